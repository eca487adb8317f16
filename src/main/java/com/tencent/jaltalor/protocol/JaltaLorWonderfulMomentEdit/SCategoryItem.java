/*
 * Groups a list of SHeroInfoItem under a category id and name, serialized as JCE tags 0 to 2.
 * SGetHeroListRsp carries lists of these categories.
 */
package com.tencent.jaltalor.protocol.JaltaLorWonderfulMomentEdit;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCategoryItem
  extends JceStruct
{
  /**
   * Holds one default SHeroInfoItem, added in the static block, that serves as the element-type
   * template when reading tag 2.
   */
  static ArrayList<SHeroInfoItem> cache_hero_list = new ArrayList();
  public int category_id = 0;
  public String category_name = "";
  public ArrayList<SHeroInfoItem> hero_list = null;
  
  static
  {
    SHeroInfoItem item = new SHeroInfoItem();
    cache_hero_list.add(item);
  }
  
  public SCategoryItem() {}
  
  public SCategoryItem(int categoryId, String categoryName, ArrayList<SHeroInfoItem> heroList)
  {
    category_id = categoryId;
    category_name = categoryName;
    hero_list = heroList;
  }
  
  public void readFrom(JceInputStream input)
  {
    category_id = input.read(category_id, 0, false);
    category_name = input.readString(1, false);
    hero_list = ((ArrayList)input.read(cache_hero_list, 2, false));
  }
  
  /**
   * A null hero_list is skipped on write, and a reader then finds no tag 2.
   */
  public void writeTo(JceOutputStream output)
  {
    output.write(category_id, 0);
    if (category_name != null) {
      output.write(category_name, 1);
    }
    if (hero_list != null) {
      output.write(hero_list, 2);
    }
  }
}
