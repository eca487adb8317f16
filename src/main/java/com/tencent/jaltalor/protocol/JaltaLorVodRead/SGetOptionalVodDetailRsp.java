/*
 * Single-item response struct holding an SVodDetailItem, an int fail_state, an SStreamControlInfo
 * and an SLivePayInfo from another package, under tags 0 to 3. The three struct fields are written
 * only when non-null, and fail_state always. readFrom uses static blank instances of each struct
 * type as templates.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayInfo;

public final class SGetOptionalVodDetailRsp extends JceStruct {
    /**
     * These template instances tell readFrom which struct class to create, and all instances of
     * this class share them.
     */
    static SVodDetailItem cache_data = new SVodDetailItem();
    static SLivePayInfo cache_pay_info = new SLivePayInfo();
    static SStreamControlInfo cache_stream_control_info = new SStreamControlInfo();
    public SVodDetailItem data = null;
    public int fail_state = 0;
    public SLivePayInfo pay_info = null;
    public SStreamControlInfo stream_control_info = null;

    public SGetOptionalVodDetailRsp() {
    }

    public SGetOptionalVodDetailRsp(SVodDetailItem data, int fail_state, SStreamControlInfo stream_control_info, SLivePayInfo pay_info) {
        this.data = data;
        this.fail_state = fail_state;
        this.stream_control_info = stream_control_info;
        this.pay_info = pay_info;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.data != null) {
            _os.write(this.data, 0);
        }
        // Written even when 0, so readers always find tag 1.
        _os.write(this.fail_state, 1);
        if (this.stream_control_info != null) {
            _os.write(this.stream_control_info, 2);
        }
        if (this.pay_info != null) {
            _os.write(this.pay_info, 3);
        }
    }

    /**
     * The field order follows tags 0 to 3, as in writeTo.
     */
    public void readFrom(JceInputStream _is) {
        this.data = (SVodDetailItem) _is.read(cache_data, 0, false);
        this.fail_state = _is.read(this.fail_state, 1, false);
        this.stream_control_info = (SStreamControlInfo) _is.read(cache_stream_control_info, 2, false);
        this.pay_info = (SLivePayInfo) _is.read(cache_pay_info, 3, false);
    }
}
