/*
 * Holds a fixed set of named switches, each addressed by its index in switchKeys, whose values
 * come from a JSON object sent by the server and cached in SharedPreferences. saveConfig stores a
 * new JSON string with its version and parses it into mSwitchMap, while getLocalConfig and
 * initConfigMap reload the cached string when nothing newer arrives. Readers ask by index through
 * getSwitchByType, which answers at once, or blockRead, which polls until a server value appears.
 * Both fall back to the matching entry of defaultValue, which is held in mDefaultMap.
 */
package com.tencent.jaltalor.data.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.domain.repository.IGlobalConfigRepository;
import com.tencent.jaltalor.helper.manager.WnsSwitchManager;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SConfigItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.HashMap;

import org.json.JSONObject;

public class GlobalConfigRepositoryImpl implements IGlobalConfigRepository {

  private static final String TAG = "GlobalConfigRepositoryImpl";

  /**
   * Switch name to value as last parsed; after a parse it holds every key in switchKeys, with ""
   * for keys the JSON lacks. The readers and the parser lock on this map itself.
   */
  private HashMap<String, String> mSwitchMap = new HashMap<>();

  public static final String SWITCH_CONFIG_SECTION = "switch_config";

  private static final String SP_SWITCH_VERSION_KEY = "version_key";

  private static final String SP_SWITCH_KEY = "switch_key";

  private static final String SP_SWITCH_CONFIG = "sp_switch_config";

  /**
   * Volatile so the double-checked locking in getInstance hands out only a fully constructed
   * instance.
   */
  private volatile static GlobalConfigRepositoryImpl mInstance = null;

  /**
   * A key's position is its type number for getSwitchByType and blockRead, and the constructor
   * pairs it with defaultValue at the same position. Inserting a key in the middle shifts every
   * later type, so a new key needs its default at the matching index. Example: "live_refresh_time"
   * is type 2, with default "1200".
   */
  private static final String[] switchKeys =
      {
          /* 已有配置，入口保持 */
      	  "to_live_open", // 是否开播 true/false
          "image_clear_gap", // 横屏视频，undefine失效时间，单位秒
          "live_refresh_time", // 频道刷新间隔，单位秒
          "open_magnifier_sdk", // 是否开启Magnifier
          "print_cloud_play_profile", // 是否上报云游play事件,
          "open_tim_sdk", // 是否开启tim
          "upload_log", // 是否启用upload log
          "qq_account_pay_key", // qq账号快速登录按钮和账号充值开关
          "preload_live_main_pic", // 是否开启预读首场直播间封面
          "open_modify_mobile", // 是否开启修改手机号
          "video_buffer_tip_time",
          "video_buffer_tip_count",
          "fresco_resizing_file_size",
          "min_fps", // 视频自适应清晰度最小解码帧数阈值
          "max_danmu_num",  // 最大弹幕数
          "video_room_tips", // 竖版视频间横屏
          "enable_mi_push", // 小米推送开关
          "enable_huawei_push", // 华为推送开关
          "report_by_mta", // 是否启用MTA上报
          /* 硬编码入口新增 */
          "batch_report_count",
          "video_cpu",
          "video_fps",
          "video_buffer_time",
          "h26x_fail_limit",
          "danmuku_speed_factor",
          "live_room_history_num",
          "http_dns_valid_duration",
          "free_flow_vip_enable",
          "keepalive",
          "red_message_expired",
          "http_cache_size",
          "video_data_valid_duration",
          "video_cache_num",
          "video_cache_duration",
          "opensl_disabled",
          "enable_simple_image",
          "enable_trim_memory",
          "disable_hardware_accelerated",
          "video_265_soft_cpu",
          "video_265_soft_fps",
          "video_265_soft_buffer_time",
          "enable_simple_image_new",
          "enable_fresco_image_new",

          "default_level_type_when_ai_disable",
          "video_p2p_clarify_level_min",
          "jaltalor_player_android_level21",
          "show_top_tab",
          "video_upload_preview_with_qgplayer",
          "support_cfm_game",
          "live_room_vip_tab",
          "not_support_cfm_version",
          "video_upload_resume",
          //视频打点配置
          "video_min_exposed_count",
          "video_min_exposed_interval",
          "video_min_exposed_time",
          "video_mask_prepare",
          "enable_native_ndk_crop",
          "need_force_sys_webview",
          "gold_gift_barrage_show_threshold",
          "now_sdk_url",
          "show_wm_demand_zan",
          "star_recommend_open",
          "sei_avg_delay_max_threshold",
          "sei_avg_delay_min_threshold",
          "idle_detect_duration",
          "use_region_decoder",// 是否使用区域解码器,
          "game_manager_capsule_threshold",
          "free_time_ad_support_game",
          "video_recommend_tab_refresh_interval",
          "video_data_valid_duration_from_342",
          "video_preplay_timeout_duration",
          "enable_qgplayer_preload_vod",
          "qgplayer_preload_vod_count",
          "match_tab_option_for_android",
          "mask_force_single_stream",
          "forbidden_gc_model_black_list",// 禁用 gc 的 model 的 black list
          "forbidden_gc_sdk_version_black_list",// 禁用 gc 的 sdk version 黑名单
          "red_dot_state_expire_timeout", // 动态按钮时长过期检测时长
          "danmaku_drop_while_count",
          "forbidden_qgplayer_opengl_list",
          "danmaku_controll_args",

          // 视频首页
          "enable_pre_render_weex_page", // 强制在视频首页使用预渲染的weex
          "enable_spa_splash", // 是否使用 spa 开屏框架
          "voice_room_type",  // 语音房间类型
          "voice_log_level",  // 语音日志级别
          "use_p2p_sdk", // 是否使用p2p sdk
          "auto_refresh", // 是否刷新数据
          "auto_refresh_peroid", // 刷新数据周期
          "net_accelerate_telecom_token_request_url", // 中国电信网络加速获取tokenurl
          "voice_gift_def_selected", // 语音礼物默认设置开关
          "developer_android", // android平台开发者
          "developer_backend", // 管理后台开发者
          "developer_tester", //测试权限
          "developer_web", //web平台开发者
          "feed_back_bug_ip_address",//提交 PC 端 bug 的 url
          "feed_back_bug_version", //当前的 userAgent值
          "http_dns_report", // 是否有http dns上报
          "max_noble_barrage_animation", // 最大的同屏贵宾弹幕数量
          "web_view_fresco_setting", // 新版webview settings配置
          "scheme_customer_service_qq",
          "cms_report_cgi", // 新版CMS数据上报URL
          "performance_report_ip_address", // 性能日志上报的ip地址
          "matrix_cfg", // matrix-trace插件的参数配置
          "enable_minors_refund", // 未成年IOS退款开关
      };

