/*
 * Keeps gray-release feature settings as a process-wide map from section name to a flat key/value
 * string map, backed by one SharedPreferences file per server environment.
 * initGrayFeaturesConfigBatch reads each section's stored version, loads stored JSON into memory
 * and sends one batched WNS request. Each section in the response is copied into
 * GetGlobalConfigBatchImpl.sGlobalConfig when non-empty, then persisted with its version and
 * re-parsed. parseConfig replaces sConfigs with a fresh copy under the class lock, so getConfigs
 * callers only ever see whole maps.
 */
package com.tencent.jaltalor.data.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.FromServiceMsg;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.domain.repository.IGrayFeaturesRepository;
import com.tencent.jaltalor.helper.manager.WnsSwitchManager;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SConfigItem;
import com.tencent.jaltalor.protocol.JaltaLorFeatureGray.SGetGrayFeatureBatchReq;
import com.tencent.jaltalor.protocol.JaltaLorFeatureGray.SGetGrayFeatureBatchRsp;
import com.tencent.jaltalor.protocol.JaltaLorFeatureGray.SGrayConfigItem;
import com.tencent.jaltalor.protocol.JaltaLorFeatureGray.SGrayConfigReqItem;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class GrayFeaturesRepositoryImpl implements IGrayFeaturesRepository {
    private static final String TAG = "GrayFeaturesRepository";
    /**
     * Section names, used both as request keys and as SharedPreferences keys; only those listed in
     * SECTION_NAMES are requested, versioned and cleared here.
     */
    public static final String SELECTION_PLAYER_ROUTE_SPEED_TEST = "jaltalor_ios_player_route_speed_test";
    public static final String TOP_VIDEO_TAB_CONFIG = "jaltalor_egame_list_android";
    public static final String SECTION_LIVE_PREPLAY = "jaltalor_live_preplay_android";
    public static final String MAIN_TAB_FOLLOW_TAB_ABTEST = "qggame_egame_version4_follow_abtest";
    public static final String SECTION_QGPLAYER_CONFIG = "jaltalor_qgplayer_android";
	public static final String SECTION_LOG_CLIENT = "jaltalor_log_client_android"; // 上报日志
	public static final String SECTION_WEBSOCKET = "jaltalor_websocket_android";
	public static final String SELECTION_HTTP_DNS = "egame_httpdns_gray_ios";
	public static final String SECTION_HTTP_DNS_CONFIG = "egame_httpdns_config";
    public static final String SECTION_VOICE_ROOM = "jaltalor_voiceroom_ios_config";
    public static final String SECTION_MDID_INIT_CONFIG = "mdid_sdk_init_config"; //OAID SDK
    public static final String SECTION_P2P_CONFIG = "android_p2p_config"; //P2P config
	public static final String SECTION_BEACON_CONFIG = "android_beacon_config"; //Beacon config
	public static final String SECTION_WEBVIEW = "android_webview"; //Webview config
	public static final String SECTION_AUTO_UPLOAD_LOG = "android_auto_upload_log_config"; //Auto upload log config
	public static final String SECTION_FEEDBACK_CONTROL = "jaltalor_feedback_control_android";
    public static final String SECTION_MINOR_CONFIG = "jaltalor_teenagers"; // 青少年模式相关配置

    public static final String SECTION_VOICE_ROOM_CONFIG = "jaltalor_voiceroom_mix_stream_count_config"; //语音房间的配置
    public static final String CATCH_CLEAR_CONFIG = "android_app_advance_gift_material_clean_config"; //礼物素材清理开关

    public static final String SECTION_BANNER_CONFIG = "main_banner_config";
	public static final String SECTION_IPV6_CONFIG = "ipv6_config_android";
	public static final String SECTION_AI_TRUNK_GIFT = "ai_gift_config";
	public static final String SECTION_NOT_CONFIG = "jaltalor_app_note_config";
	public static final String SECTION_TVESR_CONFIG = "android_tvesr_config_new";
	public static final String SECTION_QGPLAYER_LOGGER_SWITCH = "qgplayer_logger_switch";
	public static final String SECTION_GIFT_COMBO_SEND_INTERVAL = "gift_combo_send_interval";
	public static final String SECTION_RANK_TAG_CONFIG = "android_rank_tag_config";
	public static final String SECTION_DYNAMIC_SO_LOAD = "android_dynamic_so_config";
	public static final String SECTION_COROUTINE_CONFIG = "android_coroutine_config";
	public static final String SECTION_DELETE_ACCOUNT = "setting_delete_account_swtch";
	public static final String SECTION_START_LIVE = "gamelist_kaibo_switch";
	public static final String SECTION_OPEN_QAPM = "android_open_qapm";
	public static final String SECTION_SAVE_STREAM = "save_live_stream";
	public static final String SECTION_PERSONAL_CENTER = "android_personal_center";
	public static final String SECTION_URL_DIRECTION = "jaltalor_url_direct_replace_rule";
	public static final String SECTION_FOLLOW_TIP_CONFIG = "jaltalor_guide_focus_config";
	public static final String SECTION_NEW_GIFT_TIPS_CONFIG = "jaltalor_newgift_guide_config";
    public static final String SECTION_GL_DANMAKU_CONFIG = "jaltalor_android_gldanmaku_config";
	public static final String SECTION_PHONE_BIND = "jaltalor_danmaku_comment_force_bind_phone";
    public static final String SECTION_MAIN_TAB_CONFIG = "jaltalor_android_main_tab_new";
	public static final String SECTION_STOP_WATCHDOG_DAEMON = "android_stop_watchdog_daemon_config";
	public static final String SECTION_SECOND_FLOOR_CONFIG = "second_floor_auto_show_config";
    public static final String MASK_DANMAKU_CONFIG = "mask_danmaku_config";


    public static final String SECTION_LOL_AD_CONFIG = "jaltalor_lol_xads";
    public static final String LIVE_ROOM_VIP_TAB_SECTION = "vip_tab_gray_android";
    public static final String SECTION_GIFT_SEND_VERIFY = "gift_send_verify";
    public static final String NOTIFICATION_LIVE_BLACK = "notification_live_black";
    public static final String LIVE_GRAY_CONFIG_SECTION = "qggame_egame_live_gray_android";



    /**
     * Prefix of the SharedPreferences file name; getSp appends the current environment to it.
     */
    private static final String SP_GRAY_SWITCH_CONFIG = "sp_gray_switch_config";


    private String mSectionName;
	private final String mSectionVersionKey;

    /**
     * Copy-on-write: parseConfig never mutates this map in place but assigns a new one, and
     * volatile makes that new reference visible to other threads.
     */
    private static volatile HashMap<String, HashMap<String, String>> sConfigs = new HashMap<>();
    /**
     * Read only by getConfigs as part of its lazy-load condition.
     */
    private static boolean hasLoadLocal = false;

	public GrayFeaturesRepositoryImpl() {
		mSectionVersionKey = "";
	}

	/**
	 * parseConfig runs its precondition before its try block, so an empty configStr fails here
	 * instead of being logged.
	 */
	public GrayFeaturesRepositoryImpl(String sectionName, String configStr) {
		mSectionName = sectionName;
		// Same pattern as getVersionKey, e.g. "android_webview" gives
		// "android_webview_version_key".
		mSectionVersionKey = mSectionName + "_version_key";
		parseConfig(sectionName, configStr, false);
	}

    /**
     * Lazily fills sConfigs from SharedPreferences the first time it is found empty, using
     * double-checked locking on the class monitor that parseConfig also takes.
     */
    public HashMap<String, HashMap<String, String>> getConfigs() {

		if (sConfigs.isEmpty() && !hasLoadLocal) {
		    synchronized (GrayFeaturesRepositoryImpl.class) {
                // Re-checked inside the lock so two threads that both saw an empty map do not both
                // reload every section.
                if (sConfigs.isEmpty() && !hasLoadLocal) {
                    for (String section : getSections()) {
                        getLocalConfig(section);
                    }
                }
            }
        }
		return sConfigs;
	}

	private HashMap<String, String> mFeaturesMap = new HashMap(); // 灰度配置

    /**
     * Order matters: getVersion builds its array by the same index, and
     * initGrayFeaturesConfigBatch pairs mSections[i] with mOldVersion[i].
     */
    private final String[] SECTION_NAMES = {
            LIVE_GRAY_CONFIG_SECTION,
            LIVE_ROOM_VIP_TAB_SECTION,
            MAIN_TAB_FOLLOW_TAB_ABTEST,
            SECTION_MAIN_TAB_CONFIG,
            SECTION_QGPLAYER_CONFIG,
            SECTION_LOG_CLIENT,
            TOP_VIDEO_TAB_CONFIG,
            SECTION_AI_TRUNK_GIFT,
            SECTION_PERSONAL_CENTER,
            SECTION_WEBSOCKET,
            SECTION_LIVE_PREPLAY,
            SECTION_PHONE_BIND,
            SECTION_P2P_CONFIG,
            SECTION_BEACON_CONFIG,
            SECTION_WEBVIEW,
            SECTION_AUTO_UPLOAD_LOG,
            SECTION_STOP_WATCHDOG_DAEMON,
            SELECTION_HTTP_DNS,
            SECTION_FEEDBACK_CONTROL,
            SECTION_VOICE_ROOM_CONFIG,
            SECTION_BANNER_CONFIG,
            SECTION_MINOR_CONFIG,
            SECTION_HTTP_DNS_CONFIG,
            SECTION_VOICE_ROOM,
            SECTION_MDID_INIT_CONFIG,
            SECTION_DELETE_ACCOUNT,
            SECTION_START_LIVE,
            SECTION_OPEN_QAPM,
            SECTION_TVESR_CONFIG,
            SECTION_URL_DIRECTION,
            SECTION_SAVE_STREAM,
            SECTION_FOLLOW_TIP_CONFIG,
            SECTION_NEW_GIFT_TIPS_CONFIG,
            SECTION_GL_DANMAKU_CONFIG,
            SECTION_RANK_TAG_CONFIG,
            SECTION_QGPLAYER_LOGGER_SWITCH,
            SECTION_GIFT_COMBO_SEND_INTERVAL,
            SECTION_NOT_CONFIG,
            SECTION_DYNAMIC_SO_LOAD,
            SECTION_COROUTINE_CONFIG,
            SECTION_DYNAMIC_SO_LOAD,
            SELECTION_PLAYER_ROUTE_SPEED_TEST,
            SECTION_IPV6_CONFIG,
            SECTION_SECOND_FLOOR_CONFIG,
            MASK_DANMAKU_CONFIG,
            SECTION_LOL_AD_CONFIG,
            SECTION_GIFT_SEND_VERIFY,
            NOTIFICATION_LIVE_BLACK,
            CATCH_CLEAR_CONFIG,
            };

    /**
     * Emits 0 once the response has been applied, even when it carries no sections; request errors
     * reach the subscriber unchanged.
     */
    @Override
	public Observable<Integer> initGrayFeaturesConfigBatch(boolean isClean) {
		// Removes stored strings and versions, so getVersion then yields -1 for every section and
		// getLocalConfig finds nothing; entries already in sConfigs stay.
		if (isClean) {
			clearConfig();
		}

		// 请求所有需要从后台获取的配置信息
		ArrayList<SGrayConfigReqItem> itemList = new ArrayList<>();
		// 需要请求多少个请求
		int batchLength = getSections().length;

		String[] mSections = getSections();
		// -1 marks a section that has never been stored.
		int[] mOldVersion = getVersion();


		for (int i = 0; i < batchLength; ++i) {
			GLog.i("GrayConfig", "initGrayFeaturesConfigBatch section: " + mSections[i] + " version: " + mOldVersion[i]);
			itemList.add(new SGrayConfigReqItem(mSections[i], mOldVersion[i]));
			// Loads any stored value into sConfigs now, so callers have the last known config
			// while the request is in flight.
			getLocalConfig(mSections[i]);
		}

		GLog.i("GrayConfig", "request gray features config batch uid=" + AccountUtil.getUid());
		final ToServiceMsg serviceMsg = ToServiceMsg.newBuilder()
				.setCmd("pgg_feature_gray_mt_svr#get_gray_feature_batch")
				.build();
		// One request carries every section with its stored version.
		SGetGrayFeatureBatchReq getGrayFeatureBatchReq = new SGetGrayFeatureBatchReq(itemList);
		serviceMsg.setRequestPacket(getGrayFeatureBatchReq);

		Observable request = WnsClient.getInstance().sendWnsRequest(serviceMsg, SGetGrayFeatureBatchRsp.class);
		Observable.just(Integer.valueOf(-1));
		return request
				.flatMap((Function<FromServiceMsg, ObservableSource>) response -> {
					GLog.i("GrayConfig", "receive gray features response start");
					// Response keys are section names; each one is handled independently.
					SGetGrayFeatureBatchRsp rsp = (SGetGrayFeatureBatchRsp) response.getData();
					Map<String, SGrayConfigItem> map = rsp.configures;
					if (map != null && map.size() > 0) {
						GLog.i("GrayConfig", "receive gray features response,update gray features size:" + map.size() + "  , start dispatch gray features.");
						for (String key : map.keySet()) {
							SGrayConfigItem grayConfigItem = map.get(key);
							SConfigItem configItem = new SConfigItem();
							// Cast to int because saveConfig later persists the version with
							// putInt.
							configItem.version = (int) grayConfigItem.version;
							configItem.configure = grayConfigItem.configure;

							if (AppSetting.isDebugVersion) {
								GLog.i("GlobalConfig", "get global config key=" + key + ",version=" + configItem.version + ",configure=" + configItem.configure);
							}

							// Only non-empty configure strings are exposed through the global
							// config map; empty ones are still passed to saveConfig, which then
							// just logs.
							if (!TextUtils.isEmpty(configItem.configure)) {
								GetGlobalConfigBatchImpl.sGlobalConfig.put(key, configItem.configure);
							}
							saveConfig(key, configItem);
						}
						GLog.i("GrayConfig", "gray features dispatched.");
					} else {
						GLog.i("GrayConfig", "receive gray features response, size = 0");
					}
					return Observable.just(Integer.valueOf(0));
				});
	}

	/**
	 * Turns a JSON object into a flat map by reading every value with optString, then stores it
	 * under sectionName. With removeErrorConfig true, a parse failure wipes every stored section,
	 * not just this one.
	 */
	private void parseConfig(String sectionName, String config, boolean removeErrorConfig) {
		// Empty or null input fails this check before the try block, so the error propagates to
		// the caller.
		Preconditions.checkArgument(!TextUtils.isEmpty(config));;
		try {
			JSONObject jsonObject = new JSONObject(config);
			HashMap<String, String> map = new HashMap<>();
			Iterator<String> iterator = jsonObject.keys();
			while (iterator.hasNext()) {
				String key = iterator.next();
				// optString stringifies nested objects, arrays and numbers, e.g. {"a":1} becomes
				// "a" -> "1".
				map.put(key, jsonObject.optString(key));
			}
			// Builds a copy, adds the section and swaps the reference, so a reader holding the old
			// map never sees it change.
			synchronized (GrayFeaturesRepositoryImpl.class) {
				HashMap<String, HashMap<String, String>> copy = new HashMap<>(sConfigs);
				copy.put(sectionName, map);
				sConfigs = copy;
			}
		} catch (Exception e) {
			GLog.e(TAG, "parseFeaturesConfig error:" + e.getMessage());
			// getLocalConfig passes true here, so a stored string that no longer parses is dropped
			// from disk.
			if (removeErrorConfig) {
				clearConfig();
			}
		}
	}

	/**
	 * Writes the raw string and its version under the section's version key in a single edit.
	 */
	private void saveConfig(String sectionName, String config, int version) {
		SharedPreferences.Editor editor = getSp().edit();
		editor.putString(sectionName, config);
		editor.putInt(getVersionKey(sectionName), version);
		// apply commits asynchronously, so the write is not guaranteed on disk when this returns.
		editor.apply();
	}

	/**
	 * Only removes keys from SharedPreferences; the in-memory sConfigs is left untouched.
	 */
	private void clearConfig() {
		String[] sections = getSections();
		SharedPreferences.Editor editor = getSp().edit();
		for (int i = 0; i < sections.length; i ++) {
			editor.remove(sections[i]);
			editor.remove(getVersionKey(sections[i]));
		}
		editor.apply();
	}

	/**
	 * Defaults to 0 for an unknown section, whereas getVersion defaults to -1.
	 */
	public static int getVersionBySection(String sectionName) {
		SharedPreferences preferences = getSp();
		return preferences.getInt(getVersionKey(sectionName), 0);
	}

	private static String getVersionKey(String sectionName) {
		return sectionName + "_version_key";
	}

	/**
	 * Each value of WnsSwitchManager.curEnv selects a separate file, so configs and versions from
	 * one environment never mix with another's.
	 */
	private static SharedPreferences getSp() {
		return BaseApplication.getBaseApplication().getApplication()
				.getSharedPreferences(SP_GRAY_SWITCH_CONFIG + "_env_" + WnsSwitchManager.curEnv, Context.MODE_PRIVATE);
	}

	/**
	 * A null item means the server sent nothing new, so the stored copy is reloaded; an empty
	 * configure leaves both disk and memory as they are.
	 */
	@Override
	public void saveConfig(String key, SConfigItem configItem) {

		if (configItem != null) {
			if (TextUtils.isEmpty(configItem.configure)) {
				GLog.i("GlobalConfig", "no need to update config:" + key);
			} else {
				GLog.i("GlobalConfig", key + " config:" + configItem.configure + ",version:" + configItem.version);
				// Persisted before parsing with removeErrorConfig false, so malformed JSON is kept
				// on disk and only removed when a later getLocalConfig reads it.
				saveConfig(key, configItem.configure, configItem.version);
				parseConfig(key, configItem.configure, false);
			}
		} else {
			GLog.i(TAG, "no need to update config:" + key);
			getLocalConfig(key);
		}
	}

	@Override
	public String getLocalConfig(String sectionName) {
		SharedPreferences preferences = getSp();
		String old = preferences.getString(sectionName, "");
		if (!TextUtils.isEmpty(old)) {
			// Passes true so a corrupt stored value causes clearConfig, letting the next batch
			// request fetch every section from version -1.
			parseConfig(sectionName, old, true);
			GLog.i(TAG, "getLocalConfig section=" + sectionName + ",config=" + old);
			return old;
		}
		return "";
	}

	@Override
	public void parseConfig(String sectionName, String config) {
		parseConfig(sectionName, config, false);
	}

	@Override
	public String[] getSections() {
		return SECTION_NAMES;
	}

	@Override
	public int[] getVersion() {
		int len = SECTION_NAMES.length;
		int[] versions = new int[len];
		SharedPreferences preferences = getSp();
		for (int i = 0; i < len; i ++) {
			versions[i] = preferences.getInt(SECTION_NAMES[i] + "_version_key", -1);
		}
		return versions;
	}
}
