/*
 * Request record for a draw from one red packet, identified by anchor_id, red_packet_id and
 * red_packet_seq at JCE tags 0, 1 and 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRedPacket;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLotteryRedPacketReq extends JceStruct
{
    public long anchor_id = 0L;
    public String red_packet_id = "";
    public int red_packet_seq = 0;

    public SLotteryRedPacketReq()
    {
    }

    public SLotteryRedPacketReq(long anchor_id, String red_packet_id, int red_packet_seq)
    {
        this.anchor_id = anchor_id;
        this.red_packet_id = red_packet_id;
        this.red_packet_seq = red_packet_seq;
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.anchor_id, 0);
        // Only the id string is optional on write; both numeric tags are emitted even when they
        // are zero.
        if (null != this.red_packet_id) {
            _os.write(this.red_packet_id, 1);
        }
        _os.write(this.red_packet_seq, 2);
    }

    public void readFrom(JceInputStream _is)
    {
        // Reads follow the same tags as writeTo, and all three are optional.
        this.anchor_id = _is.read(this.anchor_id, 0, false);
        this.red_packet_id = _is.readString(1, false);
        this.red_packet_seq = _is.read(this.red_packet_seq, 2, false);
    }
}
