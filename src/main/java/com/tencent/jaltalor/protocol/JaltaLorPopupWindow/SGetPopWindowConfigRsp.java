/*
 * A response that wraps one optional popup-window config struct at tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorPopupWindow;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.PenguinGame.SPopupWindow;

public final class SGetPopWindowConfigRsp
  extends JceStruct
{
  /**
   * The shared instance serves as a read template for the struct type at tag 0 and is never
   * returned to the caller as data.
   */
  static SPopupWindow cache_config = new SPopupWindow();
  public SPopupWindow config = null;
  
  public SGetPopWindowConfigRsp() {}
  
  public SGetPopWindowConfigRsp(SPopupWindow config)
  {
    this.config = config;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.config = ((SPopupWindow)inputStream.read(cache_config, 0, false));
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // When config is null, nothing is written, and on the receiving side tag 0 is then simply
    // missing.
    if (this.config != null) {
      outputStream.write(this.config, 0);
    }
  }
}
