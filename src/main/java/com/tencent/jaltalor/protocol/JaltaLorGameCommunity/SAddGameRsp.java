/*
 * Response to the add-game request holding only the string empty at tag 0. A null value is not
 * written, and readFrom reads tag 0 as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAddGameRsp extends JceStruct {

    public String empty = "";

    public SAddGameRsp() {
    }

    public SAddGameRsp(String empty) {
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
