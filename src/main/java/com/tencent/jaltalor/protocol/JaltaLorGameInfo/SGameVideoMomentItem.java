/*
 * JCE record for one video entry, carrying ids, a cover, a view count, a tag, an anchor and
 * nickname, a duration, a title, a timestamp and two integer kinds under tags 0 to 12. writeTo and
 * readFrom walk the same tag numbers in the same ascending order. Every int or long field is
 * always written, while a string field is written only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameVideoMomentItem extends JceStruct {
    static int cache_source_type = 0;
    static int cache_type = 0;
    public int type = 0;
    public String appid = "";
    public String gameid = "";
    public String vid = "";
    public String cover_pic = "";
    /**
     * view_num, anchor_id, duration and ts are longs, and passing them as defaults in readFrom
     * selects the long read overload; changing a field's type changes which overload runs.
     */
    public long view_num = 0;
    public String tag = "";
    public long anchor_id = 0;
    public String nick = "";
    public long duration = 0;
    public String title = "";
    public long ts = 0;
    public int source_type = 0;

    public SGameVideoMomentItem() {
    }

    /**
     * Arguments map one to one onto fields in tag order, type at tag 0 through source_type at tag
     * 12.
     */
    public SGameVideoMomentItem(int type, String appid, String gameid, String vid, String cover_pic, long view_num, String tag, long anchor_id, String nick, long duration, String title, long ts, int source_type) {
        this.type = type;
        this.appid = appid;
        this.gameid = gameid;
        this.vid = vid;
        this.cover_pic = cover_pic;
        this.view_num = view_num;
        this.tag = tag;
        this.anchor_id = anchor_id;
        this.nick = nick;
        this.duration = duration;
        this.title = title;
        this.ts = ts;
        this.source_type = source_type;
    }

    public void writeTo(JceOutputStream out) {
        // This record starts with an int at tag 0, so tag 0 is present even when every string is
        // null.
        out.write(this.type, 0);
        if (this.appid != null) {
            out.write(this.appid, 1);
        }
        if (this.gameid != null) {
            out.write(this.gameid, 2);
        }
        if (this.vid != null) {
            out.write(this.vid, 3);
        }
        if (this.cover_pic != null) {
            out.write(this.cover_pic, 4);
        }
        out.write(this.view_num, 5);
        if (this.tag != null) {
            out.write(this.tag, 6);
        }
        out.write(this.anchor_id, 7);
        if (this.nick != null) {
            out.write(this.nick, 8);
        }
        out.write(this.duration, 9);
        if (this.title != null) {
            out.write(this.title, 10);
        }
        out.write(this.ts, 11);
        out.write(this.source_type, 12);
    }

    /**
     * A tag missing from the input leaves a numeric field at its current value, while a string
     * field takes whatever readString returns for an absent optional tag.
     */
    public void readFrom(JceInputStream in) {
        this.type = in.read(this.type, 0, false);
        this.appid = in.readString(1, false);
        this.gameid = in.readString(2, false);
        this.vid = in.readString(3, false);
        this.cover_pic = in.readString(4, false);
        this.view_num = in.read(this.view_num, 5, false);
        this.tag = in.readString(6, false);
        this.anchor_id = in.read(this.anchor_id, 7, false);
        this.nick = in.readString(8, false);
        this.duration = in.read(this.duration, 9, false);
        this.title = in.readString(10, false);
        this.ts = in.read(this.ts, 11, false);
        this.source_type = in.read(this.source_type, 12, false);
    }
}
