/*
 * Carries a reply whose only content is a string at tag 0; writeTo skips it when null and readFrom
 * treats the tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpApplyChangeRoundTimeRsp extends JceStruct {
    public String empty = "";

    public SElpApplyChangeRoundTimeRsp() {
    }

    public SElpApplyChangeRoundTimeRsp(String empty) {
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
        // Reading tag 0 as not required lets a peer send an empty struct without a decode error.
        this.empty = jceInputStream.readString(0, false);
    }
}
