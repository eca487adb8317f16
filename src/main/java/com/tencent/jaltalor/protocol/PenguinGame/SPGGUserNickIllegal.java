/*
 * Holds a last_update_ts timestamp and two counters, day_count and hour_count, as a JCE struct on
 * tags 0 to 2. All three are primitives, so writeTo writes every tag while readFrom treats each as
 * optional.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGUserNickIllegal extends JceStruct
{
    public int day_count;
    public int hour_count;
    public long last_update_ts;

    public SPGGUserNickIllegal()
    {
        this.last_update_ts = 0L;
        this.day_count = 0;
        this.hour_count = 0;
    }

    public SPGGUserNickIllegal(long last_update_ts, int day_count, int hour_count)
    {
        this.last_update_ts = last_update_ts;
        this.day_count = day_count;
        this.hour_count = hour_count;
    }

    public void readFrom(JceInputStream stream)
    {
        // Each read passes the current field value as the fallback for an absent tag. Fields
        // missing from the stream therefore keep what the instance held before the call, which is
        // zero for a new instance.
        this.last_update_ts = stream.read(this.last_update_ts, 0, false);
        this.day_count = stream.read(this.day_count, 1, false);
        this.hour_count = stream.read(this.hour_count, 2, false);
    }

    public void writeTo(JceOutputStream stream)
    {
        stream.write(this.last_update_ts, 0);
        stream.write(this.day_count, 1);
        stream.write(this.hour_count, 2);
    }
}
