/*
 * Holds feature-switch configuration in memory as section name → key → string value and gives
 * typed lookups over it. initAllFeatures starts a load that zips the global config use case with a
 * GetGrayFeaturesConfig use case; when both emit, the gray features are merged into the map and
 * the caller's OnGetConfig callback runs. It also listens for login events, so a successful login
 * or any logout triggers a forced reload through the same path and callback. getConfigValue fills
 * the map from a non-forced GetGrayFeaturesConfig when it is still empty, and turns a missing
 * section or key into an empty string, which the boolean and int helpers then interpret. The
 * constants are the section and key names callers pass to these lookups.
 */
package com.tencent.jaltalor.domain.interactor.personal;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.repository.GrayFeaturesRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.globalconfig.GetGlobalConfig;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.HashMap;

public class GrayFeaturesConfigManager {
    private static final String TAG = "GrayFeaturesConfigManager";
    public static final int OK = 1;
    @Deprecated
    public static final String LIVE_ROOM_VIP_TAB_SECTION = "vip_tab_gray_android";
    //直播间显示vip标签
    @Deprecated
    public static final String LIVE_ROOM_VIP_TAB_SHOW_ENTER = "showEnter";
    /**
     * Section constants are the outer keys of mConfigs, and key constants are looked up inside one
     * section, so a key string only has to be unique within its section.
     */
    public static final String LIVE_GRAY_CONFIG_SECTION = "qggame_egame_live_gray_android";
    public static final String KEY_DEFAULT_STREAM_USE_HTTP_DNS = "use_httpdns";
    // 是否开启p2p
    public static final String KEY_USE_P2P_LIVE = "use_p2p_live";
    // 是否使用p2p预览环境
    public static final String KEY_USE_P2P_DEBUG = "p2p_open_debug";
    // android_beacon_config section
    public static final String SECTION_BEACON_CONFIG = "android_beacon_config";
    // android_beacon_config section key
    public static final String KEY_INIT_BEACON_SDK = "init_beacon_sdk";

    // 启动qapm开关
    public static final String SECTION_OPEN_QAPM = "android_open_qapm";
    public static final String KEY_OPEN_QAPM = "qapm_config";

    // 启动p2p开关
    public static final String SECTION_P2P_CONFIG = "android_p2p_config";
    public static final String KEY_INIT_P2P_SDK = "init_p2p_sdk";
    // 强制使用webview内核
    public static final String SECTION_WEBVIEW = "android_webview";
    public static final String KEY_FORCE_SYSTEM = "force_system";

    public static final String QGPLAYER_LOGGER_SWITCH = "qgplayer_logger_switch";

    public static final String SECTION_FOLLOW_TIP_CONFIG = "jaltalor_guide_focus_config";
    public static final String KEY_FOLLOW_TIP_FIRST_SHOW_TIME = "first_show";
    public static final String KEY_FOLLOW_TIP_SECOND_SHOW_TIME = "second_show";
    public static final String KEY_FOLLOW_TIP_DISPLAY_TIME = "display_time";



    public static final String SECTION_IPV6_CONFIG = "ipv6_config_android";
    public static final String KEY_IPV6_FORBIDDEN = "ipv6Forbidden";
    public static final String SECTION_WEBSOCKET = "jaltalor_websocket_android";
    public static final String KEY_WEBSOCKET_SWITCH_DANMAKU = "switch_danmaku";
    public static final String KEY_WEBSOCKET_SWITCH_HEARTBEAT = "switch_heartbeat";
    // 直播间预加载开关section
    public static final String SECTION_LIVE_PREPLAY = "jaltalor_live_preplay_android";
    // 个人中心新为题tip开关
    public static final String SECTION_PERSONAL_CENTER = "android_personal_center";
    public static final String KEY_GAME_LOGIN_SHOW = "switch_game_login_show";
    //直播间插队动效素材缓存清理配置
    public static final String CATCH_CLEAR_CONFIG = "android_app_advance_gift_material_clean_config";
    public static final String CATCH_CLEAR_CONFIG_SIZE = "max_disk_size";
    public static final String CATCH_CLEAR_CONFIG_AGE = "max_disk_age";

    public static final String SECTION_MINOR_CONFIG = "jaltalor_teenagers";
    public static final String KEY_TOTAL_SHOW_NUM = "total_show_num";
    public static final String KEY_IS_SHOW = "is_show";
    public static final String KEY_CACHE_ANCHOR_ID = "cache_anchor_id";
    public static final String KEY_EXPIRATION_TIME = "expiration_time";

