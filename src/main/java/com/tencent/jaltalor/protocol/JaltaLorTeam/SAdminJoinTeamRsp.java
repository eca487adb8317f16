/*
 * Response with one string at tag 0. A null string writes nothing, and decoding assigns
 * readString's result for tag 0 directly, which drops the "" default.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAdminJoinTeamRsp extends JceStruct {

    public String str_empty = "";

    public SAdminJoinTeamRsp() {

    }

    public SAdminJoinTeamRsp(String str_empty) {
        this.str_empty = str_empty;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.str_empty) {
            _os.write(this.str_empty, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.str_empty = _is.readString(0, false);
    }

}
