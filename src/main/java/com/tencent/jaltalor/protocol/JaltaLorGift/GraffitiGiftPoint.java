/*
 * A pair of int coordinates serialized as JCE tags 0 and 1. It has no list or cached fields, so
 * writeTo and readFrom are a direct mirror.
 */
package com.tencent.jaltalor.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GraffitiGiftPoint
  extends JceStruct
{
  public int pointX = 0;
  public int pointY = 0;
  
  public GraffitiGiftPoint() {}
  
  public GraffitiGiftPoint(int pointX, int pointY)
  {
    this.pointX = pointX;
    this.pointY = pointY;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(pointX, 0);
    stream.write(pointY, 1);
  }
  
  public void readFrom(JceInputStream stream)
  {
    // Each field passes its current value as the fallback, so a missing tag leaves that coordinate
    // unchanged.
    pointX = stream.read(pointX, 0, false);
    pointY = stream.read(pointY, 1, false);
  }
}
