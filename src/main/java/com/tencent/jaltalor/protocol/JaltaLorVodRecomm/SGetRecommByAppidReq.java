/*
 * Describes a request for video recommendations keyed by a string app id, with page number, page
 * size and event reports, encoded as JCE tags 0 to 3. The string and the event list are omitted
 * when null, while the two page integers are always sent. readFrom reads each tag back as optional
 * and relies on a one-element SVideoEventItem list as the element-type sample for tag 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**  | 通过appid请求vod推荐*/
public final class SGetRecommByAppidReq extends JceStruct {

    /**
     * Static sample list holding one empty SVideoEventItem; readFrom passes it so the stream can
     * decode the entries under tag 3.
     */
    static ArrayList<SVideoEventItem> cache_video_events;
    /**  | 业务活动id*/
    public String appid = "";

    /**  | 请求页面（0表示首页）*/
    public int page_num = 0;

    /**  | 请求的每页视频数上限*/
    public int page_size = 0;

    /**  | 事件上报*/
    public ArrayList<SVideoEventItem> video_events = null;

    public SGetRecommByAppidReq() {
    }

    public SGetRecommByAppidReq(String appid, int page_num, int page_size, ArrayList<SVideoEventItem> video_events) {
        this.appid = appid;
        this.page_num = page_num;
        this.page_size = page_size;
        this.video_events = video_events;
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        if (appid != null) {
            jceoutputstream.write(appid, 0);
        }
        // page_num and page_size are always written, so with the defaults a request sends 0 for
        // both.
        jceoutputstream.write(page_num, 1);
        jceoutputstream.write(page_size, 2);
        if (video_events != null) {
            jceoutputstream.write(video_events, 3);
        }
    }

    public void readFrom(JceInputStream jceinputstream) {
        appid = jceinputstream.readString(0, false);
        page_num = jceinputstream.read(page_num, 1, false);
        page_size = jceinputstream.read(page_size, 2, false);
        video_events = (ArrayList<SVideoEventItem>) jceinputstream.read(cache_video_events, 3, false);
    }

    static {
        cache_video_events = new ArrayList<>();
        SVideoEventItem item = new SVideoEventItem();
        cache_video_events.add(item);

    }
}
