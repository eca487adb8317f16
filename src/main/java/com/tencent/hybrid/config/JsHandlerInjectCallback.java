/*
 * Interface for reading a page URL and issuing a JavaScript call, each keyed by webview id.
 */
package com.tencent.hybrid.config;

public interface JsHandlerInjectCallback {
    String getPageUrlById(String webviewId);

    boolean callJsById(String webviewId, String url, String... params);
}
