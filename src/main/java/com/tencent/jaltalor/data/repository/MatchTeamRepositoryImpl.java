/*
 * Sends match-team requests to a remote service through the WnsClient singleton and turns each
 * typed protocol response into the app's match, team, chat and user models. Each request method
 * builds a ToServiceMsg from a command string and a request packet, sends it, and converts the
 * reply inside an Rx map or flatMap. Apart from its single instance, the class holds no state.
 * getMatchDetailInfo passes the nested parts of its response to private converters for sign
 * stages, play stages, schedules, pairings and result maps. getMatchStatus is reused by the result
 * and room calls, and the team-members converter is shared by team lookup and team creation.
 */
package com.tencent.jaltalor.data.repository;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.chat.ChatMember;
import com.tencent.jaltalor.data.model.chat.ChatTeam;
import com.tencent.jaltalor.data.model.match.MatchAgainstResultItem;
import com.tencent.jaltalor.data.model.match.MatchAwardInfo;
import com.tencent.jaltalor.data.model.match.MatchAwardItem;
import com.tencent.jaltalor.data.model.match.MatchDetailInfo;
import com.tencent.jaltalor.data.model.match.MatchLaunchGameInfo;
import com.tencent.jaltalor.data.model.match.MatchLocation;
import com.tencent.jaltalor.data.model.match.MatchLoginInfo;
import com.tencent.jaltalor.data.model.match.MatchOneAgainstResult;
import com.tencent.jaltalor.data.model.match.MatchPlayAgainstInfo;
import com.tencent.jaltalor.data.model.match.MatchPlayAgainstItem;
import com.tencent.jaltalor.data.model.match.MatchPlayStageInfo;
import com.tencent.jaltalor.data.model.match.MatchPlayerInfo;
import com.tencent.jaltalor.data.model.match.MatchResultInfo;
import com.tencent.jaltalor.data.model.match.MatchRoundAgainstResultInfo;
import com.tencent.jaltalor.data.model.match.MatchRule;
import com.tencent.jaltalor.data.model.match.MatchScheduleInfo;
import com.tencent.jaltalor.data.model.match.MatchSignStageInfo;
import com.tencent.jaltalor.data.model.match.MatchStageInfo;
import com.tencent.jaltalor.data.model.match.MatchStatusInfo;
import com.tencent.jaltalor.data.model.match.MatchTeamInfo;
import com.tencent.jaltalor.data.model.match.MatchTeamMemberInfo;
import com.tencent.jaltalor.data.model.match.MatchTeamSignUpInfo;
import com.tencent.jaltalor.data.model.match.UserInfo;
import com.tencent.jaltalor.domain.repository.IMatchTeamRepository;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpAdmGetGameDataReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpAdmGetGameDataRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpAwardItem;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpChatRoomMemberInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpCreateTeamReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpCreateTeamRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpEnterRoomReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpEnterRoomRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpGetRoomMembersReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpGetRoomMembersRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpGetSportsDetailReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpGetSportsDetailRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpGetTeamMembersReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpGetTeamMembersRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpIfcAgainstResultItem;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpIfcPlayAgainstItem;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpIfcScheduleInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpJoinChatRoomReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpJoinChatRoomRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpJoinTeamReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpJoinTeamRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpKickedOutMemberReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpKickedOutMemberRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpLaunchAllGameReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpLaunchAllGameRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpLocation;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpModifyTeamInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpModifyTeamInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpOneAgainstResult;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpPlayerInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpQuitChatRoomReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpQuitChatRoomRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpRaceStageInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpRules;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpSignStageInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpSignUpReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpSignUpRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpSportResultReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpSportResultRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpSportStatusInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpSyncChatRoomInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpSyncChatRoomInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpTeamChatRoomInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpTeamInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpTeamMemberItem;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpUserInfoOpReq;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpUserInfoOpRsp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Repository implementation exposed as one process-wide instance; no method reads or writes
 * instance fields, so all callers share the same stateless object.
 */
public class MatchTeamRepositoryImpl implements IMatchTeamRepository {

    /**
     * Private so that getInstance is the only way to obtain the repository.
     */
    private MatchTeamRepositoryImpl() {
    }

    /**
     * Holder idiom: the JVM initializes SingletonHolder, and so builds INSTANCE, only on the first
     * getInstance call, and class initialization runs once, so exactly one instance is created
     * without explicit locking.
     */
    private static class SingletonHolder {
        public static final MatchTeamRepositoryImpl INSTANCE = new MatchTeamRepositoryImpl();
    }

