/*
 * Request for top anchors, holding only a count that is sent and read as JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 请求top主播
 */

public final class SGetTopkAnchorReq extends JceStruct {

    /**
     * Starts at 4 and keeps that value when an incoming message has no tag 0.
     */
    public int count = 4;

    public SGetTopkAnchorReq() {
    }

    public SGetTopkAnchorReq(int count) {
        this.count = count;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(count, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        count = _is.read(count,0,false);
    }
}
