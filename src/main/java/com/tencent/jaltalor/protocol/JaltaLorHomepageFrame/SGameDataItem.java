/*
 * Pairs an integer type code with an opaque byte payload and moves them through JCE tags 0 and 1.
 * The payload's meaning depends on type and is not interpreted here.
 */
package com.tencent.jaltalor.protocol.JaltaLorHomepageFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameDataItem extends JceStruct {
    /**
     * One-byte prototype that tells the reader to decode tag 1 as a byte array. The static block
     * fills it with a single 0.
     */
    static byte[] cache_data;
    public byte[] data = null;
    public int type = 0;

    static {
        byte[] initialData = new byte[1];
        cache_data = initialData;
        initialData[0] = 0;
    }

    public SGameDataItem() {
    }

    public SGameDataItem(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.type, 0);
        byte[] payload = this.data;
        // A null payload is left out entirely rather than written as an empty array, so a reader
        // sees tag 1 as absent.
        if (payload != null) {
            jceOutputStream.write(payload, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.type = jceInputStream.read(this.type, 0, false);
        this.data = jceInputStream.read(cache_data, 1, false);
    }
}
