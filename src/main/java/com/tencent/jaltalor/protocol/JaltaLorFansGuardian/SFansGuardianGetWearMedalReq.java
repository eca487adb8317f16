/*
 * Wraps one string field named empty at JCE tag 0. It is skipped on write when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansGuardianGetWearMedalReq extends JceStruct {
    public String empty = "";

    public SFansGuardianGetWearMedalReq() {

    }

    public SFansGuardianGetWearMedalReq(String empty) {
        this.empty = empty;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.empty) {
            _os.write(this.empty, 0);
        }

    }

    public void readFrom(JceInputStream _is) {
        // readString takes no fallback argument, unlike the numeric reads, so the result does not
        // depend on the field's prior value.
        this.empty = _is.readString(0, false);
    }
}
