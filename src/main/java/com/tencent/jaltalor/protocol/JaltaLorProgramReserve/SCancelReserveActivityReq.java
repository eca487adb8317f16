/*
 * Cancels a reservation for one activity, identified by the int activity_id, its only field. It is
 * always written as JCE tag 0, and a missing tag on read leaves the prior value.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCancelReserveActivityReq extends JceStruct {
  public int activity_id = 0;

  public SCancelReserveActivityReq() {}

  public SCancelReserveActivityReq(int activityId) {
    this.activity_id = activityId;
  }

  public void writeTo(JceOutputStream output) {
    output.write(this.activity_id, 0);
  }

  public void readFrom(JceInputStream input) {
    this.activity_id = input.read(this.activity_id, 0, false);
  }
}
