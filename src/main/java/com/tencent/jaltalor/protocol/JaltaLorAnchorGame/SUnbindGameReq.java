/*
 * Request struct with two strings at tags 0 and 1 and a long at tag 2. Null strings are skipped on
 * write, and every tag is optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUnbindGameReq
  extends JceStruct
{
  public String bind_wx_openid = "";
  
  public long bind_uin = 0L;
  
  public String game_id = "";
  
  public SUnbindGameReq() {}
  
  /**
   * The arguments follow tag order (game_id 0, bind_wx_openid 1, bind_uin 2), which differs from
   * the order the fields are declared in.
   */
  public SUnbindGameReq(String game_id, String bind_wx_openid, long bind_uin)
  {
    this.game_id = game_id;
    this.bind_wx_openid = bind_wx_openid;
    this.bind_uin = bind_uin;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.game_id = stream.readString(0, false);
    this.bind_wx_openid = stream.readString(1, false);
    this.bind_uin = stream.read(this.bind_uin, 2, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    if (this.game_id != null) {
      stream.write(this.game_id, 0);
    }
    if (this.bind_wx_openid != null) {
      stream.write(this.bind_wx_openid, 1);
    }
    // bind_uin is always written, even when it is 0, because a primitive long has no null state.
    stream.write(this.bind_uin, 2);
  }
}
