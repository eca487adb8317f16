/*
 * Holds one optional string under tag 0 as the notification response; the string is written only
 * when non-null and is read back as not required.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpGameNotifyRsp extends JceStruct {
    public String empty = "";

    public SElpGameNotifyRsp() {

    }

    public SElpGameNotifyRsp(String empty) {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null value leaves tag 0 out entirely.
        if (null != this.empty) {
            _os.write(this.empty, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.empty = _is.readString(0, false);
    }
}
