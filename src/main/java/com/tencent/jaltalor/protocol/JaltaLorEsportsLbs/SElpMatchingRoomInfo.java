/*
 * Carries esport_id at JCE tag 0 and secret_key at tag 1. These are the same two string fields and
 * tags as SElpLaunchSportRsp, so either class can decode bytes written by the other.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpMatchingRoomInfo extends JceStruct
{
  public String esport_id = "";
  public String secret_key = "";

  public SElpMatchingRoomInfo()
  {
  }

  public SElpMatchingRoomInfo(String esport_id, String secret_key)
  {
    this.esport_id = esport_id;
    this.secret_key = secret_key;
  }

  public void readFrom(JceInputStream stream)
  {
    this.esport_id = stream.readString(0, false);
    this.secret_key = stream.readString(1, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.esport_id != null)
      stream.write(this.esport_id, 0);
    if (this.secret_key != null)
      stream.write(this.secret_key, 1);
  }
}
