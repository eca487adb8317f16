/*
 * Describes a request for recommendations seeded by a string video id, with offset, count and
 * event reports, encoded as JCE tags 0 to 3. The id and the event list are skipped when null, and
 * the two integers are always written. readFrom reads all four tags as optional, using the current
 * values as fallbacks and a one-element SVideoEventItem list as the sample for tag 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetRecommByVidReq extends JceStruct {

    static ArrayList<SVideoEventItem> cache_video_events;

    public String vid = "";

    public int offset = 0;

    /**
     * Defaults to 1, so a request built with the no-argument constructor sends 1 at tag 2.
     */
    public int num = 1;

    public ArrayList<SVideoEventItem> video_events = null;

    public SGetRecommByVidReq() {
    }

    public SGetRecommByVidReq(String vid, int offset, int num, ArrayList<SVideoEventItem> video_events) {
        this.vid = vid;
        this.offset = offset;
        this.num = num;
        this.video_events = video_events;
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
    }

    public void readFrom(JceInputStream jceinputstream) {
        this.vid = jceinputstream.readString(0, false);
        this.offset = jceinputstream.read(this.offset, 1, false);
        this.num = jceinputstream.read(this.num, 2, false);
        this.video_events = (ArrayList<SVideoEventItem>) jceinputstream.read(cache_video_events, 3, false);
    }

    static {
        cache_video_events = new ArrayList<>();
        SVideoEventItem item = new SVideoEventItem();
        cache_video_events.add(item);

    }
}
