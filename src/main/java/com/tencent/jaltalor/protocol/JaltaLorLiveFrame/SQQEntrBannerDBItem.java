/*
 * Holds one banner record of twelve scalar fields, each mapped to a fixed JCE tag from 0 (id) to
 * 11 (weex_url). The fields are declared in a different order from their tags, but the constructor
 * parameters, writeTo and readFrom all follow tag order. A new field should take the next free tag
 * and be added at the end of both methods so the ascending tag sequence is kept.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQQEntrBannerDBItem extends JceStruct {
    public long anchor_id = 0;
    public long battle_id = 0;
    public String banner_img = "";
    public String appid = "";
    public String jump_url = "";
    public String sec_tag_id = "";
    public String sub_title = "";
    public String title = "";
    public int type = 0;
    public String vid = "";
    public String weex_url = "";
    public int id = 0;

    public SQQEntrBannerDBItem() {
    }

    /**
     * Parameters follow tag order (id, appid, title, sub_title, ...) rather than field declaration
     * order, so positional callers must match this list and not the fields above.
     */
    public SQQEntrBannerDBItem(int id, String appid, String title, String sub_title, String banner_img, int type, long anchor_id, String vid, long battle_id, String jump_url, String sec_tag_id,String weex_url) {
        this.id = id;
        this.title = title;
        this.sub_title = sub_title;
        this.banner_img = banner_img;
        this.type = type;
        this.anchor_id = anchor_id;
        this.vid = vid;
        this.battle_id = battle_id;
        this.jump_url = jump_url;
        this.appid = appid;
        this.sec_tag_id = sec_tag_id;
        this.weex_url = weex_url;
    }

    /**
     * Every tag is read as optional; the numeric reads pass the current value as their default, so
     * a missing tag 0, 5, 6 or 8 leaves id, type, anchor_id or battle_id unchanged.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.id = jceInputStream.read(this.id, 0, false);
        this.appid = jceInputStream.readString(1, false);
        this.title = jceInputStream.readString(2, false);
        this.sub_title = jceInputStream.readString(3, false);
        this.banner_img = jceInputStream.readString(4, false);
        this.type = jceInputStream.read(this.type, 5, false);
        this.anchor_id = jceInputStream.read(this.anchor_id, 6, false);
        this.vid = jceInputStream.readString(7, false);
        this.battle_id = jceInputStream.read(this.battle_id, 8, false);
        this.jump_url = jceInputStream.readString(9, false);
        this.sec_tag_id = jceInputStream.readString(10, false);
        this.weex_url = jceInputStream.readString(11, false);
    }

    /**
     * Numbers are written unconditionally, but a null string omits its tag; with appid null, for
     * example, the stream goes from tag 0 straight to tag 2.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.id, 0);
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 1);
        }
        if (this.title != null) {
            jceOutputStream.write(this.title, 2);
        }
        if (this.sub_title != null) {
            jceOutputStream.write(this.sub_title, 3);
        }
        if (this.banner_img != null) {
            jceOutputStream.write(this.banner_img, 4);
        }
        jceOutputStream.write(this.type, 5);
        jceOutputStream.write(this.anchor_id, 6);
        if (this.vid != null) {
            jceOutputStream.write(this.vid, 7);
        }
        jceOutputStream.write(this.battle_id, 8);
        if (this.jump_url != null) {
            jceOutputStream.write(this.jump_url, 9);
        }
        if (this.sec_tag_id != null) {
            jceOutputStream.write(this.sec_tag_id, 10);
        }
        if (this.weex_url != null) {
            jceOutputStream.write(this.weex_url, 11);
        }
    }
}
