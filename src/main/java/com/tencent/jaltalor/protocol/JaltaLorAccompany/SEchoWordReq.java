/*
 * Echo request wrapping a single string under tag 0, which writeTo skips when null and readFrom
 * reads as optional; the echo reply uses the same tag and layout.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEchoWordReq extends JceStruct {
    //echo内容
    public String word = "";

    public SEchoWordReq() {
    }

    public SEchoWordReq(String word) {
        this.word = word;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.word) {
            _os.write(this.word, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.word = _is.readString(0, false);
    }
}
