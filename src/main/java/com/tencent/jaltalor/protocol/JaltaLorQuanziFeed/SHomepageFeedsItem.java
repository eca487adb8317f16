/*
 * Holds one homepage feed entry as a JCE struct and converts it to and from tagged binary form.
 * writeTo and readFrom share tags 0 to 22, one per field in declaration order. Nested values use
 * other structs: picture and comment lists, a topic block and a video block, each encoded by its
 * own writeTo and readFrom. The static cache_ objects are only type templates that readFrom hands
 * to the stream. Every tag is optional on read, so partial data decodes without error.
 */
package com.tencent.jaltalor.protocol.JaltaLorQuanziFeed;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentItem;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SFeedsPicItem;

import java.util.ArrayList;

public final class SHomepageFeedsItem
        extends JceStruct {

    public String feeds_id = "";

    public int type = 0;

    public String title = "";

    /**
     * Null until set or decoded; while it is null, writeTo leaves tag 3 out entirely.
     */
    public ArrayList<SFeedsPicItem> pic_list = null;

    public long author_id = 0;

    public String head_url = "";

    public String nick_name = "";

    /**
     * Defaults to true, and readFrom passes this value as the fallback for tag 7. A new instance
     * decoded from data without tag 7 therefore reports true, not false.
     */
    public boolean has_follow = true;

    public int tag_type = 0;

    public long quanzi_id = 0;

    public String quanzi_name = "";

    public String quanzi_icon = "";

    public int quanzi_feed_num = 0;

    public int zan_num = 0;

    public int comment_num = 0;

    /**
     * Same rule as has_follow: absent tag 15 on a new instance reads as true.
     */
    public boolean has_zan = true;

    public ArrayList<SCommentItem> hot_comment = null;

    public STopicInfo topic_info = null;

    public SVodInfo vod_info = null;

    public String content = "";

    public long create_ts = 0;

    public int source_type = 0;

    public int read_num = 0;

    public SHomepageFeedsItem() {
    }

    /**
     * Stores every argument as given, with no null checks. A null reference field later just drops
     * its tag from writeTo.
     */
    public SHomepageFeedsItem(String feeds_id, int type, String title, ArrayList<SFeedsPicItem> pic_list, long author_id,
                              String head_url, String nick_name, boolean has_follow, int tag_type, long quanzi_id,
                              String quanzi_name, String quanzi_icon, int quanzi_feed_num, int zan_num, int comment_num,
                              boolean has_zan, ArrayList<SCommentItem> hot_comment, STopicInfo topic_info,
                              SVodInfo vod_info, String content, long create_ts, int source_type, int read_num) {
        this.feeds_id = feeds_id;
        this.type = type;
        this.title = title;
        this.pic_list = pic_list;
        this.author_id = author_id;
        this.head_url = head_url;
        this.nick_name = nick_name;
        this.has_follow = has_follow;
        this.tag_type = tag_type;
        this.quanzi_id = quanzi_id;
        this.quanzi_name = quanzi_name;
        this.quanzi_icon = quanzi_icon;
        this.quanzi_feed_num = quanzi_feed_num;
        this.zan_num = zan_num;
        this.comment_num = comment_num;
        this.has_zan = has_zan;
        this.hot_comment = hot_comment;
        this.topic_info = topic_info;
        this.vod_info = vod_info;
        this.content = content;
        this.create_ts = create_ts;
        this.source_type = source_type;
        this.read_num = read_num;
    }

    /**
     * Writes fields in ascending tag order. Reference fields are guarded so a null is omitted
     * rather than written. Primitives are always written, even when they hold their defaults.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.feeds_id) {
            _os.write(this.feeds_id, 0);
        }
        _os.write(this.type, 1);
        if (null != this.title) {
            _os.write(this.title, 2);
        }
        if (null != this.pic_list) {
            _os.write(this.pic_list, 3);
        }
        _os.write(this.author_id, 4);
        if (null != this.head_url) {
            _os.write(this.head_url, 5);
        }
        if (null != this.nick_name) {
            _os.write(this.nick_name, 6);
        }
        _os.write(this.has_follow, 7);
        _os.write(this.tag_type, 8);
        _os.write(this.quanzi_id, 9);
        if (null != this.quanzi_name) {
            _os.write(this.quanzi_name, 10);
        }
        if (null != this.quanzi_icon) {
            _os.write(this.quanzi_icon, 11);
        }
        _os.write(this.quanzi_feed_num, 12);
        _os.write(this.zan_num, 13);
        _os.write(this.comment_num, 14);
        _os.write(this.has_zan, 15);
        if (null != this.hot_comment) {
            _os.write(this.hot_comment, 16);
        }
        if (null != this.topic_info) {
            _os.write(this.topic_info, 17);
        }
        if (null != this.vod_info) {
            _os.write(this.vod_info, 18);
        }
        if (null != this.content) {
            _os.write(this.content, 19);
        }
        _os.write(this.create_ts, 20);
        _os.write(this.source_type, 21);
        _os.write(this.read_num, 22);
    }

    /**
     * The one empty SFeedsPicItem shows the reader the element type of list tag 3. An empty
     * template would give the reader no element to take a type from.
     */
    static ArrayList<SFeedsPicItem> cache_pic_list = new ArrayList<SFeedsPicItem>();

    static {
        cache_pic_list.add(new SFeedsPicItem());
    }

    /**
     * Same role for the comment list at tag 16.
     */
    static ArrayList<SCommentItem> cache_hot_comment;

    static {
        cache_hot_comment = new ArrayList<SCommentItem>();
        cache_hot_comment.add(new SCommentItem());
    }

    /**
     * Struct templates for tags 17 and 18, shared by every instance and every readFrom call.
     */
    static STopicInfo cache_topic_info;

    static {
        cache_topic_info = new STopicInfo();
    }
    static SVodInfo cache_vod_info;

    static {
        cache_vod_info = new SVodInfo();
    }

    /**
     * Reads tags in the same ascending order writeTo uses, because the stream scans forward to
     * each requested tag. Every read passes false, so a missing tag is not an error. Primitive
     * reads fall back to the field's current value. For example, bytes lacking tag 13 leave
     * zan_num at 0 on a new instance but keep its earlier value on a reused one.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.feeds_id = _is.readString(0, false);
        this.type = _is.read(this.type, 1, false);
        this.title = _is.readString(2, false);
        // Unchecked cast: the element type produced follows the template's first element.
        this.pic_list = (ArrayList<SFeedsPicItem>) _is.read(cache_pic_list, 3, false);
        this.author_id = _is.read(this.author_id, 4, false);
        this.head_url = _is.readString(5, false);
        this.nick_name = _is.readString(6, false);
        this.has_follow = _is.read(this.has_follow, 7, false);
        this.tag_type = _is.read(this.tag_type, 8, false);
        this.quanzi_id = _is.read(this.quanzi_id, 9, false);
        this.quanzi_name = _is.readString(10, false);
        this.quanzi_icon = _is.readString(11, false);
        this.quanzi_feed_num = _is.read(this.quanzi_feed_num, 12, false);
        this.zan_num = _is.read(this.zan_num, 13, false);
        this.comment_num = _is.read(this.comment_num, 14, false);
        this.has_zan = _is.read(this.has_zan, 15, false);
        this.hot_comment = (ArrayList<SCommentItem>) _is.read(cache_hot_comment, 16, false);
        this.topic_info = (STopicInfo) _is.read(cache_topic_info, 17, false);
        this.vod_info = (SVodInfo) _is.read(cache_vod_info, 18, false);
        this.content = _is.readString(19, false);
        this.create_ts = _is.read(this.create_ts, 20, false);
        this.source_type = _is.read(this.source_type, 21, false);
        this.read_num = _is.read(this.read_num, 22, false);
    }

}
