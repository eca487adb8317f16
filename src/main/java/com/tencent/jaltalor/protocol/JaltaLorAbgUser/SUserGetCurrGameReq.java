/*
 * Request holding a single anchor_id, written and read under JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorAbgUser;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserGetCurrGameReq extends JceStruct {
    public long anchor_id = 0L;

    public SUserGetCurrGameReq() {}

    public SUserGetCurrGameReq(long anchor_id) {
        this.anchor_id = anchor_id;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.anchor_id, 0);
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Passing the field as the default means a stream without tag 0 leaves anchor_id
        // unchanged, which is 0 on a fresh instance.
        this.anchor_id = stream.read(this.anchor_id, 0, false);
    }
}
