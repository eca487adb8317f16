/*
 * Carries an invisibility flag, user and anchor ids, a nick and two face image URLs on JCE tags 0
 * to 5. Numeric fields are always written and strings only when non-null; readFrom reads the same
 * tags in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQueryNobleRankInvisibleInfoRsp extends JceStruct {
    public long anchor_id = 0;
    public String big_face_url = "";
    public String face_url = "";
    public int is_invisible = 0;
    public String nick = "";
    public long uid = 0;

    public SQueryNobleRankInvisibleInfoRsp() {
    }

    /**
     * Same argument order and tag layout as SNobleRankInvisibleEventData, so equal field values in
     * either type encode to the same tags.
     */
    public SQueryNobleRankInvisibleInfoRsp(int is_invisible, long uid, long anchor_id, String nick, String face_url, String big_face_url) {
        this.is_invisible = is_invisible;
        this.uid = uid;
        this.anchor_id = anchor_id;
        this.nick = nick;
        this.face_url = face_url;
        this.big_face_url = big_face_url;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.is_invisible, 0);
        jceOutputStream.write(this.uid, 1);
        jceOutputStream.write(this.anchor_id, 2);
        if (this.nick != null) {
            jceOutputStream.write(this.nick, 3);
        }
        if (this.face_url != null) {
            jceOutputStream.write(this.face_url, 4);
        }
        if (this.big_face_url != null) {
            jceOutputStream.write(this.big_face_url, 5);
        }
    }

    /**
     * Numeric reads fall back to the current field values; for example, on a fresh instance, a
     * stream holding only tag 0 leaves uid and anchor_id at 0.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.is_invisible = jceInputStream.read(this.is_invisible, 0, false);
        this.uid = jceInputStream.read(this.uid, 1, false);
        this.anchor_id = jceInputStream.read(this.anchor_id, 2, false);
        this.nick = jceInputStream.readString(3, false);
        this.face_url = jceInputStream.readString(4, false);
        this.big_face_url = jceInputStream.readString(5, false);
    }
}
