/*
 * Handles WebView navigation and page-lifecycle callbacks for a WebAdView. Both
 * shouldOverrideUrlLoading overloads go through handleUrl. For an HTTP URL, handleUrl either
 * reports it as an ad click to the global listener or opens it in an external activity. It returns
 * true in every case, so the WebView never navigates by itself. Page start and finish pass
 * progress 0 and 100 to the view and update its loaded flag. A load error schedules an AdCloseTask
 * on the main thread and hides the WebView.
 */
package ad.web.core;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tencent.adlibrary.WebAdView;

public class AdWebViewClient extends WebViewClient {

    public WebAdView adView;
    /**
     * Set when a URL is handled before the view has loaded. It stops the next onPageFinished from
     * marking the view loaded.
     */
    public boolean initialLoad;
    public boolean errorOccurred;
    /**
     * Chooses between reporting a URL as a click and launching it with ACTION_VIEW.
     */
    public boolean clickMode;

    public AdWebViewClient(WebAdView parent) {
        adView = parent;
    }

    public final boolean handleUrl(String url) {

        if (!adView.loaded) {
            initialLoad = true;
        }
        // URLs that Utils2.isHttpUrl rejects are neither reported nor launched, yet true is still
        // returned, so the WebView does not load them either.
        if (Utils2.isHttpUrl(url)) {
            Uri uri  = Uri.parse(url);
            if (clickMode) {
                if (AdGlobals.listener != null) {
                    try {
                        adView.adHolder.ad.setClickUrl(url);
                        // The URL is stored on the AD before the listener fires with code 0, so
                        // the listener can read it. An exception from either step is printed and
                        // swallowed.
                        AdGlobals.listener.onEvent(adView.adHolder.ad, 0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    // The context is held weakly. If it has been collected, get() returns null and
                    // the resulting exception is caught like a failed launch.
                    AdGlobals.contextRef.get().startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            errorOccurred = false;
        }
        return true;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.N)
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String message = "shouldOverrideUrlLoading(view, request): " + request.getUrl().toString();
        return handleUrl(request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String message = "shouldOverrideUrlLoading(view, url): " + url;
        return handleUrl(url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        adView.onStateChange(0);
        adView.loaded = false;
        errorOccurred = false;
        String message = "onPageStarted:" + url;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        String message = "onPageFinished:" + url;
        adView.onStateChange(100);
        // A page that finishes after handleUrl set initialLoad is not counted as loaded. The flag
        // is cleared here either way.
        if (!initialLoad) {
            adView.loaded = true;
        }
        initialLoad = false;
        // The WebView is shown again only if no error arrived during this load, undoing the
        // INVISIBLE set in onReceivedError.
        if (!errorOccurred && webView != null && webView.getVisibility() != View.VISIBLE) {
            webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        errorOccurred = true;
        WebAdManager adHolder = adView.adHolder;
        // 100: run on the main thread
        DispatchTask errorTask = new AdCloseTask(adHolder, 100, adView);
        // The tag lets Dispatcher.cancelByTarget find this close task by the string "WebViewAD".
        errorTask.tag = "WebViewAD";
        adHolder.dispatcher.postTask(errorTask, 0L);
        String message = "onReceivedError: " + failingUrl;
        view.setVisibility(View.INVISIBLE);
    }
}
