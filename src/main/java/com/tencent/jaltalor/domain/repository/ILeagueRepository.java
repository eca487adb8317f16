/*
 * Declares league and match data access: schedule pages, league and match details, hot tabs,
 * player and team ranks, recommendations, team history, schedules, cards and subscription. Every
 * method returns an Observable. checkSubscribeLeague emits the protocol type
 * SCompeteQGCSubscribeDualRsp directly, while the rest emit model types.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.league.LeagueDetail;
import com.tencent.jaltalor.data.model.league.LeagueHotTab;
import com.tencent.jaltalor.data.model.league.LeagueMatch;
import com.tencent.jaltalor.data.model.league.LeaguePlayerRankList;
import com.tencent.jaltalor.data.model.league.LeagueRecommend;
import com.tencent.jaltalor.data.model.league.LeagueSchedule;
import com.tencent.jaltalor.data.model.league.LeagueSchedulePage;
import com.tencent.jaltalor.data.model.league.LeagueSubscribeResult;
import com.tencent.jaltalor.data.model.league.LeagueTeamCard;
import com.tencent.jaltalor.data.model.league.LeagueTeamHistory;
import com.tencent.jaltalor.data.model.league.LeagueTeamRankList;
import com.tencent.jaltalor.data.model.league.LeagueTeamSchedule;
import com.tencent.jaltalor.protocol.JaltaLorNewCompeteQgc.SCompeteQGCSubscribeDualRsp;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ILeagueRepository {
    Observable<LeagueSchedulePage> getSchedulePage(String appId, int pageId, int subId);

    Observable<LeagueDetail> getLeagueDetail(int leagueId);

    Observable<LeagueMatch> getMatchDetail(int matchId);

    /**
     * Takes one more int, getContentType, than getHotTab below; both emit LeagueHotTab.
     */
    Observable<LeagueHotTab> getHotInfo(int leagueId, String appId, int getContentType, int pageId);

    /**
     * Takes a list of Integer league ids and answers for all of them in one protocol response.
     */
    Observable<SCompeteQGCSubscribeDualRsp> checkSubscribeLeague(ArrayList<Integer> leagueIds);

    /**
     * The String list parameter is named URL and is sent with one cateId; the result is a list of
     * rank lists.
     */
    Observable<ArrayList<LeaguePlayerRankList>> getPlayerRanks(int cateId, ArrayList<String> URL);

    Observable<ArrayList<LeagueTeamRankList>> getTeamRanks(int cateId, ArrayList<String> teamAbbrId);

    /**
     * The boolean getAll is passed with appId and yields one LeagueRecommend.
     */
    Observable<LeagueRecommend> getLeagueRecommend(String appId, boolean getAll);

    Observable<LeagueTeamHistory> getTeamHistoryInfo(String appId, int teamId, int pageId, int tabId, int pageSize);

    /**
     * Takes the trailing int compete_not_day in addition to the paging ints pageId and pageSize
     * shared with getTeamHistoryInfo and getTeamCard.
     */
    Observable<LeagueTeamSchedule> getTeamScheduleInfo(int teamId, String appId, int tabId, int pageId, int pageSize, int compete_not_day);

    /**
     * The boolean status travels with leagueId, and the outcome comes back as a
     * LeagueSubscribeResult.
     */
    Observable<LeagueSubscribeResult> subscribeLeague(int leagueId, boolean status);

    Observable<LeagueTeamCard> getTeamCard(int teamId, String appId, int tabId, int pageId, int pageSize);

    /**
     * Takes matchIds as a String list for one cateId and emits one LeagueSchedule.
     */
    Observable<LeagueSchedule> getSchedule(int cateId, ArrayList<String> matchIds);

    Observable<LeagueHotTab> getHotTab(int leagueId, String appId, int pageId);

}
