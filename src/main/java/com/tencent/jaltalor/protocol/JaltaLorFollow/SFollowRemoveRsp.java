/*
 * Response to the remove request carrying only the string empty at tag 0. writeTo skips it when
 * null, so the output then holds no tags at all.
 */
package com.tencent.jaltalor.protocol.JaltaLorFollow;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFollowRemoveRsp extends JceStruct {

    public String empty = "";

    public SFollowRemoveRsp() {
    }

    public SFollowRemoveRsp(String empty) {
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
