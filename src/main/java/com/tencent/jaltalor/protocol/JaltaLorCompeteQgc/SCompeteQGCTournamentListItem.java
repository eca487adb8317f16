/*
 * Describes one entry in a tournament list and serialises it as a JCE struct with tags 0 to 13.
 * Numeric fields are always written, while strings and the guide-book entrance list are written
 * only when non-null. readFrom reads every tag back in the same ascending order. The static
 * cache_guide_book_entrances list, seeded in the static initialiser, is the template for the list
 * at tag 6.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQGCTournamentListItem extends JceStruct {
    static ArrayList<SCompeteQGCGuideBookEntrance> cache_guide_book_entrances = new ArrayList<>();
    public String appid = "";
    /**
     * Held as a long, so writeTo and readFrom use the long overloads for tag 3.
     */
    public long award = 0;
    public String bg_pic = "";
    public String crack_banner_url = "";
    public int dual_num = 0;
    public long end_time = 0;
    public ArrayList<SCompeteQGCGuideBookEntrance> guide_book_entrances = null;
    public int id = 0;
    public String level = "";
    public String logo = "";
    public String name = "";
    public long start_time = 0;
    /**
     * state has no range check here; any int written at tag 5 is read back unchanged.
     */
    public int state = 0;
    public String url = "";

    /**
     * Parameters follow tag order, from id at 0 to dual_num at 13, not the alphabetical order in
     * which the fields are declared.
     */
    public SCompeteQGCTournamentListItem(int id, String name, String level, long award, String logo, int state, ArrayList<SCompeteQGCGuideBookEntrance> guide_book_entrances, String url, String bg_pic, long start_time, long end_time, String appid, String crack_banner_url, int dual_num) {
        this.id = id;
        this.name = name;
        this.level = level;
        this.award = award;
        this.logo = logo;
        this.state = state;
        this.guide_book_entrances = guide_book_entrances;
        this.url = url;
        this.bg_pic = bg_pic;
        this.start_time = start_time;
        this.end_time = end_time;
        this.appid = appid;
        this.crack_banner_url = crack_banner_url;
        this.dual_num = dual_num;
    }

    public SCompeteQGCTournamentListItem() {
    }

    public void writeTo(JceOutputStream jce_os) {
        jce_os.write(this.id, 0);
        if (this.name != null) {
            jce_os.write(this.name, 1);
        }
        if (this.level != null) {
            jce_os.write(this.level, 2);
        }
        jce_os.write(this.award, 3);
        if (this.logo != null) {
            jce_os.write(this.logo, 4);
        }
        jce_os.write(this.state, 5);
        if (this.guide_book_entrances != null) {
            jce_os.write(this.guide_book_entrances, 6);
        }
        if (this.url != null) {
            jce_os.write(this.url, 7);
        }
        if (this.bg_pic != null) {
            jce_os.write(this.bg_pic, 8);
        }
        jce_os.write(this.start_time, 9);
        jce_os.write(this.end_time, 10);
        if (this.appid != null) {
            jce_os.write(this.appid, 11);
        }
        if (this.crack_banner_url != null) {
            jce_os.write(this.crack_banner_url, 12);
        }
        jce_os.write(this.dual_num, 13);
    }

    static {
        // One sample entrance gives the reader the element type for tag 6; the list is shared by
        // all instances.
        cache_guide_book_entrances.add(new SCompeteQGCGuideBookEntrance());
    }

    public void readFrom(JceInputStream jce_is) {
        this.id = jce_is.read(this.id, 0, false);
        this.name = jce_is.readString(1, false);
        this.level = jce_is.readString(2, false);
        this.award = jce_is.read(this.award, 3, false);
        this.logo = jce_is.readString(4, false);
        this.state = jce_is.read(this.state, 5, false);
        // The raw ArrayList cast turns the template-typed result into the typed entrance list.
        this.guide_book_entrances = (ArrayList) jce_is.read(cache_guide_book_entrances, 6, false);
        this.url = jce_is.readString(7, false);
        this.bg_pic = jce_is.readString(8, false);
        this.start_time = jce_is.read(this.start_time, 9, false);
        this.end_time = jce_is.read(this.end_time, 10, false);
        this.appid = jce_is.readString(11, false);
        this.crack_banner_url = jce_is.readString(12, false);
        // dual_num holds the highest tag, 13, so any added field needs a tag above 13 in both
        // writeTo and readFrom for existing tags to keep their meaning.
        this.dual_num = jce_is.read(this.dual_num, 13, false);
    }
}
