/*
 * Forwards WebView load progress, 0 to 100, to the owning WebAdView's onStateChange after the
 * default handling.
 */
package ad.web.core;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.tencent.adlibrary.WebAdView;

public class AdChromeClient extends WebChromeClient {

    public WebAdView adView;

    public AdChromeClient(WebAdView parent) {
        adView = parent;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        adView.onStateChange(i);
    }
}
