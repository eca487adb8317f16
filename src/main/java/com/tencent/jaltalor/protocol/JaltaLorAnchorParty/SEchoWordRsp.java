/*
 * Response with the same layout as SEchoWordReq: one string word at JCE tag 0, written only when
 * non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorParty;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEchoWordRsp extends JceStruct {
    public String word = "";

    public SEchoWordRsp() {
    }

    public SEchoWordRsp(String word) {
        this.word = word;
    }

    public void writeTo(JceOutputStream stream) {
        if (this.word != null) {
            stream.write(this.word, 0);
        }
    }

    /**
     * Tag 0 is read as optional, so a response without it does not make the read fail.
     */
    public void readFrom(JceInputStream stream) {
        this.word = stream.readString(0, false);
    }

}
