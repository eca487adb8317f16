/*
 * Encodes a live-frame H5 request as a JCE struct with empty at tag 0 and ads_req at tag 1.
 * writeTo skips either one when it is null, and readFrom reads both as optional, so the tag
 * numbers in the two methods must match.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorSpaAdsBase.SAdsReqInfo;

public final class SLiveFrameH5Req extends JceStruct {

    public String  empty         = "";
    public SAdsReqInfo   ads_req = null;

    public SLiveFrameH5Req() {
    }

    public SLiveFrameH5Req(String empty, SAdsReqInfo ads_req) {
        this.empty = empty;
        this.ads_req = ads_req;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != empty) {
            _os.write(empty, 0);
        }
        if (null != ads_req) {
            _os.write(ads_req, 1);
        }
    }

    /**
     * This is the struct-type sample for decoding tag 1.
     */
    static SAdsReqInfo cache_ads_req = new SAdsReqInfo();

    @Override
    public void readFrom(JceInputStream _is) {
        empty = _is.readString(0, false);
        ads_req = (SAdsReqInfo)_is.read(cache_ads_req,1, false);
    }

}
