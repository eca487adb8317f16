/*
 * Encodes id, face_url and nick as strings at JCE tags 0 to 2, and a long leader_uid at tag 3.
 * SElpLoginerInfo nests it at its own tag 0, so changing these tags also changes that message's
 * bytes.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpPlayerInfo extends JceStruct
{
  public String face_url = "";
  public String id = "";
  public long leader_uid = 0L;
  public String nick = "";

  public SElpPlayerInfo()
  {
  }

  public SElpPlayerInfo(String id, String face_url, String nick, long leader_uid)
  {
    this.id = id;
    this.face_url = face_url;
    this.nick = nick;
    this.leader_uid = leader_uid;
  }

  public void readFrom(JceInputStream stream)
  {
    this.id = stream.readString(0, false);
    this.face_url = stream.readString(1, false);
    this.nick = stream.readString(2, false);
    this.leader_uid = stream.read(this.leader_uid, 3, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.id != null)
      stream.write(this.id, 0);
    if (this.face_url != null)
      stream.write(this.face_url, 1);
    if (this.nick != null)
      stream.write(this.nick, 2);
    // leader_uid is always written, even as 0.
    stream.write(this.leader_uid, 3);
  }
}
