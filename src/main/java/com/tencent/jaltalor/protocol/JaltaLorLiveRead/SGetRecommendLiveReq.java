/*
 * Request for recommended live streams, holding only a count that is written and read as JCE tag
 * 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 请求推荐直播
 */

public final class SGetRecommendLiveReq extends JceStruct {

    /**
     * Defaults to 4, and keeps that value when an incoming message has no tag 0.
     */
    public int count = 4;

    public SGetRecommendLiveReq() {
    }

    public SGetRecommendLiveReq(int count) {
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
