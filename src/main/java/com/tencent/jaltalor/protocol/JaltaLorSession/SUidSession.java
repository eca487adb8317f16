/*
 * Tagged record of one user's session identity: ids, a token, type codes and an app id under tags
 * 0 to 6, written and read through the Jce streams. The long and int fields are always written,
 * and the three strings are skipped when null. Both constructors first reset every field to 0 or
 * an empty string before any argument is stored.
 */
package com.tencent.jaltalor.protocol.JaltaLorSession;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUidSession extends JceStruct {
    static int cache_login_type;
    static int cache_session_type;
    static int cache_user_type;
    public long uid = 0;
    public String openid = "";
    public String access_token = "";
    public int login_type = 0;
    public int user_type = 0;
    public String appid = "";
    public int session_type = 0;

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        if (this.openid != null) {
            jceOutputStream.write(this.openid, 1);
        }
        if (this.access_token != null) {
            jceOutputStream.write(this.access_token, 2);
        }
        // login_type, user_type and session_type are plain ints, so any int is written as is, with
        // no check against a set of codes.
        jceOutputStream.write(this.login_type, 3);
        jceOutputStream.write(this.user_type, 4);
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 5);
        }
        jceOutputStream.write(this.session_type, 6);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.openid = jceInputStream.readString(1, false);
        this.access_token = jceInputStream.readString(2, false);
        this.login_type = jceInputStream.read(this.login_type, 3, false);
        this.user_type = jceInputStream.read(this.user_type, 4, false);
        this.appid = jceInputStream.readString(5, false);
        this.session_type = jceInputStream.read(this.session_type, 6, false);
    }

    public SUidSession() {
        this.uid = 0L;
        this.openid = "";
        this.access_token = "";
        this.login_type = 0;
        this.user_type = 0;
        this.appid = "";
        this.session_type = 0;
    }

    /**
     * Each argument overwrites the reset value, so a null string argument stays null and its tag
     * is left out on write.
     */
    public SUidSession(long uid, String openid, String access_token, int login_type, int user_type, String appid, int session_type) {
        this.uid = 0L;
        this.openid = "";
        this.access_token = "";
        this.login_type = 0;
        this.user_type = 0;
        this.appid = "";
        this.session_type = 0;
        this.uid = uid;
        this.openid = openid;
        this.access_token = access_token;
        this.login_type = login_type;
        this.user_type = user_type;
        this.appid = appid;
        this.session_type = session_type;
    }
}
