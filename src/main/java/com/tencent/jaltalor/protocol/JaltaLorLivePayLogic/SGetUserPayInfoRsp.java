/*
 * Returns two nested structs, live pay info at JCE tag 0 and user pay info at tag 1. Either one is
 * left off the wire when null. readFrom decodes both as optional, using a static template per tag
 * to fix the target type.
 */
package com.tencent.jaltalor.protocol.JaltaLorLivePayLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayInfo;
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SUserPayInfo;

public final class SGetUserPayInfoRsp extends JceStruct {
    public SLivePayInfo live_pay_info;
    public SUserPayInfo user_pay_info;

    public SGetUserPayInfoRsp() {
        live_pay_info = null;
        user_pay_info = null;
    }

    public SGetUserPayInfoRsp(SLivePayInfo live_pay_info, SUserPayInfo user_pay_info) {
        this.live_pay_info = live_pay_info;
        this.user_pay_info = user_pay_info;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != live_pay_info) {
            _os.write(live_pay_info, 0);
        }
        if (null != user_pay_info) {
            _os.write(user_pay_info, 1);
        }
    }

    /**
     * The static templates are built once at class load. readFrom passes them to name the types
     * expected at tags 0 and 1, and casts each result to that type.
     */
    static SLivePayInfo cache_live_pay_info = new SLivePayInfo();
    static SUserPayInfo cache_user_pay_info = new SUserPayInfo();

    public void readFrom(JceInputStream _is) {
        live_pay_info = (SLivePayInfo) _is.read(cache_live_pay_info, 0, false);

        user_pay_info = (SUserPayInfo) _is.read(cache_user_pay_info, 1, false);
    }

}
