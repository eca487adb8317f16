/*
 * Requests the activity list with no real parameter. Its sole String field, empty, is written as
 * JCE tag 0 only when it is non-null and is read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SActivityListReq extends JceStruct {
  public String empty = "";

  public SActivityListReq() {}

  public SActivityListReq(String empty) {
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
