/*
 * Full request envelope for fetching download addresses. It carries the common SCUpdateReqComm
 * header at JCE tag 0 and the GetUrlReq body at tag 1. Either part is left out when null, and
 * readFrom decodes each one against a static template instance.
 */
package com.tencent.jaltalor.protocol.SuerMall;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCUpdateGetUrlReq extends JceStruct {

    public SCUpdateReqComm comm = null;

    public GetUrlReq req0x02 = null;

    public SCUpdateGetUrlReq() {

    }

    public SCUpdateGetUrlReq(SCUpdateReqComm comm, GetUrlReq req0x02) {
        this.comm = comm;
        this.req0x02 = req0x02;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.comm) {
            _os.write(this.comm, 0);
        }
        if (null != this.req0x02) {
            _os.write(this.req0x02, 1);
        }
    }

    /**
     * Template instances passed to read so that it knows which struct type to decode at each tag.
     */
    static SCUpdateReqComm cache_comm = new SCUpdateReqComm();
    static GetUrlReq cache_req0x02 = new GetUrlReq();

    public void readFrom(JceInputStream _is) {
        this.comm = (SCUpdateReqComm) _is.read(cache_comm, 0, false);
        this.req0x02 = (GetUrlReq) _is.read(cache_req0x02, 1, false);
    }
}
