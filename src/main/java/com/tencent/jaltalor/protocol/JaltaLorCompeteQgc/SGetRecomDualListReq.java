/*
 * Request carrying one anchor id as a long on JCE tag 0; it is always written, and it is read back
 * as optional with the current value as fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetRecomDualListReq extends JceStruct {

    public long anchor_id = 0L;

    public SGetRecomDualListReq() {
    }

    public SGetRecomDualListReq(long anchor_id) {
        this.anchor_id = anchor_id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(anchor_id, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        anchor_id = _is.read(anchor_id, 0, false);
    }
}
