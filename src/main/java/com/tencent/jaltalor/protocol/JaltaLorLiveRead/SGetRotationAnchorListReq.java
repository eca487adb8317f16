/*
 * Request for the rotation anchor list, carrying one anchor_id as JCE tag 0 in both directions.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 请求轮播主播
 */

public final class SGetRotationAnchorListReq extends JceStruct {

    public long anchor_id = 0L;

    public SGetRotationAnchorListReq() {
    }

    public SGetRotationAnchorListReq(long anchor_id) {
        this.anchor_id = anchor_id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(anchor_id, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The current anchor_id is the default, so a message without tag 0 leaves it at 0L on a
        // freshly built object.
        anchor_id = _is.read(anchor_id,0,false);
    }
}
