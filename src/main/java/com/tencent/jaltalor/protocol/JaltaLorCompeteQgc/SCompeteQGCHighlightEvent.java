/*
 * Event record with two long times, an int side, three strings and an int big_pic_type, encoded as
 * JCE tags 0 to 6 in field order. Longs and ints are always written; strings only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQGCHighlightEvent extends JceStruct
{
    public long game_time = 0L;
    public String icon_pic = "";
    public String msg = "";
    public long video_time = 0L;
    public int side = 0;
    public String big_pic = "";
    /**
     * Unlike the other ints here, this defaults to 1. Because readFrom passes the current value as
     * the fallback, a fresh object reading a stream without tag 6 ends with big_pic_type 1, not 0.
     */
    public int big_pic_type = 1;

    public SCompeteQGCHighlightEvent()
    {
    }

    public SCompeteQGCHighlightEvent(long game_time, String icon_pic, String msg, long video_time, int side, String big_pic, int big_pic_type)
    {
        this.game_time = game_time;
        this.icon_pic = icon_pic;
        this.msg = msg;
        this.video_time = video_time;
        this.side = side;
        this.big_pic = big_pic;
        this.big_pic_type = big_pic_type;
    }

    public void writeTo(JceOutputStream stream)
    {
        stream.write(this.game_time, 0);
        if (this.icon_pic != null)
            stream.write(this.icon_pic, 1);
        if (this.msg != null)
            stream.write(this.msg, 2);
        stream.write(this.video_time, 3);
        stream.write(this.side, 4);
        if (this.big_pic != null)
            stream.write(this.big_pic, 5);
        stream.write(this.big_pic_type, 6);
    }

    public void readFrom(JceInputStream stream)
    {
        this.game_time = stream.read(this.game_time, 0, false);
        this.icon_pic = stream.readString(1, false);
        this.msg = stream.readString(2, false);
        this.video_time = stream.read(this.video_time, 3, false);
        this.side = stream.read(this.side, 4, false);
        this.big_pic = stream.readString(5, false);
        this.big_pic_type = stream.read(this.big_pic_type, 6, false);
    }
}
