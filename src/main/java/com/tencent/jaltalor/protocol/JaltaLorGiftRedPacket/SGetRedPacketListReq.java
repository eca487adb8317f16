/*
 * Request record for the red packet list of one anchor. It holds only anchor_id, which writeTo
 * always emits as JCE tag 0 and readFrom reads back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRedPacket;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetRedPacketListReq extends JceStruct
{
    public long anchor_id = 0L;

    public SGetRedPacketListReq()
    {
    }

    public SGetRedPacketListReq(long anchor_id)
    {
        this.anchor_id = anchor_id;
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.anchor_id, 0);
    }

    public void readFrom(JceInputStream _is)
    {
        this.anchor_id = _is.read(this.anchor_id, 0, false);
    }
}
