/*
 * Response carrying one int at tag 0, always written because an int cannot be null; when reading,
 * a missing tag keeps the current value, 0 by default.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SChangeBindInfoRsp
  extends JceStruct
{
  public int empty = 0;
  
  public SChangeBindInfoRsp() {}
  
  public SChangeBindInfoRsp(int empty)
  {
    this.empty = empty;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.empty = stream.read(this.empty, 0, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.empty, 0);
  }
}
