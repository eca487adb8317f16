/*
 * Returns the result of a login check: uid, openid, access token and its expiry, then uin, skey
 * with its own expiry, and is_color, under JCE tags 0 to 7. writeTo leaves out only null strings
 * and always writes every long. readFrom reads every tag as optional and must keep the same tag
 * for each field as writeTo.
 */
package com.tencent.jaltalor.protocol.JaltaLorLogin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCheckLoginRsp extends JceStruct {
    public String access_token = "";
    public long expires = 0;
    public long is_color = 0;
    public String openid = "";
    public String skey = "";
    public long skey_expires = 0;
    public long uid = 0;
    public long uin = 0;

    public SCheckLoginRsp() {
    }

    public SCheckLoginRsp(long uid, String openid, String access_token, long expires, long uin, String skey, long skey_expires, long is_color) {
        this.uid = uid;
        this.openid = openid;
        this.access_token = access_token;
        this.expires = expires;
        this.uin = uin;
        this.skey = skey;
        this.skey_expires = skey_expires;
        this.is_color = is_color;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        if (this.openid != null) {
            jceOutputStream.write(this.openid, 1);
        }
        if (this.access_token != null) {
            jceOutputStream.write(this.access_token, 2);
        }
        jceOutputStream.write(this.expires, 3);
        jceOutputStream.write(this.uin, 4);
        if (this.skey != null) {
            jceOutputStream.write(this.skey, 5);
        }
        jceOutputStream.write(this.skey_expires, 6);
        jceOutputStream.write(this.is_color, 7);
    }

    /**
     * Long fields use the current value as the fallback, so a reply without tag 6 leaves
     * skey_expires at 0 on a new object. String tags use readString, which takes no fallback
     * argument.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.openid = jceInputStream.readString(1, false);
        this.access_token = jceInputStream.readString(2, false);
        this.expires = jceInputStream.read(this.expires, 3, false);
        this.uin = jceInputStream.read(this.uin, 4, false);
        this.skey = jceInputStream.readString(5, false);
        this.skey_expires = jceInputStream.read(this.skey_expires, 6, false);
        this.is_color = jceInputStream.read(this.is_color, 7, false);
    }
}
