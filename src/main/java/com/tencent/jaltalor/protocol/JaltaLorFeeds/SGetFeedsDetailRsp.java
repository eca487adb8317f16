/*
 * Holds one feed entry's detail as a JCE struct and converts it to and from the tagged binary
 * stream. writeTo emits each field under a fixed numeric tag in ascending order. It always writes
 * primitives and writes strings, lists and nested structs only when they are non-null. readFrom
 * reads the same tags back in the same order and treats every field as optional. The static cache_
 * prototypes are built once in the static initializer and handed to the stream when decoding lists
 * and nested structs. SGetFeedsListRsp and SGetLatestFeedsListRsp below use this class as their
 * list element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorGameCommunity.SGameDeveloperInfo;
import com.tencent.jaltalor.protocol.JaltaLorGameCommunity.SGamePromotionSubItem;
import com.tencent.jaltalor.protocol.JaltaLorGameCommunity.SGamePublishInfo;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SUserBasicInfo;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SFeedsPicItem;

import java.util.ArrayList;

public final class SGetFeedsDetailRsp extends JceStruct {

    /**
     * String fields start as empty strings rather than null, so a fresh instance writes them;
     * setting one to null drops its tag from the output entirely.
     */
    public String feeds_id = "";
    public long create_ts = 0;
    public long uid = 0;
    public String nick = "";
    public String head = "";
    public int type = 0;
    public String title = "";
    public String text = "";
    /**
     * List fields start null, so a default-constructed instance writes none of tags 8, 18, 20, 22
     * or 32 until a list is assigned.
     */
    public ArrayList<SFeedsPicItem> pic_list = null;
    public int news_id = 0;
    public String vid = "";
    public long duration = 0;
    /**
     * These three flags are plain booleans and go out at tags 14 to 16 on every write, false
     * included.
     */
    public boolean is_my_feeds = false;
    public boolean has_follow = false;
    public boolean has_zan = false;
    public int zan_num = 0;
    public ArrayList<SFeedsUserItem> zan_list = null;
    public int comment_num = 0;
    public ArrayList<SFeedsCommentItem> comment_list = null;
    public long online_num = 0;
    public ArrayList<SFeedsTagItem> tag_list = null;
    public int from_type = 0;
    public int news_type = 0;
    public int news_tribe_id = 0;
    public String news_post_id = "";
    public String news_url = "";
    public int news_pic_lib_size = 0;
    public int read_num = 0;
    public int vod_type = 0;
    public int live_status = 0;
    public ArrayList<SFeedsMedalItem> author_medals = null;
    public int video_play_count = 0;
    public int recomm_type = 0;
    public int source_type = 0;
    public String outer_source_id = "";
    public String src_author_id = "";
    /**
     * Nested struct fields also default to null and are only written once assigned.
     */
    public SLoginInfo login_info = null;
    public SAlgoReportInfo algo_info = null;
    public SGamePromotionSubItem game_page_info = null;
    /**
     * Defaults to -1 unlike the other numeric fields; because primitives are always written, an
     * untouched instance sends -1 at tag 42, and on read a missing tag 42 leaves the current value
     * in place, -1 on a fresh instance.
     */
    public int onwer_review_score = -1;
    public String game_review_id = "";
    public SGamePublishInfo game_pub_info = null;
    public SGameDeveloperInfo game_devel_info = null;
    public String appid = "";
    public int is_last_feeds = 0;
    public SUserBasicInfo user_info = null;
    public String ext_for_cli = "";
    public int vod_source_type = 0;

    public SGetFeedsDetailRsp() {
    }

    /**
     * Assigns every field directly in tag order with no copying or null checks, so passed-in lists
     * and structs are shared with the caller and a null argument suppresses that tag on the next
     * write.
     */
    public SGetFeedsDetailRsp(String feeds_id, long create_ts, long uid, String nick, String head, int type, String title, String text, ArrayList<SFeedsPicItem> pic_list, int news_id, String vid, long duration, boolean is_my_feeds, boolean has_follow, boolean has_zan, int zan_num, ArrayList<SFeedsUserItem> zan_list, int comment_num, ArrayList<SFeedsCommentItem> comment_list, long online_num, ArrayList<SFeedsTagItem> tag_list, int from_type, int news_type, int news_tribe_id, String news_post_id, String news_url, int news_pic_lib_size, int read_num, int vod_type, int live_status, ArrayList<SFeedsMedalItem> author_medals, int video_play_count, int recomm_type, int source_type, String outer_source_id, String src_author_id, SLoginInfo login_info, SAlgoReportInfo algo_info, SGamePromotionSubItem game_page_info, int onwer_review_score, String game_review_id, SGamePublishInfo game_pub_info, SGameDeveloperInfo game_devel_info, String appid, int is_last_feeds, SUserBasicInfo user_info, String ext_for_cli, int vod_source_type) {
        this.feeds_id = feeds_id;
        this.create_ts = create_ts;
        this.uid = uid;
        this.nick = nick;
        this.head = head;
        this.type = type;
        this.title = title;
        this.text = text;
        this.pic_list = pic_list;
        this.news_id = news_id;
        this.vid = vid;
        this.duration = duration;
        this.is_my_feeds = is_my_feeds;
        this.has_follow = has_follow;
        this.has_zan = has_zan;
        this.zan_num = zan_num;
        this.zan_list = zan_list;
        this.comment_num = comment_num;
        this.comment_list = comment_list;
        this.online_num = online_num;
        this.tag_list = tag_list;
        this.from_type = from_type;
        this.news_type = news_type;
        this.news_tribe_id = news_tribe_id;
        this.news_post_id = news_post_id;
        this.news_url = news_url;
        this.news_pic_lib_size = news_pic_lib_size;
        this.read_num = read_num;
        this.vod_type = vod_type;
        this.live_status = live_status;
        this.author_medals = author_medals;
        this.video_play_count = video_play_count;
        this.recomm_type = recomm_type;
        this.source_type = source_type;
        this.outer_source_id = outer_source_id;
        this.src_author_id = src_author_id;
        this.login_info = login_info;
        this.algo_info = algo_info;
        this.game_page_info = game_page_info;
        this.onwer_review_score = onwer_review_score;
        this.game_review_id = game_review_id;
        this.game_pub_info = game_pub_info;
        this.game_devel_info = game_devel_info;
        this.appid = appid;
        this.is_last_feeds = is_last_feeds;
        this.user_info = user_info;
        this.ext_for_cli = ext_for_cli;
        this.vod_source_type = vod_source_type;
    }

    /**
     * Read-side prototypes shared by all instances; each list holds one default element from which
     * the stream takes the element type when decoding the matching list tag.
     */
    static ArrayList<SFeedsPicItem> cache_pic_list;

    static ArrayList<SFeedsUserItem> cache_zan_list;

    static ArrayList<SFeedsCommentItem> cache_comment_list;

    static ArrayList<SFeedsTagItem> cache_tag_list;

    static ArrayList<SFeedsMedalItem> cache_author_medals;

    /**
     * Filled in the static block along with the other caches.
     */
    static int cache_recomm_type;

    static int cache_source_type;

    /**
     * Default nested-struct instances passed as templates when reading tags 38, 40, 41, 44, 45 and
     * 48.
     */
    static SLoginInfo cache_login_info;

    static SAlgoReportInfo cache_algo_info;

    static SGamePromotionSubItem cache_game_page_info;

    static SGamePublishInfo cache_game_pub_info;

    static SGameDeveloperInfo cache_game_devel_info;

    static SUserBasicInfo cache_user_info;

    /**
     * Writes fields in ascending tag order from 0 to 50, and tags 9, 11 and 39 are never used.
     * Primitives and booleans are written unconditionally, so zero and false still occupy their
     * tags, while each reference field sits behind a null check.
     */
    public void writeTo(JceOutputStream out) {
        {
            // With feeds_id null, nothing is written for tag 0 and a reader sees the field as
            // absent.
            if (null != feeds_id) {
                out.write(feeds_id, 0);
            }
        }
        // create_ts and uid are longs and are written at tags 1 and 2 without any check.
        out.write(create_ts, 1);
        out.write(uid, 2);
        {
            if (null != nick) {
                out.write(nick, 3);
            }
        }
        {
            if (null != head) {
                out.write(head, 4);
            }
        }
        out.write(type, 5);
        {
            if (null != title) {
                out.write(title, 6);
            }
        }
        {
            if (null != text) {
                out.write(text, 7);
            }
        }
        {
            // The list goes out as one value at tag 8 when non-null, including when it is empty.
            if (null != pic_list) {
                out.write(pic_list, 8);
            }
        }
        // Tag 9 is skipped both here and in readFrom; news_id goes to tag 10.
        out.write(news_id, 10);
        {
            if (null != vid) {
                // Tag 11 is likewise unused; vid sits at tag 12.
                out.write(vid, 12);
            }
        }
        out.write(duration, 13);
        out.write(is_my_feeds, 14);
        out.write(has_follow, 15);
        out.write(has_zan, 16);
        out.write(zan_num, 17);
        {
            if (null != zan_list) {
                out.write(zan_list, 18);
            }
        }
        out.write(comment_num, 19);
        {
            if (null != comment_list) {
                out.write(comment_list, 20);
            }
        }
        out.write(online_num, 21);
        {
            if (null != tag_list) {
                out.write(tag_list, 22);
            }
        }
        out.write(from_type, 23);
        out.write(news_type, 24);
        out.write(news_tribe_id, 25);
        {
            if (null != news_post_id) {
                out.write(news_post_id, 26);
            }
        }
        {
            if (null != news_url) {
                out.write(news_url, 27);
            }
        }
        out.write(news_pic_lib_size, 28);
        out.write(read_num, 29);
        out.write(vod_type, 30);
        out.write(live_status, 31);
        {
            if (null != author_medals) {
                out.write(author_medals, 32);
            }
        }
        out.write(video_play_count, 33);
        out.write(recomm_type, 34);
        out.write(source_type, 35);
        {
            if (null != outer_source_id) {
                out.write(outer_source_id, 36);
            }
        }
        {
            if (null != src_author_id) {
                out.write(src_author_id, 37);
            }
        }
        {
            if (null != login_info) {
                out.write(login_info, 38);
            }
        }
        {
            if (null != algo_info) {
                // Tag 39 is unused; algo_info follows login_info directly at tag 40.
                out.write(algo_info, 40);
            }
        }
        {
            if (null != game_page_info) {
                out.write(game_page_info, 41);
            }
        }
        // Always written, so the -1 default is sent as a real value rather than omitted.
        out.write(onwer_review_score, 42);
        {
            if (null != game_review_id) {
                out.write(game_review_id, 43);
            }
        }
        {
            if (null != game_pub_info) {
                out.write(game_pub_info, 44);
            }
        }
        {
            if (null != game_devel_info) {
                out.write(game_devel_info, 45);
            }
        }
        {
            if (null != appid) {
                out.write(appid, 46);
            }
        }
        out.write(is_last_feeds, 47);
        {
            if (null != user_info) {
                out.write(user_info, 48);
            }
        }
        {
            if (null != ext_for_cli) {
                out.write(ext_for_cli, 49);
            }
        }
        // Tag 50 is the last field, and readFrom also ends on it, so the two methods must stay
        // aligned if a tag is added.
        out.write(vod_source_type, 50);
    }

    static {
        // Runs once at class load and gives each cache list a single default element, so readFrom
        // has a prototype for every list it decodes.
        cache_pic_list = new ArrayList<SFeedsPicItem>();
        SFeedsPicItem picItem = new SFeedsPicItem();
        cache_pic_list.add(picItem);
        cache_zan_list = new ArrayList<SFeedsUserItem>();
        SFeedsUserItem userItem = new SFeedsUserItem();
        cache_zan_list.add(userItem);
        cache_comment_list = new ArrayList<SFeedsCommentItem>();
        SFeedsCommentItem commentItem = new SFeedsCommentItem();
        cache_comment_list.add(commentItem);
        cache_tag_list = new ArrayList<SFeedsTagItem>();
        SFeedsTagItem tagItem = new SFeedsTagItem();
        cache_tag_list.add(tagItem);
        cache_author_medals = new ArrayList<SFeedsMedalItem>();
        SFeedsMedalItem medalItem = new SFeedsMedalItem();
        cache_author_medals.add(medalItem);
        cache_recomm_type = 0;
        cache_source_type = 0;
        // Each nested-struct template is a default-constructed instance of the type its field
        // holds.
        cache_login_info = new SLoginInfo();
        cache_algo_info = new SAlgoReportInfo();
        cache_game_page_info = new SGamePromotionSubItem();
        cache_game_pub_info = new SGamePublishInfo();
        cache_game_devel_info = new SGameDeveloperInfo();
        cache_user_info = new SUserBasicInfo();
    }

    /**
     * Reads every tag with required set to false, so a missing tag does not fail the decode.
     * Primitive reads pass the current field value as the fallback kept when a tag is absent, for
     * example 0 on a fresh object. Reads go in the same ascending tag order that writeTo uses.
     */
    public void readFrom(JceInputStream in) {
        this.feeds_id = in.readString(0, false);
        this.create_ts = in.read(create_ts, 1, false);
        this.uid = in.read(uid, 2, false);
        this.nick = in.readString(3, false);
        this.head = in.readString(4, false);
        this.type = in.read(type, 5, false);
        this.title = in.readString(6, false);
        this.text = in.readString(7, false);
        // The unchecked cast depends on cache_pic_list holding SFeedsPicItem elements, so the
        // cache, its element and this field's generic type must change together.
        this.pic_list = (ArrayList<SFeedsPicItem>) in.read(cache_pic_list, 8, false);
        this.news_id = in.read(news_id, 10, false);
        this.vid = in.readString(12, false);
        this.duration = in.read(duration, 13, false);
        this.is_my_feeds = in.read(is_my_feeds, 14, false);
        this.has_follow = in.read(has_follow, 15, false);
        this.has_zan = in.read(has_zan, 16, false);
        this.zan_num = in.read(zan_num, 17, false);
        // Like tag 8, this cast and those for tags 20, 22 and 32 match each field's type to its
        // cache list.
        this.zan_list = (ArrayList<SFeedsUserItem>) in.read(cache_zan_list, 18, false);
        this.comment_num = in.read(comment_num, 19, false);
        this.comment_list = (ArrayList<SFeedsCommentItem>) in.read(cache_comment_list, 20, false);
        this.online_num = in.read(online_num, 21, false);
        this.tag_list = (ArrayList<SFeedsTagItem>) in.read(cache_tag_list, 22, false);
        this.from_type = in.read(from_type, 23, false);
        this.news_type = in.read(news_type, 24, false);
        this.news_tribe_id = in.read(news_tribe_id, 25, false);
        this.news_post_id = in.readString(26, false);
        this.news_url = in.readString(27, false);
        this.news_pic_lib_size = in.read(news_pic_lib_size, 28, false);
        this.read_num = in.read(read_num, 29, false);
        this.vod_type = in.read(vod_type, 30, false);
        this.live_status = in.read(live_status, 31, false);
        this.author_medals = (ArrayList<SFeedsMedalItem>) in.read(cache_author_medals, 32, false);
        this.video_play_count = in.read(video_play_count, 33, false);
        // The current recomm_type is passed as the fallback, so an absent tag 34 keeps it.
        this.recomm_type = in.read(recomm_type, 34, false);
        this.source_type = in.read(source_type, 35, false);
        this.outer_source_id = in.readString(36, false);
        this.src_author_id = in.readString(37, false);
        // Struct reads at tags 38 through 48 pass the matching static cache template and cast the
        // result back to the field's type.
        this.login_info = (SLoginInfo) in.read(cache_login_info, 38, false);
        this.algo_info = (SAlgoReportInfo) in.read(cache_algo_info, 40, false);
        this.game_page_info = (SGamePromotionSubItem) in.read(cache_game_page_info, 41, false);
        // A fresh instance that receives no tag 42 ends up with onwer_review_score still at -1.
        this.onwer_review_score = in.read(onwer_review_score, 42, false);
        this.game_review_id = in.readString(43, false);
        this.game_pub_info = (SGamePublishInfo) in.read(cache_game_pub_info, 44, false);
        this.game_devel_info = (SGameDeveloperInfo) in.read(cache_game_devel_info, 45, false);
        this.appid = in.readString(46, false);
        this.is_last_feeds = in.read(is_last_feeds, 47, false);
        this.user_info = (SUserBasicInfo) in.read(cache_user_info, 48, false);
        this.ext_for_cli = in.readString(49, false);
        // Last read, matching the final write at tag 50.
        this.vod_source_type = in.read(vod_source_type, 50, false);
    }

}
