/*
 * Groups the JSON keys and fixed values that ReportManager uses to build its two report formats:
 * the ELK log record and the IData event. The nested classes act only as namespaces and hold no
 * state. Because the key sets are separate, one concept can be spelled differently per format; for
 * example the game id key is "GameId" in IData but "gameId" in ELKLOG. EventType supplies the
 * numeric code that IData reports carry as EventType. ReportManager also appends that code to the
 * log stage name.
 */
package com.tencent.cloudgame.pluginsdk.manager;

/**
 * IData 上报事件常量类
 */

public class CloudGameEventConst {

    /**
     * ReportManager reads only TIMESTAMP from this class; every other log key it writes comes from
     * ELKLOG.
     */
    public static class ELK {
        public static final String APP = "app";
        public static final String TIMESTAMP = "@timestamp";
        public static final String CODE = "Code";
        public static final String TERMINAL = "Terminal";
        public static final String CHANNEL = "Channel";
        public static final String SOURCE = "Source";
        public static final String GAMEID = "GameId";
        public static final String DATA = "data";
    }

    /**
     * Keys of the single record placed in the "data" array of a log report; that array sits inside
     * an outer object that holds only the APP key.
     */
    public static class ELKLOG {

        public static final String APP = "app";
        public static final String TIMESTAMP = "@timestamp";
        public static final String SESSIONID = "sid";
        public static final String THIRD_ID = "thirdId";
        public static final String CHANNEL = "channel";
        public static final String SCENE = "scene";
        public static final String SDK_CHANNEL = "sdk_channel";
        public static final String MODULE = "module";
        public static final String TYPE = "type";
        public static final String STAGE = "stage";
        public static final String OPENID = "openId";
        public static final String UIN = "uin";
        public static final String ENTRACE = "entrace";
        public static final String NETWORK = "network";
        public static final String DEVICE = "device";
        public static final String VERSION = "version";
        public static final String DATA = "data";
        /**
         * ReportManager moves a "msg" entry out of the caller's map onto the record under this
         * key, and removes it from that map.
         */
        public static final String MSG = "msg";
        public static final String SDKVERSION = "sdkVersion";
        public static final String GAMEID = "gameId";
        public static final String DEVICE_INFO = "deviceInfo";
        public static final String METRICS = "metrics";

        /**
         * Values rather than keys; ReportManager writes these as the field values of each log
         * record.
         */
        public static final class Constant {
            public static final String LOG_TYPE = "log";
            public static final String APP = "cg";
            public static final String MODULE = "android";
            /**
             * Used as the stage of every log that is not pre-init, followed by the event's numeric
             * code; for example, ADSDK_PRELOAD gives "PluginSdkPreload25".
             */
            public static final String PRELOAD_PREFIX = "PluginSdkPreload";
            /**
             * The only stage that adds the deviceInfo block, and only when it is the first log of
             * the session.
             */
            public static final String PRE_INIT = "pre-init";
            public static final String AUTO_PAUSE = "auto-pause";
            public static final String INIT = "init";
            public static final String RESULT = "result";
            /**
             * ReportManager writes this same 0 as the value of the channel, scene and entrace
             * fields.
             */
            public static final int ENTRACE = 0;
            public static final String STAT_TYPE = "stat";
            public static final String STAT_DETAIL = "stat-detail";
            public static final String STAT_INFO = "stat-info";
        }

        /**
         * ReportManager writes the "sdk_adtype" key as a string literal that matches SDK_ADTYPE,
         * not through this constant.
         */
        public static final class Metrics {
            public static final String COST = "cost";
            public static final String SDK_ADTYPE = "sdk_adtype";
            public static final String RET = "ret";
            public static final String EXIT = "exit";
            public static final String PLAY_DURATION = "playDuration";
            public static final String OPTIONINFO = "optionInfo";
            public static final String TCPTYPE = "tcpType";
        }
    }

    /**
     * Plain int connection codes, not an enum; the numbering does not follow network generation
     * (_4G is 1, _3G is 3), so compare against the constants rather than by size.
     */
    public static class NetWork {
        public static final int UNKNOWN = 0;
        public static final int _4G = 1;
        public static final int WIFI = 2;
        public static final int _3G = 3;
    }

    /**
     * Keys inside the "data" object of an IData event; the top level of that event holds only
     * EVENT and DATA.
     */
    public static class IData {

        public static final String EVENT = "event";
        public static final String DATA = "data";

        public static final String GAMEID = "GameId";
        public static final String SESSIONID = "sid";
        public static final String SDK_CHANNEL = "sdk_channel";
        public static final String SDK_ADCHANNEL_CHANNELID = "sdk_adchannel_channelid";
        public static final String SDK_ADCHANNEL_GAMEID = "sdk_adchannel_gameid";
        public static final String SHARE_CHANNEL = "share_channel";
        public static final String OPENID = "OpenId";
        public static final String OPENIDTYPE = "OpenIdType";
        public static final String CHANNEL = "Channel";
        public static final String SOURCE = "Source";
        public static final String TERMINAL = "Terminal";
        public static final String EVENT_TIME = "dtEventTime";
        public static final String EVENT_TYPE = "EventType";
        public static final String NETWORK = "network";
        public static final String DEVICE = "device";
        public static final String AUTO_LOGIN_DURATION = "auto_login_duration";
        public static final String GAMESTART2_AUTO_LOGIN_DURATION = "gamestart2autologin_duration";
        public static final String PAGE_LOADING_DURATION = "page_loading_duration";
        public static final String GAME_LOADING_DURATION = "game_loading_duration";
        public static final String PLAY_DURATION = "play_duration";
        public static final String SCENEID = "scene_id";
        public static final String ENTER_PAGE_FLAG = "enter_page_flag";
        public static final String AUTO_LOGIN_FLAG = "auto_login_flag";
        /**
         * reportLoadResult reuses this key ("quit_reason") to carry the load result code.
         */
        public static final String QUIT_REASON = "quit_reason";

        public static final String PLAY_DURATION_SECONDS = "play_duration_seconds";
        public static final String BLOCK_TIME = "block_time";
        public static final String BLOCK = "block";
        public static final String DELAY = "delay";
        public static final String DURATION = "duration";

        public static final String VID = "vid";

    }

    /**
     * Reports send value(), never ordinal(), so declaration order does not affect the output; each
     * constant needs its own distinct code.
     */
    public static enum EventType {
        ADSDK_PREINIT(0),
        ADSDK_PRELOAD(25);
        /**
         * The constructor always replaces this 0 initializer with its argument.
         */
        int value = 0;

        EventType(int value) {
            this.value = value;
        }

        public final int value() {
            return this.value;
        }
    }

    public static final class PreLoadType  {
        public static final int LOAD_PLUGIN = 1;

        public static final int START_PLUGIN = 2;
    };
}
