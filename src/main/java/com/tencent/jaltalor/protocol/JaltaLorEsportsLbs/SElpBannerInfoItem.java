/*
 * Encodes one banner entry of eleven fields at tags 0 to 10, mixing ints (id, type, sport_type,
 * live_house_id, tournament_id) with strings (title, pic_url, sport_id, anchor_id, url, appid).
 * writeTo writes ints unconditionally and strings only when non-null; readFrom reads every tag as
 * optional, in the same order. SElpBannerInfo decodes a list of these, so the tag numbers here are
 * part of that list's format.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpBannerInfoItem extends JceStruct {
    public String anchor_id = "";
    public String appid = "";
    public int id = 0;
    public int live_house_id = 0;
    public String pic_url = "";
    public String sport_id = "";
    public int sport_type = 0;
    public int tournament_id = 0;
    public String title = "";
    public int type = 0;
    public String url = "";

    public SElpBannerInfoItem() {
    }

    /**
     * Arguments follow tag order (id is tag 0, appid is tag 10), not the alphabetical field order
     * above, so callers passing values by position must use this order.
     */
    public SElpBannerInfoItem(int id, String title, String pic_url, int type, int sport_type, String sport_id, String anchor_id, int live_house_id, String url, int tournament_id, String appid) {
        this.id = id;
        this.title = title;
        this.pic_url = pic_url;
        this.type = type;
        this.sport_type = sport_type;
        this.sport_id = sport_id;
        this.anchor_id = anchor_id;
        this.live_house_id = live_house_id;
        this.url = url;
        this.tournament_id = tournament_id;
        this.appid = appid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Writes run in ascending tag order from 0 to 10, the same order in which readFrom
        // requests the tags.
        jceOutputStream.write(this.id, 0);
        String titleValue = this.title;
        if (titleValue != null) {
            jceOutputStream.write(titleValue, 1);
        }
        String picUrl = this.pic_url;
        if (picUrl != null) {
            jceOutputStream.write(picUrl, 2);
        }
        jceOutputStream.write(this.type, 3);
        jceOutputStream.write(this.sport_type, 4);
        String sportId = this.sport_id;
        if (sportId != null) {
            jceOutputStream.write(sportId, 5);
        }
        String anchorId = this.anchor_id;
        if (anchorId != null) {
            jceOutputStream.write(anchorId, 6);
        }
        jceOutputStream.write(this.live_house_id, 7);
        String urlValue = this.url;
        if (urlValue != null) {
            jceOutputStream.write(urlValue, 8);
        }
        jceOutputStream.write(this.tournament_id, 9);
        String appId = this.appid;
        if (appId != null) {
            jceOutputStream.write(appId, 10);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each int read takes the field's current value as its default, so a missing tag keeps the
        // value the object already had.
        this.id = jceInputStream.read(this.id, 0, false);
        this.title = jceInputStream.readString(1, false);
        this.pic_url = jceInputStream.readString(2, false);
        this.type = jceInputStream.read(this.type, 3, false);
        this.sport_type = jceInputStream.read(this.sport_type, 4, false);
        this.sport_id = jceInputStream.readString(5, false);
        this.anchor_id = jceInputStream.readString(6, false);
        this.live_house_id = jceInputStream.read(this.live_house_id, 7, false);
        this.url = jceInputStream.readString(8, false);
        this.tournament_id = jceInputStream.read(this.tournament_id, 9, false);
        this.appid = jceInputStream.readString(10, false);
    }
}
