/*
 * Holds one user's card entry for the invisible-noble lookup and converts it to and from the JCE
 * tagged binary format, with readFrom and writeTo using the same tags 0 to 6. The nested real_info
 * at tag 6 is a full SGetUserCardRsp, decoded by handing the shared cache_real_info prototype to
 * the stream.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetNobleInvisibleUserCardItem
        extends JceStruct {
    /**
     * Shared prototype that only tells stream.read which struct type sits at tag 6; it is created
     * once for the class and never assigned to real_info here.
     */
    static SGetUserCardRsp cache_real_info = new SGetUserCardRsp();
    public String big_face_url = "";
    public long anchor_id = 0L;
    public String face_url = "";
    public SGetUserCardRsp real_info = null;
    public int is_invisible = 0;
    public String nick = "";
    public long uid = 0L;

    public SGetNobleInvisibleUserCardItem() {
    }

    public SGetNobleInvisibleUserCardItem(int is_invisible, long uid, long anchor_id, String nick, String face_url, String big_face_url, SGetUserCardRsp real_info) {
        this.is_invisible = is_invisible;
        this.uid = uid;
        this.anchor_id = anchor_id;
        this.nick = nick;
        this.face_url = face_url;
        this.big_face_url = big_face_url;
        this.real_info = real_info;
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Every read is optional, so an absent tag raises no error; numeric fields pass their
        // current value as the fallback.
        this.is_invisible = stream.read(this.is_invisible, 0, false);
        this.uid = stream.read(this.uid, 1, false);
        this.anchor_id = stream.read(this.anchor_id, 2, false);
        this.nick = stream.readString(3, false);
        this.face_url = stream.readString(4, false);
        this.big_face_url = stream.readString(5, false);
        this.real_info = ((SGetUserCardRsp) stream.read(cache_real_info, 6, false));
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.is_invisible, 0);
        stream.write(this.uid, 1);
        stream.write(this.anchor_id, 2);
        // Null strings and a null real_info leave their tag out of the output.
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
