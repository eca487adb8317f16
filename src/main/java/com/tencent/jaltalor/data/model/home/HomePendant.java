/*
 * Describes one home-page pendant as plain public fields, printed by toString. These cover its
 * kind, image URLs, jump target, how many are placed, how long each is kept and its expiry. The
 * constants name the widget kinds and the screens where a pendant may appear.
 */
package com.tencent.jaltalor.data.model.home;

/**
 * 泡泡数据信息, 展示在app首页的小挂件.
 */
public class HomePendant {

  /**
   * Kind values are distinct bits so they can be combined. Type_Both is 0x01 | 0x02 = 3, and the
   * bottom banner takes the next bit, 4.
   */
  public static final int Type_Small_Widget = 0x01; // 小挂件
  public static final int Type_FullScreen_Widget = 0x02; // 全屏挂件
  public static final int Type_Both = Type_Small_Widget | Type_FullScreen_Widget; // 全屏和小挂件
  public static final int Type_Bottom_Widget = 0x04; // 下部的横幅挂件

  /**
   * Scene keys are string identifiers for screens; no field of this class refers to them.
   */
  public static final String SCENE_MAIN_TAB_FOLLOW = "business_tab_follow"; // 首页关注栏目
  public static final String SCENE_MAIN_TAB_RECOMM = "business_tab_recomm"; // 首页推荐栏目
  public static final String SCENE_MAIN_TAB_SECONDARY = "business_tab_game"; // 首页二级首页栏目
  public static final String SCENE_VIDEO_ROOM = "business_video_room"; // 视频播放页

  /**
   * 发布后，保持多久
   */
  public int displayTime;

  /**
   * 共放置多少个
   */
  public int displayNumber;

  /**
   * 挂件类型
   */
  public int type;

  /**
   * 跳转链接
   */
  public String dstUrl;

  /**
   * 全屏挂件的内部挂件的
   */
  public String coverUrl;

  /**
   * 全屏挂件id
   */
  public int id;

  /**
   * 普通挂件的url,小挂件的url
   */
  public String pendantUrl;

  /**
   * 底部挂件的url
   */
  public String midPendantUrl;

  /**
   *有效期
   */
  public long showEnd;

  /**
   * 是否在关闭大泡泡后显示小泡泡
   */
  public int popAfterClose;

  @Override
  public String toString() {
    return "HomePendant{" +
        "type=" + type +
        ", pendantUrl='" + pendantUrl + '\'' +
        ", midPendantUrl='" + midPendantUrl + '\'' +
        ", coverUrl='" + coverUrl + '\'' +
        ", displayNumber=" + displayNumber +
        ", displayTime=" + displayTime +
        ", dstUrl='" + dstUrl + '\'' +
        ", id=" + id +
        ", showEnd=" + showEnd +
        ", popAfterClose=" + popAfterClose +
        '}';
  }
}
