/*
 * Holds one app's details within a tournament and serialises them as a JCE struct with tags 0 to
 * 9. writeTo emits each field under its tag, leaving out null strings and a null entrance list,
 * and readFrom reads the tags back in the same ascending order. The static
 * cache_guide_book_entrances list is seeded once in the static initialiser and is the template the
 * reader uses to decode tag 9.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQGCTournamentAppidDetail extends JceStruct {
    /**
     * Shared by all instances and left alone after the static block adds its one sample entrance,
     * which gives the reader the element type of the list at tag 9.
     */
    static ArrayList<SCompeteQGCGuideBookEntrance> cache_guide_book_entrances = new ArrayList<>();
    public String address = "";
    public String appid = "";
    public String brief_info = "";
    public int award = 0;
    public long end_time = 0;
    public ArrayList<SCompeteQGCGuideBookEntrance> guide_book_entrances = null;
    public String level = "";
    public String logo = "";
    public long start_time = 0;
    public String title = "";

    public SCompeteQGCTournamentAppidDetail(String appid, long start_time, long end_time, String address, int award, String title, String logo, String level, String brief_info, ArrayList<SCompeteQGCGuideBookEntrance> guide_book_entrances) {
        this.appid = appid;
        this.start_time = start_time;
        this.end_time = end_time;
        this.address = address;
        this.award = award;
        this.title = title;
        this.logo = logo;
        this.level = level;
        this.brief_info = brief_info;
        this.guide_book_entrances = guide_book_entrances;
    }

    public SCompeteQGCTournamentAppidDetail() {
    }

    public void writeTo(JceOutputStream jce_os) {
        if (this.appid != null) {
            jce_os.write(this.appid, 0);
        }
        // start_time and end_time are written as longs at tags 1 and 2, with no check here that
        // end follows start.
        jce_os.write(this.start_time, 1);
        jce_os.write(this.end_time, 2);
        if (this.address != null) {
            jce_os.write(this.address, 3);
        }
        jce_os.write(this.award, 4);
        if (this.title != null) {
            jce_os.write(this.title, 5);
        }
        if (this.logo != null) {
            jce_os.write(this.logo, 6);
        }
        if (this.level != null) {
            jce_os.write(this.level, 7);
        }
        if (this.brief_info != null) {
            jce_os.write(this.brief_info, 8);
        }
        if (this.guide_book_entrances != null) {
            jce_os.write(this.guide_book_entrances, 9);
        }
    }

    static {
        cache_guide_book_entrances.add(new SCompeteQGCGuideBookEntrance());
    }

    public void readFrom(JceInputStream jce_is) {
        // readString is given no default, unlike the numeric reads, which pass the current field
        // value.
        this.appid = jce_is.readString(0, false);
        this.start_time = jce_is.read(this.start_time, 1, false);
        this.end_time = jce_is.read(this.end_time, 2, false);
        this.address = jce_is.readString(3, false);
        this.award = jce_is.read(this.award, 4, false);
        this.title = jce_is.readString(5, false);
        this.logo = jce_is.readString(6, false);
        this.level = jce_is.readString(7, false);
        this.brief_info = jce_is.readString(8, false);
        // The raw ArrayList cast is needed because the reader returns the template's general type;
        // the result is then used as a list of entrances.
        this.guide_book_entrances = (ArrayList) jce_is.read(cache_guide_book_entrances, 9, false);
    }
}
