/*
 * Response body with two lists, of SSkillBanner and of SInteractButton, on JCE tags 0 and 1, and a
 * string bg on tag 2. writeTo skips each null reference, and readFrom reads the three tags in
 * ascending order, decoding the lists with the static cache fields as element prototypes.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetSkillBannerRsp extends JceStruct {
    static ArrayList<SSkillBanner> cache_banner_list;
    static ArrayList<SInteractButton> cache_interact_btn_list;
    public String bg = "";
    public ArrayList<SSkillBanner> banner_list = null;
    public ArrayList<SInteractButton> interact_btn_list = null;

    public SGetSkillBannerRsp() {
    }

    public SGetSkillBannerRsp(ArrayList<SSkillBanner> banner_list, ArrayList<SInteractButton> interact_btn_list, String bg) {
        this.banner_list = banner_list;
        this.interact_btn_list = interact_btn_list;
        this.bg = bg;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.banner_list != null) {
            jceOutputStream.write(this.banner_list, 0);
        }
        if (this.interact_btn_list != null) {
            jceOutputStream.write(this.interact_btn_list, 1);
        }
        if (this.bg != null) {
            jceOutputStream.write(this.bg, 2);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.banner_list = (ArrayList) jceInputStream.read(cache_banner_list, 0, false);
        this.interact_btn_list = (ArrayList) jceInputStream.read(cache_interact_btn_list, 1, false);
        this.bg = jceInputStream.readString(2, false);
    }

    static {
        // Runs when the class is initialized, before any instance can call readFrom, so placing
        // this block after the methods does not change when the caches are filled; each cache gets
        // one blank element for the decoder.
        cache_banner_list = new ArrayList();
        cache_banner_list.add(new SSkillBanner());
        cache_interact_btn_list = new ArrayList();
        cache_interact_btn_list.add(new SInteractButton());
    }
}
