/*
 * Passes each WebView load-progress value, 0 to 100 per the WebChromeClient API, to the landing
 * view's setTimeout after the default handling.
 */
package com.tencent.xadlibrary;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class ProgressChromeClient extends WebChromeClient {
    
    private AdLandingView callback;
    
    public ProgressChromeClient(AdLandingView callback) {
        this.callback = callback;
    }
    
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        
        callback.setTimeout(newProgress);
    }
}
