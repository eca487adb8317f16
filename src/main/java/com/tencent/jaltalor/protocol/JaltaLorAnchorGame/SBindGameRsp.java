/*
 * Response struct holding a long at tag 0 and two strings at tags 1 and 2. The long is always
 * written and null strings are skipped; readFrom reads all three tags as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBindGameRsp
  extends JceStruct
{
  public long bind_uin = 0L;
  
  public String nick_name = "";
  
  public String wx_openid = "";
  
  public SBindGameRsp() {}
  
  /**
   * The parameters follow tag order, so bind_uin goes to tag 0, nick_name to tag 1 and wx_openid
   * to tag 2.
   */
  public SBindGameRsp(long bind_uin, String nick_name, String wx_openid)
  {
    this.bind_uin = bind_uin;
    this.nick_name = nick_name;
    this.wx_openid = wx_openid;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.bind_uin = stream.read(this.bind_uin, 0, false);
    this.nick_name = stream.readString(1, false);
    this.wx_openid = stream.readString(2, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.bind_uin, 0);
    if (this.nick_name != null) {
      stream.write(this.nick_name, 1);
    }
    if (this.wx_openid != null) {
      stream.write(this.wx_openid, 2);
    }
  }
}
