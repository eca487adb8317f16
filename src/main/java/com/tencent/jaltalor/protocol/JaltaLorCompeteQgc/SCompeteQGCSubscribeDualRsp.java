/*
 * Holds the result code at tag 0 and the message at tag 1 that answer a dual subscription,
 * serialised as a JCE struct.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQGCSubscribeDualRsp extends JceStruct {
    public String msg = "";
    public int result = 0;

    public SCompeteQGCSubscribeDualRsp(int result, String msg) {
        this.result = result;
        this.msg = msg;
    }

    public SCompeteQGCSubscribeDualRsp() {
    }

    public void writeTo(JceOutputStream jce_os) {
        jce_os.write(this.result, 0);
        // A null msg is left out of the stream rather than written, so a reader sees tag 1 as
        // absent.
        if (this.msg != null) {
            jce_os.write(this.msg, 1);
        }
    }

    public void readFrom(JceInputStream jce_is) {
        this.result = jce_is.read(this.result, 0, false);
        this.msg = jce_is.readString(1, false);
    }
}
