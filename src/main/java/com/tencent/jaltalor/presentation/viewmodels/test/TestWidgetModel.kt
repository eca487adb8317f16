/*
 * Holds the debug screen's shared state: a package-wide log tag, a mutable top-level number,
 * string keys for debug entries, script and page addresses, and the TestWidgetModel class. The
 * class keeps its activity, while its companion holds process-wide mutable switches and a one-shot
 * scan callback that every instance shares. A scan result comes in through handleResult, which
 * passes the scanned text to dialogOkHandler only on success and then clears it. Switch values
 * last for the whole process, so a test's change stays in force until something resets it.
 */
package com.tencent.jaltalor.presentation.viewmodels.test

import android.app.Activity
import android.content.Intent
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.activity.ScannerActivity

/**
 * This is the shared log tag. CopyTbsDexRunnable, UploadCallback and weexDebug in this package all
 * log under it.
 */
const val TAG = "TestWidgetModel"
/**
 * This is a mutable top-level var, so the whole process shares it and it starts at 1 on each
 * launch.
 */
var badgeNum = 1
/**
 * The value, not the constant's name, is the key. Several values differ from their names in word
 * order or spelling; for example, ID_TEST_BEACON is beacon_test.
 */
const val ID_VIDEO_ROOM_JUMP = "video_room_jump_in_3.6"
const val ID_VIDEO_PLAY_PRE = "video_play_pre"
const val ID_LIVE = "live"
const val ID_WATCH_MAN = "watch_man"
const val ID_GAME_SELECT = "game_select"
const val ID_GAME_ROLE_SELECT = "game_role_select"
const val ID_ANCHOR_SELECT = "anchor_select"
const val ID_GAME_TEST = "game_test"
const val ID_GAME_MANAGE_FILTER = "game_manage_filter"
const val ID_TEST_GRAY = "gray_img"
const val ID_CONVERSATIONS = "conversations"
const val ID_MESSAGE = "message"
const val ID_FEEDBACK = "feedback"
const val ID_CITY_PICKER_ACTIVITY = "city_picker_activity"
const val ID_DESKTOP_NUM = "desktop_num"
const val ID_CHANGE_LIST = "change_list"

const val ID_TAG_VIDEO_ACTIVITY = "tag_video_activity"

const val ID_VIDEO_MASK = "video_mask"

const val ID_VIDEO_PLAY_BY_P2P = "video_play_by_p2p"

const val ID_ENV_SWITCH = "env_switch"

const val ID_ENABLE_TEST_ENV = "enable_test_env"
const val ID_SWITCH_TEST_ENV = "switch_test_env"
const val ID_TRY_LOGIC = "try_logic"

const val ID_OPEN_VIDEO_DEBUG_VIEW = "open_video_debug_view"
const val ID_TEST_SSO = "test_sso"
const val ID_SWITCH_GL_DANMAKU = "switch_gl_danmaku"
const val ID_LEAGUE_DETAIL = "league_detail"
const val ID_TOURNAMENT_DETAIL = "tournament_detail"
const val ID_SWITCH_VR_OPEN = "switch_vr_open"
const val ID_DUMP_STREAM_SWITCH = "dump_stream_switch"
const val ID_REMOVE_ROOMJUMP = "remove_roomjump_switch"
const val ID_FIX_VERSION = "fix_version"
const val ID_FIX_CHANNEL = "fix_channel"

const val ID_SHOW_RELEASE_LOG = "show_release_log"
const val ID_TEST_INDEX_AUTO_REFRESH = "test_index_auto_refresh"
const val ID_LOG_PRINT = "log_print"

const val ID_PRELOAD_VOD = "preload_vod"

const val ID_VIDEO_MASK_PREPARE = "video_mask_prepare"

const val ID_TEST_UPDATE_REDDOT = "test_update_reddot"

const val ID_MOCK_LOGIN_EVENT = "login_event"
const val ID_DEBUG_WEEX = "debug_weex"
const val ID_SHOW_WEEX_DEBUG_VIEW = "show_weex_debug_view"
const val ID_PRERENDER_WEEX = "pre_render_weex"
const val ID_WEEX_SWITCH = "weex_switch"
const val ID_ATTR_MERGE_VIDEO = "attr_merge_video"

const val ID_WEEX_CACHE_SWITCH = "cache_weex_switch"

