/*
 * Holds the string names the Weex layer works with: component tags in ComponentType, attribute
 * keys in AttrsName and module names in ModuleName. Every member is a field of a nested interface,
 * so each one is implicitly public, static and final, and no state or methods are involved.
 */
package com.tencent.jaltalor.helper.webview.constant;

/**
 * weex通信常量
 */
public class WeexConstant {

    /**
     * Weex component namespace
     */
    public interface ComponentType {

        //视频组件
        public static final String EPVIDEO = "epvideo";
        //canvas
        public static final String GCANVAS = "gcanvas";

        public static final String REDPACKET = "redpacket";

        /**
         * Custom tags such as this one and the switch use a jaltalor- prefix, while the stretch
         * image tag is the short value rimg, so a tag string cannot be worked out from its
         * constant name.
         */
        public static final String JALTALOR_TEXT = "jaltalor-text";

        //拉伸view
        public static final String STRETCHIMAGEVIEW = "rimg";

        //开关
        public static final String SWITCH = "jaltalor-switch";

        public static final String MATERIAL = "material";
    }

    /**
     * Weex Component属性名
     */
    public interface AttrsName {
        //视频组件
        public static final String VID = "vid";
        public static final String APP_ID = "appid";
        public static final String PID = "pid";
        public static final String ANCHOR_ID = "anchor_id";
        public static final String VIDEO_TYPE = "video_type";
        public static final String PLAY_URL = "play_url";
        public static final String H265_PLAY_URL = "h265_play_url";
        public static final String PLAYER_TYPE = "player_type";
        public static final String LEVEL_TYPE = "level_type";
        /**
         * The value is autoplay, with no underscore, so its form differs from the constant name.
         */
        public static final String AUTO_PLAY = "autoplay";
        public static final String LOOP = "loop";
        public static final String BITRATE = "bitrate";
        public static final String CONTROLS = "controls";
        public static final String REFRESH = "refresh";
        public static final String MUTED = "muted";
        public static final String POSTER = "poster";
        public static final String PROVIDER = "provider";

        public static final String TYPE = "type";
        public static final String INFO = "info";
        public static final String DESC = "desc";
        /**
         * fullScreen is camelCase while the video keys above are snake_case; each spelling is kept
         * exactly as written, so a comparison by String equality must use the same casing.
         */
        public static final String FULLSCREEN = "fullScreen";
        public static final String BACK = "back";
        public static final String GIFT = "gift";
        public static final String DANMAKU = "danmaku";
        public static final String MEDIA_SCENE = "mediaScene";
        public static final String SCENE = "scene";
        public static final String DUAL_TYPE = "dual_type";

        public static final String MATCH_ID = "matchId";
        public static final String CHANNEL_ID = "channelId";
        public static final String ROOM_ID = "roomId";
        public static final String NEED_GRAY = "needGray";
        public static final String SRC = "src";
        public static final String RESIZABLE_AREA = "resizableArea";
        public static final String STREAM_INFOS = "stream_infos";
        public static final String AUDIENCE = "audience";
        public static final String V_ATTR = "v_attr";
    }

    /**
     * Weex Module namespace
     */
    public interface ModuleName {

        /**
         * Has the same value, gcanvas, as ComponentType.GCANVAS; the two sit in separate
         * interfaces, so the names do not clash in Java.
         */
        public static final String GCANVAS = "gcanvas";

        public static final String JSBRIDGE = "jsbridge";

        public static final String PGG_MODAL = "pggModal";

        public static final String LOG = "log";

        public static final String DATA_FETCH = "dataFetch";
    }
}
