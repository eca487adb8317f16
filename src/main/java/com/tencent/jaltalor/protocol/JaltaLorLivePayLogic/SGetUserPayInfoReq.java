/*
 * Asks for a user's pay information by anchor id, video id and a video type number at JCE tags 0,
 * 1 and 2. Only vid is conditional on write and is skipped when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLivePayLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUserPayInfoReq extends JceStruct {
    public long anchor_id;
    public String vid;
    public int vod_type;

    public SGetUserPayInfoReq() {
        anchor_id = 0L;
        vid = "";
        vod_type = 0;
    }

    public SGetUserPayInfoReq(long anchor_id, String vid, int vod_type) {
        this.anchor_id = anchor_id;
        this.vid = vid;
        this.vod_type = vod_type;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(anchor_id, 0);
        if (null != vid) {
            _os.write(vid, 1);
        }
        _os.write(vod_type, 2);
    }

    public void readFrom(JceInputStream _is) {
        anchor_id = _is.read(anchor_id, 0, false);

        // Unlike the two numeric reads around it, this read passes no fallback, so a missing tag 1
        // is resolved by readString alone.
        vid = _is.readString(1, false);

        vod_type = _is.read(vod_type, 2, false);
    }

}
