/*
 * Turns one battle-history record into bindable text for a current-game card: both team names, a
 * "left : right" score string, a month.day date, the match name and whether the left team won. The
 * click listener built in the constructor reads type, appId, teamId and detail only when a click
 * happens, so the setters still change which report is sent even when they are called after
 * construction. The static binding adapter shows or hides a view by comparing the win flag with
 * that view's own isWinImage attribute.
 */
package com.tencent.jaltalor.presentation.viewmodels.league;

import android.app.Activity;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.league.LeagueBattleHistory;
import com.tencent.jaltalor.data.model.league.LeagueMatchDetail;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.BaseViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LeagueCurrentGameCardModel extends BaseViewModel {

    /**
     * Card contexts chosen through setType; the click listener picks a report by this value and
     * sends nothing for any other value, including the default 0.
     */
    public static final int QGC_TEAM_CARD = 1;
    public static final int QGC_TEAM_HISTORY = 2;
    public static final int QGC_DETAIL_HISTORY = 3;

    protected int type;
    protected String appId;
    protected int teamId;
    protected LeagueMatchDetail detail;

    public ObservableField<String> leftTeamName = new ObservableField<>();
    public ObservableField<String> rightTeamName = new ObservableField<>();
    public ObservableField<String> score = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> team = new ObservableField<>();
    public ObservableField<Boolean> isWin = new ObservableField<>();

    public ObservableField<View.OnClickListener>  gameClickListener = new ObservableField<>();

    public LeagueCurrentGameCardModel(Activity activity, LeagueBattleHistory battleHistory) {
        super(R.layout.league_current_game_layout, 138);
        // Defaults to false so the win binding still gets a non-null value when the history or its
        // left team is missing.
        isWin.set(false);
        if (battleHistory != null) {
            // Built piece by piece, so the score reads "3 : 1" with both teams, "3" with only the
            // left team, " : 1" with only the right team, and stays empty with neither.
            String scoreTemp = "";

            if (battleHistory.leftTeam != null) {
                leftTeamName.set(battleHistory.leftTeam.name);
                scoreTemp += String.valueOf(battleHistory.leftTeam.score);
                // The win flag follows the left team only.
                isWin.set(battleHistory.leftTeam.isWin);
            }

            if (battleHistory.rightTeam != null) {
                rightTeamName.set(battleHistory.rightTeam.name);
                scoreTemp += " : " + String.valueOf(battleHistory.rightTeam.score);
            }

            score.set(scoreTemp);

            // battleTime is in seconds; convertToDate scales it to milliseconds.
            time.set(convertToDate(battleHistory.battleTime));
            team.set(battleHistory.matchName);

            // When battleHistory is null this is skipped and gameClickListener stays null.
            gameClickListener.set(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (type) {
                        case QGC_TEAM_CARD :
                            ReportConfig.newBuilder("50020302").setGameId(appId).setTeamId(String.valueOf(teamId)).report();
                            break;
                        case QGC_TEAM_HISTORY:
                            ReportConfig.newBuilder("50020603").setGameId(appId).setTeamId(String.valueOf(teamId)).report();
                            break;
                        case QGC_DETAIL_HISTORY:
                            // Nothing is reported if setDetail was never called.
                            if(detail != null) {
                                ReportConfig.newBuilder("20020303").setContent(detail.matchName).setGameId(detail.appId)
                                        .setExtras(""+detail.state, ""+detail.countdown).setLeagueId(""+detail.leagueId).setMatchId(""+detail.matchId).report();
                            }
                            break;
                    }
                }
            });
        }
    }

    public void setType(int type){
        this.type = type;
    }

    public void setAppId(String appId){
        this.appId = appId;
    }

    public void setTeamId(int teamId){
        this.teamId = teamId;
    }

    public void setDetail(LeagueMatchDetail detail){
        this.detail = detail;
    }

    /**
     * Visible only when both flags agree, so a win image shows on a win and the other image shows
     * on a loss; for example isWin false with isWinImage false gives VISIBLE, and isWin true with
     * isWinImage false gives GONE.
     */
    @BindingAdapter(value = {"isWin", "isWinImage"})
    public static void setWinVisible(View view, Boolean isWin, Boolean isWinImage) {
        if ((isWinImage && isWin) || (!isWinImage && !isWin)) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Multiplies seconds since the epoch by 1000 and formats the result as a two-digit month and
     * day in the device's default time zone, so a time on 5 March gives "03.05".
     */
    public static String convertToDate(long target) {
        SimpleDateFormat format = new SimpleDateFormat("MM.dd");
        return format.format(new Date(target * 1000L));
    }

}
