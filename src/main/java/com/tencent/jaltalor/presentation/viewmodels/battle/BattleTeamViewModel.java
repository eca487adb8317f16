package com.tencent.jaltalor.presentation.viewmodels.battle;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.data.model.battle.BattlePlayer;

/**
 * A team in a battle's result: its logo, name and score, or, with no team, the text that stands
 * in its place (undecided, bye ...).
 */
public class BattleTeamViewModel {
    public ObservableField<String> logoUrl = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> score = new ObservableField<>();
    // battle_team_layout shows a stand-in team's status text where the team name goes.
    public ObservableField<String> statusText = name;

    public BattleTeamViewModel(BattlePlayer team) {
        if (team != null) {
            logoUrl.set(team.faceUrl);
            name.set(team.nick);
        }
    }
}
