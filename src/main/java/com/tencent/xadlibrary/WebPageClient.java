/*
 * Drives the landing view's title, back button, error layout and progress from WebView navigation
 * callbacks. onPageStarted clears the error flag and shows the loading text. onReceivedError sets
 * the flag and hides the WebView. onPageFinished restores the title and visibility only if no
 * error was seen since the start. shouldOverrideUrlLoading loads only links that
 * DeviceUtils.isHttpUrl accepts and returns true for every URL.
 */
package com.tencent.xadlibrary;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebPageClient extends WebViewClient {
    
    private AdLandingView listener;
    /**
     * Set when a link is overridden while no error is shown; onPageFinished reads it once and
     * resets it.
     */
    private boolean urlOverridden;
    private boolean hasError;
    
    public WebPageClient(AdLandingView listener) {
        this.listener = listener;
    }
    
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        
        String l = "onPageFinished:" + url;
        listener.setTimeout(100);
        
        // A finish not preceded by such an override sets errorShown on the view.
        if (!urlOverridden) {
            listener.errorShown = true;
        }
        urlOverridden = false;
        

        // The back button is hidden when there is no history; on API 19 an about:blank page also
        // counts, and that URL is skipped for the title too.
        if (!view.canGoBack() || (Build.VERSION.SDK_INT == 19 && "about:blank".equals(url))) {
            listener.backButton.setVisibility(View.INVISIBLE);
        }
        
        if (!hasError) {
            if (!(Build.VERSION.SDK_INT == 19 && "about:blank".equals(url))) {
                listener.title = view.getTitle();
                listener.titleView.setText(view.getTitle());
            }


            if (listener.errorLayout != null && listener.errorLayout.getVisibility() == View.VISIBLE) {
                listener.errorLayout.setVisibility(View.GONE);
            }

            if (view != null && view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }
    
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Progress is reset to 0 here and set to 100 when the page finishes.
        listener.setTimeout(0);
        listener.errorShown = false;
        hasError = false;
        String l = "onPageStarted:" + url;
        
        listener.titleView.setText("正在载入...");

    }
    
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        
        hasError = true;
        String l = "onReceivedError: " + failingUrl;
        listener.titleView.setText(null);
        listener.cancel();
        view.setVisibility(View.INVISIBLE);

    }
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String l = "shouldOverrideUrlLoading: " + url;
        
        WebView.HitTestResult hitTestResult = view.getHitTestResult();
        // Shown only when the hit test reports a known element type.
        if (hitTestResult != null && hitTestResult.getType() != WebView.HitTestResult.UNKNOWN_TYPE) {
            listener.backButton.setVisibility(View.VISIBLE);
        }
        
        if (!listener.errorShown) {
            urlOverridden = true;
        }
        
        // Other schemes are not loaded and, because true is returned, the WebView does not handle
        // them either.
        if (DeviceUtils.isHttpUrl(url)) {
            // After an error, the error layout is hidden and the WebView shown again before the
            // new load.
            if (hasError) {
                if (listener.errorLayout != null) {
                    listener.errorLayout.setVisibility(View.GONE);
                }
                view.setVisibility(View.VISIBLE);
            }
            listener.titleView.setText("正在载入...");
            hasError = false;
            view.loadUrl(url);
        }
        
        return true;
    }
}
