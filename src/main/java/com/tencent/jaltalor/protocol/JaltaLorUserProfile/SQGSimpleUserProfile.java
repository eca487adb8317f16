/*
 * Serializes nick_name, face_url and max_face_size as a JCE struct under tags 0, 1 and 2, and
 * readFrom restores them by the same tag numbers.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGSimpleUserProfile extends JceStruct {
    public String face_url;
    public int max_face_size;
    public String nick_name;

    public SQGSimpleUserProfile() {
        this.nick_name = "";
        this.face_url = "";
        this.max_face_size = 0;
    }

    public SQGSimpleUserProfile(String nick_name, String face_url, int max_face_size) {
        this.nick_name = "";
        this.face_url = "";
        this.max_face_size = 0;
        this.nick_name = nick_name;
        this.face_url = face_url;
        this.max_face_size = max_face_size;
    }

    /**
     * Strings are written only when non-null, but max_face_size always is, so an instance built
     * with (null, null, 0) still emits tag 2 with value 0.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.nick_name != null) {
            jceOutputStream.write(this.nick_name, 0);
        }
        if (this.face_url != null) {
            jceOutputStream.write(this.face_url, 1);
        }
        jceOutputStream.write(this.max_face_size, 2);
    }

    /**
     * max_face_size is read with its current value as the fallback, so an absent tag 2 keeps
     * whatever it held before.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.nick_name = jceInputStream.readString(0, false);
        this.face_url = jceInputStream.readString(1, false);
        this.max_face_size = jceInputStream.read(this.max_face_size, 2, false);
    }
}
