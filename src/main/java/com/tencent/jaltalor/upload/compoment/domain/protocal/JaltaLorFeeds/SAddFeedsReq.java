/*
 * Carries a request to publish a feed entry, made of text, picture, video, news and score fields,
 * and converts it to and from the JCE tagged binary format. writeTo emits each field under a fixed
 * tag from 0 to 17, and readFrom reads the same tags back. The tag numbers in the two methods must
 * stay matched, or the two sides will disagree on the fields. Reference fields are skipped on
 * write when null, while primitive fields are always written.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SAddFeedsReq extends JceStruct
{
    /**
     * This is a prototype list whose single element tells the stream which element type to decode
     * for pic_list. It is shared by all instances and is filled once in the static block.
     */
    static ArrayList<SFeedsPicItem> cache_pic_list = new ArrayList();
    static int cache_category;
    public String appid = "";
    public String category_info = "";
    public String cover = "";
    public long duration = 0L;
    public String ext_for_cli = "";
    public String ext_for_svr = "";
    public int game_score = 0;
    /**
     * Starts as null rather than as an empty list, so a request built with the no-argument
     * constructor writes no tag 2 at all.
     */
    public ArrayList<SFeedsPicItem> pic_list = null;
    public String pid = "";
    public String review_id = "";
    public String text = "";
    public String title = "";
    public String vid = "";
    public int category = 0;
    public int news_id = 0;
    public int news_type = 0;
    public int type = 0;
    public int vod_type = 0;

    static
    {
        cache_pic_list.add(new SFeedsPicItem());
        cache_category = 0;
    }

    public SAddFeedsReq() {}

    /**
     * Parameters follow tag order 0 to 17, matching writeTo. The list is stored by reference, so
     * later changes to the caller's list show up in what is sent.
     */
    public SAddFeedsReq(int type, String text, ArrayList<SFeedsPicItem> pic_list, String title, String cover, String vid, long duration, int news_id, int news_type, String ext_for_cli, String pid, String ext_for_svr, int vod_type, String review_id, String appid, int game_score, int category, String category_info)
    {
        this.type = type;
        this.text = text;
        this.pic_list = pic_list;
        this.title = title;
        this.cover = cover;
        this.vid = vid;
        this.duration = duration;
        this.news_id = news_id;
        this.news_type = news_type;
        this.ext_for_cli = ext_for_cli;
        this.pid = pid;
        this.ext_for_svr = ext_for_svr;
        this.vod_type = vod_type;
        this.review_id = review_id;
        this.appid = appid;
        this.game_score = game_score;
        this.category = category;
        this.category_info = category_info;
    }

    public void readFrom(JceInputStream stream)
    {
        // Each read passes false as the required flag, so an absent tag does not fail the decode.
        // Numeric reads pass the current field value as the fallback, so an absent int or long
        // keeps the value it already had, which is 0 on a new object.
        this.type = stream.read(this.type, 0, false);
        this.text = stream.readString(1, false);
        // Decoded with cache_pic_list as the type prototype. The cast is unchecked, so the element
        // type depends only on that prototype.
        this.pic_list = ((ArrayList)stream.read(cache_pic_list, 2, false));
        this.title = stream.readString(3, false);
        this.cover = stream.readString(4, false);
        this.vid = stream.readString(5, false);
        this.duration = stream.read(this.duration, 6, false);
        this.news_id = stream.read(this.news_id, 7, false);
        this.news_type = stream.read(this.news_type, 8, false);
        this.ext_for_cli = stream.readString(9, false);
        this.pid = stream.readString(10, false);
        this.ext_for_svr = stream.readString(11, false);
        this.vod_type = stream.read(this.vod_type, 12, false);
        this.review_id = stream.readString(13, false);
        this.appid = stream.readString(14, false);
        this.game_score = stream.read(this.game_score, 15, false);
        this.category = stream.read(this.category, 16, false);
        this.category_info = stream.readString(17, false);
    }

    public void writeTo(JceOutputStream stream)
    {
        // Primitive fields such as type, duration and the ids are written unconditionally, so a 0
        // value still goes out under its tag. Only the reference fields are guarded by null
        // checks.
        stream.write(this.type, 0);
        // A null string is left out entirely rather than written as empty, so the reading side
        // then finds no tag 1.
        if (this.text != null) {
            stream.write(this.text, 1);
        }
        if (this.pic_list != null) {
            stream.write(this.pic_list, 2);
        }
        if (this.title != null) {
            stream.write(this.title, 3);
        }
        if (this.cover != null) {
            stream.write(this.cover, 4);
        }
        if (this.vid != null) {
            stream.write(this.vid, 5);
        }
        stream.write(this.duration, 6);
        stream.write(this.news_id, 7);
        stream.write(this.news_type, 8);
        if (this.ext_for_cli != null) {
            stream.write(this.ext_for_cli, 9);
        }
        if (this.pid != null) {
            stream.write(this.pid, 10);
        }
        if (this.ext_for_svr != null) {
            stream.write(this.ext_for_svr, 11);
        }
        stream.write(this.vod_type, 12);
        if (this.review_id != null) {
            stream.write(this.review_id, 13);
        }
        if (this.appid != null) {
            stream.write(this.appid, 14);
        }
        stream.write(this.game_score, 15);
        stream.write(this.category, 16);
        if (this.category_info != null) {
            stream.write(this.category_info, 17);
        }
    }
}
