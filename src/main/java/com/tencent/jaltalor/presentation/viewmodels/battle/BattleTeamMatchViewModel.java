package com.tencent.jaltalor.presentation.viewmodels.battle;

import androidx.databinding.ObservableField;

/**
 * The names of the two teams over their line-ups in a battle's match view.
 */
public class BattleTeamMatchViewModel {
    public ObservableField<String> firstName = new ObservableField<>();
    public ObservableField<String> secondName = new ObservableField<>();

    public void setTeamNames(String first, String second) {
        firstName.set(first);
        secondName.set(second);
    }

    /** The variable id that team_game_title_view's binding takes its view model under. */
    public static int getVariableId() {
        return 97;
    }
}
