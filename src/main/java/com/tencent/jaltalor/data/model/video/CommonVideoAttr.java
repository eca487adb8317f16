/*
 * Describes a video to play and passes it between Android components as a Parcelable. streamInfos
 * lists the available clarity levels. getDefaultLevelType picks a level from the stored preference
 * and those levels, and getVideoPlayUrl maps a level to a URL, falling back to the first stream.
 * The parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.tencent.jaltalor.data.model.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.decorators.videoroom.utils.VideoClarifyUtilsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * 点播视频实体类
 */

public class CommonVideoAttr implements Parcelable {

  public int videoType;    // 本地视频/直播视频/回看视频
  public int playerType;   // 播放视频类型(视频(腾讯)/直播(自建))
  public int provider;
  public String vid;             // 视频id(腾讯)/节目id(自建)
  public String channelId;       // 频道id(腾讯点播视频)
  public int playModeType;
  /**
   * Raw preferred level as set by the caller; readers get the resolved value through
   * getDefaultLevelType.
   */
  private int defaultLevelType;

  public List<VideoStreamInfo> streamInfos; // 为了预留本地视频视频的清晰度字段这里使用list(腾讯点播视频)
  public String videoSource; // 来源于h5、推荐or频道页、综合搜索、回顾tab/全量录播入口

  public void setDefaultLevelType(int defaultLevelType) {
    this.defaultLevelType = defaultLevelType;
  }

  /**
   * With no streams, returns the stored value unchanged. Otherwise it collects each stream's
   * levelType in list order and lets getUserPreferClarity choose from the stored preference and
   * those levels.
   */
  public int getDefaultLevelType() {
    if (Checker.isEmpty(streamInfos)) {
      return defaultLevelType;
    } else {
      ArrayList<Integer> levelTypes = new ArrayList<>(streamInfos.size());
      for (VideoStreamInfo substream : streamInfos) {
        levelTypes.add(substream.levelType);
      }
      return VideoClarifyUtilsKt.getUserPreferClarity(defaultLevelType, levelTypes);
    }
  }

  /**
   * Returns the URL of the first stream whose levelType matches, or of stream 0 when none match.
   * For levels [2, 4], asking for 4 gives the second URL and asking for 3 gives the first. A null
   * or empty list gives "".
   */
  public String getVideoPlayUrl(int levelType) {
    if (streamInfos != null && streamInfos.size() > 0) {
      int theStreamInfoIndex = 0;
      for (int i = 0; i < streamInfos.size(); i++) {
        if (levelType == streamInfos.get(i).levelType) {
          theStreamInfoIndex = i;
          break;
        }
      }
      return streamInfos.get(theStreamInfoIndex).videoUrl;
    }
    return "";
  }

  public static final int SCREEN_TYPE_VECTICAL = 2;  //  纵屏

  @Override
  public String toString() {
    // Fields are appended with no separator between them, and only the first stream's URL is
    // printed.
    return new StringBuilder("CommonVideoAttr=")
            .append("videoType=").append(videoType)
            .append("playerType=").append(playerType)
            .append("provider=").append(provider)
            .append("vid=").append(vid)
            .append("channelId=").append(channelId)
            .append("playModeType=").append(playModeType)
            .append("streamInfo=").append(Checker.isEmpty(streamInfos) ? "" : streamInfos.get(0).videoUrl)
            .toString();
  }

  /**
   * Reads three ints, the stream list, two strings, an int, a string and the default level, the
   * same order writeToParcel uses. Changing one side alone shifts every later field.
   */
  protected CommonVideoAttr(Parcel in) {
    videoType = in.readInt();
    playerType = in.readInt();
    provider = in.readInt();
    // A list written as null by writeTypedList comes back as null here, not as an empty list.
    streamInfos = in.createTypedArrayList(VideoStreamInfo.CREATOR);
    vid = in.readString();
    channelId = in.readString();
    playModeType = in.readInt();
    videoSource = in.readString();
    defaultLevelType = in.readInt();
  }

  public CommonVideoAttr() {

  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written into the parcel.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(videoType);
    dest.writeInt(playerType);
    dest.writeInt(provider);
    dest.writeTypedList(streamInfos);
    dest.writeString(vid);
    dest.writeString(channelId);
    dest.writeInt(playModeType);
    dest.writeString(videoSource);
    dest.writeInt(defaultLevelType);
  }

  /**
   * Parcelable requires this static CREATOR to rebuild instances through the parcel constructor.
   */
  public static final Creator<CommonVideoAttr> CREATOR = new Creator<CommonVideoAttr>() {
    @Override
    public CommonVideoAttr createFromParcel(Parcel in) {
      return new CommonVideoAttr(in);
    }

    @Override
    public CommonVideoAttr[] newArray(int size) {
      return new CommonVideoAttr[size];
    }
  };
}
