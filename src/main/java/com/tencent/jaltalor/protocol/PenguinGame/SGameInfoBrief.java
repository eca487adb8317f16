/*
 * Holds one game's summary record and converts it to and from JCE tagged binary form. writeTo
 * emits each field under a fixed tag from 0 to 45 in ascending order, and readFrom reads the same
 * tags back into the same fields. Because of this, the two methods and any peer decoding these
 * bytes must agree on every tag number. Every field is read as optional, so a message carrying
 * only some tags still decodes. The static cache lists are shared by all instances and are used
 * only as templates when decoding the two list fields.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGameInfoBrief extends JceStruct {
    /**
     * Decoding template for tag 12. readFrom passes this list to the stream, and its single
     * SPicListItem entry tells the decoder what element type to build. It is shared across all
     * instances and filled once in the static block.
     */
    static ArrayList<SPicListItem> cache_pic_list = new ArrayList<>();
    /**
     * Same role for tag 23, with one SCoinGiftRankInfo as the sample element. It is created in the
     * static block rather than at its declaration.
     */
    static ArrayList<SCoinGiftRankInfo> cache_coin_gift_rank;
    static int cache_recommended_clarity_value;
    public String appid = "";
    public String game_name = "";
    public String icon_url = "";
    /**
     * Declared long, so writeTo and readFrom select the long overloads of the stream's write and
     * read for tag 3. Changing it to int would change the overload chosen on both sides.
     */
    public long last_modify_time = 0;
    public int category_id = 0;
    public String cover_img = "";
    public String banner_img = "";
    public String brief = "";
    public String tag = "";
    public String ams_short_name = "";
    public String android_download_url = "";
    public String android_package_name = "";
    /**
     * Null until set or decoded. While it is null, writeTo leaves tag 12 out of the output
     * entirely rather than writing an empty list.
     */
    public ArrayList<SPicListItem> pic_list = null;
    public String slogan = "";
    public int video_id = 0;
    public String short_name = "";
    public String ios_app_store_url = "";
    public String ios_url_schema = "";
    public int id = 0;
    public int rankid = 0;
    public int sort_weight = 0;
    public int is_use_gamecenter_url = 0;
    public String index_cover_img = "";
    /**
     * Null until set or decoded. While it is null, writeTo omits tag 23, so the output jumps from
     * tag 22 to tag 24.
     */
    public ArrayList<SCoinGiftRankInfo> coin_gift_rank = null;
    public int show_type = 0;
    public String wl_table_name = "";
    public int recommended_clarity_value = 0;
    public int off_line_fans_rank = 0;
    public int is_vertical = 0;
    public int need_bind = 0;
    public String bundle_id = "";
    public String bind_tips = "";
    /**
     * Long like last_modify_time, new_game_start and new_game_end, so tag 32 goes through the long
     * overloads.
     */
    public long search_unique_id = 0;
    public String wx_appid = "";
    public String attr_json_str = "";
    public int is_new_game = 0;
    public long new_game_start = 0;
    public long new_game_end = 0;
    public int download_state = 0;
    public String aio_pic_url = "";
    public int is_game_category = 0;
    public String attach_game_category = "";
    public int watermark_xPos = 0;
    public int watermark_yPos = 0;
    public int is_show_live_helper = 0;
    public int game_type = 0;

    static {
        // Runs once at class load, before any readFrom call, so both templates already hold their
        // sample element when first used.
        cache_pic_list.add(new SPicListItem());
        cache_coin_gift_rank = new ArrayList<>();
        cache_coin_gift_rank.add(new SCoinGiftRankInfo());
        cache_recommended_clarity_value = 0;
    }

    public SGameInfoBrief() {
    }

    /**
     * Assigns every field from the argument of the same name, in tag order. Strings and lists are
     * kept as the given references, not copied, so later edits by the caller to pic_list or
     * coin_gift_rank show up here. Null arguments are accepted and make writeTo skip those tags.
     */
    public SGameInfoBrief(String appid, String game_name, String icon_url, long last_modify_time, int category_id, String cover_img, String banner_img, String brief, String tag, String ams_short_name, String android_download_url, String android_package_name, ArrayList<SPicListItem> pic_list, String slogan, int video_id, String short_name, String ios_app_store_url, String ios_url_schema, int id, int rankid, int sort_weight, int is_use_gamecenter_url, String index_cover_img, ArrayList<SCoinGiftRankInfo> coin_gift_rank, int show_type, String wl_table_name, int recommended_clarity_value, int off_line_fans_rank, int is_vertical, int need_bind, String bundle_id, String bind_tips, long search_unique_id, String wx_appid, String attr_json_str, int is_new_game, long new_game_start, long new_game_end, int download_state, String aio_pic_url, int is_game_category, String attach_game_category, int watermark_xPos, int watermark_yPos, int is_show_live_helper, int game_type) {
        this.appid = appid;
        this.game_name = game_name;
        this.icon_url = icon_url;
        this.last_modify_time = last_modify_time;
        this.category_id = category_id;
        this.cover_img = cover_img;
        this.banner_img = banner_img;
        this.brief = brief;
        this.tag = tag;
        this.ams_short_name = ams_short_name;
        this.android_download_url = android_download_url;
        this.android_package_name = android_package_name;
        this.pic_list = pic_list;
        this.slogan = slogan;
        this.video_id = video_id;
        this.short_name = short_name;
        this.ios_app_store_url = ios_app_store_url;
        this.ios_url_schema = ios_url_schema;
        this.id = id;
        this.rankid = rankid;
        this.sort_weight = sort_weight;
        this.is_use_gamecenter_url = is_use_gamecenter_url;
        this.index_cover_img = index_cover_img;
        this.coin_gift_rank = coin_gift_rank;
        this.show_type = show_type;
        this.wl_table_name = wl_table_name;
        this.recommended_clarity_value = recommended_clarity_value;
        this.off_line_fans_rank = off_line_fans_rank;
        this.is_vertical = is_vertical;
        this.need_bind = need_bind;
        this.bundle_id = bundle_id;
        this.bind_tips = bind_tips;
        this.search_unique_id = search_unique_id;
        this.wx_appid = wx_appid;
        this.attr_json_str = attr_json_str;
        this.is_new_game = is_new_game;
        this.new_game_start = new_game_start;
        this.new_game_end = new_game_end;
        this.download_state = download_state;
        this.aio_pic_url = aio_pic_url;
        this.is_game_category = is_game_category;
        this.attach_game_category = attach_game_category;
        this.watermark_xPos = watermark_xPos;
        this.watermark_yPos = watermark_yPos;
        this.is_show_live_helper = is_show_live_helper;
        this.game_type = game_type;
    }

    /**
     * Writes the fields in ascending tag order, 0 through 45. Strings and the two lists are
     * written only when non-null, so a null leaves a gap that the reader sees as an absent tag.
     * Numeric fields have no null state and are written every time, even at zero. For example,
     * with brief null and tag null the output goes from tag 6 straight to tag 9.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null appid omits tag 0 altogether; the "" default is still written as an empty string.
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 0);
        }
        if (this.game_name != null) {
            jceOutputStream.write(this.game_name, 1);
        }
        if (this.icon_url != null) {
            jceOutputStream.write(this.icon_url, 2);
        }
        // last_modify_time and category_id are primitives, so tags 3 and 4 are always present in
        // the output.
        jceOutputStream.write(this.last_modify_time, 3);
        jceOutputStream.write(this.category_id, 4);
        if (this.cover_img != null) {
            jceOutputStream.write(this.cover_img, 5);
        }
        if (this.banner_img != null) {
            jceOutputStream.write(this.banner_img, 6);
        }
        if (this.brief != null) {
            jceOutputStream.write(this.brief, 7);
        }
        if (this.tag != null) {
            jceOutputStream.write(this.tag, 8);
        }
        if (this.ams_short_name != null) {
            jceOutputStream.write(this.ams_short_name, 9);
        }
        if (this.android_download_url != null) {
            jceOutputStream.write(this.android_download_url, 10);
        }
        if (this.android_package_name != null) {
            jceOutputStream.write(this.android_package_name, 11);
        }
        // Written as one tagged list value. An empty but non-null list is still written; only null
        // skips the tag.
        if (this.pic_list != null) {
            jceOutputStream.write(this.pic_list, 12);
        }
        if (this.slogan != null) {
            jceOutputStream.write(this.slogan, 13);
        }
        jceOutputStream.write(this.video_id, 14);
        if (this.short_name != null) {
            jceOutputStream.write(this.short_name, 15);
        }
        if (this.ios_app_store_url != null) {
            jceOutputStream.write(this.ios_app_store_url, 16);
        }
        if (this.ios_url_schema != null) {
            jceOutputStream.write(this.ios_url_schema, 17);
        }
        // Tags 18 to 21 are consecutive ints and are always written, so only null strings or lists
        // create gaps in this range.
        jceOutputStream.write(this.id, 18);
        jceOutputStream.write(this.rankid, 19);
        jceOutputStream.write(this.sort_weight, 20);
        jceOutputStream.write(this.is_use_gamecenter_url, 21);
        if (this.index_cover_img != null) {
            jceOutputStream.write(this.index_cover_img, 22);
        }
        if (this.coin_gift_rank != null) {
            jceOutputStream.write(this.coin_gift_rank, 23);
        }
        jceOutputStream.write(this.show_type, 24);
        if (this.wl_table_name != null) {
            jceOutputStream.write(this.wl_table_name, 25);
        }
        jceOutputStream.write(this.recommended_clarity_value, 26);
        jceOutputStream.write(this.off_line_fans_rank, 27);
        jceOutputStream.write(this.is_vertical, 28);
        jceOutputStream.write(this.need_bind, 29);
        if (this.bundle_id != null) {
            jceOutputStream.write(this.bundle_id, 30);
        }
        if (this.bind_tips != null) {
            jceOutputStream.write(this.bind_tips, 31);
        }
        jceOutputStream.write(this.search_unique_id, 32);
        if (this.wx_appid != null) {
            jceOutputStream.write(this.wx_appid, 33);
        }
        if (this.attr_json_str != null) {
            jceOutputStream.write(this.attr_json_str, 34);
        }
        jceOutputStream.write(this.is_new_game, 35);
        jceOutputStream.write(this.new_game_start, 36);
        jceOutputStream.write(this.new_game_end, 37);
        jceOutputStream.write(this.download_state, 38);
        if (this.aio_pic_url != null) {
            jceOutputStream.write(this.aio_pic_url, 39);
        }
        jceOutputStream.write(this.is_game_category, 40);
        if (this.attach_game_category != null) {
            jceOutputStream.write(this.attach_game_category, 41);
        }
        jceOutputStream.write(this.watermark_xPos, 42);
        jceOutputStream.write(this.watermark_yPos, 43);
        jceOutputStream.write(this.is_show_live_helper, 44);
        jceOutputStream.write(this.game_type, 45);
    }

    /**
     * Fills this object from the stream by tag, in the same ascending order writeTo uses. Every
     * read passes false for the required flag, so a missing tag does not fail the decode. Numeric
     * reads pass the field's current value as the fallback, while readString gets no fallback from
     * the object. Decoding into a reused instance therefore keeps stale numbers for absent tags: a
     * category_id of 7 stays 7 when tag 4 is missing.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // String fields take whatever readString returns, so their "" initializers are not
        // supplied as fallbacks.
        this.appid = jceInputStream.readString(0, false);
        this.game_name = jceInputStream.readString(1, false);
        this.icon_url = jceInputStream.readString(2, false);
        // Passing this.last_modify_time both supplies the fallback and selects the long overload,
        // matching the long written for tag 3.
        this.last_modify_time = jceInputStream.read(this.last_modify_time, 3, false);
        this.category_id = jceInputStream.read(this.category_id, 4, false);
        this.cover_img = jceInputStream.readString(5, false);
        this.banner_img = jceInputStream.readString(6, false);
        this.brief = jceInputStream.readString(7, false);
        this.tag = jceInputStream.readString(8, false);
        this.ams_short_name = jceInputStream.readString(9, false);
        this.android_download_url = jceInputStream.readString(10, false);
        this.android_package_name = jceInputStream.readString(11, false);
        // The shared cache list is given as the template, and the decoded result is cast to
        // ArrayList. The cast is unchecked, so the element type depends on the template holding an
        // SPicListItem.
        this.pic_list = (ArrayList) jceInputStream.read(cache_pic_list, 12, false);
        this.slogan = jceInputStream.readString(13, false);
        this.video_id = jceInputStream.read(this.video_id, 14, false);
        this.short_name = jceInputStream.readString(15, false);
        this.ios_app_store_url = jceInputStream.readString(16, false);
        this.ios_url_schema = jceInputStream.readString(17, false);
        this.id = jceInputStream.read(this.id, 18, false);
        this.rankid = jceInputStream.read(this.rankid, 19, false);
        this.sort_weight = jceInputStream.read(this.sort_weight, 20, false);
        this.is_use_gamecenter_url = jceInputStream.read(this.is_use_gamecenter_url, 21, false);
        this.index_cover_img = jceInputStream.readString(22, false);
        // Same pattern for tag 23, using the SCoinGiftRankInfo template.
        this.coin_gift_rank = (ArrayList) jceInputStream.read(cache_coin_gift_rank, 23, false);
        this.show_type = jceInputStream.read(this.show_type, 24, false);
        this.wl_table_name = jceInputStream.readString(25, false);
        this.recommended_clarity_value = jceInputStream.read(this.recommended_clarity_value, 26, false);
        this.off_line_fans_rank = jceInputStream.read(this.off_line_fans_rank, 27, false);
        this.is_vertical = jceInputStream.read(this.is_vertical, 28, false);
        this.need_bind = jceInputStream.read(this.need_bind, 29, false);
        this.bundle_id = jceInputStream.readString(30, false);
        this.bind_tips = jceInputStream.readString(31, false);
        this.search_unique_id = jceInputStream.read(this.search_unique_id, 32, false);
        this.wx_appid = jceInputStream.readString(33, false);
        this.attr_json_str = jceInputStream.readString(34, false);
        this.is_new_game = jceInputStream.read(this.is_new_game, 35, false);
        this.new_game_start = jceInputStream.read(this.new_game_start, 36, false);
        this.new_game_end = jceInputStream.read(this.new_game_end, 37, false);
        this.download_state = jceInputStream.read(this.download_state, 38, false);
        this.aio_pic_url = jceInputStream.readString(39, false);
        this.is_game_category = jceInputStream.read(this.is_game_category, 40, false);
        this.attach_game_category = jceInputStream.readString(41, false);
        this.watermark_xPos = jceInputStream.read(this.watermark_xPos, 42, false);
        this.watermark_yPos = jceInputStream.read(this.watermark_yPos, 43, false);
        this.is_show_live_helper = jceInputStream.read(this.is_show_live_helper, 44, false);
        // Tag 45 is the highest tag this method reads; any higher tags a peer sends are not
        // assigned to a field.
        this.game_type = jceInputStream.read(this.game_type, 45, false);
    }
}
