/*
 * Response to a gift claim, holding a nested SGetTaskDetailRsp at tag 0, the if_has_more int at
 * tag 1 and the cdkey string at tag 2. detail starts null and is left out of the output while it
 * stays null.
 */
package com.tencent.jaltalor.protocol.QUserReward;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SExchangeRsp extends JceStruct {

    /**
     * Sample instance passed to read so that it knows which struct type to decode at tag 0.
     */
    static SGetTaskDetailRsp cache_detail = new SGetTaskDetailRsp();

    /**
     * 任务详情
     */
    public SGetTaskDetailRsp detail = null;

    /**
     * 是否有新的礼包待领取
     */
    public int if_has_more = 0;

    /**
     * CDKEY
     */
    public String cdkey = "";

    public SExchangeRsp() {

    }

    public SExchangeRsp(SGetTaskDetailRsp detail, int if_has_more, String cdkey) {
        this.detail = detail;
        this.if_has_more = if_has_more;
        this.cdkey = cdkey;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.detail) {
            _os.write(this.detail, 0);
        }
        _os.write(this.if_has_more, 1);
        if (null != this.cdkey) {
            _os.write(this.cdkey, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.detail = (SGetTaskDetailRsp) _is.read(cache_detail, 0, false);
        this.if_has_more = _is.read(this.if_has_more, 1, false);
        this.cdkey = _is.readString(2, false);
    }
}