    // 新手礼物引导
    public static final String SECTION_LIVE_NEW_GIFT_GUIDE_CONFIG = "jaltalor_newgift_guide_config";
    public static final String KEY_NEW_GIFT_GUIDE_GIFT_ID_KEY = "giftID";
    public static final String KEY_NEW_GIFT_GUIDE_TIPS_KEY = "tipContent";

    public static final String SECTION_STOP_WATCHDOG_DAEMON = "android_stop_watchdog_daemon_config";
    public static final String KEY_STOP_WATCHDOG_DAEMON = "stop_watchdog_daemon";


    //P2P阻断重连配置&黑名单检测
    public static final String NOTIFICATION_LIVE_BLACK = "notification_live_black";
    public static final String NOTIFICATION_LIVE_BLACK_LIST = "list";
    public static final String KEY_BLACK_CHECK_DELAY_TIME = "black_check_delay";
    // 礼物打赏权限
    public static final String SECTION_GIFT_SEND_VERIFY = "gift_send_verify";
    /**
     * The value "switch" is also used by KEY_COROUTINE_SWITCH, and "list" by both
     * NOTIFICATION_LIVE_BLACK_LIST and KEY_LOL_AD_LIST; they do not clash because each is read
     * under a different section.
     */
    public static final String KEY_GIFT_SEND_VERIFY_SWITCH = "switch";
    // 语聊房配置
    public static final String SECTION_VOICE_ROOM_CONFIG = "jaltalor_voiceroom_mix_stream_count_config";
    public static final String KEY_RECV_MIX_STREAM_COUNT = "recv_mix_stream_count";

    // 内测APP自动上传日志
    public static final String SECTION_AUTO_UPLOAD_LOG = "android_auto_upload_log_config";
    public static final String KEY_AUTO_UPLOAD_LOG = "auto_upload_log";

    public static final String SECTION_SECOND_FLOOR_CONFIG = "second_floor_auto_show_config";
    public static final String KEY_FLOOR_GAP = "gap";

    public static final String SECTION_PHONE_BIND = "jaltalor_danmaku_comment_force_bind_phone";
    public static final String KEY_PHONE_BIND_HIT = "force_to_bind_phone";

    public static final String SECTION_NOTE_CONFIG = "jaltalor_app_note_config";
    public static final String KEY_NOTE_LIST = "note_list";

    public static final String SECTION_RANK_TAG_CONFIG = "android_rank_tag_config";
    public static final String KEY_RANK_TITLE_IMAGE = "title_image";
    public static final String KEY_RANK_SCORE_SUFFIX = "score_suffix";

    public static final String KEY_LOVE_MATCH_VIP_DESC = "lovematch_vip_info_text_android";
    public static final String KEY_TEAM_PK_VIP_DESC = "team_pk_vip_info_text_android";

    public static final String SECTION_VOICE_ROOM = "jaltalor_voiceroom_ios_config";
    public static final String KEY_AUTO_PLAY = "auto_play";
    public static final String KEY_VOICE_ROOM_VAD_SWITCH = "vad_switch";

    public static final String KEY_MASK_DANMAKU_SHOW_ENABLE = "show_room_enable";
    public static final String KEY_MASK_DANMAKU_ENABLE = "mask_danmaku_enable";
    public static final String KEY_MASK_DANMAKU_GAMEID= "mask_danmaku_gameid";
    public static final String MASK_DANMAKU_CONFIG = "mask_danmaku_config";

    public static final String KEY_THUMB_PLAYER_CORE = "thump_player_core_V1";

    public static final String VOD_REPORT_PLAY_DATA_TO_AI = "QGReportPlayDataToAI";

    public static final String LIVE_REPORT_PLAY_DATA_TO_AI = "QGReportLivePlayDataToAI";


    public static final String VOD_GRAY_ENABLE_QGPLAYER = "QGPlayerQGVod";

