/*
 * Holds a uid, nickname, face URL and an int max_face_size under tags 0 to 3. writeTo omits either
 * string when it is null. readFrom reads the strings without fallback values and the numbers with
 * their current values as fallbacks.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSimpleUserProfile extends JceStruct {
    public long uid = 0L;
    public String nick_name = "";
    public String face_url = "";
    public int max_face_size = 0;

    public SSimpleUserProfile() {
    }

    public SSimpleUserProfile(long uid, String nick_name, String face_url, int max_face_size) {
        this.uid = uid;
        this.nick_name = nick_name;
        this.face_url = face_url;
        this.max_face_size = max_face_size;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        // Each string is checked separately, so one can be null while the other is still written.
        // For example, a null nick_name with face_url set sends only tags 0, 2 and 3.
        String nickName = this.nick_name;
        if (nickName != null) {
            jceOutputStream.write(nickName, 1);
        }
        String faceUrl = this.face_url;
        if (faceUrl != null) {
            jceOutputStream.write(faceUrl, 2);
        }
        jceOutputStream.write(this.max_face_size, 3);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        // Both strings are overwritten by readString's result whether or not their tags are
        // present.
        this.nick_name = jceInputStream.readString(1, false);
        this.face_url = jceInputStream.readString(2, false);
        this.max_face_size = jceInputStream.read(this.max_face_size, 3, false);
    }
}
