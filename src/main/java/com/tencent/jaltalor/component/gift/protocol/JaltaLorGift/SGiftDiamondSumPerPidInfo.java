/*
 * Holds last_update_ts and value as longs on tags 0 and 1 and pid as a string on tag 2. Both longs
 * are always written and keep their current value when absent on read; pid is written only when
 * non-null.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGiftDiamondSumPerPidInfo extends JceStruct {

    public long last_update_ts = 0L;
    public long value = 0L;
    public String pid = "";

    public SGiftDiamondSumPerPidInfo() {
    }

    public SGiftDiamondSumPerPidInfo(long last_update_ts, long value, String pid) {
        this.last_update_ts = last_update_ts;
        this.value = value;
        this.pid = pid;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.last_update_ts, 0);
        _os.write(this.value, 1);

        if (null != this.pid) {
            _os.write(this.pid, 2);
        }

    }

    public void readFrom(JceInputStream _is) {
        this.last_update_ts = _is.read(this.last_update_ts, 0, false);

        this.value = _is.read(this.value, 1, false);

        this.pid = _is.readString(2, false);

    }

}
