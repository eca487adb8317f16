/*
 * Declares match-team operations: chat members, game launch data, joining, kicking, renaming and
 * creating teams, room operations, match details, user info, results, sign-up, and chat-room sync,
 * join and quit. Every method returns an Observable. kickMatchTeamMember and modifyMatchTeamName
 * emit Observable<Void>, and because RxJava 2 rejects null items, those can only signal completion
 * or error.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.chat.ChatTeam;
import com.tencent.jaltalor.data.model.match.MatchDetailInfo;
import com.tencent.jaltalor.data.model.match.MatchLaunchGameInfo;
import com.tencent.jaltalor.data.model.match.MatchResultInfo;
import com.tencent.jaltalor.data.model.match.MatchStatusInfo;
import com.tencent.jaltalor.data.model.match.MatchTeamInfo;
import com.tencent.jaltalor.data.model.match.MatchTeamSignUpInfo;
import com.tencent.jaltalor.data.model.match.UserInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface IMatchTeamRepository {

    Observable<ArrayList<ChatTeam>> getChatMembers(String roomID);

    Observable<MatchLaunchGameInfo> getGameData(String appId, String openid, String userId, String serverId);

    /**
     * Takes int roomId and matchId, unlike getGameData above, which takes String ids; both emit
     * MatchLaunchGameInfo.
     */
    Observable<MatchLaunchGameInfo> admGetGameData(int roomId, int matchId);

    Observable<String> joinMatchTeam(String invitationCode);

    Observable<Void> kickMatchTeamMember(String teamId, long uid);

    Observable<MatchTeamInfo> getMatchTeamInfo(String teamId);

    Observable<Void> modifyMatchTeamName(String teamId, String teamName);

    Observable<MatchTeamInfo> createMatchTeam(String name);

    Observable<MatchStatusInfo> operateRoom(String matchId, String gameId, String teamId, String roomId, String deviceNo, int status);

    /**
     * Mixes String gameId, matchId and status with an int uid.
     */
    Observable<MatchDetailInfo> getMatchDetailInfo(String gameId, String matchId, int uid, String status);

    Observable<UserInfo> operUserInfo(int status, String gameId, int matchId, String openId, String nick, String area);

    Observable<MatchResultInfo> getMatchResult(String matchId, String matchSetId);

    Observable<MatchTeamSignUpInfo> signUpMatchTeam(String teamId, String gameId, String playtype);

    /**
     * The three chat-room calls share a long gid. syncChatRoom emits a Long, while quitChatRoom
     * and joinChatRoom emit Boolean.
     */
    Observable<Long> syncChatRoom(String name, long gid);

    Observable<Boolean> quitChatRoom(String roomId, long gid);

    Observable<Boolean> joinChatRoom(String name, String idl_json, long gid);
}
