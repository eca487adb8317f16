/*
 * Request with a long anchor_id at tag 0 and a pid string at tag 1. The long is always written and
 * the string only when non-null. SGetHeroLiveInfoReq uses the same two-field layout.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetHeroInfoEntranceReq extends JceStruct {
  public long anchor_id = 0L;

  public String pid = "";

  public SGetHeroInfoEntranceReq() {
  }

  public SGetHeroInfoEntranceReq(long anchor_id, String pid) {
    this.anchor_id = anchor_id;
    this.pid = pid;
  }

  public void writeTo(JceOutputStream output) {
    output.write(this.anchor_id, 0);
    if (this.pid != null) {
      output.write(this.pid, 1);
    }
  }

  public void readFrom(JceInputStream input) {
    // anchor_id is passed in as its own fallback, so if tag 0 is absent it keeps its current
    // value.
    this.anchor_id = input.read(this.anchor_id, 0, false);
    this.pid = input.readString(1, false);
  }
}
