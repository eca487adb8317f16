/*
 * Response carrying only a server timestamp under JCE tag 0, with the same layout as the other
 * timestamp-only responses here.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SRejectMemberJoinRsp
  extends JceStruct
{
  public long u_svr_ts = 0L;
  
  public SRejectMemberJoinRsp() {}
  
  public SRejectMemberJoinRsp(long svrTs)
  {
    this.u_svr_ts = svrTs;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    // The current value is passed as the fallback, so a missing tag 0 leaves a fresh object at 0.
    this.u_svr_ts = inputStream.read(this.u_svr_ts, 0, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.u_svr_ts, 0);
  }
}
