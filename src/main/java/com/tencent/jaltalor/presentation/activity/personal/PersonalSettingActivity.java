/*
 * Shows the personal settings page. It inflates its layout through data binding, adds the about-us
 * red dot to the inherited red-dot list, builds a PersonalSettingViewModel over the binding and
 * binds it into the layout, and sends a report when created. Every onResume is forwarded to the
 * view model.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.quavaria.meta.ClassMetaLists;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.databinding.ActivityPersonalSettingBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.presentation.viewmodels.personal.PersonalSettingViewModel;

/**
 *
 * 个人-设置页。
 * [参考]{@link com.tencent.jaltalor.presentation.viewmodels.personal.PersonalSettingViewModel}
 *
 */
@ClassMetaLists(tags = "profile/settings", main = "设置页面")
public class PersonalSettingActivity extends IphoneTitleBarActivity {

    private ActivityPersonalSettingBinding mViewBinding;
    private PersonalSettingViewModel mSettingViewModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_personal_setting, null, false);
		setContentView(mViewBinding.getRoot());

		mRedDotViewList.add(mViewBinding.aboutUsReddot);

		setTitle(getResources().getString(R.string.setting));

		// The view model takes both the activity and the binding, so it can only be built after
		// the layout has been inflated.
		mSettingViewModel = new PersonalSettingViewModel(this, mViewBinding);
		mViewBinding.setVariable(21, mSettingViewModel);

		ReportConfig.newBuilder("400042").setOpertype("1").report();
        getWindow().setBackgroundDrawable(null);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This runs on every resume, including the first one right after onCreate, so
		// mSettingViewModel must already have been assigned there.
		mSettingViewModel.onResume();
	}

	@Override
    protected void onDestroy() {
        super.onDestroy();
    }

	@Override
	public boolean enableSwipeToFinish() {
		return true;
	}
}
