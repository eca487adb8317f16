/*
 * Record of a user's noble state: nick, face URL, level, expiry time, and accumulated and
 * available wealth values. writeTo writes the two strings under tags 0 and 1 when non-null, then
 * the four numbers under tags 2 to 5. readFrom reads the same tags back.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserNobleInfo extends JceStruct {
  // 用户名
  public String nick = "";

  // 用户头像url
  public String face_url = "";

  // 等级
  public int level = 0;

  // 过期时间
  public long expire_tm = 0;

  // 累计贵族币
  public long total_wealth_value = 0;

  // 贵族币余额
  public long avail_wealth_value = 0;

  public SUserNobleInfo() {
  }

  public SUserNobleInfo(String nick, String face_url, int level, long expire_tm, long total_wealth_value,
      long avail_wealth_value) {
    this.nick = nick;
    this.face_url = face_url;
    this.level = level;
    this.expire_tm = expire_tm;
    this.total_wealth_value = total_wealth_value;
    this.avail_wealth_value = avail_wealth_value;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    if (null != nick) {
      _os.write(nick, 0);
    }
    if (null != face_url) {
      _os.write(face_url, 1);
    }
    // The numeric fields are primitives and are always written, unlike the strings above.
    _os.write(level, 2);
    _os.write(expire_tm, 3);
    _os.write(total_wealth_value, 4);
    _os.write(avail_wealth_value, 5);
  }

  @Override
  public void readFrom(JceInputStream _is) {
    // readString takes no fallback argument, so unlike the numeric reads below it does not receive
    // the field's prior value.
    nick = _is.readString(0, false);
    face_url = _is.readString(1, false);
    level = _is.read(level, 2, false);
    expire_tm = _is.read(expire_tm, 3, false);
    total_wealth_value = _is.read(total_wealth_value, 4, false);
    avail_wealth_value = _is.read(avail_wealth_value, 5, false);
  }
}
