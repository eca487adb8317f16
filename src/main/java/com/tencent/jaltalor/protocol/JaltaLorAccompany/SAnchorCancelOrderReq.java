/*
 * Request for an anchor to cancel an order, with the bill number under tag 0 and the buyer id
 * under tag 1; a null bill number is left out on write, and readFrom keeps buyer_id unchanged when
 * tag 1 is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAnchorCancelOrderReq extends JceStruct {
    //订单号
    public String billno = "";

    //买家
    public long buyer_id = 0;

    public SAnchorCancelOrderReq() {
    }

    public SAnchorCancelOrderReq(String billno, long buyer_id) {
        this.billno = billno;
        this.buyer_id = buyer_id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.billno) {
            _os.write(this.billno, 0);
        }
        _os.write(this.buyer_id, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.billno = _is.readString(0, false);
        this.buyer_id = _is.read(this.buyer_id, 1, false);
    }
}
