/*
 * A request that carries a single optional int trigger_type at tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorPopupWindow;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetPopWindowConfigReq
  extends JceStruct
{
  public int trigger_type = 0;
  
  public SGetPopWindowConfigReq() {}
  
  public SGetPopWindowConfigReq(int trigger_type)
  {
    this.trigger_type = trigger_type;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    // If tag 0 is absent, the current trigger_type, 0 by default, is kept.
    this.trigger_type = inputStream.read(this.trigger_type, 0, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.trigger_type, 0);
  }
}
