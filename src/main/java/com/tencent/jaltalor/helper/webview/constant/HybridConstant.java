package com.tencent.jaltalor.helper.webview.constant;

/**
 * 各种字段注入用的常量
 */
public class HybridConstant {

    /**
     * webview中的页面标识
     */
    public static final String WEBVIEW_PAGE = "web_page";

    /**
     * 页面 url
     */
    public static final String WEBVIEW_URL = "url";

    /**
     * 页面标题
     */
    public static final String WEBVIEW_TITLE = "webview_title";

    /**
     * 无标题样式
     */
    public static final String WINDOW_NO_TITLE = "window_no_title";

    /**
     * 标题栏左侧名称字段
     */
    public static final String WEBVIEW_LEFT_NAME = "webview_left_name";

    /**
     * 页面背景色
     */
    public static final String WEBVIEW_BACK_COLOR = "webview_back_color";

    /**
     * 是否需要沉浸式
     */
    public static final String WEBVIEW_IMMERSIVE = "webview_immersive";

    /**
     * webview 的 cookie
     */
    public static final String WEBVIEW_COOKIES = "webview_cookies";

    /**
     * 是否显示错误页面
     */
    public static final String WEBVIEW_SHOW_ERROR_CONTENT = "webview_show_error_content";

    /**
     * 是否显示错误页面关闭按钮
     */
    public static final String WEBVIEW_SHOW_ERROR_CONTENT_CLOSE_ICON = "webview_show_error_content_close_icon";

    /**
     * 横竖屏
     */
    public static final String WEBVIEW_LANDSPACE = "webview_landspace";

    /**
     * 是否需要 loading 动画
     */
    public static final String WEBVIEW_SHOW_LOADING = "webview_show_loading";

    /**
     * weex 页面宽度
     */
    public static final String WEBVIEW_WEEX_WIDTH = "weex_width";

    /**
     * pggwv 标志位的 key
     */
    public static final String WEBVIEW_PGGWV = "_pggwv";

    /**
     * 隐藏页面顶部的进度条
     */
    public static final String WEBVIEW_HIDE_PROGRESS = "webview_hide_progress";

    /**
     * 用于 pggwv 的按位与判断
     */
    public interface PGGWV {

        /**
         * =1，隐藏左上角按钮
         */
        public static final long HIDE_LEFT_VIEW = 0x1;

        /**
         * =2，按后退按钮时，直接关闭页面
         */
        public static final long PRESS_BACK_TO_CLOSE = 0x2;

        /**
         * 沉浸式(statusbar&native titlebar)
         */
        public static final long STATUS_IMMERSIVE = 0x4;

        /**
         * 沉浸式(native titlebar)
         */
        public static final long TITLE_IMMERSIVE = 0x8;

        /**
         * =16 隐藏框架的titlebar
         */
        public static final long HIDE_TITLEBAR = 0x10;

        /**
         * =32 强制横屏
         */
        public static final long SCREEN_LANDSCAPE = 0x20;

        /**
         * =64 分享
         */
        public static final long SHOW_SHARE = 0x40;

        /**
         * =128 需要切换横竖屏
         */
        public static final long SCREEN_NEED_SWITCH = 0x80;

        /**
         * =256 显示刷新提示
         */
        public static final long SHOW_REFRESH_TIPS = 0x100;

        /**
         * =1024 强制竖屏
         */
        public static final long SCREEN_PORTRAIT = 0x400;

        /**
         * =2048 webview背景透明
         */
        public static final long TRANSPARENT_BACKGROUND = 0x800;

        /**
         * =4096 全屏
         */
        public static final long SCREEN_FULL = 0x1000;

        /**
         * =8192 返回上一页
         */
        public static final long MINI_GAME_BACK = 0x2000;

        /**
         * =1<<14 隐藏loading
         */
        public static final long HIDE_LOADING = 0x4000;

    }

    /**
     * 预获取 key 的参数名
     */
    public static final String PRE_GET_KET = "pre_get_key";

    /**
     * 预初始化 webview 插件的参数名
     */
    public static final String PRE_INIT_WEBVIEW_PLUGIN = "pre_init_webview_plugin";

}
