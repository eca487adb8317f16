/*
 * Named schedule entry with two long timestamps and a name: start_time at tag 0, end_time at tag
 * 1, name at tag 2. Both longs are always written, and the name only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameScheduleInfo extends JceStruct {
    /**
     * The declaration order differs from the tags. The constructor takes start_time, end_time,
     * name, which matches tags 0, 1, 2.
     */
    public long end_time = 0;
    public String name = "";
    public long start_time = 0;

    public SGameScheduleInfo() {
    }

    public SGameScheduleInfo(long start_time, long end_time, String name) {
        this.start_time = start_time;
        this.end_time = end_time;
        this.name = name;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The longs are written even when they are 0, so tags 0 and 1 are always present.
        _os.write(this.start_time, 0);
        _os.write(this.end_time, 1);
        if (null != this.name) {
            _os.write(this.name, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.start_time = _is.read(this.start_time, 0, false);
        this.end_time = _is.read(this.end_time, 1, false);
        this.name = _is.readString(2, false);
    }
}
