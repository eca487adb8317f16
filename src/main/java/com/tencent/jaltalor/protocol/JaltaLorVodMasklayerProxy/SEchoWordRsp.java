/*
 * Response struct with one string field, written under tag 0 and read back from tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodMasklayerProxy;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEchoWordRsp extends JceStruct {
    public String word = "";

    public SEchoWordRsp() {
    }

    public SEchoWordRsp(String word) {
        this.word = word;
    }

    /**
     * The null check means a null word is left out of the stream entirely.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.word != null) {
            _os.write(this.word, 0);
        }
    }

    /**
     * Reading is optional, so a stream without tag 0 is accepted.
     */
    public void readFrom(JceInputStream _is) {
        this.word = _is.readString(0, false);
    }
}
