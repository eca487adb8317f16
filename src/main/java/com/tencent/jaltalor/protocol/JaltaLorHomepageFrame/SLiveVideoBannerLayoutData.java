/*
 * Holds a list of SGameDataItem entries under JCE tag 0 and an integer switch_second under tag 1.
 * It has the same shape as SGameLayoutData but without the tag string, and its integer sits at tag
 * 1 rather than tag 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorHomepageFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SLiveVideoBannerLayoutData extends JceStruct {
    /**
     * Prototype list with one default SGameDataItem, added in the static block, that tells the
     * decoder the element struct type for tag 0.
     */
    static ArrayList<SGameDataItem> cache_live_list = new ArrayList<>();
    public ArrayList<SGameDataItem> live_list = null;
    public int switch_second = 0;

    static {
        cache_live_list.add(new SGameDataItem());
    }

    public SLiveVideoBannerLayoutData() {
    }

    public SLiveVideoBannerLayoutData(ArrayList<SGameDataItem> live_list, int switch_second) {
        this.live_list = live_list;
        this.switch_second = switch_second;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<SGameDataItem> liveList = this.live_list;
        if (liveList != null) {
            jceOutputStream.write(liveList, 0);
        }
        // switch_second is written unconditionally, so tag 1 is present even when live_list is
        // null and tag 0 is skipped.
        jceOutputStream.write(this.switch_second, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.live_list = (ArrayList) jceInputStream.read(cache_live_list, 0, false);
        // The current value is the fallback for a missing tag 1. A fresh object therefore keeps 0
        // when the stream lacks that tag.
        this.switch_second = jceInputStream.read(this.switch_second, 1, false);
    }
}
