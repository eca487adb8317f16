/*
 * Records a parent_banned flag, a begin and end timestamp pair, a parent_control_serial string and
 * a parent_control_source number as a JCE struct on tags 0 to 4. readFrom treats every tag as
 * optional, and writeTo emits them in the same ascending order. SPGGUserProfile embeds this struct
 * at its tag 23.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGUserParentControl extends JceStruct
{
    public boolean parent_banned;
    public long parent_banned_begin_ts;
    public long parent_banned_end_ts;
    public String parent_control_serial;
    public long parent_control_source;

    public SPGGUserParentControl()
    {
        this.parent_banned = false;
        this.parent_banned_begin_ts = 0L;
        this.parent_banned_end_ts = 0L;
        this.parent_control_serial = "";
        this.parent_control_source = 0L;
    }

    public SPGGUserParentControl(boolean parent_banned, long parent_banned_begin_ts, long parent_banned_end_ts, String parent_control_serial, long parent_control_source)
    {
        this.parent_banned = parent_banned;
        this.parent_banned_begin_ts = parent_banned_begin_ts;
        this.parent_banned_end_ts = parent_banned_end_ts;
        this.parent_control_serial = parent_control_serial;
        this.parent_control_source = parent_control_source;
    }

    public void readFrom(JceInputStream stream)
    {
        this.parent_banned = stream.read(this.parent_banned, 0, false);
        this.parent_banned_begin_ts = stream.read(this.parent_banned_begin_ts, 1, false);
        this.parent_banned_end_ts = stream.read(this.parent_banned_end_ts, 2, false);
        // Unlike the primitive reads, readString takes no fallback argument. An absent tag 3
        // cannot fall back to the field's earlier value the way the other tags do.
        this.parent_control_serial = stream.readString(3, false);
        this.parent_control_source = stream.read(this.parent_control_source, 4, false);
    }

    public void writeTo(JceOutputStream stream)
    {
        stream.write(this.parent_banned, 0);
        stream.write(this.parent_banned_begin_ts, 1);
        stream.write(this.parent_banned_end_ts, 2);
        // Only the string can be null here. Skipping it leaves tag 3 absent, while tag 4 is still
        // written after it.
        if (this.parent_control_serial != null)
            stream.write(this.parent_control_serial, 3);
        stream.write(this.parent_control_source, 4);
    }
}
