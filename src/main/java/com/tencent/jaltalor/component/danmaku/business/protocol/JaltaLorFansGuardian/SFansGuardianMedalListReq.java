/*
 * Request struct with a single integer uid at tag 0, always written and kept at its current value
 * when the tag is absent on read.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansGuardianMedalListReq extends JceStruct
{
    public int uid = 0;

    public SFansGuardianMedalListReq() {
    }

    public SFansGuardianMedalListReq(int uid)
    {
        this.uid = uid;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
    }

    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(this.uid, 0, false);
    }
}
