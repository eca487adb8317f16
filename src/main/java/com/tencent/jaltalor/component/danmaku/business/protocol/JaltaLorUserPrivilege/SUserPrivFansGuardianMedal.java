/*
 * Holds one fans guardian medal entry: anchord_id, name, level, is_wore, cur_value and medal_id
 * under tags 0 to 5. Only name can be left out of the stream, when it is null; the five numeric
 * fields are always written and read back as optional with their current values as defaults.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserPrivFansGuardianMedal extends JceStruct {

    public long anchord_id = 0;

    public String name = "";

    public int level = 0;

    /**
     * is_wore is an int rather than a boolean, so writeTo encodes whatever number it holds.
     */
    public int is_wore = 0;

    public long cur_value = 0;

    public int medal_id = 0;

    public SUserPrivFansGuardianMedal() {
    }

    public SUserPrivFansGuardianMedal(long anchord_id, String name, int level, int is_wore, long cur_value, int medal_id) {
        this.anchord_id = anchord_id;
        this.name = name;
        this.level = level;
        this.is_wore = is_wore;
        this.cur_value = cur_value;
        this.medal_id = medal_id;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.anchord_id, 0);
        if (null != this.name) {
            _os.write(this.name, 1);
        }
        _os.write(this.level, 2);
        _os.write(this.is_wore, 3);
        _os.write(this.cur_value, 4);
        _os.write(this.medal_id, 5);
    }

    public void readFrom(JceInputStream _is) {
        this.anchord_id = _is.read(this.anchord_id, 0, false);
        this.name = _is.readString(1, false);
        this.level = _is.read(this.level, 2, false);
        this.is_wore = _is.read(this.is_wore, 3, false);
        this.cur_value = _is.read(this.cur_value, 4, false);
        this.medal_id = _is.read(this.medal_id, 5, false);
    }
}
