/*
 * JCE struct for a compete's summary: appid, title, banner image, join and award_money ints, a
 * list of SCompeteIFAwardItem, score unit and game logo, at tags 0 to 7. writeTo and readFrom walk
 * the tags in the same ascending order. Reference fields are optional on the wire, and the static
 * award template lets the list at tag 5 be decoded. SCompeteIFGetCompeteDetailRsp embeds one of
 * these at its tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteIFBaseInfo extends JceStruct {
    public String appid;
    public String banner_img;
    public int award_money;
    public ArrayList<SCompeteIFAwardItem> award_summary;
    public String game_logo;
    public int join;
    public String score_unit;
    public String title;
    /**
     * One default SCompeteIFAwardItem serves as the element template for decoding award_summary at
     * tag 5.
     */
    static ArrayList<SCompeteIFAwardItem> cache_award_summary;

    public SCompeteIFBaseInfo() {
        this.appid = "";
        this.title = "";
        this.banner_img = "";
        this.join = 0;
        this.award_money = 0;
        this.award_summary = null;
        this.score_unit = "";
        this.game_logo = "";
    }

    /**
     * Stores each argument as given, null included. A null string or list is later dropped from
     * the encoding rather than sent as empty.
     */
    public SCompeteIFBaseInfo(String appid, String title, String banner_img, int join, int award_money, ArrayList<SCompeteIFAwardItem> award_summary, String score_unit, String game_logo) {
        this.appid = "";
        this.title = "";
        this.banner_img = "";
        this.join = 0;
        this.award_money = 0;
        this.award_summary = null;
        this.score_unit = "";
        this.game_logo = "";
        this.appid = appid;
        this.title = title;
        this.banner_img = banner_img;
        this.join = join;
        this.award_money = award_money;
        this.award_summary = award_summary;
        this.score_unit = score_unit;
        this.game_logo = game_logo;
    }

    /**
     * Writes tags 0 to 7 in ascending order. The two ints, join and award_money, always appear,
     * and each string or list is omitted when null; for example, a null banner_img leaves a gap
     * between tags 1 and 3.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.appid != null) {
            _os.write(this.appid, 0);
        }
        if (this.title != null) {
            _os.write(this.title, 1);
        }
        if (this.banner_img != null) {
            _os.write(this.banner_img, 2);
        }
        _os.write(this.join, 3);
        _os.write(this.award_money, 4);
        if (this.award_summary != null) {
            _os.write(this.award_summary, 5);
        }
        if (this.score_unit != null) {
            _os.write(this.score_unit, 6);
        }
        if (this.game_logo != null) {
            _os.write(this.game_logo, 7);
        }
    }

    /**
     * Reads every tag as optional. Missing int tags keep the current join and award_money, and the
     * tag numbers here must match writeTo for each field to decode into the right member.
     */
    public void readFrom(JceInputStream _is) {
        this.appid = _is.readString(0, false);
        this.title = _is.readString(1, false);
        this.banner_img = _is.readString(2, false);
        this.join = _is.read(this.join, 3, false);
        this.award_money = _is.read(this.award_money, 4, false);
        this.award_summary = (ArrayList) _is.read(cache_award_summary, 5, false);
        this.score_unit = _is.readString(6, false);
        this.game_logo = _is.readString(7, false);
    }

    static {
        cache_award_summary = new ArrayList();
        cache_award_summary.add(new SCompeteIFAwardItem());
    }
}
