/*
 * Request with a single string under JCE tag 0, which writeTo leaves out when null and readFrom
 * treats as optional.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SWatchHistoryGetAppReq extends JceStruct {
  public String empty = "";

  public SWatchHistoryGetAppReq() {
  }

  public SWatchHistoryGetAppReq(String empty) {
    this.empty = empty;
  }

  /**
   * When empty is null, nothing at all is written.
   */
  public void writeTo(JceOutputStream out)
  {
    if (this.empty != null)
      out.write(this.empty, 0);
  }

  public void readFrom(JceInputStream in)
  {
    this.empty = in.readString(0, false);
  }
}
