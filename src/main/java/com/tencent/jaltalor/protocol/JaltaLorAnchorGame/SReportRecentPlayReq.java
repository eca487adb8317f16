/*
 * Request struct with a string at tag 0 and a long at tag 1. The string is skipped when null, the
 * long is always written, and both are optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReportRecentPlayReq
  extends JceStruct
{
  public String game_id = "";
  
  public long update_ts = 0L;
  
  public SReportRecentPlayReq() {}
  
  public SReportRecentPlayReq(String game_id, long update_ts)
  {
    this.game_id = game_id;
    this.update_ts = update_ts;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.game_id = stream.readString(0, false);
    // A missing tag 1 keeps the current update_ts, 0 on a fresh object.
    this.update_ts = stream.read(this.update_ts, 1, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    if (this.game_id != null) {
      stream.write(this.game_id, 0);
    }
    stream.write(this.update_ts, 1);
  }
}
