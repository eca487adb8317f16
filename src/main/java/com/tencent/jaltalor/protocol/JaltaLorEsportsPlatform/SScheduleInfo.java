/*
 * Event calendar entry holding a begin time and an end time as two longs on JCE tags 0 and 1. The
 * code sets no unit and does not check that begin_time precedes end_time.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 赛事日历
 */
public final class SScheduleInfo extends JceStruct {

    /**
     * 开始时间
     */
    public long begin_time = 0;

    /**
     * 结束时间
     */
    public long end_time = 0;

    public SScheduleInfo() {

    }

    public SScheduleInfo(long begin_time, long end_time) {
        this.begin_time = begin_time;
        this.end_time = end_time;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(begin_time, 0);
        _os.write(end_time, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read passes the field's current value, starting at 0, as the fallback for an absent
        // tag.
        begin_time = _is.read(begin_time, 0, false);
        end_time = _is.read(end_time, 1, false);
    }

}
