/*
 * Schedule page for one league: the tournament detail, its matches and the server time, all taken
 * from a SGetTournamentDetailsRsp.
 */
package com.tencent.jaltalor.data.model.league;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SGetTournamentDetailsRsp;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCDualDetail;

import java.util.ArrayList;

/**
 * 联赛子页面信息
 */
public class LeagueSchedule {
    public LeagueDetail competeDetail = new LeagueDetail();
    public ArrayList<LeagueMatchDetail> dualDetails = new ArrayList<>();
    public long serverTime;
    /**
     * Neither constructor sets scheduleId, so it stays 0 unless a caller assigns it.
     */
    public int scheduleId;

    /**
     * The given schedule, or an empty one (schedule id 0) when there is none.
     */
    public static LeagueSchedule from(LeagueSchedule schedule) {
        return schedule != null ? schedule : new LeagueSchedule();
    }

    public LeagueSchedule() {

    }

    public LeagueSchedule(@NonNull SGetTournamentDetailsRsp rsp) {
        // The tournament detail is built first because each match reads competeDetail.id as its
        // league id.
        competeDetail = new LeagueDetail(rsp.tournament);
        // A null or empty schedule leaves dualDetails empty. Every match uses the response's
        // svr_time when its state is derived.
        if (rsp.schedule != null && rsp.schedule.size() > 0) {
            for (SQGCDualDetail dualDetail : rsp.schedule) {
                LeagueMatchDetail matchDetail = new LeagueMatchDetail(dualDetail, rsp.svr_time, competeDetail.id);
                dualDetails.add(matchDetail);
            }
        }
        serverTime = rsp.svr_time;
    }
}
