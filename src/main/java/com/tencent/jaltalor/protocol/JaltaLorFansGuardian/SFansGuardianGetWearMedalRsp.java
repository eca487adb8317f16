/*
 * Carries a single SFansGuardianMedal at JCE tag 0. It is left out on write when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian.SFansGuardianMedal;

public final class SFansGuardianGetWearMedalRsp extends JceStruct {
    public SFansGuardianMedal medal = null;

    public SFansGuardianGetWearMedalRsp() {

    }

    public SFansGuardianGetWearMedalRsp(SFansGuardianMedal medal) {
        this.medal = medal;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.medal) {
            _os.write(this.medal, 0);
        }

    }

    /**
     * A default medal built once in the static block. It is the type template for decoding tag 0,
     * and the returned value is cast back to SFansGuardianMedal.
     */
    static SFansGuardianMedal cache_medal;

    static {
        cache_medal = new SFansGuardianMedal();
    }

    public void readFrom(JceInputStream _is) {
        this.medal = (SFansGuardianMedal) _is.read(cache_medal, 0, false);
    }
}
