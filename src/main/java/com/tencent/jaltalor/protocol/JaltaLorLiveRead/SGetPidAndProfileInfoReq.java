/*
 * Request naming an anchor by id, plus a layout string and an index, serialized under JCE tags 0,
 * 1 and 2. The two numeric fields are always written, while layout_id is skipped when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetPidAndProfileInfoReq extends JceStruct {
    public long anchor_id = 0;
    public String layout_id = "";
    public int index = 0;

    public SGetPidAndProfileInfoReq() {
    }

    public SGetPidAndProfileInfoReq(long anchor_id, String layout_id, int index) {
        this.anchor_id = anchor_id;
        this.layout_id = layout_id;
        this.index = index;
    }

    public void writeTo(JceOutputStream os) {
        os.write(this.anchor_id, 0);
        if (this.layout_id != null) {
            os.write(this.layout_id, 1);
        }
        os.write(this.index, 2);
    }

    /**
     * Tags must match writeTo: 0 is anchor_id, 1 is layout_id, 2 is index.
     */
    public void readFrom(JceInputStream is) {
        this.anchor_id = is.read(this.anchor_id, 0, false);
        this.layout_id = is.readString(1, false);
        this.index = is.read(this.index, 2, false);
    }
}
