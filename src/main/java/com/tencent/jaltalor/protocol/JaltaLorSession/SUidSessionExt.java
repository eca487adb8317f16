/*
 * Tagged record of extension fields for a session: a long, an int and three strings under tags 0
 * to 4, written and read through the Jce streams.
 */
package com.tencent.jaltalor.protocol.JaltaLorSession;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUidSessionExt extends JceStruct {
    public long uin = 0;
    public int token_type = 0;
    public String token = "";
    public String g_tk = "";
    public String commid = "";

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // uin and token_type are always written and default to zero, so a reader cannot tell an
        // unset value from an explicit 0.
        jceOutputStream.write(this.uin, 0);
        jceOutputStream.write(this.token_type, 1);
        if (this.token != null) {
            jceOutputStream.write(this.token, 2);
        }
        if (this.g_tk != null) {
            jceOutputStream.write(this.g_tk, 3);
        }
        if (this.commid != null) {
            jceOutputStream.write(this.commid, 4);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uin = jceInputStream.read(this.uin, 0, false);
        this.token_type = jceInputStream.read(this.token_type, 1, false);
        this.token = jceInputStream.readString(2, false);
        this.g_tk = jceInputStream.readString(3, false);
        this.commid = jceInputStream.readString(4, false);
    }

    public SUidSessionExt() {
    }

    /**
     * The arguments are stored as given; a null string leaves its tag out of writeTo.
     */
    public SUidSessionExt(long uin, int token_type, String token, String g_tk, String commid) {
        this.uin = uin;
        this.token_type = token_type;
        this.token = token;
        this.g_tk = g_tk;
        this.commid = commid;
    }
}
