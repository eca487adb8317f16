/*
 * Response whose only content is the string field named empty at tag 0; writeTo leaves the tag out
 * when it is null, and readFrom reads it back through readString as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDelToutiaoCmsRsp extends JceStruct {
    public String empty = "";

    public SDelToutiaoCmsRsp() {
    }

    public SDelToutiaoCmsRsp(String empty) {
        this.empty = empty;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.empty != null) {
            jceOutputStream.write(this.empty, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.empty = jceInputStream.readString(0, false);
    }
}
