/*
 * Encodes a home-page request as a JCE struct: writeTo puts empty at tag 0, ads_req at tag 1 and
 * stream_level_type at tag 2, and readFrom reads the same tags back as optional. The two methods
 * must be changed together, or encoder and decoder disagree on field positions.
 */
package com.tencent.jaltalor.protocol.JaltaLorHomepageFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorSpaAdsBase.SAdsReqInfo;

public final class SHomePageReq extends JceStruct {

    public String  empty         = "";
    public SAdsReqInfo   ads_req = null;

    public int stream_level_type = 0;

    public SHomePageReq() {
    }

    public SHomePageReq(String empty, SAdsReqInfo ads_req, int stream_level_type) {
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

    /**
     * This is the struct-type sample the decoder needs to build an SAdsReqInfo for tag 1. It is
     * shared by all instances.
     */
    static SAdsReqInfo cache_ads_req = new SAdsReqInfo();

    @Override
    public void readFrom(JceInputStream _is) {
        empty = _is.readString(0, false);
        ads_req = (SAdsReqInfo)_is.read(cache_ads_req,1, false);
        stream_level_type = _is.read(stream_level_type, 2, false);
    }

}
