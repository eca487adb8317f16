/*
 * A response with a single string field at JCE tag 0, encoded and decoded the same way as the
 * other single-string messages.
 */
package com.tencent.jaltalor.component.common.protocol.JaltaLorContentSwitch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUpdateSwitchRsp extends JceStruct {
    public String empty = "";

    public SUpdateSwitchRsp() {
    }

    public SUpdateSwitchRsp(String empty) {
        this.empty = empty;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null field is skipped rather than written, so tag 0 may be absent.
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
