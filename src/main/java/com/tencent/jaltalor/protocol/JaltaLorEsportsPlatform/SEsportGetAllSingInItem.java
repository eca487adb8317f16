/*
 * Wraps a single int count, num, as JCE tag 0. It is the value type in the map_appid field of
 * SEsportGetAllSingInRsp.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEsportGetAllSingInItem
  extends JceStruct
{
  public int num = 0;
  
  public SEsportGetAllSingInItem() {}
  
  public SEsportGetAllSingInItem(int num)
  {
    this.num = num;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.num = stream.read(this.num, 0, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // num is written even when 0, so tag 0 is always present in the output.
    stream.write(this.num, 0);
  }
}
