/*
 * Response struct whose one string field, empty, travels as JCE tag 0 and is left out of the
 * stream when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorAbgUser;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserSetGameInfoRsp extends JceStruct {
    public String empty = "";

    public SUserSetGameInfoRsp() {}

    public SUserSetGameInfoRsp(String empty) {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        if (this.empty != null) {
            stream.write(this.empty, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // The field takes whatever readString gives for tag 0, replacing the "" default.
        this.empty = stream.readString(0, false);
    }
}
