/*
 * Carries the playback details of one video card. Identity is the vid alone: equals and hashCode
 * both use only that field.
 */
package com.tencent.jaltalor.data.model.video;

import android.text.TextUtils;

import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;

public class VideoCardInfo {

  public String vid; // 视频ID
  public int playerType;  // 播放器类型
  public int videoType; // 视频类型
  public int provider; // 视频来源
  public String dst; // 视频地址dst
  public String url; // 视频播放地址url
  public boolean useP2p = false; // 是否启用p2p点播加速
  public boolean enablePrePlay = false; // 是否预加载
  public DualInfo dualInfo; // 同屏信息
  /**
   * Built at construction so it is never null by default, which toString relies on when it calls
   * getRoomStyle.
   */
  public RoomJumpInfo roomJumpInfo = new RoomJumpInfo.Builder().build();
  // h265 播放地址
  public String mH265PlayUrl;

  /**
   * Labels videoType as playModeType and dst as des in the log text; dualInfo is appended only
   * when present.
   */
  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("vid=")
        .append(vid)
        .append(",playModeType=")
        .append(videoType)
        .append(",url=")
        .append(url)
        .append(",des=")
        .append(dst)
        .append(",provider=")
        .append(provider)
        .append(",roomStyle=")
        .append(roomJumpInfo.getRoomStyle());
    if (dualInfo != null) {
      stringBuilder.append(",")
          .append(dualInfo.toString());
    }
    return stringBuilder.toString();
  }

  /**
   * Cards with the same vid are equal whatever their URLs; two null vids also count as equal under
   * TextUtils.equals.
   */
  @Override
  public boolean equals(Object object) {
    if (object != null && object instanceof VideoCardInfo) {
      VideoCardInfo videoCardInfo = (VideoCardInfo) object;
      return TextUtils.equals(vid, videoCardInfo.vid);
    } else {
      return false;
    }
  }

  /**
   * A null vid hashes to 0, which keeps this consistent with equals treating null vids as equal.
   */
  @Override
  public int hashCode() {
    return vid == null ? 0 : vid.hashCode();
  }
}
