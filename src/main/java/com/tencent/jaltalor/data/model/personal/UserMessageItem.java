/*
 * Turns a pushed message into a list row that can also be serialized. The constructor copies the
 * message's text, time, read flag, status, owner id, target, ext map and record id, and keeps only
 * the first media entry's url and type. isOperated reads one bit of the copied type as a flag.
 */
package com.tencent.jaltalor.data.model.personal;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.data.entity.MediaInfo;
import com.tencent.jaltalor.data.entity.PushMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class UserMessageItem implements ICommonListItem, Serializable {

  public int type = 0;
  public String title;
  public String content;
  public long time;
  public String picUrl;
  public int picType;
  public boolean isRead;
  public int state = 0;
  public boolean isSelected = false; //是否选择了
  public String msgId = "";
  public long uid = 0;
  public String target = "";
  public long _id = -1L;
  public Map<String,String> ext;

  public UserMessageItem(@NonNull PushMessage item) {
    this.title = item.title;
    this.content = item.content;
    this.time = item.timeStamp;
    ArrayList<MediaInfo> mediaInfos = item.getPicUrlList();
    MediaInfo media = null;
    // Only the first media entry is used. With a null or empty list, picUrl stays null and picType
    // stays 0.
    if (mediaInfos != null && mediaInfos.size() > 0) {
      media = mediaInfos.get(0);
    }
    if (media != null) {
      this.picUrl = media.url;
      this.picType = media.type;
    }
    this.isRead = item.isRead;
    this.target = item.target;
    this.msgId = item.msgId;
    this.uid = item.uid;
    this.type = item.type;
    this._id = item.getId();
    this.state = item.status;
    this.ext = item.getExtMap();
  }

  /**
   * Bit mask tested against type. For example, type 0x11 has this bit set and type 0x01 does not.
   */
  public static final int INTERACTIVE_TYPE = 0x10;

  public boolean isOperated() {
    return (this.type & INTERACTIVE_TYPE) != 0;

  }
}
