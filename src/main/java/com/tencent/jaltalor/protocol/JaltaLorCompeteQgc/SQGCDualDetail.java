/*
 * Defines the JCE wire form of one dual record. writeTo writes each field under a fixed numeric
 * tag from 0 to 27, and readFrom reads the same tags back in the same order. The static cache
 * objects act as type samples, so the input stream knows what to build for the player list (tag 3)
 * and the nested SPlayBaseAttr (tag 11). Numeric fields are always written. String, list and
 * struct fields are left off the wire when null. Instances also travel inside
 * SQGCGetMySubscribeDualsNewRsp as list elements.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorPlayBaseStruct.SPlayBaseAttr;

import java.util.ArrayList;

/**
 * Fields are declared in a different order than their tags. The tag order follows the
 * all-arguments constructor, and changing any tag number breaks compatibility with data already
 * encoded.
 */
public final class SQGCDualDetail extends JceStruct {
    static int cache_state;
    /**
     * Static samples are shared by every instance and every decode. readFrom passes cache_players
     * and cache_live_recov_info to the stream as type prototypes, so changing their contents
     * affects all later reads.
     */
    static ArrayList<SCompeteQGCTournamentPlayer> cache_players;
    static SPlayBaseAttr cache_live_recov_info;
    static int cache_qgc_type;
    /**
     * Starts as null, so a default-built instance writes no tag 3 until a list is assigned.
     */
    public ArrayList<SCompeteQGCTournamentPlayer> players = null;
    /**
     * Strings start as an empty string rather than null, so a freshly built instance still writes
     * each string tag.
     */
    public String appid = "";
    public String background_pic = "";
    public int countdown_start_time = 0;
    public String dual_desc = "";
    public String dual_name = "";
    public long end_time = 0;
    public int state = 0;
    public long start_time = 0;
    public int subscribe_state = 0;
    public String vid = "";
    public int dual_id = 0;
    public int tournament_id = 0;
    public String tournament_logo = "";
    public String tournament_name = "";
    public SPlayBaseAttr live_recov_info = null;
    public long anchor_id = 0;
    public int user_html5_team_card = 0;
    public int qgc_type = 0;
    public long album_id = 0;
    public String highlight_vid = "";
    public long highlight_album_id = 0;
    public int total_players = 0;
    public String stage_name = "";
    public String group_name = "";
    public long album_anchor_id = 0;
    public long highlight_album_anchor = 0;
    public String live_cover_url = "";

    /**
     * Leaves every field at its default. This is the form to create before calling readFrom.
     */
    public SQGCDualDetail() {
    }

    static {
        // The stream uses the first element of this list as the sample for every decoded element,
        // so the list must hold exactly one prototype player.
        cache_players = new ArrayList<>();
        SCompeteQGCTournamentPlayer player = new SCompeteQGCTournamentPlayer();
        cache_players.add(player);
        cache_live_recov_info = new SPlayBaseAttr();
        cache_qgc_type = 0;
    }

    /**
     * Each argument is stored by reference. The players list and live_recov_info are not copied,
     * so later edits by the caller show up in what writeTo sends.
     */
    public SQGCDualDetail(int dual_id, long start_time, int state, ArrayList<SCompeteQGCTournamentPlayer> players, String vid, String dual_name, int countdown_start_time, String background_pic, int subscribe_state, String appid, int tournament_id, SPlayBaseAttr live_recov_info, long end_time, long anchor_id, String dual_desc, String tournament_logo, String tournament_name, int user_html5_team_card, int qgc_type, long album_id, String highlight_vid, long highlight_album_id, int total_players, String stage_name, String group_name, long album_anchor_id, long highlight_album_anchor, String live_cover_url) {
        this.dual_id = dual_id;
        this.start_time = start_time;
        this.state = state;
        this.players = players;
        this.vid = vid;
        this.dual_name = dual_name;
        this.countdown_start_time = countdown_start_time;
        this.background_pic = background_pic;
        this.subscribe_state = subscribe_state;
        this.appid = appid;
        this.tournament_id = tournament_id;
        this.live_recov_info = live_recov_info;
        this.end_time = end_time;
        this.anchor_id = anchor_id;
        this.dual_desc = dual_desc;
        this.tournament_logo = tournament_logo;
        this.tournament_name = tournament_name;
        this.user_html5_team_card = user_html5_team_card;
        this.qgc_type = qgc_type;
        this.album_id = album_id;
        this.highlight_vid = highlight_vid;
        this.highlight_album_id = highlight_album_id;
        this.total_players = total_players;
        this.stage_name = stage_name;
        this.group_name = group_name;
        this.album_anchor_id = album_anchor_id;
        this.highlight_album_anchor = highlight_album_anchor;
        this.live_cover_url = live_cover_url;
    }

