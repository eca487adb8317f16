/*
 * Carries two longs, anchor_id as tag 0 and uid as tag 1. writeTo emits them in tag order and
 * readFrom reads them back by the same tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveCancelAdminReq extends JceStruct
{
    public long anchor_id;
    public long uid;

    public SLiveCancelAdminReq()
    {
        this.anchor_id = 0L;
        this.uid = 0L;
    }

    public SLiveCancelAdminReq(long anchor_id, long uid)
    {
        this.anchor_id = 0L;
        this.uid = 0L;
        this.anchor_id = anchor_id;
        this.uid = uid;
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.anchor_id, 0);
        _os.write(this.uid, 1);
    }

    public void readFrom(JceInputStream _is)
    {
        // Both tags are optional, and a missing one keeps the field's prior value, so a fresh
        // instance reads 0.
        this.anchor_id = _is.read(this.anchor_id, 0, false);
        this.uid = _is.read(this.uid, 1, false);
    }

}
