/*
 * Reply envelope for the version check, laid out like SCUpdateGetUrlRsp. It carries the error code
 * at JCE tag 0, the message at tag 1, the common SCUpdateRspComm at tag 2 and the SyncVCRRsp body
 * at tag 3. Only ret is always written; null members are skipped.
 */
package com.tencent.jaltalor.protocol.SuerMall;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCUpdateSyncVCRRsp extends JceStruct {

    /** 错误码*/
    public long ret = 0L;

    /**
     * Error text paired with ret; it is skipped on write when null.
     */
    public String msg = "";
    public SCUpdateRspComm comm = null;

    /** 校验返回*/
    public SyncVCRRsp rsp0x01 = null;

    public SCUpdateSyncVCRRsp() {

    }

    public SCUpdateSyncVCRRsp(long ret, String msg, SCUpdateRspComm comm, SyncVCRRsp rsp0x01) {
        this.ret = ret;
        this.msg = msg;
        this.comm = comm;
        this.rsp0x01 = rsp0x01;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.ret, 0);
        if (null != this.msg) {
            _os.write(this.msg, 1);
        }
        if (null != this.comm) {
            _os.write(this.comm, 2);
        }
        if (null != this.rsp0x01) {
            _os.write(this.rsp0x01, 3);
        }
    }

    /**
     * Static templates telling read which struct to decode at tags 2 and 3.
     */
    static SCUpdateRspComm cache_comm = new SCUpdateRspComm();
    static SyncVCRRsp cache_rsp0x01 = new SyncVCRRsp();

    public void readFrom(JceInputStream _is) {
        this.ret = _is.read(this.ret, 0, false);
        this.msg = _is.readString(1, false);
        this.comm = (SCUpdateRspComm) _is.read(cache_comm, 2, false);
        this.rsp0x01 = (SyncVCRRsp) _is.read(cache_rsp0x01, 3, false);
    }
}
