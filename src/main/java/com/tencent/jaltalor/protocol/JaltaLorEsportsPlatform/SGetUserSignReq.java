/*
 * Encodes a request carrying one long user id under JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUserSignReq extends JceStruct {
    public long uid = 0L;

    public SGetUserSignReq() {
    }

    public SGetUserSignReq(long uid) {
        this.uid = uid;
    }

    
    @Override
    public void writeTo(JceOutputStream _os) {
        // The long is always written. On read, an absent tag leaves uid unchanged, which is 0 on a
        // fresh instance.
        _os.write(this.uid, 0);
    }

    
    @Override
    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(this.uid, 0, false);
    }
}
