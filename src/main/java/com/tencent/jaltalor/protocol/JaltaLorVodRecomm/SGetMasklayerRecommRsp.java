/*
 * Holds a mask-layer recommendation reply and encodes it as JCE tags 0, 1 and 2: a list of
 * SMasklayerItem videos, an end flag and a list of SAdVodItem ads. writeTo leaves out null lists
 * but always writes the flag. readFrom decodes each tag as optional, and the two static
 * one-element sample lists tell it which element types to build.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetMasklayerRecommRsp extends JceStruct {

    /**
     * Sample list whose single empty SMasklayerItem tells readFrom the element type for tag 0.
     */
    static ArrayList<SMasklayerItem> cache_video_list;

    static ArrayList<SAdVodItem> cache_ad_vod_list;
    /**  | 蒙层推荐视频列表*/
    public ArrayList<SMasklayerItem> video_list = null;

    /**  | 是否已到底*/
    public boolean is_end = false;

    /**  | 广告列表*/
    public ArrayList<SAdVodItem> ad_vod_list = null;

    public SGetMasklayerRecommRsp() {
    }

    public SGetMasklayerRecommRsp(ArrayList<SMasklayerItem> video_list, boolean is_end, ArrayList<SAdVodItem> ad_vod_list) {
        this.video_list = video_list;
        this.is_end = is_end;
        this.ad_vod_list = ad_vod_list;
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        if (video_list != null) {
            jceoutputstream.write(video_list, 0);
        }
        // is_end is written even when false, so readers always find tag 1.
        jceoutputstream.write(is_end, 1);
        if (ad_vod_list != null) {
            jceoutputstream.write(ad_vod_list, 2);
        }
    }

    public void readFrom(JceInputStream jceinputstream) {
        video_list = (ArrayList<SMasklayerItem>) jceinputstream.read(cache_video_list, 0, false);
        is_end = jceinputstream.read(is_end, 1, false);
        ad_vod_list = (ArrayList<SAdVodItem>) jceinputstream.read(cache_ad_vod_list, 2, false);
    }

    static {
        cache_video_list = new ArrayList<>();
        SMasklayerItem item = new SMasklayerItem();
        cache_video_list.add(item);

        cache_ad_vod_list = new ArrayList<>();
        SAdVodItem item1 = new SAdVodItem();
        cache_ad_vod_list.add(item1);

    }
}
