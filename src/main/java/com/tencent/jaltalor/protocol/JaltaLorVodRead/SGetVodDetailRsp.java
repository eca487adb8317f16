/*
 * Bundles an SVodDetailItem (tag 0), an int fail_state (tag 1), an SStreamControlInfo (tag 2) and
 * an SLivePayInfo from another package (tag 3). writeTo emits the tags in ascending order and
 * skips any null struct field. readFrom reads them back in the same order, using the three static
 * cache instances as the struct types to decode.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayInfo;

public final class SGetVodDetailRsp extends JceStruct
{
    static SVodDetailItem cache_data;
    static SStreamControlInfo cache_stream_control_info;
    static SLivePayInfo cache_pay_info;
    public SVodDetailItem data = null;
    public int fail_state = 0;
    public SStreamControlInfo stream_control_info = null;
    public SLivePayInfo pay_info = null;

    public SGetVodDetailRsp()
    {
    }

    public SGetVodDetailRsp(SVodDetailItem data, int fail_state, SStreamControlInfo stream_control_info, SLivePayInfo pay_info)
    {
        this.data = data;
        this.fail_state = fail_state;
        this.stream_control_info = stream_control_info;
        this.pay_info = pay_info;
    }

    public void writeTo(JceOutputStream _os)
    {
        if (null != this.data)
        {
            _os.write(this.data, 0);
        }
        // fail_state is written unconditionally; only the three struct fields are omitted when
        // null.
        _os.write(this.fail_state, 1);
        if (null != this.stream_control_info)
        {
            _os.write(this.stream_control_info, 2);
        }
        if (null != this.pay_info)
        {
            _os.write(this.pay_info, 3);
        }
    }

    /**
     * Reads follow tag order 0 to 3, matching writeTo. A missing tag 1 keeps the current
     * fail_state, because that value is passed as the default.
     */
    public void readFrom(JceInputStream _is)
    {
        this.data = ((SVodDetailItem)_is.read(cache_data, 0, false));
        this.fail_state = _is.read(this.fail_state, 1, false);
        this.stream_control_info = ((SStreamControlInfo)_is.read(cache_stream_control_info, 2, false));
        this.pay_info = ((SLivePayInfo)_is.read(cache_pay_info, 3, false));
    }

    static
    {
        cache_data = new SVodDetailItem();
        cache_stream_control_info = new SStreamControlInfo();
        cache_pay_info = new SLivePayInfo();
    }
}
