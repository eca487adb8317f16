/*
 * Builds one row of a player ranking from a rank entry: position text, rank-change mark, picture,
 * name, team name and the entry's data text. getBrId and getLayoutId return the same values the
 * constructor passes to the base class, so a list adapter can read them without an instance.
 */
package com.tencent.jaltalor.presentation.viewmodels.league;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.data.model.league.LeaguePlayerRank;
import com.tencent.jaltalor.presentation.viewmodels.BaseViewModel;

public class RankPlayerViewModel extends BaseViewModel{

    public ObservableField<String> pos = new ObservableField<>();
    public ObservableInt rankState = new ObservableInt();
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> teamName = new ObservableField<>();
    public ObservableField<String> info = new ObservableField<>();


    public RankPlayerViewModel(LeaguePlayerRank rank) {
        super(R.layout.league_rank_player_item_layout, 73);
        // The entry and its player must both be non-null; the team name and rank data are used as
        // they are, even when null.
        Preconditions.checkNotNull(rank);
        Preconditions.checkNotNull(rank.player);
        // String concatenation turns the numeric rank into text, so 3 becomes "3".
        pos.set("" + rank.rank);
        rankState.set(rank.rankMark);
        imageUrl.set(rank.player.imageUrl);
        info.set(rank.rankData);
        teamName.set(rank.teamName);
        name.set(rank.player.name);
    }

    public static int getBrId() {
        return 73;
    }

    public static int getLayoutId() {
        return R.layout.league_rank_player_item_layout;
    }
}
