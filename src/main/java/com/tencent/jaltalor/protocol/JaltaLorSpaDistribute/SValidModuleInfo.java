/*
 * Describes a valid position with spa_pos_id, total_count, ad_pos_type, distribute_type, max_pv
 * and cal_gap, encoded as a JCE struct under tags 0 to 5. writeTo skips only the string ID when it
 * is null. readFrom reads every tag as optional and keeps each numeric field's current value when
 * its tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorSpaDistribute;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SValidModuleInfo
  extends JceStruct
{
  public int ad_pos_type = 0;
  public long cal_gap = 0L;
  public int distribute_type = 0;
  public int max_pv = 0;
  public String spa_pos_id = "";
  public int total_count = 0;
  
  public SValidModuleInfo() {}
  
  public SValidModuleInfo(String spaPosId, int totalCount, int adPosType, int distributeType, int maxPv, long calGap)
  {
    this.spa_pos_id = spaPosId;
    this.total_count = totalCount;
    this.ad_pos_type = adPosType;
    this.distribute_type = distributeType;
    this.max_pv = maxPv;
    this.cal_gap = calGap;
  }
  
  public void writeTo(JceOutputStream out)
  {
    if (this.spa_pos_id != null) {
      out.write(this.spa_pos_id, 0);
    }
    out.write(this.total_count, 1);
    out.write(this.ad_pos_type, 2);
    out.write(this.distribute_type, 3);
    out.write(this.max_pv, 4);
    // cal_gap is the only long field, and its tag 5 must stay aligned with the long read in
    // readFrom.
    out.write(this.cal_gap, 5);
  }
  
  public void readFrom(JceInputStream in)
  {
    this.spa_pos_id = in.readString(0, false);
    this.total_count = in.read(this.total_count, 1, false);
    this.ad_pos_type = in.read(this.ad_pos_type, 2, false);
    this.distribute_type = in.read(this.distribute_type, 3, false);
    this.max_pv = in.read(this.max_pv, 4, false);
    this.cal_gap = in.read(this.cal_gap, 5, false);
  }
}
