package com.tencent.jaltalor.presentation.viewmodels.video;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.BR;

/**
 * Whether the comment header of a video page shows its sort switch (time or hot).
 */
public class DemandVideoShowSortViewModel {
    private final ObservableField<Boolean> isShowSort = new ObservableField<>();

    public DemandVideoShowSortViewModel(boolean showSort) {
        isShowSort.set(showSort);
    }

    /** The layout variable this model is bound to. */
    public static int getBrId() {
        return BR.ShowSort;
    }

    public ObservableField<Boolean> getIsShowSort() {
        return isShowSort;
    }

    public void setIsShowSort(boolean showSort) {
        isShowSort.set(showSort);
    }
}
