/*
 * Turns the team match requests of MatchTeamRepositoryImpl into the models the match pages read.
 * Each public method forwards its arguments to one repository request and, where needed, maps the
 * emitted value through fillTeam, toMatchData or an inline SignInResult mapper. fillTeam copies
 * the server-named team fields into page fields and builds the members list. toMatchData builds a
 * whole MatchData from a MatchDetailInfo, storing each stage's location info in data.matchInfos
 * under a string id through addMatchInfo. Besides the shared instance and its repository, no state
 * is kept.
 */
package com.tencent.jaltalor.data.repository;

import com.tencent.jaltalor.data.model.match.MatchData;
import com.tencent.jaltalor.data.model.match.MatchDetail;
import com.tencent.jaltalor.data.model.match.MatchDetailInfo;
import com.tencent.jaltalor.data.model.match.MatchLocation;
import com.tencent.jaltalor.data.model.match.MatchPlayData;
import com.tencent.jaltalor.data.model.match.MatchPlayStageInfo;
import com.tencent.jaltalor.data.model.match.MatchRoundInfo;
import com.tencent.jaltalor.data.model.match.MatchSignStageInfo;
import com.tencent.jaltalor.data.model.match.MatchSignStatus;
import com.tencent.jaltalor.data.model.match.MatchTeamInfo;
import com.tencent.jaltalor.data.model.match.MatchTeamMemberInfo;
import com.tencent.jaltalor.data.model.match.MatchTeamRef;
import com.tencent.jaltalor.data.model.match.MatchUser;
import com.tencent.jaltalor.data.model.match.SignInResult;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.MatchDataHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

/**
 * The team match requests as the match pages use them: MatchTeamRepositoryImpl's requests, with their answers
 * turned into the pages' models (MatchData, and MatchTeamInfo with its page fields filled).
 */
public class RemoteDataSource {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking and every caller
     * shares one instance.
     */
    private static final RemoteDataSource INSTANCE = new RemoteDataSource();

    /**
     * Captured once, at construction; every request below goes through this repository instance.
     */
    private final MatchTeamRepositoryImpl repository = MatchTeamRepositoryImpl.getInstance();

    public static RemoteDataSource getInstance() {
        return INSTANCE;
    }

    /**
     * The four arguments pass through unchanged. toMatchData runs inside map, so an exception it
     * throws reaches subscribers as onError of the returned Observable.
     */
    public Observable<MatchData> getMatchDetail(String esportId, String openId, int winTypeFilter, String teamId) {
        return repository.getMatchDetailInfo(esportId, openId, winTypeFilter, teamId).map(RemoteDataSource::toMatchData);
    }

    public Observable<MatchTeamInfo> getTeamInfo(String teamId) {
        return repository.getMatchTeamInfo(teamId).map(RemoteDataSource::fillTeam);
    }

    /** Emits the new team, its creator leading it. */
    public Observable<MatchTeamInfo> createTeam(String esportId) {
        return repository.createMatchTeam(esportId).map(RemoteDataSource::fillTeam);
    }

    /** Emits the id of the team joined. */
    public Observable<String> joinTeam(String teamId) {
        return repository.joinMatchTeam(teamId);
    }

    /** Takes the member uid out of the team; the leader quitting dismisses it. */
    public Observable<Void> quitTeam(String teamId, long uid) {
        return repository.kickMatchTeamMember(teamId, uid);
    }

    public Observable<Void> modifyTeamName(String teamId, String teamName) {
        return repository.modifyMatchTeamName(teamId, teamName);
    }

    /**
     * Only status and teamId of the sign-up answer reach the SignInResult; any other field of that
     * answer is dropped.
     */
    public Observable<SignInResult> signIn(String esportId, String secretKey, String teamId) {
        return repository.signUpMatchTeam(esportId, secretKey, teamId).map(info -> {
            SignInResult result = new SignInResult();
            result.status = info.status;
            result.teamId = info.teamId;
            return result;
        });
    }

    /**
     * Mutates and returns the same object, not a copy. members is replaced by a fresh list on
     * every call, and that list is empty when teamMembers is null, so callers can iterate it
     * without a null check. Calling fillTeam twice rebuilds the same members from teamMembers.
     */
    private static MatchTeamInfo fillTeam(MatchTeamInfo team) {
        team.leaderUid = team.leaderId;
        team.signed = team.isSign;
        team.dismissed = team.isDismiss;
        team.members = new ArrayList<>();
        if (team.teamMembers != null) {
            for (MatchTeamMemberInfo member : team.teamMembers) {
                MatchUser user = new MatchUser();
                user.uid = member.uid;
                user.nickName = member.nick;
                user.headUrl = member.faceUrl;
                team.members.add(user);
            }
        }
        return team;
    }

