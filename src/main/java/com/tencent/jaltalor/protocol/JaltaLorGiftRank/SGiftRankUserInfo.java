/*
 * Holds uid, nick, face_url and portrait_url at tags 0 to 3 for JCE encoding;
 * SGiftRankHomePageRankInfoItem nests it at its tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGiftRankUserInfo extends JceStruct
{
  public String face_url = "";
  public String nick = "";
  public String portrait_url = "";
  public long uid = 0L;

  public SGiftRankUserInfo()
  {
  }

  public SGiftRankUserInfo(long uid, String nick, String face_url, String portrait_url)
  {
    this.uid = uid;
    this.nick = nick;
    this.face_url = face_url;
    this.portrait_url = portrait_url;
  }

  public void readFrom(JceInputStream stream)
  {
    // uid keeps its current value when tag 0 is absent; the three strings come from readString,
    // which has no default argument.
    this.uid = stream.read(this.uid, 0, false);
    this.nick = stream.readString(1, false);
    this.face_url = stream.readString(2, false);
    this.portrait_url = stream.readString(3, false);
  }

  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.uid, 0);
    // Each string is skipped when null, so tags 1 to 3 may be missing on the wire while tag 0 is
    // always present.
    if (this.nick != null)
      stream.write(this.nick, 1);
    if (this.face_url != null)
      stream.write(this.face_url, 2);
    if (this.portrait_url != null)
      stream.write(this.portrait_url, 3);
  }
}
