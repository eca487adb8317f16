/*
 * Three int fields, reserved1 to reserved3, written and read under JCE tags 0, 1 and 2. All three
 * are primitives, so writeTo always emits every tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChatAuth;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAuthReservedInfo extends JceStruct {
    public int reserved1 = 0;
    public int reserved2 = 0;
    public int reserved3 = 0;

    public SAuthReservedInfo() {
    }

    public SAuthReservedInfo(int reserved1, int reserved2, int reserved3) {
        this.reserved1 = reserved1;
        this.reserved2 = reserved2;
        this.reserved3 = reserved3;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.reserved1, 0);
        jceOutputStream.write(this.reserved2, 1);
        jceOutputStream.write(this.reserved3, 2);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // A missing tag leaves its field at the current value, which is 0 in a new instance.
        this.reserved1 = jceInputStream.read(this.reserved1, 0, false);
        this.reserved2 = jceInputStream.read(this.reserved2, 1, false);
        this.reserved3 = jceInputStream.read(this.reserved3, 2, false);
    }
}
