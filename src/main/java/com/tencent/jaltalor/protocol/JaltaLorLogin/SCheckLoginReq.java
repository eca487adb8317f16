/*
 * Asks for a login check, sending the login type, uid, openid, access token and expiry under JCE
 * tags 0 to 4. Null strings are left out of the encoding and numbers are always written. readFrom
 * treats every tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLogin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCheckLoginReq extends JceStruct {
    static int cache_login_type = 0;
    public String access_token = "";
    public long expires = 0;
    public int login_type = 0;
    public String openid = "";
    public long uid = 0;

    public SCheckLoginReq() {
    }

    public SCheckLoginReq(int login_type, long uid, String openid, String access_token, long expires) {
        this.login_type = login_type;
        this.uid = uid;
        this.openid = openid;
        this.access_token = access_token;
        this.expires = expires;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // login_type is written as a plain int; a value such as ELoginType._EM_LOGIN_TYPE_WX
        // encodes as 2 under tag 0.
        jceOutputStream.write(this.login_type, 0);
        jceOutputStream.write(this.uid, 1);
        if (this.openid != null) {
            jceOutputStream.write(this.openid, 2);
        }
        if (this.access_token != null) {
            jceOutputStream.write(this.access_token, 3);
        }
        jceOutputStream.write(this.expires, 4);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Numeric reads use the current value as the fallback, so a missing tag 4 leaves expires
        // at 0 on a new object.
        this.login_type = jceInputStream.read(this.login_type, 0, false);
        this.uid = jceInputStream.read(this.uid, 1, false);
        this.openid = jceInputStream.readString(2, false);
        this.access_token = jceInputStream.readString(3, false);
        this.expires = jceInputStream.read(this.expires, 4, false);
    }
}
