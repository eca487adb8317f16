/*
 * Holds a single string under tag 0, so the response carries no other payload. writeTo emits the
 * string only when it is non-null, and readFrom restores it without requiring the tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAddHomePageAuthRsp extends JceStruct {

    public SAddHomePageAuthRsp() {

    }

    public SAddHomePageAuthRsp(String empty) {
        this.empty = empty;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.empty) {
            _os.write(this.empty, 0);
        }

    }

    public String empty = "";

    public void readFrom(JceInputStream _is) {

        this.empty = _is.readString(0, false);

    }

}
