/*
 * Response to the paged live-list query, carrying a total count, an is_get_over flag, live data,
 * and several optional lists and an image struct. writeTo and readFrom map the fields to tags 0
 * through 9 in the same order. Only total and is_get_over are always written; every other field is
 * written only when non-null. The static cache_ objects serve only as type templates for the JCE
 * reader when decoding.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SBannerDataItem;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SGameLiveData;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SInteractiveButton;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SBackgroundImage;

import java.util.ArrayList;

public final class SGetNewLiveListRsp extends JceStruct {
    /**
     * Each cache_ field is a shared prototype handed to is.read; the stream uses its runtime type
     * to decode the matching tag.
     */
    static SGameLiveData cache_live_data = new SGameLiveData();
    static ArrayList<SBannerDataItem> cache_banner_list = new ArrayList();
    static ArrayList<SSecondaryCrackBannerItem> cache_crack_banner_list = new ArrayList();
    static ArrayList<SSecondaryTagItem> cache_tag_list = new ArrayList();
    static ArrayList<SInteractiveButton> cache_button_list = new ArrayList();
    static SBackgroundImage cache_background_img = new SBackgroundImage();
    static ArrayList<SGiftPackItem> cache_gift_pack = new ArrayList();
    static ArrayList<STabDetail> cache_tab_list = new ArrayList();
    public long total = 0;
    public SGameLiveData live_data = null;
    public int is_get_over = 0;
    public ArrayList<SBannerDataItem> banner_list = null;
    public ArrayList<SSecondaryCrackBannerItem> crack_banner_list = null;
    public ArrayList<SSecondaryTagItem> tag_list = null;
    public ArrayList<SInteractiveButton> button_list = null;
    public SBackgroundImage background_img = null;
    public ArrayList<SGiftPackItem> gift_pack = null;
    public ArrayList<STabDetail> tab_list = null;

    static {
        // Each prototype list gets one sample element because generic element types are erased at
        // runtime, so this entry is what tells the reader which struct to build for each element
        // of tags 3 to 6, 8 and 9.
        cache_banner_list.add(new SBannerDataItem());
        cache_crack_banner_list.add(new SSecondaryCrackBannerItem());
        cache_tag_list.add(new SSecondaryTagItem());
        cache_button_list.add(new SInteractiveButton());
        cache_gift_pack.add(new SGiftPackItem());
        cache_tab_list.add(new STabDetail());
    }

    public SGetNewLiveListRsp() {
    }

    public SGetNewLiveListRsp(long total, SGameLiveData live_data, int is_get_over, ArrayList<SBannerDataItem> banner_list, ArrayList<SSecondaryCrackBannerItem> crack_banner_list, ArrayList<SSecondaryTagItem> tag_list, ArrayList<SInteractiveButton> button_list, SBackgroundImage background_img, ArrayList<SGiftPackItem> gift_pack, ArrayList<STabDetail> tab_list) {
        this.total = total;
        this.live_data = live_data;
        this.is_get_over = is_get_over;
        this.banner_list = banner_list;
        this.crack_banner_list = crack_banner_list;
        this.tag_list = tag_list;
        this.button_list = button_list;
        this.background_img = background_img;
        this.gift_pack = gift_pack;
        this.tab_list = tab_list;
    }

    /**
     * A null list is omitted rather than written as empty, so after a round trip the field holds
     * whatever readFrom yields for a missing tag, not an empty list.
     */
    public void writeTo(JceOutputStream os) {
        os.write(this.total, 0);
        if (this.live_data != null) {
            os.write(this.live_data, 1);
        }
        os.write(this.is_get_over, 2);
        if (this.banner_list != null) {
            os.write(this.banner_list, 3);
        }
        if (this.crack_banner_list != null) {
            os.write(this.crack_banner_list, 4);
        }
        if (this.tag_list != null) {
            os.write(this.tag_list, 5);
        }
        if (this.button_list != null) {
            os.write(this.button_list, 6);
        }
        if (this.background_img != null) {
            os.write(this.background_img, 7);
        }
        if (this.gift_pack != null) {
            os.write(this.gift_pack, 8);
        }
        if (this.tab_list != null) {
            os.write(this.tab_list, 9);
        }
    }

    /**
     * Reads tags 0 to 9 without requiring any of them. Primitives pass their current value as the
     * fallback argument, and objects and lists are decoded through the static prototypes.
     */
    public void readFrom(JceInputStream is) {
        this.total = is.read(this.total, 0, false);
        this.live_data = (SGameLiveData) is.read(cache_live_data, 1, false);
        this.is_get_over = is.read(this.is_get_over, 2, false);
        // The raw ArrayList cast is unchecked; the element type actually decoded comes from the
        // prototype's single sample element.
        this.banner_list = (ArrayList) is.read(cache_banner_list, 3, false);
        this.crack_banner_list = (ArrayList) is.read(cache_crack_banner_list, 4, false);
        this.tag_list = (ArrayList) is.read(cache_tag_list, 5, false);
        this.button_list = (ArrayList) is.read(cache_button_list, 6, false);
        this.background_img = (SBackgroundImage) is.read(cache_background_img, 7, false);
        this.gift_pack = (ArrayList) is.read(cache_gift_pack, 8, false);
        this.tab_list = (ArrayList) is.read(cache_tab_list, 9, false);
    }
}
