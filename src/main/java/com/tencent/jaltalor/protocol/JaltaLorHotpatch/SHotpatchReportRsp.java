/*
 * Wraps a single int response code under JCE tag 0; writeTo writes it on every call, and readFrom
 * keeps the current value when the tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorHotpatch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SHotpatchReportRsp extends JceStruct
{
    public int code = 0;

    public void writeTo(JceOutputStream jos) {
        jos.write(this.code, 0);
    }

    public void readFrom(JceInputStream jis) {
        this.code = jis.read(this.code, 0, false);
    }

    public SHotpatchReportRsp() {
    }

    public SHotpatchReportRsp(int code) {
        this.code = code;
    }
}