    /**
     * Writes tags in ascending order. For example, if players is null, the output goes from tag 2
     * (state) straight to tag 4 (vid), and a reader sees tag 3 as absent.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.dual_id, 0);
        _os.write(this.start_time, 1);
        _os.write(this.state, 2);
        if (this.players != null) {
            _os.write(this.players, 3);
        }
        if (this.vid != null) {
            _os.write(this.vid, 4);
        }
        if (this.dual_name != null) {
            _os.write(this.dual_name, 5);
        }
        _os.write(this.countdown_start_time, 6);
        if (this.background_pic != null) {
            _os.write(this.background_pic, 7);
        }
        _os.write(this.subscribe_state, 8);
        if (this.appid != null) {
            _os.write(this.appid, 9);
        }
        _os.write(this.tournament_id, 10);
        if (this.live_recov_info != null) {
            // The cast picks the JceStruct overload of write, so the nested attribute is encoded
            // as a struct under tag 11.
            _os.write((JceStruct) this.live_recov_info, 11);
        }
        _os.write(this.end_time, 12);
        _os.write(this.anchor_id, 13);
        if (this.dual_desc != null) {
            _os.write(this.dual_desc, 14);
        }
        if (this.tournament_logo != null) {
            _os.write(this.tournament_logo, 15);
        }
        if (this.tournament_name != null) {
            _os.write(this.tournament_name, 16);
        }
        _os.write(this.user_html5_team_card, 17);
        _os.write(this.qgc_type, 18);
        _os.write(this.album_id, 19);
        if (this.highlight_vid != null) {
            _os.write(this.highlight_vid, 20);
        }
        _os.write(this.highlight_album_id, 21);
        _os.write(this.total_players, 22);
        if (this.stage_name != null) {
            _os.write(this.stage_name, 23);
        }
        if (this.group_name != null) {
            _os.write(this.group_name, 24);
        }
        _os.write(this.album_anchor_id, 25);
        _os.write(this.highlight_album_anchor, 26);
        if (this.live_cover_url != null) {
            _os.write(this.live_cover_url, 27);
        }
    }

    /**
     * Every tag is read as optional. For numeric fields the current value is passed in as the
     * fallback, so a fresh instance keeps 0 for any numeric tag the sender left out.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.dual_id = _is.read(this.dual_id, 0, false);
        this.start_time = _is.read(this.start_time, 1, false);
        this.state = _is.read(this.state, 2, false);
        // The shared sample list tells the stream the element type. The raw ArrayList cast is
        // unchecked, so the element type rests entirely on that sample.
        this.players = (ArrayList) _is.read((Object) cache_players, 3, false);
        this.vid = _is.readString(4, false);
        this.dual_name = _is.readString(5, false);
        this.countdown_start_time = _is.read(this.countdown_start_time, 6, false);
        this.background_pic = _is.readString(7, false);
        this.subscribe_state = _is.read(this.subscribe_state, 8, false);
        this.appid = _is.readString(9, false);
        this.tournament_id = _is.read(this.tournament_id, 10, false);
        // The sample struct stands in for the nested type. The result is cast back to
        // SPlayBaseAttr.
        this.live_recov_info = (SPlayBaseAttr) _is.read((JceStruct) cache_live_recov_info, 11, false);
        this.end_time = _is.read(this.end_time, 12, false);
        this.anchor_id = _is.read(this.anchor_id, 13, false);
        this.dual_desc = _is.readString(14, false);
        this.tournament_logo = _is.readString(15, false);
        this.tournament_name = _is.readString(16, false);
        this.user_html5_team_card = _is.read(this.user_html5_team_card, 17, false);
        this.qgc_type = _is.read(this.qgc_type, 18, false);
        this.album_id = _is.read(this.album_id, 19, false);
        this.highlight_vid = _is.readString(20, false);
        this.highlight_album_id = _is.read(this.highlight_album_id, 21, false);
        this.total_players = _is.read(this.total_players, 22, false);
        this.stage_name = _is.readString(23, false);
        this.group_name = _is.readString(24, false);
        this.album_anchor_id = _is.read(this.album_anchor_id, 25, false);
        this.highlight_album_anchor = _is.read(this.highlight_album_anchor, 26, false);
        this.live_cover_url = _is.readString(27, false);
    }
}
