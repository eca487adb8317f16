/*
 * Pairs a long anchor id at tag 0 with a pid string at tag 1, and encodes and decodes them as a
 * JCE struct.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STournamentAnchorItem
  extends JceStruct
{
  public long anchor_id = 0L;
  public String pid = "";
  
  public STournamentAnchorItem() {}
  
  public STournamentAnchorItem(long anchorId, String pidValue)
  {
    anchor_id = anchorId;
    pid = pidValue;
  }
  
  public void readFrom(JceInputStream stream)
  {
    anchor_id = stream.read(anchor_id, 0, false);
    pid = stream.readString(1, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(anchor_id, 0);
    // A null pid is omitted, so tag 1 is missing from the stream instead of being written.
    if (pid != null) {
      stream.write(pid, 1);
    }
  }
}
