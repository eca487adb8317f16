/*
 * Bundles a user's basic privilege results: a base record at tag 0, the used medals at tag 1, a
 * fans guardian medal at tag 2, noble info at tag 3 and a second base record at tag 4. Every field
 * is an object, so writeTo skips each one that is null, and readFrom decodes each tag through a
 * matching static sample.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetPrivBasicRsp extends JceStruct {
    /**
     * These static samples are shared by all instances; readFrom hands them to the stream to name
     * the type it should decode for each tag.
     */
    static SPrivBaseInfo cache_priv_base = new SPrivBaseInfo();
    static ArrayList<SMedalBaseInfo> cache_used_medals = new ArrayList<>();
    static SUserPrivFansGuardianMedal cache_fans_guardian_medal = new SUserPrivFansGuardianMedal();
    static SUserPrivNobleInfo cache_noble_info = new SUserPrivNobleInfo();
    /**
     * This is a separate instance of the same type as cache_priv_base, so each tag has its own
     * sample.
     */
    static SPrivBaseInfo cache_priv_base_new = new SPrivBaseInfo();
    public SUserPrivFansGuardianMedal fans_guardian_medal = null;
    public SPrivBaseInfo priv_base = null;
    public SPrivBaseInfo priv_base_new = null;
    public SUserPrivNobleInfo noble_info = null;
    public ArrayList<SMedalBaseInfo> used_medals = null;

    public SGetPrivBasicRsp() {
    }

    public SGetPrivBasicRsp(SPrivBaseInfo priv_base, ArrayList<SMedalBaseInfo> used_medals, SUserPrivFansGuardianMedal fans_guardian_medal, SUserPrivNobleInfo noble_info, SPrivBaseInfo priv_base_new) {
        this.priv_base = priv_base;
        this.used_medals = used_medals;
        this.fans_guardian_medal = fans_guardian_medal;
        this.noble_info = noble_info;
        this.priv_base_new = priv_base_new;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.priv_base != null) {
            _os.write(this.priv_base, 0);
        }
        if (this.used_medals != null) {
            _os.write(this.used_medals, 1);
        }
        if (this.fans_guardian_medal != null) {
            _os.write(this.fans_guardian_medal, 2);
        }
        if (this.noble_info != null) {
            _os.write(this.noble_info, 3);
        }
        if (this.priv_base_new != null) {
            _os.write(this.priv_base_new, 4);
        }
    }

    static {
        // Only the list needs a sample entry; the struct samples are used just as they were built.
        cache_used_medals.add(new SMedalBaseInfo());
    }

    /**
     * Each result is cast because the stream returns every decoded object as a plain Object.
     */
    public void readFrom(JceInputStream _is) {
        this.priv_base = (SPrivBaseInfo) _is.read(cache_priv_base, 0, false);
        this.used_medals = (ArrayList) _is.read(cache_used_medals, 1, false);
        this.fans_guardian_medal = (SUserPrivFansGuardianMedal) _is.read(cache_fans_guardian_medal, 2, false);
        this.noble_info = (SUserPrivNobleInfo) _is.read(cache_noble_info, 3, false);
        this.priv_base_new = (SPrivBaseInfo) _is.read(cache_priv_base_new, 4, false);
    }
}