    // gl弹幕控制
    public static final String SECTION_GL_DANMAKU_CONFIG = "jaltalor_android_gldanmaku_config";
    public static final String KEY_GL_DANMAKU_VIEW_TYPE = "view_type";
    public static final String KEY_GL_DANMAKU_LIVE_SWITCH = "live_switch";
    public static final String KEY_GL_DANMAKU_ENABLE_FBO = "enable_fbo";
    public static final String KEY_GL_DANMAKU_VOD_SWITCH = "vod_switch";
    public static final String KEY_GL_DANMAKU_LIVE_ON_RATE = "live_on_rate";
    // QGPlayer配置
    public static final String SECTION_QGPLAYER_CONFIG = "jaltalor_qgplayer_android";
    public static final String KEY_QGPLAYER_LOGGER_WRITE_TO_APP = "write_app";
    public static final String KEY_QGPLAYER_LOGGER_WRITE_TO_FILE = "write_file";
    public static final String KEY_QGPLAYER_AUDIO_PLAYER = "AudioPlayerType";

    public static final String SECTION_LIVE_FEEDBACK_CONTROL = "jaltalor_feedback_control_android";
    public static final String KEY_FEEDBACK_JUMP_URL = "jump_url";
    public static final String KEY_FEEDBACK_ENTRANCE_SHOW = "entrance_show";

    public static final String KEY_MDID_INIT_MIN_API_LEVEL = "mdid_init_min_api_level_v2";
    public static final String SECTION_MDID_INIT_CONFIG = "mdid_sdk_init_config";

    public static final String MAIN_TAB_FOLLOW_TAB_ABTEST = "qggame_egame_version4_follow_abtest";
    public static final String MAIN_TAB_FOOLOW_TAB_ABTEST_KEY = "follow_url";

    public static final String KEY_COUNT_DOWN_TIME = "count_down_time";

    public static final String SECTION_DELETE_ACCOUNT = "setting_delete_account_swtch";
    public static final String KEY_DELETE_ACCOUNT = "delete_account";

    public static final String SECTION_DYNAMIC_SO_LOAD = "android_dynamic_so_config";

    public static final String SECTION_MAIN_TAB_CONFIG = "jaltalor_android_main_tab_new";
    public static final String KEY_MAIN_TAB_LIST = "key_main_tab_list";
    public static final String KEY_STOP_STAR_IMAGE = "stop_star_image";

    public static final String SECTION_COROUTINE_CONFIG = "android_coroutine_config";
    public static final String KEY_COROUTINE_SWITCH = "switch";


    public static final String SECTION_LOL_AD_CONFIG = "jaltalor_lol_xads";
    public static final String KEY_LOL_AD_LIST = "list";
    public static final String KEY_LOG_CLIENT_TYPE = "client_type";

    public static final String SECTION_LOG_CLIENT = "jaltalor_log_client_android";

    public static final String KEY_BODY_SEGMENT_MODEL = "body_segment_model_V2";

    // jsapi开关逻辑
    public static final String KEY_JSAPI_ENTER_LIST = "jsapi_enter_list";
    public static final String KYE_FORBID_PENDANT = "forbid_pendant";

    public static final String SECTION_BANNER_CONFIG = "main_banner_config";

    public static final String SECTION_GIFT_COMBO_SEND_INTERVAL = "gift_combo_send_interval";
    public static final String KEY_GIFT_COMBO_SEN__SEND_INTERVAL = "send_interval";

    public static final String SECTION_TVESR_CONFIG = "android_tvesr_config_new";
    public static final String KEY_TVESR_MODEL_LIST = "tvesr_model_list";
    public static final String KEY_TVESR_API_LEVEL_LIST = "tvesr_api_level_list";

    public static final String SECTION_HTTP_DNS_CONFIG = "egame_httpdns_config";
    public static final String KEY_ENABLE_CACHE_STREAM = "enable_stream_cache";


    public static final String SECTION_SAVE_STREAM = "save_live_stream";
    public static final String KEY_ENABLE_TVESR= "enable_tvesr";

    public static final String SECTION_START_LIVE = "gamelist_kaibo_switch";
    public static final String KEY_START_LIVE = "gamelist_kaibo";

    public static final String SELECTION_PLAYER_ROUTE_SPEED_TEST = "jaltalor_ios_player_route_speed_test";
    public static final String KEY_SPEED_TEST_OPEN = "isOpen";
    public static final String KEY_SPEED_URL = "playURL";
    public static final String KEY_SPEED_MAX_TEST_TIME = "maxTime";
    public static final String KEY_SPEED_MAX_DOWNLOAD_SIZE = "maxFileSize";
    public static final String KEY_SPEED_AVAILABLE_SPEED = "playSpeed";
    public static final String KEY_SPEED_LOWEST_SPEED = "lowestSpeed";

