/*
 * Carries an open-status notice at JCE tags 0 to 6, in field order. The fields are a command type,
 * an open flag, an optional medal, three int counters and a tips string. writeTo skips only the
 * medal and the string when they are null. readFrom reads the same tags and decodes tag 2 using a
 * static default medal as its type template.
 */
package com.tencent.jaltalor.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian.SFansGuardianMedal;

public final class SFansGuardianOpenStatusNotifyTips extends JceStruct {
    public int command_type = 0;

    public int is_open = 0;

    public SFansGuardianMedal medal = null;

    public int opened_fans_num = 0;

    public int today_send_diamond_num = 0;

    public int open_guardian_diamond_limit = 0;

    public String score_attenuation_tips = "";

    public SFansGuardianOpenStatusNotifyTips() {

    }

    public SFansGuardianOpenStatusNotifyTips(int command_type, int is_open, SFansGuardianMedal medal, int opened_fans_num, int today_send_diamond_num, int open_guardian_diamond_limit, String score_attenuation_tips) {
        this.command_type = command_type;
        this.is_open = is_open;
        this.medal = medal;
        this.opened_fans_num = opened_fans_num;
        this.today_send_diamond_num = today_send_diamond_num;
        this.open_guardian_diamond_limit = open_guardian_diamond_limit;
        this.score_attenuation_tips = score_attenuation_tips;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.command_type, 0);

        _os.write(this.is_open, 1);

        // The medal sits between always-written ints, so when it is null tag 2 is missing while
        // tags 0, 1 and 3 to 5 are still written.
        if (null != this.medal) {
            _os.write(this.medal, 2);
        }

        _os.write(this.opened_fans_num, 3);

        _os.write(this.today_send_diamond_num, 4);

        _os.write(this.open_guardian_diamond_limit, 5);

        if (null != this.score_attenuation_tips) {
            _os.write(this.score_attenuation_tips, 6);
        }

    }

    static int cache_is_open;

    /**
     * Built once in the static block and shared by all instances as the decode template for tag 2.
     */
    static SFansGuardianMedal cache_medal;

    static {
        cache_medal = new SFansGuardianMedal();
    }

    public void readFrom(JceInputStream _is) {
        this.command_type = _is.read(this.command_type, 0, false);

        this.is_open = _is.read(this.is_open, 1, false);

        this.medal = (SFansGuardianMedal) _is.read(cache_medal, 2, false);

        this.opened_fans_num = _is.read(this.opened_fans_num, 3, false);

        this.today_send_diamond_num = _is.read(this.today_send_diamond_num, 4, false);

        this.open_guardian_diamond_limit = _is.read(this.open_guardian_diamond_limit, 5, false);

        // The string is read last at tag 6, matching where writeTo writes it after the three
        // counters.
        this.score_attenuation_tips = _is.readString(6, false);
    }
}
