/*
 * Three observable strings a category row binds to, each starting empty and filled by
 * LocalVideoCateAdapter.
 */
package com.tencent.jaltalor.upload.compoment.presentation.viewmodels;

import androidx.databinding.ObservableField;

public class LocalVideoCateItemViewModel {

	public ObservableField<String> thumbImgUrl    = new ObservableField<>("");
	public ObservableField<String> categoryTitle  = new ObservableField<>("");
	public ObservableField<String> videoCounts    = new ObservableField<>("");

}