    public static final String SECTION_AI_TRUNK_GIFT = "ai_gift_config";
    public static final String KEY_AI_MEAN_IS_OPEN = "mean_filter_open";
    public static final String KEY_AI_MEAN_STEP = "mean_filter_step";
    public static final String KEY_AI_DEVIATION_IS_OPEN = "absolute_deviation_open";
    public static final String KEY_AI_DEVIATION_LIMIT = "absolute_deviation_threshold";
    public static final String KEY_AI_SIZE_IS_OPEN = "size_frequence_control";
    public static final String KEY_AI_SIZE_LIMIT = "size_threshold";
    public static final String KEY_AI_MASK_TIME_OUT = "mask_timeout_duration";
    public static final String KEY_AI_SIZE_FREQUENCY_LIMIT = "size_frequnce_threshold";

    public static final String KEY_SUPPORTSHOW = "support_show_room";

    public static final String SECTION_URL_DIRECTION = "jaltalor_url_direct_replace_rule";

    public static final String TOP_VIDEO_TAB_CONFIG = "jaltalor_egame_list_android";
    public static final String KEY_TOP_VIDEO_TAB = "showTopTab";

    /**
     * volatile is needed for the double-checked locking in getInstance, so that a thread reading a
     * non-null reference outside the lock sees a fully constructed object.
     */
    private static volatile GrayFeaturesConfigManager sInstance;
    /**
     * Set to true when initAllFeatures starts, and set back to false when a zipped load
     * emits or a login- or logout-triggered reload fails.
     */
    private volatile boolean mIsRequestingConfig = false;
    /**
     * putAll replaces the whole inner map of any section present in a newer load, while sections
     * missing from that load keep their earlier values.
     */
    private HashMap<String, HashMap<String, String>> mConfigs = new HashMap<String, HashMap<String, String>>();

    private GrayFeaturesConfigManager() {

    }

