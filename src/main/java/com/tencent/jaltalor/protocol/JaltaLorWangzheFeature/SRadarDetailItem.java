/*
 * Holds one labelled value with its maximum and a description, serialized as JCE tags 0 to 3.
 * SRadarDetailInfo reads lists of these.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SRadarDetailItem
  extends JceStruct
{
  public String desc = "";
  public int max_value = 0;
  public String name = "";
  public int value = 0;
  
  public SRadarDetailItem() {}
  
  public SRadarDetailItem(String itemName, int itemValue, String descText, int maxValue)
  {
    name = itemName;
    value = itemValue;
    desc = descText;
    max_value = maxValue;
  }
  
  public void readFrom(JceInputStream input)
  {
    name = input.readString(0, false);
    value = input.read(value, 1, false);
    desc = input.readString(2, false);
    max_value = input.read(max_value, 3, false);
  }
  
  /**
   * Null strings are skipped, so their tags are absent on the wire. value and max_value are always
   * written, 0 included.
   */
  public void writeTo(JceOutputStream output)
  {
    if (name != null) {
      output.write(name, 0);
    }
    output.write(value, 1);
    if (desc != null) {
      output.write(desc, 2);
    }
    output.write(max_value, 3);
  }
}
