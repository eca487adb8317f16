// Stand-in for VasSonic's SonicEngine: makes the sessions (see SonicSession: no cache).
package com.tencent.sonic.sdk;

public class SonicEngine {
    public SonicSession createSession(String url, SonicSessionConfig config) {
        return new SonicSession(url);
    }

    public boolean preCreateSession(String url, SonicSessionConfig config) {
        return false;
    }
}
