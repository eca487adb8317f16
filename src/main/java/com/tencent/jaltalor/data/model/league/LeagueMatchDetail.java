/*
 * List model for one league match, built from a SQGCDualDetail together with the server time and
 * league id. The constructor derives a display state from the raw protocol state, the server clock
 * and whether a replay video id exists. getBattleScore, toString and handleJumpAction then branch
 * on that state. handleJumpAction needs the live recovery info captured at construction, so it
 * only has an effect on instances built through the protocol constructor.
 */
package com.tencent.jaltalor.data.model.league;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.jaltalor.data.model.live.LiveRecoveryInfo;
import com.tencent.jaltalor.data.model.personal.ICommonListItem;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCDualDetail;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class LeagueMatchDetail implements ICommonListItem {

    /**
     * 比赛结束
     */
    public static final int MATCH_STATE_FINISH = 1;

    /**
     * 直播结束
     */
    public static final int MATCH_STATE_LIVEEND = 2;

    /**
     * 直播中
     */
    public static final int MATCH_STATE_RUNNING = 3;

    /**
     * 倒计时
     */
    public static final int MATCH_STATE_COUNTDWON = 4;

    /**
     * 初始状态
     */
    public static final int MATCH_STATE_INIT = 5;
    /**
     * Null unless the response carried live_recov_info. Both jump paths in handleJumpAction
     * require it.
     */
    private LiveRecoveryInfo recoveryInfo;

    public int matchId;
    public String matchName;
    public String pid;
    public String vid;
    public LeagueTeam leftTeam = new LeagueTeam();
    public LeagueTeam rightTeam = new LeagueTeam();
    public int videoType;
    public int state;
    public long startTime;
    public long serverTime;
    public long countdown; //倒计时开始时间
    public long anchorId = 0;
    public String appId;
    public boolean isSubscribed;
    public int leagueId = 0;
    public String leagueLogo = "";
    public String leagueName = "";
    public boolean isTimeShowDate = false;
    public boolean isOpenTeamCard = true;
    public ArrayList<LeagueFeedVideo> videos = new ArrayList<>();

    public LeagueMatchDetail() {
    }

    public LeagueMatchDetail(@NotNull SQGCDualDetail dualDetail, long serverTime, int leagueId) {
        this.matchId = dualDetail.dual_id;
        this.matchName = dualDetail.dual_name;
        this.startTime = dualDetail.start_time;
        this.serverTime = serverTime;
        this.countdown = dualDetail.countdown_start_time;
        // The state is computed once here and does not update as time passes, so moving from INIT
        // to COUNTDWON needs a fresh response.
        this.state = getMatchState(dualDetail, serverTime);
        this.isSubscribed = dualDetail.subscribe_state > 0;
        this.appId = dualDetail.appid;
        // Teams come from the first two players only. With fewer than two, both sides stay as the
        // empty LeagueTeam defaults.
        if (dualDetail.players != null && dualDetail.players.size() >= 2) {
            leftTeam = new LeagueTeam(dualDetail.players.get(0));
            rightTeam = new LeagueTeam(dualDetail.players.get(1));
        }
        this.vid = dualDetail.vid;
        this.leagueId = leagueId;
        leagueLogo = dualDetail.tournament_logo;
        leagueName = dualDetail.tournament_name;
        isOpenTeamCard = dualDetail.user_html5_team_card == 1;
        this.anchorId = dualDetail.anchor_id;
        // anchorId must already be assigned above, because it is passed into the recovery info.
        if (dualDetail.live_recov_info != null) {
            recoveryInfo = new LiveRecoveryInfo(dualDetail.live_recov_info, anchorId);
        }

    }

    /**
     * Stores the argument in isTimeShowDate and returns this, so the call can be chained after
     * construction.
     */
    public LeagueMatchDetail setIsTeamCard(boolean isTeamCard) {
        this.isTimeShowDate = isTeamCard;
        return this;
    }

    /**
     * Protocol state 0 maps to COUNTDWON once countdown_start_time has been reached, else to INIT.
     * State 1 maps to RUNNING, and state 2 to FINISH when a vid exists or LIVEEND when it is
     * empty. Any other value maps to INIT. For example, state 0 with countdown_start_time 1000
     * gives COUNTDWON at serverTime 1200 and INIT at serverTime 900.
     */
    private static int getMatchState(SQGCDualDetail dualDetail, long serverTime) {
        int matchState = MATCH_STATE_INIT;
        switch (dualDetail.state) {
            case 0:
                if (dualDetail.countdown_start_time <= serverTime) {
                    matchState = MATCH_STATE_COUNTDWON;
                }
                break;
            case 1:
                matchState = MATCH_STATE_RUNNING;
                break;
            case 2:
                if (TextUtils.isEmpty(dualDetail.vid)) {
                    matchState = MATCH_STATE_LIVEEND;
                } else {
                    matchState = MATCH_STATE_FINISH;
                }
                break;
        }
        return matchState;
    }

    /**
     * Log label for state. Values outside the five constants, such as the default 0 left by the
     * no-arg constructor, print as none.
     */
    private String getStateName() {
        String stateName;
        switch (state) {
            case MATCH_STATE_FINISH:
                stateName = "finish";
                break;
            case MATCH_STATE_LIVEEND:
                stateName = "liveEnd";
                break;
            case MATCH_STATE_RUNNING:
                stateName = "running";
                break;
            case MATCH_STATE_COUNTDWON:
                stateName = "countdown";
                break;
            case MATCH_STATE_INIT:
                stateName = "init";
                break;
            default:
                stateName = "none";
                break;
        }
        return stateName;
    }

    /**
     * Returns VS before the match runs. Otherwise it joins both scores with " : ", so left 2 and
     * right 1 give "2 : 1". The "0 : 0" branch only matters if a team field was set to null.
     */
    public String getBattleScore() {
        String score;
        if (state == MATCH_STATE_INIT || state == MATCH_STATE_COUNTDWON) {
            score = "VS";
        } else if (leftTeam != null && rightTeam != null) {
            score = leftTeam.score + " : " + rightTeam.score;
        } else {
            score = "0 : 0";
        }
        return score;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("matchId=").append(matchId).append(",matchName=").append(matchName).append(",startTime="
                + "").append(startTime)
                .append(",serverTime=").append(serverTime).append(",countdown=").append(countdown)
                .append
                        (",state=").append(getStateName())
                .append(",battleScore=").append(getBattleScore())
                .append(",vid=").append(vid);
        // The constructor never sets videoType, so only callers that assign 3 or 4 get a play-type
        // label.
        switch (videoType) {
            case 3:
                builder.append(",videoPlayType=").append("live");
                break;
            case 4:
                builder.append(",videoPlayType=").append("vod");
                break;
        }
        return builder.toString();
    }

    /**
     * Returns true if a jump was started. The live path needs RUNNING state and a recovery info
     * with a non-zero anchor and play type 3. The replay path needs FINISH, a non-empty vid and a
     * recovery info, and it uses the match's own anchorId. The two paths require different states,
     * so at most one fires per call.
     */
    public boolean handleJumpAction(@NotNull Context context) {
        boolean hasJumpAction = false;
        //直播跳转
        if (state == MATCH_STATE_RUNNING && recoveryInfo != null && recoveryInfo.getAnchorId() != 0
                && recoveryInfo.getPlayType() == 3) {
            VideoActionBuilder.createBuilder(context, 1)
                    .setAnchorId(recoveryInfo.getAnchorId())
                    .setChannelId(recoveryInfo.getChannelId())
                    .setPlayUrl(recoveryInfo.getPlayUrl())
                    .setH265Url(recoveryInfo.getHevcPlayUrl())
                    .setRoomStyle(recoveryInfo.getVideoPattern())
                    .setProvider(recoveryInfo.getProvider())
                    .setVideoPlayerType(recoveryInfo.getPlayerType())
                    .build()
                    .action();
            hasJumpAction = true;
        }
        //点播跳转
        if (state == MATCH_STATE_FINISH && !TextUtils.isEmpty(vid) && recoveryInfo != null) {
            VideoActionBuilder.createBuilder(context, 3)
                    .setVideoId(vid)
                    .setAnchorId(anchorId)
                    .build()
                    .action();
            hasJumpAction = true;
        }
        return hasJumpAction;
    }
}
