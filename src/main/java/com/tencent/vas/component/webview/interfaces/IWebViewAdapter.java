/*
 * Declares the callbacks a webview adapter receives. They cover page start and finish, each split
 * into a before and an after call, plus URL-load interception, progress, title, SSL, load and HTTP
 * errors, and file-chooser requests. Every page-level callback gets the IHybridView it concerns,
 * so one implementation can tell its views apart.
 */
package com.tencent.vas.component.webview.interfaces;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebChromeClient;

import com.tencent.hybrid.builder.IHybridBaseAdapter;
import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;

public interface IWebViewAdapter extends IHybridBaseAdapter {

    void beforePageStarted(IHybridView hybridView, String url, Bitmap favicon);

    void afterPageStarted(IHybridView hybridView, String url, Bitmap favicon);

    void beforePageFinished(IHybridView hybridView, String url);

    void afterPageFinished(IHybridView hybridView, String url);

    /**
     * The boolean result reports whether the adapter takes over this URL load; the caller decides
     * what to do with it.
     */
    boolean shouldOverrideUrlLoading(IHybridView hybridView, String url);

    void onProgressChanged(IHybridView hybridView, int newProgress);

    void onReceivedTitle(IHybridView hybridView, String title);

    void onSslError(IHybridView hybridView, int errCode);

    void onReceivedError(IHybridView hybridView, int errorCode, String description, String failingUrl);

    void onReceivedHttpError(IHybridView hybridView, WebResourceRequest webResourceRequest,WebResourceResponse webResourceResponse);

    /**
     * Unlike the other callbacks, this takes no IHybridView and receives a single-Uri callback
     * instead of the Uri array that onShowFileChooser uses.
     */
    void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture);

    /**
     * This overload and the next differ only in the FileChooserParams type: this one takes the
     * android.webkit class, the next the com.tencent.smtt.sdk class.
     */
    boolean onShowFileChooser(IHybridView hybridView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams);

    boolean onShowFileChooser(IHybridView hybridView, ValueCallback<Uri[]> valueCallback, com.tencent.smtt.sdk.WebChromeClient.FileChooserParams fileChooserParams);

}
