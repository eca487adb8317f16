/*
 * Response to an active-value award claim, wrapping a single SActiveValueAward under JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAcquireActiveValueAwardsRsp extends JceStruct {
    /**
     * Shared prototype that tells the decoder which struct type to build for tag 0. readFrom
     * passes it in rather than the field, which may be null.
     */
    static SActiveValueAward cache_active_value_award = new SActiveValueAward();
    public SActiveValueAward active_value_award = null;

    public SAcquireActiveValueAwardsRsp() {
    }

    public SAcquireActiveValueAwardsRsp(SActiveValueAward active_value_award) {
        this.active_value_award = active_value_award;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null award is not written, so the reader sees tag 0 as absent.
        if (null != this.active_value_award) {
            _os.write(this.active_value_award, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.active_value_award = (SActiveValueAward) _is.read(cache_active_value_award, 0, false);
    }

}
