/*
 * A JCE response carrying a list of SQLotteryConditionItem entries at tag 0. readFrom decodes it
 * with a static one-element list as the element-type template, and writeTo sends the list only
 * when it is non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetLotteryConditionRsp
  extends JceStruct
{
  /**
   * The template list is shared by all instances and holds a single empty item.
   */
  static ArrayList<SQLotteryConditionItem> cache_conds = new ArrayList();
  public ArrayList<SQLotteryConditionItem> conds = null;
  
  static
  {
    // The single item only names the element type for decoding and is not part of any result.
    SQLotteryConditionItem item = new SQLotteryConditionItem();
    cache_conds.add(item);
  }
  
  public SGetLotteryConditionRsp() {}
  
  public SGetLotteryConditionRsp(ArrayList<SQLotteryConditionItem> conds)
  {
    this.conds = conds;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.conds = ((ArrayList)stream.read(cache_conds, 0, false));
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // A null conds list is omitted rather than written as empty.
    if (this.conds != null) {
      stream.write(this.conds, 0);
    }
  }
}
