/*
 * Carries an esport's general information in a response: its id, rule lists, sign-up window,
 * sponsor locations and a list of long values named qq_group, in JCE tagged binary form. writeTo
 * emits tags 0 to 4, then 7 and 8, in ascending order and skips null lists. readFrom decodes the
 * same tags, using the static cache_ lists as element-type prototypes. Tags 5 and 6 are neither
 * written nor read here.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpLocation;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpRules;

import java.util.ArrayList;

public final class SGetIndividualEsportInfoRsp extends JceStruct {
    static ArrayList<SElpRules> cache_rules;
    static ArrayList<SElpLocation> cache_sponsor;
    static ArrayList<SElpRules> cache_extra_rules;
    static ArrayList<Long> cache_qq_group;
    public String esport_id = "";
    public ArrayList<SElpRules> rules = null;
    /**
     * sign_begin_time and sign_end_time are always written as tags 2 and 3, even when zero.
     */
    public long sign_begin_time = 0;
    public long sign_end_time = 0;
    public ArrayList<SElpLocation> sponsor = null;
    public ArrayList<SElpRules> extra_rules = null;
    public ArrayList<Long> qq_group = null;

    public SGetIndividualEsportInfoRsp() {
    }

    public SGetIndividualEsportInfoRsp(String esport_id, ArrayList<SElpRules> rules, long sign_begin_time,
            long sign_end_time, ArrayList<SElpLocation> sponsor, ArrayList<SElpRules> extra_rules,
            ArrayList<Long> qq_group) {
        this.esport_id = esport_id;
        this.rules = rules;
        this.sign_begin_time = sign_begin_time;
        this.sign_end_time = sign_end_time;
        this.sponsor = sponsor;
        this.extra_rules = extra_rules;
        this.qq_group = qq_group;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.esport_id != null) {
            _os.write(this.esport_id, 0);
        }
        if (this.rules != null) {
            _os.write(this.rules, 1);
        }
        _os.write(this.sign_begin_time, 2);
        _os.write(this.sign_end_time, 3);
        if (this.sponsor != null) {
            _os.write(this.sponsor, 4);
        }
        if (this.extra_rules != null) {
            // extra_rules goes under tag 7, not 5, so any new field's tag must be matched in both
            // writeTo and readFrom.
            _os.write(this.extra_rules, 7);
        }
        if (this.qq_group != null) {
            _os.write(this.qq_group, 8);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.esport_id = _is.readString(0, false);
        this.rules = (ArrayList<SElpRules>) _is.read(cache_rules, 1, false);
        this.sign_begin_time = _is.read(this.sign_begin_time, 2, false);
        this.sign_end_time = _is.read(this.sign_end_time, 3, false);
        this.sponsor = (ArrayList<SElpLocation>) _is.read(cache_sponsor, 4, false);
        this.extra_rules = (ArrayList<SElpRules>) _is.read(cache_extra_rules, 7, false);
        this.qq_group = (ArrayList<Long>) _is.read(cache_qq_group, 8, false);
    }

    static {
        // Each prototype list holds one sample element (an empty SElpRules, an empty SElpLocation
        // or the Long 0), so the stream knows what type to decode each entry as.
        cache_rules = new ArrayList<>();
        cache_rules.add(new SElpRules());
        cache_sponsor = new ArrayList<>();
        cache_sponsor.add(new SElpLocation());
        cache_extra_rules = new ArrayList<>();
        cache_extra_rules.add(new SElpRules());
        cache_qq_group = new ArrayList<>();
        cache_qq_group.add(0L);
    }
}
