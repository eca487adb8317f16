/*
 * Gathers the int and string codes the video player uses: screen layouts, render and fit modes,
 * cloud-play types, stream status, playback commands, room styles, settings keys, clarity levels,
 * report event names and orientation. Several screen-type groups reuse the same numbers. A value
 * therefore means something only within its own group, and callers should compare it only with
 * constants from that group.
 */
package com.tencent.jaltalor.helper.constant;

public class VideoConstant {

  /**
   * 屏幕类型
   **/
  public static final int VIDEO_SCREEN_TYPE_ERROR = -1;
  public static final int VIDEO_SCREEN_TYPE_NONE = 0;
  /**
   * Equal to VIDEO_SCREEN_TYPE_NONE (0), so a check for one also matches the other.
   */
  public final static int VIDEO_SCREEN_TYPE_LANDSCAPE_FULL = 0;
  public final static int VIDEO_SCREEN_TYPE_NORMAL_LANDSCAPE = 1;
  public final static int VIDEO_SCREEN_TYPE_NORMAL_PORTRAIT = 2;
  public final static int VIDEO_SCREEN_TYPE_VIDEO_TAB = 3;

  /**
   * A separate portrait numbering that reuses 1 and 2: PORTRAIT_NOT_FULL equals NORMAL_PORTRAIT,
   * and PORTRAIT_FULL equals NORMAL_LANDSCAPE.
   */
  public final static int VIDEO_SCREEN_TYPE_PORTRAIT_NOT_FULL = 2;
  public final static int VIDEO_SCREEN_TYPE_PORTRAIT_FULL = 1;

  /**
   * Values 3 to 6 follow the portrait pair; 3 is also VIDEO_SCREEN_TYPE_VIDEO_TAB.
   */
  public final static int VIDEO_SCREEN_TYPE_LANDSCAPE_LANDSCAPE = 3;
  public final static int VIDEO_SCREEN_TYPE_LANDSCAPE_PORTRAIT = 4;
  public final static int VIDEO_SCREEN_TYPE_PORTRAIT_LANDSCAPE = 5;
  public final static int VIDEO_SCREEN_TYPE_PORTRAIT_PORTRAIT = 6;

  /**
   * 几种屏幕适配的方式
   */
  public static final int RENDER_MODE_FULL_FILL_SCREEN = 0;
  public static final int RENDER_MODE_ADJUST_RESOLUTION = 1;
  public static final int RENDER_MODE_FULL_FIT_XY = 2;

  /**
   * 一键联云玩视频类型
   */
  public static final int CLOUD_PLAY_AUTO = 1;
  public static final int CLOUD_PLAY_RAPIDLY = 2;
  public static final int CLOUD_PLAY_SMOOTH = 3;

  //上报伪直播error msg 的类型
  public static int PUSH_STREAM_UNKNOWN = 0;
  /**
   * These codes, like RENDER_TYPE_NORMAL and RENDER_TYPE_VR, are static but not final. They are
   * not constant expressions, so they cannot be used as switch case labels.
   */
  public static int PUSH_STREAM_LIVE = 1;
  public static int PUSH_STREAM_END = 2;
  public static int PUSH_STREAM_NET_SLOW = 3;
  public static int PUSH_STREAM_HARDWARE_SLOW = 4;

  //渲染的效果类型
  public static int RENDER_TYPE_NORMAL = 0;
  public static int RENDER_TYPE_VR = 1;

  // 推送启播命令
  public static final int PLAY_CMD_REQUEST_PLAY = 0;  //请求播放拉流
  public static final int PLAY_CMD_FORCE_PLAY = 1;      //强制播放拉流，不检测房间关系
  public static final int PLAY_CMD_NO_NEED_PLAY = 2;   //无需拉流播放
  public static final int PLAY_CMD_HIDE_LOADING_MASK = 8;  //隐藏loading和秒开备封面

  // 推送数据结构中的房间风格
  public static final int ROOM_STYLE_UNSPECIFIED = 0;    //未说明 即根据直播间类型来判断
  public static final int ROOM_STYLE_CLASSIC = 1;        //经典风格
  public static final int ROOM_STYLE_SHOW = 2;            //秀场风格（纯色块风格）
  public static final int ROOM_STYLE_VOICE = 100;         //语音房风格

  /**
   * Name of the settings file that holds the four keys below.
   */
  public final static String SP_VIDEO_FILE = "jaltalor_video_common";   // 用户视频直播相关设置保存在此文件中
  public final static String SP_KEY_DEFAULT_PLAY_CLARIFY = "default_play_clarify";
  public final static String SP_KEY_BACKGROUND_PLAY = "background_play";   //APP在后台时继续播放
  public final static String SP_KET_WATCH_MODE = "watch_mode";  //移动网络下 是何时观看的模式
  public final static String SP_KEY_FLOAT_WINDOW_PLAYER = "float_window_player";  //录播的浮窗播放是否开启

  /**
   * 清晰度类型
   */
  public final static int AUTO_CLARIFY = 100;

  // 自适应 多屏不会区分
  public final static String KEY_BLUR_DEFN = "fhd";
  public final static String KEY_SUPER_DEFN = "shd";
  public final static String KEY_HIGH_DEFN = "hd";
  public final static String KEY_NOMRAL_DEFN = "msd";
  public final static String KEY_LOW_DEFN = "sd";

  /**
   * Fixed levels rise with quality: 1 saves data, 2 is smooth, 3 high, 4 blue ray and 6 blue ray
   * 6M.
   */
  public final static int BLUE_RAY_6M = 6;    // 蓝光6M
  public final static int BLUE_RAY = 4;    // 蓝光
  public static final int HIGH_CLARIFY = 3;    // 高清
  public final static int MIDDLE_CLARIFY = 2;   // 流畅
  public final static int LOW_CLARIFY = 1;    // 省流

  public final static int TVESR_MIDDLE_BASE = 10000;                          //仅供服务器参考 tvesr有清晰度10006  10002
  /**
   * Evaluates to 10002, the base 10000 plus 2, the same offset as MIDDLE_CLARIFY.
   */
  public final static int TVESR_MIDDLE_CLARIFY = TVESR_MIDDLE_BASE + 2;  //仅供服务器参考 tvesr有清晰度10006  10002

  /**
   * 客户端上报事件
   */
  public final static String EVENT_VIDEO_PLAY_PROFILE = "video_play_profile";       //视频播放,进入视频到播放了5秒为一次事件
  public final static String EVENT_VIDEO_BUFFERING_COST = "video_buffering_cost";     //视频buffering的时长

  /**
   * 从直播间分享截图。因为图片并不一定在app缓存文件夹下，而host模式的下载实际路径要在缓存文件夹下。故用文件路径+“###provider=”来表标图片来源
   */
  public final static String VIDEO_SCRRENSHOT_SUFFIX = "###provider=";

  /**
   * 视频播放的屏幕朝向
   * */
  public static final int VIDEO_ORIENTATION_DEFAULT = 0;       // 默认，播放器接口传递的屏幕朝向
  public static final int VIDEO_ORIENTATION_PORTRAIT = 1;      // 竖屏
  public static final int VIDEO_ORIENTATION_LANDSCAPE = 2;     // 横屏
}
