/*
 * Response record for adding a red packet, JCE-encoded under tags 0 to 6, with writeTo and
 * readFrom mirroring each other. String fields are omitted when null, and numeric fields are
 * always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRedPacket;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAddRedPacketRsp extends JceStruct
{
    /**
     * Starts at -1, so a response that is never set, or one read from input that lacks tag 0,
     * keeps -1.
     */
    public int ret = -1;
    public String id = "";
    public int num = 0;
    public long start_ts = 0L;
    public long duration = 0L;
    public long rr = 0L;
    public String prize_list = "";

    public SAddRedPacketRsp()
    {
    }

    public SAddRedPacketRsp(int ret, String id, int num, long start_ts, long duration, long rr, String prize_list)
    {
        this.ret = ret;
        this.id = id;
        this.num = num;
        this.start_ts = start_ts;
        this.duration = duration;
        this.rr = rr;
        this.prize_list = prize_list;
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.ret, 0);
        if (null != this.id) {
            _os.write(this.id, 1);
        }
        _os.write(this.num, 2);
        _os.write(this.start_ts, 3);
        _os.write(this.duration, 4);
        _os.write(this.rr, 5);
        if (null != this.prize_list) {
            _os.write(this.prize_list, 6);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        // All tags are read as optional. prize_list at tag 6 comes back as a single string, so any
        // structure inside it is left to the caller.
        this.ret = _is.read(this.ret, 0, false);
        this.id = _is.readString(1, false);
        this.num = _is.read(this.num, 2, false);
        this.start_ts = _is.read(this.start_ts, 3, false);
        this.duration = _is.read(this.duration, 4, false);
        this.rr = _is.read(this.rr, 5, false);
        this.prize_list = _is.readString(6, false);
    }
}
