/*
 * One round entry with index, name, begin time and full_count, serialized as JCE tags 0 to 3.
 * SGetAgainstMapRsp decodes its against_map list into these.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SRoundAgainstMap extends JceStruct {
    public int round_index = 0;
    public String round_name = "";
    public long begin_time = 0;
    public int full_count = 0;

    public SRoundAgainstMap() {
    }

    public SRoundAgainstMap(int round_index, String round_name, long begin_time, int full_count) {
        this.round_index = round_index;
        this.round_name = round_name;
        this.begin_time = begin_time;
        this.full_count = full_count;
    }

    /**
     * Only round_name can be omitted; the int and long fields are always written.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.round_index, 0);
        if (this.round_name != null) {
            _os.write(this.round_name, 1);
        }

        _os.write(this.begin_time, 2);
        _os.write(this.full_count, 3);
    }

    public void readFrom(JceInputStream _is) {
        this.round_index = _is.read(this.round_index, 0, false);
        this.round_name = _is.readString(1, false);
        // begin_time uses the long read overload, which keeps its full range.
        this.begin_time = _is.read(this.begin_time, 2, false);
        this.full_count = _is.read(this.full_count, 3, false);
    }
}
