/*
 * Request message with a single string field at tag 0, written only when non-null.
 */
package com.tencent.jaltalor.protocol.PggVodHomepage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetTopVodRankInfoReq extends JceStruct {

    public SGetTopVodRankInfoReq() {
    }

    public String dummy = "";

    public SGetTopVodRankInfoReq(String dummy) {
        this.dummy = dummy;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != dummy) {
            _os.write(dummy, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Unlike the numeric reads elsewhere, no fallback value is passed here, so the result
        // depends only on the stream.
        this.dummy = _is.readString(0, false);

    }
}
