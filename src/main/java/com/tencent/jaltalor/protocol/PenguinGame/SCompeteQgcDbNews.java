/*
 * Holds one news record of 28 fields as a JCE structure under tags 0 to 27. writeTo emits them in
 * ascending tag order, and readFrom reads them back in the same order. Four list fields are
 * decoded through shared static templates, two of which hold nested structures:
 * SCompeteQgcDbNewsPicLib entries and SCompeteQgcDbTopicModule entries. Numeric fields are always
 * written, while null strings and lists are skipped, so their tags are simply absent. Numeric
 * reads keep the field's current value when a tag is missing, which is why the constructor
 * defaults matter when decoding.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQgcDbNews extends JceStruct
{
    /**
     * Single-element templates created once and shared by every instance. Each one's element type
     * decides what the decoder builds for tags 15, 16, 19 and 25.
     */
    static ArrayList<String> cache_content_tags;
    static ArrayList<SCompeteQgcDbNewsPicLib> cache_pic_lib;
    static ArrayList<Integer> cache_relative_news;
    static ArrayList<SCompeteQgcDbTopicModule> cache_topic_module;
    
    static {
        (SCompeteQgcDbNews.cache_content_tags = new ArrayList<String>()).add("");
        (SCompeteQgcDbNews.cache_pic_lib = new ArrayList<SCompeteQgcDbNewsPicLib>()).add(new SCompeteQgcDbNewsPicLib());
        (SCompeteQgcDbNews.cache_relative_news = new ArrayList<Integer>()).add(0);
        (SCompeteQgcDbNews.cache_topic_module = new ArrayList<SCompeteQgcDbTopicModule>()).add(new SCompeteQgcDbTopicModule());
    }
    
    /**
     * Declaration order differs from tag order. The wire layout is fixed only by the tag numbers
     * used in readFrom and writeTo, so reordering these declarations leaves the encoding
     * unchanged.
     */
    public int show_brief;
    public String pic;
    public String url;
    public int type;
    public int tribe_id;
    public String publisher;
    public String appid;
    public ArrayList<String> content_tags;
    public String video_duration;
    public int top;
    public String title;
    public int id;
    public ArrayList<SCompeteQgcDbNewsPicLib> pic_lib;
    public String jump_url;
    public int jump_type;
    public int flag;
    public String brief;
    public ArrayList<SCompeteQgcDbTopicModule> topic_module;
    public int tournament_id;
    public int base_num;
    public String post_id;
    public String content;
    public ArrayList<Integer> relative_news;
    public int show_news;
    public String tag;
    public String video_id;
    public int sequence;
    public long pub_time;
    
    /**
     * Gives every field the value that decoding falls back on: empty strings, null lists, 0 for
     * numbers except show_news.
     */
    public SCompeteQgcDbNews() {
        this.id = 0;
        this.tournament_id = 0;
        this.appid = "";
        this.type = 0;
        this.video_id = "";
        this.tribe_id = 0;
        this.post_id = "";
        this.top = 0;
        this.base_num = 0;
        this.pic = "";
        this.publisher = "";
        this.tag = "";
        this.brief = "";
        this.show_brief = 0;
        this.content = "";
        this.content_tags = null;
        this.pic_lib = null;
        this.pub_time = 0L;
        this.title = "";
        this.relative_news = null;
        this.url = "";
        this.video_duration = "";
        this.sequence = 0;
        this.jump_type = 0;
        this.jump_url = "";
        this.topic_module = null;
        // show_news is the only numeric default that is not 0. A decoded message without tag 26
        // keeps it at 1.
        this.show_news = 1;
        this.flag = 0;
    }
    
    /**
     * Takes all 28 fields in tag order. The default assignments are then overwritten one by one,
     * so every field ends up exactly as passed, and null strings or lists are omitted by writeTo.
     */
    public SCompeteQgcDbNews(final int id, final int tournament_id, final String appid, final int type, final String video_id, final int tribe_id, final String post_id, final int top, final int base_num, final String pic, final String publisher, final String tag, final String brief, final int show_brief, final String content, final ArrayList<String> content_tags, final ArrayList<SCompeteQgcDbNewsPicLib> pic_lib, final long pub_time, final String title, final ArrayList<Integer> relative_news, final String url, final String video_duration, final int sequence, final int jump_type, final String jump_url, final ArrayList<SCompeteQgcDbTopicModule> topic_module, final int show_news, final int flag) {
        this.id = 0;
        this.tournament_id = 0;
        this.appid = "";
        this.type = 0;
        this.video_id = "";
        this.tribe_id = 0;
        this.post_id = "";
        this.top = 0;
        this.base_num = 0;
        this.pic = "";
        this.publisher = "";
        this.tag = "";
        this.brief = "";
        this.show_brief = 0;
        this.content = "";
        this.content_tags = null;
        this.pic_lib = null;
        this.pub_time = 0L;
        this.title = "";
        this.relative_news = null;
        this.url = "";
        this.video_duration = "";
        this.sequence = 0;
        this.jump_type = 0;
        this.jump_url = "";
        this.topic_module = null;
        this.show_news = 1;
        this.flag = 0;
        this.id = id;
        this.tournament_id = tournament_id;
        this.appid = appid;
        this.type = type;
        this.video_id = video_id;
        this.tribe_id = tribe_id;
        this.post_id = post_id;
        this.top = top;
        this.base_num = base_num;
        this.pic = pic;
        this.publisher = publisher;
        this.tag = tag;
        this.brief = brief;
        this.show_brief = show_brief;
        this.content = content;
        this.content_tags = content_tags;
        this.pic_lib = pic_lib;
        this.pub_time = pub_time;
        this.title = title;
        this.relative_news = relative_news;
        this.url = url;
        this.video_duration = video_duration;
        this.sequence = sequence;
        this.jump_type = jump_type;
        this.jump_url = jump_url;
        this.topic_module = topic_module;
        this.show_news = show_news;
        this.flag = flag;
    }
    
    public void readFrom(final JceInputStream jceInputStream) {
        // Numeric reads pass the current value as the fallback. On a fresh object, a stream
        // holding only tags 0 and 18 yields an id and title, while type, top, sequence and the
        // other numbers stay 0 and show_news stays 1.
        this.id = jceInputStream.read(this.id, 0, false);
        this.tournament_id = jceInputStream.read(this.tournament_id, 1, false);
        // String reads such as this one do not use the current field as a fallback. They store
        // whatever readString returns for the tag.
        this.appid = jceInputStream.readString(2, false);
        this.type = jceInputStream.read(this.type, 3, false);
        this.video_id = jceInputStream.readString(4, false);
        this.tribe_id = jceInputStream.read(this.tribe_id, 5, false);
        this.post_id = jceInputStream.readString(6, false);
        this.top = jceInputStream.read(this.top, 7, false);
        this.base_num = jceInputStream.read(this.base_num, 8, false);
        this.pic = jceInputStream.readString(9, false);
        this.publisher = jceInputStream.readString(10, false);
        this.tag = jceInputStream.readString(11, false);
        this.brief = jceInputStream.readString(12, false);
        this.show_brief = jceInputStream.read(this.show_brief, 13, false);
        this.content = jceInputStream.readString(14, false);
        // content_tags is decoded as a list of String, following the template element.
        this.content_tags = (ArrayList<String>)jceInputStream.read(SCompeteQgcDbNews.cache_content_tags, 15, false);
        // Each picture entry is decoded as a nested SCompeteQgcDbNewsPicLib, which reads its own
        // tags 0 to 2.
        this.pic_lib = (ArrayList<SCompeteQgcDbNewsPicLib>)jceInputStream.read(SCompeteQgcDbNews.cache_pic_lib, 16, false);
        this.pub_time = jceInputStream.read(this.pub_time, 17, false);
        this.title = jceInputStream.readString(18, false);
        // relative_news comes back as a list of Integer.
        this.relative_news = (ArrayList<Integer>)jceInputStream.read(SCompeteQgcDbNews.cache_relative_news, 19, false);
        this.url = jceInputStream.readString(20, false);
        this.video_duration = jceInputStream.readString(21, false);
        this.sequence = jceInputStream.read(this.sequence, 22, false);
        this.jump_type = jceInputStream.read(this.jump_type, 23, false);
        this.jump_url = jceInputStream.readString(24, false);
        // topic_module elements are built as SCompeteQgcDbTopicModule because the template holds a
        // default instance of that class.
        this.topic_module = (ArrayList<SCompeteQgcDbTopicModule>)jceInputStream.read(SCompeteQgcDbNews.cache_topic_module, 25, false);
        // show_news and flag are read last, matching the final two writes in writeTo.
        this.show_news = jceInputStream.read(this.show_news, 26, false);
        this.flag = jceInputStream.read(this.flag, 27, false);
    }
    
    public void writeTo(final JceOutputStream jceOutputStream) {
        // id and tournament_id are written every time, so tags 0 and 1 are always present even
        // when 0.
        jceOutputStream.write(this.id, 0);
        jceOutputStream.write(this.tournament_id, 1);
        // Each reference field is guarded by a null check. Dropping a guard would pass null to the
        // output stream for that tag.
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 2);
        }
        jceOutputStream.write(this.type, 3);
        if (this.video_id != null) {
            jceOutputStream.write(this.video_id, 4);
        }
        jceOutputStream.write(this.tribe_id, 5);
        if (this.post_id != null) {
            jceOutputStream.write(this.post_id, 6);
        }
        jceOutputStream.write(this.top, 7);
        jceOutputStream.write(this.base_num, 8);
        if (this.pic != null) {
            jceOutputStream.write(this.pic, 9);
        }
        if (this.publisher != null) {
            jceOutputStream.write(this.publisher, 10);
        }
        if (this.tag != null) {
            jceOutputStream.write(this.tag, 11);
        }
        if (this.brief != null) {
            jceOutputStream.write(this.brief, 12);
        }
        jceOutputStream.write(this.show_brief, 13);
        if (this.content != null) {
            jceOutputStream.write(this.content, 14);
        }
        // A null content_tags leaves out tag 15, while an empty list is still written.
        if (this.content_tags != null) {
            jceOutputStream.write(this.content_tags, 15);
        }
        // Each nested SCompeteQgcDbNewsPicLib in pic_lib is encoded by its own writeTo inside tag
        // 16.
        if (this.pic_lib != null) {
            jceOutputStream.write(this.pic_lib, 16);
        }
        // pub_time is always written, even as 0.
        jceOutputStream.write(this.pub_time, 17);
        if (this.title != null) {
            jceOutputStream.write(this.title, 18);
        }
        if (this.relative_news != null) {
            jceOutputStream.write(this.relative_news, 19);
        }
        if (this.url != null) {
            jceOutputStream.write(this.url, 20);
        }
        if (this.video_duration != null) {
            jceOutputStream.write(this.video_duration, 21);
        }
        jceOutputStream.write(this.sequence, 22);
        jceOutputStream.write(this.jump_type, 23);
        if (this.jump_url != null) {
            jceOutputStream.write(this.jump_url, 24);
        }
        // topic_module elements are encoded as nested structures under tag 25 when the list is
        // non-null.
        if (this.topic_module != null) {
            jceOutputStream.write(this.topic_module, 25);
        }
        // show_news is always written, so the receiver gets 0 if the sender set it to 0, instead
        // of falling back to its default of 1.
        jceOutputStream.write(this.show_news, 26);
        jceOutputStream.write(this.flag, 27);
    }
}
