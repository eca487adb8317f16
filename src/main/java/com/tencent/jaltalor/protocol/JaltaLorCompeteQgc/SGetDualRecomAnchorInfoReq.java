/*
 * Request naming a dual by id together with an integer retrieval mode, both always written on JCE
 * tags 0 and 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetDualRecomAnchorInfoReq extends JceStruct {
    static int cache_get_anchor_method;

    public int dual_id = 0;
    public int get_anchor_method = 0;

    public SGetDualRecomAnchorInfoReq() {
    }

    public SGetDualRecomAnchorInfoReq(int dual_id, int get_anchor_method) {
        this.dual_id = dual_id;
        this.get_anchor_method = get_anchor_method;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(dual_id, 0);
        _os.write(get_anchor_method, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Both reads are optional and fall back to the current values, so a new object reading a
        // message without these tags keeps 0 for each.
        dual_id = _is.read(dual_id, 0, false);
        get_anchor_method = _is.read(get_anchor_method, 1, false);
    }
}
