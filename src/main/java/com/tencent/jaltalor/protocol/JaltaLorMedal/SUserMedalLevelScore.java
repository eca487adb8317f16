/*
 * Records per-level data as seven tagged fields, tags 0 to 6: level, three long timestamps, then
 * the ints expire_ts, obtain_cond and achieve_val. writeTo and readFrom use the same tag order. No
 * field is nullable, so writeTo writes all seven every time.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserMedalLevelScore extends JceStruct {
    public int level = 0;
    public long active_ts = 0;
    public long comfirm_ts = 0;
    public long wear_ts = 0;
    /**
     * expire_ts here is an int, while active_ts, comfirm_ts and wear_ts are longs, so copying a
     * long timestamp into it needs a narrowing cast.
     */
    public int expire_ts = 0;
    public int obtain_cond = 0;
    public int achieve_val = 0;

    public SUserMedalLevelScore() {
    }

    /**
     * Parameter order matches tag order, from level at tag 0 to achieve_val at tag 6.
     */
    public SUserMedalLevelScore(int level, long active_ts, long comfirm_ts, long wear_ts, int expire_ts, int obtain_cond, int achieve_val) {
        this.level = level;
        this.active_ts = active_ts;
        this.comfirm_ts = comfirm_ts;
        this.wear_ts = wear_ts;
        this.expire_ts = expire_ts;
        this.obtain_cond = obtain_cond;
        this.achieve_val = achieve_val;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.level, 0);
        jceOutputStream.write(this.active_ts, 1);
        jceOutputStream.write(this.comfirm_ts, 2);
        jceOutputStream.write(this.wear_ts, 3);
        jceOutputStream.write(this.expire_ts, 4);
        jceOutputStream.write(this.obtain_cond, 5);
        jceOutputStream.write(this.achieve_val, 6);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each absent optional tag leaves its field at the current value, 0 on a fresh instance.
        this.level = jceInputStream.read(this.level, 0, false);
        this.active_ts = jceInputStream.read(this.active_ts, 1, false);
        this.comfirm_ts = jceInputStream.read(this.comfirm_ts, 2, false);
        this.wear_ts = jceInputStream.read(this.wear_ts, 3, false);
        this.expire_ts = jceInputStream.read(this.expire_ts, 4, false);
        this.obtain_cond = jceInputStream.read(this.obtain_cond, 5, false);
        this.achieve_val = jceInputStream.read(this.achieve_val, 6, false);
    }
}
