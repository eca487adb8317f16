/*
 * Carries a list of SFansGuardianMedal entries at JCE tag 0. A null list is not written.
 */
package com.tencent.jaltalor.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian.SFansGuardianMedal;

import java.util.ArrayList;

public final class SFansGuardianMedalListRsp extends JceStruct {
    public ArrayList<SFansGuardianMedal> medals = null;

    public SFansGuardianMedalListRsp() {

    }

    public SFansGuardianMedalListRsp(ArrayList<SFansGuardianMedal> medals) {
        this.medals = medals;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.medals) {
            _os.write(this.medals, 0);
        }

    }

    /**
     * A one-element sample list built once in the static block. readFrom hands it to the reader so
     * that tag 0 decodes as a list of SFansGuardianMedal.
     */
    static ArrayList<SFansGuardianMedal> cache_medals;

    static {
        cache_medals = new ArrayList();
        ((ArrayList) cache_medals).add(new SFansGuardianMedal());
    }

    public void readFrom(JceInputStream _is) {
        this.medals = (ArrayList) _is.read(cache_medals, 0, false);
    }
}
