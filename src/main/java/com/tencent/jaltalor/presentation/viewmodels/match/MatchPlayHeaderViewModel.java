package com.tencent.jaltalor.presentation.viewmodels.match;

import android.view.View;

import androidx.databinding.ObservableField;

/**
 * One header row of a match play item (match_play_header_item): rank, name, description and the
 * click action.
 */
public class MatchPlayHeaderViewModel {
    public ObservableField<Integer> rank = new ObservableField<>(0);
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();
    public ObservableField<View.OnClickListener> clickListener = new ObservableField<>();
}
