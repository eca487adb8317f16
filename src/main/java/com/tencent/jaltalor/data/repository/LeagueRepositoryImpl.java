/*
 * Fetches esports league data from the server for the league screens, through one process-wide
 * instance. Each request method builds a ToServiceMsg for one server command and attaches a
 * request packet made from its arguments. It sends the packet with WnsClient.sendWnsRequest and,
 * in an RxJava map, turns the response into league models, so an exception thrown while converting
 * reaches the subscriber as an error. The subscription-state query is the one exception and
 * returns the raw response. Match lists are built with the server time from BaseApplication. The
 * team history and schedule calls also stamp the caller's page number onto WnsException errors.
 */
package com.tencent.jaltalor.data.repository;

import android.content.Intent;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.FromServiceMsg;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.data.model.league.GuideBookEntrance;
import com.tencent.jaltalor.data.model.league.LeagueBattleHistory;
import com.tencent.jaltalor.data.model.league.LeagueDetail;
import com.tencent.jaltalor.data.model.league.LeagueHotInfo;
import com.tencent.jaltalor.data.model.league.LeagueHotTab;
import com.tencent.jaltalor.data.model.league.LeagueMatch;
import com.tencent.jaltalor.data.model.league.LeagueMatchDetail;
import com.tencent.jaltalor.data.model.league.LeaguePlayer;
import com.tencent.jaltalor.data.model.league.LeaguePlayerRankList;
import com.tencent.jaltalor.data.model.league.LeagueRecommend;
import com.tencent.jaltalor.data.model.league.LeagueRecommendTab;
import com.tencent.jaltalor.data.model.league.LeagueSchedule;
import com.tencent.jaltalor.data.model.league.LeagueSchedulePage;
import com.tencent.jaltalor.data.model.league.LeagueSubscribeResult;
import com.tencent.jaltalor.data.model.league.LeagueTeam;
import com.tencent.jaltalor.data.model.league.LeagueTeamCard;
import com.tencent.jaltalor.data.model.league.LeagueTeamHistory;
import com.tencent.jaltalor.data.model.league.LeagueTeamRankList;
import com.tencent.jaltalor.data.model.league.LeagueTeamSchedule;
import com.tencent.jaltalor.domain.repository.ILeagueRepository;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCDualHistoryItem;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCGetHotInfoPageReq;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCGetHotInfoPageRsp;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCGetHotTabReq;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCGetHotTabRsp;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCGetMemberRankReq;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCGetMemberRankRsp;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCGetTeamRankReq;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCGetTeamRankRsp;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCGetTournamentDetailReq;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCGetTournamentDetailRsp;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCGuideBookEntrance;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCHotInfo;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCIndexTabItem;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCMemberRank;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCSubscribeDualReq;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCSubscribeDualRsp;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCTeamRank;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCTournamentDetail;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCTournamentPlayer;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCTournamentTeamMember;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SGetAllDualsReq;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SGetAllDualsRsp;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SGetQgcMainPageReq;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SGetQgcMainPageRsp;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SGetTournamentDetailsReq;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SGetTournamentDetailsRsp;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCDualDetail;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCGetTeamCardNewReq;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCGetTeamCardNewRsp;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCGetTeamHistoryNewReq;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCGetTeamHistoryNewRsp;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCGetTeamScheduleNewReq;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCGetTeamScheduleNewRsp;
import com.tencent.jaltalor.protocol.JaltaLorNewCompeteQgc.SGetSubscribeDualStateReq;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCDualDetail;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCGetDualDetailReq;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCGetDualDetailRsp;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Des: 电竞类的相关数据
 **/
public class LeagueRepositoryImpl implements ILeagueRepository {

    public static final String TAG = "LeagueRepositoryImpl";

    /**
     * The single shared instance, volatile so that a thread reading it outside the lock in
     * getInstance sees a fully constructed object.
     */
    private volatile static LeagueRepositoryImpl mLeagueRepositoryImpl = null;

    /**
     * Private so that instances come only from getInstance.
     */
    private LeagueRepositoryImpl() {
    }

