/*
 * Defines string constants for error reports tagged with business context. They cover the event
 * name, the property keys, and the allowed values for the business type and the module. The keys
 * are package-private, so only code in this package uses them to build a report.
 */
package com.tencent.jaltalor.helper.util;

/**
 * 带业务的异常上报
 *
 */
public class LogicErrorReportConfig {

    /* 上报事件名称 */
    static final String LOGIC_ERROR_EVENT_NAME ="custom_logic_error_event";

    /**
     * These are the property keys under which a report carries its module, business type,
     * throwable and extra message. Values for the first two come from Module and Business.
     */
    static final String LOGIC_ERROR_MODULE_KEY = "module";
    static final String LOGIC_ERROR_BUSINESS_KEY = "business";
    static final String LOGIC_ERROR_THROWABLE_KEY = "throwable";
    static final String LOGIC_ERROR_EXTRA_MESSAGE_KEY = "extra_message";

    /**
     * 上报时，业务类型
     */
    public class Business{
        /* 业务初始化引起的 */
        public static final String INIT = "init";

        /* 业务逻辑错误 */
        public static final String LOGIC = "logic";

        /* 与UI相关逻辑错误 */
        public static final String UI = "UI";

        /* 指标异常 */
        public static final String INDICATOR = "indicator";
    }

    /**
     * 上报时，模块信息值
     */
    public class Module {
        /* 直播间模块业务出错 */
        public static final String FRAME_LIVE = "frame_live";

        /* 赛事模块 */
        public static final String FRAME_LEAGUE = "frame_league";

        /* 游戏模块业务出错 */
        public static final String FRAME_GAME = "frame_game";

        /* 视频模块业务出错 */
        public static final String FRAME_VIDEO = "frame_video";

        /* 个人中心模块业务出错 */
        public static final String FRAME_ME = "frame_me";

        /* 视频播放器业务逻辑出错 */
        public static final String VIDEO_PLAY = "video_play";

        /* 直播间视频业务逻辑出错 */
        public static final String LIVE_VIDEO_ROOM = "live_video_room";

        /* 弹幕相关出错 */
        public static final String DANMAKU = "danmaku";

        /* 红点模块 */
        public static final String RED_DOT = "red_dot";

        /* 公共模块 */
        public static final String COMMON_WIDGET = "common_widget";

    }
}
