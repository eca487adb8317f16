/*
 * Response that echoes the invisible flag, user id and anchor id, and adds a result code plus nick
 * and two image URLs. writeTo writes the four numbers under tags 0 to 3 unconditionally and the
 * three strings under tags 4 to 6 only when non-null. readFrom reads the same seven tags back.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSetNobleRankInvisibleRsp extends JceStruct {
  // 0：非隐身  1：隐身
  public int is_invisible = 0;

  // 用户ID
  public long uid = 0;

  // 主播ID
  public long anchor_id = 0;

  public int ret = 0;

  // 贵族用户名
  public String nick = "";

  // 用户头像url
  public String face_url = "";

  // 大头像url
  public String big_face_url = "";

  public SSetNobleRankInvisibleRsp() {
  }

  public SSetNobleRankInvisibleRsp(int is_invisible, long uid, long anchor_id, int ret, String nick, String face_url,
      String big_face_url) {
    this.is_invisible = is_invisible;
    this.uid = uid;
    this.anchor_id = anchor_id;
    this.ret = ret;
    this.nick = nick;
    this.face_url = face_url;
    this.big_face_url = big_face_url;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    _os.write(is_invisible, 0);
    _os.write(uid, 1);
    _os.write(anchor_id, 2);
    _os.write(ret, 3);
    // Each string field is written only when non-null, so any of tags 4, 5 or 6 may be absent on
    // the wire.
    if (null != nick) {
      _os.write(nick, 4);
    }
    if (null != face_url) {
      _os.write(face_url, 5);
    }
    if (null != big_face_url) {
      _os.write(big_face_url, 6);
    }
  }

  @Override
  public void readFrom(JceInputStream _is) {
    // Tags must match writeTo one for one; renumbering either side breaks decoding against older
    // peers.
    is_invisible = _is.read(is_invisible, 0, false);
    uid = _is.read(uid, 1, false);
    anchor_id = _is.read(anchor_id, 2, false);
    ret = _is.read(ret, 3, false);
    nick = _is.readString(4, false);
    face_url = _is.readString(5, false);
    big_face_url = _is.readString(6, false);
  }
}
