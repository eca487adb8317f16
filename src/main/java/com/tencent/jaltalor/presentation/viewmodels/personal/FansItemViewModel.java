/*
 * Copies a UserFansItem's head URL, nick and profile into observable fields once, at construction;
 * reassigning the item's fields afterwards does not update them.
 */
package com.tencent.jaltalor.presentation.viewmodels.personal;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.data.model.personal.UserFansItem;

public class FansItemViewModel {

	public ObservableField<String> headUrl = new ObservableField<>();

	public ObservableField<String> nick = new ObservableField<>();

	public ObservableField<String> profile = new ObservableField<>();

	public FansItemViewModel(UserFansItem userFansItem) {
		headUrl.set(userFansItem.headUrl);
		nick.set(userFansItem.nick);
		profile.set(userFansItem.profile);
	}
}
