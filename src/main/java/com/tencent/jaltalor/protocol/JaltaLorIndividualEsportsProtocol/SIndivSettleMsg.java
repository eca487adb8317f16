/*
 * Flat message of ten scalar or string fields, tagged 0 through 9 in declaration order. writeTo
 * emits every numeric field unconditionally and skips only the two strings when they are null.
 * readFrom reads the same tags back as optional, so numeric fields missing from the input keep
 * their current values.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SIndivSettleMsg extends JceStruct {
    public long ts = 0L;
    public String esport_id = "";
    public long uid = 0L;
    public long begin_time = 0L;
    public long end_time = 0L;
    public String appid = "";
    public int competition_num = 0;
    public int min_level = 0;
    public int retry_cnt = 0;
    public int version = 0;

    public SIndivSettleMsg() {
    }

    /**
     * Arguments map one-to-one onto tags 0 to 9 in the order given; no value is checked.
     */
    public SIndivSettleMsg(long ts, String esport_id, long uid, long begin_time, long end_time, String appid, int competition_num, int min_level, int retry_cnt, int version) {
        this.ts = ts;
        this.esport_id = esport_id;
        this.uid = uid;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.appid = appid;
        this.competition_num = competition_num;
        this.min_level = min_level;
        this.retry_cnt = retry_cnt;
        this.version = version;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // Tag numbers here must match readFrom; numeric tags are written even when their value is
        // zero.
        stream.write(this.ts, 0);
        if (this.esport_id != null) {
            stream.write(this.esport_id, 1);
        }

        stream.write(this.uid, 2);
        stream.write(this.begin_time, 3);
        stream.write(this.end_time, 4);
        if (this.appid != null) {
            stream.write(this.appid, 5);
        }

        stream.write(this.competition_num, 6);
        stream.write(this.min_level, 7);
        stream.write(this.retry_cnt, 8);
        stream.write(this.version, 9);
    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.ts = stream.read(this.ts, 0, false);
        // Unlike the numeric reads, readString takes no default, so a string tag absent from the
        // input does not keep the field's prior value.
        this.esport_id = stream.readString(1, false);
        this.uid = stream.read(this.uid, 2, false);
        this.begin_time = stream.read(this.begin_time, 3, false);
        this.end_time = stream.read(this.end_time, 4, false);
        this.appid = stream.readString(5, false);
        this.competition_num = stream.read(this.competition_num, 6, false);
        this.min_level = stream.read(this.min_level, 7, false);
        this.retry_cnt = stream.read(this.retry_cnt, 8, false);
        this.version = stream.read(this.version, 9, false);
    }
}
