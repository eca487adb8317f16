package com.tencent.jaltalor.presentation.viewmodels.match;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.data.model.match.MatchAwardItem;

/**
 * One row of a team match's award list: the rank name over its reward.
 */
public class MatchTeamAwardViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();

    public MatchTeamAwardViewModel(MatchAwardItem item) {
        title.set(item.rankName);
        subtitle.set(item.rankReward);
    }
}
