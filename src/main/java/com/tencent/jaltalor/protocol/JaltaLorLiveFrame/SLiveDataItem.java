/*
 * Describes one live item under tags 0 through 12. It combines a play attribute struct, an anchor
 * profile struct and a program resource struct with plain fields such as title, online, app ids,
 * url, dual_id, dual_type, is_live and pid. writeTo and readFrom share this tag layout, and nested
 * structs are decoded with the three static cache objects as type samples. Primitive fields are
 * always written, and reference fields only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorPlayBaseStruct.SPlayBaseAttr;
import com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead.SProgramResource;

public final class SLiveDataItem
        extends JceStruct {
    /**
     * These three samples are created at class load and shared by every instance. SPlayBaseAttr
     * and SProgramResource come from other protocol packages, so their own tag layouts decide what
     * is decoded into play_attr and program_res.
     */
    static SPlayBaseAttr cache_play_attr = new SPlayBaseAttr();
    static SAnchorProfileInfo cache_anchor_info = new SAnchorProfileInfo();
    static SProgramResource cache_program_res = new SProgramResource();

    public SPlayBaseAttr play_attr = null;

    public SAnchorProfileInfo anchor_info = null;
    public String tag = "";
    public String title = "";
    public long online = 0L;
    public String appid = "";
    public String appname = "";
    public String url = "";
    public long dual_id = 0L;
    public int dual_type = 0;
    public int is_live = 0;
    public String pid = "";

    public SProgramResource program_res = null;

    public SLiveDataItem() {}

    public SLiveDataItem(SPlayBaseAttr playAttr, SAnchorProfileInfo anchorInfo, String tag, String title, long online, String appid, String appname, String url, long dualId, int dualType, int isLive, String pid, SProgramResource programRes)
    {
        this.play_attr = playAttr;
        this.anchor_info = anchorInfo;
        this.tag = tag;
        this.title = title;
        this.online = online;
        this.appid = appid;
        this.appname = appname;
        this.url = url;
        this.dual_id = dualId;
        this.dual_type = dualType;
        this.is_live = isLive;
        this.pid = pid;
        this.program_res = programRes;
    }

    public void writeTo(JceOutputStream stream)
    {
        if (this.play_attr != null) {
            stream.write(this.play_attr, 0);
        }
        if (this.anchor_info != null) {
            stream.write(this.anchor_info, 1);
        }
        if (this.tag != null) {
            stream.write(this.tag, 2);
        }
        if (this.title != null) {
            stream.write(this.title, 3);
        }
        // online, dual_id (tag 8), dual_type (tag 9) and is_live (tag 10) are written even when 0,
        // so output from this method always carries these tags.
        stream.write(this.online, 4);
        if (this.appid != null) {
            stream.write(this.appid, 5);
        }
        if (this.appname != null) {
            stream.write(this.appname, 6);
        }
        if (this.url != null) {
            stream.write(this.url, 7);
        }
        stream.write(this.dual_id, 8);
        stream.write(this.dual_type, 9);
        stream.write(this.is_live, 10);
        if (this.pid != null) {
            stream.write(this.pid, 11);
        }
        if (this.program_res != null) {
            stream.write(this.program_res, 12);
        }
    }

    public void readFrom(JceInputStream stream)
    {
        // Reads follow the tag order of writeTo. Every call passes required=false, so an absent
        // tag does not throw here.
        this.play_attr = ((SPlayBaseAttr)stream.read(cache_play_attr, 0, false));
        this.anchor_info = ((SAnchorProfileInfo)stream.read(cache_anchor_info, 1, false));
        this.tag = stream.readString(2, false);
        this.title = stream.readString(3, false);
        this.online = stream.read(this.online, 4, false);
        this.appid = stream.readString(5, false);
        this.appname = stream.readString(6, false);
        this.url = stream.readString(7, false);
        this.dual_id = stream.read(this.dual_id, 8, false);
        this.dual_type = stream.read(this.dual_type, 9, false);
        this.is_live = stream.read(this.is_live, 10, false);
        this.pid = stream.readString(11, false);
        this.program_res = ((SProgramResource)stream.read(cache_program_res, 12, false));
    }
}
