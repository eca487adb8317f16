/*
 * Request carrying one anchor id at JCE tag 0. The id is a primitive long, so writeTo always sends
 * it. readFrom passes the current value as the fallback, so a missing tag leaves 0 on a new
 * object.
 */
package com.tencent.jaltalor.protocol.JaltaLorAbgUser;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAbgShowEnterReq
        extends JceStruct
{
    /**
     * 主播id
     */
    public long anchor_id;

    public SAbgShowEnterReq()
    {
        this.anchor_id = 0;
    }

    public SAbgShowEnterReq(long anchor_id)
    {
        this.anchor_id = 0;
        this.anchor_id = anchor_id;
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(anchor_id, 0);
    }

    public void readFrom(JceInputStream _is)
    {
        anchor_id = _is.read(anchor_id, 0, false);
    }

}
