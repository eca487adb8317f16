/*
 * Asks for pay information by anchor id and video id, writing anchor_id as JCE tag 0 and vid as
 * tag 1 only when vid is non-null. readFrom reads both tags as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLivePayLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetLivePayInfoReq extends JceStruct {
    public long anchor_id;
    public String vid;

    public SGetLivePayInfoReq() {
        anchor_id = 0L;
        vid = "";
    }

    public SGetLivePayInfoReq(long anchor_id, String vid) {
        this.anchor_id = anchor_id;
        this.vid = vid;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(anchor_id, 0);
        if (null != vid) {
            _os.write(vid, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        anchor_id = _is.read(anchor_id, 0, false);

        vid = _is.readString(1, false);
    }

}
