/*
 * Request whose only field, the string empty, is encoded under JCE tag 0 and read back from the
 * same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGiftRankGetTabListReq extends JceStruct {
    public String empty = "";

    public SGiftRankGetTabListReq() {
    }

    public SGiftRankGetTabListReq(String empty) {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // When the string is null nothing is written, so the encoded request has no fields.
        if (null != this.empty) {
            jceOutputStream.write(this.empty, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.empty = jceInputStream.readString(0, false);
    }
}
