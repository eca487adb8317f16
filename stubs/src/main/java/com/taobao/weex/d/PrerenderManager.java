// Stand-in for the Weex prerender manager: getInstance() is the manager; prerender(context, name, url, [template,]
// options, initData, width, height, strategy[, ...]) renders a page ahead of use and takePrerenderedInstance(url) hands
// over the instance made for that url. Without the Weex engine nothing renders, so nothing is kept and
// takePrerenderedInstance(url) answers null (the caller then makes a new WXSDKInstance).
package com.taobao.weex.d;

import android.content.Context;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;

import java.util.Map;

public class PrerenderManager {
    private static final PrerenderManager INSTANCE = new PrerenderManager();

    public static PrerenderManager getInstance() {
        return INSTANCE;
    }

    public WXSDKInstance takePrerenderedInstance(String url) {
        return null;
    }

    public void prerender(Context context, String pageName, String url, Map<String, Object> options, String initData,
                          int width, int height, WXRenderStrategy strategy) {
    }

    public void prerender(Context context, String pageName, String url, Map<String, Object> options, String initData,
                          int width, int height, WXRenderStrategy strategy, int flag, float timeoutSeconds) {
    }

    public void prerender(Context context, String pageName, String url, String template, Map<String, Object> options,
                          String initData, int width, int height, WXRenderStrategy strategy, int flag,
                          float timeoutSeconds) {
    }
}
