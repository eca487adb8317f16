/*
 * Banner record of four ints and four strings encoded as JCE tags 0 to 7; the numeric fields are
 * always written and the strings only when non-null. readFrom mirrors writeTo tag for tag and
 * treats every tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQGCIndexBanner extends JceStruct
{
    static int cache_state;
    public int type = 0;
    public String pic = "";
    public String tag = "";
    public int target_id = 0;
    public String url = "";
    public int state = 0;
    public int tournament_id = 0;
    public String appid = "";

    public SCompeteQGCIndexBanner()
    {
    }

    public SCompeteQGCIndexBanner(int type, String pic, String tag, int target_id, String url, int state, int tournament_id, String appid)
    {
        this.type = type;
        this.pic = pic;
        this.tag = tag;
        this.target_id = target_id;
        this.url = url;
        this.state = state;
        this.tournament_id = tournament_id;
        this.appid = appid;
    }

    public void writeTo(JceOutputStream stream)
    {
        stream.write(this.type, 0);
        if (this.pic != null)
            stream.write(this.pic, 1);
        if (this.tag != null)
            stream.write(this.tag, 2);
        stream.write(this.target_id, 3);
        if (this.url != null)
            stream.write(this.url, 4);
        // state and tournament_id are written even when 0, so a decoded 0 cannot be told apart
        // from one the sender never set.
        stream.write(this.state, 5);
        stream.write(this.tournament_id, 6);
        if (this.appid != null)
            stream.write(this.appid, 7);
    }

    public void readFrom(JceInputStream stream)
    {
        this.type = stream.read(this.type, 0, false);
        this.pic = stream.readString(1, false);
        this.tag = stream.readString(2, false);
        this.target_id = stream.read(this.target_id, 3, false);
        this.url = stream.readString(4, false);
        this.state = stream.read(this.state, 5, false);
        this.tournament_id = stream.read(this.tournament_id, 6, false);
        // appid is the last tag; since it is written only when non-null, a stream can end after
        // tag 6.
        this.appid = stream.readString(7, false);
    }
}
