/*
 * Response struct with a single string at JCE tag 0. writeTo skips it when null and readFrom reads
 * it back as optional from the same tag, so the struct carries at most one value.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameDislikeRsp extends JceStruct {
    public String empty = "";

    public SGameDislikeRsp() {
    }

    public SGameDislikeRsp(String empty) {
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
        this.empty = _is.readString(0, false);
    }
}