  /**
   * Built when the class loads, so the video_room_tips entry reads a string resource at that
   * moment and the application context must already be available.
   */
  private static final String[] defaultValue =
      {
          // 已有配置，入口保持
          "false", // 是否开播
          String.valueOf(86400), // image_clear_gap
          String.valueOf(1200), // live_refresh_time
          "false", // 是否开启Magnifier
          "false", // 是否开启云游play事件,
          "false", // 是否开启tim
          "false", // 是否开启upload log
          "kp_accesstoken", // qq账号快速登录按钮和账号充值开关
          String.valueOf(10), // 控制直播间封面的预读
          "false", // 是否开启修改手机号
          "60",
          "3",
          "0", // fresco图片缓存阈值
          "10", // 降清晰度fps阈值
          "10000", // 最大弹幕数
          BaseApplication.getApplicationContext().getResources().getString(R.string.video_room_tip), // 竖版视频下，用户点击直播间导航图标,引导是否需要改为横屏观看文案
          "false", // 小米推送开关
          "false", // 华为推送开关
          "false", // 是否启用MTA上报

          /* 硬编码入口新增 */
          "30",
          "30",
          "70",
          "3000",
          "5",
          "1.5",
          String.valueOf(20),
          String.valueOf(2 * 60 * 60 * 1000),
          "false",
          "0",
          "31536001",  // 365 * 24 * 60 *60 + 1 s
          "20",
          "0",
          "100",
          "6",
          "false",
          "false",
          "false",
          "false",
          "70",
          "70",
          "5",
          "true",
          "true",
          "0",
          "3",
          "false",
          "true",
          "false",
          "[\"CFM_APP_ID\"]",
          "false",
          "[]",
          "true",
          "2",
          "300",
          "0.5",
          "true",
          "false",
          "false",
          "10",
          "https://live-sdk.example/sdk/home.html",//now sdk url
          "true",
          "true",
          "20",
          "1",
          "3600",
          "true",
          "40",
          "[\"AD_GAME_APP_ID\"]",
          "3600",
          "300",
          "1000",
          "true" ,
          "3",
          "true" ,
          "300" ,
          "[\"CUN-TL00\"]",
          "[\"22\"]",
          "3",
          "10",
          "[\"26\",\"27\"]",
          "",
          "1",
          "false",
          "3",
          "1",
          "false",
          "false",
          "15",
          "http://qos.189.cn/qos-api/getToken?appid=YOUR_APP_ID",
          "1",
          "",
          "",
          "",
          "",
          "",
          "",
          "true",
          "5",
          "",
          "mqqapi://card/show_pslcard?src_type=app&version=1&uin=100000000&source=qrcode",
          "http://report.example/nv.cgi", //cms数据上报URL
          "", // 性能日志上报的ip地址
          "", // matrix-trace插件的参数配置
          "false" //  未成年IOS退款开关
      };

