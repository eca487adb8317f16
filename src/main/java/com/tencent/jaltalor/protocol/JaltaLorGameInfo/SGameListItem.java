/*
 * JCE record describing one game in a list: its app id and name, cover, category, several counts,
 * tag, slogan, sort weight and brief, under tags 0 to 12. writeTo emits the fields in ascending
 * tag order and readFrom asks for the same tags in the same order. A round trip restores each
 * field only while both methods keep the same tag for it.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameListItem extends JceStruct {
    /**
     * Fields are declared in a different order from their tags; the tag numbers in writeTo and
     * readFrom fix the encoding, not this order.
     */
    public int category_id = 0;
    public String category_name = "";
    public int compete_num = 0;
    public String cover_img = "";
    public String appid = "";
    public String app_name = "";
    public String brief = "";
    public int gift_num = 0;
    public int live_num = 0;
    public String tag = "";
    public int video_num = 0;
    public int sort_weight = 0;
    public String slogan = "";

    public SGameListItem() {
    }

    /**
     * Parameter order follows tag order, appid at tag 0 through brief at tag 12, not field
     * declaration order.
     */
    public SGameListItem(String appid, String app_name, String cover_img, int category_id, String category_name, int live_num, int compete_num, int gift_num, String tag, String slogan, int video_num, int sort_weight, String brief) {
        this.appid = appid;
        this.app_name = app_name;
        this.cover_img = cover_img;
        this.category_id = category_id;
        this.category_name = category_name;
        this.live_num = live_num;
        this.compete_num = compete_num;
        this.gift_num = gift_num;
        this.tag = tag;
        this.slogan = slogan;
        this.video_num = video_num;
        this.sort_weight = sort_weight;
        this.brief = brief;
    }

    /**
     * String fields are written only when non-null, so a null becomes an absent tag, while int
     * fields are always written, even when zero.
     */
    public void writeTo(JceOutputStream out) {
        if (this.appid != null) {
            out.write(this.appid, 0);
        }
        if (this.app_name != null) {
            out.write(this.app_name, 1);
        }
        if (this.cover_img != null) {
            out.write(this.cover_img, 2);
        }
        out.write(this.category_id, 3);
        if (this.category_name != null) {
            out.write(this.category_name, 4);
        }
        out.write(this.live_num, 5);
        out.write(this.compete_num, 6);
        out.write(this.gift_num, 7);
        if (this.tag != null) {
            out.write(this.tag, 8);
        }
        if (this.slogan != null) {
            out.write(this.slogan, 9);
        }
        out.write(this.video_num, 10);
        out.write(this.sort_weight, 11);
        if (this.brief != null) {
            out.write(this.brief, 12);
        }
    }

    /**
     * Each int read passes the current value as its default, so a tag absent from the input keeps
     * what the object already held, 0 for a fresh instance.
     */
    public void readFrom(JceInputStream in) {
        this.appid = in.readString(0, false);
        this.app_name = in.readString(1, false);
        this.cover_img = in.readString(2, false);
        this.category_id = in.read(this.category_id, 3, false);
        this.category_name = in.readString(4, false);
        this.live_num = in.read(this.live_num, 5, false);
        this.compete_num = in.read(this.compete_num, 6, false);
        this.gift_num = in.read(this.gift_num, 7, false);
        this.tag = in.readString(8, false);
        this.slogan = in.readString(9, false);
        this.video_num = in.read(this.video_num, 10, false);
        this.sort_weight = in.read(this.sort_weight, 11, false);
        this.brief = in.readString(12, false);
    }
}
