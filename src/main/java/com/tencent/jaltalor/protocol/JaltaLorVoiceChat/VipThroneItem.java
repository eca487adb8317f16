/*
 * Describes one user entry: nick_name, face_url, beckoning_value, priv_level, noble_level, uid and
 * sex under JCE tags 0 to 6. The two strings are written only when non-null, and the five
 * primitives are written every time. The constructor's parameter order matches the tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class VipThroneItem extends JceStruct {
    public String nick_name = "";
    public String face_url = "";
    public long beckoning_value = 0;
    public int priv_level = 0;
    public int noble_level = 0;
    public long uid = 0;
    public int sex = 0;

    public VipThroneItem() {
    }

    public VipThroneItem(String nick_name, String face_url, long beckoning_value, int priv_level, int noble_level, long uid, int sex) {
        this.nick_name = nick_name;
        this.face_url = face_url;
        this.beckoning_value = beckoning_value;
        this.priv_level = priv_level;
        this.noble_level = noble_level;
        this.uid = uid;
        this.sex = sex;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String nickName = this.nick_name;
        // A null nick_name or face_url is dropped, so tag 0 or tag 1 may be missing while tags 2
        // to 6 are always present.
        if (nickName != null) {
            jceOutputStream.write(nickName, 0);
        }
        String faceUrl = this.face_url;
        if (faceUrl != null) {
            jceOutputStream.write(faceUrl, 1);
        }
        jceOutputStream.write(this.beckoning_value, 2);
        jceOutputStream.write(this.priv_level, 3);
        jceOutputStream.write(this.noble_level, 4);
        jceOutputStream.write(this.uid, 5);
        jceOutputStream.write(this.sex, 6);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The strings are read with readString, which takes no fallback, while the numeric fields
        // fall back to their current values when their tag is absent.
        this.nick_name = jceInputStream.readString(0, false);
        this.face_url = jceInputStream.readString(1, false);
        this.beckoning_value = jceInputStream.read(this.beckoning_value, 2, false);
        this.priv_level = jceInputStream.read(this.priv_level, 3, false);
        this.noble_level = jceInputStream.read(this.noble_level, 4, false);
        this.uid = jceInputStream.read(this.uid, 5, false);
        this.sex = jceInputStream.read(this.sex, 6, false);
    }
}
