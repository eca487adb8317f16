/*
 * Turns one UserCompeteItem into display fields for a row, all inside the constructor: picture,
 * title, an in-progress flag, a localized score line and a localized rank line.
 */
package com.tencent.jaltalor.presentation.viewmodels.personal;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.data.model.personal.UserCompeteItem;

/**
 * 用户竞赛模块,ViewModel
 */
public class CompeteItemViewModel {

	public ObservableField<String> competeFace = new ObservableField<>("");

	public ObservableField<Boolean> inCompeting = new ObservableField<>(false);

	public ObservableField<String> competeTitle = new ObservableField<>("");

	public ObservableField<String> competeScore = new ObservableField<>("");

	public ObservableField<String> competeRank = new ObservableField<>("");

	public CompeteItemViewModel(UserCompeteItem competeItem) {
		competeFace.set(competeItem.competePic);
		competeTitle.set(competeItem.title);
		// Only status 0 counts as competing; any other value sets false.
		inCompeting.set(competeItem.status == 0);

		String scoreStr =
				BaseApplication.getApplicationContext().getResources().getString(R.string.text_compete_item_view_model_compete_score,
						competeItem.peroidName);
		// The score line is the formatted period string followed directly by the raw score and
		// unit, with no separator; for example, prefix, 120 and a unit become prefix120unit.
		competeScore.set(scoreStr + competeItem.score + competeItem.scoreUnit);
		// The rank is passed as the format argument of a localized string resource.
		competeRank.set(BaseApplication.getApplicationContext().getResources().getString(R.string.text_compete_item_view_model_compete_rank,
				competeItem.rank));
	}
}
