/*
 * Request carrying a single string word at JCE tag 0, written only when non-null and read back
 * from the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorParty;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEchoWordReq extends JceStruct {
    public String word = "";

    public SEchoWordReq() {
    }

    public SEchoWordReq(String word) {
        this.word = word;
    }

    public void writeTo(JceOutputStream stream) {
        // A null word is not written, so the reader finds tag 0 missing.
        if (this.word != null) {
            stream.write(this.word, 0);
        }
    }

    public void readFrom(JceInputStream stream) {
        this.word = stream.readString(0, false);
    }

}
