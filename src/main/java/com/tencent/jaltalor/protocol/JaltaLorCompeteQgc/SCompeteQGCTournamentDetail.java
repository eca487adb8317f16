/*
 * Describes a whole tournament and serialises it as a JCE struct with tags 0 to 12. Among its
 * fields are the app ids, per-app details keyed by app id, picture and link strings, a live-house
 * map and a status. writeTo always emits primitives and emits other fields only when they are
 * non-null, and readFrom reads the same tags in the same ascending order. The static cache_
 * containers are filled once in the static initialiser and give the reader sample element, key and
 * value types for the list at tag 5 and the maps at tags 6 and 10.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SCompeteQGCTournamentDetail extends JceStruct {
    static ArrayList<String> cache_appids = new ArrayList<>();
    /**
     * These static templates are assigned only in the static block, which runs before any instance
     * can call readFrom.
     */
    static Map<String, SCompeteQGCTournamentAppidDetail> cache_appid_details = null;
    static Map<Integer, Integer> cache_live_house_list = null;
    static int cache_status = 0;
    public ArrayList<String> appids = null;
    public Map<String, SCompeteQGCTournamentAppidDetail> appid_details = null;
    public long end_time = 0;
    public int id = 0;
    public String jump_url = "";
    public Map<Integer, Integer> live_house_list = null;
    public String logo = "";
    public String name = "";
    public String schedule_bg_pic = "";
    public long start_time = 0;
    public int status = 0;
    /**
     * Defaults to true, unlike the other fields; since readFrom passes the current value as its
     * default, a stream without tag 8 leaves it true on a freshly built instance.
     */
    public boolean use_html5_team_card = true;
    public String watch_qgc_bg_pic = "";

    public SCompeteQGCTournamentDetail(int id, long start_time, long end_time, String name, String logo, ArrayList<String> appids, Map<String, SCompeteQGCTournamentAppidDetail> appid_details, String schedule_bg_pic, boolean use_html5_team_card, String watch_qgc_bg_pic, Map<Integer, Integer> live_house_list, String jump_url, int status) {
        this.id = id;
        this.start_time = start_time;
        this.end_time = end_time;
        this.name = name;
        this.logo = logo;
        this.appids = appids;
        this.appid_details = appid_details;
        this.schedule_bg_pic = schedule_bg_pic;
        this.use_html5_team_card = use_html5_team_card;
        this.watch_qgc_bg_pic = watch_qgc_bg_pic;
        this.live_house_list = live_house_list;
        this.jump_url = jump_url;
        this.status = status;
    }

    public SCompeteQGCTournamentDetail() {
    }

    public void writeTo(JceOutputStream jce_os) {
        jce_os.write(this.id, 0);
        jce_os.write(this.start_time, 1);
        jce_os.write(this.end_time, 2);
        if (this.name != null) {
            jce_os.write(this.name, 3);
        }
        if (this.logo != null) {
            jce_os.write(this.logo, 4);
        }
        if (this.appids != null) {
            jce_os.write(this.appids, 5);
        }
        if (this.appid_details != null) {
            jce_os.write(this.appid_details, 6);
        }
        if (this.schedule_bg_pic != null) {
            jce_os.write(this.schedule_bg_pic, 7);
        }
        // The boolean can never be null, so it is always written and tag 8 is present in every
        // encoded detail.
        jce_os.write(this.use_html5_team_card, 8);
        if (this.watch_qgc_bg_pic != null) {
            jce_os.write(this.watch_qgc_bg_pic, 9);
        }
        if (this.live_house_list != null) {
            jce_os.write(this.live_house_list, 10);
        }
        if (this.jump_url != null) {
            jce_os.write(this.jump_url, 11);
        }
        jce_os.write(this.status, 12);
    }

    static {
        cache_appids.add("");
        cache_appid_details = new HashMap();
        // A sample String key mapped to an empty detail, so the map read at tag 6 knows both its
        // key and value types.
        cache_appid_details.put("", new SCompeteQGCTournamentAppidDetail());
        cache_live_house_list = new HashMap();
        // Sample Integer key and value for the map read at tag 10.
        cache_live_house_list.put(0, 0);
    }

    public void readFrom(JceInputStream jce_is) {
        this.id = jce_is.read(this.id, 0, false);
        this.start_time = jce_is.read(this.start_time, 1, false);
        this.end_time = jce_is.read(this.end_time, 2, false);
        this.name = jce_is.readString(3, false);
        this.logo = jce_is.readString(4, false);
        this.appids = (ArrayList) jce_is.read(cache_appids, 5, false);
        this.appid_details = (Map) jce_is.read(cache_appid_details, 6, false);
        this.schedule_bg_pic = jce_is.readString(7, false);
        this.use_html5_team_card = jce_is.read(this.use_html5_team_card, 8, false);
        this.watch_qgc_bg_pic = jce_is.readString(9, false);
        this.live_house_list = (Map) jce_is.read(cache_live_house_list, 10, false);
        this.jump_url = jce_is.readString(11, false);
        this.status = jce_is.read(this.status, 12, false);
    }
}
