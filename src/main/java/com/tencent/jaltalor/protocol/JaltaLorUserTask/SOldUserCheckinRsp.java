/*
 * Response wrapping one SCheckinAwardItem at JCE tag 0. The static blank item only tells readFrom
 * which struct type to build, and when award is null writeTo emits nothing.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SOldUserCheckinRsp
  extends JceStruct
{
  static SCheckinAwardItem cache_award = new SCheckinAwardItem();
  public SCheckinAwardItem award = null;
  
  public SOldUserCheckinRsp() {}
  
  public SOldUserCheckinRsp(SCheckinAwardItem award)
  {
    this.award = award;
  }
  
  public void readFrom(JceInputStream input)
  {
    this.award = ((SCheckinAwardItem)input.read(cache_award, 0, false));
  }
  
  public void writeTo(JceOutputStream output)
  {
    if (this.award != null) {
      output.write(this.award, 0);
    }
  }
}
