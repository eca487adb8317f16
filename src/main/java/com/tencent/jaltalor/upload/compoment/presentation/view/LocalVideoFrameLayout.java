/*
 * A FrameLayout that inflates the local media layout as a full-size child and passes that binding
 * to a LocalMediaViewModel built later by initViewModel. switchCategory forwards a media list and
 * category pair to that view model, and detaching from the window calls its onStop and then
 * onDestroy. Before initViewModel, both switchCategory and detachment do nothing.
 */
package com.tencent.jaltalor.upload.compoment.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.upload.compoment.R;
import com.tencent.jaltalor.upload.compoment.data.MediaDataInterface;
import com.tencent.jaltalor.upload.compoment.databinding.FragmentLocalVideoBinding;
import com.tencent.jaltalor.upload.compoment.presentation.activity.MediaSelectActivity;
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.LocalMediaViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class LocalVideoFrameLayout extends FrameLayout {

	private FragmentLocalVideoBinding viewBinding;
	private LocalMediaViewModel     mLocalVideoFragViewModel;

	public LocalVideoFrameLayout(@NonNull Context context) {
		super(context);
		initView();
	}

	public LocalVideoFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public LocalVideoFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	private void initView() {
		// Inflated with a null parent, so the layout's root params are not applied; the
		// MATCH_PARENT params set next make it fill this frame.
		viewBinding = DataBindingUtil.inflate(
				LayoutInflater.from(getContext()), R.layout.fragment_local_video, null, false);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		viewBinding.getRoot().setLayoutParams(params);
		addView(viewBinding.getRoot());
	}

	/**
	 * Each call builds a new view model over the same binding.
	 */
	public void initViewModel(MediaSelectActivity context, ArrayList<MediaDataInterface> dataMaxDuration, Boolean isCoverSelectMode) {
		mLocalVideoFragViewModel = new LocalMediaViewModel(context, viewBinding, dataMaxDuration, isCoverSelectMode);
	}

	public void switchCategory(List<MediaDataInterface> dataSelected, Pair<Integer, String> categorySelected) {
		if (mLocalVideoFragViewModel != null) {
			mLocalVideoFragViewModel.switchCategory(dataSelected, categorySelected);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Stop is called before destroy, the same order as a lifecycle teardown.
		if (mLocalVideoFragViewModel != null) {
			mLocalVideoFragViewModel.onStop();
			mLocalVideoFragViewModel.onDestroy();
		}
		super.onDetachedFromWindow();
	}
}
