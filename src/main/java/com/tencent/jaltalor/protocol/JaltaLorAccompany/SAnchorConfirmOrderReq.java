/*
 * Request in which an anchor accepts or rejects an order, written as the bill number under tag 0
 * (skipped when null), the accept flag under tag 1 and the buyer id under tag 2, then read back
 * from those tags as optional fields.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAnchorConfirmOrderReq extends JceStruct {
    //订单号
    public String billno = "";

    //接单标识 接单true 拒单false
    public boolean accept_flag = true;

    //买家
    public long buyer_id = 0;

    public SAnchorConfirmOrderReq() {
    }

    public SAnchorConfirmOrderReq(String billno, boolean accept_flag, long buyer_id) {
        this.billno = billno;
        this.accept_flag = accept_flag;
        this.buyer_id = buyer_id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.billno) {
            _os.write(this.billno, 0);
        }
        _os.write(this.accept_flag, 1);
        _os.write(this.buyer_id, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.billno = _is.readString(0, false);
        // The current flag is the fallback, and the field starts true, so on a fresh object a
        // request without tag 1 decodes as an accept.
        this.accept_flag = _is.read(this.accept_flag, 1, false);
        this.buyer_id = _is.read(this.buyer_id, 2, false);
    }
}
