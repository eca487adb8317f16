package com.tencent.jaltalor.keepalive;

/**
 * What a keep-alive strategy needs: the service to keep running and the native helper's path (the
 * native strategy), the alarm interval in minutes (param) and the WNS app id (the alarm strategy).
 */
public class KeepAliveConfig {
    public String service;
    public String path;
    public int param;
    public int appId;

    public static class KeepAliveConfigBuilder {
        private final KeepAliveConfig config = new KeepAliveConfig();

        public KeepAliveConfigBuilder setService(String service) {
            config.service = service;
            return this;
        }

        public KeepAliveConfigBuilder setPath(String path) {
            config.path = path;
            return this;
        }

        public KeepAliveConfigBuilder setParam(int param) {
            config.param = param;
            return this;
        }

        public KeepAliveConfigBuilder setAppId(int appId) {
            config.appId = appId;
            return this;
        }

        public KeepAliveConfig build() {
            return config;
        }
    }
}
