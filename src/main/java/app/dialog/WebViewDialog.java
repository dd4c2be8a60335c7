/*
 * Shows the page at a given URL inside a dialog, with a close button and a progress bar that is
 * visible while a page loads. onCreate inflates the binding and colours the system bars white,
 * with dark status icons on API 23 and later. It then configures the WebView settings and attaches
 * a ProgressWebViewClient tied to the layout's progress bar. The URL is loaded last, so the client
 * is already in place to get the start and finish callbacks of the first page.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.syvafen.niwassaathi.galrovel.R;

import app.binding.DialogWebViewBinding;

import app.util.AppUtils;

/**
 * This class is used to show a web page in a dialog
 */
public final class WebViewDialog extends Dialog {

    /**
     * Set once in the constructor and read only in onCreate, so the page is loaded each time the
     * dialog is created.
     */
    private String url;

    // Generated binding class for this dialog's layout
    public DialogWebViewBinding binding;

    /**
     * Initialize variables
     * @param context screen context
     * @param url page to load
     */
    public WebViewDialog(@NonNull Context context, @NonNull String url) {
        super(context, R.style.transpaerttheme);
        this.url = url;
    }

    /**
     * Private method to dismiss dialog.
     *
     * @param view click object
     */
    private static void dismissOnClick(WebViewDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Null until onCreate has inflated the layout.
     */
    public final DialogWebViewBinding getWebViewBinding() {
        return binding;
    }

    public final void setWebViewBinding(@NonNull DialogWebViewBinding binding) {
        this.binding = binding;
    }

    /**
     * Web view client that shows the progress bar while a page is loading
     */
    private static final class ProgressWebViewClient extends WebViewClient {

        /**
         * Holds the progress bar handed over from the binding, so this static class needs no
         * reference to the dialog.
         */
        private final ProgressBar progressBar;

        public ProgressWebViewClient(@NonNull ProgressBar progressBar) {
            this.progressBar = progressBar;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Runs for every page the WebView starts loading, including links followed inside it,
            // so the bar reappears each time.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the bar and frees its layout space once the page reports finished.
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // let the window draw the system bar backgrounds
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView(); //light system bar appearance
            new WindowInsetsControllerCompat(getWindow(), decorView).setAppearanceLightStatusBars(true);
        }

        getWindow().setStatusBarColor(ContextCompat.getColor(getContext(),
                R.color.white));
        getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(),
                R.color.white));

        binding.closeButton.setOnClickListener(view ->
                dismissOnClick(this, view));

        // Logs the whole URL, query string included.
        AppUtils.helper.logDebug("URL:- " + url);

        // These settings let page scripts run and ask for new windows, and turn on plugin and zoom
        // support.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setSupportMultipleWindows(true);
        binding.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        binding.webView.getSettings().setBuiltInZoomControls(true);

        // Pinch zoom from the built-in controls still works, but the on-screen zoom buttons are
        // hidden.
        binding.webView.getSettings().setDisplayZoomControls(false);
        // Uses the progress bar from the binding inflated above; this must happen after inflation
        // or the bar would not exist yet.
        binding.webView.setWebViewClient(new ProgressWebViewClient(binding.progressBar));
        binding.webView.loadUrl(url);
    }
}
