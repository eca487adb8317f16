/*
 * Request with the same layout as SGetHeroInfoEntranceReq: a long anchor_id at tag 0, always
 * written, and a pid string at tag 1, written only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorWangzheFeature;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetHeroLiveInfoReq extends JceStruct {
  public long anchor_id = 0L;

  public String pid = "";

  public SGetHeroLiveInfoReq() {
  }

  public SGetHeroLiveInfoReq(long anchor_id, String pid) {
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
    // anchor_id keeps its prior value when tag 0 is absent, because it is passed in as the
    // fallback.
    this.anchor_id = input.read(this.anchor_id, 0, false);
    this.pid = input.readString(1, false);
  }
}
