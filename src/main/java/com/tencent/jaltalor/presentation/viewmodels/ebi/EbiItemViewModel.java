package com.tencent.jaltalor.presentation.viewmodels.ebi;

import android.view.View;

import androidx.databinding.ObservableField;

/**
 * One ebi offer of the recharge page (ebi_item_view): its two lines of text and the listener of
 * its exchange button.
 */
public class EbiItemViewModel {
    public final ObservableField<String> primaryText = new ObservableField<>();
    public final ObservableField<String> secondaryText = new ObservableField<>();
    public final ObservableField<View.OnClickListener> exchangeClick = new ObservableField<>();
}
