/*
 * Request struct whose only field, a string named empty, sits at tag 0; writeTo drops it when null
 * and readFrom reads it from the same tag.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansGuardianOnlineRankReq extends JceStruct
{
    public String empty = "";

    public SFansGuardianOnlineRankReq() {
    }

    public SFansGuardianOnlineRankReq(String empty) {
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
