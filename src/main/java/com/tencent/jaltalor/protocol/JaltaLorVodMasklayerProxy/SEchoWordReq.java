/*
 * Request struct with one string field that writeTo sends under tag 0 and readFrom restores from
 * the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodMasklayerProxy;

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

    /**
     * A null word writes nothing, so a reader finds tag 0 absent rather than empty.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.word != null) {
            _os.write(this.word, 0);
        }
    }

    /**
     * Tag 0 is read as optional and must stay the same tag number used in writeTo.
     */
    public void readFrom(JceInputStream _is) {
        this.word = _is.readString(0, false);
    }
}