    public static MatchTeamRepositoryImpl getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Requests the full sport detail for the given app and open id, passing winTypeFilter and
     * vuserId through unchanged. Each nested block of the response is converted only when present,
     * and the matching model field stays null otherwise. Lists and maps are created only when
     * Checker.isEmpty says the source has items, so consumers see null rather than an empty
     * collection.
     */
    @Override
    public Observable<MatchDetailInfo> getMatchDetailInfo(String appId, String openId, int winTypeFilter, String vuserId) {
        // The command string picks the server handler, and the class given to sendWnsRequest fixes
        // the type that getData() returns below, so the two must match.
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_esports_lbs_mt_svr#get_sports_detail").build();
        toServiceMsg.setRequestPacket(new SElpGetSportsDetailReq(appId, openId, winTypeFilter, vuserId));
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SElpGetSportsDetailRsp.class).map(fromServiceMsg -> {
            SElpGetSportsDetailRsp sElpGetSportsDetailRsp = fromServiceMsg.getData();

            if (sElpGetSportsDetailRsp == null) {
                return null;
            }

            MatchDetailInfo matchDetailInfo = new MatchDetailInfo();

            matchDetailInfo.appId = sElpGetSportsDetailRsp.appid;
            matchDetailInfo.headerImage = sElpGetSportsDetailRsp.bg_img;
            matchDetailInfo.name = sElpGetSportsDetailRsp.sport_name;
            matchDetailInfo.type = sElpGetSportsDetailRsp.sport_type;
            matchDetailInfo.logo = sElpGetSportsDetailRsp.game_logo;

            // awardInfo is created whenever award_info exists, even with no items. For example, an
            // award_info with an empty award_list gives a non-null awardInfo whose awardList is
            // null.
            if (sElpGetSportsDetailRsp.award_info != null) {
                matchDetailInfo.awardInfo = new MatchAwardInfo();
                if (!Checker.isEmpty(sElpGetSportsDetailRsp.award_info.award_list)) {
                    matchDetailInfo.awardInfo.awardList = new ArrayList<>();
                    for (SElpAwardItem sElpAwardItem : sElpGetSportsDetailRsp.award_info.award_list) {
                        MatchAwardItem matchAwardItems = new MatchAwardItem(sElpAwardItem);
                        matchDetailInfo.awardInfo.awardList.add(matchAwardItems);
                    }
                }
            }

            // stageInfo follows the same rule: it exists whenever stage_info does. signStage is
            // null when sign_stage is absent, and playStageList is null when race_stages is empty.
            if (sElpGetSportsDetailRsp.stage_info != null) {
                matchDetailInfo.stageInfo = new MatchStageInfo();
                // 当前阶段
                matchDetailInfo.stageInfo.currentStage = sElpGetSportsDetailRsp.stage_info.cur_stage;
                // 报名阶段信息
                matchDetailInfo.stageInfo.signStage = getMatchSignStage(sElpGetSportsDetailRsp.stage_info.sign_stage);

                // 比赛阶段信息
                if (!Checker.isEmpty(sElpGetSportsDetailRsp.stage_info.race_stages)) {
                    matchDetailInfo.stageInfo.playStageList = new ArrayList<>();
                    // Race stages are converted one by one in server order, so index i of
                    // playStageList matches index i of race_stages.
                    for (SElpRaceStageInfo sElpRaceStageInfo : sElpGetSportsDetailRsp.stage_info.race_stages) {
                        MatchPlayStageInfo matchStageInfos = getMatchPlayStage(sElpRaceStageInfo);
                        matchDetailInfo.stageInfo.playStageList.add(matchStageInfos);
                    }
                }
            }

            // 比赛状态
            matchDetailInfo.statusInfo = getMatchStatus(sElpGetSportsDetailRsp.status_info);

            if (sElpGetSportsDetailRsp.loginer_info != null) {
                matchDetailInfo.loginInfo = new MatchLoginInfo();
                // 是否队长
                matchDetailInfo.loginInfo.isMaster = sElpGetSportsDetailRsp.loginer_info.is_master;
                // 是否已报名
                matchDetailInfo.loginInfo.isSignUp = (sElpGetSportsDetailRsp.loginer_info.is_sign_up != 0);

                // 单人信息
                if (sElpGetSportsDetailRsp.loginer_info.player_info != null) {
                    matchDetailInfo.loginInfo.playerTeamInfo = new MatchPlayerInfo();
                    matchDetailInfo.loginInfo.playerTeamInfo.faceUrl = sElpGetSportsDetailRsp.loginer_info.player_info.face_url;
                    matchDetailInfo.loginInfo.playerTeamInfo.id = sElpGetSportsDetailRsp.loginer_info.player_info.id;
                    matchDetailInfo.loginInfo.playerTeamInfo.nick = sElpGetSportsDetailRsp.loginer_info.player_info.nick;
                }

                // Keys of team_info are copied unchanged. Null values are skipped, so the result
                // map can hold fewer entries than the source, and an all-null source still yields
                // an empty, non-null map.
                if (!Checker.isEmpty(sElpGetSportsDetailRsp.loginer_info.team_info)) {
                    matchDetailInfo.loginInfo.teamInfo = new HashMap<>();
                    Set<String> keySet = sElpGetSportsDetailRsp.loginer_info.team_info.keySet();
                    for (String key : keySet) {
                        SElpTeamInfo sElpTeamInfo = sElpGetSportsDetailRsp.loginer_info.team_info.get(key);
                        if (sElpTeamInfo != null) {
                            MatchTeamInfo teamInfo = new MatchTeamInfo();
                            teamInfo.teamId = sElpTeamInfo.team_id;
                            teamInfo.teamName = sElpTeamInfo.team_name;
                            teamInfo.leaderId = sElpTeamInfo.leader_uid;
                            // Only the value 1 maps to true for both isSign and isDismiss; 0 or
                            // any other number gives false.
                            teamInfo.isSign = sElpTeamInfo.is_reg == 1;
                            teamInfo.isDismiss = sElpTeamInfo.is_dismiss == 1;
                            // Here each member also gets joinTime from join_ts. The private
                            // getMatchTeamInfo converter does not set joinTime, so team models
                            // built there leave it at its default.
                            if (!Checker.isEmpty(sElpTeamInfo.team_member)) {
                                teamInfo.teamMembers = new ArrayList<>();
                                for (SElpTeamMemberItem teamMemberItem : sElpTeamInfo.team_member) {
                                    MatchTeamMemberInfo memberInfo = new MatchTeamMemberInfo();
                                    memberInfo.faceUrl = teamMemberItem.face_url;
                                    memberInfo.nick = teamMemberItem.nick;
                                    memberInfo.uid = teamMemberItem.uid;
                                    memberInfo.joinTime = teamMemberItem.join_ts;
                                    teamInfo.teamMembers.add(memberInfo);
                                }
                            }
                            matchDetailInfo.loginInfo.teamInfo.put(key, teamInfo);
                        }
                    }
                }
            }

            // Both flags are copied as-is, with no conversion.
            matchDetailInfo.needUserInfo = sElpGetSportsDetailRsp.user_info_need;
            matchDetailInfo.needLeaderInfo = sElpGetSportsDetailRsp.leader_info_need;

            return matchDetailInfo;
        });
    }

    /**
     * Converts the sign-up stage, returning null for a null input. It copies the scalar counts and
     * times, then builds location and rule lists through the model constructors. Each list is
     * created only when its source has items, so an empty source leaves the field null.
     */
    private MatchSignStageInfo getMatchSignStage(SElpSignStageInfo sSignStageInfo) {
        if (sSignStageInfo == null) {
            return null;
        }
        MatchSignStageInfo matchSignStageInfo = new MatchSignStageInfo();
        matchSignStageInfo.stageName = sSignStageInfo.stage_name;
        matchSignStageInfo.signNum = sSignStageInfo.sign_up_num;
        matchSignStageInfo.maxSignNum = sSignStageInfo.max_sign_up_num;
        matchSignStageInfo.signStartTime = sSignStageInfo.sign_start_time;
        matchSignStageInfo.signEndTime = sSignStageInfo.sign_end_time;
        if (!Checker.isEmpty(sSignStageInfo.location_list)) {
            matchSignStageInfo.locationList = new ArrayList<>();
            for (SElpLocation sElpLocation : sSignStageInfo.location_list) {
                MatchLocation matchLocations = new MatchLocation(sElpLocation);
                matchSignStageInfo.locationList.add(matchLocations);
            }
        }

        // 报名规则list
        if (!Checker.isEmpty(sSignStageInfo.rules)) {
            matchSignStageInfo.signRules = new ArrayList<>();
            for (SElpRules sElpTextRules : sSignStageInfo.rules) {
                MatchRule matchRule = new MatchRule(sElpTextRules);
                matchSignStageInfo.signRules.add(matchRule);
            }
        }

        // 额外规则list
        if (!Checker.isEmpty(sSignStageInfo.extra_rules)) {
            matchSignStageInfo.extraRules = new ArrayList<>();
            for (SElpRules sElpTextRules : sSignStageInfo.extra_rules) {
                MatchRule matchRule = new MatchRule(sElpTextRules);
                matchSignStageInfo.extraRules.add(matchRule);
            }
        }

        // qqList is a new ArrayList filled by addAll, so it is a separate list object that holds
        // the same element references as qq_group.
        if (!Checker.isEmpty(sSignStageInfo.qq_group)) {
            matchSignStageInfo.qqList = new ArrayList<>();
            matchSignStageInfo.qqList.addAll(sSignStageInfo.qq_group);
        }

        return matchSignStageInfo;
    }

    /**
     * Converts one race stage, returning null for a null input. It copies the name, description,
     * current round, win rules and start and end times, then the location and schedule lists when
     * they have items.
     */
    private MatchPlayStageInfo getMatchPlayStage(SElpRaceStageInfo sElpRaceStageInfo) {
        if (sElpRaceStageInfo == null) {
            return null;
        }
        MatchPlayStageInfo matchPlayStageInfo = new MatchPlayStageInfo();
        // 阶段名称
        matchPlayStageInfo.stageName = sElpRaceStageInfo.stage_name;
        // 阶段描述
        matchPlayStageInfo.stageDescription = sElpRaceStageInfo.stage_name_desc;
        // 当前所在轮次
        matchPlayStageInfo.currentRound = sElpRaceStageInfo.cur_round;
        // 胜利规则
        matchPlayStageInfo.winRules = sElpRaceStageInfo.win_rules;
        // 开始时间
        matchPlayStageInfo.stageStartTime = sElpRaceStageInfo.stage_start_time;
        // 结束时间
        matchPlayStageInfo.stageEndTime = sElpRaceStageInfo.stage_end_time;

        if (!Checker.isEmpty(sElpRaceStageInfo.location_list)) {
            matchPlayStageInfo.locationList = new ArrayList<>();
            for (SElpLocation sElpLocation : sElpRaceStageInfo.location_list) {
                MatchLocation matchLocations = new MatchLocation(sElpLocation);
                matchPlayStageInfo.locationList.add(matchLocations);
            }
        }

        // Schedules keep server order. Each one goes through getMatchSchedule, which also converts
        // the pairings nested inside it.
        if (!Checker.isEmpty(sElpRaceStageInfo.schedule_list)) {
            matchPlayStageInfo.scheduleList = new ArrayList<>();
            for (SElpIfcScheduleInfo sElpIfcScheduleInfo : sElpRaceStageInfo.schedule_list) {
                MatchScheduleInfo matchScheduleInfo = getMatchSchedule(sElpIfcScheduleInfo);
                matchPlayStageInfo.scheduleList.add(matchScheduleInfo);
            }
        }
        return matchPlayStageInfo;
    }

    /**
     * Converts one schedule entry, returning null for a null input. round_name becomes roundName
     * and schedule_name becomes roundDescription, so the model's field names do not mirror the
     * protocol's.
     */
    private MatchScheduleInfo getMatchSchedule(SElpIfcScheduleInfo sElpIfcScheduleInfo) {
        if (sElpIfcScheduleInfo == null) {
            return null;
        }
        MatchScheduleInfo matchScheduleInfo = new MatchScheduleInfo();
        matchScheduleInfo.roundName = sElpIfcScheduleInfo.round_name;
        matchScheduleInfo.roundDescription = sElpIfcScheduleInfo.schedule_name;
        matchScheduleInfo.startTime = sElpIfcScheduleInfo.begin_time;
        matchScheduleInfo.playTime = sElpIfcScheduleInfo.race_time;
        matchScheduleInfo.endTime = sElpIfcScheduleInfo.end_time;
        // Only is_roundbye equal to 1 marks the round as a bye.
        matchScheduleInfo.isRoundBye = (sElpIfcScheduleInfo.is_roundbye == 1);

        // playAgainstInfo exists whenever against_info does; its playAgainstList stays null when
        // against_list is empty.
        if (sElpIfcScheduleInfo.against_info != null) {
            matchScheduleInfo.playAgainstInfo = new MatchPlayAgainstInfo();
            if (!Checker.isEmpty(sElpIfcScheduleInfo.against_info.against_list)) {
                matchScheduleInfo.playAgainstInfo.playAgainstList = new ArrayList<>();
                for (SElpIfcPlayAgainstItem playAgainstItem : sElpIfcScheduleInfo.against_info.against_list) {
                    MatchPlayAgainstItem matchPlayAgainstItem = getMatchPlayAgainstItem(playAgainstItem);
                    matchScheduleInfo.playAgainstInfo.playAgainstList.add(matchPlayAgainstItem);
                }
            }
        }
        return matchScheduleInfo;
    }

    /**
     * Converts one pairing, returning null for a null input. Each present player is copied field
     * by field into a new MatchPlayerInfo, and an absent player leaves its field null. The overall
     * result and each per-game result both go through getMatchAgainstResultMap, so they share one
     * map format.
     */
    private MatchPlayAgainstItem getMatchPlayAgainstItem(SElpIfcPlayAgainstItem playAgainstItem) {
        if (playAgainstItem == null) {
            return null;
        }
        MatchPlayAgainstItem matchPlayAgainstItem = new MatchPlayAgainstItem();
        matchPlayAgainstItem.playTime = playAgainstItem.race_time;
        matchPlayAgainstItem.chatRoomId = playAgainstItem.chat_room_id;
        // isLoseOut is true only when is_lose_out equals 1.
        matchPlayAgainstItem.isLoseOut = (playAgainstItem.is_lose_out == 1);
        matchPlayAgainstItem.againstType = playAgainstItem.against_type;

        if (playAgainstItem.first_player != null) {
            matchPlayAgainstItem.firstPlayer = new MatchPlayerInfo();
            matchPlayAgainstItem.firstPlayer.faceUrl = playAgainstItem.first_player.face_url;
            matchPlayAgainstItem.firstPlayer.id = playAgainstItem.first_player.id;
            matchPlayAgainstItem.firstPlayer.nick = playAgainstItem.first_player.nick;
        }

        if (playAgainstItem.second_player != null) {
            matchPlayAgainstItem.secondPlayer = new MatchPlayerInfo();
            matchPlayAgainstItem.secondPlayer.faceUrl = playAgainstItem.second_player.face_url;
            matchPlayAgainstItem.secondPlayer.id = playAgainstItem.second_player.id;
            matchPlayAgainstItem.secondPlayer.nick = playAgainstItem.second_player.nick;
        }

        matchPlayAgainstItem.againstResult = getMatchAgainstResultMap(playAgainstItem.against_result);

        // One MatchOneAgainstResult is added per game in server order. A game whose against_result
        // map is empty gets a null againstResult rather than an empty map.
        if (!Checker.isEmpty(playAgainstItem.game_result_list)) {
            matchPlayAgainstItem.oneAgainstList = new ArrayList<>();
            for (SElpOneAgainstResult egameResultList : playAgainstItem.game_result_list) {
                MatchOneAgainstResult matchOneAgainstResult = new MatchOneAgainstResult();
                matchOneAgainstResult.againstResult = getMatchAgainstResultMap(egameResultList.against_result);
                matchPlayAgainstItem.oneAgainstList.add(matchOneAgainstResult);
            }
        }
        return matchPlayAgainstItem;
    }

    /**
     * Returns null, not an empty map, when Checker.isEmpty reports the input empty. Otherwise it
     * copies each key with its result, detail and score and drops null values. For example, {"a":
     * item, "b": null} becomes {"a": converted item}.
     */
    private Map<String, MatchAgainstResultItem> getMatchAgainstResultMap(Map<String, SElpIfcAgainstResultItem> againstResultMap) {
        if (Checker.isEmpty(againstResultMap)) {
            return null;
        }

        Map<String, MatchAgainstResultItem> againstResultMatchMap = new HashMap<>();
        Set<String> keySet = againstResultMap.keySet();
        for (String key : keySet) {
            SElpIfcAgainstResultItem sAgainstResultItem = againstResultMap.get(key);
            if (sAgainstResultItem != null) {
                MatchAgainstResultItem matchAgainstResultItem = new MatchAgainstResultItem();
                matchAgainstResultItem.result = sAgainstResultItem.result;
                matchAgainstResultItem.resultDetail = sAgainstResultItem.result_detail;
                matchAgainstResultItem.score = sAgainstResultItem.score;
                againstResultMatchMap.put(key, matchAgainstResultItem);
            }
        }
        return againstResultMatchMap;
    }

    /**
     * Converts the live status block and returns null for a null input. It is shared by
     * getMatchDetailInfo, getMatchResult and operateRoom, so a change here alters all three
     * outputs.
     */
    private MatchStatusInfo getMatchStatus(SElpSportStatusInfo statusInfo) {
        if (statusInfo == null) {
            return null;
        }

        MatchStatusInfo matchStatusInfo = new MatchStatusInfo();
        // 当前所处阶段
        matchStatusInfo.stage = statusInfo.stage;
        // 当前所处状态
        matchStatusInfo.status = statusInfo.status;
        // 当前状态描述
        matchStatusInfo.statusDescription = statusInfo.status_msg;
        // 当前轮次
        matchStatusInfo.round = statusInfo.round;
        // 轮次状态
        matchStatusInfo.roundStatus = statusInfo.round_status;
        // 倒计时
        matchStatusInfo.countDown = statusInfo.countdown;
        // 第几局
        matchStatusInfo.gameIndex = statusInfo.game_index;

        // Keys whose player list is empty are left out of roomPlayers. Null players inside a list
        // are skipped. For example, "x" with [p1, null] gives "x" with [p1], "y" with [] is
        // absent, and "z" with [null] is kept with an empty list.
        if (!Checker.isEmpty(statusInfo.room_players)) {
            matchStatusInfo.roomPlayers = new HashMap<>();
            Set<String> keySet = statusInfo.room_players.keySet();
            for (String key : keySet) {
                List<SElpPlayerInfo> list = statusInfo.room_players.get(key);
                if (!Checker.isEmpty(list)) {
                    List<MatchPlayerInfo> playerInfoList = new ArrayList<>();
                    for (SElpPlayerInfo sElpPlayerInfo : list) {
                        if (sElpPlayerInfo != null) {
                            MatchPlayerInfo matchPlayerInfo = new MatchPlayerInfo();
                            matchPlayerInfo.faceUrl = sElpPlayerInfo.face_url;
                            matchPlayerInfo.id = sElpPlayerInfo.id;
                            matchPlayerInfo.nick = sElpPlayerInfo.nick;
                            playerInfoList.add(matchPlayerInfo);
                        }
                    }
                    matchStatusInfo.roomPlayers.put(key, playerInfoList);
                }
            }
        }

        // roundResult exists whenever round_result does. finalResult and each per-game entry use
        // the same map converter as the pairings, and isLoseOut is true only for 1.
        if (statusInfo.round_result != null) {
            matchStatusInfo.roundResult = new MatchRoundAgainstResultInfo();
            matchStatusInfo.roundResult.isLoseOut = (statusInfo.round_result.is_lose_out == 1);
            matchStatusInfo.roundResult.againstType = statusInfo.round_result.against_type;
            matchStatusInfo.roundResult.finalResult = getMatchAgainstResultMap(statusInfo.round_result.final_result);
            if (!Checker.isEmpty(statusInfo.round_result.game_result_list)) {
                matchStatusInfo.roundResult.resultList = new ArrayList<>();
                for (SElpOneAgainstResult egameResultList : statusInfo.round_result.game_result_list) {
                    MatchOneAgainstResult matchOneAgainstResult = new MatchOneAgainstResult();
                    matchOneAgainstResult.againstResult = getMatchAgainstResultMap(egameResultList.against_result);
                    matchStatusInfo.roundResult.resultList.add(matchOneAgainstResult);
                }
            }
        }
        return matchStatusInfo;
    }

    /**
     * Sends the team id together with the new name. The new name is not echoed back to the caller.
     */
    @Override
    public Observable<Void> modifyMatchTeamName(String teamId, String teamName) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_esports_lbs_mt_svr#modify_team_info").build();
        toServiceMsg.setRequestPacket(new SElpModifyTeamInfoReq(teamId, teamName));
        // The response body is not read; only the arrival of a response matters: it completes the stream (RxJava 2 emits no null).
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SElpModifyTeamInfoRsp.class).flatMap(fromServiceMsg -> {
            return Observable.empty();
        });
    }

    /**
     * The uid names the member to remove from the given team.
     */
    @Override
    public Observable<Void> kickMatchTeamMember(String teamId, long uid) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_esports_lbs_mt_svr#kicked_out_member").build();
        toServiceMsg.setRequestPacket(new SElpKickedOutMemberReq(teamId, uid));
        // The response body is not read; only the arrival of a response matters: it completes the stream (RxJava 2 emits no null).
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SElpKickedOutMemberRsp.class).flatMap(fromServiceMsg -> {
            return Observable.empty();
        });
    }

    /**
     * Converts the reply only when member_list is non-null and non-empty, because the private
     * converter reads the first member as the leader and would fail on an empty list.
     */
    @Override
    public Observable<MatchTeamInfo> getMatchTeamInfo(String teamId) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_esports_lbs_mt_svr#get_team_members").build();
        toServiceMsg.setRequestPacket(new SElpGetTeamMembersReq(teamId));
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SElpGetTeamMembersRsp.class).map(fromServiceMsg -> {
            SElpGetTeamMembersRsp sElpGetTeamMembersRsp = fromServiceMsg.getData();
            if (sElpGetTeamMembersRsp != null && sElpGetTeamMembersRsp.member_list != null && sElpGetTeamMembersRsp.member_list.size() > 0) {
                return getMatchTeamInfo(teamId, sElpGetTeamMembersRsp);
            }
            return null;
        });
    }

    /**
     * Builds a team model from a members response. It is shared by getMatchTeamInfo and
     * createMatchTeam. Precondition: rsp.member_list must be non-null with at least one item. For
     * example, members with uids [7, 9] give leaderId 7 and teamMembers [7, 9] in that order.
     * isDismiss and the members' joinTime are not set here.
     */
    @NonNull
    private MatchTeamInfo getMatchTeamInfo(String teamId, SElpGetTeamMembersRsp rsp) {
        MatchTeamInfo teamInfo = new MatchTeamInfo();
        teamInfo.teamName = rsp.name;
        teamInfo.leaderId = rsp.member_list.get(0).uid; //第1个就是队长
        teamInfo.teamId = teamId;

        // Only is_sign_up equal to 1 marks the team as signed up.
        teamInfo.isSign = rsp.is_sign_up == 1;
        teamInfo.teamMembers = new ArrayList<>();
        for (SElpTeamMemberItem item : rsp.member_list) {
            MatchTeamMemberInfo memberInfo = new MatchTeamMemberInfo();
            memberInfo.uid = item.uid;
            memberInfo.faceUrl = item.face_url;
            memberInfo.nick = item.nick;
            teamInfo.teamMembers.add(memberInfo);
        }
        return teamInfo;
    }

    /**
     * Sends the invite code and emits just the team_id from the reply, not a full team model.
     */
    @Override
    public Observable<String> joinMatchTeam(String inviteCode) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_esports_lbs_mt_svr#join_team").build();
        toServiceMsg.setRequestPacket(new SElpJoinTeamReq(inviteCode));
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SElpJoinTeamRsp.class).map(fromServiceMsg -> {
            return fromServiceMsg.getData().team_id;
        });
    }

    /**
     * Converts the nested team_members_rsp with the same private converter, so the created team's
     * reply must carry at least one member; the id comes from team_id of the outer reply.
     */
    @Override
    public Observable<MatchTeamInfo> createMatchTeam(String teamName) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_esports_lbs_mt_svr#create_team").build();
        toServiceMsg.setRequestPacket(new SElpCreateTeamReq(teamName));
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SElpCreateTeamRsp.class).map(fromServiceMsg -> {
            SElpCreateTeamRsp rsp = fromServiceMsg.getData();
            return getMatchTeamInfo(rsp.team_id, rsp.team_members_rsp);
        });
    }

    /**
     * Copies the server's status, message and team id into a new MatchTeamSignUpInfo. The request
     * packet takes openId, appId and teamId in the same order as the parameters.
     */
    @Override
    public Observable<MatchTeamSignUpInfo> signUpMatchTeam(String openId, String appId, String teamId) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_esports_lbs_mt_svr#sign_up").build();
        toServiceMsg.setRequestPacket(new SElpSignUpReq(openId, appId, teamId));
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SElpSignUpRsp.class).map(fromServiceMsg -> {
            MatchTeamSignUpInfo matchTeamSignUpInfo = new MatchTeamSignUpInfo();
            SElpSignUpRsp sElpSignUpRsp = fromServiceMsg.getData();
            matchTeamSignUpInfo.status = sElpSignUpRsp.status;
            matchTeamSignUpInfo.statusMsg = sElpSignUpRsp.status_msg;
            matchTeamSignUpInfo.teamId = sElpSignUpRsp.team_id;
            return matchTeamSignUpInfo;
        });
    }

    /**
     * Uses flatMap rather than map so that a reply without a body can complete the stream without
     * emitting a value.
     */
    @Override
    public Observable<MatchResultInfo> getMatchResult(String appId, String openId) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_esports_lbs_mt_svr#sport_result").build();
        toServiceMsg.setRequestPacket(new SElpSportResultReq(appId, openId));
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SElpSportResultRsp.class).flatMap(fromServiceMsg -> {
            SElpSportResultRsp sElpSportResultRsp = fromServiceMsg.getData();
            // No body completes with no result. A body without sport_result yields a result whose
            // matchStatusInfo is null, while pollGap is still set.
            if (sElpSportResultRsp == null) {
                return Observable.empty();
            }
            MatchResultInfo matchResultInfo = new MatchResultInfo();
            matchResultInfo.pollGap = sElpSportResultRsp.poll_gap;
            matchResultInfo.matchStatusInfo = getMatchStatus(sElpSportResultRsp.sport_result);
            return Observable.just(matchResultInfo);
        });
    }

    /**
     * The request packet takes its arguments in a different order from the method: appId, roomId,
     * onlineId, winType, openId, vUserId. Any change to either signature must keep this order in
     * step.
     */
    @Override
    public Observable<MatchStatusInfo> operateRoom(String appId, String openId, String roomId, String onlineId, String vUserId, int winType) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_esports_lbs_mt_svr#operation_room").build();
        toServiceMsg.setRequestPacket(new SElpEnterRoomReq(appId, roomId, onlineId, winType, openId, vUserId));
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SElpEnterRoomRsp.class).flatMap(fromServiceMsg -> {
            SElpEnterRoomRsp sElpEnterRsp = fromServiceMsg.getData();
            // Only the status part of the response is used; a missing sport_result completes with no status.
            if (sElpEnterRsp == null) {
                return Observable.empty();
            }
            // A body whose sport_result is null makes getMatchStatus return null, which is turned
            // into an empty stream here instead of being emitted.
            MatchStatusInfo matchStatusInfo = getMatchStatus(sElpEnterRsp.sport_result);
            return matchStatusInfo == null ? Observable.empty() : Observable.just(matchStatusInfo);
        });
    }

    /**
     * Fetches launch data for a room and copies seven fields one-to-one into MatchLaunchGameInfo.
     * A reply without a body completes with no item.
     */
    @Override
    public Observable<MatchLaunchGameInfo> getGameData(String appId, String openId, String roomId, String vUserId) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_esports_lbs_mt_svr#get_game_data").build();
        toServiceMsg.setRequestPacket(new SElpLaunchAllGameReq(appId, openId, roomId, vUserId));
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SElpLaunchAllGameRsp.class).flatMap(fromServiceMsg -> {
            SElpLaunchAllGameRsp sElpGetGameRsp = fromServiceMsg.getData();
            if (sElpGetGameRsp == null) {
                return Observable.empty();
            }
            MatchLaunchGameInfo matchResultInfo = new MatchLaunchGameInfo();
            matchResultInfo.appId = sElpGetGameRsp.appid;
            matchResultInfo.delaySecond = sElpGetGameRsp.delay_second;
            matchResultInfo.eventType = sElpGetGameRsp.event_type;
            matchResultInfo.gameData = sElpGetGameRsp.game_data;
            matchResultInfo.openId = sElpGetGameRsp.openid;
            matchResultInfo.roomId = sElpGetGameRsp.room_id;
            matchResultInfo.shortGameData = sElpGetGameRsp.short_game_data;

            return Observable.just(matchResultInfo);
        });
    }

    /**
     * Sends the room id and the caller's filterTime, and emits only the filter_time value returned
     * by the server.
     */
    @Override
    public Observable<Long> syncChatRoom(String roomId, long filterTime) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_esports_lbs_mt_svr#sync_chat_room_info").build();
        toServiceMsg.setRequestPacket(new SElpSyncChatRoomInfoReq(roomId, filterTime));
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SElpSyncChatRoomInfoRsp.class).map(fromServiceMsg -> {
            return fromServiceMsg.getData().filter_time;
        });
    }

    /**
     * Builds one ChatTeam per entry of team_list. Team id and name are copied onto each member, so
     * members can be read without their team. The protocol names cross over: team_role fills
     * teamRoleName, member_role fills teamRole, and account fills uid.
     */
    @Override
    public Observable<ArrayList<ChatTeam>> getChatMembers(String roomId) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_esports_lbs_mt_svr#get_chat_room_member").build();
        toServiceMsg.setRequestPacket(new SElpGetRoomMembersReq(roomId));
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SElpGetRoomMembersRsp.class).map(fromServiceMsg -> {
            ArrayList<ChatTeam> chatTeams = new ArrayList<>();
            SElpGetRoomMembersRsp elpGetRoomMembersRsp = fromServiceMsg.getData();
            for (SElpTeamChatRoomInfo elpTeamChatRoomInfo : elpGetRoomMembersRsp.team_list) {
                ChatTeam chatTeam = new ChatTeam();
                chatTeam.teamId = elpTeamChatRoomInfo.team_id;
                chatTeam.teamName = elpTeamChatRoomInfo.team_name;
                for (SElpChatRoomMemberInfo elpChatRoomMemberInfo : elpTeamChatRoomInfo.member_list) {
                    ChatMember chatMember = new ChatMember();
                    chatMember.teamId = chatTeam.teamId;
                    chatMember.teamName = chatTeam.teamName;
                    chatMember.teamRoleName = elpChatRoomMemberInfo.team_role;
                    chatMember.teamRole = elpChatRoomMemberInfo.member_role;
                    chatMember.uid = elpChatRoomMemberInfo.account;
                    chatMember.nickName = elpChatRoomMemberInfo.nick;
                    chatMember.faceUrl = elpChatRoomMemberInfo.face_url;
                    chatTeam.chatMembers.add(chatMember);
                }
                // Teams that end with no members are dropped, so the emitted list can be shorter
                // than team_list, and its order follows the server order of the teams that remain.
                if (chatTeam.chatMembers != null && chatTeam.chatMembers.size() > 0) {
                    chatTeams.add(chatTeam);
                }
            }

            return chatTeams;
        });
    }

    /**
     * Emits true once any reply arrives; the body of the reply is not read.
     */
    @Override
    public Observable<Boolean> joinChatRoom(String chatRoomId, String token, long uid) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_esports_lbs_mt_svr#join_chat_room").build();
        toServiceMsg.setRequestPacket(new SElpJoinChatRoomReq(chatRoomId, token, uid));
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SElpJoinChatRoomRsp.class).map(fromServiceMsg -> {
            return true;
        });
    }

    /**
     * Like joinChatRoom, it emits true on any reply and ignores the body.
     */
    @Override
    public Observable<Boolean> quitChatRoom(String chatRoomId, long uid) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_esports_lbs_mt_svr#quit_chat_room").build();
        toServiceMsg.setRequestPacket(new SElpQuitChatRoomReq(chatRoomId, uid));
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SElpQuitChatRoomRsp.class).map(fromServiceMsg -> {
            return true;
        });
    }

    /**
     * Admin variant of getGameData that takes numeric app and room ids. It fills
     * MatchLaunchGameInfo with the same seven-field mapping.
     */
    @Override
    public Observable<MatchLaunchGameInfo> admGetGameData(int appId, int roomId) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_esports_lbs_mt_svr#adm_get_game_data").build();
        toServiceMsg.setRequestPacket(new SElpAdmGetGameDataReq(appId, roomId));
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SElpAdmGetGameDataRsp.class).flatMap(fromServiceMsg -> {
            SElpAdmGetGameDataRsp sElpGetGameRsp = fromServiceMsg.getData();
            if (sElpGetGameRsp == null) {
                return Observable.empty();
            }
            MatchLaunchGameInfo matchResultInfo = new MatchLaunchGameInfo();
            matchResultInfo.appId = sElpGetGameRsp.appid;
            matchResultInfo.delaySecond = sElpGetGameRsp.delay_second;
            matchResultInfo.eventType = sElpGetGameRsp.event_type;
            matchResultInfo.gameData = sElpGetGameRsp.game_data;
            matchResultInfo.openId = sElpGetGameRsp.openid;
            matchResultInfo.roomId = sElpGetGameRsp.room_id;
            matchResultInfo.shortGameData = sElpGetGameRsp.short_game_data;

            return Observable.just(matchResultInfo);
        });
    }

    /**
     * Sends opType with the user fields and always emits a UserInfo. When the reply has no body,
     * the fields keep the defaults that UserInfo starts with.
     */
    @Override
    public Observable<UserInfo> operUserInfo(int opType, String openId, int vGameId, String userName, String mobile, String idNumber) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_esports_lbs_mt_svr#user_info_op").build();
        toServiceMsg.setRequestPacket(new SElpUserInfoOpReq(opType, openId, vGameId, userName, mobile, idNumber));
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SElpUserInfoOpRsp.class).map(fromServiceMsg -> {
            SElpUserInfoOpRsp rsp = fromServiceMsg.getData();
            UserInfo info = new UserInfo();
            if (rsp != null) {
                // Null or empty strings from the server become "", so callers never receive null
                // in these three fields when a body is present. For example, user_name null gives
                // userName "".
                info.userName = TextUtils.isEmpty(rsp.user_name) ? "" : rsp.user_name;
                info.mobile = TextUtils.isEmpty(rsp.mobile) ? "" : rsp.mobile;
                info.idNumber = TextUtils.isEmpty(rsp.id_number) ? "" : rsp.id_number;
            }
            return info;
        });
    }


}
