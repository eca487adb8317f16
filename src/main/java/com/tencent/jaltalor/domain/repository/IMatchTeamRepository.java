package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.chat.ChatTeam;
import com.tencent.jaltalor.data.model.match.MatchDetailInfo;
import com.tencent.jaltalor.data.model.match.MatchLaunchGameInfo;
import com.tencent.jaltalor.data.model.match.MatchResultInfo;
import com.tencent.jaltalor.data.model.match.MatchStatusInfo;
import com.tencent.jaltalor.data.model.match.MatchTeamInfo;
import com.tencent.jaltalor.data.model.match.MatchTeamSignUpInfo;
import com.tencent.jaltalor.data.model.match.UserInfo;

import io.a.ab;

import java.util.ArrayList;

public interface IMatchTeamRepository {

    ab<ArrayList<ChatTeam>> getChatMembers(String roomID);

    ab<MatchLaunchGameInfo> getGameData(String appId, String openid, String userId, String serverId);

    ab<MatchLaunchGameInfo> admGetGameData(int roomId, int matchId);

    ab<String> joinMatchTeam(String invitationCode);

    /**
     * Emits Void, so only completion or error carries meaning.
     */
    ab<Void> kickMatchTeamMember(String teamId, long uid);

    ab<MatchTeamInfo> getMatchTeamInfo(String teamId);

    /**
     * Emits Void, so only completion or error carries meaning.
     */
    ab<Void> modifyMatchTeamName(String teamId, String teamName);

    ab<MatchTeamInfo> createMatchTeam(String name);

    ab<MatchStatusInfo> operateRoom(String matchId, String gameId, String teamId, String roomId, String deviceNo, int status);

    /**
     * uid is an int here, while kickMatchTeamMember takes a long uid.
     */
    ab<MatchDetailInfo> getMatchDetailInfo(String gameId, String matchId, int uid, String status);

    ab<UserInfo> operUserInfo(int status, String gameId, int matchId, String openId, String nick, String area);

    ab<MatchResultInfo> getMatchResult(String matchId, String matchSetId);

    ab<MatchTeamSignUpInfo> signUpMatchTeam(String teamId, String gameId, String playtype);

    /**
     * Emits a Long for the named chat room and gid.
     */
    ab<Long> syncChatRoom(String name, long gid);

    ab<Boolean> quitChatRoom(String roomId, long gid);

    ab<Boolean> joinChatRoom(String name, String idl_json, long gid);
}
