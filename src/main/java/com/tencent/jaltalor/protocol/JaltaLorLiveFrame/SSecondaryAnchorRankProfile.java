/*
 * Holds a face URL, a nick name and a user id under JCE tags 0, 1 and 2. Null strings are not
 * written, while user_id is written even when 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSecondaryAnchorRankProfile extends JceStruct {
    public String face_url = "";
    public String nick_name = "";
    public long user_id = 0;

    public SSecondaryAnchorRankProfile() {
    }

    public SSecondaryAnchorRankProfile(String face_url, String nick_name,long user_id) {
        this.face_url = face_url;
        this.nick_name = nick_name;
        this.user_id = user_id;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.face_url != null) {
            jceOutputStream.write(this.face_url, 0);
        }
        if (this.nick_name != null) {
            jceOutputStream.write(this.nick_name, 1);
        }
        jceOutputStream.write(this.user_id, 2);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.face_url = jceInputStream.readString(0, false);
        this.nick_name = jceInputStream.readString(1, false);
        // user_id passes its current value as the default, so a message without tag 2 leaves it as
        // it was.
        this.user_id = jceInputStream.read(this.user_id,2,false);
    }
}
