/*
 * Sends a login attempt: the login type under tag 0, a code, openid and access token as optional
 * strings under tags 1 to 3, and an expiry long under tag 4. writeTo drops the tag of any null
 * string, and readFrom reads all five tags as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLogin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLoginReq extends JceStruct {
    static int cache_login_type = 0;
    public String access_token = "";
    public String code = "";
    public long expires = 0;
    public int login_type = 0;
    public String openid = "";

    public SLoginReq() {
    }

    public SLoginReq(int login_type, String code, String openid, String access_token, long expires) {
        this.login_type = login_type;
        this.code = code;
        this.openid = openid;
        this.access_token = access_token;
        this.expires = expires;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.login_type, 0);
        if (this.code != null) {
            jceOutputStream.write(this.code, 1);
        }
        if (this.openid != null) {
            jceOutputStream.write(this.openid, 2);
        }
        if (this.access_token != null) {
            jceOutputStream.write(this.access_token, 3);
        }
        // expires is always written, so a request built with the no-argument constructor still
        // carries 0 under tag 4.
        jceOutputStream.write(this.expires, 4);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Numeric reads keep the current value when their tag is absent.
        this.login_type = jceInputStream.read(this.login_type, 0, false);
        this.code = jceInputStream.readString(1, false);
        this.openid = jceInputStream.readString(2, false);
        this.access_token = jceInputStream.readString(3, false);
        this.expires = jceInputStream.read(this.expires, 4, false);
    }
}
