/*
 * Holds the three strings of a captcha verification result and converts them to and from the JCE
 * tagged binary form. Each non-null string is written under tags 0 to 2 and read back by the same
 * tags.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorSession;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCaptchaToken
        extends JceStruct {

    public String rand_str = "";
    public String ticket = "";
    public String web_ticket = "";

    public SCaptchaToken() {
    }

    public SCaptchaToken(String rand_str, String ticket, String web_ticket) {
        this.rand_str = rand_str;
        this.ticket = ticket;
        this.web_ticket = web_ticket;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null string is skipped rather than written, so that field's tag is simply absent from
        // the output.
        if (null != rand_str) {
            _os.write(rand_str, 0);
        }
        if (null != ticket) {
            _os.write(ticket, 1);
        }
        if (null != web_ticket) {
            _os.write(web_ticket, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.rand_str = _is.readString(0, false);
        this.ticket = _is.readString(1, false);
        this.web_ticket = _is.readString(2, false);
    }
}
