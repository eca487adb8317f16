/*
 * Encodes a single string field, empty, at JCE tag 0 and reads it from the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetTournamentAnchorReq extends JceStruct {
    public String empty = "";

    public SGetTournamentAnchorReq() {
    }

    public SGetTournamentAnchorReq(String empty) {
        this.empty = empty;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Only a non-null string is written, so setting empty to null leaves tag 0 out of the
        // encoded message.
        if (this.empty != null) {
            jceOutputStream.write(this.empty, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.empty = jceInputStream.readString(0, false);
    }
}
