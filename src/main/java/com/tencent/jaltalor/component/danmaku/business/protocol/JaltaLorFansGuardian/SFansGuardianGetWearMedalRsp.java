/*
 * Response struct holding one SFansGuardianMedal at tag 0. writeTo omits a null medal, and
 * readFrom decodes it with the static cache_medal instance as the template that tells the stream
 * which struct type to build.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFansGuardianGetWearMedalRsp extends JceStruct
{
    static SFansGuardianMedal cache_medal = new SFansGuardianMedal();

    public SFansGuardianMedal medal = null;

    public SFansGuardianGetWearMedalRsp() {
    }

    public SFansGuardianGetWearMedalRsp(SFansGuardianMedal medal) {
        this.medal = medal;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.medal)
            _os.write(this.medal, 0);
    }

    public void readFrom(JceInputStream _is)
    {
        this.medal = ((SFansGuardianMedal)_is.read(cache_medal, 0, false));
    }
}
