/*
 * Holds a single string at JCE tag 0, which is written only when it is non-null and read back as
 * optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTab;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetPersonalCenterInfoReq extends JceStruct {
    public String reserved_field = "";

    public SGetPersonalCenterInfoReq() {
    }

    public SGetPersonalCenterInfoReq(String reserved_field) {
        this.reserved_field = reserved_field;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String reservedField = this.reserved_field;
        if (reservedField != null) {
            jceOutputStream.write(reservedField, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Gives null if tag 0 is missing, which replaces the empty-string initializer.
        this.reserved_field = jceInputStream.readString(0, false);
    }
}
