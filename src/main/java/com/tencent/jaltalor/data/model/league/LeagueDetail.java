/*
 * Serializable summary of one league tournament. It is filled either field by field through the
 * no-arg constructor or in one pass from a SCompeteQGCTournamentDetail response. The response
 * constructor copies the ids, times, logo, name and background pictures. It also turns every
 * per-app detail entry into a LeagueGameDetail, stored in detailMap under its app id.
 */
package com.tencent.jaltalor.data.model.league;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.data.model.compete.CompeteAwardDetail;
import com.tencent.jaltalor.data.model.compete.CompeteRule;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCTournamentAppidDetail;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCTournamentDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class LeagueDetail implements Serializable {

    public int id;
    public long start_time;
    public long end_time;
    public ArrayList<String> appids = new ArrayList();
    public Map<String, String> appNameMap = new HashMap();
    public HashMap<String, LeagueGameDetail> detailMap = new HashMap();
    public boolean isOpenTeamCard = true;
    public String logo;
    public String name;
    public String leagueScheduleBg = "";
    public String recommendLeagueBg = "";
    public String jumpUrl = "";
    // What the league header (LeagueDetailHeaderView) shows: registration, teams, awards, rules and
    // the schedule with its sub-leagues. The tournament detail response carries none of them, so
    // they keep these defaults until a source fills them.
    public int registerId;
    public ArrayList teamList = new ArrayList();
    public String awardType = "";
    public long awardMoney;
    public ArrayList awardItems = new ArrayList();
    public ArrayList<CompeteAwardDetail> awards = new ArrayList<>();
    public ArrayList<CompeteRule> rules = new ArrayList<>();
    /**
     * Java serialization skips transient fields, and field initializers do not run on
     * deserialization, so these come back null. subLeagues therefore needs a null check after a
     * round trip.
     */
    public transient LeagueSchedule schedule;
    public transient ArrayList<SubLeague> subLeagues = new ArrayList<>();

    public LeagueDetail() {

    }

    public LeagueDetail(@NonNull SCompeteQGCTournamentDetail tournament_detail) {
        id = tournament_detail.id;
        start_time = tournament_detail.start_time;
        end_time = tournament_detail.end_time;

        // App ids are copied only when the list is present and non-empty, so appids stays an empty
        // list rather than null.
        if (tournament_detail.appids != null && tournament_detail.appids.size() > 0) {
            appids.addAll(tournament_detail.appids);
        }
        logo = tournament_detail.logo;
        name = tournament_detail.name;
        SCompeteQGCTournamentAppidDetail tournamentAppidDetail;
        // detailMap keys come from appid_details, not from appids, so the two sets of ids can
        // differ.
        Iterator<String> it = tournament_detail.appid_details.keySet().iterator();
        while (it.hasNext()) {
            String appid = it.next();
            tournamentAppidDetail = tournament_detail.appid_details.get(appid);

            LeagueGameDetail leagueGameDetail = new LeagueGameDetail(tournamentAppidDetail);
            detailMap.put(appid, leagueGameDetail);
        }
        leagueScheduleBg = tournament_detail.schedule_bg_pic;
        // The use_html5_team_card flag replaces the default of true.
        isOpenTeamCard = tournament_detail.use_html5_team_card;
        recommendLeagueBg = tournament_detail.watch_qgc_bg_pic;
        jumpUrl = tournament_detail.jump_url;
    }
}