const val ID_ALBUM_VIEW = "album_view"
const val ID_SELECT_GROUP = "select_group"
const val ID_LOGIN = "login"
const val ID_LAUNCH_GAME = "launch_game"
const val ID_UPLOAD_PHOTO = "upload_photo"
const val ID_SHOW_LOG_VIEW = "show_log_view"
const val ID_DANMAKU_TEST = "danmaku_test"
const val ID_NOTIFY = "nitify"
const val ID_CHECK_NOTIFY = "check_notify"
const val ID_WEBVIEW = "test_webView"
const val ID_TEST_GUIDE = "test_guide"
const val ID_TEST_LIVE_REMINDER = "test_live_reminder"
const val ID_ZUOQI_RICK_TEXT_CHECK = "id_zuoqi_rich_text_check"

const val ID_MINIGAME_DEBUG = "minigame_debug"

const val ID_IS_FEATURE_OPEN = "is_feature_open"
const val ID_IS_FEATURE_OPEN_NO_DEFAULT = "is_feature_open_no_default"
const val ID_VOD_CLARIFY_ROTATE_SWITCH = "vod_clarify_rotate"

const val ID_GUARDIAN_MEDAL_SPAN = "guardian_medal_span"

const val ID_AUTO_STOP_VIDEO_ROOM = "auto_stop_video_room"
const val ID_SHOW_SCENE_SWITCH = "show_scene_switch"

const val ID_SWITCH_WNS_ACCESS = "switch_wns_access"

const val ID_SWITCH_GIFT_SEND_VERIFY = "switch_gift_send_verify"

const val ID_ITLOGIN = "itlogin"

// camp sdk
const val ID_CAMP_SDK = "camp_sdk"

// 切换qgplayer的开关
const val ID_QGPLAYER_SWITCH = "qgplayer_switch"
const val ID_QGPLAYER_SW_DECODE = "qgplayer_sw_decode"

// 调试 tbsx5
const val ID_DEBUG_TBS = "debugtbs"
const val ID_DEBUG_X5 = "debugx5"

const val ID_REQUEST_CONTENT_SWITCH = "request_content_switch"

const val ID_MULT_PIC_PICK = "mult_pic_pick"

// 球局
const val ID_MATCH_CHAT_ROOM = "match_chat_room"
const val ID_MATCH_INDIVIDUAL = "match_individual"
const val ID_MATCH_TEAM = "match_team"
const val ID_MATCH_LAUNCH = "match_launch"

const val ID_AUTO_TEST = "auto_test"
const val ID_AUTO_TEST_PRIVATE = "auto_test_private"
const val ID_AUTO_DOWNLOAD_BATTERY_LEVEL = "id_auto_download_battery_level"

const val ID_TEST_ANNOUNCE = "test_announce"
const val ID_SIMULATE_GURAD = "simulate_guard"
const val ID_FLOAT_VIDEO_VIEW_TEST = "float_video_view_test"

const val ID_DEMAND_VIDEO_ROOM = "demand_video_room"
const val ID_DEMAND_VIDEO_ROOM_WITH_CLOUD = "demand_video_room_with_cloud"

const val ID_CLEAN_FLOW_PLAY_TIME = "id_clean_flow_play_time"

const val ID_VIDEO_CACHE_TIME = "video_cache_time_test"

const val ID_DEBUG_SWITCH = "debug_switch"

const val ID_MESSAGE_REPORT = "message_report"
const val ID_LOCAL_TEST = "local_test"

const val ID_VIDEO_DEBUG_LAYER_SHOW = "video_debug_layer_show"

const val ID_WEB_SOCKET = "websocket"

const val ID_OPEN_URL = "open_url"

const val ID_GLOBAL_CONFIG = "global_config"

const val ID_VIDEO_ROOM_DEBUG_LAYER = "video_room_debug_layer"
const val ID_SWITCH_WNS = "switch_wns"
const val ID_PHOTO_PREVIEW = "photo_preview"
const val ID_CLEAR_ME_MESSAGES = "clear_me_messages"
const val ID_DEBUG_JSAPI = "debug_jsApi"
const val ID_TEST_THUMB_PLAYER = "test_thumb_player"

const val ID_TEST_SO_LOAD = "test_so_load"
const val ID_TEST_FRESCO_GIF = "test_fresco_gif"
const val ID_FORCE_TVESR = "video_force_tvesr"
const val ID_NET_STATES_CHANGE = "net_status_change"
const val ID_TEST_BEACON = "beacon_test"
const val ID_FRESCO_DEBUG_OVERLAY = "fresco_debug_overlay"
const val ID_TEST_TOAST = "toast_test"
const val ID_TEST_TVK_CHANGE_VIDEO_INFO = "test_tvk_change_video_info"
const val ID_CLOUD_GAME = "cloud_game"

