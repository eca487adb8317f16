/*
 * Tagged JCE record with four strings, three longs and a nested SPlayBaseAttr under tags 0 to 7.
 * writeTo emits each field under its tag, and readFrom reads the same tags back. A field's tag
 * number is therefore its identity on the wire and must match between the two methods and the peer
 * that reads or writes this record.
 */
package com.tencent.jaltalor.upload.domain.protocal.JaltaLorWonderfulMomentEdit;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPlayBaseStruct.SPlayBaseAttr;

public final class SWmVideoItem extends JceStruct
{

    /**
     * Defaults: empty strings, zero longs and no play attribute.
     */
    public SWmVideoItem()
    {
        vid = "";
        title = "";
        duration = 0L;
        create_ts = 0L;
        appid = "";
        cover_url = "";
        file_size = 0L;
        play_attr = null;
    }

    /**
     * Arguments are stored as given after the defaults, so null strings or a null play_attr may be
     * passed; writeTo then leaves those fields out.
     */
    public SWmVideoItem(String vid, String title, long duration, long create_ts, String appid, String cover_url, long file_size,
            SPlayBaseAttr play_attr)
    {
        this.vid = "";
        this.title = "";
        this.duration = 0L;
        this.create_ts = 0L;
        this.appid = "";
        this.cover_url = "";
        this.file_size = 0L;
        this.play_attr = null;
        this.vid = vid;
        this.title = title;
        this.duration = duration;
        this.create_ts = create_ts;
        this.appid = appid;
        this.cover_url = cover_url;
        this.file_size = file_size;
        this.play_attr = play_attr;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        // Null strings and a null struct are skipped rather than written, while the longs at tags
        // 2, 3 and 6 are written every time.
        if (vid != null)
        {
            jceoutputstream.write(vid, 0);
        }
        if (title != null)
        {
            jceoutputstream.write(title, 1);
        }
        jceoutputstream.write(duration, 2);
        jceoutputstream.write(create_ts, 3);
        if (appid != null)
        {
            jceoutputstream.write(appid, 4);
        }
        if (cover_url != null)
        {
            jceoutputstream.write(cover_url, 5);
        }
        jceoutputstream.write(file_size, 6);
        if (play_attr != null)
        {
            jceoutputstream.write(play_attr, 7);
        }
    }

    /**
     * Shared template that tells readFrom which struct type to read for tag 7.
     */
    static SPlayBaseAttr cache_play_attr = new SPlayBaseAttr();
    public String vid;
    public String title;
    public long duration;
    public long create_ts;
    public String appid;
    public String cover_url;
    public long file_size;
    public SPlayBaseAttr play_attr;

    public void readFrom(JceInputStream jceinputstream)
    {
        // Every tag is read as optional (false), so a stream that lacks a tag does not fail; for
        // the longs, the current value is passed in as the fallback.
        vid = jceinputstream.readString(0, false);
        title = jceinputstream.readString(1, false);
        duration = jceinputstream.read(duration, 2, false);
        create_ts = jceinputstream.read(create_ts, 3, false);
        appid = jceinputstream.readString(4, false);
        cover_url = jceinputstream.readString(5, false);
        file_size = jceinputstream.read(file_size, 6, false);
        play_attr = (SPlayBaseAttr)jceinputstream.read(cache_play_attr, 7, false);
    }
}
