package com.tencent.jaltalor.presentation.viewmodels.battle;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;

/**
 * The footer row of a section of the user's battles (my_battle_footer): its text and icon, what a
 * tap does, and which of its two parts shows.
 */
public class FooterViewModel {
    public final ObservableField<String> text = new ObservableField<>("");
    public final ObservableField<Drawable> drawable = new ObservableField<>();
    public final ObservableField<View.OnClickListener> onClickListener = new ObservableField<>();
    public final ObservableField<Boolean> firstVisible = new ObservableField<>(true);
    public final ObservableField<Boolean> secondVisible = new ObservableField<>(false);
}
