/*
 * Request holding one quiz_id string at tag 0; writeTo skips a null quiz_id, which leaves the body
 * empty.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLqzGetUserWinInfoReq
  extends JceStruct
{
  public String quiz_id = "";
  
  public SLqzGetUserWinInfoReq() {}
  
  public SLqzGetUserWinInfoReq(String quiz_id)
  {
    this.quiz_id = quiz_id;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // readString takes no default, so quiz_id is replaced by whatever the stream yields for tag 0.
    this.quiz_id = stream.readString(0, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    if (this.quiz_id != null) {
      stream.write(this.quiz_id, 0);
    }
  }
}
