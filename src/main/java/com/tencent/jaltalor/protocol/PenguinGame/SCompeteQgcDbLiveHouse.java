/*
 * Holds one live-house record as a JCE structure under tags 0 to 12. It has three list fields:
 * integer ids, video strings and nested SCompeteQgcDbGuideBookEntrance structures, each decoded
 * through a shared static single-element template. writeTo emits every numeric field and skips
 * null strings and lists, and readFrom reads the tags back in the same ascending order.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQgcDbLiveHouse extends JceStruct
{
    /**
     * Templates shared by all instances. Their elements only tell the decoder to build Integer,
     * String and SCompeteQgcDbGuideBookEntrance elements for tags 2, 7 and 8.
     */
    static ArrayList<Integer> cache_dual_id_list;
    static ArrayList<String> cache_videos;
    static ArrayList<SCompeteQgcDbGuideBookEntrance> cache_guide_book_entrances;
    
    static {
        (SCompeteQgcDbLiveHouse.cache_dual_id_list = new ArrayList<Integer>()).add(0);
        (SCompeteQgcDbLiveHouse.cache_videos = new ArrayList<String>()).add("");
        // Assigned and filled in two statements instead of one. This has the same effect as the
        // two lines above.
        SCompeteQgcDbLiveHouse.cache_guide_book_entrances = new ArrayList<SCompeteQgcDbGuideBookEntrance>();
        SCompeteQgcDbLiveHouse.cache_guide_book_entrances.add(new SCompeteQgcDbGuideBookEntrance());
    }
    
    public ArrayList<SCompeteQgcDbGuideBookEntrance> guide_book_entrances;
    public int tournament_id;
    public String address;
    public String brief_info;
    public int id;
    public long anchor_id;
    public String name;
    public String level;
    public ArrayList<Integer> dual_id_list;
    public long start_time;
    public long end_time;
    public ArrayList<String> videos;
    public long show_tab;
    
    /**
     * Lists start null, strings empty, show_tab at 3 and other numbers at 0. readFrom keeps these
     * for any absent numeric tag.
     */
    public SCompeteQgcDbLiveHouse() {
        this.id = 0;
        this.tournament_id = 0;
        this.dual_id_list = null;
        this.name = "";
        this.anchor_id = 0L;
        this.start_time = 0L;
        this.end_time = 0L;
        this.videos = null;
        this.guide_book_entrances = null;
        this.address = "";
        this.level = "";
        this.brief_info = "";
        this.show_tab = 3L;
    }
    
    /**
     * Every default is immediately overwritten by the arguments. Null list or string arguments are
     * stored and later cause writeTo to drop their tags.
     */
    public SCompeteQgcDbLiveHouse(final int id, final int tournament_id, final ArrayList<Integer> dual_id_list, final String name, final long anchor_id, final long start_time, final long end_time, final ArrayList<String> videos, final ArrayList<SCompeteQgcDbGuideBookEntrance> guide_book_entrances, final String address, final String level, final String brief_info, final long show_tab) {
        this.id = 0;
        this.tournament_id = 0;
        this.dual_id_list = null;
        this.name = "";
        this.anchor_id = 0L;
        this.start_time = 0L;
        this.end_time = 0L;
        this.videos = null;
        this.guide_book_entrances = null;
        this.address = "";
        this.level = "";
        this.brief_info = "";
        this.show_tab = 3L;
        this.id = id;
        this.tournament_id = tournament_id;
        this.dual_id_list = dual_id_list;
        this.name = name;
        this.anchor_id = anchor_id;
        this.start_time = start_time;
        this.end_time = end_time;
        this.videos = videos;
        this.guide_book_entrances = guide_book_entrances;
        this.address = address;
        this.level = level;
        this.brief_info = brief_info;
        this.show_tab = show_tab;
    }
    
    public void readFrom(final JceInputStream jceInputStream) {
        this.id = jceInputStream.read(this.id, 0, false);
        this.tournament_id = jceInputStream.read(this.tournament_id, 1, false);
        // The dual ids are decoded as Integers because the template holds an Integer.
        this.dual_id_list = (ArrayList<Integer>)jceInputStream.read(SCompeteQgcDbLiveHouse.cache_dual_id_list, 2, false);
        this.name = jceInputStream.readString(3, false);
        this.anchor_id = jceInputStream.read(this.anchor_id, 4, false);
        this.start_time = jceInputStream.read(this.start_time, 5, false);
        this.end_time = jceInputStream.read(this.end_time, 6, false);
        this.videos = (ArrayList<String>)jceInputStream.read(SCompeteQgcDbLiveHouse.cache_videos, 7, false);
        // Each guide-book entry is rebuilt as an SCompeteQgcDbGuideBookEntrance following the
        // template's element type.
        this.guide_book_entrances = (ArrayList<SCompeteQgcDbGuideBookEntrance>)jceInputStream.read(SCompeteQgcDbLiveHouse.cache_guide_book_entrances, 8, false);
        // The three trailing strings replace the fields with the stream's result for tags 9 to 11,
        // without using the current values.
        this.address = jceInputStream.readString(9, false);
        this.level = jceInputStream.readString(10, false);
        this.brief_info = jceInputStream.readString(11, false);
        // A stream missing tag 12 leaves show_tab at its current value; on a fresh object that is
        // 3, not 0.
        this.show_tab = jceInputStream.read(this.show_tab, 12, false);
    }
    
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.id, 0);
        jceOutputStream.write(this.tournament_id, 1);
        // List and string fields are written only when non-null. An empty list is still written,
        // while a null list is not.
        if (this.dual_id_list != null) {
            jceOutputStream.write(this.dual_id_list, 2);
        }
        if (this.name != null) {
            jceOutputStream.write(this.name, 3);
        }
        // anchor_id and both times are written even when 0, so tags 4 to 6 are always present.
        jceOutputStream.write(this.anchor_id, 4);
        jceOutputStream.write(this.start_time, 5);
        jceOutputStream.write(this.end_time, 6);
        if (this.videos != null) {
            jceOutputStream.write(this.videos, 7);
        }
        if (this.guide_book_entrances != null) {
            jceOutputStream.write(this.guide_book_entrances, 8);
        }
        if (this.address != null) {
            jceOutputStream.write(this.address, 9);
        }
        if (this.level != null) {
            jceOutputStream.write(this.level, 10);
        }
        if (this.brief_info != null) {
            jceOutputStream.write(this.brief_info, 11);
        }
        // show_tab is always written last, so a receiver never relies on its own default of 3 for
        // this tag.
        jceOutputStream.write(this.show_tab, 12);
    }
}
