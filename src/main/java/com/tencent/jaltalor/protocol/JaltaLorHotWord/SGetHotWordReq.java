/*
 * A request holding anchor_id at JCE tag 0, which is always written, and appid at tag 1, which is
 * written only when non-null. readFrom reads both tags back.
 */
package com.tencent.jaltalor.protocol.JaltaLorHotWord;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetHotWordReq extends JceStruct {
    public long anchor_id = 0;
    public String appid = "";

    public SGetHotWordReq() {
    }

    public SGetHotWordReq(long anchor_id, String appid) {
        this.anchor_id = anchor_id;
        this.appid = appid;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.anchor_id, 0);
        if (null != this.appid) {
            _os.write(this.appid, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        // Neither tag is required, so a missing tag 0 keeps anchor_id at its current value.
        this.anchor_id = _is.read(this.anchor_id, 0, false);
        this.appid = _is.readString(1, false);
    }
}
