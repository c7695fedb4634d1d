/*
 * Shows one URL, given at construction, in a WebView with JavaScript and DOM storage on. The
 * WebViewClient hands dialer, mail, two fixed pages and certain shop links to other apps, and
 * downloads go to an ACTION_VIEW intent. FullscreenChromeClient puts fullscreen video over the
 * decor view and restores UI flags and orientation afterwards. It also opens a file chooser whose
 * result comes back through onActivityResult and filePathCallback. The back key is routed through
 * backHandler so the WebView steps back in its history.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.belrelor.R;

public class WebViewFragment extends Fragment {
    public static final int defaultFlags;
    /**
     * Set by onShowFileChooser and delivered and cleared in onActivityResult, so it holds at most
     * one pending chooser.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public WebView webView;
    public String url;
    /**
     * When true, the chooser intent asks for multiple selection.
     */
    public boolean allowMultipleFiles = true;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only sets mCalled; nothing is rebuilt, so the WebView keeps its page across the change.
        mCalled = true;
    }

    @SuppressLint({"SetJavaScriptEnabled", "WrongViewCast"})
    public WebViewFragment(String url) {
        super();
        // Stored for onCreateView, which loads it each time the view is created.
        this.url = url;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        Uri[] results = null;

        // The file chooser was cancelled: report an empty selection
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 1) {
            filePathCallback.onReceiveValue(null);
            return;

        } else if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (null == this.filePathCallback) {
                return;
            }
            String dataString = null;
            ClipData clipData = null;
            // If getClipData throws, dataString is never read, so both stay null and results ends
            // up null.
            try {
                clipData = resultIntent.getClipData();
                dataString = resultIntent.getDataString();
            } catch (Exception e) {
                clipData = null;
            }
            // A multiple pick arrives as ClipData and a single pick as the data string; ClipData
            // wins when both are set. Picking 3 files gives an array of 3 Uris.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            } else if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }

        // Any other request or result code reaches here with results still null. The callback is
        // dropped after one delivery, and the next chooser sets a new one.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_web_view, container, false);
        webView = root.findViewById(R.id.myWV);
        WebSettings webSettings = webView.getSettings();
        webView.setWebChromeClient(new WebViewFragment.FullscreenChromeClient());
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        // The WebView does not download itself; the URL goes to whatever app handles ACTION_VIEW.
        webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Toast.makeText(requireContext(), "Download Started !", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(this.url);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // A new dialog is shown each time the view is created and stays until the first page
        // finishes.
        ProgressDialog pDialog = ProgressDialog.show(requireActivity(), "", "Loading...");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                if (url.startsWith("tel:")) {
                    Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(call);
                    return true;
                }
                // Only a URL that starts with mailto: is a mail link. Subject and body are carried
                // over as query parameters of a new mailto URI.
                if (url.startsWith("mailto:")) {
                    MailTo mailTo = MailTo.parse(url);
                    Context context = requireContext();
                    String emailAddress = mailTo.getTo();
                    String emailSubject = mailTo.getSubject();
                    String emailBody = mailTo.getBody();

                    // Subject and body are percent-encoded, so a subject "Hi there" becomes
                    // "Hi%20there" in the new URI.
                    Uri uri = Uri.parse("mailto:" + emailAddress
                            + "?subject=" + Uri.encode(emailSubject)
                            + "&body=" + Uri.encode(emailBody));

                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO, uri);
                    WebViewFragment.this.requireContext().startActivity(Intent.createChooser(emailIntent, "Send Email Using: "));
                    // Reloads the current page after the chooser is started.
                    view.reload();
                    return true;
                }
                // Matched by exact string equality, so the same page with a query or a different
                // trailing slash stays in the WebView.
                if (url.equals("https://emudra.sbi.co.in:8044/emudra/basic-details") || url.equals("https://udyamimitra.in/")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    WebViewFragment.this.requireContext().startActivity(intent);
                    return true;

                }

                // Substring match anywhere in the URL, including its path or query, so any URL
                // containing one of these strings leaves the WebView.
                if (url.contains("amzn") || url.contains("amazon.com") || url.contains("amazon.in")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }

                return false;
            }

            @Override
            public void onPageFinished(WebView view, final String url) {


                // onPageFinished fires for every page, so the check keeps later pages from
                // dismissing a dialog that is already gone.
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }

            }
        });

        webView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(final View v, final int keyCode, final KeyEvent event) {
                // Only ACTION_UP counts, so one press sends one message. When the WebView cannot
                // go back, false lets the activity handle the key.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)
                        && webView.canGoBack()) {
                    backHandler.sendEmptyMessage(1);

                    return true;
                }

                return false;
            }
        });

        return root;
    }


    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that builds the fragment. Only message 1 is handled; any other code is ignored.
     */
    public Handler backHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {

                case 1: {
                    // Goes back
                    webView.goBack();
                    break;
                }
            }
        }
    };

    static {
        defaultFlags = 0;
    }

    public class FullscreenChromeClient extends WebChromeClient {

        /**
         * These four fields hold the fullscreen view, its callback and the UI flags and
         * orientation saved before it was shown, for onHideCustomView to restore.
         */
        public View customView;
        public CustomViewCallback customViewCallback;
        public int originalOrientation;
        public int originalUiVisibility;

        @Override
        public Bitmap getDefaultVideoPoster() {
            // A poster is returned only while a custom view is showing; otherwise null.
            if (customView == null) {
                return null;
            }

            return BitmapFactory.decodeResource(requireContext().getResources(), R.drawable.video_poster);

        }

        @Override
        public void onHideCustomView() {

            ((FrameLayout) requireActivity().getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            requireActivity().getWindow().getDecorView().setSystemUiVisibility(this.originalUiVisibility);

            requireActivity().setRequestedOrientation(this.originalOrientation);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @Override
        public boolean onShowFileChooser(WebView mWebView, final ValueCallback<Uri[]> filePathCallback, final FileChooserParams fileChooserParams) {
            // Kept so onActivityResult can deliver the picked Uris later.
            WebViewFragment.this.filePathCallback = filePathCallback;

            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            // Any MIME type is allowed, and CATEGORY_OPENABLE limits results to content that can
            // be opened as a stream.
            i.setType("*/*");
            if (WebViewFragment.this.allowMultipleFiles) {
                i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }

            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);

            // The result comes back through onActivityResult with request code 1
            chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
            chooserIntent.putExtra(Intent.EXTRA_TITLE,
                    "File chooser");
            WebViewFragment.this.startActivityForResult(chooserIntent, 1);

            // Returning true tells the WebView that the chooser is handled and the callback will
            // be called later.
            return true;
        }

        @SuppressLint("SourceLockedOrientationActivity")
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {

            // A second show while one is active hides the current view and ignores the new one;
            // its callback is not stored.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }

            this.customView = view;
            // Saved before the flags and orientation are changed, so onHideCustomView can put them
            // back.
            this.originalUiVisibility = requireActivity().getWindow().getDecorView().getSystemUiVisibility();
            this.originalOrientation = requireActivity().getRequestedOrientation();
            this.customViewCallback = callback;

            ((FrameLayout) requireActivity().getWindow().getDecorView()).addView(this.customView,
                    new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
            // Hides the status and navigation bars and lays content out beneath them; IMMERSIVE
            // keeps them hidden until the user swipes from an edge.
            int FULL_SCREEN_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;
            requireActivity().getWindow().getDecorView().setSystemUiVisibility(FULL_SCREEN_FLAGS);
        }
    }
}
