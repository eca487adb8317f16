/*
 * Lists the key strings under which the app stores small user settings and flags. These cover
 * dismissed prompts, preferred clarity, log-upload time, voice login data, red-dot versions,
 * privacy consent, location grant, and danmaku and replay tips. Each value is the stored key, so
 * changing a value loses whatever was saved under the old key.
 */
package com.tencent.jaltalor.helper.constant;

/**
 * The fields are static but not final, so any key can be reassigned while the app runs.
 */
public class SharedConstant {

  // 显示热门/推荐主播点击"不再显示"
  public static String SHARED_KEY_CLOSE_RECOMM_HOT_ANCHOR_FROM_USER = "shared_key_close_recomm_hot_anchor_from_user";
  /**
   * 影响app播放视频的设置
   */
  // 默认清晰度的保存（设置/直播间）
  public static String SHARED_KEY_USER_PREFER_CLARITY = "key_user_prefer_clarity";
  // 自动上传日志的时间
  public static String SHARED_KEY_AUTO_UPLOAD_LOG_TIME = "key_auto_upload_log_time";
  // 语音用户的 openkey / openid
  public static String SHARED_KEY_VOICE_USER_OPENKEY = "key_voice_user_open_key";
  /**
   * Paired with SHARED_KEY_VOICE_USER_OPENKEY; the two keys together hold one voice user's login
   * data.
   */
  public static String SHARED_KEY_VOICE_USER_OPENID = "key_voice_user_open_id";
  public static String SHARED_KEY_SHOW_LOG_IN_DLG_LAST_TIME = "key_show_log_in_dlg_last_time";
  // 是否已展示英雄雷达
  public static String SHARED_KEY_SHOWED_HERO_RADAR = "key_showed_hero_radar";
  // 是否显示提醒提示
  public static String SHARED_KEY_SHOW_REMIND_TIP = "key_show_remind_tip";
  //红点任务
  public static String SHARED_KEY_RED_MESSAGE_TASK_USER_VERSION = "key_red_message_user_version"; //缓存打开此类型红点对应的服务器版本号，用于展示红点
  /**
   * Global counterpart of SHARED_KEY_RED_MESSAGE_TASK_USER_VERSION, kept under its own key so the
   * two versions are stored separately.
   */
  public static String SHARED_KEY_RED_MESSAGE_TASK_GLOBAL_VERSION = "key_red_message_global_version";//缓存打开此类型红点对应的服务器版本号，用于展示红点

  //有更新服务器版本号时，渲染小红点。打开某tab则更新此类型本地版本号，以去除红点。小红点事件类型：更新服务器版本号
  public static String SHARED_KEY_UPDATE_RED_MESSAGE_VERSION = "key_update_red_message_version";
  // 清除聊天红点消息
  public static String SHARED_KEY_CLEAR_CHAT_MESSAGE = "key_clear_chat_red_message";
  // 命令通道配置
  public static String SHARED_KEY_CMD_CHANNEL_CONFIG = "key_cmd_channel_config";
  public static String SHARED_KEY_DANMAKU_BADGE_TIPS = "key_danmaku_badge_tips";
  public static String SHARED_KEY_SPLASH_HISTORY = "key_splash_history";
  public static String SHARED_KEY_SHOWED_LETTER_1_WHEN_LOG_IN = "shared_key_showed_letter_1_when_log_in";

  /**
   * 隐私协议和隐私弹窗
   */
  public static String SHARED_KEY_PRIVACY_AGREEMENT = "key_privacy_agreement";

  // 是否授权定位
  public static String SHARED_KEY_GRANT_LOCATION = "key_grant_location";

  public static String SHARED_KEY_DANMAKU_STATE = "key_danmaku_state";
  // 回放弹幕提示
  public static String SHARED_KEY_SHOW_REPLAY_DANMAKU_TIPS = "key_show_replay_danmaku_tips";
  // 回放引导
  public static String SHARED_KEY_SHOW_REPLAY_GUIDE = "key_show_replay_guide";
}
