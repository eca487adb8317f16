/*
 * Observable fields for one media item: whether it can be selected (true by default), whether it
 * is a video, thumbnail URL, duration text and selection state.
 */
package com.tencent.jaltalor.upload.compoment.presentation.viewmodels;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class LocalMediaItemViewModel {

	public ObservableBoolean canSelected = new ObservableBoolean(true);
	public ObservableBoolean isVideo        = new ObservableBoolean(false);
	public ObservableField<String>  thumbImgUrl = new ObservableField<>("");
	public ObservableField<String>  duration    = new ObservableField<>("");
	public ObservableBoolean selected          = new ObservableBoolean(false);
}
