/*
 * Describes one anchor entry under tags 0 through 10: an id, name, url, fan count, an
 * SVideoAttribute struct, a live flag, an online count, a title, app ids and a picture. writeTo
 * writes these tags in ascending order, and readFrom reads them back in the same order, each as
 * optional. The static cache_v_attr is built once, shared by all instances, and used as the type
 * sample for decoding v_attr.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPCAnchorDataItem
        extends JceStruct {
    static SVideoAttribute cache_v_attr = new SVideoAttribute();

    public long anchor_id = 0L;
    public String anchor_name = "";
    public String url = "";
    public int fans_cnt = 0;

    public SVideoAttribute v_attr = null;
    public int is_live = 0;
    public long online = 0L;
    public String live_title = "";
    public String appid = "";
    public String appname = "";
    public String anchor_pic = "";

    public SPCAnchorDataItem() {}

    public SPCAnchorDataItem(long anchorId, String anchorName, String url, int fansCnt, SVideoAttribute videoAttr, int isLive, long online, String liveTitle, String appid, String appname, String anchorPic)
    {
        this.anchor_id = anchorId;
        this.anchor_name = anchorName;
        this.url = url;
        this.fans_cnt = fansCnt;
        this.v_attr = videoAttr;
        this.is_live = isLive;
        this.online = online;
        this.live_title = liveTitle;
        this.appid = appid;
        this.appname = appname;
        this.anchor_pic = anchorPic;
    }

    public void writeTo(JceOutputStream stream)
    {
        // anchor_id (tag 0), fans_cnt (tag 3), is_live (tag 5) and online (tag 6) are primitives
        // and are always written. The strings and v_attr are left out when null.
        stream.write(this.anchor_id, 0);
        if (this.anchor_name != null) {
            stream.write(this.anchor_name, 1);
        }
        if (this.url != null) {
            stream.write(this.url, 2);
        }
        stream.write(this.fans_cnt, 3);
        if (this.v_attr != null) {
            stream.write(this.v_attr, 4);
        }
        // is_live is an int and online is a long, and these Java types set the value kinds on the
        // wire. Changing either one requires changing the matching read in readFrom.
        stream.write(this.is_live, 5);
        stream.write(this.online, 6);
        if (this.live_title != null) {
            stream.write(this.live_title, 7);
        }
        if (this.appid != null) {
            stream.write(this.appid, 8);
        }
        if (this.appname != null) {
            stream.write(this.appname, 9);
        }
        if (this.anchor_pic != null) {
            stream.write(this.anchor_pic, 10);
        }
    }

    public void readFrom(JceInputStream stream)
    {
        this.anchor_id = stream.read(this.anchor_id, 0, false);
        this.anchor_name = stream.readString(1, false);
        this.url = stream.readString(2, false);
        this.fans_cnt = stream.read(this.fans_cnt, 3, false);
        // The decoded struct comes back from the stream and is cast. cache_v_attr only tells the
        // stream which struct type to build.
        this.v_attr = ((SVideoAttribute)stream.read(cache_v_attr, 4, false));
        this.is_live = stream.read(this.is_live, 5, false);
        this.online = stream.read(this.online, 6, false);
        this.live_title = stream.readString(7, false);
        this.appid = stream.readString(8, false);
        this.appname = stream.readString(9, false);
        this.anchor_pic = stream.readString(10, false);
    }
}
