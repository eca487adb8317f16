/*
 * Holds observable fields for one record row, plus a static helper that writes a nullable count
 * into a TextView.
 */
package com.tencent.jaltalor.presentation.viewmodels.match;

import android.widget.TextView;

import androidx.databinding.ObservableField;

/**
 * One row of an individual match record, as match_individual_record_detail_item shows it.
 */
public class RecordDetailViewModel {
    public final ObservableField<String> primaryText = new ObservableField<>();
    public final ObservableField<String> avatar = new ObservableField<>();
    public final ObservableField<String> opponent = new ObservableField<>();
    public final ObservableField<String> result = new ObservableField<>();
    public final ObservableField<String> summary = new ObservableField<>();
    /**
     * Starts false, so the flag stays hidden unless set.
     */
    public final ObservableField<Boolean> flagVisible = new ObservableField<>(false);
    public final ObservableField<String> date = new ObservableField<>();
    public final ObservableField<String> detail = new ObservableField<>();
    /**
     * Has no default, so it is null until set; setCountText handles that case.
     */
    public final ObservableField<Integer> count = new ObservableField<>();
    /** True hides the row's divider. */
    public final ObservableField<Boolean> dividerFlag = new ObservableField<>(false);

    /**
     * Shows an empty text for a null count and the decimal value otherwise; for example, 3 shows
     * "3" and 0 shows "0".
     */
    public static void setCountText(TextView view, Integer count) {
        view.setText(count == null ? "" : String.valueOf(count));
    }
}
