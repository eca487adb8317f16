/*
 * Flat content record of nineteen fields, mixing ints, a long, many strings and a string list,
 * encoded as JCE tags 0 to 18 in declaration order. writeTo always writes the numeric fields and
 * writes the strings and the pics list only when non-null; readFrom reads the same tags back as
 * optional. A new field needs a new tag above 18 in both methods, since the reader matches values
 * by tag number.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQGCHotInfo extends JceStruct
{
    /**
     * One-element template holding an empty string, passed to read so tag 17 decodes as a list of
     * strings.
     */
    static ArrayList<String> cache_pics;
    public int type = 0;
    public String vid = "";
    public int tribe_id = 0;
    public String tribe_post_id = "";
    public int view_num = 0;
    public String pic = "";
    public String title = "";
    /**
     * pub_time is the only long field and goes through the long overloads of write and read.
     */
    public long pub_time = 0L;
    /**
     * video_length is carried as a string, not a number, and is written only when non-null.
     */
    public String video_length = "";
    public String publisher = "";
    public int comment_num = 0;
    public String url = "";
    public int id = 0;
    public String game_name = "";
    public String tag = "";
    public int anchor_id = 0;
    public String brief = "";
    public ArrayList<String> pics = null;
    /**
     * total_pics is an int separate from pics, and nothing here ties it to the list's size; the
     * two are serialized independently.
     */
    public int total_pics = 0;

    public SCompeteQGCHotInfo()
    {
    }

    public SCompeteQGCHotInfo(int type, String vid, int tribe_id, String tribe_post_id, int view_num, String pic, String title, long pub_time, String video_length, String publisher, int comment_num, String url, int id, String game_name, String tag, int anchor_id, String brief, ArrayList<String> pics, int total_pics)
    {
        this.type = type;
        this.vid = vid;
        this.tribe_id = tribe_id;
        this.tribe_post_id = tribe_post_id;
        this.view_num = view_num;
        this.pic = pic;
        this.title = title;
        this.pub_time = pub_time;
        this.video_length = video_length;
        this.publisher = publisher;
        this.comment_num = comment_num;
        this.url = url;
        this.id = id;
        this.game_name = game_name;
        this.tag = tag;
        this.anchor_id = anchor_id;
        this.brief = brief;
        this.pics = pics;
        this.total_pics = total_pics;
    }

    public void writeTo(JceOutputStream stream)
    {
        // Tags rise by one per field in declaration order; readFrom below must request the same
        // number for each field, or values land in the wrong fields.
        stream.write(this.type, 0);
        if (this.vid != null)
            stream.write(this.vid, 1);
        stream.write(this.tribe_id, 2);
        if (this.tribe_post_id != null)
            stream.write(this.tribe_post_id, 3);
        stream.write(this.view_num, 4);
        if (this.pic != null)
            stream.write(this.pic, 5);
        if (this.title != null)
            stream.write(this.title, 6);
        stream.write(this.pub_time, 7);
        if (this.video_length != null)
            stream.write(this.video_length, 8);
        if (this.publisher != null)
            stream.write(this.publisher, 9);
        stream.write(this.comment_num, 10);
        if (this.url != null)
            stream.write(this.url, 11);
        stream.write(this.id, 12);
        if (this.game_name != null)
            stream.write(this.game_name, 13);
        if (this.tag != null)
            stream.write(this.tag, 14);
        stream.write(this.anchor_id, 15);
        if (this.brief != null)
            stream.write(this.brief, 16);
        if (this.pics != null)
            stream.write(this.pics, 17);
        stream.write(this.total_pics, 18);
    }

    public void readFrom(JceInputStream stream)
    {
        // Each numeric read passes the field's current value as the fallback, so absent tags leave
        // those fields unchanged rather than zeroing them.
        this.type = stream.read(this.type, 0, false);
        this.vid = stream.readString(1, false);
        this.tribe_id = stream.read(this.tribe_id, 2, false);
        this.tribe_post_id = stream.readString(3, false);
        this.view_num = stream.read(this.view_num, 4, false);
        this.pic = stream.readString(5, false);
        this.title = stream.readString(6, false);
        this.pub_time = stream.read(this.pub_time, 7, false);
        this.video_length = stream.readString(8, false);
        this.publisher = stream.readString(9, false);
        this.comment_num = stream.read(this.comment_num, 10, false);
        this.url = stream.readString(11, false);
        this.id = stream.read(this.id, 12, false);
        this.game_name = stream.readString(13, false);
        this.tag = stream.readString(14, false);
        this.anchor_id = stream.read(this.anchor_id, 15, false);
        this.brief = stream.readString(16, false);
        this.pics = ((ArrayList)stream.read(cache_pics, 17, false));
        this.total_pics = stream.read(this.total_pics, 18, false);
    }

    static
    {
        cache_pics = new ArrayList();
        cache_pics.add("");
    }
}
