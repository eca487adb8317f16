// Stand-in for VasSonic's SonicSessionClient: the WebView side of a SonicSession.
package com.tencent.sonic.sdk;

public abstract class SonicSessionClient {
    private SonicSession session;

    public void bindSession(SonicSession session) {
        this.session = session;
    }

    public SonicSession getSession() {
        return session;
    }

    /** The session's answer for a resource the page asks for (none: the stand-in session keeps no cache). */
    public Object requestResource(String url) {
        return session == null ? null : session.onClientRequestResource(url);
    }
}
