/*
 * Serializes a from type, a create_account flag, a uin, a token type and a token string under JCE
 * tags 0 to 4, in that order. Only the token can be left out, and only when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLogin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetOrCreateUidReq extends JceStruct {
    public boolean create_account = false;
    public int from_type = 0;
    public String token = "";
    public int token_type = 0;
    public long uin = 0;

    public SGetOrCreateUidReq() {
    }

    public SGetOrCreateUidReq(int from_type, boolean create_account, long uin, int token_type, String token) {
        this.from_type = from_type;
        this.create_account = create_account;
        this.uin = uin;
        this.token_type = token_type;
        this.token = token;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.from_type, 0);
        // The boolean uses the stream's boolean overload. readFrom passes the current value, false
        // by default, as the fallback, so an absent tag 1 reads as false on a new object.
        jceOutputStream.write(this.create_account, 1);
        jceOutputStream.write(this.uin, 2);
        jceOutputStream.write(this.token_type, 3);
        if (this.token != null) {
            jceOutputStream.write(this.token, 4);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.from_type = jceInputStream.read(this.from_type, 0, false);
        this.create_account = jceInputStream.read(this.create_account, 1, false);
        this.uin = jceInputStream.read(this.uin, 2, false);
        this.token_type = jceInputStream.read(this.token_type, 3, false);
        this.token = jceInputStream.readString(4, false);
    }
}
