/*
 * Pairs an app id string with an app name string, written as JCE tags 0 and 1; each is skipped
 * when null, so the encoded form can be empty.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STeamGroupAppid extends JceStruct {
    public String appid;
    public String appname;

    public STeamGroupAppid() {
        this.appid = "";
        this.appname = "";
    }

    public STeamGroupAppid(String appid, String appname) {
        this.appid = "";
        this.appname = "";
        this.appid = appid;
        this.appname = appname;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 0);
        }
        if (this.appname != null) {
            jceOutputStream.write(this.appname, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Both reads replace the fields outright, since readString takes no fallback value.
        this.appid = jceInputStream.readString(0, false);
        this.appname = jceInputStream.readString(1, false);
    }
}
