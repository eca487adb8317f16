package com.tencent.jaltalor.upload.compoment.presentation.viewmodels;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * One cell of the local video grid: the media cell's state (which the item binding shows) under
 * the names the adapter uses, plus the cell size the adapter computes.
 */
public class LocalVideoItemViewModel extends LocalMediaItemViewModel {

	public ObservableField<String> thumbUrl     = thumbImgUrl;
	public ObservableField<String> durationText = duration;
	public ObservableInt           width        = new ObservableInt(0);
	public ObservableInt           height       = new ObservableInt(0);

	public LocalVideoItemViewModel() {
		isVideo.set(true);
	}
}
