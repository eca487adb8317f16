/*
 * Encodes a request whose only content is one integer at tag 0; writeTo always writes it, and
 * readFrom reads it back with the field's current value as the fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorGameDist;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * query if anchor have entrance request
 */
public final class SAGDAnchorQueryGameDistReq extends JceStruct {

    /**
     * unused field
     */
    public int dummy = 0;

    public SAGDAnchorQueryGameDistReq() {
    }

    public SAGDAnchorQueryGameDistReq(int dummy) {
        this.dummy = dummy;
    }

    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.dummy, 0);
    }

    public void readFrom(JceInputStream inputStream) {
        this.dummy = inputStream.read(this.dummy, 0, false);
    }
}
