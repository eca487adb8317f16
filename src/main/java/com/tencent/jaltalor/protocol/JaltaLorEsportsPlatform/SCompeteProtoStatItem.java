/*
 * Two int counters, ongoing and total, are encoded as JCE tags 0 and 1. This type is the value
 * type in the map of SEsportGetAllSingInReq.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteProtoStatItem
  extends JceStruct
{
  public int ongoing = 0;
  public int total = 0;
  
  public SCompeteProtoStatItem() {}
  
  public SCompeteProtoStatItem(int ongoing, int total)
  {
    this.ongoing = ongoing;
    this.total = total;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.ongoing = stream.read(this.ongoing, 0, false);
    this.total = stream.read(this.total, 1, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // Both counters are always written, so zero values still appear in the output.
    stream.write(this.ongoing, 0);
    stream.write(this.total, 1);
  }
}
