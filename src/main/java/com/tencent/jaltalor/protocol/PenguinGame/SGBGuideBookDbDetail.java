/*
 * Holds a twenty-field record and maps it to JCE tags 0 to 19. It has int ids, prices and rates,
 * string image and name fields, two long times, and a list of SGBGuideBookDbRule structs. writeTo
 * and readFrom walk the tags in the same ascending order as the constructor's parameters, and the
 * field declaration order plays no part in encoding. The rule list is decoded through a shared
 * static sample.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGBGuideBookDbDetail
        extends JceStruct {
    public String appid = "";

    public int bought_base = 0;

    public String cover = "";

    public int def_user_class = 0;

    public long end_time = 0L;

    public int enable_user_class = 0;

    public int exp_per_level = 0;

    public String gift_cover = "";

    public int id = 0;

    public String mission_cover = "";

    public String name = "";

    public int platform = 0;

    public int pool_award_rate = 0;

    public int price = 0;

    public int price_per_level = 0;

    public int rank_id = 0;

    public String rank_cover = "";

    /**
     * Null by default, so a freshly built instance writes no tag 12 until a list is assigned.
     */
    public ArrayList<SGBGuideBookDbRule> rules = null;

    public long start_time = 0L;

    public int tournament_id = 0;

    /**
     * Sample list for in.read. Its single default-constructed SGBGuideBookDbRule tells the reader
     * to decode tag 12 as a list of that struct type.
     */
    static ArrayList<SGBGuideBookDbRule> cache_rules;

    static {
        cache_rules = new ArrayList<SGBGuideBookDbRule>();

        cache_rules.add(new SGBGuideBookDbRule());
    }

    public SGBGuideBookDbDetail() {
    }

    public SGBGuideBookDbDetail(int id, int tournament_id, String appid, int price, int bought_base, String cover, String mission_cover, String gift_cover, String rank_cover, int rank_id, int exp_per_level, int price_per_level, ArrayList<SGBGuideBookDbRule> rules, String name, long start_time, long end_time, int platform, int pool_award_rate, int def_user_class, int enable_user_class) {
        this.id = id;
        this.tournament_id = tournament_id;
        this.appid = appid;
        this.price = price;
        this.bought_base = bought_base;
        this.cover = cover;
        this.mission_cover = mission_cover;
        this.gift_cover = gift_cover;
        this.rank_cover = rank_cover;
        this.rank_id = rank_id;
        this.exp_per_level = exp_per_level;
        this.price_per_level = price_per_level;
        this.rules = rules;
        this.name = name;
        this.start_time = start_time;
        this.end_time = end_time;
        this.platform = platform;
        this.pool_award_rate = pool_award_rate;
        this.def_user_class = def_user_class;
        this.enable_user_class = enable_user_class;
    }

    /**
     * Primitive fields are written unconditionally. The seven reference fields are each skipped
     * when null.
     */
    public void writeTo(JceOutputStream out) {
        out.write(id, 0);
        out.write(tournament_id, 1);
        if (appid != null) {
            out.write(appid, 2);
        }
        out.write(price, 3);
        out.write(bought_base, 4);
        if (cover != null) {
            out.write(cover, 5);
        }
        if (mission_cover != null) {
            out.write(mission_cover, 6);
        }
        if (gift_cover != null) {
            out.write(gift_cover, 7);
        }
        if (rank_cover != null) {
            out.write(rank_cover, 8);
        }
        out.write(rank_id, 9);
        out.write(exp_per_level, 10);
        out.write(price_per_level, 11);
        // The list is written as one JCE list, with each SGBGuideBookDbRule encoded through its
        // own writeTo.
        if (rules != null) {
            out.write(rules, 12);
        }
        if (name != null) {
            out.write(name, 13);
        }
        out.write(start_time, 14);
        out.write(end_time, 15);
        out.write(platform, 16);
        out.write(pool_award_rate, 17);
        out.write(def_user_class, 18);
        out.write(enable_user_class, 19);
    }

    /**
     * Reads run in ascending tag order to match writeTo. Each numeric read passes the field's
     * current value as the fallback for a missing tag.
     */
    public void readFrom(JceInputStream in) {
        id = in.read(id, 0, false);

        tournament_id = in.read(tournament_id, 1, false);

        // Strings are read without a fallback argument, unlike the numeric reads.
        appid = in.readString(2, false);

        price = in.read(price, 3, false);

        bought_base = in.read(bought_base, 4, false);

        cover = in.readString(5, false);

        mission_cover = in.readString(6, false);

        gift_cover = in.readString(7, false);

        rank_cover = in.readString(8, false);

        rank_id = in.read(rank_id, 9, false);

        exp_per_level = in.read(exp_per_level, 10, false);

        price_per_level = in.read(price_per_level, 11, false);

        // The unchecked cast turns the reader's result back into the declared list type. Elements
        // come back as SGBGuideBookDbRule instances decoded by their own readFrom.
        rules = (ArrayList) in.read(cache_rules, 12, false);

        name = in.readString(13, false);

        start_time = in.read(start_time, 14, false);

        end_time = in.read(end_time, 15, false);

        platform = in.read(platform, 16, false);

        pool_award_rate = in.read(pool_award_rate, 17, false);

        def_user_class = in.read(def_user_class, 18, false);

        enable_user_class = in.read(enable_user_class, 19, false);
    }
}
