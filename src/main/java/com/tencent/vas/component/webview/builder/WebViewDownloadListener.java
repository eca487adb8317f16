/*
 * Forwards each download the WebView starts to the SDK downloader, together with the outer
 * object's webView and the request's details.
 */
package com.tencent.vas.component.webview.builder;

import com.tencent.hybrid.HybridSdk;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.vas.component.webview.WebViewLog;

class WebViewDownloadListener implements DownloadListener {
    final AbsWebView outer;

    WebViewDownloadListener(AbsWebView absWebView) {
        outer = absWebView;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        WebViewLog.i(outer.TAG, "AbsWebView initWebView start download webview");
        HybridSdk.downloader().onWebViewDownload(outer.webView, url, userAgent, contentDisposition, mimetype, contentLength);
    }

}
