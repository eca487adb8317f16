/*
 * Request struct with one int id, always written under tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetTagDetailReq extends JceStruct {
    public int tag_id = 0;

    public SGetTagDetailReq() {
    }

    public SGetTagDetailReq(int tag_id) {
        this.tag_id = tag_id;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.tag_id, 0);
    }

    /**
     * When tag 0 is absent, the field keeps its current value, which is 0 on a fresh instance.
     */
    public void readFrom(JceInputStream _is) {
        this.tag_id = _is.read(this.tag_id, 0, false);
    }
}
