/*
 * Encodes four strings under JCE tags 0 to 3: esport_id, secret_key and two team ids. readFrom and
 * writeTo both walk the tags in that order.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpLaunchAllGameReq extends JceStruct
{
  public String esport_id = "";
  public String sFirstTeamId = "";
  public String sSecondTeamId = "";
  public String secret_key = "";

  public SElpLaunchAllGameReq()
  {
  }

  /**
   * Argument order matches tag order, which differs from the alphabetical order of the field
   * declarations. Swapping two string arguments still compiles but puts the values under the wrong
   * tags.
   */
  public SElpLaunchAllGameReq(String esport_id, String secret_key, String sFirstTeamId, String sSecondTeamId)
  {
    this.esport_id = esport_id;
    this.secret_key = secret_key;
    this.sFirstTeamId = sFirstTeamId;
    this.sSecondTeamId = sSecondTeamId;
  }

  public void readFrom(JceInputStream stream)
  {
    this.esport_id = stream.readString(0, false);
    this.secret_key = stream.readString(1, false);
    this.sFirstTeamId = stream.readString(2, false);
    this.sSecondTeamId = stream.readString(3, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    // Each null field is left out, so the reader finds that tag absent. For example, a null
    // sFirstTeamId produces tags 0, 1 and 3 only.
    if (this.esport_id != null)
      stream.write(this.esport_id, 0);
    if (this.secret_key != null)
      stream.write(this.secret_key, 1);
    if (this.sFirstTeamId != null)
      stream.write(this.sFirstTeamId, 2);
    if (this.sSecondTeamId != null)
      stream.write(this.sSecondTeamId, 3);
  }
}
