/*
 * Names a video by vid and marks a start and an end offset within it, serialized as JCE tags 0, 1
 * and 2. Neither writeTo nor readFrom checks that the start is below the end or that either offset
 * is non-negative.
 */
package com.tencent.jaltalor.protocol.JaltaLorWonderfulMomentEdit;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SWmVideoEditItem extends JceStruct {
    public String vid = "";
    public long start_time_offset = 0L;
    public long end_time_offset = 0L;
    
    public SWmVideoEditItem()
    {
    }
    
    public SWmVideoEditItem(String vid, long start_time_offset, long end_time_offset)
    {
        this.vid = vid;
        this.start_time_offset = start_time_offset;
        this.end_time_offset = end_time_offset;
    }
    
    public void writeTo(JceOutputStream jce_os)
    {
        if(vid != null) {
            jce_os.write(vid, 0);
        }
        jce_os.write(start_time_offset, 1);
        jce_os.write(end_time_offset, 2);
    }
    
    public void readFrom(JceInputStream jce_is)
    {
        vid = jce_is.readString(0, false);
        // Both offsets fall back to their current values when their tags are absent; on a new
        // instance those values are zero.
        start_time_offset = jce_is.read(start_time_offset, 1, false);
        end_time_offset = jce_is.read(end_time_offset, 2, false);
    }
}
