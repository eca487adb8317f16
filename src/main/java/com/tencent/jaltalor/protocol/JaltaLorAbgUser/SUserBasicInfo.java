/*
 * Carries a user's uid, nick_name and face_url as a JCE struct. writeTo and readFrom use the same
 * tags 0 to 2, so an object survives a write-then-read round trip.
 */
package com.tencent.jaltalor.protocol.JaltaLorAbgUser;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserBasicInfo extends JceStruct {
    public String face_url = "";
    public String nick_name = "";
    public long uid = 0L;

    public SUserBasicInfo() {}

    public SUserBasicInfo(long uid, String nick_name, String face_url) {
        this.uid = uid;
        this.nick_name = nick_name;
        this.face_url = face_url;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.uid, 0);
        // A null string writes no tag at all, and the reader then sees tag 1 as absent, which it
        // accepts because the read is optional.
        if (this.nick_name != null) {
            stream.write(this.nick_name, 1);
        }
        if (this.face_url != null) {
            stream.write(this.face_url, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.uid = stream.read(this.uid, 0, false);
        this.nick_name = stream.readString(1, false);
        this.face_url = stream.readString(2, false);
    }
}
