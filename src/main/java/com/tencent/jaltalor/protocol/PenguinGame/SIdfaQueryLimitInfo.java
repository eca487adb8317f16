/*
 * Holds the start and latest times and a count for a per-minute window and for a per-hour window,
 * and maps them to JCE tags. All six fields are numbers, so writeTo always emits every tag.
 * readFrom treats each tag as optional and keeps the current value when one is absent.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SIdfaQueryLimitInfo extends JceStruct {
    public long lMinBeginTime = 0;
    public long lMinLatestTime = 0;
    public long lHourBeginTime = 0;
    public long lHourLatestTime = 0;
    public int iMinCnt = 0;
    public int iHourCnt = 0;

    public SIdfaQueryLimitInfo() {
    }

    public SIdfaQueryLimitInfo(long lMinBeginTime, long lMinLatestTime, long lHourBeginTime, long lHourLatestTime, int iMinCnt, int iHourCnt) {
        this.lMinBeginTime = lMinBeginTime;
        this.lMinLatestTime = lMinLatestTime;
        this.lHourBeginTime = lHourBeginTime;
        this.lHourLatestTime = lHourLatestTime;
        this.iMinCnt = iMinCnt;
        this.iHourCnt = iHourCnt;
    }

    /**
     * Tag 2 is not assigned, and lHourBeginTime goes under tag 3 in both methods. Changing a tag
     * on only one side would make readFrom fill a field from a different field's value.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.lMinBeginTime, 0);
        stream.write(this.lMinLatestTime, 1);
        stream.write(this.lHourBeginTime, 3);
        stream.write(this.lHourLatestTime, 4);
        stream.write(this.iMinCnt, 5);
        stream.write(this.iHourCnt, 6);
    }

    public void readFrom(JceInputStream stream) {
        this.lMinBeginTime = stream.read(this.lMinBeginTime, 0, false);
        this.lMinLatestTime = stream.read(this.lMinLatestTime, 1, false);
        this.lHourBeginTime = stream.read(this.lHourBeginTime, 3, false);
        this.lHourLatestTime = stream.read(this.lHourLatestTime, 4, false);
        this.iMinCnt = stream.read(this.iMinCnt, 5, false);
        this.iHourCnt = stream.read(this.iHourCnt, 6, false);
    }

}
