/*
 * Request naming a device by its imei string at JCE tag 0. The tag is skipped on write when imei
 * is null and is optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorColdStart;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDelIsColdStartXXReq extends JceStruct {
    public String imei = "";

    public SDelIsColdStartXXReq() {
    }

    public SDelIsColdStartXXReq(String imei) {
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
