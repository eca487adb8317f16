/*
 * Response form of the invisible-noble card entry in the JCE tagged format. Its layout matches
 * SGetNobleInvisibleUserCardItem except that tag 2 carries the int ret instead of a long anchor
 * id.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetNobleInvisibleUserCardRsp
        extends JceStruct {
    /**
     * Prototype passed to stream.read so the decoder knows which struct type to build at tag 6.
     */
    static SGetUserCardRsp cache_real_info = new SGetUserCardRsp();
    public String big_face_url = "";
    public String face_url = "";
    public int is_invisible = 0;
    public String nick = "";
    public int ret = 0;
    public SGetUserCardRsp real_info = null;
    public long uid = 0L;

    public SGetNobleInvisibleUserCardRsp() {
    }

    public SGetNobleInvisibleUserCardRsp(int is_invisible, long uid, int ret, String nick, String face_url, String big_face_url, SGetUserCardRsp real_info) {
        this.is_invisible = is_invisible;
        this.uid = uid;
        this.ret = ret;
        this.nick = nick;
        this.face_url = face_url;
        this.big_face_url = big_face_url;
        this.real_info = real_info;
    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.is_invisible = stream.read(this.is_invisible, 0, false);
        this.uid = stream.read(this.uid, 1, false);
        // ret is read as an int at tag 2; the tag numbers here must stay in step with the peer, or
        // this field would be misread.
        this.ret = stream.read(this.ret, 2, false);
        this.nick = stream.readString(3, false);
        this.face_url = stream.readString(4, false);
        this.big_face_url = stream.readString(5, false);
        this.real_info = ((SGetUserCardRsp) stream.read(cache_real_info, 6, false));
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.is_invisible, 0);
        stream.write(this.uid, 1);
        stream.write(this.ret, 2);
        // Null strings and a null real_info omit their tag instead of writing an empty value.
        if (this.nick != null) {
            stream.write(this.nick, 3);
        }
        if (this.face_url != null) {
            stream.write(this.face_url, 4);
        }
        if (this.big_face_url != null) {
            stream.write(this.big_face_url, 5);
        }
        if (this.real_info != null) {
            stream.write(this.real_info, 6);
        }
    }
}
