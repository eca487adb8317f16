/*
 * Carries the basic data for one live list entry as a JCE struct. It holds a pid, title, appid and
 * appname as strings, an online count as a long at tag 2, and an int video type at tag 5. writeTo
 * omits any null string and always writes the two numbers. readFrom reads all six fields back by
 * their tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveListItemBaseInfo
  extends JceStruct
{
  static int cache_video_type;
  public String appid = "";
  public String appname = "";
  public long online = 0L;
  public String pid = "";
  public String title = "";
  public int video_type = 0;
  
  public SLiveListItemBaseInfo() {}
  
  public SLiveListItemBaseInfo(String pidValue, String titleValue, long onlineCount, String appId, String appName, int videoType)
  {
    pid = pidValue;
    title = titleValue;
    online = onlineCount;
    appid = appId;
    appname = appName;
    video_type = videoType;
  }
  
  public void readFrom(JceInputStream stream)
  {
    pid = stream.readString(0, false);
    title = stream.readString(1, false);
    // online is a long, so the long overload of read is used; the current value stays in place
    // when tag 2 is missing.
    online = stream.read(online, 2, false);
    appid = stream.readString(3, false);
    appname = stream.readString(4, false);
    video_type = stream.read(video_type, 5, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    if (pid != null) {
      stream.write(pid, 0);
    }
    if (title != null) {
      stream.write(title, 1);
    }
    // The numeric tags 2 and 5 are written unconditionally, even when zero, while each string tag
    // appears only if that field is non-null.
    stream.write(online, 2);
    if (appid != null) {
      stream.write(appid, 3);
    }
    if (appname != null) {
      stream.write(appname, 4);
    }
    stream.write(video_type, 5);
  }
}
