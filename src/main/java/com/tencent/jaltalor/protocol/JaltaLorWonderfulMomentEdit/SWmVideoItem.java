/*
 * Describes one recorded video and maps its fields to JCE tags 0 through 7 in declaration order.
 * The fields are identifier, title, duration, creation timestamp, app id, cover URL, file size and
 * a nested SPlayBaseAttr. writeTo leaves out each null string and a null play_attr, and readFrom
 * reads every tag as optional. An item with null fields therefore still serializes, with those
 * tags absent, and the nested struct is decoded through a static prototype instance.
 */
package com.tencent.jaltalor.protocol.JaltaLorWonderfulMomentEdit;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorPlayBaseStruct.SPlayBaseAttr;

public final class SWmVideoItem extends JceStruct {
    public String vid = "";
    public String title = "";
    public long duration = 0L;
    public long create_ts = 0L;
    public String appid = "";
    public String cover_url = "";
    public long file_size = 0L;
    public SPlayBaseAttr play_attr = null;
    /**
     * Shared template passed to the stream in readFrom so that tag 7 is decoded as an
     * SPlayBaseAttr.
     */
    static SPlayBaseAttr cache_play_attr = new SPlayBaseAttr();
    
    public SWmVideoItem()
    {
    }
    
    public SWmVideoItem(String vid, String title, long duration, long create_ts, String appid, String cover_url, long file_size, SPlayBaseAttr play_attr)
    {
        this.vid = vid;
        this.title = title;
        this.duration = duration;
        this.create_ts = create_ts;
        this.appid = appid;
        this.cover_url = cover_url;
        this.file_size = file_size;
        this.play_attr = play_attr;
    }
    
    public void writeTo(JceOutputStream jce_os)
    {
        if(vid != null) {
            jce_os.write(vid, 0);
        }
        if(title != null) {
            jce_os.write(title, 1);
        }
        jce_os.write(duration, 2);
        jce_os.write(create_ts, 3);
        if(appid != null) {
            jce_os.write(appid, 4);
        }
        if(cover_url != null) {
            jce_os.write(cover_url, 5);
        }
        jce_os.write(file_size, 6);
        // play_attr starts as null, so an item built with the no-argument constructor writes no
        // tag 7.
        if(play_attr != null) {
            jce_os.write(play_attr, 7);
        }
    }
    
    public void readFrom(JceInputStream jce_is)
    {
        vid = jce_is.readString(0, false);
        title = jce_is.readString(1, false);
        duration = jce_is.read(duration, 2, false);
        create_ts = jce_is.read(create_ts, 3, false);
        appid = jce_is.readString(4, false);
        cover_url = jce_is.readString(5, false);
        file_size = jce_is.read(file_size, 6, false);
        // The cast relies on the stream returning an object of the template's type.
        play_attr = (SPlayBaseAttr) jce_is.read(cache_play_attr, 7, false);
    }
}
