/*
 * Returns a list of SEventConditionItem entries at JCE tag 0. readFrom decodes the list using the
 * static one-element prototype, and writeTo omits the list when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorWonderfulMomentEdit;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetWmConditionRsp
  extends JceStruct
{
  /**
   * This list is static and shared by every instance. Its single default element serves as the
   * type template for decoding.
   */
  static ArrayList<SEventConditionItem> cache_event_condition_list = new ArrayList();
  public ArrayList<SEventConditionItem> event_condition_list = null;
  
  static
  {
    SEventConditionItem item = new SEventConditionItem();
    cache_event_condition_list.add(item);
  }
  
  public SGetWmConditionRsp() {}
  
  public SGetWmConditionRsp(ArrayList<SEventConditionItem> eventConditionList)
  {
    event_condition_list = eventConditionList;
  }
  
  public void readFrom(JceInputStream input)
  {
    event_condition_list = ((ArrayList)input.read(cache_event_condition_list, 0, false));
  }
  
  public void writeTo(JceOutputStream output)
  {
    if (event_condition_list != null) {
      output.write(event_condition_list, 0);
    }
  }
}
