/*
 * Holds a request that pairs an anchor id with an app id and converts it to and from a JCE tagged
 * stream: the anchor id goes under tag 0 and the app id under tag 1. writeTo and readFrom must
 * keep these tag numbers in step.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInteract;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAnchorInteractReq
  extends JceStruct
{
  public String appid = "";
  public long anchor_id = 0L;
  
  public SAnchorInteractReq() {}
  
  public SAnchorInteractReq(long anchor_id, String appid)
  {
    this.anchor_id = anchor_id;
    this.appid = appid;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(anchor_id, 0);
    // A null appid omits tag 1 entirely, so a reader falls back to its own handling for an absent
    // tag.
    if (appid != null) {
      stream.write(appid, 1);
    }
  }
  
  public void readFrom(JceInputStream stream)
  {
    anchor_id = stream.read(anchor_id, 0, false);
    appid = stream.readString(1, false);
  }
}
