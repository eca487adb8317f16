package com.tencent.jaltalor.presentation.viewmodels.battle;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.data.model.battle.BattleAward;

/**
 * One prize in the battle detail's prize row: its name and picture.
 */
public class BattleDetailBonusItemViewModel {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> image = new ObservableField<>();

    public BattleDetailBonusItemViewModel(BattleAward award) {
        title.set(award.name);
        image.set(award.imageUrl);
    }

    /** The variable id that battle_detail_bonus_item's binding takes its view model under. */
    public static int getVariableId() {
        return 2;
    }
}
