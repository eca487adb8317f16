/*
 * Response body for radio paging, under JCE tags 0 to 6. It holds the items list, an is_end int,
 * item and video totals, a videos list, a refresh interval and a separate top_items list. Each of
 * the three lists decodes through its own static template list, seeded once in the static block.
 * items and top_items use two distinct template lists of the same element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQGCGetDualRadioRsp extends JceStruct {

    /**
     * Templates are class-wide. readFrom passes them to the stream but never stores them in an
     * instance.
     */
    static ArrayList<SCompeteQGCDualRadio> cache_items = new ArrayList<SCompeteQGCDualRadio>();
    static ArrayList<SCompeteQGCDualVideo> cache_videos = new ArrayList<SCompeteQGCDualVideo>();
    static ArrayList<SCompeteQGCDualRadio> cache_top_items = new ArrayList<SCompeteQGCDualRadio>();

    public ArrayList<SCompeteQGCDualRadio> items = null;

    public int is_end = 0;

    public int total_item_count = 0;

    public ArrayList<SCompeteQGCDualVideo> videos = null;

    public int total_video_count = 0;

    public int refresh_interval = 0;

    public ArrayList<SCompeteQGCDualRadio> top_items = null;

    // Prototype elements so the list types can be decoded
    static {
        SCompeteQGCDualRadio radio = new SCompeteQGCDualRadio();
        cache_items.add(radio);
        SCompeteQGCDualVideo video = new SCompeteQGCDualVideo();
        cache_videos.add(video);
        SCompeteQGCDualRadio topRadio = new SCompeteQGCDualRadio();
        cache_top_items.add(topRadio);
    }

    public SCompeteQGCGetDualRadioRsp() {

    }

    public SCompeteQGCGetDualRadioRsp(ArrayList<SCompeteQGCDualRadio> items, int is_end, int total_item_count, ArrayList<SCompeteQGCDualVideo> videos, int total_video_count, int refresh_interval, ArrayList<SCompeteQGCDualRadio> top_items) {
        this.items = items;
        this.is_end = is_end;
        this.total_item_count = total_item_count;
        this.videos = videos;
        this.total_video_count = total_video_count;
        this.refresh_interval = refresh_interval;
        this.top_items = top_items;
    }

    /**
     * The three lists are skipped when null while the four ints are always written. Tags 1, 2, 4
     * and 5 therefore appear in every encoded response, and tags 0, 3 and 6 only when their lists
     * are non-null.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.items) {
            jceOutputStream.write(this.items, 0);
        }
        jceOutputStream.write(this.is_end, 1);
        jceOutputStream.write(this.total_item_count, 2);
        if (null != this.videos) {
            jceOutputStream.write(this.videos, 3);
        }
        jceOutputStream.write(this.total_video_count, 4);
        jceOutputStream.write(this.refresh_interval, 5);
        if (null != this.top_items) {
            jceOutputStream.write(this.top_items, 6);
        }
    }

    /**
     * All tags are optional, and for the ints the current value is the fallback. An instance
     * reused for a second decode can therefore keep counts from the earlier message when the new
     * one omits those tags.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.items = (ArrayList<SCompeteQGCDualRadio>) jceInputStream.read(cache_items, 0, false);
        this.is_end = jceInputStream.read(this.is_end, 1, false);
        this.total_item_count = jceInputStream.read(this.total_item_count, 2, false);
        this.videos = (ArrayList<SCompeteQGCDualVideo>) jceInputStream.read(cache_videos, 3, false);
        this.total_video_count = jceInputStream.read(this.total_video_count, 4, false);
        this.refresh_interval = jceInputStream.read(this.refresh_interval, 5, false);
        this.top_items = (ArrayList<SCompeteQGCDualRadio>) jceInputStream.read(cache_top_items, 6, false);
    }

}
