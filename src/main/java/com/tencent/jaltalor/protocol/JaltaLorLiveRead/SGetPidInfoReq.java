/*
 * Single lookup key pairing an anchor id, which is always written at tag 0, with a vid string
 * written at tag 1 only when non-null. Lists of these make up SGetPidInfoBatchReq.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetPidInfoReq extends JceStruct {
    public long anchor_id = 0;
    public String vid = "";

    public SGetPidInfoReq() {
    }

    public SGetPidInfoReq(long anchor_id, String vid) {
        this.anchor_id = anchor_id;
        this.vid = vid;
    }

    public void writeTo(JceOutputStream os) {
        os.write(this.anchor_id, 0);
        if (this.vid != null) {
            os.write(this.vid, 1);
        }
    }

    /**
     * Uses the same tags as writeTo; vid takes whatever readString returns for tag 1.
     */
    public void readFrom(JceInputStream is) {
        this.anchor_id = is.read(this.anchor_id, 0, false);
        this.vid = is.readString(1, false);
    }
}
