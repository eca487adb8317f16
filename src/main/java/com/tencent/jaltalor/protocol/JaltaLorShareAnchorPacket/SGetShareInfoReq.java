/*
 * Request carrying a single long anchor_id, written under JCE tag 0 and read back from the same
 * tag, so both methods must keep that tag number in step.
 */
package com.tencent.jaltalor.protocol.JaltaLorShareAnchorPacket;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取邀请分享信息
 */
public final class SGetShareInfoReq extends JceStruct {

    public long anchor_id = 0;

    public SGetShareInfoReq() {}

    public SGetShareInfoReq(long anchor_id) {
        this.anchor_id = anchor_id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.anchor_id, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.anchor_id =_is.read(this.anchor_id, 0, false);
    }
}
