/*
 * Holds the shared keys and codes used across the hybrid web container. These are launch-option
 * keys, two HTTP header names, network-type codes, timing and trace keys for page-load reporting,
 * and the two container type codes. The class has no methods, and callers read its static members
 * directly. The string values, not the field names, are what end up as keys, so code that writes
 * an entry and code that reads it must agree on the exact string.
 */
package com.tencent.hybrid;

/**
 * 常量
 */
public class HybridConstant {

    /**
     * Keys for launch options such as the page name, WebView pooling, a forced hardware layer and
     * pre-initialisation. PRE_GET_KET is spelled as it stands, and its value is "pre_get_key".
     */
    public static final String PAGE_NAME              = "pageName";
    public static final String ENABLE_WEBVIEW_POOL    = "enable_webview_pool";
    public static final String KEY_FORCE_USE_HARD_LAYER    = "use_hard_layer";
    public static final String PRE_GET_KET            = "pre_get_key";
    public static final String PRE_INIT_WEBVIEW_PLUGIN    = "pre_init_webview_plugin";

    /**
     * Standard HTTP request header names, spelled with the capitalisation HTTP uses.
     */
    public static final String COOKIE              = "Cookie";
    public static final String USER_AGENT          = "User-Agent";

    public static final String URL                 = "url";
    public static final String TYPE                = "type";
    public static final String INTENT              = "intent";

    // 网络类型 0：网络断网 1：wifi 2：2G 3：3G 4：4G 5：有线
    public static  int NONE             = 0;
    /**
     * The codes count up from 0 for no network, and WIFI is 1 and CABLE is 5. The mobile
     * generations sit in between, so 2G to 4G have codes 2 to 4 and a generation N has code N.
     */
    public static  int WIFI             = 1;
    public static  int G2               = 2;
    public static  int G3               = 3;
    public static  int G4               = 4;
    public static  int CABLE            = 5;

    // H5页面加载结束
    public static final String KEY_PAGE_START_TIME               = "pageStartTime";
    /**
     * These page keys use bare names, while the KEY_WEB_ group below adds a "web" prefix, as in
     * pageStartTime versus webPageStartTime, so both sets can share one map without overwriting
     * each other.
     */
    public static final String KEY_PAGE_END_TIME                 = "pageEndTime";
    public static final String KEY_PAGE_FINISH_TIME              = "pageFinishTime";
    public static final String KEY_PAGE_CLICK_TIME               = "pageClickTime";
    public static final String KEY_NATIVE_FIRST_SCREEN           = "nativeFirstScreen";
    public static final String KEY_NATIVE_FIRST_BYTE             = "nativeFirstByte";

    // X5埋点
    public static final String KEY_X5_DNS_TIME_COST             = "x5DnsTimeCost";
    public static final String KEY_X5_CONNECT_TIME_COST         = "x5ConnectTimeCost";
    public static final String KEY_X5_SSL_HANDSHAKE_TIME_COST    = "x5SSLHandshakeTimeCost";
    public static final String KEY_X5_RECEIVE_TIME_COST         = "x5ReceiveTimeCost";
    public static final String KEY_X5_WEB_RENDER_TIME_COST      = "x5WebRenderTimeCost";  // First Contentful Paint 时长

    // 页面资源下发类型
    public static final String KEY_TRACE_IS_X5                   = "traceIsX5";
    /**
     * Trace flags recording whether the page was served through X5, came from the first request,
     * or came from the WebView cache.
     */
    public static final String KEY_TRACE_IS_FIRST_REQUEST        = "traceIsFirstRequest";
    public static final String KEY_TRACE_IS_WEBVIEW_CACHE        = "traceIsWebViewCache";

    // 设置webview相关界面上报的埋点
    public static final String KEY_WEB_ACTIVITY_CREATE_TIME      = "webActivityCreateTime";
    /**
     * Some values differ from their field names; for example, KEY_WEB_LOAD_URL_TIME is
     * "webStartLoadUrlTime", so match reported data by the string value rather than the constant
     * name.
     */
    public static final String KEY_WEB_CREATE_BUILDER_TIME       = "webCreateBuilderTime";
    public static final String KEY_WEB_INIT_WEBVIEW_TIME         = "webInitWebViewTime";
    public static final String KEY_WEB_LOAD_URL_TIME             = "webStartLoadUrlTime";
    public static final String KEY_WEB_PAGE_HEAD_START_TIME      = "webPageHeadStartTime";
    public static final String KEY_WEB_PAGE_START_TIME            = "webPageStartTime";
    public static final String KEY_WEB_PAGE_END_TIME             = "webPageEndTime";
    public static final String KEY_WEB_PAGE_FINISH_TIME          = "webPageFinishTime";
    public static final String KEY_WEB_PAGE_FINISHED             = "webPageFinished";
    public static final String KEY_WEB_PAGE_SHOW_TIME            = "webPageShowTime";
    public static final String KEY_WEB_CLICK_TIME                = "webPageClickTime";
    public static final String KEY_WEB_FIRST_BYTE                = "webFirstByte";
    public static final String KEY_WEB_FIRST_SCREEN              = "webFirstScreen";

    //自己埋点打点时间
    public static final String KEY_ACTIVITY_ONCREATE_TIME        = "webViewActivityOnCreateTime";
    /**
     * Only the first three self-recorded keys carry the "webView" prefix. KEY_CREATE_BUILDER_TIME
     * and the keys after it have none; for example, KEY_LOAD_URL_TIME is just "startLoadUrlTime".
     */
    public static final String KEY_PRE_INIT_TIME                 = "webViewPreInitTime";
    public static final String KEY_GET_KEY_TIME                  = "webViewGetKeyTime";
    public static final String KEY_CREATE_BUILDER_TIME           = "createBuilderTime";
    public static final String KEY_INIT_WEBVIEW_TIME             = "initWebViewTime";
    public static final String KEY_LOAD_URL_TIME                 = "startLoadUrlTime";

    /**
     * Finer-grained keys for the stages of building the WebView, the plugin engine, the layout and
     * the WebView and WebChrome client bindings.
     */
    public static final String KEY_BUILD_WEBVIEW_TIME             = "buildWebViewTime";
    public static final String KEY_INIT_PLUGIN_ENGINE_TIME        = "initPluginEngineTime";
    public static final String KEY_BUILD_LAYOUT_TIME              = "buildLayoutTime";
    public static final String KEY_COMPOSE_VIEW_TIME              = "composeViewTime";
    public static final String KEY_INIT_WEBVIEW_SETTING_TIME      = "initWebViewSettingTime";
    public static final String KEY_BIND_WEBVIEW_CLIENT_TIME       = "bindWebViewClientTime";
    public static final String KEY_BIND_WEBCHROME_CLIENT_TIME     = "bindWebChromeClientTime";

    /**
     * Container type codes: 0 stands for a WebView page and 1 for a Weex page. They are written as
     * hex literals but are ordinary small ints.
     */
    public static final int TYPE_WEBVIEW = 0x00;
    public static final int TYPE_WEEX = 0x01;
}
