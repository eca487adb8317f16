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
}
