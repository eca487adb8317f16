/*
 * Request struct with one string under tag 0, which is written only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetTagClassListReq extends JceStruct {
    public String appid = "";

    public SGetTagClassListReq() {
    }

    public SGetTagClassListReq(String appid) {
        this.appid = appid;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.appid != null) {
            _os.write(this.appid, 0);
        }
    }

    /**
     * Tag 0 is optional on read, which matches the null check in writeTo.
     */
    public void readFrom(JceInputStream _is) {
        this.appid = _is.readString(0, false);
    }
}
