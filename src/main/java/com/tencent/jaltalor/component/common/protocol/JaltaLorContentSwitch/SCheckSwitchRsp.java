/*
 * A response that carries two ints: switch_stat as JCE tag 0 and check_gap as tag 1. writeTo and
 * readFrom must keep these tags paired for a peer to decode them.
 */
package com.tencent.jaltalor.component.common.protocol.JaltaLorContentSwitch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCheckSwitchRsp extends JceStruct {
    public int check_gap = 0;
    public int switch_stat = 0;

    public SCheckSwitchRsp() {
    }

    public SCheckSwitchRsp(int switch_stat, int check_gap) {
        this.switch_stat = switch_stat;
        this.check_gap = check_gap;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Primitives have no null check, so both tags appear in every encoded response.
        jceOutputStream.write(this.switch_stat, 0);
        jceOutputStream.write(this.check_gap, 1);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as its default, so if a tag is absent the
        // field keeps its value, which is 0 on a fresh instance.
        this.switch_stat = jceInputStream.read(this.switch_stat, 0, false);
        this.check_gap = jceInputStream.read(this.check_gap, 1, false);
    }
}
