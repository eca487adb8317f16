/*
 * Reply to an interact-button request: the button items, three per-layout show counts, an optional
 * extra "more" item and the anchor id. writeTo writes tags 0 to 5 in order and skips the list and
 * more_item when they are null. readFrom reads the same tags and uses the static caches as type
 * prototypes for the two object fields.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetInteractButtonRsp extends JceStruct {
    /**
     * Holds one placeholder entry so the list decoder knows its element type; because it is
     * static, every instance shares it.
     */
    static ArrayList<SInteractButtonItem> cache_list;
    static SInteractButtonItem cache_more_item;
    public ArrayList<SInteractButtonItem> list = null;
    /**
     * The three count fields are plain ints passed through as they are; nothing here compares them
     * with the list size.
     */
    public int vertical_window_show_num = 0;
    public int vertical_fullscreen_show_num = 0;
    public int horizontal_show_num = 0;
    public SInteractButtonItem more_item = null;
    public long anchor_id = 0L;

    static {
        cache_list = new ArrayList<SInteractButtonItem>();
        SInteractButtonItem item = new SInteractButtonItem();
        cache_list.add(item);
        cache_more_item = new SInteractButtonItem();
    }

    public SGetInteractButtonRsp() {
    }

    public SGetInteractButtonRsp(
            ArrayList<SInteractButtonItem> list, int vertical_window_show_num, int vertical_fullscreen_show_num, int horizontal_show_num,
            SInteractButtonItem more_item, long anchor_id) {
        this.list = list;
        this.vertical_window_show_num = vertical_window_show_num;
        this.vertical_fullscreen_show_num = vertical_fullscreen_show_num;
        this.horizontal_show_num = horizontal_show_num;
        this.more_item = more_item;
        this.anchor_id = anchor_id;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.list != null) {
            jceOutputStream.write(this.list, 0);
        }
        jceOutputStream.write(this.vertical_window_show_num, 1);
        jceOutputStream.write(this.vertical_fullscreen_show_num, 2);
        jceOutputStream.write(this.horizontal_show_num, 3);
        if (this.more_item != null) {
            jceOutputStream.write(this.more_item, 4);
        }
        jceOutputStream.write(this.anchor_id, 5);
    }

    /**
     * For example, a message carrying only tags 1, 2, 3 and 5 sets the three counts and anchor_id
     * from the stream. list and more_item are still reassigned to whatever the reader yields for a
     * missing tag, not kept at their prior values.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.list = (ArrayList<SInteractButtonItem>) jceInputStream.read(cache_list, 0, false);
        this.vertical_window_show_num = jceInputStream.read(this.vertical_window_show_num, 1, false);
        this.vertical_fullscreen_show_num = jceInputStream.read(this.vertical_fullscreen_show_num, 2, false);
        this.horizontal_show_num = jceInputStream.read(this.horizontal_show_num, 3, false);
        this.more_item = (SInteractButtonItem) jceInputStream.read(cache_more_item, 4, false);
        this.anchor_id = jceInputStream.read(this.anchor_id, 5, false);
    }
}
