/*
 * Request struct whose only content is a string at tag 0 named empty; it is written only when
 * non-null and read back from tag 0.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansGuardianGetWearMedalReq extends JceStruct
{
    public String empty = "";

    public SFansGuardianGetWearMedalReq() {
    }

    public SFansGuardianGetWearMedalReq(String empty) {
        this.empty = empty;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.empty)
            _os.write(this.empty, 0);
    }

    public void readFrom(JceInputStream _is)
    {
        this.empty = _is.readString(0, false);
    }
}
