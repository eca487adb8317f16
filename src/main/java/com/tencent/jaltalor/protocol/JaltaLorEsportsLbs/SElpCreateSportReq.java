/*
 * Encodes a request carrying a name at tag 0, an int sport_type at tag 1 and an appid at tag 2.
 * Null strings are left out on write, and all tags are optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpCreateSportReq extends JceStruct {
    public String appid = "";
    public String name = "";
    public int sport_type = 0;

    public SElpCreateSportReq() {
    }

    public SElpCreateSportReq(String name, int sport_type, String appid) {
        this.name = name;
        this.sport_type = sport_type;
        this.appid = appid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String nameValue = this.name;
        if (nameValue != null) {
            jceOutputStream.write(nameValue, 0);
        }
        // sport_type is written unconditionally, so 0 is sent rather than left out.
        jceOutputStream.write(this.sport_type, 1);
        String appId = this.appid;
        if (appId != null) {
            jceOutputStream.write(appId, 2);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.name = jceInputStream.readString(0, false);
        // Passing the current sport_type as the default keeps it when tag 1 is absent.
        this.sport_type = jceInputStream.read(this.sport_type, 1, false);
        this.appid = jceInputStream.readString(2, false);
    }
}
