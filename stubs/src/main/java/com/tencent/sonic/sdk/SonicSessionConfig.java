// Stand-in for VasSonic's SonicSessionConfig: a session's settings (built with defaults).
package com.tencent.sonic.sdk;

public class SonicSessionConfig {
    public static class Builder {
        public SonicSessionConfig build() {
            return new SonicSessionConfig();
        }
    }
}
