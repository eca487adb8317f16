// Stand-in for X5's IX5WebViewExtension: what only the X5 core can do. The stand-in runs on the system
// WebView, so WebView.getX5WebViewExtension() gives none (the app then takes its system-WebView paths).
package com.tencent.smtt.export.external.extension.interfaces;

import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;

import java.util.Map;

public interface IX5WebViewExtension {
    void setWebViewClientExtension(ProxyWebViewClientExtension extension);

    void loadDataWithBaseURLWithHeaders(String baseUrl, String data, String mimeType, String encoding,
                                        String historyUrl, Map<String, String> headers);

    void playAudio();

    void pauseAudio();
}
