/*
 * Defines string codes for reports: scene codes tell which list or page showed a video, and
 * operation codes tell which user action took place. Values are digit strings, not ints. General
 * actions use 1 to 13 and video actions use 51 to 59.
 */
package com.tencent.jaltalor.helper.constant;

public class ReportConstant {
  //列表类
  static public final String VIDEO_SCENE_LIST = "1";
  static public final String VIDEO_SCENE_TAG = "2";
  static public final String GAME_TAB_VIDEO_SCENE_LIST = "37";//游戏tab页下的视频列表视频
  static public final String VIDEO_SCENE_HERO = "7";  //英雄主页
  static public final String VIDEO_SCENE_NEW_INSERT = "31";//新闻插入的视频列表

  //视频打点
  static public final String OPR_TYPE_PV = "1";     // 打开视频解析页
  static public final String OPR_TYPE_FOLLOW = "2"; // 关注按钮
  static public final String OPR_TYPE_REGISTER = "3";// 注册
  static public final String OPR_TYPE_SUBSCRIBE = "4";// 订阅
  static public final String OPR_TYPE_COMMENT = "5";    // 评论按钮
  static public final String OPR_TYPE_GIFT = "6";    // 送礼按钮
  static public final String OPR_TYPE_DOWNLOAD = "7";   // 点击下载
  static public final String OPR_TYPE_STARTUP = "8";   // 启动
  static public final String OPR_TYPE_REFRESH = "9";    // 下拉刷新
  static public final String OPR_TYPE_LOGIN = "10";      // 登录
  /**
   * Shares the value 10 with OPR_TYPE_LOGIN.
   */
  static public final String OPR_TYPE_COMMUNITY_PV = "10";    // 视频社区主页pv
  static public final String OPR_TYPE_SHARE = "11";     // 分享
  static public final String OPR_TYPE_PAY = "12";    // 充值
  /**
   * Shares the value 11 with OPR_TYPE_SHARE.
   */
  static public final String OPR_TYPE_CLICK = "11";    // 点击tab
  static public final String OPR_TYPE_WATCH = "13";     // 直播间观看事件

  /**
   * Video actions start at 51, clear of the general action codes above.
   */
  static public final String OPR_TYPE_PLAY = "51";    // 视频点击播放
  static public final String OPR_TYPE_VIDEO_ZAN = "52"; //视频赞
  static public final String OPR_TYPE_VIDEO_UNLIKE = "54";//视频点踩
  static public final String OPR_TYPE_VIDEO_SHARE = "56";//视频分享
  static public final String OPR_TYPE_SEND_GIFT = "57";//送礼
  static public final String OPR_TYPE_CLICK_TAG = "58";//点击标签
  static public final String OPR_TYPE_AUTO_PLAY = "59"; //订阅卡片自动播放一次
}
