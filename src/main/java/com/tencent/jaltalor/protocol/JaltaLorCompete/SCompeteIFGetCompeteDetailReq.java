/*
 * Request struct with a compete_id, a tt value and a long uid at tags 0 to 2. All three are
 * primitives, so writeTo always writes every tag, and readFrom keeps existing values for any tag
 * that is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteIFGetCompeteDetailReq extends JceStruct {
    public int compete_id;
    public int tt;
    public long uid;

    public SCompeteIFGetCompeteDetailReq() {
        this.compete_id = 0;
        this.tt = 0;
        this.uid = 0;
    }

    public SCompeteIFGetCompeteDetailReq(int compete_id, int tt, long uid) {
        this.compete_id = 0;
        this.tt = 0;
        this.uid = 0;
        this.compete_id = compete_id;
        this.tt = tt;
        this.uid = uid;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.compete_id, 0);
        _os.write(this.tt, 1);
        _os.write(this.uid, 2);
    }

    /**
     * Tag 2 is read as a long to match the long written by writeTo.
     */
    public void readFrom(JceInputStream _is) {
        this.compete_id = _is.read(this.compete_id, 0, false);
        this.tt = _is.read(this.tt, 1, false);
        this.uid = _is.read(this.uid, 2, false);
    }
}
