/*
 * Request struct holding two longs and one string at tags 0 to 2. readFrom and writeTo must use
 * the same tag for each field, or a written message would decode into the wrong fields.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReportGroupRelationReq
  extends JceStruct
{
  public long anchor_id = 0L;
  
  public long group_id = 0L;
  
  public String pid = "";
  
  public SReportGroupRelationReq() {}
  
  /**
   * The parameter order follows the tag order (anchor_id 0, pid 1, group_id 2), not the order the
   * fields are declared in.
   */
  public SReportGroupRelationReq(long anchor_id, String pid, long group_id)
  {
    this.anchor_id = anchor_id;
    this.pid = pid;
    this.group_id = group_id;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // Each long passes its current value as the default, so a missing tag leaves it unchanged, 0
    // on a fresh object.
    this.anchor_id = stream.read(this.anchor_id, 0, false);
    this.pid = stream.readString(1, false);
    this.group_id = stream.read(this.group_id, 2, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.anchor_id, 0);
    if (this.pid != null) {
      stream.write(this.pid, 1);
    }
    stream.write(this.group_id, 2);
  }
}
