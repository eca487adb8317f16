/*
 * Request struct carrying bill_no, uid, percent and time under tags 0 to 3. writeTo and readFrom
 * walk the tags in the same ascending order, and every read is optional.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAddExpBuffReq extends JceStruct {
    public String bill_no = "";
    public long uid = 0;
    public int percent = 0;
    public int time = 0;

    public SAddExpBuffReq() {
    }

    public SAddExpBuffReq(String bill_no, long uid, int percent, int time) {
        this.bill_no = bill_no;
        this.uid = uid;
        this.percent = percent;
        this.time = time;
    }

    public void writeTo(JceOutputStream _os) {
        // A null bill_no is left out of the stream; decoding that message yields null from
        // readString rather than the field initializer.
        if (this.bill_no != null) {
            _os.write(this.bill_no, 0);
        }
        _os.write(this.uid, 1);
        _os.write(this.percent, 2);
        _os.write(this.time, 3);
    }

    public void readFrom(JceInputStream _is) {
        this.bill_no = _is.readString(0, false);
        this.uid = _is.read(this.uid, 1, false);
        this.percent = _is.read(this.percent, 2, false);
        this.time = _is.read(this.time, 3, false);
    }
}
