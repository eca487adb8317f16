/*
 * Medal entry with an id at tag 0, a level at tag 1 and a picture string at tag 2. Both ints are
 * always written, even when 0, while the picture is skipped when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * feeds勋章信息
 */
public final class SFeedsMedalItem
  extends JceStruct
{
  public int medal_id = 0;
  public int medal_level = 0;
  public String medal_pic = "";
  
  public SFeedsMedalItem() {}
  
  public SFeedsMedalItem(int medalId, int medalLevel, String medalPic)
  {
    this.medal_id = medalId;
    this.medal_level = medalLevel;
    this.medal_pic = medalPic;
  }
  
  public void readFrom(JceInputStream input)
  {
    // Reads follow the writeTo tag order, with the current values as fallbacks, so a fresh object
    // keeps 0 for absent numeric tags.
    this.medal_id = input.read(this.medal_id, 0, false);
    this.medal_level = input.read(this.medal_level, 1, false);
    this.medal_pic = input.readString(2, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    output.write(this.medal_id, 0);
    output.write(this.medal_level, 1);
    if (this.medal_pic != null) {
      output.write(this.medal_pic, 2);
    }
  }
}
