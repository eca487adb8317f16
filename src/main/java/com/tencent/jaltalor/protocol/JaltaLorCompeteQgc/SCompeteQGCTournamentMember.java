/*
 * Describes one tournament member, with a hero, two info strings, item pictures and an id, as a
 * JCE struct with tags 0 to 7. writeTo leaves out null strings and a null item_pics list. readFrom
 * reads the tags in the same order, using the static cache_item_pics list as the template for the
 * string list at tag 6.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQGCTournamentMember extends JceStruct {
    /**
     * Seeded with one string, so the reader treats tag 6 as a list of strings.
     */
    static ArrayList<String> cache_item_pics = new ArrayList<>();
    public int hero_level = 0;
    public String hero_name = "";
    public String hero_pic = "";
    public int id = 0;
    public String info_1 = "";
    public String info_2 = "";
    public ArrayList<String> item_pics = null;
    public String name = "";

    /**
     * Constructor parameters are in tag order, with name first at tag 0 and id last at tag 7.
     */
    public SCompeteQGCTournamentMember(String name, String hero_name, String hero_pic, int hero_level, String info_1, String info_2, ArrayList<String> item_pics, int id) {
        this.name = name;
        this.hero_name = hero_name;
        this.hero_pic = hero_pic;
        this.hero_level = hero_level;
        this.info_1 = info_1;
        this.info_2 = info_2;
        this.item_pics = item_pics;
        this.id = id;
    }

    public SCompeteQGCTournamentMember() {
    }

    public void writeTo(JceOutputStream jce_os) {
        if (this.name != null) {
            jce_os.write(this.name, 0);
        }
        if (this.hero_name != null) {
            jce_os.write(this.hero_name, 1);
        }
        if (this.hero_pic != null) {
            jce_os.write(this.hero_pic, 2);
        }
        jce_os.write(this.hero_level, 3);
        if (this.info_1 != null) {
            jce_os.write(this.info_1, 4);
        }
        if (this.info_2 != null) {
            jce_os.write(this.info_2, 5);
        }
        if (this.item_pics != null) {
            jce_os.write(this.item_pics, 6);
        }
        jce_os.write(this.id, 7);
    }

    static {
        cache_item_pics.add("");
    }

    public void readFrom(JceInputStream jce_is) {
        this.name = jce_is.readString(0, false);
        this.hero_name = jce_is.readString(1, false);
        this.hero_pic = jce_is.readString(2, false);
        // hero_level keeps its current value when tag 3 is missing, because that value is passed
        // as the default.
        this.hero_level = jce_is.read(this.hero_level, 3, false);
        this.info_1 = jce_is.readString(4, false);
        this.info_2 = jce_is.readString(5, false);
        this.item_pics = (ArrayList) jce_is.read(cache_item_pics, 6, false);
        this.id = jce_is.read(this.id, 7, false);
    }
}
