/*
 * Encodes three strings, an app id, an idfa and a company name, as JCE tags 0, 1 and 2, and
 * decodes them from the same tags.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetPggUserByIdfaReq extends JceStruct {
    public String appid = "";
    public String from_company = "";
    public String idfa = "";

    public SGetPggUserByIdfaReq() {
    }

    public SGetPggUserByIdfaReq(String appid, String idfa, String from_company) {
        this.appid = appid;
        this.idfa = idfa;
        this.from_company = from_company;
    }

    /**
     * A null string is skipped, so its tag is missing from the stream; tags follow the
     * constructor's parameter order, not the field order.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.appid != null) {
            _os.write(this.appid, 0);
        }
        if (this.idfa != null) {
            _os.write(this.idfa, 1);
        }
        if (this.from_company != null) {
            _os.write(this.from_company, 2);
        }
    }

    /**
     * readString is given no fallback, so a field does not keep its earlier value when its tag is
     * missing.
     */
    public void readFrom(JceInputStream _is) {
        this.appid = _is.readString(0, false);
        this.idfa = _is.readString(1, false);
        this.from_company = _is.readString(2, false);
    }
}
