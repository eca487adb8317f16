package com.tencent.jaltalor.presentation.viewmodels.match;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

/**
 * The preparation part of a match's play page (match_play_prepare_layout): its header, and the
 * red and blue sides' titles and player lists.
 */
public class PrepareViewModel {
    public final ObservableField<CharSequence> header = new ObservableField<>();
    public final ObservableField<String> redTitle = new ObservableField<>();
    public final ObservableField<String> blueTitle = new ObservableField<>();
    public final ObservableList<String> redList = new ObservableArrayList<>();
    public final ObservableList<String> blueList = new ObservableArrayList<>();
    public final ObservableField<Boolean> visibility = new ObservableField<>(true);
}
