/*
 * A request with one string field, written as JCE tag 0, mirroring the other single-string
 * messages in this package.
 */
package com.tencent.jaltalor.component.common.protocol.JaltaLorContentSwitch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetCurrentSwitchInfoReq extends JceStruct {
    public String empty = "";

    public SGetCurrentSwitchInfoReq() {
    }

    public SGetCurrentSwitchInfoReq(String empty) {
        this.empty = empty;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null field is skipped, so tag 0 is left out of the stream and the write does not fail.
        if (this.empty != null) {
            jceOutputStream.write(this.empty, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The read is optional, so the field takes readString's result in place of its
        // empty-string default.
        this.empty = jceInputStream.readString(0, false);
    }
}
