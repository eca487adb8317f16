/*
 * One entry of the user's watch history, used for both on-demand videos and lives. isLive tells
 * which kind it is, and videoId, videoFaceUrl and videoTitle take the source that the field notes
 * give for that kind.
 */
package com.tencent.jaltalor.data.model.personal;

import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;

/**
 * Every field is public and mutable, with defaults of 0, false or null, and nothing here checks
 * that isLive agrees with the id, picture and title fields.
 */
public class UserWatchHistory {
  /**
   * 内部id
   */
  public long _id;
  /**
   * 节目id
   */
  public String programId;
  /**
   * 视频id,点播为videoId，直播为roomId
   */
  public String videoId;
  /**
   * 频道id
   */
  public String channelId;
  /**
   * 是否在直播
   */
  public boolean isLive;
  /**
   * 封面图片,点播为path，直播为userIcon地址
   */
  public String videoFaceUrl;
  /**
   * 配置信息
   */
  public RoomJumpInfo roomJumpInfo;
  /**
   * 视频标题,点击为title,直播为userTitle
   */
  public String videoTitle;
  /**
   * 主播id
   */
  public long anchorId;
  /**
   * 主播昵称
   */
  public String anchorName;
  /**
   * 观看时间
   */
  public long time;
  /**
   * 是否已选中
   */
  public boolean isSelected;
  /**
   * 游戏名
   */
  public String gameName;

  /**
   * 视频提供方
   */
  public int videoProvider;

  /**
   * 点播源类型
   */
  public int vodSourceType;

  @Override
  public String toString() {
    // Prints every field except roomJumpInfo, so two entries that differ only there print alike,
    // and string fields print quoted, with null shown as null.
    return "UserWatchHistory{" +
        "_id=" + _id +
        ", programId='" + programId + '\'' +
        ", videoId='" + videoId + '\'' +
        ", channelId='" + channelId + '\'' +
        ", isLive=" + isLive +
        ", videoFaceUrl='" + videoFaceUrl + '\'' +
        ", videoTitle='" + videoTitle + '\'' +
        ", anchorId=" + anchorId +
        ", anchorName='" + anchorName + '\'' +
        ", time=" + time +
        ", isSelected=" + isSelected +
        ", gameName='" + gameName + '\'' +
        ", videoProvider=" + videoProvider +
        ", vodSourceType=" + vodSourceType +
        '}';
  }
}
