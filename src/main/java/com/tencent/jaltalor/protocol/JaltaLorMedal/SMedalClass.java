/*
 * Record for one medal class holding medal_class, the class_name string, list_priority, update_ts,
 * status and the two can_release fields, encoded at tags 0 to 6. Every field except the string is
 * always written, and readFrom reads the tags back in the same ascending order.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMedalClass extends JceStruct {
    public int medal_class = 0;
    public String class_name = "";
    public int list_priority = 0;
    public long update_ts = 0L;
    public int status = 0;
    public int can_release_pre = 0;
    public int can_release_release = 0;

    public SMedalClass() {
    }

    public SMedalClass(int medal_class, String class_name, int list_priority, long update_ts, int status, int can_release_pre, int can_release_release) {
        this.medal_class = medal_class;
        this.class_name = class_name;
        this.list_priority = list_priority;
        this.update_ts = update_ts;
        this.status = status;
        this.can_release_pre = can_release_pre;
        this.can_release_release = can_release_release;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.medal_class, 0);
        // class_name is the only field that can be left out of the stream. A null name is skipped
        // rather than written as empty.
        if (null != this.class_name) {
            stream.write(this.class_name, 1);
        }

        stream.write(this.list_priority, 2);
        stream.write(this.update_ts, 3);
        stream.write(this.status, 4);
        stream.write(this.can_release_pre, 5);
        stream.write(this.can_release_release, 6);
    }

    public void readFrom(JceInputStream stream) {
        this.medal_class = stream.read(this.medal_class, 0, false);
        // Unlike the numeric reads, readString gets no current value as a fallback. The field is
        // therefore set from the call's result even when tag 1 is absent.
        this.class_name = stream.readString(1, false);
        this.list_priority = stream.read(this.list_priority, 2, false);
        this.update_ts = stream.read(this.update_ts, 3, false);
        this.status = stream.read(this.status, 4, false);
        this.can_release_pre = stream.read(this.can_release_pre, 5, false);
        this.can_release_release = stream.read(this.can_release_release, 6, false);
    }

}
