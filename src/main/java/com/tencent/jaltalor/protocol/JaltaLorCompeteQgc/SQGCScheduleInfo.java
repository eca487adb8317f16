/*
 * Schedule entry that combines tournament display fields, an anchor, a list of simplified dual
 * details, video and page links, a state and online count, and jump data from the public live-base
 * protocol. writeTo emits tags 0 to 12 in field order, skipping any null string, list or struct,
 * while the int and long fields are always written. readFrom reads the same tags, using the
 * current primitive values as fallbacks and static prototypes to type the list and the jump
 * struct.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase.SLiveJumpInfo;

import java.util.ArrayList;

public final class SQGCScheduleInfo extends JceStruct
{

    /**
     * Strings default to empty rather than null, so a fresh instance writes every string tag; the
     * list and jump start null and are left out until set.
     */
    public SQGCScheduleInfo()
    {
        tournament_id = 0;
        tournament_logo = "";
        tournament_name = "";
        tournament_level = "";
        tournament_background_url = "";
        anchor_id = 0L;
        dual_detail = null;
        url = "";
        vid = "";
        state = 0;
        online = 0L;
        pid = "";
        jump = null;
    }

    /**
     * Arguments are stored as given, so a null string or list passed here is later skipped by
     * writeTo rather than replaced by its default.
     */
    public SQGCScheduleInfo(int tournamentId, String tournamentLogo, String tournamentName, String tournamentLevel, String tournamentBackgroundUrl, long anchorId, ArrayList<SQGCDualDetailSimple> dualDetailList, String pageUrl, 
            String videoId, int stateValue, long onlineCount, String programId, SLiveJumpInfo sliveJumpInfo)
    {
        tournament_id = 0;
        tournament_logo = "";
        tournament_name = "";
        tournament_level = "";
        tournament_background_url = "";
        anchor_id = 0L;
        dual_detail = null;
        url = "";
        vid = "";
        state = 0;
        online = 0L;
        pid = "";
        jump = null;
        tournament_id = tournamentId;
        tournament_logo = tournamentLogo;
        tournament_name = tournamentName;
        tournament_level = tournamentLevel;
        tournament_background_url = tournamentBackgroundUrl;
        anchor_id = anchorId;
        dual_detail = dualDetailList;
        url = pageUrl;
        vid = videoId;
        state = stateValue;
        online = onlineCount;
        pid = programId;
        jump = sliveJumpInfo;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(tournament_id, 0);
        if(tournament_logo != null)
            jceoutputstream.write(tournament_logo, 1);
        if(tournament_name != null)
            jceoutputstream.write(tournament_name, 2);
        if(tournament_level != null)
            jceoutputstream.write(tournament_level, 3);
        if(tournament_background_url != null)
            jceoutputstream.write(tournament_background_url, 4);
        // Tags 5, 9 and 10 carry primitives and are always present in the output, even when zero.
        jceoutputstream.write(anchor_id, 5);
        if(dual_detail != null)
            jceoutputstream.write(dual_detail, 6);
        if(url != null)
            jceoutputstream.write(url, 7);
        if(vid != null)
            jceoutputstream.write(vid, 8);
        jceoutputstream.write(state, 9);
        jceoutputstream.write(online, 10);
        if(pid != null)
            jceoutputstream.write(pid, 11);
        if(jump != null)
            jceoutputstream.write(jump, 12);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        tournament_id = jceinputstream.read(tournament_id, 0, false);
        tournament_logo = jceinputstream.readString(1, false);
        tournament_name = jceinputstream.readString(2, false);
        tournament_level = jceinputstream.readString(3, false);
        tournament_background_url = jceinputstream.readString(4, false);
        anchor_id = jceinputstream.read(anchor_id, 5, false);
        // cache_dual_detail holds one SQGCDualDetailSimple prototype so the decoder can type the
        // list elements behind this unchecked cast.
        dual_detail = (ArrayList)jceinputstream.read(cache_dual_detail, 6, false);
        url = jceinputstream.readString(7, false);
        vid = jceinputstream.readString(8, false);
        state = jceinputstream.read(state, 9, false);
        online = jceinputstream.read(online, 10, false);
        pid = jceinputstream.readString(11, false);
        // Tag 12 is decoded as an SLiveJumpInfo from the imported live-base protocol, typed by the
        // shared cache_jump prototype.
        jump = (SLiveJumpInfo)jceinputstream.read(cache_jump, 12, false);
    }

    static ArrayList<SQGCDualDetailSimple> cache_dual_detail = new ArrayList();
    static int cache_state = 0;
    static SLiveJumpInfo cache_jump = new SLiveJumpInfo();
    public int tournament_id;
    public String tournament_logo;
    public String tournament_name;
    public String tournament_level;
    public String tournament_background_url;
    public long anchor_id;
    public ArrayList<SQGCDualDetailSimple> dual_detail;
    public String url;
    public String vid;
    public int state;
    public long online;
    public String pid;
    public SLiveJumpInfo jump;

    /**
     * Runs after cache_dual_detail is created, since static initialisers run in source order, and
     * gives the list its one typing element.
     */
    static 
    {
        SQGCDualDetailSimple sqgcdualdetailsimple = new SQGCDualDetailSimple();
        cache_dual_detail.add(sqgcdualdetailsimple);
    }
}
