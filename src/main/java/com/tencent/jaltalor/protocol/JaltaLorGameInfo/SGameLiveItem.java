/*
 * JCE record for one live stream entry, holding string ids and text, an anchor id and nickname, an
 * online count and a nested SVideoAttribute under tags 0 to 8. writeTo hands the nested attribute
 * to the output stream, which encodes it as a struct, and readFrom decodes it with the shared
 * cache_v_attr instance as a prototype. Strings and the nested struct are skipped when null, and
 * both longs are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SVideoAttribute;

public final class SGameLiveItem extends JceStruct {
    /**
     * Shared prototype passed to the stream when reading tag 8; it tells the reader which struct
     * type to decode, and one static instance serves every SGameLiveItem.
     */
    static SVideoAttribute cache_v_attr = new SVideoAttribute();
    public String pid = "";
    public String cover_pic = "";
    public String tag = "";
    public String title = "";
    public String appid = "";
    public long anchor_id = 0;
    public String anchor_nick = "";
    public long online_num = 0;
    /**
     * Unlike the string fields this starts null, so a freshly built item writes no tag 8.
     */
    public SVideoAttribute v_attr = null;

    public SGameLiveItem() {
    }

    public SGameLiveItem(String pid, String cover_pic, String tag, String title, String appid, long anchor_id, String anchor_nick, long online_num, SVideoAttribute v_attr) {
        this.pid = pid;
        this.cover_pic = cover_pic;
        this.tag = tag;
        this.title = title;
        this.appid = appid;
        this.anchor_id = anchor_id;
        this.anchor_nick = anchor_nick;
        this.online_num = online_num;
        this.v_attr = v_attr;
    }

    public void writeTo(JceOutputStream out) {
        if (this.pid != null) {
            out.write(this.pid, 0);
        }
        if (this.cover_pic != null) {
            out.write(this.cover_pic, 1);
        }
        if (this.tag != null) {
            out.write(this.tag, 2);
        }
        if (this.title != null) {
            out.write(this.title, 3);
        }
        if (this.appid != null) {
            out.write(this.appid, 4);
        }
        // anchor_id and online_num are longs and are written unconditionally, even when 0.
        out.write(this.anchor_id, 5);
        if (this.anchor_nick != null) {
            out.write(this.anchor_nick, 6);
        }
        out.write(this.online_num, 7);
        if (this.v_attr != null) {
            out.write(this.v_attr, 8);
        }
    }

    public void readFrom(JceInputStream in) {
        this.pid = in.readString(0, false);
        this.cover_pic = in.readString(1, false);
        this.tag = in.readString(2, false);
        this.title = in.readString(3, false);
        this.appid = in.readString(4, false);
        this.anchor_id = in.read(this.anchor_id, 5, false);
        this.anchor_nick = in.readString(6, false);
        this.online_num = in.read(this.online_num, 7, false);
        // The cast is needed because read takes and returns a general JceStruct.
        this.v_attr = (SVideoAttribute) in.read(cache_v_attr, 8, false);
    }
}
