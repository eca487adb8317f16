/*
 * Response body for one dual's detail page, thirteen fields in all under JCE tags 0 to 12. It
 * bundles the dual itself, its battles, guide-book entrances, videos and tournament detail with
 * the server time, refresh interval and several display flags. writeTo and readFrom walk the tags
 * in the same ascending order. Nested structs are decoded from the static cache_dual and
 * cache_tournament instances, and lists from prototype lists seeded in the static block; all of
 * these are shared by every instance of the class.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQGCGetDualDetailRsp extends JceStruct {

    /**
     * cache_dual and cache_tournament are plain default objects rather than lists, so they need no
     * seeding in the static block; the stream uses them as the type to decode tags 0 and 7 into.
     */
    static SCompeteQGCDualDetail cache_dual = new SCompeteQGCDualDetail();
    static ArrayList<SCompeteQGCBattleDetail> cache_battles = new ArrayList<SCompeteQGCBattleDetail>();
    static ArrayList<SCompeteQGCGuideBookEntrance> cache_guide_book_entrances = new ArrayList<SCompeteQGCGuideBookEntrance>();
    static ArrayList<SCompeteQGCDualVideo> cache_videos = new ArrayList<SCompeteQGCDualVideo>();
    static SCompeteQGCTournamentDetail cache_tournament = new SCompeteQGCTournamentDetail();

    public SCompeteQGCDualDetail dual = null;

    public ArrayList<SCompeteQGCBattleDetail> battles = null;

    public long svr_time = 0;

    public int refresh_interval = 0;

    public ArrayList<SCompeteQGCGuideBookEntrance> guide_book_entrances = null;

    /**
     * Defaults to 3 rather than 0. Because readFrom passes the current value as the fallback, a
     * message without tag 5 leaves show_tab at 3 on a fresh instance.
     */
    public long show_tab = 3;

    public ArrayList<SCompeteQGCDualVideo> videos = null;

    public SCompeteQGCTournamentDetail tournament = null;

    public int stream_decode_flag = 0;

    public boolean has_recom_anchor = false;

    public String recom_anchor_icon = "";

    public String recom_anchor_version = "";

    public boolean use_p2p = false;

    // Prototype elements so the list types can be decoded
    static {
        SCompeteQGCBattleDetail detail = new SCompeteQGCBattleDetail();
        cache_battles.add(detail);
        SCompeteQGCGuideBookEntrance entrance = new SCompeteQGCGuideBookEntrance();
        cache_guide_book_entrances.add(entrance);
        SCompeteQGCDualVideo video = new SCompeteQGCDualVideo();
        cache_videos.add(video);
    }

    public SCompeteQGCGetDualDetailRsp() {

    }

    public SCompeteQGCGetDualDetailRsp(SCompeteQGCDualDetail dual, ArrayList<SCompeteQGCBattleDetail> battles, long svr_time, int refresh_interval, ArrayList<SCompeteQGCGuideBookEntrance> guide_book_entrances, long show_tab, ArrayList<SCompeteQGCDualVideo> videos, SCompeteQGCTournamentDetail tournament, int stream_decode_flag, boolean has_recom_anchor, String recom_anchor_icon, String recom_anchor_version, boolean use_p2p) {
        this.dual = dual;
        this.battles = battles;
        this.svr_time = svr_time;
        this.refresh_interval = refresh_interval;
        this.guide_book_entrances = guide_book_entrances;
        this.show_tab = show_tab;
        this.videos = videos;
        this.tournament = tournament;
        this.stream_decode_flag = stream_decode_flag;
        this.has_recom_anchor = has_recom_anchor;
        this.recom_anchor_icon = recom_anchor_icon;
        this.recom_anchor_version = recom_anchor_version;
        this.use_p2p = use_p2p;
    }

    /**
     * The nested objects, the lists and the two recommendation strings are skipped when null.
     * svr_time, refresh_interval, show_tab, stream_decode_flag and both booleans are always
     * written, so tags 2, 3, 5, 8, 9 and 12 appear in every encoded message.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.dual) {
            jceOutputStream.write(this.dual, 0);
        }
        if (null != this.battles) {
            jceOutputStream.write(this.battles, 1);
        }
        jceOutputStream.write(this.svr_time, 2);
        jceOutputStream.write(this.refresh_interval, 3);
        if (null != this.guide_book_entrances) {
            jceOutputStream.write(this.guide_book_entrances, 4);
        }
        jceOutputStream.write(this.show_tab, 5);
        if (null != this.videos) {
            jceOutputStream.write(this.videos, 6);
        }
        if (null != this.tournament) {
            jceOutputStream.write(this.tournament, 7);
        }
        jceOutputStream.write(this.stream_decode_flag, 8);
        jceOutputStream.write(this.has_recom_anchor, 9);
        if (null != this.recom_anchor_icon) {
            jceOutputStream.write(this.recom_anchor_icon, 10);
        }
        if (null != this.recom_anchor_version) {
            jceOutputStream.write(this.recom_anchor_version, 11);
        }
        jceOutputStream.write(this.use_p2p, 12);
    }

    /**
     * Fields are read in the same tag order they were written. All are optional, so a sender that
     * stops after tag 8 still decodes, leaving the primitive fields for tags 9 and 12 at their
     * current values.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each cast depends on the template passed in. Changing a field's type without changing
        // its cache object would make the cast fail at runtime.
        this.dual = (SCompeteQGCDualDetail) jceInputStream.read(cache_dual, 0, false);
        this.battles = (ArrayList<SCompeteQGCBattleDetail>) jceInputStream.read(cache_battles, 1, false);
        this.svr_time = jceInputStream.read(this.svr_time, 2, false);
        this.refresh_interval = jceInputStream.read(this.refresh_interval, 3, false);
        this.guide_book_entrances = (ArrayList<SCompeteQGCGuideBookEntrance>) jceInputStream.read(cache_guide_book_entrances, 4, false);
        this.show_tab = jceInputStream.read(this.show_tab, 5, false);
        this.videos = (ArrayList<SCompeteQGCDualVideo>) jceInputStream.read(cache_videos, 6, false);
        this.tournament = (SCompeteQGCTournamentDetail) jceInputStream.read(cache_tournament, 7, false);
        this.stream_decode_flag = jceInputStream.read(this.stream_decode_flag, 8, false);
        this.has_recom_anchor = jceInputStream.read(this.has_recom_anchor, 9, false);
        this.recom_anchor_icon = jceInputStream.readString(10, false);
        this.recom_anchor_version = jceInputStream.readString(11, false);
        this.use_p2p = jceInputStream.read(this.use_p2p, 12, false);
    }

}