    /**
     * Double-checked locking: the unlocked null test skips the lock once the instance exists, and
     * the second test inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static LeagueRepositoryImpl getInstance() {
        if (null == mLeagueRepositoryImpl) {
            synchronized (LeagueRepositoryImpl.class) {
                if (null == mLeagueRepositoryImpl) {
                    mLeagueRepositoryImpl = new LeagueRepositoryImpl();
                }
            }
        }
        return mLeagueRepositoryImpl;
    }

    /**
     * Loads one match for its video room: the match as the server states it (state holds the
     * server's state code), its two teams, its league and room, and the tabs that the room shows.
     */
    @Override
    public Observable<LeagueMatch> getMatchDetail(int matchId) {
        // Asks for one dual by id; besides the dual, the response carries room-wide values such as
        // server time, refresh interval and the tab flags.
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_compete_qgc_svr#get_dual_detail")
                .build();
        SCompeteQGCGetDualDetailReq requestData = new SCompeteQGCGetDualDetailReq();
        requestData.dual_id = matchId;
        toServiceMsg.setRequestPacket(requestData);

        return WnsClient.getInstance()
                .<SCompeteQGCGetDualDetailRsp>sendWnsRequest(toServiceMsg, SCompeteQGCGetDualDetailRsp.class)
                .map(fromServiceMsg -> {
                    SCompeteQGCGetDualDetailRsp rsp = fromServiceMsg.getData();
                    // A missing dual is replaced by an empty one, so the match is still built and
                    // its fields take that object's defaults instead of failing on null.
                    SCompeteQGCDualDetail dual = rsp.dual == null ? new SCompeteQGCDualDetail() : rsp.dual;
                    LeagueMatch match = new LeagueMatch();
                    // Several LeagueMatch fields are aliases that get the same value: id and
                    // matchId here, then name, matchName and title, appId and gameId, pid and
                    // programId, and anchorId and roomId.
                    match.id = match.matchId = dual.dual_id;
                    match.dualId = dual.dual_id;
                    match.name = match.matchName = match.title = dual.dual_name;
                    match.state = dual.state;
                    match.startTime = dual.start_time;
                    match.countdown = dual.countdown_start_time;
                    match.serverTime = rsp.svr_time;
                    // Only a positive interval overwrites refreshInterval; 0 or a negative value
                    // leaves the field at whatever LeagueMatch starts with.
                    if (rsp.refresh_interval > 0) {
                        match.refreshInterval = rsp.refresh_interval;
                    }
                    // show_tab is narrowed with an int cast before it is stored as roomConfig.
                    match.roomConfig = (int) rsp.show_tab;
                    // Any positive subscribe_state counts as subscribed; for example 1 gives true
                    // and 0 gives false.
                    match.isSubscribed = dual.subscribe_state > 0;
                    match.appId = match.gameId = dual.appid;
                    match.vid = dual.vid;
                    match.pid = match.programId = dual.pid;
                    match.videoType = dual.video_type;
                    match.leagueId = dual.tournament_id;
                    match.leagueName = dual.tournament_name;
                    match.leagueLogo = dual.tournament_logo;
                    match.anchorId = match.roomId = dual.anchor_id;
                    // Teams are filled only when at least two players are present: player 0
                    // becomes the left team A and player 1 the right team B, and any further
                    // players are ignored. With fewer than two, every team field keeps its
                    // default.
                    if (dual.players != null && dual.players.size() >= 2) {
                        match.leftTeam = match.teamA = new LeagueTeam(dual.players.get(0));
                        match.rightTeam = match.teamB = new LeagueTeam(dual.players.get(1));
                        // The flat id, name and logo fields are read back from the new LeagueTeam
                        // objects, so they hold whatever its constructor took from each player.
                        match.firstTeamId = match.teamA.tid;
                        match.secondTeamId = match.teamB.tid;
                        match.teamAName = match.teamA.name;
                        match.teamBName = match.teamB.name;
                        match.teamAIcon = match.teamA.teamLogo;
                        match.teamBIcon = match.teamB.teamLogo;
                    }
                    return match;
                });
    }

    @Override
    public Observable<LeagueSubscribeResult> subscribeLeague(int matchId, boolean isSubscribe) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_compete_qgc_svr#subscribe_duals")
                .build();
        SCompeteQGCSubscribeDualReq requestData = new SCompeteQGCSubscribeDualReq();
        requestData.dual_id = matchId;
        // operation is 1 to subscribe and 2 to cancel, chosen by isSubscribe.
        requestData.operation = isSubscribe ? 1 : 2;
        toServiceMsg.setRequestPacket(requestData);

