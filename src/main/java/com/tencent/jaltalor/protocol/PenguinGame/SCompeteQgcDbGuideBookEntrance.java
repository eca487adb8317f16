/*
 * Carries a start time, end time, icon and name as a JCE structure under tags 0 to 3, read and
 * written in the same order. SCompeteQgcDbLiveHouse uses a default instance as its list template.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQgcDbGuideBookEntrance extends JceStruct
{
    public String icon;
    public String name;
    public long start_time;
    public long end_time;
    
    public SCompeteQgcDbGuideBookEntrance() {
        this.start_time = 0L;
        this.end_time = 0L;
        this.icon = "";
        this.name = "";
    }
    
    /**
     * Every default is overwritten by the arguments, so a null icon or name stays null and writeTo
     * then skips its tag.
     */
    public SCompeteQgcDbGuideBookEntrance(final long start_time, final long end_time, final String icon, final String name) {
        this.start_time = 0L;
        this.end_time = 0L;
        this.icon = "";
        this.name = "";
        this.start_time = start_time;
        this.end_time = end_time;
        this.icon = icon;
        this.name = name;
    }
    
    public void readFrom(final JceInputStream jceInputStream) {
        // The two times use their current values as defaults for absent tags, while the strings
        // take the stream's result directly.
        this.start_time = jceInputStream.read(this.start_time, 0, false);
        this.end_time = jceInputStream.read(this.end_time, 1, false);
        this.icon = jceInputStream.readString(2, false);
        this.name = jceInputStream.readString(3, false);
    }
    
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.start_time, 0);
        jceOutputStream.write(this.end_time, 1);
        if (this.icon != null) {
            jceOutputStream.write(this.icon, 2);
        }
        if (this.name != null) {
            jceOutputStream.write(this.name, 3);
        }
    }
}
