/*
 * Holds one series entry as a JCE struct: id, text fields, cover, issue id, two long time values,
 * vid, dsturl, anchor id, battle id and type. The wire tags run 0 to 4 and then 6 to 13, so tag 5
 * carries no field. writeTo and readFrom use the same numbers in the same ascending order. A
 * message that carries data under tag 5 has that value skipped, because readFrom asks for no tag
 * 5.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSeriesItem extends JceStruct {
    static int cache_type = 0;
    public int id = 0;
    public String title = "";
    public String tag = "";
    public String description = "";
    public String cover = "";
    public int issueid = 0;
    public long stime = 0L;
    public long etime = 0L;
    public String vid = "";
    public String dsturl = "";
    public long anchor_id = 0L;
    public int battle_id = 0;
    public int type = 0;

    public SSeriesItem() {
    }

    /**
     * Assigns all 13 fields with no checks; null strings are accepted and later left out by
     * writeTo.
     */
    public SSeriesItem(int id, String title, String tag, String description, String cover, int
            issueid, long stime, long etime, String vid, String dsturl, long anchor_id, int
                               battle_id, int type) {
        this.id = id;
        this.title = title;
        this.tag = tag;
        this.description = description;
        this.cover = cover;
        this.issueid = issueid;
        this.stime = stime;
        this.etime = etime;
        this.vid = vid;
        this.dsturl = dsturl;
        this.anchor_id = anchor_id;
        this.battle_id = battle_id;
        this.type = type;
    }

    /**
     * Strings are written only when non-null; numbers are always written. Tag 5 is skipped here,
     * so issueid goes under 6 and every later field sits one above its position in the list.
     */
    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.id, 0);
        if (this.title != null) {
            os.write(this.title, 1);
        }
        if (this.tag != null) {
            os.write(this.tag, 2);
        }
        if (this.description != null) {
            os.write(this.description, 3);
        }
        if (this.cover != null) {
            os.write(this.cover, 4);
        }
        os.write(this.issueid, 6);
        os.write(this.stime, 7);
        os.write(this.etime, 8);
        if (this.vid != null) {
            os.write(this.vid, 9);
        }
        if (this.dsturl != null) {
            os.write(this.dsturl, 10);
        }
        os.write(this.anchor_id, 11);
        os.write(this.battle_id, 12);
        os.write(this.type, 13);
    }

    /**
     * Each read is optional and uses the same tag as writeTo, including the jump from 4 to 6, so
     * the two methods must be changed together.
     */
    @Override
    public void readFrom(JceInputStream is) {
        this.id = is.read(this.id, 0, false);
        this.title = is.readString(1, false);
        this.tag = is.readString(2, false);
        this.description = is.readString(3, false);
        this.cover = is.readString(4, false);
        this.issueid = is.read(this.issueid, 6, false);
        this.stime = is.read(this.stime, 7, false);
        this.etime = is.read(this.etime, 8, false);
        this.vid = is.readString(9, false);
        this.dsturl = is.readString(10, false);
        this.anchor_id = is.read(this.anchor_id, 11, false);
        this.battle_id = is.read(this.battle_id, 12, false);
        this.type = is.read(this.type, 13, false);
    }
}
