/*
 * Response with a single string field, empty, at JCE tag 0. It is written only when non-null and
 * read back without a fallback value.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReportIdfaInfoRsp extends JceStruct {
    public String empty = "";

    public SReportIdfaInfoRsp() {
    }

    public SReportIdfaInfoRsp(String empty) {
        this.empty = empty;
    }

    public void writeTo(JceOutputStream os) {
        if (null != empty) {
            os.write(empty, 0);
        }
    }

    public void readFrom(JceInputStream is) {
        this.empty = is.readString(0, false);
    }
}
