// Stand-in for the Weex prerender manager under its renamed name (com.taobao.weex.d.b_2): a() is the manager;
// a(context, name, url, [template,] options, initData, width, height, strategy[, ...]) renders a page ahead of use and
// a(url) hands over the instance made for that url. Without the Weex engine nothing renders, so nothing is kept and
// a(url) answers null (the caller then makes a new WXSDKInstance).
package com.taobao.weex.d;

import android.content.Context;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;

import java.util.Map;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 a() {
        return INSTANCE;
    }

    public WXSDKInstance a(String url) {
        return null;
    }

    public void a(Context context, String pageName, String url, Map<String, Object> options, String initData,
                  int width, int height, WXRenderStrategy strategy) {
    }

    public void a(Context context, String pageName, String url, Map<String, Object> options, String initData,
                  int width, int height, WXRenderStrategy strategy, int flag, float timeoutSeconds) {
    }

    public void a(Context context, String pageName, String url, String template, Map<String, Object> options,
                  String initData, int width, int height, WXRenderStrategy strategy, int flag, float timeoutSeconds) {
    }
}
