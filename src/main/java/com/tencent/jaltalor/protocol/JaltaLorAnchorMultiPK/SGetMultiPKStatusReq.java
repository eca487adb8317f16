/*
 * Asks whether one anchor is currently linked, sending the anchor uid as a long under tag 0 that
 * is always written and defaults to 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMultiPKStatusReq extends JceStruct
        {

    //长整型 主播uid
    public  long anchor_id = 0L;

    public SGetMultiPKStatusReq () {
    }

    public SGetMultiPKStatusReq (
        long anchor_id     ) {

        this.anchor_id = anchor_id;

    }

    public void writeTo (JceOutputStream _os) {
        _os.write (anchor_id, 0);
    }

    public void readFrom (JceInputStream _is) {

        anchor_id = _is.read (anchor_id, 0, false);
    }
}
