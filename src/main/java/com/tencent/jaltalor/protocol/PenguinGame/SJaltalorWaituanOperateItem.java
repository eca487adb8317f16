/*
 * Records one operation entry and serializes it in JCE tagged form, writing tags 0 through 5 in
 * ascending order. The four numeric fields are always written; cover_url and reason are written
 * only when non-null.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SJaltalorWaituanOperateItem extends JceStruct {
    public long create_time = 0;
    public int operate_type = 0;
    public String cover_url = "";
    public int type = 0;
    public int duration = 0;
    public String reason = "";

    public SJaltalorWaituanOperateItem() {
    }

    /**
     * Stores each argument unchecked, so a null string here only shows up as an omitted tag in
     * writeTo.
     */
    public SJaltalorWaituanOperateItem(long create_time, int operate_type, String cover_url, int type, int duration, String reason) {
        this.create_time = create_time;
        this.operate_type = operate_type;
        this.cover_url = cover_url;
        this.type = type;
        this.duration = duration;
        this.reason = reason;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.create_time, 0);
        _os.write(this.operate_type, 1);
        if (null != this.cover_url) {
            _os.write(this.cover_url, 2);
        }
        _os.write(this.type, 3);
        _os.write(this.duration, 4);
        if (null != this.reason) {
            _os.write(this.reason, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // All reads are optional, and numeric fields pass their current value as the fallback. An
        // instance reused for decoding therefore keeps its old numbers for any tag the input
        // lacks.
        this.create_time = _is.read(this.create_time, 0, false);
        this.operate_type = _is.read(this.operate_type, 1, false);
        this.cover_url = _is.readString(2, false);
        this.type = _is.read(this.type, 3, false);
        this.duration = _is.read(this.duration, 4, false);
        this.reason = _is.readString(5, false);
    }
}
