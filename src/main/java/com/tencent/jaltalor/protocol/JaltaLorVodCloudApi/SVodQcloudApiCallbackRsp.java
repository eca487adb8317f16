/*
 * Callback response carrying a single int busi_code at tag 0; writeTo and readFrom use that one
 * tag, and on read a missing tag keeps the current value, zero by default.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodCloudApi;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVodQcloudApiCallbackRsp extends JceStruct {
    public int busi_code = 0;

    public SVodQcloudApiCallbackRsp() {
    }

    public SVodQcloudApiCallbackRsp(int busi_code) {
        this.busi_code = busi_code;
    }

    public void writeTo(JceOutputStream os) {
        os.write(this.busi_code, 0);
    }

    public void readFrom(JceInputStream is) {
        this.busi_code = is.read(this.busi_code, 0, false);
    }
}
