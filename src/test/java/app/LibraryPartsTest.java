/*
 * Robolectric tests for small helpers, each run against a real framework object: Barrier type
 * mapping in both layout directions, outside-touch dismissal, the SDK check, hex encoding, the
 * SQLite wrapper and the multiple-permissions contract. Each test builds its own objects from the
 * shared Application, so the tests can run in any order.
 */
package app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.sqlite.db.SimpleSQLiteQuery;
import app.barrier.Barrier;
import app.dialog.OutsideTouchDismisser;
import app.util.AndroidVersion;
import app.util.HexCodec;
import database.SqliteDatabaseWrapper;
import database.SqliteProgramWrapper;
import java.util.Locale;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;
import permission.RequestMultiplePermissions;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void barrier() {
        Configuration rtl = new Configuration();
        rtl.setLayoutDirection(new Locale("ar"));
        // l uses the default left-to-right context and r an Arabic one, so start and end types
        // resolve to opposite sides.
        Barrier l = new Barrier(app), r = new Barrier(app.createConfigurationContext(rtl));
        assertEquals(View.GONE, l.getVisibility());
        // Each row is {type set, expected left-to-right widget type, expected right-to-left widget
        // type}. Type 5 gives 0 and 1, type 6 gives 1 and 0, type 2 is the same in both
        // directions, and getType returns the value as it was set.
        for (int[] c : new int[][] {{5, 0, 1}, {6, 1, 0}, {2, 2, 2}}) {
            l.setType(c[0]);
            r.setType(c[0]);
            assertEquals(c[1], l.barrierWidget.getBarrierType());
            assertEquals(c[2], r.barrierWidget.getBarrierType());
            assertEquals(c[0], r.getType());
        }
        l.setAllowsGoneWidget(false);
        assertFalse(l.barrierWidget.getAllowsGoneWidget());
    }

    @Test
    public void outsideTouchDismisser() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog d = new Dialog(a);
        d.setCanceledOnTouchOutside(true);
        d.setContentView(new View(a), new ViewGroup.LayoutParams(99, 99));
        d.show();
        Shadows.shadowOf(a.getMainLooper()).idle();
        View v = d.getWindow().getDecorView(), c = v.findViewById(android.R.id.content);
        // The rect's left and top, 20 and 30, inset the hit area from the content view's corner.
        // The content view is then moved by 5, and the expected points follow its current
        // position.
        OutsideTouchDismisser t = new OutsideTouchDismisser(d, new Rect(20, 30, 0, 0));
        c.offsetLeftAndRight(5);
        c.offsetTopAndBottom(5);
        int x = c.getLeft() + 20, y = c.getTop() + 30;
        // A point 98 in from the inset corner lies inside the 99 by 99 area, so the touch is not
        // consumed and the dialog stays open.
        assertFalse(t.onTouch(v, MotionEvent.obtain(0, 0, 0, x + 98, y + 98, 0)));
        // One pixel left of the area counts as outside, so the touch is consumed and the dialog is
        // dismissed. After the dialog is shown again, one pixel above the area behaves the same
        // way.
        assertTrue(t.onTouch(v, MotionEvent.obtain(0, 0, 0, x - 1, y + 1, 0)));
        assertFalse(d.isShowing());
        d.show();
        assertTrue(t.onTouch(v, MotionEvent.obtain(0, 0, 0, x + 1, y - 1, 0)));
    }

    @Test
    public void androidVersion() {
        // SDK_INT is overwritten through reflection: 29 must report false, and 30 and 35 true.
        for (int sdk : new int[] {29, 30, 35}) {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            assertEquals(sdk >= 30, AndroidVersion.isAndroidR());
        }
    }

    @Test
    public void hexCodec() {
        byte[] b = {0x0A, (byte) 0xFF, 0};
        // Output is lowercase and input may mix case. An odd length raises
        // IllegalArgumentException, and a non-hex character raises NumberFormatException.
        assertEquals("0aff00", HexCodec.bytesToHex(b));
        assertArrayEquals(b, HexCodec.hexToBytes("0aFF00"));
        assertThrows(IllegalArgumentException.class, () -> HexCodec.hexToBytes("abc"));
        assertThrows(NumberFormatException.class, () -> HexCodec.hexToBytes("0g"));
    }

    @Test
    public void sqliteDatabaseWrapper() {
        android.database.sqlite.SQLiteDatabase db = app.openOrCreateDatabase("t.db", 0, null);
        db.execSQL("CREATE TABLE t(v TEXT)");
        db.execSQL("INSERT INTO t VALUES('a'),('b')");
        SqliteDatabaseWrapper w = new SqliteDatabaseWrapper(db);
        assertEquals(app.getDatabasePath("t.db").getPath(), w.getPath());
        Cursor q = w.query("SELECT v FROM t ORDER BY v DESC");
        assertEquals(2, q.getCount());
        // With descending order the last row is 'a', so query runs the SQL as given.
        q.moveToLast();
        assertEquals("a", q.getString(0));
        Cursor p = w.rawQuery(new SimpleSQLiteQuery("SELECT v FROM t WHERE v = ?") {
            @Override
            public void bindTo(SqliteProgramWrapper s) {
                s.program.bindString(1, "b");
            }
        });
        assertEquals(1, p.getCount());
        p.moveToFirst();
        assertEquals("b", p.getString(0));
        w.close();
        assertFalse(db.isOpen());
    }

    @Test
    public void requestMultiplePermissions() {
        RequestMultiplePermissions m = new RequestMultiplePermissions();
        String x = "androidx.activity.result.contract.", k = x + "extra.PERMISSIONS";
        String[] ps = {"android.permission.CAMERA", "android.permission.READ_CONTACTS"};
        Intent i = m.createIntent(app, ps);
        assertEquals(x + "action.REQUEST_PERMISSIONS", i.getAction());
        assertArrayEquals(ps, i.getStringArrayExtra(k));
        // Null or empty requests give an empty synchronous result. A partly granted set gives
        // null, meaning the request must be launched.
        assertTrue(m.getSynchronousResult(app, null).value.isEmpty());
        assertTrue(m.getSynchronousResult(app, new String[0]).value.isEmpty());
        Shadows.shadowOf(app).grantPermissions(ps[1]);
        assertNull(m.getSynchronousResult(app, ps));
        Shadows.shadowOf(app).grantPermissions(ps[0]);
        // Once both permissions are granted, the result is available without launching, and each
        // permission maps to true.
        assertEquals(Map.of(ps[0], true, ps[1], true), m.getSynchronousResult(app, ps).value);
        i.putExtra(x + "extra.PERMISSION_GRANT_RESULTS", new int[] {0, -1});
        // Grant codes 0 and -1 map to true and false by their position in the permissions array.
        assertEquals(Map.of(ps[0], true, ps[1], false), m.parseResult(Activity.RESULT_OK, i));
        // A non-OK result code, a null intent, or an intent missing either extra each give an
        // empty map.
        assertTrue(m.parseResult(Activity.RESULT_CANCELED, i).isEmpty());
        assertTrue(m.parseResult(Activity.RESULT_OK, null).isEmpty());
        assertTrue(m.parseResult(Activity.RESULT_OK, new Intent().putExtra(k, ps)).isEmpty());
        i.removeExtra(k);
        assertTrue(m.parseResult(Activity.RESULT_OK, i).isEmpty());
    }
}
