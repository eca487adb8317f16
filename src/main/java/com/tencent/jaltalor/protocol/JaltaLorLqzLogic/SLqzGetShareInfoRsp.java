/*
 * Wraps one SLqzQuizShareInfo at tag 0, decoded through the static template and left out of the
 * output when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLqzGetShareInfoRsp
  extends JceStruct
{
  /**
   * Template only; readFrom stores the struct it decodes in share_info, and writeTo never sends
   * this instance.
   */
  static SLqzQuizShareInfo cache_share_info = new SLqzQuizShareInfo();
  public SLqzQuizShareInfo share_info = null;
  
  public SLqzGetShareInfoRsp() {}
  
  public SLqzGetShareInfoRsp(SLqzQuizShareInfo share_info)
  {
    this.share_info = share_info;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.share_info = ((SLqzQuizShareInfo)stream.read(cache_share_info, 0, false));
  }
  
  public void writeTo(JceOutputStream stream)
  {
    if (this.share_info != null) {
      stream.write(this.share_info, 0);
    }
  }
}
