/*
 * One red packet entry as carried in the list response, with id, num, start_ts, duration and
 * command under JCE tags 0 to 4.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRedPacket;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SRedPacketInfoItem extends JceStruct
{
    public String id = "";
    public int num = 0;
    public long start_ts = 0L;
    public long duration = 0L;
    public String command = "";

    public SRedPacketInfoItem()
    {
    }

    public SRedPacketInfoItem(String id, int num, long start_ts, long duration, String command)
    {
        this.id = id;
        this.num = num;
        this.start_ts = start_ts;
        this.duration = duration;
        this.command = command;
    }

    public void writeTo(JceOutputStream _os)
    {
        // The two strings are skipped when null, while num, start_ts and duration are always
        // written, so a decoder sees them even when they are zero.
        if (null != this.id) {
            _os.write(this.id, 0);
        }
        _os.write(this.num, 1);
        _os.write(this.start_ts, 2);
        _os.write(this.duration, 3);
        if (null != this.command) {
            _os.write(this.command, 4);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        // Read order and tags must match writeTo; changing a tag on one side alone would break
        // decoding by the other side.
        this.id = _is.readString(0, false);
        this.num = _is.read(this.num, 1, false);
        this.start_ts = _is.read(this.start_ts, 2, false);
        this.duration = _is.read(this.duration, 3, false);
        this.command = _is.readString(4, false);
    }
}
