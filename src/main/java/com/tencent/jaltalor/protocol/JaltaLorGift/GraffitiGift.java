/*
 * Describes a graffiti gift as a canvas size, an effect flag, an item size and a list of
 * GraffitiGiftGroup entries, serialized as JCE tags 0 through 4. Writing and reading follow the
 * same tag order. The static list serves as a shared type template so that readFrom can rebuild
 * the group list.
 */
package com.tencent.jaltalor.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class GraffitiGift
  extends JceStruct
{
  /**
   * Static, one-element list shared by every instance. Only its element's type matters: readFrom
   * passes it so the stream knows to decode GraffitiGiftGroup entries.
   */
  static ArrayList<GraffitiGiftGroup> cache_graffitiGiftGroups = new ArrayList();
  public int canvasHeight = 0;
  public int canvasWidth = 0;
  public ArrayList<GraffitiGiftGroup> graffitiGiftGroups = null;
  public int itemSize = 0;
  public int spacialEffect = 0;
  
  static
  {
    cache_graffitiGiftGroups.add(new GraffitiGiftGroup());
  }
  
  public GraffitiGift() {}
  
  public GraffitiGift(int spacialEffect, int canvasWidth, int canvasHeight, ArrayList<GraffitiGiftGroup> graffitiGiftGroups, int itemSize)
  {
    this.spacialEffect = spacialEffect;
    this.canvasWidth = canvasWidth;
    this.canvasHeight = canvasHeight;
    this.graffitiGiftGroups = graffitiGiftGroups;
    this.itemSize = itemSize;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(spacialEffect, 0);
    stream.write(canvasWidth, 1);
    stream.write(canvasHeight, 2);
    // The group list is optional on the wire. When it is null, tag 3 is omitted while tags 0–2 and
    // 4 are still written.
    if (graffitiGiftGroups != null) {
      stream.write(graffitiGiftGroups, 3);
    }
    stream.write(itemSize, 4);
  }
  
  public void readFrom(JceInputStream stream)
  {
    spacialEffect = stream.read(spacialEffect, 0, false);
    canvasWidth = stream.read(canvasWidth, 1, false);
    canvasHeight = stream.read(canvasHeight, 2, false);
    // The result replaces the field outright and is not merged with any earlier list. It is then
    // cast from the raw ArrayList the stream returns.
    graffitiGiftGroups = ((ArrayList)stream.read(cache_graffitiGiftGroups, 3, false));
    itemSize = stream.read(itemSize, 4, false);
  }
}
