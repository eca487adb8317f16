/*
 * Per-user record of thirteen fields under JCE tags 0 to 12: ids, nickname, image URLs, sex and
 * seat sex, status, role, display index and two flags. writeTo emits every numeric and boolean
 * field and skips each null string. readFrom reads all thirteen tags as optional, in the same
 * order. The tag attached to each field is the wire contract, so both methods must keep the same
 * tag for the same field.
 */
package com.tencent.jaltalor.protocol.JaltaLorAudienceList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGAudienceUserBasicInfo extends JceStruct {
    public long user_id = 0;
    public String user_nick = "";
    public String user_head_url = "";
    public int sex = 0;
    public int user_status = 0;
    public String user_open_id = "";
    public int role = 0;
    public String user_head_frame_url = "";
    public boolean only_host = false;
    public int seat_sex = 0;
    public int show_index = 0;
    public boolean is_vice = false;
    public String user_on_board_effect_url = "";

    public SPGGAudienceUserBasicInfo() {
    }

    /**
     * Copies all thirteen arguments as given, nulls included; writeTo later leaves out any null
     * string.
     */
    public SPGGAudienceUserBasicInfo(long user_id, String user_nick, String user_head_url, int sex, int user_status, String user_open_id, int role, String user_head_frame_url, boolean only_host, int seat_sex, int show_index, boolean is_vice, String user_on_board_effect_url) {
        this.user_id = user_id;
        this.user_nick = user_nick;
        this.user_head_url = user_head_url;
        this.sex = sex;
        this.user_status = user_status;
        this.user_open_id = user_open_id;
        this.role = role;
        this.user_head_frame_url = user_head_frame_url;
        this.only_host = only_host;
        this.seat_sex = seat_sex;
        this.show_index = show_index;
        this.is_vice = is_vice;
        this.user_on_board_effect_url = user_on_board_effect_url;
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.write(this.user_id, 0);
        // Five string fields, at tags 1, 2, 5, 7 and 12, are guarded like this. Each null one
        // leaves its tag absent, while the numeric tags between them are still written.
        if (this.user_nick != null) {
            paramJceOutputStream.write(this.user_nick, 1);
        }
        if (this.user_head_url != null) {
            paramJceOutputStream.write(this.user_head_url, 2);
        }
        paramJceOutputStream.write(this.sex, 3);
        paramJceOutputStream.write(this.user_status, 4);
        if (this.user_open_id != null) {
            paramJceOutputStream.write(this.user_open_id, 5);
        }
        paramJceOutputStream.write(this.role, 6);
        if (this.user_head_frame_url != null) {
            paramJceOutputStream.write(this.user_head_frame_url, 7);
        }
        // The booleans at tags 8 and 11 are always written, so false is sent explicitly rather
        // than omitted.
        paramJceOutputStream.write(this.only_host, 8);
        paramJceOutputStream.write(this.seat_sex, 9);
        paramJceOutputStream.write(this.show_index, 10);
        paramJceOutputStream.write(this.is_vice, 11);
        if (this.user_on_board_effect_url != null) {
            paramJceOutputStream.write(this.user_on_board_effect_url, 12);
        }
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.user_id = paramJceInputStream.read(this.user_id, 0, false);
        // String reads pass no fallback, so a missing tag does not yield the empty-string
        // initializers. Numeric and boolean reads instead keep the current field value.
        this.user_nick = paramJceInputStream.readString(1, false);
        this.user_head_url = paramJceInputStream.readString(2, false);
        this.sex = paramJceInputStream.read(this.sex, 3, false);
        this.user_status = paramJceInputStream.read(this.user_status, 4, false);
        this.user_open_id = paramJceInputStream.readString(5, false);
        this.role = paramJceInputStream.read(this.role, 6, false);
        this.user_head_frame_url = paramJceInputStream.readString(7, false);
        this.only_host = paramJceInputStream.read(this.only_host, 8, false);
        this.seat_sex = paramJceInputStream.read(this.seat_sex, 9, false);
        this.show_index = paramJceInputStream.read(this.show_index, 10, false);
        this.is_vice = paramJceInputStream.read(this.is_vice, 11, false);
        this.user_on_board_effect_url = paramJceInputStream.readString(12, false);
    }
}
