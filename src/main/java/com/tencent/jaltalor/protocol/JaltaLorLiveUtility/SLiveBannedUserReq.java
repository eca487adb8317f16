/*
 * Holds a banned-user request as six tagged fields. writeTo serializes them and readFrom parses
 * them back using the same tag numbers, 0 to 5. The two methods must stay in step, because a field
 * written under one tag and read under another decodes into the wrong member.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveBannedUserReq extends JceStruct
{
    static int cache_banned_type;
    public long anchor_id;
    public int banned_type;
    public String pid;
    public long uid;
    public long duration;
    public String content;

    public SLiveBannedUserReq()
    {
        this.anchor_id = 0L;
        this.banned_type = 0;
        this.pid = "";
        this.uid = 0L;
        this.duration = 0L;
        this.content = "";
    }

    public SLiveBannedUserReq(long anchor_id, int banned_type, String pid, long uid, long duration, String content)
    {
        this.anchor_id = 0L;
        this.banned_type = 0;
        this.pid = "";
        this.uid = 0L;
        this.duration = 0L;
        this.content = "";
        this.anchor_id = anchor_id;
        this.banned_type = banned_type;
        this.pid = pid;
        this.uid = uid;
        this.duration = duration;
        this.content = content;
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.anchor_id, 0);
        _os.write(this.banned_type, 1);
        // A null pid or content is left out entirely rather than written, so the reader sees tag 2
        // or tag 5 as absent.
        if (this.pid != null)
        {
            _os.write(this.pid, 2);
        }
        _os.write(this.uid, 3);
        _os.write(this.duration, 4);
        if (this.content != null)
        {
            _os.write(this.content, 5);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        // Each read is optional (false). For numeric fields the current value is passed as the
        // fallback, so an absent tag keeps, for example, anchor_id at 0 from the constructor.
        this.anchor_id = _is.read(this.anchor_id, 0, false);
        this.banned_type = _is.read(this.banned_type, 1, false);
        this.pid = _is.readString(2, false);
        this.uid = _is.read(this.uid, 3, false);
        this.duration = _is.read(this.duration, 4, false);
        this.content = _is.readString(5, false);
    }

}
