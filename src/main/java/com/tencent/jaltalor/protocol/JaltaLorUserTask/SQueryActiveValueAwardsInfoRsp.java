/*
 * Response with a list of SActiveValueAward entries at JCE tag 0 and two ints,
 * current_active_value at tag 1 and max_active_value at tag 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQueryActiveValueAwardsInfoRsp
  extends JceStruct
{
  /**
   * Static template list holding one blank SActiveValueAward, so the reader knows the element
   * type; it is shared by all instances.
   */
  static ArrayList<SActiveValueAward> cache_active_value_awards = new ArrayList();
  public ArrayList<SActiveValueAward> active_value_awards = null;
  public int current_active_value = 0;
  public int max_active_value = 0;
  
  static
  {
    cache_active_value_awards.add(new SActiveValueAward());
  }
  
  public SQueryActiveValueAwardsInfoRsp() {}
  
  public SQueryActiveValueAwardsInfoRsp(ArrayList<SActiveValueAward> active_value_awards, int current_active_value, int max_active_value)
  {
    this.active_value_awards = active_value_awards;
    this.current_active_value = current_active_value;
    this.max_active_value = max_active_value;
  }
  
  public void readFrom(JceInputStream input)
  {
    // Tag 0 is read first; the two ints then use their present values as the defaults for absent
    // tags.
    this.active_value_awards = ((ArrayList)input.read(cache_active_value_awards, 0, false));
    this.current_active_value = input.read(this.current_active_value, 1, false);
    this.max_active_value = input.read(this.max_active_value, 2, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    // Only the list is guarded against null; the two ints are always written.
    if (this.active_value_awards != null) {
      output.write(this.active_value_awards, 0);
    }
    output.write(this.current_active_value, 1);
    output.write(this.max_active_value, 2);
  }
}
