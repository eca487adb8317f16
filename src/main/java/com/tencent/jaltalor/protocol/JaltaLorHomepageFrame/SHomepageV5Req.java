/*
 * Pairs an integer stream_level_type under JCE tag 0 with an optional nested SAdsReqInfo under tag
 * 1. writeTo always sends the integer and includes the nested struct only when ads_req is set.
 * readFrom decodes the nested struct using cache_ads_req as its type prototype.
 */
package com.tencent.jaltalor.protocol.JaltaLorHomepageFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorSpaAdsBase.SAdsReqInfo;

public final class SHomepageV5Req extends JceStruct {
    /**
     * Shared prototype instance that tells the reader which struct type to build for tag 1.
     */
    static SAdsReqInfo cache_ads_req = new SAdsReqInfo();
    public SAdsReqInfo ads_req = null;
    public int stream_level_type = 0;

    public SHomepageV5Req() {
    }

    public SHomepageV5Req(int stream_level_type, SAdsReqInfo ads_req) {
        this.stream_level_type = stream_level_type;
        this.ads_req = ads_req;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.stream_level_type, 0);
        SAdsReqInfo adsReq = this.ads_req;
        if (adsReq != null) {
            jceOutputStream.write(adsReq, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The current stream_level_type is the fallback, so a stream missing tag 0 leaves a fresh
        // object at 0.
        this.stream_level_type = jceInputStream.read(this.stream_level_type, 0, false);
        this.ads_req = (SAdsReqInfo) jceInputStream.read(cache_ads_req, 1, false);
    }
}
