/*
 * Requests the full multi-PK status of a room, given its pid string under tag 0, which writeTo
 * omits when the pid is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMultiPKStatusInfoReq extends JceStruct
        {

    //字符串 房间id
    public  String pid = "";

    public SGetMultiPKStatusInfoReq () {
    }

    public SGetMultiPKStatusInfoReq (
        String pid     ) {

        this.pid = pid;

    }

    public void writeTo (JceOutputStream _os) {
        if(null != pid ) {
            _os.write (pid, 0);
        }
    }

    public void readFrom (JceInputStream _is) {

        pid = _is.readString (0, false);
    }
}
