/*
 * Query asking whether a cold start is needed for a device, identified by its imei at optional JCE
 * tag 0, which is omitted from the stream when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorColdStart;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetIsColdStartReq extends JceStruct {
    public String imei = "";

    public SGetIsColdStartReq() {
    }

    public SGetIsColdStartReq(String imei) {
        this.imei = imei;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.imei != null) {
            _os.write(this.imei, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.imei = _is.readString(0, false);
    }
}
