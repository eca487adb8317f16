/*
 * Builds one row of a team ranking and provides two binding adapters that its layout uses. The
 * constructor turns the team's history win rate from a fraction into a whole percent;
 * rankTeamWinRate then shows that number as text and splits it into weights for two bar segments,
 * while dependRankState picks an arrow drawable from the rank mark. A click on the row reports and
 * opens the team card screen only when both a league detail and an app id were supplied.
 */
package com.tencent.jaltalor.presentation.viewmodels.league;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.data.model.league.LeagueDetail;
import com.tencent.jaltalor.data.model.league.LeagueTeam;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.LeagueTeamCardActivity;
import com.tencent.jaltalor.presentation.viewmodels.BaseViewModel;

public class RankTeamViewModel extends BaseViewModel {

    public ObservableField<String> pos = new ObservableField<>();
    public ObservableInt rankState = new ObservableInt();
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableInt win_rate = new ObservableInt();
    public ObservableField<String> win = new ObservableField<>();
    public ObservableField<String> lose = new ObservableField<>();

    public ObservableField<View.OnClickListener> click = new ObservableField<>();

    public RankTeamViewModel(final LeagueTeam team, final LeagueDetail detail, final String appId) {
        super(R.layout.league_team_rank_item_layout, 145);
        Preconditions.checkNotNull(team);
        pos.set("" + team.historyRank);
        imageUrl.set(team.teamLogo);
        name.set(team.name);
        // The cast truncates, so a rate of 0.756 becomes 75, not 76.
        win_rate.set((int) (team.historyWinRate* 100));
        win.set("" + team.historyWinCount);
        lose.set("" + team.loseCount);
        rankState.set(team.rankMark);
        click.set(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null detail or an empty appId the click does nothing at all, not even the
                // report.
                if (detail != null && !TextUtils.isEmpty(appId)) {
                    ReportConfig.newBuilder("20040603")
                            .setGameId(appId)
                            .setLeagueId(""+ detail.id)
                            .report();
                    // Passes the league id, app id, team id and the league's team-card flag on to
                    // the team card screen.
                    LeagueTeamCardActivity.startQGCTeamCardActivity(view.getContext(), detail.id, appId, team.tid, detail.isOpenTeamCard);
                }

            }
        });
    }

    /**
     * Marks 0, 1 and 2 map to the default, up and down drawables; any other value leaves the image
     * view showing whatever it had before.
     */
    @BindingAdapter("dependRankState")
    public static void changeRankState(ImageView view, int rankState){
        switch (rankState) {
            case 0:
                view.setImageDrawable(view.getResources().getDrawable(R.drawable.rank_state_default));
                break;
            case 1:
                view.setImageDrawable(view.getResources().getDrawable(R.drawable.rank_state_up));
                break;
            case 2:
                view.setImageDrawable(view.getResources().getDrawable(R.drawable.rank_state_down));
                break;
        }
    }

    /**
     * Finds the text and the two line views by id inside the bound layout, so the layout must
     * contain all three ids.
     */
    @BindingAdapter("rankTeamWinRate")
    public static void setRankTeamWinRate(LinearLayout layout, int winRate) {
        TextView mWinRate = (TextView) layout.findViewById(R.id.rank_team_list_item_win_rate);
        View left = layout.findViewById(R.id.rank_team_list_item_left_line);
        View right = layout.findViewById(R.id.rank_team_list_item_right_line);

        mWinRate.setText(winRate + "%");

        LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) left.getLayoutParams();
        LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) right.getLayoutParams();

        // The text is always updated, but above 100 the weights keep their old values, since 100 -
        // winRate would turn negative.
        if (winRate > 100) {
            return;
        }

        // The two weights add up to 100, so with 75 the left segment takes three quarters of the
        // row and the right segment one quarter.
        leftParams.weight = winRate;
        rightParams.weight = 100-winRate;
    }

    public static int getBrId() {
        return 145;
    }

    public static int getLayoutId() {
        return R.layout.league_team_rank_item_layout;
    }
}
