/*
 * Response to the follow request whose only content is the string field empty at tag 0. A null
 * value is left out when writing, so a reader finds tag 0 absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorFollow;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFollowAddRsp extends JceStruct {

    public String empty = "";

    public SFollowAddRsp() {
    }

    public SFollowAddRsp(String empty) {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != empty) {
            _os.write(empty, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        empty = _is.readString(0, false);
    }

}
