/*
 * Returns a list of SCategoryItem at JCE tag 0. Each category holds its own hero list, so decoding
 * nests one list inside another.
 */
package com.tencent.jaltalor.protocol.JaltaLorWonderfulMomentEdit;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetHeroListRsp
  extends JceStruct
{
  /**
   * One default SCategoryItem, placed here by the static block, tells the reader which struct to
   * build for each element of tag 0.
   */
  static ArrayList<SCategoryItem> cache_category_list = new ArrayList();
  public ArrayList<SCategoryItem> category_list = null;
  
  static
  {
    SCategoryItem item = new SCategoryItem();
    cache_category_list.add(item);
  }
  
  public SGetHeroListRsp() {}
  
  public SGetHeroListRsp(ArrayList<SCategoryItem> categoryList)
  {
    category_list = categoryList;
  }
  
  public void readFrom(JceInputStream input)
  {
    category_list = ((ArrayList)input.read(cache_category_list, 0, false));
  }
  
  public void writeTo(JceOutputStream output)
  {
    if (category_list != null) {
      output.write(category_list, 0);
    }
  }
}
