/*
 * Request struct with one int count that is always written under tag 0 and read back from it,
 * keeping the current value when the tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetRandomListReq extends JceStruct {
    public int num = 0;

    public SGetRandomListReq() {
    }

    public SGetRandomListReq(int num) {
        this.num = num;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.num, 0);
    }

    public void readFrom(JceInputStream _is) {
        this.num = _is.read(this.num, 0, false);
    }
}
