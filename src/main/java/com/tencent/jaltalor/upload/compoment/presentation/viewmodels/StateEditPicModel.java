/*
 * Bindable model for one picture item with an observable URI, file size and click listener, all
 * set by the constructor. getBrId returns the generated data-binding id stateEditPicItem, under
 * which this model is bound.
 */
package com.tencent.jaltalor.upload.compoment.presentation.viewmodels;

import android.view.View;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.upload.compoment.BR;

public class StateEditPicModel {
    public ObservableField<String> mPicUri = new ObservableField<>();
    public ObservableField<Long> mFileSize = new ObservableField<>();
    public ObservableField<View.OnClickListener> mClickListener = new ObservableField<>();

    public StateEditPicModel(String uri, long fileSize, View.OnClickListener onClickListener) {
        mPicUri.set(uri);
        mFileSize.set(fileSize);
        mClickListener.set(onClickListener);
    }

    public static int getBrId() {
        return BR.stateEditPicItem;
    }

}
