/*
 * Launches MainActivity once and checks the home screen: the action bar title, a hidden drawer,
 * and four visible containers inside nav_host_fragment. The decor view is then drawn into a bitmap
 * saved as PNG, and walked recursively to print the text of each visible TextView.
 */
package com.belrelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as the launcher does, saves target/screen.png and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void startShowsHomeScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("ISO Certificate App", activity.getActionBar().getTitle().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.nav_view).getVisibility());
        ViewGroup host = activity.findViewById(R.id.nav_host_fragment);
        for (int id : new int[]{R.id.container_application_form, R.id.container_gst_registration,
                R.id.container_benefits, R.id.container_convert_u2u}) {
            assertNotNull(host.findViewById(id));
            // isShown also requires every ancestor to be visible, not just the container itself.
            assertTrue(host.findViewById(id).isShown());
        }
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and a zero size would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Creates the target directory if it is missing so that the output stream can open the
        // file.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder shown = new StringBuilder();
        describe(decor, shown);
        System.out.println("Screen (target/screen.png):" + shown);
    }

    /**
     * Appends each non-empty TextView text on its own indented line, depth first in child order.
     */
    private static void describe(View view, StringBuilder shown) {
        // A hidden view is skipped along with its whole subtree, since none of its children can be
        // shown.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
