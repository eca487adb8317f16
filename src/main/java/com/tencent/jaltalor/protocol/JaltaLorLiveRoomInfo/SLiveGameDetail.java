/*
 * Describes a game attached to a live room as a JCE struct: four strings at tags 0 to 3, a boolean
 * at tag 4 and a bundle URL string at tag 5. writeTo skips null strings and always writes the
 * boolean. readFrom restores all six fields by the same tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveGameDetail
  extends JceStruct
{
  public String appid = "";
  public String appname = "";
  public String game_icon = "";
  public boolean has_game_data = false;
  public String js_bundle_url = "";
  public String tag = "";
  
  public SLiveGameDetail() {}
  
  public SLiveGameDetail(String appId, String appName, String tagValue, String gameIcon, boolean hasGameData, String jsBundleUrl)
  {
    appid = appId;
    appname = appName;
    tag = tagValue;
    game_icon = gameIcon;
    has_game_data = hasGameData;
    js_bundle_url = jsBundleUrl;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // The strings are read by tag without a fallback value. Only has_game_data at tag 4 passes its
    // current value as the default.
    appid = stream.readString(0, false);
    appname = stream.readString(1, false);
    tag = stream.readString(2, false);
    game_icon = stream.readString(3, false);
    has_game_data = stream.read(has_game_data, 4, false);
    js_bundle_url = stream.readString(5, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // Each null string drops its tag, so a struct with only appid set still writes tag 0 and the
    // tag 4 boolean.
    if (appid != null) {
      stream.write(appid, 0);
    }
    if (appname != null) {
      stream.write(appname, 1);
    }
    if (tag != null) {
      stream.write(tag, 2);
    }
    if (game_icon != null) {
      stream.write(game_icon, 3);
    }
    stream.write(has_game_data, 4);
    if (js_bundle_url != null) {
      stream.write(js_bundle_url, 5);
    }
  }
}
