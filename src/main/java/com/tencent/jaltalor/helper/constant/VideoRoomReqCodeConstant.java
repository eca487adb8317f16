/*
 * Defines request codes that video-room screens use when they start activities for a result.
 */
package com.tencent.jaltalor.helper.constant;

public class VideoRoomReqCodeConstant {

  /**
   * 为了避免和父界面的onActivityResult requestCode重复
   */
  public static final int REQ_BIND_MOBILE = 1;   //将手机号与当前qq绑定界面
}
