/*
 * Wraps one SLivePayInfo at JCE tag 0. When that field is null, writeTo writes nothing, and the
 * encoded struct carries no fields.
 */
package com.tencent.jaltalor.protocol.JaltaLorLivePayLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayInfo;

public final class SGetLivePayInfoRsp extends JceStruct {
    public SLivePayInfo live_pay_info;
    public SGetLivePayInfoRsp() {
        live_pay_info = null;
    }
    public SGetLivePayInfoRsp(SLivePayInfo live_pay_info) {
        this.live_pay_info = live_pay_info;
    }
    public void writeTo(JceOutputStream _os) {
        if (null != live_pay_info) {
            _os.write(live_pay_info, 0);
        }
    }

    /**
     * This static template tells the tag 0 read which nested struct type to decode.
     */
    static SLivePayInfo cache_live_pay_info = new SLivePayInfo();
    public void readFrom(JceInputStream _is) {
        live_pay_info = (SLivePayInfo) _is.read(cache_live_pay_info, 0, false);
    }

}
