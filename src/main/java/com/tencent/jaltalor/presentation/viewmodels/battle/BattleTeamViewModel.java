package com.tencent.jaltalor.presentation.viewmodels.battle;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.data.model.battle.BattleTeam;

/**
 * A team in a battle's result: its logo, name and score, or, with no team, the text that stands
 * in its place (undecided, bye ...).
 */
public class BattleTeamViewModel {
    public ObservableField<String> logoUrl = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> score = new ObservableField<>();
    public ObservableField<String> statusText = new ObservableField<>();

    public BattleTeamViewModel(BattleTeam team) {
        if (team != null) {
            logoUrl.set(team.iconUrl);
            name.set(team.name);
        }
    }
}
