/*
 * Carries two lists of SRadarDetailItem, a description string and an int id in the JCE tagged
 * binary format. readFrom and writeTo use the same tags, 0 to 3, so a written struct reads back
 * into the same fields. The static prototype lists tell the reader which element type to build for
 * each list.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SRadarDetailInfo extends JceStruct
{
  /**
   * Each cache list holds one prototype element, which the JCE reader uses to learn the element
   * type, so the list must not be left empty.
   */
  static ArrayList<SRadarDetailItem> cache_current_detail = new ArrayList();
  static ArrayList<SRadarDetailItem> cache_target_detail;
  public String desc = "";
  public ArrayList<SRadarDetailItem> current_detail = null;
  public int report_desc_id = 0;
  public ArrayList<SRadarDetailItem> target_detail = null;
  
  static
  {
    SRadarDetailItem item = new SRadarDetailItem();
    cache_current_detail.add(item);
    cache_target_detail = new ArrayList();
    item = new SRadarDetailItem();
    cache_target_detail.add(item);
  }
  
  public SRadarDetailInfo() {}
  
  public SRadarDetailInfo(ArrayList<SRadarDetailItem> currentDetail, ArrayList<SRadarDetailItem> targetDetail, String descText, int reportDescId)
  {
    current_detail = currentDetail;
    target_detail = targetDetail;
    desc = descText;
    report_desc_id = reportDescId;
  }
  
  public void readFrom(JceInputStream input)
  {
    current_detail = ((ArrayList)input.read(cache_current_detail, 0, false));
    target_detail = ((ArrayList)input.read(cache_target_detail, 1, false));
    desc = input.readString(2, false);
    // With required set to false, an absent tag 3 returns the current report_desc_id unchanged.
    report_desc_id = input.read(report_desc_id, 3, false);
  }
  
  public void writeTo(JceOutputStream output)
  {
    if (current_detail != null) {
      output.write(current_detail, 0);
    }
    if (target_detail != null) {
      output.write(target_detail, 1);
    }
    if (desc != null) {
      output.write(desc, 2);
    }
    output.write(report_desc_id, 3);
  }
}
