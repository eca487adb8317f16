/*
 * Wraps a single optional SAwardInfo as the gift-info response, encoded and decoded under tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEsportGetGiftInfoRsp extends JceStruct {
    /**
     * Static prototype passed to the reader so it knows tag 0 holds an SAwardInfo struct. All
     * instances share it.
     */
    static SAwardInfo cache_ext_award_info = new SAwardInfo();
    public SAwardInfo ext_award_info = null;

    public SEsportGetGiftInfoRsp() {
    }

    public SEsportGetGiftInfoRsp(SAwardInfo ext_award_info) {
        this.ext_award_info = ext_award_info;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // With no award set, writeTo emits no fields at all.
        if (null != this.ext_award_info) {
            _os.write(this.ext_award_info, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.ext_award_info = (SAwardInfo) _is.read(cache_ext_award_info, 0, false);
    }
}
