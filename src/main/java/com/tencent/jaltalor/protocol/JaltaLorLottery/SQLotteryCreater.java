/*
 * Creator profile holding a long uid and the strings nick, tag and face_url at JCE tags 1 to 4.
 * Neither writeTo nor readFrom uses tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQLotteryCreater extends JceStruct {
    public String face_url;
    public String nick;
    public String tag;
    public long uid;

    public SQLotteryCreater() {
        this.uid = 0;
        this.nick = "";
        this.tag = "";
        this.face_url = "";
    }

    /**
     * Arguments overwrite the defaults. Null strings are later omitted from the encoding.
     */
    public SQLotteryCreater(long uid, String nick, String tag, String face_url) {
        this.uid = 0;
        this.nick = "";
        this.tag = "";
        this.face_url = "";
        this.uid = uid;
        this.nick = nick;
        this.tag = tag;
        this.face_url = face_url;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Numbering starts at 1 here, so a peer decoding this struct finds uid at tag 1, not 0.
        jceOutputStream.write(this.uid, 1);
        if (this.nick != null) {
            jceOutputStream.write(this.nick, 2);
        }
        if (this.tag != null) {
            jceOutputStream.write(this.tag, 3);
        }
        if (this.face_url != null) {
            jceOutputStream.write(this.face_url, 4);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each read uses the same tag as its write. A missing uid tag leaves the current value in
        // place.
        this.uid = jceInputStream.read(this.uid, 1, false);
        this.nick = jceInputStream.readString(2, false);
        this.tag = jceInputStream.readString(3, false);
        this.face_url = jceInputStream.readString(4, false);
    }
}
