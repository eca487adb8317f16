/*
 * Response bundling a user's privilege and medal data: two SPrivBaseInfo structs, a list of worn
 * medals, fans guardian medal and noble info structs, and an int status, at JCE tags 0 to 5.
 * writeTo omits any null reference field. readFrom decodes each struct tag against a static
 * prototype of the matching type, and these prototypes are built once in the static block.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetGuardianMedalInfoRsp extends JceStruct {
    /**
     * priv_base at tag 0 and priv_base_new at tag 5 share a type but are separate tags, so
     * swapping their tag numbers would silently exchange their contents.
     */
    public SPrivBaseInfo priv_base = null;
    public ArrayList<SMedalBaseInfo> used_medals = null;
    public SUserPrivFansGuardianMedal fans_guardian_medal = null;
    public SUserPrivNobleInfo noble_info = null;
    public int guardian_medal_status = 0;
    public SPrivBaseInfo priv_base_new = null;

    public SGetGuardianMedalInfoRsp() {
    }

    /**
     * Stores each argument as given; any null one becomes an absent tag on write.
     */
    public SGetGuardianMedalInfoRsp(SPrivBaseInfo priv_base, ArrayList<SMedalBaseInfo> used_medals, SUserPrivFansGuardianMedal fans_guardian_medal, SUserPrivNobleInfo noble_info, int guardian_medal_status, SPrivBaseInfo priv_base_new) {
        this.priv_base = priv_base;
        this.used_medals = used_medals;
        this.fans_guardian_medal = fans_guardian_medal;
        this.noble_info = noble_info;
        this.guardian_medal_status = guardian_medal_status;
        this.priv_base_new = priv_base_new;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != priv_base) {
            jceOutputStream.write(priv_base, 0);
        }
        if (null != used_medals) {
            jceOutputStream.write(used_medals, 1);
        }
        if (null != fans_guardian_medal) {
            jceOutputStream.write(fans_guardian_medal, 2);
        }
        if (null != noble_info) {
            jceOutputStream.write(noble_info, 3);
        }
        // guardian_medal_status is the only primitive, so it is always written at tag 4, even when
        // every struct field is null.
        jceOutputStream.write(guardian_medal_status, 4);
        if (null != priv_base_new) {
            jceOutputStream.write(priv_base_new, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        priv_base = (SPrivBaseInfo) jceInputStream.read(cache_priv_base, 0, false);
        // The cast is unchecked; the element type comes from the single SMedalBaseInfo entry in
        // the prototype list.
        used_medals = (ArrayList<SMedalBaseInfo>) jceInputStream.read(cache_used_medals, 1, false);
        fans_guardian_medal = (SUserPrivFansGuardianMedal) jceInputStream.read(cache_fans_guardian_medal, 2, false);
        noble_info = (SUserPrivNobleInfo) jceInputStream.read(cache_noble_info, 3, false);
        guardian_medal_status = jceInputStream.read(guardian_medal_status, 4, false);
        priv_base_new = (SPrivBaseInfo) jceInputStream.read(cache_priv_base_new, 5, false);
    }

    static SPrivBaseInfo cache_priv_base;
    static ArrayList<SMedalBaseInfo> cache_used_medals;
    static SUserPrivFansGuardianMedal cache_fans_guardian_medal;
    static SUserPrivNobleInfo cache_noble_info;
    static SPrivBaseInfo cache_priv_base_new;

    static {
        // The prototypes are created once at class load and shared by every instance; the list
        // holds one element so the reader has an element type to decode into.
        cache_priv_base = new SPrivBaseInfo();
        cache_used_medals = new ArrayList<SMedalBaseInfo>();
        SMedalBaseInfo tmp_SMedalBaseInfo = new SMedalBaseInfo();
        cache_used_medals.add(tmp_SMedalBaseInfo);
        cache_fans_guardian_medal = new SUserPrivFansGuardianMedal();
        cache_noble_info = new SUserPrivNobleInfo();
        cache_priv_base_new = new SPrivBaseInfo();
    }
}
