/*
 * Encodes a live-frame request as a JCE struct with the same tag layout as SHomePageReq: empty at
 * tag 0, ads_req at tag 1 and stream_level_type at tag 2. writeTo skips the two object fields when
 * they are null. readFrom reads all three as optional, and an absent tag 2 leaves
 * stream_level_type at its current value.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorSpaAdsBase.SAdsReqInfo;

public final class SLiveFrameReq extends JceStruct {

    public String  empty         = "";
    public SAdsReqInfo   ads_req = null;
    public int stream_level_type = 0;

    public SLiveFrameReq() {
    }

    public SLiveFrameReq(String empty, SAdsReqInfo ads_req, int stream_level_type) {
        this.empty = empty;
        this.ads_req = ads_req;
        this.stream_level_type = stream_level_type;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != empty) {
            _os.write(empty, 0);
        }
        if (null != ads_req) {
            _os.write(ads_req, 1);
        }
        _os.write(stream_level_type, 2);
    }

    static SAdsReqInfo cache_ads_req = new SAdsReqInfo();

    @Override
    public void readFrom(JceInputStream _is) {
        empty = _is.readString(0, false);
        ads_req = (SAdsReqInfo)_is.read(cache_ads_req,1, false);
        stream_level_type = _is.read(stream_level_type,2, false);
    }

}
