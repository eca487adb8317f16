/*
 * Holds three account strings, openid at tag 0, login_type at tag 1 and wz_hero_id at tag 2,
 * encoded and decoded as a JCE struct.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveListItemAccountInfo
  extends JceStruct
{
  public String login_type = "";
  public String openid = "";
  public String wz_hero_id = "";
  
  public SLiveListItemAccountInfo() {}
  
  public SLiveListItemAccountInfo(String openId, String loginType, String wzHeroId)
  {
    openid = openId;
    login_type = loginType;
    wz_hero_id = wzHeroId;
  }
  
  public void readFrom(JceInputStream stream)
  {
    openid = stream.readString(0, false);
    login_type = stream.readString(1, false);
    wz_hero_id = stream.readString(2, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // Every field is a string, so every write is guarded; a null field simply produces no entry
    // for its tag.
    if (openid != null) {
      stream.write(openid, 0);
    }
    if (login_type != null) {
      stream.write(login_type, 1);
    }
    if (wz_hero_id != null) {
      stream.write(wz_hero_id, 2);
    }
  }
}
