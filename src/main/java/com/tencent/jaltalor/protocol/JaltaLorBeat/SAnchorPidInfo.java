/*
 * JCE struct that pairs an anchor id with a pid string and a live flag, read and written under
 * tags 0, 1 and 2 in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorBeat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAnchorPidInfo
  extends JceStruct
{
  public int is_live = 0;
  public long anchor_id = 0L;
  public String str_pid = "";
  
  public SAnchorPidInfo() {}
  
  public SAnchorPidInfo(long anchorId, String strPid, int isLive)
  {
    anchor_id = anchorId;
    str_pid = strPid;
    is_live = isLive;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    anchor_id = inputStream.read(anchor_id, 0, false);
    str_pid = inputStream.readString(1, false);
    is_live = inputStream.read(is_live, 2, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(anchor_id, 0);
    // A null pid is skipped rather than written, so tag 1 may be absent on the wire; readFrom
    // reads every tag as optional.
    if (str_pid != null) {
      outputStream.write(str_pid, 1);
    }
    outputStream.write(is_live, 2);
  }
}
