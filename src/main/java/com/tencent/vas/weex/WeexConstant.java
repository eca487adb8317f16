/*
 * Constants for the Weex layer: two event codes, keys for error and downgrade parameters, module
 * and environment-option names, and trace keys. WeexSDK uses the ModuleName values to register its
 * built-in modules and EnvOptionsName.USER_AGENT to pass the user agent to the engine.
 */
package com.tencent.vas.weex;

import com.tencent.hybrid.HybridConstant;

public class WeexConstant extends HybridConstant {
    public static final int EVENT_WEEX_ON_EXCEPTION = 25;
    public static final int EVENT_WEEX_DOWNGRADE = 26;
    
    public static final String WEBVIEW_WEEX_WIDTH = "weex_width"; // Weex页面宽度
    
    public static final String PARAMS_ERROR_CODE = "errorCode";
    public static final String PARAMS_ERROR_MESSAGE = "errorMsg";
    public static final String PARAMS_DOWNGRADE_PAGE_URL = "downgrade_page_url";
    public static final String PARAMS_DOWNGRADE_PAGE_ID = "downgrade_page_id";
    
    // 模块名
    public interface ModuleName {
        /**
         * These strings are the names under which WeexSDK registers the modules with WXSDKEngine,
         * so renaming one changes the name the page's JS code must use.
         */
        String JSBRIDGE = "jsbridge";
        String DATA_FETCH = "dataFetch";
        String LOG = "log";
        String GCANVAS = "gcanvas";
    }
    
    public interface EnvOptionsName {
        String USER_AGENT = "userAgent";
    }
    
    // 性能Key值
    public static final String KEY_TRACE_WEEX_USE_CACHE = "weexUseCache"; // 本地JS框架缓存命中
    public static final String KEY_TRACE_WEEX_JS_FRAMEWORK_INITIALIZED = "weexJsFrameworkInitialized"; // 本地JS框架初始化完成
}
