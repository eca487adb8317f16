/*
 * Carries a single server timestamp under JCE tag 0; readFrom and writeTo both use that tag, so an
 * encoded message decodes back to the same value.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPushLeaderNotifyRsp
  extends JceStruct
{
  public long u_svr_ts = 0L;
  
  public SPushLeaderNotifyRsp() {}
  
  public SPushLeaderNotifyRsp(long svrTs)
  {
    this.u_svr_ts = svrTs;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.u_svr_ts = inputStream.read(this.u_svr_ts, 0, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.u_svr_ts, 0);
  }
}
