/*
 * Carries a user's id, nickname and head over JCE under tags 0 to 2. Null strings are skipped on
 * write, and every tag is read as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 用户信息
 */
public final class SUserItem extends JceStruct {

  /**
   * uid
   */
  public long uid = 0;

  /**
   * 昵称
   */
  public String nick = "";

  /**
   * 头像
   */
  public String head = "";

  public SUserItem() {
  }

  public SUserItem(long uid, String nick, String head) {
    this.uid = uid;
    this.nick = nick;
    this.head = head;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    _os.write(this.uid, 0);
    if (null != this.nick) {
      _os.write(this.nick, 1);
    }
    if (null != this.head) {
      _os.write(this.head, 2);
    }
  }

  @Override
  public void readFrom(JceInputStream _is) {
    this.uid = _is.read(this.uid, 0, false);
    this.nick = _is.readString(1, false);
    this.head = _is.readString(2, false);
  }
}
