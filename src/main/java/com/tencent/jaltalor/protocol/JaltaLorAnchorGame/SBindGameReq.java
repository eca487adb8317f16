/*
 * Request struct of five strings and two numbers, each at its own tag from 0 to 6. writeTo always
 * emits the two numbers and skips any null string. readFrom treats every tag as optional, so both
 * methods must keep the same tag for each field.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBindGameReq
  extends JceStruct
{
  public String access_token = "";
  
  public long bind_uin = 0L;
  
  public String bind_skey = "";
  
  public int bind_type = 0;
  
  public String game_id = "";
  
  public String openid = "";
  
  public String wx_gameid = "";
  
  public SBindGameReq() {}
  
  /**
   * The parameters run in tag order 0 to 6, which differs from the order the fields are declared
   * in.
   */
  public SBindGameReq(String game_id, String openid, String access_token, long bind_uin, String bind_skey, int bind_type, String wx_gameid)
  {
    this.game_id = game_id;
    this.openid = openid;
    this.access_token = access_token;
    this.bind_uin = bind_uin;
    this.bind_skey = bind_skey;
    this.bind_type = bind_type;
    this.wx_gameid = wx_gameid;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.game_id = stream.readString(0, false);
    this.openid = stream.readString(1, false);
    this.access_token = stream.readString(2, false);
    // For the long and the int, the current value is passed as the default, so a missing tag 3 or
    // 5 leaves bind_uin or bind_type unchanged.
    this.bind_uin = stream.read(this.bind_uin, 3, false);
    this.bind_skey = stream.readString(4, false);
    this.bind_type = stream.read(this.bind_type, 5, false);
    this.wx_gameid = stream.readString(6, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // Each string is written only when non-null, so a null field leaves its tag out of the output
    // entirely.
    if (this.game_id != null) {
      stream.write(this.game_id, 0);
    }
    if (this.openid != null) {
      stream.write(this.openid, 1);
    }
    if (this.access_token != null) {
      stream.write(this.access_token, 2);
    }
    stream.write(this.bind_uin, 3);
    if (this.bind_skey != null) {
      stream.write(this.bind_skey, 4);
    }
    stream.write(this.bind_type, 5);
    if (this.wx_gameid != null) {
      stream.write(this.wx_gameid, 6);
    }
  }
}