  /**
   * Copies the two parallel arrays into mDefaultMap. A defaultValue shorter than switchKeys makes
   * this loop throw ArrayIndexOutOfBoundsException. mDefaultMap's initializer runs before this
   * body even though the field is declared further down.
   */
  private GlobalConfigRepositoryImpl() {
    for (int i = 0, size = switchKeys.length; i < size; i++) {
      mDefaultMap.put(switchKeys[i], defaultValue[i]);
    }
  }

  public static GlobalConfigRepositoryImpl getInstance() {
    if (mInstance == null) {
      synchronized (GlobalConfigRepositoryImpl.class) {
        if (mInstance == null) {
          mInstance = new GlobalConfigRepositoryImpl();
        }
      }
    }
    return mInstance;
  }

  /**
   * Returns null for a type outside switchKeys. Otherwise a non-empty server value wins over the
   * default, and the result is trimmed, or "" if both are empty. Example: JSON without
   * live_refresh_time stores "" for it, so type 2 yields "1200".
   */
  @Override
  public String getSwitchByType(int type) {
    String ret = "";
    if (type < 0 || type >= switchKeys.length) {
      return null;
    }
    final String key = switchKeys[type];
    if (!TextUtils.isEmpty(key)) {
      synchronized (mSwitchMap) {
        if (mSwitchMap.containsKey(key)) {
          ret = mSwitchMap.get(key);
        }
      }
      // return default value.
      if (TextUtils.isEmpty(ret) && mDefaultMap.containsKey(key)) {
        ret = mDefaultMap.get(key);
      }
      ret = !TextUtils.isEmpty(ret) ? ret.trim() : "";
    }

    return ret;
  }

  /**
   * 初始化总开关配置
   */
  @Override
  public Observable<HashMap<String, String>> initConfigMap() {
    // Loads the cache only while nothing has been parsed yet; the size is read without the lock,
    // and an empty map is emitted when nothing is stored.
    if (mSwitchMap.size() == 0) {
      GLog.i("GlobalConfig", "no config, get local config.");
      // Reads and parses on RxSchedulers.lightTask(), then delivers on the main thread. The value
      // emitted is mSwitchMap itself, so later parses show through it.
      return Observable.just(true)
          .observeOn(RxSchedulers.lightTask())
          .flatMap(__ -> {
            getLocalConfig(SWITCH_CONFIG_SECTION);
            return Observable.just(mSwitchMap);
          })
          .observeOn(AndroidSchedulers.mainThread());
    } else {
      return Observable.just(mSwitchMap);
    }
  }

  /**
   * Overwrites every key in switchKeys with optString, which gives "" for absent keys, and ignores
   * JSON keys outside switchKeys. Invalid JSON fails in the JSONObject constructor before the
   * lock, leaving the map untouched. With needClearOnFailed set, the cached string and version are
   * then removed so they are not parsed again.
   */
  private void parseConfig(String config, boolean needClearOnFailed) {
    Preconditions.checkArgument(!TextUtils.isEmpty(config));
    try {
      JSONObject json = new JSONObject(config);
      synchronized (mSwitchMap) {
        for (String key : switchKeys) {
          String value = json.optString(key);
          mSwitchMap.put(key, value);
        }
      }
    } catch (Exception e) {
      GLog.e(TAG, "parseSwitchConfig error:" + e.getMessage());
      if (needClearOnFailed) {
        clearConfig();
      }
    }
  }

  /**
   * 清空本地开关配置
   */
  private void clearConfig() {
    // After this, getVersion reports 1 and getLocalConfig returns "".
    SharedPreferences sp = getSp();
    SharedPreferences.Editor editor = sp.edit();
    editor.remove(SP_SWITCH_KEY);
    editor.remove(SP_SWITCH_VERSION_KEY);
    editor.commit();
  }

