/*
 * Carries a mask-layer recommendation request (a video id, an offset, a page size and a list of id
 * strings) and serializes it under JCE tags 0 to 3. The integer fields are written every time,
 * while the string and the list are skipped when null. readFrom reads all four tags as optional
 * and uses a one-element sample list to learn the element type for tag 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetMasklayerRecommReq extends JceStruct {

    static ArrayList<String> cache_viewed_vid_list;
    /**  | 期望的离散视频VID*/
    public String vid = "";

    /**  | 页面偏移量*/
    public int offset = 0;

    /**  | 页面大小*/
    public int num = 1;

    /**  | 已打点的视频列表*/
    public ArrayList<String> viewed_vid_list = null;

    public SGetMasklayerRecommReq() {
    }

    public SGetMasklayerRecommReq(String vid, int offset, int num, ArrayList<String> viewed_vid_list) {
        this.vid = vid;
        this.offset = offset;
        this.num = num;
        this.viewed_vid_list = viewed_vid_list;
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        if (vid != null) {
            jceoutputstream.write(vid, 0);
        }
        // offset and num are primitives, so they always go out, even at their defaults of 0 and 1.
        jceoutputstream.write(offset, 1);
        jceoutputstream.write(num, 2);
        if (viewed_vid_list != null) {
            jceoutputstream.write(viewed_vid_list, 3);
        }
    }

    public void readFrom(JceInputStream jceinputstream) {
        vid = jceinputstream.readString(0, false);
        // The current value is passed as the fallback, so a missing tag keeps the field's default.
        offset = jceinputstream.read(offset, 1, false);
        num = jceinputstream.read(num, 2, false);
        viewed_vid_list = (ArrayList<String>) jceinputstream.read(cache_viewed_vid_list, 3, false);
    }

    static {
        cache_viewed_vid_list = new ArrayList<>();
        String item = "";
        cache_viewed_vid_list.add(item);

    }
}
