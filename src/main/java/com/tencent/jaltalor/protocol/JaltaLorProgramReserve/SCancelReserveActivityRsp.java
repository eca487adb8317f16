/*
 * Answers a cancel request with one placeholder String named empty, at JCE tag 0. It is written
 * only when non-null and read as optional through readString.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCancelReserveActivityRsp extends JceStruct {
  public String empty = "";

  public SCancelReserveActivityRsp() {}

  public SCancelReserveActivityRsp(String empty) {
    this.empty = empty;
  }

  public void writeTo(JceOutputStream output) {
    if (this.empty != null) {
      output.write(this.empty, 0);
    }
  }

  public void readFrom(JceInputStream input) {
    this.empty = input.readString(0, false);
  }
}
