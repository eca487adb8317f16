/*
 * Encodes a list of SNewGameDataItem entries, whose type comes from another protocol package,
 * under JCE tag 0, and a cover ratio under tag 1. writeTo skips the list when it is null and
 * always writes the ratio. readFrom reads both tags back in order.
 */
package com.tencent.jaltalor.protocol.JaltaLorHomepageFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorHomepage.SNewGameDataItem;

import java.util.ArrayList;

public final class SNewGameLayoutData extends JceStruct {
    /**
     * Prototype list holding one blank SNewGameDataItem, used only so readFrom can decode tag 0
     * into that element type.
     */
    static ArrayList<SNewGameDataItem> cache_live_list = new ArrayList<>();
    /**
     * Starts at 100. Because readFrom passes the current value as the fallback, a stream without
     * tag 1 leaves a fresh object at 100, not 0.
     */
    public int live_cover_ratio = 100;
    public ArrayList<SNewGameDataItem> live_list = null;

    static {
        cache_live_list.add(new SNewGameDataItem());
    }

    public SNewGameLayoutData() {
    }

    public SNewGameLayoutData(ArrayList<SNewGameDataItem> live_list, int live_cover_ratio) {
        this.live_list = live_list;
        this.live_cover_ratio = live_cover_ratio;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<SNewGameDataItem> liveList = this.live_list;
        if (liveList != null) {
            jceOutputStream.write(liveList, 0);
        }
        jceOutputStream.write(this.live_cover_ratio, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.live_list = (ArrayList) jceInputStream.read(cache_live_list, 0, false);
        this.live_cover_ratio = jceInputStream.read(this.live_cover_ratio, 1, false);
    }
}
