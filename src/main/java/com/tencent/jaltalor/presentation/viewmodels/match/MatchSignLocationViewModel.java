package com.tencent.jaltalor.presentation.viewmodels.match;

import android.view.View;

import androidx.databinding.ObservableField;

/**
 * The place of a match on its sign-up and play pages (match_sign_location_layout,
 * match_play_location_layout): its title, the line under it (label on the sign-up page, subtitle
 * on the play page), whether it shows, and the listener of a tap on it.
 */
public class MatchSignLocationViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> label = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<Boolean> visibility = new ObservableField<>(true);
    public final ObservableField<View.OnClickListener> click = new ObservableField<>();
    public final ObservableField<View.OnClickListener> clickListener = new ObservableField<>();
}
