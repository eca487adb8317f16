/*
 * Carries a response made of a list of news briefs, page-level ints and strings, and one nested
 * brief, encoded as a JCE struct. writeTo emits each field under its own numeric tag from 0 to 7,
 * and readFrom reads the same tags back in the same order, so the two methods must keep matching
 * tag numbers. The static cache objects, built once at class load, serve as type templates for the
 * list and the nested struct when reading.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQGCGetTopicPageRsp extends JceStruct
{
    /**
     * Template list holding one empty brief, passed to read so the decoder knows the element type;
     * one copy is shared by every instance.
     */
    static ArrayList<SCompeteQGCNewsBrief> cache_news_list;
    static SCompeteQGCNewsBrief cache_jump_value;

    public ArrayList<SCompeteQGCNewsBrief> news_list = null;
    public int is_end = 0;
    public String title = "";
    public String head_pic = "";
    public int jump_type = 0;
    public SCompeteQGCNewsBrief jump_value = null;
    public String brief = "";
    public int show_brief = 0;

    public SCompeteQGCGetTopicPageRsp()
    {
    }

    public SCompeteQGCGetTopicPageRsp(ArrayList<SCompeteQGCNewsBrief> news_list, int is_end, String title, String head_pic, int jump_type, SCompeteQGCNewsBrief jump_value, String brief, int show_brief)
    {
        this.news_list = news_list;
        this.is_end = is_end;
        this.title = title;
        this.head_pic = head_pic;
        this.jump_type = jump_type;
        this.jump_value = jump_value;
        this.brief = brief;
        this.show_brief = show_brief;
    }

    public void writeTo(JceOutputStream stream)
    {
        // Null references are left out of the output entirely, while the int fields below are
        // always written, even when zero.
        if (this.news_list != null)
            stream.write(this.news_list, 0);
        stream.write(this.is_end, 1);
        if (this.title != null)
            stream.write(this.title, 2);
        if (this.head_pic != null)
            stream.write(this.head_pic, 3);
        stream.write(this.jump_type, 4);
        if (this.jump_value != null)
            stream.write(this.jump_value, 5);
        if (this.brief != null)
            stream.write(this.brief, 6);
        stream.write(this.show_brief, 7);
    }

    public void readFrom(JceInputStream stream)
    {
        // Every read passes false as the required flag, so a missing tag does not fail; for the
        // ints, the current field value is passed as the fallback kept when the tag is absent.
        this.news_list = (ArrayList)stream.read(cache_news_list, 0, false);
        this.is_end = stream.read(this.is_end, 1, false);
        this.title = stream.readString(2, false);
        this.head_pic = stream.readString(3, false);
        this.jump_type = stream.read(this.jump_type, 4, false);
        this.jump_value = ((SCompeteQGCNewsBrief)stream.read(cache_jump_value, 5, false));
        this.brief = stream.readString(6, false);
        this.show_brief = stream.read(this.show_brief, 7, false);
    }

    static
    {
        cache_news_list = new ArrayList();
        cache_news_list.add(new SCompeteQGCNewsBrief());
        cache_jump_value = new SCompeteQGCNewsBrief();
    }
}
