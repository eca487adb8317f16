/*
 * JCE struct describing one recommended compete. It covers id, appid, title, join count, period
 * name, is_reg and is_end ints, award money, an award summary list, cover image, start and end
 * times and equal_ecoin, at tags 0 to 12. writeTo emits every int and long unconditionally and
 * every reference only when non-null. readFrom reads the same tags in the same order, relying on
 * the static award template for tag 8.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteIFCompeteRecomItem extends JceStruct {
    public int award_money;
    public ArrayList<SCompeteIFAwardItem> award_summary;
    public String appid;
    public String cover_img;
    public int compete_id;
    public long end_time;
    public long equal_ecoin;
    public int is_end;
    public int is_reg;
    public int join;
    public String period_name;
    public long start_time;
    public String title;
    /**
     * One default SCompeteIFAwardItem tells the decoder how to build each element of award_summary
     * at tag 8.
     */
    static ArrayList<SCompeteIFAwardItem> cache_award_summary;

    public SCompeteIFCompeteRecomItem() {
        this.compete_id = 0;
        this.appid = "";
        this.title = "";
        this.join = 0;
        this.period_name = "";
        this.is_reg = 0;
        this.is_end = 0;
        this.award_money = 0;
        this.award_summary = null;
        this.cover_img = "";
        this.start_time = 0;
        this.end_time = 0;
        this.equal_ecoin = 0;
    }

    /**
     * Takes all thirteen values in tag order, 0 to 12, and stores them unchanged. A null appid,
     * title, period_name, award_summary or cover_img is accepted and simply not written.
     */
    public SCompeteIFCompeteRecomItem(int compete_id, String appid, String title, int join, String period_name, int is_reg, int is_end, int award_money, ArrayList<SCompeteIFAwardItem> award_summary, String cover_img, long start_time, long end_time, long equal_ecoin) {
        this.compete_id = 0;
        this.appid = "";
        this.title = "";
        this.join = 0;
        this.period_name = "";
        this.is_reg = 0;
        this.is_end = 0;
        this.award_money = 0;
        this.award_summary = null;
        this.cover_img = "";
        this.start_time = 0;
        this.end_time = 0;
        this.equal_ecoin = 0;
        this.compete_id = compete_id;
        this.appid = appid;
        this.title = title;
        this.join = join;
        this.period_name = period_name;
        this.is_reg = is_reg;
        this.is_end = is_end;
        this.award_money = award_money;
        this.award_summary = award_summary;
        this.cover_img = cover_img;
        this.start_time = start_time;
        this.end_time = end_time;
        this.equal_ecoin = equal_ecoin;
    }

    /**
     * Field order here defines the wire layout, and reordering the tags would break decoding by
     * peers that use the current numbers. Of the thirteen tags, the eight numeric ones are always
     * present.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.compete_id, 0);
        if (this.appid != null) {
            _os.write(this.appid, 1);
        }
        if (this.title != null) {
            _os.write(this.title, 2);
        }
        _os.write(this.join, 3);
        if (this.period_name != null) {
            _os.write(this.period_name, 4);
        }
        _os.write(this.is_reg, 5);
        _os.write(this.is_end, 6);
        _os.write(this.award_money, 7);
        if (this.award_summary != null) {
            _os.write(this.award_summary, 8);
        }
        if (this.cover_img != null) {
            _os.write(this.cover_img, 9);
        }
        // start_time, end_time and equal_ecoin are longs written at tags 10 to 12 even when they
        // are 0.
        _os.write(this.start_time, 10);
        _os.write(this.end_time, 11);
        _os.write(this.equal_ecoin, 12);
    }

    /**
     * Each read passes the current value as the default, so an absent numeric tag leaves that
     * field as it was; for example, a message without tag 6 keeps is_end at 0 on a freshly built
     * object.
     */
    public void readFrom(JceInputStream _is) {
        this.compete_id = _is.read(this.compete_id, 0, false);
        this.appid = _is.readString(1, false);
        this.title = _is.readString(2, false);
        this.join = _is.read(this.join, 3, false);
        this.period_name = _is.readString(4, false);
        this.is_reg = _is.read(this.is_reg, 5, false);
        this.is_end = _is.read(this.is_end, 6, false);
        this.award_money = _is.read(this.award_money, 7, false);
        // Uses the class-level template for element typing; decoded entries are
        // SCompeteIFAwardItem structs.
        this.award_summary = (ArrayList) _is.read(cache_award_summary, 8, false);
        this.cover_img = _is.readString(9, false);
        this.start_time = _is.read(this.start_time, 10, false);
        this.end_time = _is.read(this.end_time, 11, false);
        this.equal_ecoin = _is.read(this.equal_ecoin, 12, false);
    }

    static {
        cache_award_summary = new ArrayList();
        cache_award_summary.add(new SCompeteIFAwardItem());
    }
}
