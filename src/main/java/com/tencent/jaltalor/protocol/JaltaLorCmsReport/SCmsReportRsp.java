/*
 * Response to a CMS report carrying two integer result codes, one for CMS and one for dc, plus a
 * CMS message, all as optional JCE tags 0 to 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorCmsReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCmsReportRsp extends JceStruct {
    public int cms_ret = 0;
    public String cms_msg = "";
    public int dc_ret = 0;

    public SCmsReportRsp() {
    }

    public SCmsReportRsp(int cms_ret, String cms_msg, int dc_ret) {
        this.cms_ret = cms_ret;
        this.cms_msg = cms_msg;
        this.dc_ret = dc_ret;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.cms_ret, 0);
        // A null cms_msg omits tag 1. readFrom then sets cms_msg to whatever readString returns
        // for an absent optional tag.
        if (this.cms_msg != null) {
            _os.write(this.cms_msg, 1);
        }
        _os.write(this.dc_ret, 2);
    }

    public void readFrom(JceInputStream _is) {
        this.cms_ret = _is.read(this.cms_ret, 0, false);
        this.cms_msg = _is.readString(1, false);
        this.dc_ret = _is.read(this.dc_ret, 2, false);
    }
}
