/*
 * JCE struct with three numbers and two strings; SGamePlayInfo nests it, and SGetBindInfoRsp holds
 * it in lists. The numbers at tags 0, 1, 2 and 5 are always written, and the strings at tags 3 and
 * 4 only when non-null. readFrom passes each number's current value as its default.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameBindInfo
  extends JceStruct
{
  public long bind_uin = 0L;
  
  public int bind_type = 0;
  
  public long bind_ts = 0L;
  
  public String bind_wx_openid = "";
  
  public int if_using = 0;
  
  public String nick_name = "";
  
  public SGameBindInfo() {}
  
  /**
   * The parameter order matches tag order 0 to 5, not the field declaration order, so bind_type,
   * the last argument, goes to tag 5.
   */
  public SGameBindInfo(long bind_uin, long bind_ts, int if_using, String nick_name, String bind_wx_openid, int bind_type)
  {
    this.bind_uin = bind_uin;
    this.bind_ts = bind_ts;
    this.if_using = if_using;
    this.nick_name = nick_name;
    this.bind_wx_openid = bind_wx_openid;
    this.bind_type = bind_type;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // Tags are read in ascending order, the same order in which writeTo emits them.
    this.bind_uin = stream.read(this.bind_uin, 0, false);
    this.bind_ts = stream.read(this.bind_ts, 1, false);
    this.if_using = stream.read(this.if_using, 2, false);
    this.nick_name = stream.readString(3, false);
    this.bind_wx_openid = stream.readString(4, false);
    this.bind_type = stream.read(this.bind_type, 5, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.bind_uin, 0);
    stream.write(this.bind_ts, 1);
    stream.write(this.if_using, 2);
    if (this.nick_name != null) {
      stream.write(this.nick_name, 3);
    }
    if (this.bind_wx_openid != null) {
      stream.write(this.bind_wx_openid, 4);
    }
    // bind_type is written after the two strings because it holds tag 5, the highest tag here.
    stream.write(this.bind_type, 5);
  }
}
