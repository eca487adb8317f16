package com.tencent.vas.component.webview.sonic;

import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionClient;
import com.tencent.vas.component.webview.ui.CustomWebView;

/**
 * The web view side of a Sonic session: binds the session to the CustomWebView that shows it.
 */
public class SonicSessionClientImpl extends SonicSessionClient {
    private CustomWebView webView;

    public SonicSessionClientImpl(SonicSession session) {
        bindSession(session);
    }

    public void bindWebView(CustomWebView webView) {
        this.webView = webView;
    }

    public void clearHistory() {
        if (webView != null) {
            webView.clearHistory();
        }
    }

    public void destroy() {
        webView = null;
    }
}
