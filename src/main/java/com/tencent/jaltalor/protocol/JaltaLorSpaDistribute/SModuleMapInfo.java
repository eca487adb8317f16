/*
 * Maps a module type to per-platform position IDs for Android, iOS and H5, plus distribute_type,
 * max_pv and cal_gap, encoded as a JCE struct under tags 0 through 6. writeTo skips the three
 * string IDs when they are null but always writes the four numeric fields. readFrom treats every
 * tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorSpaDistribute;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SModuleMapInfo
  extends JceStruct
{
  public long cal_gap = 0L;
  public int distribute_type = 0;
  public int max_pv = 0;
  public String spa_android_pos_id = "";
  public String spa_h5_pos_id = "";
  public String spa_ios_pos_id = "";
  public int type = 0;
  
  public SModuleMapInfo() {}
  
  public SModuleMapInfo(int moduleType, String androidPosId, String iosPosId, String h5PosId, int distributeType, int maxPv, long calGap)
  {
    this.type = moduleType;
    this.spa_android_pos_id = androidPosId;
    this.spa_ios_pos_id = iosPosId;
    this.spa_h5_pos_id = h5PosId;
    this.distribute_type = distributeType;
    this.max_pv = maxPv;
    this.cal_gap = calGap;
  }
  
  public void writeTo(JceOutputStream out)
  {
    out.write(this.type, 0);
    if (this.spa_android_pos_id != null) {
      out.write(this.spa_android_pos_id, 1);
    }
    if (this.spa_ios_pos_id != null) {
      out.write(this.spa_ios_pos_id, 2);
    }
    if (this.spa_h5_pos_id != null) {
      out.write(this.spa_h5_pos_id, 3);
    }
    out.write(this.distribute_type, 4);
    out.write(this.max_pv, 5);
    // The tag order here must match readFrom, which reads tag 6 back into the long field.
    out.write(this.cal_gap, 6);
  }
  
  public void readFrom(JceInputStream in)
  {
    this.type = in.read(this.type, 0, false);
    // Unlike the numeric reads, readString is not given the current value as a fallback.
    this.spa_android_pos_id = in.readString(1, false);
    this.spa_ios_pos_id = in.readString(2, false);
    this.spa_h5_pos_id = in.readString(3, false);
    this.distribute_type = in.read(this.distribute_type, 4, false);
    this.max_pv = in.read(this.max_pv, 5, false);
    this.cal_gap = in.read(this.cal_gap, 6, false);
  }
}
