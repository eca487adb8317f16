/*
 * Builds a version-two mask-layer request that adds event reports, a nested ad request header, a
 * video type and an ad count to the id, offset and page size. writeTo emits tags 0 through 6 in
 * ascending order. It skips the string, the list and the nested struct when null, and it always
 * writes the four integers. readFrom reads the same tags as optional, with static samples
 * supplying the list element type and the nested SAdsReqInfo type.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorSpaAdsBase.SAdsReqInfo;

import java.util.ArrayList;

public final class SGetMasklayerRecommV2Req extends JceStruct {

    static ArrayList<SVideoEventItem> cache_video_events;

    /**
     * Empty SAdsReqInfo that readFrom uses as the template for decoding tag 4.
     */
    static SAdsReqInfo cache_spa_req;

    static int cache_video_type;

    static int cache_ad_num;
    /**  | 期望的离散视频VID*/
    public String vid = "";

    /**  | 页面偏移量*/
    public int offset = 0;

    /**  | 页面大小*/
    public int num = 1;

    /**  | 事件上报*/
    public ArrayList<SVideoEventItem> video_events = null;

    /**  | 标准广告骨架屏SPA | 头字段*/
    public SAdsReqInfo spa_req = null;

    /**  | 0: vod, 1: landscape live vod(table),2:portrait live vod*/
    public int video_type = 0;

    /**  | 期望的广告数量*/
    public int ad_num = 0;

    public SGetMasklayerRecommV2Req() {
    }

    public SGetMasklayerRecommV2Req(String vid, int offset, int num, ArrayList<SVideoEventItem> video_events, SAdsReqInfo spa_req, int video_type, int ad_num) {
        this.vid = vid;
        this.offset = offset;
        this.num = num;
        this.video_events = video_events;
        this.spa_req = spa_req;
        this.video_type = video_type;
        this.ad_num = ad_num;
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.vid != null) {
            jceoutputstream.write(this.vid, 0);
        }
        jceoutputstream.write(this.offset, 1);
        jceoutputstream.write(this.num, 2);
        if (this.video_events != null) {
            jceoutputstream.write(this.video_events, 3);
        }
        // spa_req is nested as a struct under tag 4 only when present.
        if (this.spa_req != null) {
            jceoutputstream.write(this.spa_req, 4);
        }
        // video_type and ad_num are always written, so left at 0 they still appear on the wire as
        // 0.
        jceoutputstream.write(this.video_type, 5);
        jceoutputstream.write(this.ad_num, 6);
    }

    public void readFrom(JceInputStream jceinputstream) {
        this.vid = jceinputstream.readString(0, false);
        this.offset = jceinputstream.read(this.offset, 1, false);
        this.num = jceinputstream.read(this.num, 2, false);
        this.video_events = (ArrayList<SVideoEventItem>) jceinputstream.read(cache_video_events, 3, false);
        // The cached instance supplies the struct type for decoding, and the tag numbers here must
        // match those used in writeTo.
        this.spa_req = (SAdsReqInfo) jceinputstream.read(cache_spa_req, 4, false);
        this.video_type = jceinputstream.read(this.video_type, 5, false);
        this.ad_num = jceinputstream.read(this.ad_num, 6, false);
    }

    static {
        cache_video_events = new ArrayList<>();
        SVideoEventItem item = new SVideoEventItem();
        cache_video_events.add(item);

        cache_spa_req = new SAdsReqInfo();

        cache_video_type = 0;
        cache_ad_num = 0;

    }
}
