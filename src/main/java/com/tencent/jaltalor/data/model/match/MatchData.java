package com.tencent.jaltalor.data.model.match;

import java.util.List;
import java.util.Map;

/**
 * A team match as its detail page shows it: title and pictures, awards, the sign-up stage and the play stages, the
 * match status, where the user stands, and the user's team with the teams the page knows.
 */
public class MatchData {
    public String esportId;
    public String secretKey;
    public String title;
    public String coverUrl;
    public String shareThumbUrl;
    public String gameId;
    /** What a member must give to join a team, and the leader to sign it up (UserInfo's mask: 1 mobile, 2 name, 4 id). */
    public int teamUserInfo;
    public int signUserInfo;
    public AwardInfo awardInfo;
    public StageInfo stageInfo;
    public MatchStatusInfo statusInfo;
    public MatchRoundInfo roundInfo;
    public MatchSignStatus signStatus;
    public TeamData teamData;
    public MatchPlayHeaderInfo headerInfo;
    public String headerExtra;
    /** The places of the match, by the id that a stage names as its matchInfoId. */
    public Map<String, MatchInfo> matchInfos;

    public static class AwardInfo {
        public List<MatchAwardItem> awards;
    }

    /** currentStage 0 is sign-up; stage n (from 1) is playStages[n - 1]. */
    public static class StageInfo {
        public int currentStage;
        public MatchDetail signStage;
        public List<MatchPlayData> playStages;
    }

    /** The user's team (an empty teamId when none) and the teams by id. */
    public static class TeamData {
        public MatchTeamRef myTeam;
        public Map<String, MatchTeamInfo> teams;
        public boolean signed;
    }
}
