/*
 * Funnels each X5 shouldInterceptRequest form into AbsWebView.doInterceptRequest, adding only type
 * checks on top of WebViewClientImpl. A null return lets the WebView load the resource itself.
 */
package com.tencent.vas.component.webview.builder;

import android.os.Bundle;

import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.vas.component.webview.WebViewLog;

class InterceptingWebViewClient extends AbsWebView.WebViewClientImpl {
    final AbsWebView outer;

    InterceptingWebViewClient(AbsWebView absWebView) {
        // absWebView.super() binds the inner WebViewClientImpl to this AbsWebView, which gives the
        // inherited callbacks their enclosing instance.
        absWebView.super();
        outer = absWebView;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest url) {
        if (outer.isReduceToLowerVersion()) {
            WebViewLog.w(outer.TAG, "shouldInterceptRequest..return");
            return null;
        }
        WebViewLog.i(outer.TAG, "new shouldInterceptRequest");
        //新内核版本会拦截所有资源请求， 返回的null的话会自动加载
        if (webView instanceof IHybridView) {
            // A view that is not an IHybridView gets null, so the resource loads normally.
            return outer.doInterceptRequest((IHybridView) webView, url.getUrl().toString());
        } else {
            WebViewLog.w(outer.TAG, "shouldInterceptRequest...return, invalid instance");
            return null;
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest, Bundle bundle) {
        if (outer.isReduceToLowerVersion()) {
            WebViewLog.w(outer.TAG, "shouldInterceptRequest...return");
            return null;
        }
        WebViewLog.i(outer.TAG, "new shouldInterceptRequest");
        if (webView instanceof IHybridView) {
            return outer.doInterceptRequest((IHybridView) webView, webResourceRequest.getUrl().toString());
        } else {
            WebViewLog.w(outer.TAG, "shouldInterceptRequest...return, invalid instance");
            return null;
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
        //兼容老的webkit
        WebViewLog.i(outer.TAG, "new shouldInterceptRequest");
        // This String form ignores the passed view and always uses the outer webView.
        return outer.doInterceptRequest(outer.webView, s);

    }
}
