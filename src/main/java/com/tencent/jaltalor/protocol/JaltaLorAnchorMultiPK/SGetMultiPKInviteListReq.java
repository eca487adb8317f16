/*
 * Requests the multi-PK invite list for a given request type, sent as one int under JCE tag 0 that
 * is always written and defaults to 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMultiPKInviteListReq extends JceStruct
        {

    //整型 请求类型
    public  int type = 0;

    public SGetMultiPKInviteListReq () {
    }

    public SGetMultiPKInviteListReq (
        int type     ) {

        this.type = type;

    }

    public void writeTo (JceOutputStream _os) {
        _os.write (type, 0);
    }

    public void readFrom (JceInputStream _is) {

        type = _is.read (type, 0, false);
    }
}
