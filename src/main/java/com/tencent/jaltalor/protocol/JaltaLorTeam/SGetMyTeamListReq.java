/*
 * Request for the caller's team list, carrying a platform id under tag 0 and an app id string
 * under tag 1 of the JCE encoding.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMyTeamListReq extends JceStruct {

    public int i_plat_id = 0;

    public String str_appid = "";

    public SGetMyTeamListReq() {
    }

    public SGetMyTeamListReq(int i_plat_id, String str_appid) {
        this.i_plat_id = i_plat_id;
        this.str_appid = str_appid;
    }

    public void writeTo(JceOutputStream jos) {
        jos.write(this.i_plat_id, 0);
        // A null app id is left out, so only tag 0 is sent.
        if (null != this.str_appid) {
            jos.write(this.str_appid, 1);
        }
    }

    public void readFrom(JceInputStream jis) {
        this.i_plat_id = jis.read(this.i_plat_id, 0, false);
        this.str_appid = jis.readString(1, false);
    }
}
