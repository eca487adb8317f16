/*
 * Response with an int pop on JCE tag 0 and a long gap on tag 1. Both are primitives, so writeTo
 * always emits both, zeros included.
 */
package com.tencent.jaltalor.protocol.JaltaLorActionCtrl;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetSilentPopCtrlInfoRsp extends JceStruct {
    public long gap = 0L;
    public int pop = 0;

    public SGetSilentPopCtrlInfoRsp() {}

    /**
     * Parameter order follows the tags, pop then gap, which is the reverse of the field
     * declarations.
     */
    public SGetSilentPopCtrlInfoRsp(int pop, long gap) {
        this.pop = pop;
        this.gap = gap;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.pop, 0);
        stream.write(this.gap, 1);
    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.pop = stream.read(this.pop, 0, false);
        this.gap = stream.read(this.gap, 1, false);
    }
}
