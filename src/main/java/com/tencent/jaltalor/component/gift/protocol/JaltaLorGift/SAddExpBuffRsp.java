/*
 * Response carrying only bill_no at tag 0. When bill_no is null nothing is written, and reading
 * such a message leaves bill_no null.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAddExpBuffRsp extends JceStruct {
    public String bill_no = "";

    public SAddExpBuffRsp() {
    }

    public SAddExpBuffRsp(String bill_no) {
        this.bill_no = bill_no;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.bill_no != null) {
            _os.write(this.bill_no, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.bill_no = _is.readString(0, false);
    }
}
