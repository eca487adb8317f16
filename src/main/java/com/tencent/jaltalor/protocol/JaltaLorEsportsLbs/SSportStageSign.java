/*
 * Describes a sign-up stage as a JCE struct with ten tagged fields, 0 through 9. They are int
 * settings such as player_num, platform, min_level and two info_need flags, a start and end
 * timestamp, and two optional nested structs: SSportLocationData at tag 5 and SSignUpRestrict at
 * tag 7. Scalars are always written, and the nested structs only when non-null. Static sample
 * instances of the two nested types let readFrom decode them, and each scalar falls back to its
 * current value when its tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSportStageSign extends JceStruct {
    /**
     * Shared prototypes for tags 5 and 7. readFrom passes them so the decoder knows which struct
     * type to build.
     */
    static SSportLocationData cache_locations = new SSportLocationData();
    static SSignUpRestrict cache_sign_up_restrict = new SSignUpRestrict();
    public int leader_info_need = 0;
    public SSportLocationData locations = null;
    public int member_info_need = 0;
    public int min_level = 0;
    public int need_third_rank = 0;
    public int player_num = 0;
    public int platform = 0;
    public long start_ts = 0;
    public SSignUpRestrict sign_up_restrict = null;
    public long end_ts = 0;

    public SSportStageSign() {
    }

    public SSportStageSign(int player_num, int platform, long start_ts, long end_ts, int need_third_rank, SSportLocationData locations, int min_level, SSignUpRestrict sign_up_restrict, int leader_info_need, int member_info_need) {
        this.player_num = player_num;
        this.platform = platform;
        this.start_ts = start_ts;
        this.end_ts = end_ts;
        this.need_third_rank = need_third_rank;
        this.locations = locations;
        this.min_level = min_level;
        this.sign_up_restrict = sign_up_restrict;
        this.leader_info_need = leader_info_need;
        this.member_info_need = member_info_need;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Write order follows tag number, and readFrom mirrors it. A new field needs a fresh tag
        // above 9 on both sides so existing encoded data still lines up.
        jceOutputStream.write(this.player_num, 0);
        jceOutputStream.write(this.platform, 1);
        jceOutputStream.write(this.start_ts, 2);
        jceOutputStream.write(this.end_ts, 3);
        jceOutputStream.write(this.need_third_rank, 4);
        if (this.locations != null) {
            jceOutputStream.write(this.locations, 5);
        }
        jceOutputStream.write(this.min_level, 6);
        if (this.sign_up_restrict != null) {
            jceOutputStream.write(this.sign_up_restrict, 7);
        }
        jceOutputStream.write(this.leader_info_need, 8);
        jceOutputStream.write(this.member_info_need, 9);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.player_num = jceInputStream.read(this.player_num, 0, false);
        this.platform = jceInputStream.read(this.platform, 1, false);
        this.start_ts = jceInputStream.read(this.start_ts, 2, false);
        this.end_ts = jceInputStream.read(this.end_ts, 3, false);
        this.need_third_rank = jceInputStream.read(this.need_third_rank, 4, false);
        this.locations = (SSportLocationData) jceInputStream.read(cache_locations, 5, false);
        this.min_level = jceInputStream.read(this.min_level, 6, false);
        // The cast is needed because read hands back the prototype's type only as a JceStruct.
        this.sign_up_restrict = (SSignUpRestrict) jceInputStream.read(cache_sign_up_restrict, 7, false);
        this.leader_info_need = jceInputStream.read(this.leader_info_need, 8, false);
        this.member_info_need = jceInputStream.read(this.member_info_need, 9, false);
    }
}
