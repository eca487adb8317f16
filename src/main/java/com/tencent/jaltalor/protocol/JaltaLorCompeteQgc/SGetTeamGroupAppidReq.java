/*
 * Encodes one string field, empty, as JCE tag 0 and decodes it from the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetTeamGroupAppidReq extends JceStruct {
    public String empty = "";

    public SGetTeamGroupAppidReq() {
    }

    public SGetTeamGroupAppidReq(String empty) {
        this.empty = empty;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string is left out of the stream rather than written, so a reader finds tag 0
        // absent.
        if (this.empty != null) {
            jceOutputStream.write(this.empty, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.empty = jceInputStream.readString(0, false);
    }
}
