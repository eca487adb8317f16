/*
 * Response carrying one byte array under tag 0, which is skipped on write when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSyncSnapRsp extends JceStruct {

    static byte[] cache_snap_data;

    static {
        // A one-element template, shared by all instances, that marks tag 0 as a byte array when
        // reading.
        cache_snap_data = new byte[1];
        cache_snap_data[0] = 0;
    }

    public byte[] snap_data = null;

    public SSyncSnapRsp() {

    }

    public SSyncSnapRsp(byte[] snap_data) {
        this.snap_data = snap_data;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.snap_data != null) {
            jceOutputStream.write(this.snap_data, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.snap_data = jceInputStream.read(cache_snap_data, 0, false);
    }
}
