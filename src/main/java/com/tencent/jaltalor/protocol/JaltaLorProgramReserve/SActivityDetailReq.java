package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Request with a single int under tag 0. SCancelReserveActivityReq has the same byte layout.
 */
public final class SActivityDetailReq extends JceStruct {
  public int activity_id = 0;

  public SActivityDetailReq() {}

  public SActivityDetailReq(int activityId) {
    this.activity_id = activityId;
  }

  /**
   * activity_id is sent even when 0.
   */
  public void writeTo(JceOutputStream output) {
    output.write(this.activity_id, 0);
  }

  public void readFrom(JceInputStream input) {
    this.activity_id = input.read(this.activity_id, 0, false);
  }
}