//RedDot测试
const val ID_RESET_RED_MSG = "reset_all_red_msg"
const val ID_CLEAR_RED_MSG = "del_all_red_msg"
const val ID_GET_RED_PATH_TREE = "get_red_path_tree"
const val ID_ADD_RED_DOT_NUM = "add_red_dot_num"
const val ID_ADD_RED_DOT_PIC = "add_red_dot_pic"
const val ID_ADD_RED_DOT_NORMAL = "add_red_dot_normal"

const val ID_RECHARGE_TEST = "recharge_test"
const val ID_FORCE_HTTP = "force_http"

const val ID_OPEN_MINIGAME = "open_minigame"
const val ID_TEST_WEEX = "test_weex"
const val ID_OPEN_PAGE = "open_page"
const val ID_COPY_ODEX = "copy_odex"
const val ID_FILE_HEADER_AND_FOOTER = "test_log_file_header_and_footer"
const val ID_OPEN_SCHEME = "open_scheme"
const val ID_WEEX_JS_EXCEPTION = "id_weex_js_exception"
const val ID_CLEAR_WEEX_BUNDLE_CACHE = "clear_weex_bundle_cache"

const val ID_PRESSURE_TEST_ROOM = "pressure_test_room"

/**
 * TEST_URL and LOCAL_HOST_URL are absolute http addresses of script bundles. LOCAL_URL alone is a
 * relative path, with no scheme or host.
 */
const val TEST_URL = "http://static.app.example/club/pgg_pcweb/package/weex/game/app.weex.js"
const val LOCAL_URL = "js/test.js"
const val LOCAL_HOST_URL = "http://weex.app.example/public/dist/app.native.js"
/**
 * Unlike the addresses above, this one points at an html page rather than a script bundle.
 */
const val LOCAL_HOST_WEB_URL = "http://weex.app.example/public/preview.html"

const val ID_AUTO_FINISH_COUNT_DOWN_TIME = "id_auto_finish_count_down_time"

const val ID_WEBVIEW_TEST = "webview_test"
const val ID_LEAK_ACTIVITY = "leak_activity"

/**
 * The debug screen's model: the dialogs of this package act on it, TestActivity hands it the
 * scanner's result, and the switches it holds are read by the rooms and managers for the run.
 */
class TestWidgetModel(val activity: Activity) {

    /**
     * A scan that ended well hands its text to the handler ScanStartListener stored.
     */
    fun handleResult(resultCode: Int, data: Intent?) {
        // text is null when no Intent came back or when it holds no RESULT extra. In that case a
        // cancelled or empty scan reaches the check below with null.
        val text = data?.getStringExtra(ScannerActivity.RESULT)
        // Both conditions must hold. A cancelled scan that still carries text calls nothing, and
        // neither does an OK result without text.
        if (resultCode == Activity.RESULT_OK && text != null) {
            // With no stored handler, this does nothing.
            dialogOkHandler?.invoke(text)
        }
        // The handler is cleared on every outcome, including a cancel. Each stored handler
        // therefore runs at most once, and a later scan cannot reach an older dialog's handler.
        dialogOkHandler = null
    }

    companion object {
        /**
         * It lives in the companion, so every TestWidgetModel shares it. It keeps the stored
         * lambda, and whatever that lambda captures, until handleResult clears it.
         */
        var dialogOkHandler: ((String) -> Unit)? = null

        /** The auto-finish options multiply this unit, in seconds (the countdown's): one minute unless a test shortens it. */
        var autoFinishCountDownUnit = 60L

        /** Set by a test to force (true) or stop (false) the mask page's first play; null leaves it to the page. */
        var videoMaskPrepare: Boolean? = null

        /** A battery level for the game auto download to use instead of its own; -1 for none. */
        var autoDownloadBatteryThreshold = -1

        /**
         * This is a plain on/off flag, false until a test sets it; nothing in this class reads it.
         */
        var vodClarifyRotateSwitch = false

        /** Whether the log view is shown, as the log dialogs last set it. */
        var logViewShown = false

        /**
         * Returns the unit itself, not a product. That is 60 by default, or whatever a test last
         * stored; for example, it returns 5 after a test sets the unit to 5.
         */
        fun getAutoFinishCountDownTime(): Long = autoFinishCountDownUnit

        /**
         * This is the same as assigning logViewShown directly. The flag is process-wide, so the
         * last caller wins.
         */
        fun setShowLogView(show: Boolean) {
            logViewShown = show
        }

        /**
         * Logs at info level under the package TAG, with a fixed prefix that marks each weex
         * message.
         */
        fun weexDebug(msg: String) {
            GLog.i(TAG, "weex debug: $msg")
        }
    }
}
