/*
 * Holds one optional string under tag 0 as the response payload. writeTo skips the string when it
 * is null, and readFrom accepts a message without the tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDelHomePageAuthRsp extends JceStruct {

    public SDelHomePageAuthRsp() {

    }

    public SDelHomePageAuthRsp(String empty) {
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
