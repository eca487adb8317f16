/*
 * Pairs one SProgramInfoBasic, under tag 0, with a reserve_status int under tag 1, for encoding
 * and decoding through JCE. The nested struct is written only when present.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SProgramInfoDetail extends JceStruct {
    /**
     * Shared prototype handed to the decoder so it knows which struct type tag 0 holds; it belongs
     * to the class, not to any one instance.
     */
    static SProgramInfoBasic cache_basic_info = new SProgramInfoBasic();
    public SProgramInfoBasic basic_info = null;
    public int reserve_status = 0;

    public SProgramInfoDetail() {
    }

    public SProgramInfoDetail(SProgramInfoBasic basic_info, int reserve_status) {
        this.basic_info = basic_info;
        this.reserve_status = reserve_status;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // A null basic_info leaves tag 0 out entirely, while reserve_status is always written.
        if (this.basic_info != null) {
            os.write(this.basic_info, 0);
        }
        os.write(this.reserve_status, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.basic_info = (SProgramInfoBasic) is.read(cache_basic_info, 0, false);
        this.reserve_status = is.read(this.reserve_status, 1, false);
    }
}
