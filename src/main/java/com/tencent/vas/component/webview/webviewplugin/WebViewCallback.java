package com.tencent.vas.component.webview.webviewplugin;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.vas.component.webview.ui.CustomWebView;

/**
 * What the page host (an activity) hears from the web view that WebViewWrapper runs: the chrome
 * and client callbacks, and the hooks that may take a URL or a resource request over.
 */
public interface WebViewCallback {
    void onConsoleMessage(ConsoleMessage consoleMessage);

    void onProgressChanged(WebView webView, int progress);

    void showCustomView(View view, int requestedOrientation, IX5WebChromeClient.CustomViewCallback callback);

    void onHideCustomView();

    View getVideoLoadingProgressView();

    void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback);

    void onReceivedTitle(WebView webView, String title);

    void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture);

    boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams params);

    void onJsAlert(WebView webView, String url, String message, JsResult result);

    /** The mark the host adds to the user agent. */
    String getUAMark();

    Object handlerMiscCallback(String url, Bundle bundle);

    void handlePreloadCallback(int type, String url);

    void onUrlChange(String oldUrl, String newUrl);

    void onPageStarted(WebView webView, String url, Bitmap favicon);

    void onWebViewClientImplPageStarted(WebView webView, String url, Bitmap favicon);

    void onPageFinished(WebView webView, String url);

    void onReceivedError(WebView webView, int errorCode, String description, String failingUrl);

    /** True when the host takes the URL before the plugin engine sees it. */
    boolean beforeWebViewEngineHandleOverrideUrl(CustomWebView webView, String url);

    boolean shouldOverrideUrlLoading(WebView webView, String url);

    /** True when the host takes a URL that no plugin claimed. */
    boolean afterWebViewEngineHandleOverrideUrl(CustomWebView webView, String url);

    void onDetectedBlankScreen(String url, int status);

    /** A response for the request before anything else answers it, or null. */
    WebResourceResponse beforeShouldInterceptRequest(CustomWebView webView, String url);

    WebResourceResponse shouldInterceptRequest(CustomWebView webView, String url);
}
