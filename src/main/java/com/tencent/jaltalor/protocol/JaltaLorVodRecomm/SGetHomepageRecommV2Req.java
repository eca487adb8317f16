/*
 * Carries an int num, a list of SVideoEventItem, two boolean flags and an SAdsReqInfo under JCE
 * tags 0 to 4. The number and both flags are always written, while the event list and the ads
 * request are skipped when null and read back as optional. Decoding the list and the nested
 * request relies on the two static templates, which are shared across instances.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorSpaAdsBase.SAdsReqInfo;

import java.util.ArrayList;

/**
 * <p>Title: SGetHomepageRecommV2Req</p>
 */


public final class SGetHomepageRecommV2Req extends JceStruct {

    public int num = 0;
    public ArrayList<SVideoEventItem> video_events = null;
    /**
     * Both flags default to true, so a default object sends true for tags 2 and 3, and a read that
     * lacks them keeps true.
     */
    public boolean need_video_list = true;
    public boolean need_tag = true;
    public SAdsReqInfo spa_req = null;

    public SGetHomepageRecommV2Req() {

    }

    public SGetHomepageRecommV2Req(int num, ArrayList<SVideoEventItem> video_events, boolean need_video_list, boolean need_tag, SAdsReqInfo spa_req) {
        this.num = num;
        this.video_events = video_events;
        this.need_video_list = need_video_list;
        this.need_tag = need_tag;
        this.spa_req = spa_req;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.num, 0);
        if (null != this.video_events) {
            jceOutputStream.write(this.video_events, 1);
        }
        jceOutputStream.write(this.need_video_list, 2);
        jceOutputStream.write(this.need_tag, 3);
        if (null != this.spa_req) {
            jceOutputStream.write(this.spa_req, 4);
        }
    }

    static ArrayList<SVideoEventItem> cache_video_events = new ArrayList<SVideoEventItem>();
    static {
        SVideoEventItem svar_VideoEventItem = new SVideoEventItem();
        cache_video_events.add(svar_VideoEventItem);
    }

    /**
     * Only passed to the reader as the type to build for tag 4.
     */
    static SAdsReqInfo cache_spa_req = new SAdsReqInfo();

    public void readFrom(JceInputStream jceInputStream) {
        this.num = jceInputStream.read(this.num, 0, false);
        this.video_events = (ArrayList<SVideoEventItem>) jceInputStream.read(cache_video_events, 1, false);
        this.need_video_list = jceInputStream.read(this.need_video_list, 2, false);
        this.need_tag = jceInputStream.read(this.need_tag, 3, false);
        this.spa_req = (SAdsReqInfo) jceInputStream.read(cache_spa_req, 4, false);
    }

}
