/*
 * Describes one watched video entry, with a vid string, an update_ts timestamp and
 * last_watch_seconds, as a JCE struct whose tags 0 to 2 are all required when read. SPGGUserVideo
 * keeps a list of these entries.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGUserVideoItem extends JceStruct
{
    public int last_watch_seconds;
    public long update_ts;
    public String vid;

    public SPGGUserVideoItem()
    {
        this.vid = "";
        this.update_ts = 0L;
        this.last_watch_seconds = 0;
    }

    public SPGGUserVideoItem(String vid, long update_ts, int last_watch_seconds)
    {
        this.vid = vid;
        this.update_ts = update_ts;
        this.last_watch_seconds = last_watch_seconds;
    }

    public void readFrom(JceInputStream stream)
    {
        // Every read passes true as the required flag, so an entry lacking any of the three tags
        // fails to decode rather than taking a default.
        this.vid = stream.readString(0, true);
        this.update_ts = stream.read(this.update_ts, 1, true);
        this.last_watch_seconds = stream.read(this.last_watch_seconds, 2, true);
    }

    public void writeTo(JceOutputStream stream)
    {
        stream.write(this.vid, 0);
        stream.write(this.update_ts, 1);
        stream.write(this.last_watch_seconds, 2);
    }
}
