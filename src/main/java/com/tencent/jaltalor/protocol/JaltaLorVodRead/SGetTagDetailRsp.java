/*
 * Response struct wrapping one SVodReadTagDetail under tag 0, skipped on write when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetTagDetailRsp extends JceStruct {
    /**
     * Shared blank instance that readFrom hands to the stream as the struct type to decode.
     */
    static SVodReadTagDetail cache_detail = new SVodReadTagDetail();
    public SVodReadTagDetail detail = null;

    public SGetTagDetailRsp() {
    }

    public SGetTagDetailRsp(SVodReadTagDetail detail) {
        this.detail = detail;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.detail != null) {
            _os.write(this.detail, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.detail = (SVodReadTagDetail) _is.read(cache_detail, 0, false);
    }
}
