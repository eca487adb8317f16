/*
 * Describes one tab with a type, a name and a list of category items at tags 0 to 2. readFrom
 * decodes the list through the static template list, and writeTo skips name and category_list when
 * they are null, so the reader sees those tags as absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGiftRankTabItem extends JceStruct
{
  static ArrayList<SGiftRankCategoryItem> cache_category_list;
  static int cache_type = 0;
  public ArrayList<SGiftRankCategoryItem> category_list = null;
  public String name = "";
  public int type = 0;

  /**
   * The template holds a single default category item so the reader can tell which element type to
   * build for tag 2.
   */
  static
  {
    cache_category_list = new ArrayList<>();
    SGiftRankCategoryItem item = new SGiftRankCategoryItem();
    cache_category_list.add(item);
  }

  public SGiftRankTabItem()
  {
  }

  public SGiftRankTabItem(int type, String name, ArrayList<SGiftRankCategoryItem> category_list)
  {
    this.type = type;
    this.name = name;
    this.category_list = category_list;
  }

  public void readFrom(JceInputStream stream)
  {
    this.type = stream.read(this.type, 0, false);
    this.name = stream.readString(1, false);
    this.category_list = ((ArrayList)stream.read(cache_category_list, 2, false));
  }

  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.type, 0);
    if (this.name != null)
      stream.write(this.name, 1);
    if (this.category_list != null)
      stream.write(this.category_list, 2);
  }
}
