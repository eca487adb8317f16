/*
 * Request record asking for the command of one red packet of an anchor. anchor_id is JCE tag 0 and
 * red_packet_id is tag 1, and red_packet_id is written only when it is not null.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRedPacket;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetRedPacketCommandReq extends JceStruct
{
    public long anchor_id = 0L;
    public String red_packet_id = "";

    public SGetRedPacketCommandReq()
    {
    }

    public SGetRedPacketCommandReq(long anchor_id, String red_packet_id)
    {
        this.anchor_id = anchor_id;
        this.red_packet_id = red_packet_id;
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.anchor_id, 0);
        if (null != this.red_packet_id) {
            _os.write(this.red_packet_id, 1);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        // Both tags are optional, so input without tag 0 leaves anchor_id at its prior value.
        this.anchor_id = _is.read(this.anchor_id, 0, false);
        this.red_packet_id = _is.readString(1, false);
    }
}
