/*
 * One page of the app live channel list: a total, the live data struct, an end flag, and three
 * lists for secondary tags, interactive buttons and crack banners, under JCE tags 0 to 5. writeTo
 * always sends total and is_get_over and skips any null reference. readFrom decodes each struct or
 * list with its matching static prototype, which is shared state built once when the class loads.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SGameLiveData;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SInteractiveButton;

import java.util.ArrayList;

/**
 * 获取直播频道页列表回包V3
 */
public final class SGetLiveListAppV3Rsp extends JceStruct {
    static SGameLiveData cache_live_data = new SGameLiveData();
    static ArrayList<SSecondaryTagItem> cache_tag_list = new ArrayList<>();
    /**
     * This prototype and the next one are created in the static block rather than here. Class
     * initialization finishes before any instance method can run, so both are set by the time
     * readFrom uses them.
     */
    static ArrayList<SInteractiveButton> cache_button_list;
    static ArrayList<SSecondaryCrackBannerItem> cache_crack_banner_list;
    public long total = 0;
    public SGameLiveData live_data = null;
    /**
     * 0:还有更多1：已经是最后一页
     */
    public int is_get_over = 0;
    public ArrayList<SSecondaryTagItem> tag_list = null;
    public ArrayList<SInteractiveButton> button_list = null;
    public ArrayList<SSecondaryCrackBannerItem> crack_banner_list = null;

    public SGetLiveListAppV3Rsp() {
    }

    public SGetLiveListAppV3Rsp(long total, SGameLiveData live_data, int is_get_over, ArrayList<SSecondaryTagItem> tag_list, ArrayList<SInteractiveButton> button_list, ArrayList<SSecondaryCrackBannerItem> crack_banner_list) {
        this.total = total;
        this.live_data = live_data;
        this.is_get_over = is_get_over;
        this.tag_list = tag_list;
        this.button_list = button_list;
        this.crack_banner_list = crack_banner_list;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(total, 0);
        if (null != live_data) {
            jceOutputStream.write(live_data, 1);
        }
        jceOutputStream.write(is_get_over, 2);
        if (null != tag_list) {
            jceOutputStream.write(tag_list, 3);
        }
        if (null != button_list) {
            jceOutputStream.write(button_list, 4);
        }
        if (null != crack_banner_list) {
            jceOutputStream.write(crack_banner_list, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.total = jceInputStream.read(this.total, 0, false);
        this.live_data = (SGameLiveData) jceInputStream.read(cache_live_data, 1, false);
        this.is_get_over = jceInputStream.read(this.is_get_over, 2, false);
        this.tag_list = (ArrayList<SSecondaryTagItem>) jceInputStream.read(cache_tag_list, 3, false);
        this.button_list = (ArrayList<SInteractiveButton>) jceInputStream.read(cache_button_list, 4, false);
        // Each list read uses the prototype for its own tag; swapping the caches would decode
        // elements as the wrong type.
        this.crack_banner_list = (ArrayList<SSecondaryCrackBannerItem>) jceInputStream.read(cache_crack_banner_list, 5, false);
    }

    static {
        // Each prototype list gets one empty element of its element type, giving the reader a
        // sample to build from.
        cache_tag_list.add(new SSecondaryTagItem());
        cache_button_list = new ArrayList<>();
        cache_button_list.add(new SInteractiveButton());
        cache_crack_banner_list = new ArrayList<>();
        cache_crack_banner_list.add(new SSecondaryCrackBannerItem());
    }
}
