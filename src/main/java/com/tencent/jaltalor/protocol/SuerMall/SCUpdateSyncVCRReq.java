/*
 * Request envelope for the version check. It carries the common SCUpdateReqComm header at JCE tag
 * 0 and the SyncVCRReq body at tag 1, each left out when null. readFrom decodes both tags against
 * static template instances.
 */
package com.tencent.jaltalor.protocol.SuerMall;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCUpdateSyncVCRReq extends JceStruct {

    public SCUpdateReqComm comm = null;

    /** 版本检测*/
    public SyncVCRReq req0x01 = null;

    public SCUpdateSyncVCRReq() {

    }

    public SCUpdateSyncVCRReq(SCUpdateReqComm comm, SyncVCRReq req0x01) {
        this.comm = comm;
        this.req0x01 = req0x01;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.comm) {
            _os.write(this.comm, 0);
        }
        if (null != this.req0x01) {
            _os.write(this.req0x01, 1);
        }
    }

    /**
     * These are templates only: the field receives read's return value, not the template.
     */
    static SCUpdateReqComm cache_comm = new SCUpdateReqComm();
    static SyncVCRReq cache_req0x01 = new SyncVCRReq();

    public void readFrom(JceInputStream _is) {
        this.comm = (SCUpdateReqComm) _is.read(cache_comm, 0, false);
        this.req0x01 = (SyncVCRReq) _is.read(cache_req0x01, 1, false);
    }
}
