/*
 * Response holding one map from String keys to lists of distribution items, written and read as
 * optional JCE tag 0; writeTo omits the map when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorSpaDistribute;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SGetSpaDistributeRsp
  extends JceStruct
{
  static Map<String, ArrayList<SSpaDistributeItem>> cache_list = new HashMap();
  public Map<String, ArrayList<SSpaDistributeItem>> list = null;
  
  /**
   * Builds a nested template, a map whose value list holds one item, so the decoder can tell both
   * the list type and the SSpaDistributeItem element type.
   */
  static
  {
    ArrayList items = new ArrayList();
    SSpaDistributeItem item = new SSpaDistributeItem();
    items.add(item);
    cache_list.put("", items);
  }
  
  public SGetSpaDistributeRsp() {}
  
  public SGetSpaDistributeRsp(Map<String, ArrayList<SSpaDistributeItem>> itemMap)
  {
    this.list = itemMap;
  }
  
  public void writeTo(JceOutputStream out)
  {
    if (this.list != null) {
      out.write(this.list, 0);
    }
  }
  
  public void readFrom(JceInputStream in)
  {
    this.list = ((Map)in.read(cache_list, 0, false));
  }
}
