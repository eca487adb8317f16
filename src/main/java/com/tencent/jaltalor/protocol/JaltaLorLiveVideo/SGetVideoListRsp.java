/*
 * Returns a page of SGameVideoData, an is_end flag and an SAnchorInfo as a JCE struct under tags
 * 0, 1 and 2. The list and the anchor info are written only when non-null, while is_end goes out
 * on each call. readFrom decodes all three as optional and uses the static cache objects as type
 * templates for the list and struct fields.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetVideoListRsp extends JceStruct {
    static SAnchorInfo cache_anchor_info;
    static ArrayList<SGameVideoData> cache_video_list = new ArrayList();
    public SAnchorInfo anchor_info = null;
    public boolean is_end = true;
    public ArrayList<SGameVideoData> video_list = null;

    static {
        SGameVideoData data = new SGameVideoData();
        cache_video_list.add(data);
        // cache_anchor_info has no initializer and is assigned only here; class initialization
        // finishes this before any readFrom call can use it as the tag-2 template.
        cache_anchor_info = new SAnchorInfo();
    }

    public SGetVideoListRsp() {
    }

    public SGetVideoListRsp(ArrayList<SGameVideoData> video_list, boolean is_end, SAnchorInfo anchor_info) {
        this.video_list = video_list;
        this.is_end = is_end;
        this.anchor_info = anchor_info;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.video_list != null) {
            jceOutputStream.write(this.video_list, 0);
        }
        jceOutputStream.write(this.is_end, 1);
        if (this.anchor_info != null) {
            jceOutputStream.write(this.anchor_info, 2);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.video_list = (ArrayList) jceInputStream.read(cache_video_list, 0, false);
        this.is_end = jceInputStream.read(this.is_end, 1, false);
        this.anchor_info = (SAnchorInfo) jceInputStream.read(cache_anchor_info, 2, false);
    }
}
