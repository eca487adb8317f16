/*
 * Stores a user profile record as a JCE struct with 28 tagged fields, from nick_name at tag 0 to
 * rename_times_by_card at tag 27. readFrom marks tags 0 to 11 as required and the rest as
 * optional, so a stream lacking any of the first twelve is rejected while records without later
 * tags still load. Two values reuse other structs: a list of SPGGAnchorFansGroupInfo at tag 14 and
 * an SPGGUserParentControl at tag 23. Each is decoded through a static template built once in the
 * static block.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SPGGUserProfile extends JceStruct
{
    /**
     * Field initializers set the same defaults that the no-arg constructor assigns again.
     * parent_control and fans_group start null, so writeTo omits tags 23 and 14 until they are
     * set.
     */
    public SPGGUserParentControl parent_control = null;
    public String mobile = "";
    public int max_face_size = 0;
    public int complete_banned = 0;
    public String face_url = "";
    public int role = 0;
    public long face_update_ts = 0L;
    public ArrayList<SPGGAnchorFansGroupInfo> fans_group = null;
    public String portrait_url = "";
    public int anchor_type = 0;
    public String city = "";
    public int rename_times_by_card = 0;
    public long alias_id = 0L;
    public int nick_filtered = 0;
    public int login_type = 0;
    public int last_update_nick_ts = 0;
    public int sex = 0;
    public String country = "";
    public int privacy = 0;
    public long register_ts_backup = 0L;
    public long register_ts = 0L;
    public String nick_name = "";
    public int show_tips = 0;
    public int sign_style = 0;
    public String province = "";
    public String brief = "";
    public int rename_times = 0;
    public String poster_url = "";
    /**
     * Templates shared by every instance and created once in the static block. readFrom hands them
     * to the stream so it knows which type to build for tags 14 and 23.
     */
    static SPGGUserParentControl cache_parent_control;
    static int cache_privacy;
    static int cache_login_type;
    static int cache_role;
    static ArrayList<SPGGAnchorFansGroupInfo> cache_fans_group;
    static int cache_anchor_type;
    static int cache_sex;
    static int cache_sign_style;

    static
    {
        // The one placeholder element tells the decoder that tag 14 holds SPGGAnchorFansGroupInfo
        // entries, since the list's generic type is erased at runtime.
        cache_fans_group = new ArrayList();
        SPGGAnchorFansGroupInfo fansGroupInfo = new SPGGAnchorFansGroupInfo();
        cache_fans_group.add(fansGroupInfo);
        cache_sign_style = 0;
        cache_anchor_type = 0;
        // Template for tag 23. Its fields keep the defaults set by the SPGGUserParentControl
        // no-arg constructor.
        cache_parent_control = new SPGGUserParentControl();
    }

    public SPGGUserProfile()
    {
        this.nick_name = "";
        this.face_url = "";
        this.max_face_size = 0;
        this.face_update_ts = 0L;
        this.sex = 0;
        this.city = "";
        this.province = "";
        this.country = "";
        this.register_ts = 0L;
        this.login_type = 0;
        this.role = 0;
        this.privacy = 0;
        this.brief = "";
        this.poster_url = "";
        this.fans_group = null;
        this.sign_style = 0;
        this.anchor_type = 0;
        this.mobile = "";
        this.show_tips = 0;
        this.register_ts_backup = 0L;
        this.complete_banned = 0;
        this.nick_filtered = 0;
        this.last_update_nick_ts = 0;
        this.parent_control = null;
        this.rename_times = 0;
        this.alias_id = 0L;
        this.portrait_url = "";
        this.rename_times_by_card = 0;
    }

    /**
     * Arguments follow tag order 0 to 27. The list and parent_control are stored as given, not
     * copied, so later changes by the caller show in this profile and in what writeTo emits.
     */
    public SPGGUserProfile(String nick_name, String face_url, int max_face_size, long face_update_ts, int sex, String city, String province, String country, long register_ts, int login_type, int role, int privacy, String brief, String poster_url, ArrayList<SPGGAnchorFansGroupInfo> fans_group, int sign_style, int anchor_type, String mobile, int show_tips, long register_ts_backup, int complete_banned, int nick_filtered, int last_update_nick_ts, SPGGUserParentControl parent_control, int rename_times, long alias_id, String portrait_url, int rename_times_by_card)
    {
        this.nick_name = nick_name;
        this.face_url = face_url;
        this.max_face_size = max_face_size;
        this.face_update_ts = face_update_ts;
        this.sex = sex;
        this.city = city;
        this.province = province;
        this.country = country;
        this.register_ts = register_ts;
        this.login_type = login_type;
        this.role = role;
        this.privacy = privacy;
        this.brief = brief;
        this.poster_url = poster_url;
        this.fans_group = fans_group;
        this.sign_style = sign_style;
        this.anchor_type = anchor_type;
        this.mobile = mobile;
        this.show_tips = show_tips;
        this.register_ts_backup = register_ts_backup;
        this.complete_banned = complete_banned;
        this.nick_filtered = nick_filtered;
        this.last_update_nick_ts = last_update_nick_ts;
        this.parent_control = parent_control;
        this.rename_times = rename_times;
        this.alias_id = alias_id;
        this.portrait_url = portrait_url;
        this.rename_times_by_card = rename_times_by_card;
    }

    /**
     * Reads tags in ascending order, matching the order writeTo writes them. Tag numbers are the
     * wire contract shared with peers, so renumbering one breaks compatibility.
     */
    public void readFrom(JceInputStream stream)
    {
        // Tags 0 to 11 pass true as the required flag, so a stream missing any of them is rejected
        // instead of leaving a default.
        this.nick_name = stream.readString(0, true);
        this.face_url = stream.readString(1, true);
        this.max_face_size = stream.read(this.max_face_size, 2, true);
        this.face_update_ts = stream.read(this.face_update_ts, 3, true);
        this.sex = stream.read(this.sex, 4, true);
        this.city = stream.readString(5, true);
        this.province = stream.readString(6, true);
        this.country = stream.readString(7, true);
        this.register_ts = stream.read(this.register_ts, 8, true);
        this.login_type = stream.read(this.login_type, 9, true);
        this.role = stream.read(this.role, 10, true);
        this.privacy = stream.read(this.privacy, 11, true);
        // From tag 12 on, every field is optional. Numeric reads fall back to the current field
        // value, so a reused instance keeps its old numbers for tags the stream lacks.
        this.brief = stream.readString(12, false);
        this.poster_url = stream.readString(13, false);
        // Decoded with the shared template and cast back to a raw ArrayList. The element type
        // comes from the template's placeholder, not from the field's declared generic type.
        this.fans_group = ((ArrayList)stream.read(cache_fans_group, 14, false));
        this.sign_style = stream.read(this.sign_style, 15, false);
        this.anchor_type = stream.read(this.anchor_type, 16, false);
        this.mobile = stream.readString(17, false);
        this.show_tips = stream.read(this.show_tips, 18, false);
        this.register_ts_backup = stream.read(this.register_ts_backup, 19, false);
        this.complete_banned = stream.read(this.complete_banned, 20, false);
        this.nick_filtered = stream.read(this.nick_filtered, 21, false);
        this.last_update_nick_ts = stream.read(this.last_update_nick_ts, 22, false);
        // Nested struct read through cache_parent_control. The cast holds because the template
        // passed is of this same type.
        this.parent_control = ((SPGGUserParentControl)stream.read(cache_parent_control, 23, false));
        this.rename_times = stream.read(this.rename_times, 24, false);
        this.alias_id = stream.read(this.alias_id, 25, false);
        this.portrait_url = stream.readString(26, false);
        this.rename_times_by_card = stream.read(this.rename_times_by_card, 27, false);
    }

    /**
     * Writes every tag in the order readFrom reads them, so a written profile can be read back
     * field for field.
     */
    public void writeTo(JceOutputStream stream)
    {
        // Tags 0 to 11 go out unconditionally because the reader requires all of them.
        stream.write(this.nick_name, 0);
        stream.write(this.face_url, 1);
        stream.write(this.max_face_size, 2);
        stream.write(this.face_update_ts, 3);
        stream.write(this.sex, 4);
        stream.write(this.city, 5);
        stream.write(this.province, 6);
        stream.write(this.country, 7);
        stream.write(this.register_ts, 8);
        stream.write(this.login_type, 9);
        stream.write(this.role, 10);
        stream.write(this.privacy, 11);
        // From here, optional references are written only when non-null. An omitted tag reads back
        // as absent, not as an empty value.
        if (this.brief != null)
            stream.write(this.brief, 12);
        if (this.poster_url != null)
            stream.write(this.poster_url, 13);
        if (this.fans_group != null)
            stream.write(this.fans_group, 14);
        stream.write(this.sign_style, 15);
        stream.write(this.anchor_type, 16);
        if (this.mobile != null)
            stream.write(this.mobile, 17);
        stream.write(this.show_tips, 18);
        stream.write(this.register_ts_backup, 19);
        stream.write(this.complete_banned, 20);
        stream.write(this.nick_filtered, 21);
        stream.write(this.last_update_nick_ts, 22);
        if (this.parent_control != null)
            stream.write(this.parent_control, 23);
        stream.write(this.rename_times, 24);
        stream.write(this.alias_id, 25);
        if (this.portrait_url != null)
            stream.write(this.portrait_url, 26);
        stream.write(this.rename_times_by_card, 27);
    }
}
