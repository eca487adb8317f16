/*
 * Batch of privilege data: an SPrivBaseInfo at tag 0, a list of SMedalBaseInfo at tag 1, an
 * SUserPrivNobleInfo at tag 2 and a second SPrivBaseInfo at tag 3. Every field is optional on both
 * sides: writeTo skips nulls and readFrom accepts missing tags. The static prototypes steer the
 * reader's decoding, and two of them, plus the medal list's sample entry, are filled in by the
 * static block at the end of the class.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SPrivBaseBatchInfo extends JceStruct {

    static SPrivBaseInfo cache_priv_base = new SPrivBaseInfo();
    static ArrayList<SMedalBaseInfo> cache_used_medals = new ArrayList();
    /**
     * Left unset here and filled in by the static block below, which runs after these field
     * initialisers in textual order but before any instance can call readFrom.
     */
    static SUserPrivNobleInfo cache_noble_info;
    static SPrivBaseInfo cache_priv_base_new;
    public SPrivBaseInfo priv_base = null;
    public ArrayList<SMedalBaseInfo> used_medals = null;
    public SUserPrivNobleInfo noble_info = null;
    public SPrivBaseInfo priv_base_new = null;

    public SPrivBaseBatchInfo() {

    }

    public SPrivBaseBatchInfo(SPrivBaseInfo priv_base, ArrayList<SMedalBaseInfo> used_medals, SUserPrivNobleInfo noble_info, SPrivBaseInfo priv_base_new) {
        this.priv_base = priv_base;
        this.used_medals = used_medals;
        this.noble_info = noble_info;
        this.priv_base_new = priv_base_new;
    }

    public void writeTo(JceOutputStream stream) {
        if (null != this.priv_base) {
            stream.write(this.priv_base, 0);
        }

        if (null != this.used_medals) {
            stream.write(this.used_medals, 1);
        }

        if (null != this.noble_info) {
            stream.write(this.noble_info, 2);
        }

        if (null != this.priv_base_new) {
            stream.write(this.priv_base_new, 3);
        }

    }

    public void readFrom(JceInputStream stream) {
        this.priv_base = (SPrivBaseInfo) stream.read(cache_priv_base, 0, false);
        this.used_medals = (ArrayList) stream.read(cache_used_medals, 1, false);
        this.noble_info = (SUserPrivNobleInfo) stream.read(cache_noble_info, 2, false);
        // priv_base_new has the same type as priv_base and uses its own tag 3, so the two are told
        // apart only by tag number.
        this.priv_base_new = (SPrivBaseInfo) stream.read(cache_priv_base_new, 3, false);
    }

    static {
        // The medal list prototype needs one sample SMedalBaseInfo so the reader knows what type
        // to decode each list entry as.
        SMedalBaseInfo info = new SMedalBaseInfo();
        cache_used_medals.add(info);
        cache_noble_info = new SUserPrivNobleInfo();
        cache_priv_base_new = new SPrivBaseInfo();
    }
}
