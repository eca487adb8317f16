/*
 * Response record for a red packet draw, JCE-encoded under tags 0 to 5, with writeTo and readFrom
 * using matching tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRedPacket;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLotteryRedPacketRsp extends JceStruct
{
    static int cache_lottery_status;
    static int cache_red_packet_status;
    /**
     * The two status fields are encoded as plain ints, and the decoder accepts any value, not only
     * the codes 0 and 1 declared in the status constant classes.
     */
    public int red_packet_status = 0;
    public int lottery_status = 0;
    public int prize_id = 0;
    public String desc = "";
    public String name = "";
    public int num = 0;

    public SLotteryRedPacketRsp()
    {
    }

    public SLotteryRedPacketRsp(int red_packet_status, int lottery_status, int prize_id, String desc, String name, int num)
    {
        this.red_packet_status = red_packet_status;
        this.lottery_status = lottery_status;
        this.prize_id = prize_id;
        this.desc = desc;
        this.name = name;
        this.num = num;
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.red_packet_status, 0);
        _os.write(this.lottery_status, 1);
        _os.write(this.prize_id, 2);
        // prize_id and num are always written even when zero, while desc and name at tags 3 and 4
        // are skipped when null.
        if (null != this.desc) {
            _os.write(this.desc, 3);
        }
        if (null != this.name) {
            _os.write(this.name, 4);
        }
        _os.write(this.num, 5);
    }

    public void readFrom(JceInputStream _is)
    {
        // Each read passes the current value as the fallback, so absent numeric tags keep their
        // defaults of zero.
        this.red_packet_status = _is.read(this.red_packet_status, 0, false);
        this.lottery_status = _is.read(this.lottery_status, 1, false);
        this.prize_id = _is.read(this.prize_id, 2, false);
        this.desc = _is.readString(3, false);
        this.name = _is.readString(4, false);
        this.num = _is.read(this.num, 5, false);
    }
}