    /**
     * Every container the pages read (awardInfo, matchInfos, stageInfo, roundInfo, teamData with
     * myTeam and teams, and signStatus) is created even when the matching part of info is null.
     * Only leaf values such as awards, signStage and playStages can stay null.
     */
    private static MatchData toMatchData(MatchDetailInfo info) {
        MatchData data = new MatchData();
        data.esportId = info.matchId;
        data.secretKey = info.secretKey;
        data.title = info.name;
        data.coverUrl = info.headerImage;
        data.shareThumbUrl = info.logo;
        data.gameId = info.appId;
        data.teamUserInfo = info.needUserInfo;
        data.signUserInfo = info.needLeaderInfo;
        data.awardInfo = new MatchData.AwardInfo();
        data.awardInfo.awards = info.awardInfo == null ? null : info.awardInfo.awardList;
        data.statusInfo = info.statusInfo;
        // Must exist before the stage blocks below, because addMatchInfo writes into it for the
        // sign stage and for each play stage.
        data.matchInfos = new HashMap<>();

        data.stageInfo = new MatchData.StageInfo();
        if (info.stageInfo != null) {
            data.stageInfo.currentStage = info.stageInfo.currentStage;
            MatchSignStageInfo sign = info.stageInfo.signStage;
            if (sign != null) {
                MatchDetail detail = new MatchDetail();
                detail.name = sign.stageName;
                detail.startTime = sign.signStartTime;
                detail.signStartTime = sign.signStartTime;
                detail.signEndTime = sign.signEndTime;
                detail.signCount = sign.signNum;
                detail.maxSignCount = sign.maxSignNum;
                detail.qqGroups = sign.qqList;
                detail.locations = sign.locationList;
                // The sign stage's locations go under id "0"; play stages use "1" upwards.
                detail.matchInfoId = addMatchInfo(data, "0", sign.locationList);
                // The rule lists are copied into new lists, so adding to or removing from
                // headItems or tailItems leaves the answer's lists unchanged.
                detail.headItems = sign.signRules == null ? null : new ArrayList<>(sign.signRules);
                detail.tailItems = sign.extraRules == null ? null : new ArrayList<>(sign.extraRules);
                data.stageInfo.signStage = detail;
            }
            // When playStageList is null, playStages stays null rather than empty.
            if (info.stageInfo.playStageList != null) {
                data.stageInfo.playStages = new ArrayList<>();
                for (MatchPlayStageInfo stage : info.stageInfo.playStageList) {
                    MatchPlayData play = null;
                    if (stage != null) {
                        play = new MatchPlayData();
                        play.name = stage.stageName;
                        play.schedules = stage.scheduleList;
                        play.locations = stage.locationList;
                        // The id is taken from the count of entries already in playStages, before
                        // this stage is added, so ids follow positions in playStageList. For [A,
                        // null, B], A gets "1", the null entry takes a slot, and B gets "3".
                        play.matchInfoId = addMatchInfo(data,
                                String.valueOf(data.stageInfo.playStages.size() + 1), stage.locationList);
                    }
                    // A null stage still adds a null entry, which keeps playStages index-aligned
                    // with playStageList.
                    data.stageInfo.playStages.add(play);
                }
            }
        }

        data.roundInfo = new MatchRoundInfo();
        // Keeps the StageInfo default when info.stageInfo is null.
        data.roundInfo.currentStage = data.stageInfo.currentStage;
        if (info.statusInfo != null) {
            data.roundInfo.round = info.statusInfo.round;
            data.roundInfo.state = info.statusInfo.status;
        }

        data.teamData = new MatchData.TeamData();
        data.teamData.myTeam = new MatchTeamRef();
        data.teamData.teams = new HashMap<>();
        data.signStatus = new MatchSignStatus();
        // Without loginInfo, both signed flags keep their defaults, teams stays empty and myTeam
        // holds no team id.
        if (info.loginInfo != null) {
            data.teamData.signed = info.loginInfo.isSignUp;
            data.signStatus.signed = info.loginInfo.isSignUp;
            if (info.loginInfo.teamInfo != null) {
                for (MatchTeamInfo team : info.loginInfo.teamInfo.values()) {
                    // fillTeam must run before the member loop, because the loop reads the members
                    // list it builds. Teams that share a teamId overwrite each other in the map,
                    // and the last one visited stays.
                    data.teamData.teams.put(team.teamId, fillTeam(team));
                    for (MatchUser user : team.members) {
                        // If the logged-in uid appears in several teams, the last matching team
                        // visited sets myTeam.
                        if (user.uid == AccountUtil.getUid()) {
                            data.teamData.myTeam.teamId = team.teamId;
                            data.teamData.myTeam.teamName = team.teamName;
                        }
                    }
                }
            }
        }
        return data;
    }

    /**
     * Stores MatchDataHelper's result under id and returns the id, so the caller can set
     * matchInfoId in one expression. A repeated id replaces the earlier entry.
     */
    private static String addMatchInfo(MatchData data, String id, List<MatchLocation> locations) {
        data.matchInfos.put(id, MatchDataHelper.getMatchInfo(data, locations));
        return id;
    }
}
