/*
 * Requests adding a score for an anchor, along with a bill number. The fields are written at JCE
 * tags 0 to 2 in declared order.
 */
package com.tencent.jaltalor.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansGuardianAddScoreReq extends JceStruct {
    public String bill_no = "";

    public long anchor_id = 0L;

    public long score = 0L;

    public SFansGuardianAddScoreReq() {

    }

    public SFansGuardianAddScoreReq(String bill_no, long anchor_id, long score) {
        this.bill_no = bill_no;
        this.anchor_id = anchor_id;
        this.score = score;
    }

    public void writeTo(JceOutputStream _os) {
        // Only bill_no may be null and skipped. anchor_id and score are always written, even when
        // they are 0.
        if (null != this.bill_no) {
            _os.write(this.bill_no, 0);
        }

        _os.write(this.anchor_id, 1);

        _os.write(this.score, 2);

    }

    public void readFrom(JceInputStream _is) {
        this.bill_no = _is.readString(0, false);

        this.anchor_id = _is.read(this.anchor_id, 1, false);

        this.score = _is.read(this.score, 2, false);
    }
}
