// Stand-in for the WNS SDK's SessionManager: the server sessions. The stand-in's channel has none, so the
// answer to a server's log-upload control (rspLogCtrl) has no session to go to and is dropped.
package com.tencent.wns.session;

public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager Instance() {
        return INSTANCE;
    }

    public void rspLogCtrl(long uin) {
    }
}
