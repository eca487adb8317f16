/*
 * Holds four observable strings for a bound view. updateParam fills all of them from one
 * LuxGiftViewParam.
 */
package com.tencent.jaltalor.presentation.viewmodels.luxgift;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.presentation.widget.luxgift.LuxGiftViewParam;

public class LuxGiftViewModel {

	public ObservableField<String> bg = new ObservableField<>();

	public ObservableField<String> face = new ObservableField<>();

	public ObservableField<String> nick = new ObservableField<>();

	public ObservableField<String> giftNameIcon = new ObservableField<>();

	/**
	 * Each call overwrites all four fields, so bound views refresh together. The background comes
	 * from the nested luxGiftItem, so param and param.luxGiftItem must both be non-null.
	 */
	public void updateParam(LuxGiftViewParam param) {
		bg.set(param.luxGiftItem.bgUrl);
		face.set(param.faceUrl);
		nick.set(param.nickName);
		giftNameIcon.set(param.giftNameUrl);
	}

	public static int getBrId() {
		return 62;
	}
}
