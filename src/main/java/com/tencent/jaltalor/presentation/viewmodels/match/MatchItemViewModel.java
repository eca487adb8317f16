package com.tencent.jaltalor.presentation.viewmodels.match;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * A row of a match's play page (match_play_item, match_play_round_layout): the round's title,
 * subtitle and status text, its result icon (playing, champion, win or fail, shown unless hidden),
 * the arrow of an expandable row, and the row's click listener.
 */
public class MatchItemViewModel {
    public final ObservableField<CharSequence> title = new ObservableField<>();
    public final ObservableField<CharSequence> subtitle = new ObservableField<>();
    public final ObservableField<String> text = new ObservableField<>();
    public final ObservableBoolean prepare = new ObservableBoolean(false);
    public final ObservableBoolean visible = new ObservableBoolean(true);
    /** Result shown instead of the status text. */
    public final ObservableBoolean visibility = new ObservableBoolean(false);
    public final ObservableBoolean hide = new ObservableBoolean(false);
    public final ObservableBoolean playing = new ObservableBoolean(false);
    public final ObservableBoolean champion = new ObservableBoolean(false);
    public final ObservableBoolean result = new ObservableBoolean(false);
    /** True: the row is open (arrow up). */
    public final ObservableBoolean arrowDirection = new ObservableBoolean(false);
    public final ObservableField<View.OnClickListener> clickListener = new ObservableField<>();

    /**
     * Drops the click listener, so a row whose view is gone keeps no page alive.
     */
    public void release() {
        clickListener.set(null);
    }
}
