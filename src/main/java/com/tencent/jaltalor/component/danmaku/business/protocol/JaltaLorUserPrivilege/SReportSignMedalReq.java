/*
 * Carries a request that pairs a user id, a source code, a sign string and optional medal
 * properties, and converts it to and from a tagged stream. writeTo emits the fields under tags 0
 * to 3 and readFrom reads the same tags back, so both methods must keep the same numbering.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReportSignMedalReq extends JceStruct {

    public long uid = 0;

    public int source = 0;

    public String sign = "";

    public com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SMedalPropInfo medal_info = null;

    public SReportSignMedalReq() {
    }

    public SReportSignMedalReq(long uid, int source, String sign, com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SMedalPropInfo medal_info) {
        this.uid = uid;
        this.source = source;
        this.sign = sign;
        this.medal_info = medal_info;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
        _os.write(this.source, 1);
        // A null sign or medal_info is skipped, so its tag is absent; readFrom reads every tag as
        // optional, so the gap is tolerated.
        if (null != this.sign) {
            _os.write(this.sign, 2);
        }
        if (null != this.medal_info) {
            _os.write(this.medal_info, 3);
        }
    }

    /**
     * Shared prototype that only tells the reader which struct type tag 3 holds; medal_info is
     * assigned whatever read returns.
     */
    static com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SMedalPropInfo cache_medal_info = new com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SMedalPropInfo();

    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(this.uid, 0, false);
        this.source = _is.read(this.source, 1, false);
        this.sign = _is.readString(2, false);
        this.medal_info = (com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SMedalPropInfo) _is.read(cache_medal_info, 3, false);
    }
}
