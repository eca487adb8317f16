/*
 * Holds a single message string, written under tag 0 only when it is non-null and read back from
 * tag 0 as an optional field, so a missing message is tolerated.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 上报签名得勋章
 */
public final class SReportSignMedalRsp extends JceStruct {

    public String msg = "";

    public SReportSignMedalRsp() {
    }

    public SReportSignMedalRsp(String msg) {
        this.msg = msg;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.msg) {
            _os.write(this.msg, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.msg = _is.readString(0, false);
    }
}
