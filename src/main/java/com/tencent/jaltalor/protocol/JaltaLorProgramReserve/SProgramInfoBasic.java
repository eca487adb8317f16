/*
 * Carries the full description of one reservable program as a JCE struct: identifiers, title and
 * text, image links, timing, anchor data, counters and status flags. writeTo puts each field on
 * the wire under its own tag, 0 through 31, and readFrom pulls them back under the same tags in
 * the same ascending order. The JCE streams do the byte-level work, so this class only fixes which
 * field sits under which tag. The tag numbers, not the field names, tie an encoded message to
 * these fields, so reordering or renumbering a tag breaks compatibility with data already encoded.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SProgramInfoBasic extends JceStruct {
    /**
     * Field order matches tag order: item_id is tag 0, title tag 1, and so on up to alias_id at
     * tag 31, one tag per field with no gaps.
     */
    public int item_id = 0;
    /**
     * String fields start as "" rather than null, so a default instance writes every string tag;
     * only a null string is dropped from the stream.
     */
    public String title = "";
    public long start_time = 0L;
    public long reserve_cnt = 0L;
    public String desc = "";
    public String logo_url = "";
    public String cover_url = "";
    public String tag = "";
    public String location = "";
    public long end_time = 0L;
    public int remind_ahead_time = 0;
    public int is_top = 0;
    public int type = 0;
    public String target_id = "";
    public int reserve_status = 0;
    public int is_live = 0;
    public String anchor_name = "";
    public String anchor_face_url = "";
    public String show_start_txt = "";
    public String detail_url = "";
    public long anchor_id = 0L;
    public String appid = "";
    public int battle_id = 0;
    public String dsturl = "";
    public String vid = "";
    public int enable_reserve = 0;
    public int issueid = 0;
    public long watch_num = 0L;
    public long online = 0L;
    public String pid = "";
    public String icon_url = "";
    public long alias_id = 0L;

    public SProgramInfoBasic() {
    }

    /**
     * Assigns all 32 fields as given, with no checks; a null string passed here is later skipped
     * by writeTo rather than rejected.
     */
    public SProgramInfoBasic(int item_id, String title, long start_time, long reserve_cnt, String desc, String logo_url, String cover_url, String tag, String location, long end_time, int remind_ahead_time, int is_top, int type, String target_id, int reserve_status, int is_live, String anchor_name, String anchor_face_url, String show_start_txt, String detail_url, long anchor_id, String appid, int battle_id, String dsturl, String vid, int enable_reserve, int issueid, long watch_num, long online, String pid, String icon_url, long alias_id) {
        this.item_id = item_id;
        this.title = title;
        this.start_time = start_time;
        this.reserve_cnt = reserve_cnt;
        this.desc = desc;
        this.logo_url = logo_url;
        this.cover_url = cover_url;
        this.tag = tag;
        this.location = location;
        this.end_time = end_time;
        this.remind_ahead_time = remind_ahead_time;
        this.is_top = is_top;
        this.type = type;
        this.target_id = target_id;
        this.reserve_status = reserve_status;
        this.is_live = is_live;
        this.anchor_name = anchor_name;
        this.anchor_face_url = anchor_face_url;
        this.show_start_txt = show_start_txt;
        this.detail_url = detail_url;
        this.anchor_id = anchor_id;
        this.appid = appid;
        this.battle_id = battle_id;
        this.dsturl = dsturl;
        this.vid = vid;
        this.enable_reserve = enable_reserve;
        this.issueid = issueid;
        this.watch_num = watch_num;
        this.online = online;
        this.pid = pid;
        this.icon_url = icon_url;
        this.alias_id = alias_id;
    }

    /**
     * Numeric fields are always written, even when zero; a string is written only when non-null.
     * For example, with title and desc null, the stream carries tags 0, 2, 3, 5, 6 and onward,
     * with 1 and 4 missing.
     */
    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.item_id, 0);
        if (this.title != null) {
            os.write(this.title, 1);
        }
        os.write(this.start_time, 2);
        os.write(this.reserve_cnt, 3);
        if (this.desc != null) {
            os.write(this.desc, 4);
        }
        if (this.logo_url != null) {
            os.write(this.logo_url, 5);
        }
        if (this.cover_url != null) {
            os.write(this.cover_url, 6);
        }
        if (this.tag != null) {
            os.write(this.tag, 7);
        }
        if (this.location != null) {
            os.write(this.location, 8);
        }
        os.write(this.end_time, 9);
        os.write(this.remind_ahead_time, 10);
        os.write(this.is_top, 11);
        os.write(this.type, 12);
        if (this.target_id != null) {
            os.write(this.target_id, 13);
        }
        os.write(this.reserve_status, 14);
        os.write(this.is_live, 15);
        if (this.anchor_name != null) {
            os.write(this.anchor_name, 16);
        }
        if (this.anchor_face_url != null) {
            os.write(this.anchor_face_url, 17);
        }
        if (this.show_start_txt != null) {
            os.write(this.show_start_txt, 18);
        }
        if (this.detail_url != null) {
            os.write(this.detail_url, 19);
        }
        os.write(this.anchor_id, 20);
        if (this.appid != null) {
            os.write(this.appid, 21);
        }
        os.write(this.battle_id, 22);
        if (this.dsturl != null) {
            os.write(this.dsturl, 23);
        }
        if (this.vid != null) {
            os.write(this.vid, 24);
        }
        os.write(this.enable_reserve, 25);
        os.write(this.issueid, 26);
        os.write(this.watch_num, 27);
        os.write(this.online, 28);
        if (this.pid != null) {
            os.write(this.pid, 29);
        }
        if (this.icon_url != null) {
            os.write(this.icon_url, 30);
        }
        os.write(this.alias_id, 31);
    }

    /**
     * Every tag is read as optional, so an encoding that lacks some tags still decodes. Numeric
     * reads pass the field's current value as the fallback, so an absent tag leaves that field
     * unchanged. readString takes no fallback, so an absent string tag does not keep the field's
     * earlier value.
     */
    @Override
    public void readFrom(JceInputStream is) {
        // Reads go in the same ascending tag order that writeTo uses, which keeps the decoder
        // moving forward through the stream.
        this.item_id = is.read(this.item_id, 0, false);
        this.title = is.readString(1, false);
        this.start_time = is.read(this.start_time, 2, false);
        this.reserve_cnt = is.read(this.reserve_cnt, 3, false);
        this.desc = is.readString(4, false);
        this.logo_url = is.readString(5, false);
        this.cover_url = is.readString(6, false);
        this.tag = is.readString(7, false);
        this.location = is.readString(8, false);
        this.end_time = is.read(this.end_time, 9, false);
        this.remind_ahead_time = is.read(this.remind_ahead_time, 10, false);
        this.is_top = is.read(this.is_top, 11, false);
        this.type = is.read(this.type, 12, false);
        this.target_id = is.readString(13, false);
        this.reserve_status = is.read(this.reserve_status, 14, false);
        this.is_live = is.read(this.is_live, 15, false);
        this.anchor_name = is.readString(16, false);
        this.anchor_face_url = is.readString(17, false);
        this.show_start_txt = is.readString(18, false);
        this.detail_url = is.readString(19, false);
        this.anchor_id = is.read(this.anchor_id, 20, false);
        this.appid = is.readString(21, false);
        this.battle_id = is.read(this.battle_id, 22, false);
        this.dsturl = is.readString(23, false);
        this.vid = is.readString(24, false);
        this.enable_reserve = is.read(this.enable_reserve, 25, false);
        this.issueid = is.read(this.issueid, 26, false);
        this.watch_num = is.read(this.watch_num, 27, false);
        this.online = is.read(this.online, 28, false);
        this.pid = is.readString(29, false);
        this.icon_url = is.readString(30, false);
        this.alias_id = is.read(this.alias_id, 31, false);
    }
}
