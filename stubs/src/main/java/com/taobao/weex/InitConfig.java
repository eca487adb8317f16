// Stand-in for Weex's InitConfig: the adapters the app hands to WXSDKEngine.initialize.
package com.taobao.weex;

import com.taobao.weex.adapter.IWXHttpAdapter;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.adapter.IWXJSExceptionAdapter;
import com.taobao.weex.adapter.IWXUserTrackAdapter;
import com.taobao.weex.adapter.URIAdapter;

public class InitConfig {
    IWXImgLoaderAdapter imgAdapter;
    IWXHttpAdapter httpAdapter;
    IWXUserTrackAdapter utAdapter;
    IWXJSExceptionAdapter jsExceptionAdapter;
    URIAdapter uriAdapter;

    public static class Builder {
        private final InitConfig config = new InitConfig();

        public Builder setImgAdapter(IWXImgLoaderAdapter adapter) {
            config.imgAdapter = adapter;
            return this;
        }

        public Builder setHttpAdapter(IWXHttpAdapter adapter) {
            config.httpAdapter = adapter;
            return this;
        }

        public Builder setUtAdapter(IWXUserTrackAdapter adapter) {
            config.utAdapter = adapter;
            return this;
        }

        public Builder setJSExceptionAdapter(IWXJSExceptionAdapter adapter) {
            config.jsExceptionAdapter = adapter;
            return this;
        }

        public Builder setURIAdapter(URIAdapter adapter) {
            config.uriAdapter = adapter;
            return this;
        }

        /**
         * In this stub, build() returns the builder's single config object, so a setter called
         * after build() also changes the config already handed out; Weex's build() makes a new
         * InitConfig each time.
         */
        public InitConfig build() {
            return config;
        }
    }
}
