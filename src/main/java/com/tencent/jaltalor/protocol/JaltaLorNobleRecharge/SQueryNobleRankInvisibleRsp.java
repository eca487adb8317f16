/*
 * Carries an invisibility flag, user and anchor ids, an int ret, a nick and two face image URLs on
 * JCE tags 0 to 6, read back in the same order they are written.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQueryNobleRankInvisibleRsp extends JceStruct {
    public long anchor_id = 0;
    public String big_face_url = "";
    public String face_url = "";
    public int is_invisible = 0;
    public String nick = "";
    /**
     * ret at tag 3 moves nick, face_url and big_face_url to tags 4, 5 and 6, one higher than in
     * SQueryNobleRankInvisibleInfoRsp. A stream written by one type and decoded as the other would
     * therefore put those strings in the wrong fields.
     */
    public int ret = 0;
    public long uid = 0;

    public SQueryNobleRankInvisibleRsp() {
    }

    public SQueryNobleRankInvisibleRsp(int is_invisible, long uid, long anchor_id, int ret, String nick, String face_url, String big_face_url) {
        this.is_invisible = is_invisible;
        this.uid = uid;
        this.anchor_id = anchor_id;
        this.ret = ret;
        this.nick = nick;
        this.face_url = face_url;
        this.big_face_url = big_face_url;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.is_invisible, 0);
        jceOutputStream.write(this.uid, 1);
        jceOutputStream.write(this.anchor_id, 2);
        jceOutputStream.write(this.ret, 3);
        // Null strings are skipped, while all four numeric fields, including ret, are written
        // every time.
        if (this.nick != null) {
            jceOutputStream.write(this.nick, 4);
        }
        if (this.face_url != null) {
            jceOutputStream.write(this.face_url, 5);
        }
        if (this.big_face_url != null) {
            jceOutputStream.write(this.big_face_url, 6);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.is_invisible = jceInputStream.read(this.is_invisible, 0, false);
        this.uid = jceInputStream.read(this.uid, 1, false);
        this.anchor_id = jceInputStream.read(this.anchor_id, 2, false);
        this.ret = jceInputStream.read(this.ret, 3, false);
        this.nick = jceInputStream.readString(4, false);
        this.face_url = jceInputStream.readString(5, false);
        this.big_face_url = jceInputStream.readString(6, false);
    }
}
