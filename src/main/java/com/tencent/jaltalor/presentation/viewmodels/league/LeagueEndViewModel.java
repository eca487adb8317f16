/*
 * Copies the logo and name of each side of a match into bindable fields for a highlight header
 * layout. The constructor fails fast through checkNotNull when the match or either team is
 * missing, so every field is set on any model that gets built.
 */
package com.tencent.jaltalor.presentation.viewmodels.league;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.data.model.league.LeagueMatchDetail;
import com.tencent.jaltalor.presentation.viewmodels.BaseViewModel;

public class LeagueEndViewModel extends BaseViewModel {

    public ObservableField<String> leftIcon = new ObservableField<>();
    public ObservableField<String> leftName = new ObservableField<>();

    public ObservableField<String> rightIcon = new ObservableField<>();
    public ObservableField<String> rightName = new ObservableField<>();

    public LeagueEndViewModel(LeagueMatchDetail matchDetail) {
        super(R.layout.league_end_highlight_header, 81);
        // All three checks run before any field is set, so a failing input never leaves a
        // half-filled model.
        Preconditions.checkNotNull(matchDetail);
        Preconditions.checkNotNull(matchDetail.leftTeam);
        Preconditions.checkNotNull(matchDetail.rightTeam);
        leftIcon.set(matchDetail.leftTeam.teamLogo);
        leftName.set(matchDetail.leftTeam.name);
        rightIcon.set(matchDetail.rightTeam.teamLogo);
        rightName.set(matchDetail.rightTeam.name);
    }
}
