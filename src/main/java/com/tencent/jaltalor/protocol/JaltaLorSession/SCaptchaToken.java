/*
 * Record of three strings under tags 0 to 2 that writes and reads itself through the Jce streams.
 * writeTo leaves out any null string, and readFrom treats every tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorSession;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCaptchaToken extends JceStruct {
    public String rand_str = "";
    public String ticket = "";
    public String web_ticket = "";

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.rand_str != null) {
            jceOutputStream.write(this.rand_str, 0);
        }
        if (this.ticket != null) {
            jceOutputStream.write(this.ticket, 1);
        }
        if (this.web_ticket != null) {
            jceOutputStream.write(this.web_ticket, 2);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.rand_str = jceInputStream.readString(0, false);
        this.ticket = jceInputStream.readString(1, false);
        this.web_ticket = jceInputStream.readString(2, false);
    }

    public SCaptchaToken() {
    }

    public SCaptchaToken(String rand_str, String ticket, String web_ticket) {
        this.rand_str = rand_str;
        this.ticket = ticket;
        this.web_ticket = web_ticket;
    }
}
