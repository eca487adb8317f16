/*
 * Holds one row of a fans-guardian ranking and converts it to and from JCE tagged form under tags
 * 0 to 6, with the worn medal nested as a struct. writeTo skips null strings and a null medal.
 * readFrom then yields null for those, while primitives keep their prior values.
 */
package com.tencent.jaltalor.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian.SFansGuardianMedal;

public final class SFansGuardianRankItem extends JceStruct
{
  /**
   * Template that readFrom passes for tag 5 so the reader knows which struct type to build.
   */
  static SFansGuardianMedal cache_wore_medal = new SFansGuardianMedal();
  public String nick = "";
  public long uid = 0L;
  public String face = "";
  public SFansGuardianMedal wore_medal = null;
  
  public long score = 0L;
  public int level = 0;
  public int online = 0;
  
  public SFansGuardianRankItem() {}
  
  public SFansGuardianRankItem(long uidValue, String faceValue, long scoreValue, String nickValue, int onlineValue, SFansGuardianMedal woreMedal, int levelValue)
  {
    uid = uidValue;
    face = faceValue;
    score = scoreValue;
    nick = nickValue;
    online = onlineValue;
    wore_medal = woreMedal;
    level = levelValue;
  }
  
  public void writeTo(JceOutputStream output)
  {
    // The tags written here, not the declaration order, fix the wire layout; renumbering them
    // breaks peers.
    output.write(uid, 0);
    if (face != null) {
      output.write(face, 1);
    }
    output.write(score, 2);
    if (nick != null) {
      output.write(nick, 3);
    }
    output.write(online, 4);
    if (wore_medal != null) {
      output.write(wore_medal, 5);
    }
    output.write(level, 6);
  }
  
  public void readFrom(JceInputStream input)
  {
    uid = input.read(uid, 0, false);
    face = input.readString(1, false);
    score = input.read(score, 2, false);
    nick = input.readString(3, false);
    online = input.read(online, 4, false);
    wore_medal = ((SFansGuardianMedal)input.read(cache_wore_medal, 5, false));
    level = input.read(level, 6, false);
  }
}