        return WnsClient.getInstance()
                .<SCompeteQGCSubscribeDualRsp>sendWnsRequest(toServiceMsg, SCompeteQGCSubscribeDualRsp.class)
                .map(fromServiceMsg -> {
                    SCompeteQGCSubscribeDualRsp responseData = fromServiceMsg.getData();
                    LeagueSubscribeResult resultData = new LeagueSubscribeResult();
                    // The server's result code and message are passed through unchanged for the
                    // caller to interpret.
                    resultData.result = responseData.result;
                    resultData.msg = responseData.msg;
                    return resultData;
                });
    }

    @Override
    public Observable<com.tencent.jaltalor.protocol.JaltaLorNewCompeteQgc.SCompeteQGCSubscribeDualRsp> checkSubscribeLeague(ArrayList<Integer> matchIds) {
        // Asks a different service for the subscription state of several duals at once. Its
        // response class shares a simple name with the imported subscribe response, so it is
        // written out with its full package name.
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg.new_compete_qgc_srf_svr.DefObj#get_subscribe_dual_state")
                .build();
        SGetSubscribeDualStateReq requestData = new SGetSubscribeDualStateReq();
        requestData.dual_ids = matchIds;
        toServiceMsg.setRequestPacket(requestData);

        // The response data is emitted as is, with no conversion into app models.
        return WnsClient.getInstance()
                .sendWnsRequest(toServiceMsg, com.tencent.jaltalor.protocol.JaltaLorNewCompeteQgc.SCompeteQGCSubscribeDualRsp.class)
                .map(FromServiceMsg::getData);
    }

    @Override
    public Observable<ArrayList<LeagueTeamRankList>> getTeamRanks(int tournamentId, ArrayList<String> tabIds) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_compete_qgc_svr#get_team_rank")
                .build();
        toServiceMsg.setRequestPacket(new SCompeteQGCGetTeamRankReq(tournamentId, tabIds));
        return WnsClient.getInstance().<SCompeteQGCGetTeamRankRsp>sendWnsRequest(toServiceMsg, SCompeteQGCGetTeamRankRsp.class)
                .map(fromServiceMsg -> {
                    Preconditions.checkNotNull(fromServiceMsg);
                    SCompeteQGCGetTeamRankRsp rsp = fromServiceMsg.getData();
                    Preconditions.checkNotNull(rsp);
                    ArrayList<LeagueTeamRankList> teamRankLists = new ArrayList<>();
                    // Null or empty ranks give an empty list; otherwise there is one
                    // LeagueTeamRankList per rank entry, in server order.
                    if (rsp.ranks != null && rsp.ranks.size() > 0) {
                        for (SCompeteQGCTeamRank item : rsp.ranks) {
                            teamRankLists.add(new LeagueTeamRankList(item));
                        }
                    }
                    return teamRankLists;
                });
    }

    @Override
    public Observable<ArrayList<LeaguePlayerRankList>> getPlayerRanks(int tournamentId, ArrayList<String> tabIds) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_compete_qgc_svr#get_team_member_rank")
                .build();
        toServiceMsg.setRequestPacket(new SCompeteQGCGetMemberRankReq(tournamentId, tabIds));
        return WnsClient.getInstance().<SCompeteQGCGetMemberRankRsp>sendWnsRequest(toServiceMsg, SCompeteQGCGetMemberRankRsp.class)
                .map(fromServiceMsg -> {
                    Preconditions.checkNotNull(fromServiceMsg);
                    SCompeteQGCGetMemberRankRsp rsp = fromServiceMsg.getData();
                    Preconditions.checkNotNull(rsp);
                    ArrayList<LeaguePlayerRankList> playerRankLists = new ArrayList<>();
                    // Same shape as getTeamRanks: null or empty ranks give an empty list,
                    // otherwise one LeaguePlayerRankList per entry in server order.
                    if (rsp.ranks != null && rsp.ranks.size() > 0) {
                        for (SCompeteQGCMemberRank item : rsp.ranks) {
                            playerRankLists.add(new LeaguePlayerRankList(item));
                        }
                    }
                    return playerRankLists;
                });
    }

    @Override
    public Observable<LeagueSchedule> getSchedule(int tournamentId, ArrayList<String> matchIds) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_compete_qgc_mt_svr#get_tournament_details")
                .build();
        toServiceMsg.setRequestPacket(new SGetTournamentDetailsReq(tournamentId, matchIds));
        return WnsClient.getInstance().<SGetTournamentDetailsRsp>sendWnsRequest(toServiceMsg, SGetTournamentDetailsRsp.class)
                .map(fromServiceMsg -> {
                    Preconditions.checkNotNull(fromServiceMsg);
                    SGetTournamentDetailsRsp rsp = fromServiceMsg.getData();
                    Preconditions.checkNotNull(rsp);
                    // The whole response is handed to LeagueSchedule, which does all of the
                    // conversion.
                    return new LeagueSchedule(rsp);
                });
    }

    @Override
    public Observable<LeagueHotTab> getHotTab(int tournamentId, String appId, int hotInfoNum) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_compete_qgc_svr#get_hot_tab")
                .build();
        // The trailing 10 is a fixed value that getHotInfo also sends, so changing it here leaves
        // the paged request unchanged.
        toServiceMsg.setRequestPacket(new SCompeteQGCGetHotTabReq(tournamentId, appId, hotInfoNum, 10));
        return WnsClient.getInstance().<SCompeteQGCGetHotTabRsp>sendWnsRequest(toServiceMsg, SCompeteQGCGetHotTabRsp.class)
                .map(fromServiceMsg -> {
                    Preconditions.checkNotNull(fromServiceMsg);
                    SCompeteQGCGetHotTabRsp rsp = fromServiceMsg.getData();
                    Preconditions.checkNotNull(rsp);
                    Preconditions.checkNotNull(rsp.hot_duals);
                    Preconditions.checkNotNull(rsp.hot_infos);
                    LeagueHotTab leagueHot = new LeagueHotTab();
                    // isEnd is true only when is_hot_info_end equals 1; any other value, including
                    // 0, gives false.
                    leagueHot.isEnd = rsp.is_hot_info_end == 1;
                    ArrayList<SCompeteQGCHotInfo> hotinfo = rsp.hot_infos;
                    // Each hot item becomes one LeagueHotInfo appended in server order; an empty
                    // list leaves hotInfos as LeagueHotTab created it.
                    if (hotinfo != null && hotinfo.size()>0){
                        for (SCompeteQGCHotInfo item : hotinfo) {
                            LeagueHotInfo hot = new LeagueHotInfo(item);
                            leagueHot.hotInfos.add(hot);
                        }
                    }
                    return leagueHot;
                });
    }

    @Override
    public Observable<LeagueHotTab> getHotInfo(int tournamentId, String appId, int offset, int hotInfoNum) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_compete_qgc_svr#get_hot_info_page")
                .build();
        // offset is forwarded to page through the hot list, with the same fixed 10 that getHotTab
        // sends.
        toServiceMsg.setRequestPacket(new SCompeteQGCGetHotInfoPageReq(tournamentId, appId, offset, hotInfoNum, 10));
        return WnsClient.getInstance().<SCompeteQGCGetHotInfoPageRsp>sendWnsRequest(toServiceMsg, SCompeteQGCGetHotInfoPageRsp.class)
                .map(fromServiceMsg -> {
                    Preconditions.checkNotNull(fromServiceMsg);
                    SCompeteQGCGetHotInfoPageRsp rsp = fromServiceMsg.getData();
                    Preconditions.checkNotNull(rsp);
                    Preconditions.checkNotNull(rsp.hot_infos);
                    LeagueHotTab leagueHot = new LeagueHotTab();
                    // Paged responses mark their end with is_end rather than is_hot_info_end; only
                    // the value 1 gives true.
                    leagueHot.isEnd = rsp.is_end == 1;
                    ArrayList<SCompeteQGCHotInfo> hotinfo = rsp.hot_infos;
                    if (hotinfo != null && hotinfo.size()>0){
                        for (SCompeteQGCHotInfo item : hotinfo) {
                            LeagueHotInfo hot = new LeagueHotInfo(item);
                            leagueHot.hotInfos.add(hot);
                        }
                    }
                    return leagueHot;
                });
    }

    @Override
    public Observable<LeagueDetail> getLeagueDetail(int tournamentId) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_compete_qgc_svr#get_tournament_detail")
                .build();
        toServiceMsg.setRequestPacket(new SCompeteQGCGetTournamentDetailReq(tournamentId));
        return WnsClient.getInstance().<SCompeteQGCGetTournamentDetailRsp>sendWnsRequest(toServiceMsg, SCompeteQGCGetTournamentDetailRsp.class)
                .map(fromServiceMsg -> {
                    SCompeteQGCGetTournamentDetailRsp rsp = fromServiceMsg.getData();
                    // The tournament detail must be present, since LeagueDetail is built from it
                    // alone.
                    Preconditions.checkNotNull(rsp.detail);
                    return new LeagueDetail(rsp.detail);
                });
    }

    @Override
    public Observable<LeagueRecommend> getLeagueRecommend(String appId, boolean isCache) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_compete_qgc_mt_svr#get_qgc_main_page")
                .build();
        // isCache is sent as 1 for true and 0 for false.
        toServiceMsg.setRequestPacket(new SGetQgcMainPageReq(isCache ? 1 : 0, appId));
        return WnsClient.getInstance().<SGetQgcMainPageRsp>sendWnsRequest(toServiceMsg, SGetQgcMainPageRsp.class)
                .map(fromServiceMsg -> {
                    SGetQgcMainPageRsp rsp = fromServiceMsg.getData();
                    LeagueRecommend recommend = new LeagueRecommend();
                    // Tabs, tournaments and recent duals are each filled only when their list is
                    // non-null and non-empty, so a missing section leaves the matching list in
                    // LeagueRecommend as it was created.
                    if (rsp.tabs != null && rsp.tabs.size() > 0) {
                        for (SCompeteQGCIndexTabItem item : rsp.tabs) {
                            LeagueRecommendTab tab = new LeagueRecommendTab();
                            tab.appId = item.appid;
                            tab.name = item.name;
                            recommend.recommendTabs.add(tab);
                        }
                    }

                    if (rsp.tournament != null && rsp.tournament.size() > 0) {
                        for (SCompeteQGCTournamentDetail item : rsp.tournament) {
                            recommend.leagueDetails.add(new LeagueDetail(item));
                        }
                    }

                    if (rsp.recent_duals != null && rsp.recent_duals.size() > 0) {
                        // The server time is read once per response and shared by every match
                        // detail, so all of them are built against the same instant.
                        long serverTime = BaseApplication.getBaseApplication().getServerTime();
                        for (SQGCDualDetail item : rsp.recent_duals) {
                            // Each dual passes its own tournament_id rather than one fixed id.
                            LeagueMatchDetail detail = new LeagueMatchDetail(item, serverTime, item.tournament_id);
                            recommend.matchDetails.add(detail);
                        }
                    }
                    return recommend;
                });
    }

    @Override
    public Observable<LeagueSchedulePage> getSchedulePage(String appId, int startIndex, int offset) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_compete_qgc_mt_svr#get_all_duals")
                .build();
        toServiceMsg.setRequestPacket(new SGetAllDualsReq(appId, startIndex, offset, -1));
        return WnsClient.getInstance().<SGetAllDualsRsp>sendWnsRequest(toServiceMsg, SGetAllDualsRsp.class)
                .map(fromServiceMsg -> {
                    SGetAllDualsRsp rsp = fromServiceMsg.getData();
                    LeagueSchedulePage schedulePage = new LeagueSchedulePage();
                    // is_end equal to 1 marks the last page. startIndex and offfset come from the
                    // response's start_idx and location_idx, not from the arguments, so a caller
                    // paging onward gets the server's positions rather than its own.
                    schedulePage.isEnd = rsp.is_end == 1;
                    schedulePage.totalNum = rsp.total_num;
                    schedulePage.startIndex = rsp.start_idx;
                    schedulePage.offfset = rsp.location_idx;
                    // When Checker.isEmpty reports the list as having entries, the server time is
                    // read once and shared by every match on the page.
                    if (!Checker.isEmpty(rsp.dual_list)) {
                        long serverTime = BaseApplication.getBaseApplication().getServerTime();
                        for (SQGCDualDetail item : rsp.dual_list) {
                            LeagueMatchDetail detail = new LeagueMatchDetail(item, serverTime, item.tournament_id);
                            schedulePage.matchDetails.add(detail);
                        }
                    }
                    return schedulePage;
                });
    }

    /**
     * Turns server history items into LeagueBattleHistory entries in the same order. The list must
     * be non-null because it is iterated directly. Each item must carry at least two players:
     * player 0 becomes the left team and player 1 the right, and get(1) on a shorter list throws,
     * which inside a caller's map reaches the subscriber as an error.
     */
    private ArrayList<LeagueBattleHistory> parseBattleHistory(ArrayList<SCompeteQGCDualHistoryItem> historyItems) {
        ArrayList<LeagueBattleHistory> tempBattleHistory = new ArrayList<>();
        for (SCompeteQGCDualHistoryItem item : historyItems) {
            LeagueBattleHistory bh = new LeagueBattleHistory();
            bh.matchId = item.dual_id;
            bh.matchName = item.dual_name;
            bh.battleTime = item.start_time;
            ArrayList<SCompeteQGCTournamentPlayer> players = item.players;
            bh.leftTeam = new LeagueTeam(players.get(0));
            bh.rightTeam = new LeagueTeam(players.get(1));
            tempBattleHistory.add(bh);
        }
        return tempBattleHistory;
    }

    @Override
    public Observable<LeagueTeamCard> getTeamCard(int leagueId, String appId, int userId, int offset, int groupId) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_compete_qgc_mt_svr#get_team_card_new")
                .build();
        toServiceMsg.setRequestPacket(new SQGCGetTeamCardNewReq(leagueId, appId, userId, offset, groupId));
        return WnsClient.getInstance().<SQGCGetTeamCardNewRsp>sendWnsRequest(toServiceMsg, SQGCGetTeamCardNewRsp.class)
                .map(fromServiceMsg -> {
                    Preconditions.checkNotNull(fromServiceMsg);
                    SQGCGetTeamCardNewRsp rsp = fromServiceMsg.getData();
                    Preconditions.checkNotNull(rsp);
                    LeagueTeamCard teamCard = new LeagueTeamCard();
                    // The request arguments are copied into the card, so it records the
                    // tournament, app and player it was loaded for.
                    teamCard.tournamentId = leagueId;
                    teamCard.appId = appId;
                    teamCard.playerId = userId;
                    teamCard.team = new LeagueTeam(rsp.player);
                    List<LeaguePlayer> temp = new ArrayList<>();
                    // members, schedule and history.duals are read without null checks, so the
                    // response must carry all three; a null list makes this map fail and the
                    // subscriber receive an error. Members become LeaguePlayer entries in server
                    // order.
                    for (SCompeteQGCTournamentTeamMember item : rsp.members) {
                        temp.add(new LeaguePlayer(item));
                    }

                    teamCard.playerList = temp;
                    List<LeagueMatchDetail> tempMatchDetails = new ArrayList<>();
                    for (SQGCDualDetail item : rsp.schedule) {
                        // Server time is read again for each match, and every match gets leagueId
                        // from the request rather than its own tournament_id. setIsTeamCard(true)
                        // returns the detail itself, which lets it be chained here.
                        LeagueMatchDetail detail = new LeagueMatchDetail(item, BaseApplication.getBaseApplication().getServerTime(), leagueId).setIsTeamCard(true);
                        tempMatchDetails.add(detail);
                    }
                    teamCard.detailList = tempMatchDetails;
                    // History reuses parseBattleHistory, so its two-player rule applies here too.
                    teamCard.battleHistoryList = parseBattleHistory(rsp.history.duals);
                    return teamCard;
                });
    }

    @Override
    public Observable<LeagueTeamHistory> getTeamHistoryInfo(String appId, int tournamentId, int offset, int playerId, int reqTabStatus) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_compete_qgc_mt_svr#get_team_history_new")
                .build();
        // reqTabStatus is not sent; it is kept only to label the result, and any WnsException,
        // with the page it was asked for.
        toServiceMsg.setRequestPacket(new SQGCGetTeamHistoryNewReq(appId, tournamentId, offset, playerId));
        return WnsClient.getInstance().<SQGCGetTeamHistoryNewRsp>sendWnsRequest(toServiceMsg, SQGCGetTeamHistoryNewRsp.class)
                .map(fromServiceMsg -> {
                    Preconditions.checkNotNull(fromServiceMsg);
                    SQGCGetTeamHistoryNewRsp rsp = fromServiceMsg.getData();
                    Preconditions.checkNotNull(rsp);
                    LeagueTeamHistory history = new LeagueTeamHistory();
                    // isEnd is true only when is_end equals 1.
                    history.isEnd = rsp.is_end == 1;
                    // requestPageNo echoes reqTabStatus so that the caller can match the reply to
                    // its request.
                    history.requestPageNo = reqTabStatus;
                    history.battleHistoryList = parseBattleHistory(rsp.history.duals);
                    return history;
                })
                .doOnError((Consumer<Throwable>) throwable -> {
                    // For a WnsException, request_page_no is set on its extraIntent, which is
                    // created when missing. Other throwables are left as they are.
                    if (throwable instanceof WnsException) {
                        WnsException wnsException = (WnsException) throwable;
                        Intent intent = wnsException.extraIntent != null ? wnsException.extraIntent : new Intent();
                        // doOnError does not consume the error, so the same exception, now
                        // carrying request_page_no, still reaches the subscriber.
                        intent.putExtra("request_page_no", reqTabStatus);
                        wnsException.extraIntent = intent;
                    }
                });
    }

    @Override
    public Observable<LeagueTeamSchedule> getTeamScheduleInfo(int tournamentId, String appId, int offset, int playerId, int groupType, int reqTabStatus) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_compete_qgc_mt_svr#get_team_schedule_new")
                .build();
        // groupType is sent to the server; reqTabStatus is only echoed back, as in
        // getTeamHistoryInfo.
        toServiceMsg.setRequestPacket(new SQGCGetTeamScheduleNewReq(tournamentId, appId, offset, playerId, groupType));
        return WnsClient.getInstance().<SQGCGetTeamScheduleNewRsp>sendWnsRequest(toServiceMsg, SQGCGetTeamScheduleNewRsp.class)
                .map(fromServiceMsg -> {
                    Preconditions.checkNotNull(fromServiceMsg);
                    SQGCGetTeamScheduleNewRsp rsp = fromServiceMsg.getData();
                    Preconditions.checkNotNull(rsp);
                    LeagueTeamSchedule schedule = new LeagueTeamSchedule();
                    // isEnd is true only when is_end equals 1.
                    schedule.isEnd = rsp.is_end == 1;
                    schedule.requestPageNo = reqTabStatus;
                    List<LeagueMatchDetail> matchDetails = new ArrayList<>();
                    // rsp.schedule is iterated without a null check. Each match reads the server
                    // time again, is tied to the requested tournamentId and is marked as team-card
                    // data.
                    for (SQGCDualDetail item : rsp.schedule) {
                        LeagueMatchDetail detail = new LeagueMatchDetail(item, BaseApplication.getBaseApplication().getServerTime(), tournamentId).setIsTeamCard(true);
                        matchDetails.add(detail);
                    }
                    schedule.detailList = matchDetails;
                    return schedule;
                })
                .doOnError((Consumer<Throwable>) throwable -> {
                    // Same handling as in getTeamHistoryInfo: a WnsException's extraIntent,
                    // created when missing, receives request_page_no.
                    if (throwable instanceof WnsException) {
                        WnsException wnsException = (WnsException) throwable;
                        Intent intent = wnsException.extraIntent != null ? wnsException.extraIntent : new Intent();
                        intent.putExtra("request_page_no", reqTabStatus);
                        wnsException.extraIntent = intent;
                    }
                });
    }

    /**
     * Static helper for callers that hold raw guide-book entrances. Only the first entry is used,
     * and its name, icon and url are copied. A null or empty list returns null, so callers must
     * handle null.
     */
    public static GuideBookEntrance getGuideBookEntrance(ArrayList<SCompeteQGCGuideBookEntrance> entrances){
        GuideBookEntrance guideBookEntrance = null;
        if (entrances != null && entrances.size()>0){
            SCompeteQGCGuideBookEntrance entrance = entrances.get(0);
            guideBookEntrance = new GuideBookEntrance();
            guideBookEntrance.name = entrance.name;
            guideBookEntrance.iconUrl = entrance.icon;
            guideBookEntrance.url = entrance.url;
        }
        return guideBookEntrance;
    }
}
