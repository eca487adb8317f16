/*
 * Wraps a single SSendBarrageReq so that a barrage send request can travel inside this interactive
 * request. writeTo and readFrom use JCE tag 0 as the only tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorVCEmoji;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorBarrage.SSendBarrageReq;

public final class SVCInteractiveBarrageReq extends JceStruct {

    public SSendBarrageReq vc_barrage_req = null;

    public SVCInteractiveBarrageReq() {

    }

    public SVCInteractiveBarrageReq(SSendBarrageReq vc_barrage_req) {
        this.vc_barrage_req = vc_barrage_req;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null inner request is not written, so the encoded struct then has no fields.
        if (vc_barrage_req != null) {
            _os.write(vc_barrage_req, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // cache_vc_barrage_req only tells the stream which struct type tag 0 holds; the result is
        // cast back to that type.
        vc_barrage_req = (SSendBarrageReq)_is.read(cache_vc_barrage_req, 0, false);
    }

    static SSendBarrageReq cache_vc_barrage_req;
    static {
        cache_vc_barrage_req = new SSendBarrageReq();
    }
}
