/*
 * Response struct with one list of SFansGuardianMedal at tag 0, skipped on write when null.
 * Decoding relies on the static cache_medals, which the static block seeds with one empty medal so
 * the stream can learn the element type.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SFansGuardianMedalListRsp extends JceStruct
{
    static ArrayList<SFansGuardianMedal> cache_medals = new ArrayList();

    public ArrayList<SFansGuardianMedal> medals = null;

    public SFansGuardianMedalListRsp() {
    }

    public SFansGuardianMedalListRsp(ArrayList<SFansGuardianMedal> medals)
    {
        this.medals = medals;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.medals)
            _os.write(this.medals, 0);
    }

    public void readFrom(JceInputStream _is)
    {
        this.medals = ((ArrayList)_is.read(cache_medals, 0, false));
    }

    static {
        SFansGuardianMedal medal = new SFansGuardianMedal();
        cache_medals.add(medal);
    }
}
