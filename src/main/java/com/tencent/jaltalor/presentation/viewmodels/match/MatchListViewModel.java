package com.tencent.jaltalor.presentation.viewmodels.match;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * The tip that a match list shows in place of its rows (empty, signed out, load error): its text,
 * its icon (count holds the drawable's id, 0 for none) and the listener of a tap on it.
 */
public class MatchListViewModel {
    public final ObservableField<String> text = new ObservableField<>();
    public final ObservableInt count = new ObservableInt();
    public final ObservableField<View.OnClickListener> onClick = new ObservableField<>();

    /** Puts the icon above the tip's text. */
    @BindingAdapter("count")
    public static void bindCount(TextView view, int icon) {
        view.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
    }
}
