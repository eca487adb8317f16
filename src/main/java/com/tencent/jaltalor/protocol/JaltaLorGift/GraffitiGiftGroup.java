/*
 * One group inside a graffiti gift: a gift id under tag 0 and a flat list of Integer points under
 * tag 1. Each readFrom decodes the list using a static one-element template.
 */
package com.tencent.jaltalor.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GraffitiGiftGroup
  extends JceStruct
{
  /**
   * Its single Integer element tells the stream reader to decode tag 1 as a list of integers. It
   * is shared by all instances and never written.
   */
  static ArrayList<Integer> cache_points = new ArrayList();
  public int giftId = 0;
  public ArrayList<Integer> points = null;
  
  static
  {
    cache_points.add(Integer.valueOf(0));
  }
  
  public GraffitiGiftGroup() {}
  
  public GraffitiGiftGroup(int giftId, ArrayList<Integer> points)
  {
    this.giftId = giftId;
    this.points = points;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(giftId, 0);
    if (points != null) {
      stream.write(points, 1);
    }
  }
  
  public void readFrom(JceInputStream stream)
  {
    giftId = stream.read(giftId, 0, false);
    points = ((ArrayList)stream.read(cache_points, 1, false));
  }
}
