/*
 * Response to a task gift claim whose only encoded field is a dummy int under JCE tag 0. It is
 * always written and read back as optional, with the current value as the fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAcquireTaskGiftRsp extends JceStruct {
    public int dummy = 0;

    public SAcquireTaskGiftRsp() {
    }

    public SAcquireTaskGiftRsp(int dummy) {
        this.dummy = dummy;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.dummy, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.dummy = _is.read(this.dummy, 0, false);
    }

}