  private SharedPreferences getSp() {
    // The file name includes WnsSwitchManager.curEnv, so each environment keeps its own cached
    // config and version.
    return BaseApplication.getBaseApplication().getApplication().
        getSharedPreferences(SP_SWITCH_CONFIG + "_env_" + WnsSwitchManager.curEnv, Context.MODE_PRIVATE);
  }

  /**
   * Filled once in the constructor and only read afterwards, which is why reads of it take no
   * lock.
   */
  private HashMap<String, String> mDefaultMap = new HashMap<>();

  /**
   * @param type    配置类型
   * @param waitMs  最长等待ms
   * @param readGap 最小读取间隔
   * @return 配置值，等待超时后返回默认值
   */
  public String blockRead(int type, int waitMs, int readGap) {
    // Checked before the type range, so bad timing arguments throw even for a type that would
    // otherwise return null.
    if (waitMs <= 0 || readGap <= 0) {
      throw new IllegalArgumentException("wrong params: waitMs or readGapMs");
    }
    String ret = "";
    long cost = 0;
    if (type < 0 || type >= switchKeys.length) {
      return null;
    }
    final String key = switchKeys[type];
    if (!TextUtils.isEmpty(key)) {
      // Polls until a non-empty server value appears or the summed sleeps reach waitMs; cost
      // counts only sleeps. Example: waitMs 500 and readGap 100 sleep at most five times. waitMs
      // 50 and readGap 100 still sleep once for 100 ms.
      while (cost < waitMs) {
        String value = null;
        synchronized (mSwitchMap) {
          if (mSwitchMap.containsKey(key)) {
            value = mSwitchMap.get(key);
          }
        }
        if (!TextUtils.isEmpty(value)) {
          ret = value;
          break;
        }
        // SystemClock.sleep blocks the calling thread and does not stop on interrupt.
        SystemClock.sleep(readGap);
        cost += readGap;
      }

      if (!TextUtils.isEmpty(ret)) {
        GLog.i(TAG, "type:" + type + " cost:" + cost + " value:" + ret);
        ret = ret.trim();
      }

      // On timeout the default comes back as stored, without the trim that getSwitchByType
      // applies.
      if (TextUtils.isEmpty(ret) && mDefaultMap.containsKey(key)) {
        ret = mDefaultMap.get(key);
      }
    }
    return ret;
  }

  /**
   * The section is not used. The string and version are committed before parsing, so JSON that
   * fails to parse still stays cached until getLocalConfig parses it again with clearing on. A
   * null item or empty configure reloads the cache instead.
   */
  @Override
  public void saveConfig(String section, SConfigItem configItem) {
    if (configItem != null) {
      GLog.i("GlobalConfig", SWITCH_CONFIG_SECTION + " config:" + configItem.configure + ",config version=" + configItem.version);
      if (!TextUtils.isEmpty(configItem.configure)) {
        SharedPreferences sp = getSp();
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(SP_SWITCH_KEY, configItem.configure);
        editor.putInt(SP_SWITCH_VERSION_KEY, configItem.version);
        editor.commit();
        // Goes to the two-argument overload below, which parses with needClearOnFailed false.
        parseConfig(SWITCH_CONFIG_SECTION, configItem.configure);
      } else {
        GLog.i("GlobalConfig", "no need to update config:" + SWITCH_CONFIG_SECTION);
        getLocalConfig(SWITCH_CONFIG_SECTION);
      }
    } else {
      GLog.i("GlobalConfig", "no need to update config:" + SWITCH_CONFIG_SECTION);
      getLocalConfig(SWITCH_CONFIG_SECTION);
    }
  }

  /**
   * Parses the cached string with clear-on-failure and returns it as read, even when parsing then
   * cleared it, or "" when nothing is stored.
   */
  @Override
  public String getLocalConfig(String section) {
    SharedPreferences sp = getSp();
    String config = sp.getString(SP_SWITCH_KEY, "");
    if (!TextUtils.isEmpty(config)) {
      parseConfig(config, true);
      return config;
    } else {
      return "";
    }
  }

  @Override
  public void parseConfig(String section, String config) {
    parseConfig(config, false);
  }

  @Override
  public String[] getSections() {
    return new String[]{SWITCH_CONFIG_SECTION};
  }

  /**
   * One element matching getSections; 1 when no version is stored.
   */
  @Override
  public int[] getVersion() {
    SharedPreferences sp = getSp();
    int version = sp.getInt(SP_SWITCH_VERSION_KEY, 1);
    return new int[]{version};
  }
}
