/*
 * Carries a reply that holds a single string under tag 0, written only when non-null and read back
 * as optional, so an empty payload round-trips without error.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpAnswerChangeRoundTimeRsp extends JceStruct {
    /**
     * Defaults to an empty string rather than null, so a default-constructed reply still writes
     * tag 0.
     */
    public String empty = "";

    public SElpAnswerChangeRoundTimeRsp() {
    }

    public SElpAnswerChangeRoundTimeRsp(String empty) {
        this.empty = empty;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String emptyValue = this.empty;
        if (emptyValue != null) {
            jceOutputStream.write(emptyValue, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.empty = jceInputStream.readString(0, false);
    }
}
