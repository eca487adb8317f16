/*
 * Request with one string and two int flags, serialized as JCE tags 0 to 2. appid is skipped on
 * write when null, while is_gc and is_filter_expire are always written, so a reader sees 0 rather
 * than an absent tag for unset flags.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQGCGetTournamentListReq extends JceStruct
{
    public String appid = "";
    public int is_gc = 0;
    public int is_filter_expire = 0;

    public SCompeteQGCGetTournamentListReq()
    {
    }

    public SCompeteQGCGetTournamentListReq(String appid, int is_gc, int is_filter_expire)
    {
        this.appid = appid;
        this.is_gc = is_gc;
        this.is_filter_expire = is_filter_expire;
    }

    public void writeTo(JceOutputStream stream)
    {
        if (this.appid != null)
            stream.write(this.appid, 0);
        stream.write(this.is_gc, 1);
        stream.write(this.is_filter_expire, 2);
    }

    public void readFrom(JceInputStream stream)
    {
        this.appid = stream.readString(0, false);
        this.is_gc = stream.read(this.is_gc, 1, false);
        this.is_filter_expire = stream.read(this.is_filter_expire, 2, false);
    }
}
