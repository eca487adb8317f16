/*
 * Extra-bundle key names for webview cookies, cache mode and a tracing flag, added to the
 * constants inherited from HybridConstant.
 */
package com.tencent.vas.component.webview.constant;

import com.tencent.hybrid.HybridConstant;

public class WebViewConstant extends HybridConstant {


    /*
   * keys of params in extra bundle
   **/
   public static final String WEBVIEW_COOKIES = "webview_cookies";
   public static final String WEBVIEW_CACHE_MODE = "webview_cache_mode";
   public static final String KEY_TRACE_WEBVIEW_USE_SONIC = "webviewUseSonic";
}
