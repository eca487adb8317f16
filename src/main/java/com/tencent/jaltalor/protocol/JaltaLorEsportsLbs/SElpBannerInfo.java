/*
 * Encodes a list of SElpBannerInfoItem at tag 0 and an int play_cycle at tag 1. The list is
 * written only when non-null, and decoding it depends on the one-element static template list.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SElpBannerInfo extends JceStruct {
    /**
     * The single default item added in the static block tells the reader which struct type to
     * build for each list element.
     */
    static ArrayList<SElpBannerInfoItem> cache_banners = new ArrayList<>();
    public ArrayList<SElpBannerInfoItem> banners = null;
    public int play_cycle = 0;

    static {
        cache_banners.add(new SElpBannerInfoItem());
    }

    public SElpBannerInfo() {
    }

    public SElpBannerInfo(ArrayList<SElpBannerInfoItem> banners, int play_cycle) {
        this.banners = banners;
        this.play_cycle = play_cycle;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<SElpBannerInfoItem> bannerList = this.banners;
        if (bannerList != null) {
            jceOutputStream.write(bannerList, 0);
        }
        // play_cycle is always written, including when it is 0.
        jceOutputStream.write(this.play_cycle, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.banners = (ArrayList) jceInputStream.read(cache_banners, 0, false);
        this.play_cycle = jceInputStream.read(this.play_cycle, 1, false);
    }
}
