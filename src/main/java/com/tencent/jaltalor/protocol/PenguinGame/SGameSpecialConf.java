/*
 * Carries a small configuration record, a numeric id and four strings, and converts it to and from
 * JCE tagged bytes under tags 0 to 4. writeTo and readFrom must keep the same tag for each field.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameSpecialConf extends JceStruct {
    public int id = 0;
    public String appid = "";
    public String appname = "";
    public String oper_user = "";
    public String white_list = "";

    public SGameSpecialConf() {
    }

    public SGameSpecialConf(int id, String appid, String appname, String oper_user, String white_list) {
        this.id = id;
        this.appid = appid;
        this.appname = appname;
        this.oper_user = oper_user;
        this.white_list = white_list;
    }

    /**
     * id is always written under tag 0. Each string is written only when non-null, so a null
     * leaves its tag out of the message.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.id, 0);
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 1);
        }
        if (this.appname != null) {
            jceOutputStream.write(this.appname, 2);
        }
        if (this.oper_user != null) {
            jceOutputStream.write(this.oper_user, 3);
        }
        if (this.white_list != null) {
            jceOutputStream.write(this.white_list, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // All tags are read as optional. A missing tag 0 leaves id at its current value, 0 on a
        // fresh object, while the strings come from readString, which gets no fallback.
        this.id = jceInputStream.read(this.id, 0, false);
        this.appid = jceInputStream.readString(1, false);
        this.appname = jceInputStream.readString(2, false);
        this.oper_user = jceInputStream.readString(3, false);
        this.white_list = jceInputStream.readString(4, false);
    }
}
