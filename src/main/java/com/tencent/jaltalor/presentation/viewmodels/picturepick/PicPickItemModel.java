/*
 * Holds the bindable values for one picture cell in the picker: its URI, file size, checked state
 * and click listener.
 */
package com.tencent.jaltalor.presentation.viewmodels.picturepick;

import android.view.View;

import androidx.databinding.ObservableField;

public class PicPickItemModel {
    public ObservableField<String> picUri = new ObservableField<>();
    public ObservableField<Boolean> checked = new ObservableField<>();
    public ObservableField<Long> fileSize = new ObservableField<>();
    public ObservableField<View.OnClickListener> btnListener = new ObservableField<>();

    /**
     * All four fields are set once here. checked is an ObservableField, so the bound view updates
     * when it is set again later.
     */
    public PicPickItemModel(String picUri, long fileSize, boolean checked, View.OnClickListener btnListener) {
        this.picUri.set(picUri);
        this.fileSize.set(fileSize);
        this.checked.set(checked);
        this.btnListener.set(btnListener);
    }

    public static int getBrId() {
        return 28;
    }
}
