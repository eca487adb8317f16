// Stand-in for VasSonic's SonicSession: a page load that the Sonic cache would speed up. The stand-in keeps
// no cache: it serves no resource (the WebView loads everything itself) and has no changed data ("").
package com.tencent.sonic.sdk;

public class SonicSession {
    private final String url;

    public SonicSession(String url) {
        this.url = url;
    }

    public boolean isMatchCurrentUrl(String currentUrl) {
        return url != null && url.equals(currentUrl);
    }

    /** Whether the session takes over the page's load: never, as it keeps no cache. */
    public boolean onClientReady() {
        return false;
    }

    public boolean onWebReady(SonicDiffDataCallback callback) {
        if (callback != null) {
            callback.callback("");
        }
        return true;
    }

    public Object onClientRequestResource(String url) {
        return null;
    }

    public boolean onClientPageFinished(String url) {
        return false;
    }
}
