/*
 * Groups level data, a list of medals and a noble level at tags 0 to 4 for JCE serialization. The
 * medal list is decoded through a static one-element template list, and writeTo leaves out the
 * list and level_pic when they are null while always writing the three ints.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGiftRankUserPrivInfo extends JceStruct
{
  static ArrayList<SGiftRankUserMedalInfo> cache_used_medals;
  public int level = 0;
  public String level_pic = "";
  public int level_new = 0;
  public int noble_level = 0;
  public ArrayList<SGiftRankUserMedalInfo> used_medals = null;

  /**
   * The default medal in the template only shows the reader which element type to decode for tag
   * 1.
   */
  static
  {
    cache_used_medals = new ArrayList<>();
    SGiftRankUserMedalInfo info = new SGiftRankUserMedalInfo();
    cache_used_medals.add(info);
  }

  public SGiftRankUserPrivInfo()
  {
  }

  /**
   * Parameters follow tag order (level, used_medals, level_pic, level_new, noble_level), not the
   * order in which the fields are declared.
   */
  public SGiftRankUserPrivInfo(int level, ArrayList<SGiftRankUserMedalInfo> used_medals, String level_pic, int level_new, int noble_level)
  {
    this.level = level;
    this.used_medals = used_medals;
    this.level_pic = level_pic;
    this.level_new = level_new;
    this.noble_level = noble_level;
  }

  public void readFrom(JceInputStream stream)
  {
    this.level = stream.read(this.level, 0, false);
    // Tag 1 sits between two int tags, so any added or reordered tag here must be mirrored in
    // writeTo to keep both sides reading the same layout.
    this.used_medals = ((ArrayList)stream.read(cache_used_medals, 1, false));
    this.level_pic = stream.readString(2, false);
    this.level_new = stream.read(this.level_new, 3, false);
    this.noble_level = stream.read(this.noble_level, 4, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.level, 0);
    if (this.used_medals != null)
      stream.write(this.used_medals, 1);
    if (this.level_pic != null)
      stream.write(this.level_pic, 2);
    stream.write(this.level_new, 3);
    stream.write(this.noble_level, 4);
  }
}
