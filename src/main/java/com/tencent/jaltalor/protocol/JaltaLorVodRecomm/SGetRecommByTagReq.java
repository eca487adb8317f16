/*
 * Describes a request for recommendations under an integer tag id, with page number, page size and
 * event reports, encoded as JCE tags 0 to 3. All three integers are written each time, and only a
 * null event list is left out. readFrom reads the same tags as optional, passing each field's
 * current value as the fallback and a one-element sample list for the events.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetRecommByTagReq extends JceStruct {

    static ArrayList<SVideoEventItem> cache_video_events;

    /**
     * Sent as tag 0; being a primitive, it is written even when it stays 0.
     */
    public int tag_id = 0;

    public int page_num = 0;

    public int page_size = 0;

    public ArrayList<SVideoEventItem> video_events = null;

    public SGetRecommByTagReq() {
    }

    public SGetRecommByTagReq(int tag_id, int page_num, int page_size, ArrayList<SVideoEventItem> video_events) {
        this.tag_id = tag_id;
        this.page_num = page_num;
        this.page_size = page_size;
        this.video_events = video_events;
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.tag_id, 0);
        jceoutputstream.write(this.page_num, 1);
        jceoutputstream.write(this.page_size, 2);
        if (this.video_events != null) {
            jceoutputstream.write(this.video_events, 3);
        }
    }

    public void readFrom(JceInputStream jceinputstream) {
        this.tag_id = jceinputstream.read(this.tag_id, 0, false);
        this.page_num = jceinputstream.read(this.page_num, 1, false);
        this.page_size = jceinputstream.read(this.page_size, 2, false);
        this.video_events = (ArrayList<SVideoEventItem>) jceinputstream.read(cache_video_events, 3, false);
    }

    static {
        cache_video_events = new ArrayList<>();
        SVideoEventItem item = new SVideoEventItem();
        cache_video_events.add(item);

    }
}
