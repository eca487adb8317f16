/*
 * Holds the string names used to report a logic error: package-private keys for the event and its
 * fields, plus two nested groups of public values to fill the module and business fields.
 */
package com.tencent.jaltalor.component.danmaku.business.report;

public class LogicErrorReportConfig {

    /**
     * These keys are package-private, so only classes in this package can read them, while the
     * Module and Business values are public.
     */
    static final String LOGIC_ERROR_EVENT_NAME = "custom_logic_error_event";
    static final String LOGIC_ERROR_MODULE_KEY = "module";
    static final String LOGIC_ERROR_BUSINESS_KEY = "business";
    static final String LOGIC_ERROR_EXTRA_MESSAGE_KEY = "extra_message";
    static final String LOGIC_ERROR_THROWABLE_KEY = "throwable";

    /**
     * Possible values for the module field, one string per app area.
     */
    public class Module {
        public static final String FRAME_LEAGUE = "frame_league";
        public static final String FRAME_LIVE = "frame_live";
        public static final String FRAME_VIDEO = "frame_video";
        public static final String FRAME_GAME = "frame_game";
        public static final String FRAME_ME = "frame_me";
        public static final String DANMAKU = "danmaku";
        public static final String COMMON_WIDGET = "common_widget";
        public static final String LIVE_VIDEO_ROOM = "live_video_room";
        public static final String VIDEO_PLAY = "video_play";
        public static final String RED_DOT = "red_dot";
    }

    /**
     * Possible values for the business field, naming the kind of error.
     */
    public class Business {
        public static final String UI = "UI";
        public static final String LOGIC = "logic";
        public static final String INDICATOR = "indicator";
        public static final String INIT = "init";
    }
}