    /**
     * The first null check skips the lock once the instance exists, and the second one inside the
     * lock stops two threads that both saw null from creating two instances.
     */
    public static GrayFeaturesConfigManager getInstance() {
        if (sInstance == null) {
            synchronized (GrayFeaturesConfigManager.class) {
                if (sInstance == null) {
                    sInstance = new GrayFeaturesConfigManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Invoked from the zip combiner after every successful load, both the first one and each
     * login- or logout-triggered reload, once the new values are already in mConfigs.
     */
    public interface OnGetConfig {
        void onGetConfig();
    }

    /**
     * The caller must subscribe to the returned Observable, because the zip combiner that fills
     * mConfigs and calls the callback only runs for a subscriber; the first load does not force a
     * gray-config update.
     */
    @SuppressLint("RxLeakedSubscription")  // 全局数据不需要取消
    public Observable<Integer> initAllFeatures(OnGetConfig config) {
        mIsRequestingConfig = true;
        // The subscription is kept for the life of the process and delivers events on the main
        // thread, so reloads are started from there.
        RxBus.getInstance().toObservable(LoginEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
            String type = event.getEventType();
            // A login event counts only when its result is 0, so a failed login causes no reload,
            // while every logout event does.
            if ((type.equals(LoginEvent.EVENT_TYPE_LOGIN) && event.getResult() == 0) || type.equals(LoginEvent.EVENT_TYPE_LOGOUT)) {
                // Forced reload, subscribed to internally because no caller is waiting on it; the
                // callback passed to initAllFeatures is reused.
                updateGlobalAndGrayConfigsSub(true, config);
            }

        }, e -> {
            GLog.e("GlobalConfig", "RxBus onReceive LoginEvent error=" + e.getMessage());
        });

        return updateGlobalAndGrayConfigs(false, config);
    }

    //订阅在LoginEvent事件更新Config数据后执行onGetConfig接口回调
    @SuppressLint("RxLeakedSubscription")  // 全局数据不需要取消
    private void updateGlobalAndGrayConfigsSub(boolean isForceUpdateGray, OnGetConfig config) {
        // The error consumer keeps a failed reload from reaching RxJava's unhandled-error
        // path. Failures are logged and clear the requesting flag; the callback is not called.
        updateGlobalAndGrayConfigs(isForceUpdateGray, config).subscribe((result) -> {
            // Only logs here, because the callback has already run inside the combiner.
            GLog.i("GlobalConfig", "updateGlobalAndGrayConfigsSub");
        }, (e) -> {
            mIsRequestingConfig = false;
            GLog.e("GlobalConfig", "updateGlobalAndGrayConfigsSub error=" + e.getMessage());
        });
    }

    /**
     * zip pairs the first emission of each source, so the combiner runs once per pair; if either
     * source errors, the result errors and mConfigs is left unchanged, and if either completes
     * without emitting, the callback is never called.
     */
    private Observable<Integer> updateGlobalAndGrayConfigs(boolean isForceUpdatGay, OnGetConfig config) {
        // The combiner ignores both emitted values and reads the loaded features from grayConfig,
        // so the same instance that is executed must also be read from.
        GetGrayFeaturesConfig grayConfig = new GetGrayFeaturesConfig(isForceUpdatGay);
        return Observable.zip(initGlobalConfig(), initAllFeaturesInner(grayConfig),
                (GlobalInitialization, integer) -> {
                    mIsRequestingConfig = false;
                    // Merges the new sections into the current map instead of replacing the map,
                    // so readers never see an empty map between loads.
                    mConfigs.putAll(grayConfig.getGrayFeatures());
                    config.onGetConfig();
                    // The emitted value is always 0 whatever the sources emitted.
                    return 0;
                });
    }

    private Observable<Integer> initGlobalConfig() {
        return new GetGlobalConfig().execute();
    }

    private Observable<Integer> initAllFeaturesInner(GetGrayFeaturesConfig config) {
        return config.execute();
    }

    /**
     * Returns "" rather than null in every miss case, e.g. section absent → "" and section present
     * but key absent → "", which lets the typed helpers below use TextUtils.isEmpty as the "not
     * configured" test.
     */
    public String getConfigValue(String section, String key) {
        // Lazy fill for lookups that happen before any load has completed; it reads
        // getGrayFeatures without calling execute, and if that is also empty the map stays empty
        // and the next lookup tries again.
        if (mConfigs.isEmpty()) {
            GetGrayFeaturesConfig config = new GetGrayFeaturesConfig(false);
            mConfigs.putAll(config.getGrayFeatures());
        }
        String value = "";
        HashMap<String, String> sectionMap = mConfigs.get(section);
        if (sectionMap != null) {
            value = sectionMap.get(key);
            if (value == null) {
                value = "";
            }
        }
        // Every lookup is logged with its section, key and resolved value.
        GLog.i(TAG, section + "#" + key + ":" + value);
        return value;
    }

    /**
     * Unlike getConfigValue, this does no lazy fill and returns null for an unknown section; the
     * returned map is the same object held in mConfigs.
     */
    public HashMap<String, String> getConfigMap(String section) {
        return mConfigs.get(section);
    }

    /**
     * Only a case-insensitive "true" gives true: "TRUE" → true, while "1", "yes" or a missing key
     * → false.
     */
    public boolean getConfigBooleanValue(String section, String key) {
        String value = getConfigValue(section, key);
        return "true".equalsIgnoreCase(value);
    }

    /**
     * A missing or empty value falls back to defaultV, e.g. absent key with defaultV true → true;
     * any other value follows the same rule as the two-argument form, so "false" or "0" → false.
     */
    public boolean getConfigBooleanValue(String section, String key, boolean defaultV) {
        String value = getConfigValue(section, key);
        if (TextUtils.isEmpty(value)) {
            return defaultV;
        }

        return "true".equalsIgnoreCase(value);
    }

    /**
     * A missing value gives 0 and "15" gives 15; a non-numeric value such as "1.5" makes
     * Integer.parseInt throw NumberFormatException, which is not caught here.
     */
    public int getConfigIntValue(String section, String key) {
        int result = 0;
        String value = getConfigValue(section, key);
        if (!TextUtils.isEmpty(value)) {
            result = Integer.parseInt(value);
        }
        return result;
    }

    /**
     * 获取配置的版本号
     *
     * @param section 配置名.
     *
     * @return 配置名为空时返回0
     */
    public int getConfigVersion(String section) {
        int version = 0;
        if (!TextUtils.isEmpty(section)) {
            // The version comes from the repository and does not depend on what mConfigs holds.
            version = GrayFeaturesRepositoryImpl.getVersionBySection(section);
        }
        return version;
    }
}
