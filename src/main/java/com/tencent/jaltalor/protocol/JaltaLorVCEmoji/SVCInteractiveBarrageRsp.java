/*
 * Wraps a single SSendBarrageRsp as the payload of the interactive barrage response. Both writeTo
 * and readFrom store it under JCE tag 1 rather than 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorVCEmoji;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorBarrage.SSendBarrageRsp;

public final class SVCInteractiveBarrageRsp extends JceStruct {

    public SSendBarrageRsp vc_barrage_rsp = null;

    public SVCInteractiveBarrageRsp() {

    }

    public SVCInteractiveBarrageRsp(SSendBarrageRsp vc_barrage_rsp) {
        this.vc_barrage_rsp = vc_barrage_rsp;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The payload is skipped when null, so an empty response encodes nothing. A peer must look
        // for the payload at tag 1.
        if (vc_barrage_rsp != null) {
            _os.write(vc_barrage_rsp, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // cache_vc_barrage_rsp serves only as the type template for decoding tag 1.
        vc_barrage_rsp = (SSendBarrageRsp)_is.read(cache_vc_barrage_rsp, 1, false);
    }

    static SSendBarrageRsp cache_vc_barrage_rsp;
    static {
        cache_vc_barrage_rsp = new SSendBarrageRsp();
    }
}
