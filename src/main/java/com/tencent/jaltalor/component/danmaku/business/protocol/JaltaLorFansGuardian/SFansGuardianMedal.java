/*
 * Medal record used by the list, worn-medal, open-status and rank structs, encoded as a JCE struct
 * with thirteen tags from 0 to 12: ids, two name strings, level and progress counters, several
 * expiry values and a nested SLiveJumpInfo. writeTo emits every primitive unconditionally and
 * skips the three reference fields name, nick_name and jump when null. readFrom reads the tags in
 * the same order, and each primitive falls back to its current value when its tag is missing.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase.SLiveJumpInfo;

public final class SFansGuardianMedal extends JceStruct
{
    public long anchor_id = 0L;
    public String name = "";
    public int level = 0;
    public int is_wore = 0;
    public long cur_value = 0L;
    public long next_value = 0L;
    public long expire_ts = 0L;
    public String nick_name = "";
    public int medal_id = 0;
    public int speed_up_status = 0;
    public long month_guardian_expire = 0L;
    public long year_guardian_expire = 0L;

    /**
     * Template instance only, handed to the stream so it knows which struct type to decode at tag
     * 12.
     */
    static SLiveJumpInfo cache_jump = new SLiveJumpInfo();

    public SLiveJumpInfo jump = null;

    public SFansGuardianMedal() {
    }

    /**
     * Assigns every field as given, with no checks; null strings or a null jump are accepted and
     * are then left out by writeTo.
     */
    public SFansGuardianMedal(long anchor_id, String name, int level, int is_wore, long cur_value, long next_value, long expire_ts, String nick_name, int medal_id, int speed_up_status, long month_guardian_expire, long year_guardian_expire, SLiveJumpInfo jump)
    {
        this.anchor_id = anchor_id;
        this.name = name;
        this.level = level;
        this.is_wore = is_wore;
        this.cur_value = cur_value;
        this.next_value = next_value;
        this.expire_ts = expire_ts;
        this.nick_name = nick_name;
        this.medal_id = medal_id;
        this.speed_up_status = speed_up_status;
        this.month_guardian_expire = month_guardian_expire;
        this.year_guardian_expire = year_guardian_expire;
        this.jump = jump;
    }

    public void writeTo(JceOutputStream _os)
    {
        // Tag numbers here must stay in step with readFrom; renumbering one side alone would put
        // decoded values into the wrong fields.
        _os.write(this.anchor_id, 0);
        if (null != this.name) {
            _os.write(this.name, 1);
        }
        _os.write(this.level, 2);
        _os.write(this.is_wore, 3);
        _os.write(this.cur_value, 4);
        _os.write(this.next_value, 5);
        _os.write(this.expire_ts, 6);
        if (null != this.nick_name) {
            _os.write(this.nick_name, 7);
        }
        _os.write(this.medal_id, 8);
        _os.write(this.speed_up_status, 9);
        _os.write(this.month_guardian_expire, 10);
        _os.write(this.year_guardian_expire, 11);
        if (null != this.jump)
            _os.write(this.jump, 12);
    }

    public void readFrom(JceInputStream _is)
    {
        this.anchor_id = _is.read(this.anchor_id, 0, false);
        this.name = _is.readString(1, false);
        this.level = _is.read(this.level, 2, false);
        this.is_wore = _is.read(this.is_wore, 3, false);
        this.cur_value = _is.read(this.cur_value, 4, false);
        this.next_value = _is.read(this.next_value, 5, false);
        this.expire_ts = _is.read(this.expire_ts, 6, false);
        this.nick_name = _is.readString(7, false);
        this.medal_id = _is.read(this.medal_id, 8, false);
        this.speed_up_status = _is.read(this.speed_up_status, 9, false);
        this.month_guardian_expire = _is.read(this.month_guardian_expire, 10, false);
        this.year_guardian_expire = _is.read(this.year_guardian_expire, 11, false);
        this.jump = ((SLiveJumpInfo)_is.read(cache_jump, 12, false));
    }
}
