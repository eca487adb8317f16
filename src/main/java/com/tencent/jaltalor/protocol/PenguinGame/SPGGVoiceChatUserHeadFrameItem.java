/*
 * Stores a level with start and end timestamps as a JCE struct under tags 0 to 2, and serves as
 * the value type in SPGGVoiceChatUserHeadFrameInfo's map. All three fields are scalars, so writeTo
 * emits every tag unconditionally and readFrom keeps current values for any missing tag.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGVoiceChatUserHeadFrameItem extends JceStruct {

    public int level = 0;
    public long start_ts = 0L;
    public long end_ts = 0L;

    public SPGGVoiceChatUserHeadFrameItem() {
    }

    public SPGGVoiceChatUserHeadFrameItem(int level, long start_ts, long end_ts) {
        this.level = level;
        this.start_ts = start_ts;
        this.end_ts = end_ts;
    }

    public void writeTo(JceOutputStream jce) {
        jce.write(this.level, 0);
        jce.write(this.start_ts, 1);
        jce.write(this.end_ts, 2);
    }

    public void readFrom(JceInputStream jce) {
        this.level = jce.read(this.level, 0, false);
        this.start_ts = jce.read(this.start_ts, 1, false);
        this.end_ts = jce.read(this.end_ts, 2, false);
    }
}
