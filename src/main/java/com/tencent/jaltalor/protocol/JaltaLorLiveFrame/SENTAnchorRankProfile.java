/*
 * Holds a face URL, a nickname and a long user id, encoded under JCE tags 0 to 2; it is the
 * element type of SENTAnchorRankItem.user_list.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SENTAnchorRankProfile extends JceStruct {
  public String face_url = "";

  public String nick_name = "";

  public long user_id = 0L;

  public SENTAnchorRankProfile() {
  }

  public SENTAnchorRankProfile(String face_url, String nick_name, long user_id) {
    this.face_url = face_url;
    this.nick_name = nick_name;
    this.user_id = user_id;
  }

  public void writeTo(JceOutputStream _os) {
    if (face_url != null) {
      _os.write(face_url, 0);
    }
    if (nick_name != null) {
      _os.write(nick_name, 1);
    }
    _os.write(user_id, 2);
  }

  /**
   * All tags are optional, and user_id keeps its current value, 0 on a fresh object, when tag 2 is
   * missing.
   */
  public void readFrom(JceInputStream _is) {
    this.face_url = _is.readString(0, false);
    this.nick_name = _is.readString(1, false);
    this.user_id = _is.read(this.user_id, 2, false);
  }
}
