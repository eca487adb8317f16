/*
 * Copies one team card's team stats and player list into observable fields for data binding. Rank
 * and the win and loss counts become strings, and the win rate becomes a percentage with two
 * decimals. The logo border width and radius start at 5 and are replaced in the constructor by
 * pixel values converted from 5 dp and 1 dp. A static binding adapter adds the percent sign when
 * the rate is shown.
 */
package com.tencent.jaltalor.presentation.viewmodels.league;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.league.LeaguePlayer;
import com.tencent.jaltalor.data.model.league.LeagueTeam;
import com.tencent.jaltalor.data.model.league.LeagueTeamCard;

import java.util.ArrayList;

public class TeamCardViewModel {

    public ObservableField<String> teamUrl = new ObservableField<>();
    public ObservableField<String> teamName = new ObservableField<>();
    public ObservableField<String> rank = new ObservableField<>();
    public ObservableField<String> rate = new ObservableField<>();
    public ObservableField<String> winCount = new ObservableField<>();
    public ObservableField<String> loseCount = new ObservableField<>();
    public ObservableField<ArrayList<LeaguePlayer>> playerList = new ObservableField<>();

    public ObservableField<Integer> logoBorderWidth = new ObservableField<>(5);
    public ObservableField<Integer> logoBorderRadius = new ObservableField<>(5);

    public TeamCardViewModel(LeagueTeamCard teamCard){
        LeagueTeam team = teamCard.team;

        teamUrl.set(team.teamLogo);
        teamName.set(team.name);
        rank.set(String.valueOf(team.historyRank));
        // The rate is scaled by 100 before formatting, so 0.6543 becomes "65.43". The "%" is added
        // later by setTeamCardWinRate. String.format uses the default locale, so the decimal
        // separator may be a comma.
        rate.set(String.format("%.2f",team.historyWinRate * 100));
        winCount.set(String.valueOf(team.historyWinCount));
        loseCount.set(String.valueOf(team.loseCount));

        // The cast requires teamCard.playerList to be an ArrayList at runtime, or a
        // ClassCastException is thrown here.
        playerList.set((ArrayList<LeaguePlayer>) teamCard.playerList);

        int broderWidth = (int) DensityUtil.dp2px(BaseApplication.getApplicationContext(), 5);
        logoBorderWidth.set(broderWidth);

        int radius = (int) DensityUtil.dp2px(BaseApplication.getApplicationContext(), 1);
        logoBorderRadius.set(radius);
    }

    public static int getBrId(){
        return 55;
    }

    @BindingAdapter("teamCardWinRate")
    public static void setTeamCardWinRate(TextView textView, String winRate) {
        if (textView == null) {
            return;
        }

        // String concatenation turns a null winRate into "null%".
        String rateString = winRate + "%";
        textView.setText(rateString);
    }

}
