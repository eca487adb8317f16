/*
 * Describes one voice-chat arena participant as a JCE struct of eleven flat, optional fields on
 * tags 0 to 10: identity, display strings, seat and status numbers. There are no nested structs,
 * so readFrom and writeTo work field by field in the same ascending tag order.
 * SPGGVoiceChatArenaUserCache embeds it as basic_info at tag 0.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGVoiceChatArenaUserBasicInfo extends JceStruct
{
    public String user_head_url;
    public String user_head_frame_url;
    public String user_nick;
    public String user_open_id;
    public boolean only_host;
    public int role;
    public int sex;
    public int seat_sex;
    public int show_index;
    public int user_status;
    public long user_id;

    /**
     * Every string starts empty rather than null, so a default instance writes all eleven tags.
     */
    public SPGGVoiceChatArenaUserBasicInfo()
    {
        this.user_id = 0L;
        this.user_nick = "";
        this.user_head_url = "";
        this.sex = 0;
        this.user_status = 0;
        this.user_open_id = "";
        this.role = 0;
        this.user_head_frame_url = "";
        this.only_host = false;
        this.seat_sex = 0;
        this.show_index = 0;
    }

    /**
     * Arguments come in tag order 0 to 10, which differs from the order the fields are declared
     * in.
     */
    public SPGGVoiceChatArenaUserBasicInfo(long user_id, String user_nick, String user_head_url, int sex, int user_status, String user_open_id, int role, String user_head_frame_url, boolean only_host, int seat_sex, int show_index)
    {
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
    }

    public void readFrom(JceInputStream stream)
    {
        // Numeric and boolean reads fall back to the field's current value when a tag is missing.
        // For a fresh instance, user_id, sex, user_status, role, seat_sex and show_index stay 0
        // and only_host stays false.
        this.user_id = stream.read(this.user_id, 0, false);
        // String tags 1, 2, 5 and 7 are read without a fallback argument, so their earlier values
        // are not kept the way the primitive fields are.
        this.user_nick = stream.readString(1, false);
        this.user_head_url = stream.readString(2, false);
        this.sex = stream.read(this.sex, 3, false);
        this.user_status = stream.read(this.user_status, 4, false);
        this.user_open_id = stream.readString(5, false);
        this.role = stream.read(this.role, 6, false);
        this.user_head_frame_url = stream.readString(7, false);
        this.only_host = stream.read(this.only_host, 8, false);
        this.seat_sex = stream.read(this.seat_sex, 9, false);
        this.show_index = stream.read(this.show_index, 10, false);
    }

    public void writeTo(JceOutputStream stream)
    {
        // Only the four string fields are guarded. A null one drops its tag while the primitives
        // between them are still written, so the remaining tags stay in ascending order.
        stream.write(this.user_id, 0);
        if (this.user_nick != null)
            stream.write(this.user_nick, 1);
        if (this.user_head_url != null)
            stream.write(this.user_head_url, 2);
        stream.write(this.sex, 3);
        stream.write(this.user_status, 4);
        if (this.user_open_id != null)
            stream.write(this.user_open_id, 5);
        stream.write(this.role, 6);
        if (this.user_head_frame_url != null)
            stream.write(this.user_head_frame_url, 7);
        stream.write(this.only_host, 8);
        stream.write(this.seat_sex, 9);
        stream.write(this.show_index, 10);
    }
}
