/*
 * Wraps a single string, word, as a JCE request struct under tag 0, and writeTo leaves the tag out
 * entirely when word is null.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEchoWordReq extends JceStruct {

    public String word = "";

    public SEchoWordReq() {
    }

    public SEchoWordReq(String word) {
        this.word = word;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.word) {
            _os.write(this.word, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        // No fallback value is passed here, so an absent tag 0 does not restore the ""
        // initializer.
        this.word = _is.readString(0, false);
    }
}
