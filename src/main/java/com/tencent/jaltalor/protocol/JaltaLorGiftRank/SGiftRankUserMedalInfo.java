/*
 * Describes one medal by id, level and picture at tags 0 to 2; SGiftRankUserPrivInfo uses it as
 * the element type of its medal list.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGiftRankUserMedalInfo extends JceStruct
{
  public int medal_id = 0;
  public int medal_level = 0;
  public String medal_pic = "";

  public SGiftRankUserMedalInfo()
  {
  }

  public SGiftRankUserMedalInfo(int medal_id, int medal_level, String medal_pic)
  {
    this.medal_id = medal_id;
    this.medal_level = medal_level;
    this.medal_pic = medal_pic;
  }

  public void readFrom(JceInputStream stream)
  {
    // Tags are read in ascending order, the same order in which writeTo emits them.
    this.medal_id = stream.read(this.medal_id, 0, false);
    this.medal_level = stream.read(this.medal_level, 1, false);
    this.medal_pic = stream.readString(2, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.medal_id, 0);
    stream.write(this.medal_level, 1);
    // Only medal_pic may be left out; medal_id and medal_level are written even when they are 0.
    if (this.medal_pic != null)
      stream.write(this.medal_pic, 2);
  }
}
