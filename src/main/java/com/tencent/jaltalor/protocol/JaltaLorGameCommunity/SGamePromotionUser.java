/*
 * Identifies a promoting user by numeric uid, nickname and face URL at JCE tags 0 to 2, and is
 * nested as pub_user in a promotion item.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGamePromotionUser extends JceStruct {
    public long uid = 0;
    public String nick = "";
    public String face_url = "";

    public SGamePromotionUser() {
    }

    public SGamePromotionUser(long uid, String nick, String face_url) {
        this.uid = uid;
        this.nick = nick;
        this.face_url = face_url;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The uid is always written, while nick and face_url are left out when null.
        _os.write(uid, 0);
        if (null != nick) {
            _os.write(nick, 1);
        }
        if (null != face_url) {
            _os.write(face_url, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(uid, 0, false);
        this.nick = _is.readString(1, false);
        this.face_url = _is.readString(2, false);
    }
}
