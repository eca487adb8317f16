/*
 * Response holding an int status under tag 0 and a toast string under tag 1. It mirrors the
 * request class in the same package, and peers must keep using the same tag numbers.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInteract;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAnchorInteractRsp
  extends JceStruct
{
  public int status = 0;
  public String toast = "";
  
  public SAnchorInteractRsp() {}
  
  public SAnchorInteractRsp(int status, String toast)
  {
    this.status = status;
    this.toast = toast;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(status, 0);
    // When toast is null, tag 1 is skipped rather than written.
    if (toast != null) {
      stream.write(toast, 1);
    }
  }
  
  public void readFrom(JceInputStream stream)
  {
    // The current status is passed as the fallback, so a missing tag 0 on a fresh instance leaves
    // status at 0.
    status = stream.read(status, 0, false);
    toast = stream.readString(1, false);
  }
}
