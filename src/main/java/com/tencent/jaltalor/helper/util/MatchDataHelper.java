package com.tencent.jaltalor.helper.util;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.match.MatchData;
import com.tencent.jaltalor.data.model.match.MatchDetail;
import com.tencent.jaltalor.data.model.match.MatchInfo;
import com.tencent.jaltalor.data.model.match.MatchLocation;
import com.tencent.jaltalor.data.model.match.MatchPlayData;
import com.tencent.jaltalor.data.model.match.MatchRoundInfo;
import com.tencent.jaltalor.data.model.match.MatchSignStatus;

import java.util.List;

/**
 * Reads the parts of a team match (MatchData) that its pages show; each returns null where the match or the part
 * is missing.
 */
public final class MatchDataHelper {

    private MatchDataHelper() {
    }

    public static MatchDetail getSignDetail(MatchData data) {
        return data == null || data.stageInfo == null ? null : data.stageInfo.signStage;
    }

    /** The match as a whole: its QQ groups are those of the sign-up stage. */
    public static MatchDetail getMatchDetail(MatchData data) {
        return getSignDetail(data);
    }

    public static MatchRoundInfo getRoundInfo(MatchData data) {
        return data == null ? null : data.roundInfo;
    }

    /** The round the user plays now, or null when they are in none (round 0). */
    public static MatchRoundInfo getCurrentRound(MatchData data) {
        MatchRoundInfo info = getRoundInfo(data);
        return info == null || info.round <= 0 ? null : info;
    }

    public static MatchSignStatus getSignStatus(MatchData data) {
        return data == null ? null : data.signStatus;
    }

    /** Play stage number stage, from 0. */
    public static MatchPlayData getPlayData(MatchData data, int stage) {
        if (data == null || data.stageInfo == null || data.stageInfo.playStages == null || stage < 0
                || stage >= data.stageInfo.playStages.size()) {
            return null;
        }
        return data.stageInfo.playStages.get(stage);
    }

    /** The user's result in play stage stage (1 to 3), 0 while there is none. */
    public static int getPlayResult(MatchData data, int stage) {
        MatchPlayData play = getPlayData(data, stage);
        return play == null ? 0 : play.result;
    }

    /**
     * The picture of the user's result in the current play stage, with the battle tips' result
     * codes (1 won, 2 eliminated, 3 promoted); 0 without a result.
     */
    public static int getResultResId(MatchData data) {
        if (data == null || data.stageInfo == null) {
            return 0;
        }
        int result = getPlayResult(data, data.stageInfo.currentStage);
        return result == 1 ? R.drawable.champion_icon : result == 2 ? R.drawable.eliminate_icon
                : result == 3 ? R.drawable.promotion_icon : 0;
    }

    /** The places of a stage by its matchInfoId; never null. */
    public static MatchInfo getMatchInfo(MatchData data, String matchInfoId) {
        MatchInfo info = data == null || data.matchInfos == null ? null : data.matchInfos.get(matchInfoId);
        return info != null ? info : getMatchInfo(data, (List<MatchLocation>) null);
    }

    /** The match with the given places. */
    public static MatchInfo getMatchInfo(MatchData data, List<MatchLocation> locations) {
        MatchInfo info = new MatchInfo();
        info.matchType = MatchInfo.Type.TEAM;
        if (data != null) {
            info.matchId = data.esportId;
            info.matchName = data.title;
        }
        if (locations != null) {
            info.locations.addAll(locations);
        }
        return info;
    }
}
