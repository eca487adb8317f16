/*
 * Response struct with a single int field at tag 0. writeTo always emits it, and readFrom passes
 * the current value as the fallback, so a fresh instance decodes to 0 when the tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserPushBlock;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBlockLiveStartRemindRsp extends JceStruct {

    public int empty;

    public SBlockLiveStartRemindRsp() {
        this.empty = 0;
    }

    public SBlockLiveStartRemindRsp(int empty) {
        this.empty = 0;
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        oos.write(this.empty, 0);
    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.empty = ois.read(this.empty, 0, false);
    }
}
