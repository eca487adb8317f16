package com.tencent.jaltalor.presentation.viewmodels.battlelist;

import android.view.View;

import androidx.databinding.ObservableField;

/**
 * A row of a battle list (battle_list_item): its title, subtitle and status images, its score, and
 * what a tap does.
 */
public class BattleListItemViewModel {
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> subtitleImageUrl = new ObservableField<>("");
    public final ObservableField<String> statusImageUrl = new ObservableField<>("");
    public final ObservableField<String> score = new ObservableField<>("");
    public final ObservableField<View.OnClickListener> clickListener = new ObservableField<>();
}
