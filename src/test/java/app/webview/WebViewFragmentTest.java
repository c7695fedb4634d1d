/*
 * Robolectric tests for WebViewFragment inside a real MainActivity. Each test attaches a fresh
 * fragment for one page through a back-stack transaction, then drives the WebViewClient,
 * WebChromeClient, download listener and key listener that the fragment installed on its WebView.
 * Started activities are read back from the activity shadow, so each test can check which intent a
 * link, download or file request produced.
 */
package app.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import androidx.fragment.app.BackStackRecord;
import com.belrelor.MainActivity;
import com.belrelor.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private WebViewFragment f;

    private ShadowWebView open() {
        // Builds a new activity and fragment on every call. The fragment is added to
        // nav_host_fragment and pushed on the back stack before its WebView is read.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        f = new WebViewFragment("https://example.com/");
        BackStackRecord t = new BackStackRecord(activity.getSupportFragmentManager());
        t.doAddOp(R.id.nav_host_fragment, f, f.mTag, 1);
        t.addToBackStack(null);
        t.commit();
        return shadowOf(f.webView);
    }

    private Intent next() {
        // Returns null once no started activity is left, which routesLinks relies on to show that
        // the last URLs started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void loadsPageAndClosesProgressDialog() {
        ShadowWebView w = open();
        assertEquals("https://example.com/", w.getLastLoadedUrl());
        assertTrue(f.webView.getSettings().getJavaScriptEnabled());
        assertTrue(f.webView.getSettings().getDomStorageEnabled());
        // The loading dialog is the latest dialog shown, and onPageFinished must dismiss it.
        ProgressDialog d = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading...", shadowOf(d).getMessage());
        assertTrue(d.isShowing());
        w.getWebViewClient().onPageFinished(f.webView, "https://example.com/");
        assertFalse(d.isShowing());
    }

    @Test
    public void routesLinks() {
        WebViewClient c = open().getWebViewClient();
        assertTrue(c.shouldOverrideUrlLoading(f.webView, "tel:12345"));
        Intent i = next();
        assertEquals(Intent.ACTION_DIAL, i.getAction());
        assertEquals("tel:12345", i.getDataString());
        // mailto links go through a chooser that wraps an ACTION_SENDTO intent carrying the full
        // URI, query included.
        assertTrue(c.shouldOverrideUrlLoading(f.webView, "mailto:a@b.c?subject=Hi&body=Yo"));
        i = next();
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        Intent mail = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:a@b.c?subject=Hi&body=Yo", mail.getDataString());
        // Each listed URL is handed unchanged to an ACTION_VIEW intent.
        for (String u : new String[]{"https://emudra.sbi.co.in:8044/emudra/basic-details",
                "https://udyamimitra.in/", "https://www.amazon.in/x"}) {
            assertTrue(c.shouldOverrideUrlLoading(f.webView, u));
            i = next();
            assertEquals(Intent.ACTION_VIEW, i.getAction());
            assertEquals(u, i.getDataString());
        }
        // These stay in the WebView: neither an extra path on a listed host nor a mailto that is
        // not at the start of the URL triggers routing.
        assertFalse(c.shouldOverrideUrlLoading(f.webView, "https://udyamimitra.in/a"));
        assertFalse(c.shouldOverrideUrlLoading(f.webView, "https://page.example/?to=mailto:a@b.c"));
        assertNull(next());
    }

    @Test
    public void downloadOpensUrl() {
        // The download callback starts ACTION_VIEW for the URL and shows a toast, even with an
        // empty user agent, disposition and MIME type.
        open().getDownloadListener().onDownloadStart("https://d.e/f.pdf", "", "", "", 1);
        Intent i = next();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://d.e/f.pdf", i.getDataString());
        assertEquals("Download Started !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fileChooserReturnsPickedFiles() {
        WebChromeClient c = open().getWebChromeClient();
        List<Uri[]> got = new ArrayList<>();
        Uri a = Uri.parse("content://a"), b = Uri.parse("content://b");
        ClipData clip = new ClipData("", new String[0], new ClipData.Item(a));
        clip.addItem(new ClipData.Item(b));
        Intent many = new Intent().setData(a);
        many.setClipData(clip);
        // Four rounds: a cancel, an OK with clip data holding a and b, an OK with only data b, and
        // an OK with no intent. The expected results are null, [a, b], [b] and null.
        Intent[] results = {null, many, new Intent().setData(b), null};
        for (int n = 0; n < results.length; n++) {
            // Every request must invoke the callback exactly once, so got grows by one per round.
            assertTrue(c.onShowFileChooser(f.webView, got::add, null));
            Intent req = shadowOf(activity).getNextStartedActivityForResult().intent;
            Intent get = req.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("File chooser", req.getStringExtra(Intent.EXTRA_TITLE));
            assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
            assertEquals("*/*", get.getType());
            assertTrue(get.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
            int code = n == 0 ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
            shadowOf(activity).receiveResult(req, code, results[n]);
            assertEquals(n + 1, got.size());
        }
        assertNull(got.get(0));
        // When clip data is present, its items are used rather than the single data URI.
        assertArrayEquals(new Uri[]{a, b}, got.get(1));
        assertArrayEquals(new Uri[]{b}, got.get(2));
        assertNull(got.get(3));
    }

    @Test
    public void backGoesBackOnlyWithHistory() {
        ShadowWebView w = open();
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        View.OnKeyListener k = ReflectionHelpers.getField(
                ReflectionHelpers.getField(f.webView, "mListenerInfo"), "mOnKeyListener");
        // With no history the back key is not consumed and falls through.
        assertFalse(k.onKey(f.webView, KeyEvent.KEYCODE_BACK, up));
        w.setCanGoBack(true);
        assertTrue(k.onKey(f.webView, KeyEvent.KEYCODE_BACK, up));
        // Idling the main looper lets a posted goBack run before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, w.getGoBackInvocations());
    }

    @Test
    public void fullscreenVideoShowsAndRestores() {
        WebChromeClient c = open().getWebChromeClient();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Sets a known system UI state and portrait orientation so the test can check that both
        // are restored after fullscreen.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        activity.setRequestedOrientation(1);
        assertNull(c.getDefaultVideoPoster());
        View v = new View(activity);
        boolean[] hidden = {false};
        c.onShowCustomView(v, () -> hidden[0] = true);
        // Showing the custom view attaches it to the decor view, sets the system UI flags to 0xF06
        // and makes the default poster a 32-pixel-wide bitmap.
        assertSame(decor, v.getParent());
        assertEquals(0xF06, decor.getSystemUiVisibility());
        assertEquals(32, c.getDefaultVideoPoster().getWidth());
        // The orientation change made during playback must not stick. Hiding restores the
        // orientation and flags saved at show time, detaches the view, runs the callback and
        // clears the poster.
        activity.setRequestedOrientation(0);
        c.onHideCustomView();
        assertNull(v.getParent());
        assertTrue(hidden[0]);
        assertEquals(View.SYSTEM_UI_FLAG_LOW_PROFILE, decor.getSystemUiVisibility());
        assertEquals(1, activity.getRequestedOrientation());
        assertNull(c.getDefaultVideoPoster());
    }

    @Test
    public void rotationReachesThePage() {
        open();
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // configurationChange keeps the same activity instance, and the fragment's mCalled flag is
        // expected to be set afterwards.
        controller.configurationChange(landscape);
        assertSame(activity, controller.get());
        assertTrue(f.mCalled);
    }
}
