/*
 * Full reply envelope for download-address requests. It carries an error code and message at JCE
 * tags 0 and 1, the common SCUpdateRspComm at tag 2 and the GetUrlRsp body at tag 3. ret is always
 * written, and the other three fields are skipped when null. Its request counterpart is
 * SCUpdateGetUrlReq, whose body is GetUrlReq.
 */
package com.tencent.jaltalor.protocol.SuerMall;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCUpdateGetUrlRsp extends JceStruct {

    /** 错误码*/
    public long ret = 0L;

    /** 错误信息*/
    public String msg = "";

    public SCUpdateRspComm comm = null;

    /** 获取下载地址*/
    public GetUrlRsp rsp0x02 = null;

    public SCUpdateGetUrlRsp() {

    }

    public SCUpdateGetUrlRsp(long ret, String msg, SCUpdateRspComm comm, GetUrlRsp rsp0x02) {
        this.ret = ret;
        this.msg = msg;
        this.comm = comm;
        this.rsp0x02 = rsp0x02;
    }

    /**
     * Tags are written in order from 0 to 3, matching the order readFrom reads them.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.ret, 0);
        if (null != this.msg) {
            _os.write(this.msg, 1);
        }
        if (null != this.comm) {
            _os.write(this.comm, 2);
        }
        if (null != this.rsp0x02) {
            _os.write(this.rsp0x02, 3);
        }
    }

    static SCUpdateRspComm cache_comm = new SCUpdateRspComm();
    static GetUrlRsp cache_rsp0x02 = new GetUrlRsp();

    /**
     * Every tag is optional, so a reply holding only ret and msg still decodes.
     */
    public void readFrom(JceInputStream _is) {
        this.ret = _is.read(this.ret, 0, false);
        this.msg = _is.readString(1, false);
        this.comm = (SCUpdateRspComm) _is.read(cache_comm, 2, false);
        this.rsp0x02 = (GetUrlRsp) _is.read(cache_rsp0x02, 3, false);
    }
}
