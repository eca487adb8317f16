/*
 * Drives the media selection screen: wires the close button and category tab, and hands the
 * activity, max-duration data and cover-select flag to the embedded LocalVideoFrameLayout. The
 * category popup needs the measured layout, so a one-shot global layout listener builds it, sized
 * to the screen height below the media view. Until it is built, tapping the tab does nothing.
 * Leaving goes through onTryBack, which asks for confirmation only while mNeedShowBar is true. The
 * subscription holder is registered with the evictor, shared with the popup and emptied by
 * clear().
 */
package com.tencent.jaltalor.upload.compoment.presentation.viewmodels;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.presentation.widget.dialog.DialogUtil;
import com.tencent.jaltalor.upload.compoment.R;
import com.tencent.jaltalor.upload.compoment.UploadContext;
import com.tencent.jaltalor.upload.compoment.data.MediaDataInterface;
import com.tencent.jaltalor.upload.compoment.databinding.ActivityVideoSelectBinding;
import com.tencent.jaltalor.upload.compoment.presentation.activity.MediaSelectActivity;
import com.tencent.jaltalor.upload.compoment.presentation.view.VideoCategoryWindow;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;

public class MediaSelectActivityViewModel {

	private static final String TAG = "MediaSelectActivityViewModel";
	public CompositeDisposable mSubscription = new CompositeDisposable();
	public MediaSelectActivity mContext;
	public ActivityVideoSelectBinding mViewBinding;
	public ObservableBoolean mNeedShowBar = new ObservableBoolean(false);
	public ObservableField<String> mCount = new ObservableField<>("");
	public ObservableField<String> mDuration = new ObservableField<>("");
	public ObservableField<String> mSize = new ObservableField<>("");
	private VideoCategoryWindow mCategoryWindow;
	/**
	 * Selection the popup starts with: row 0, titled with the local media string.
	 */
	public Pair<Integer, String> categoryLastSelectPair;
	public boolean isCoverSelect;

	public MediaSelectActivityViewModel(MediaSelectActivity context, ActivityVideoSelectBinding viewBinding, ArrayList<MediaDataInterface> dataMaxDuration, Boolean isCoverSelectMode) {
		mContext = context;
		isCoverSelect = isCoverSelectMode;
		mViewBinding = viewBinding;
		mViewBinding.uploadDataFragment.initViewModel(context, dataMaxDuration, isCoverSelectMode);
		init();
	}

	/** For a subclass that drives the screen itself: only the binding is kept. */
	protected MediaSelectActivityViewModel(ActivityVideoSelectBinding viewBinding) {
		mViewBinding = viewBinding;
	}

	private void init() {
		// Registers the subscription holder with the evictor. clear() calls clear() on this same
		// holder, which is also passed to the category window.
		SubscriptionEvictor.getInstance().register2Evictor(mSubscription);
		initTitleBar();
		initCategoryWindow();
	}

	private void initTitleBar() {
		mViewBinding.titleClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onTryBack();
			}
		});

		mViewBinding.singleTabLayout.setVisibility(View.VISIBLE);
		mViewBinding.singleTabLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 展示选取分类下拉弹框
				if (mCategoryWindow != null) {
					showCategoryWindow();
				}
			}
		});
	}

	/**
	 * With mNeedShowBar false the activity finishes at once; otherwise a dialog asks, and only its
	 * confirm button finishes. In community mode each path reports its own event.
	 */
	public void onTryBack() {
		if (mNeedShowBar.get()) {
			if (mContext.isCommunity()) {
				mContext.reportCommunity("34050209", 10);
			}
			String message = mContext.getResources().getString(R.string.video_upload_confirm_exit);
			String title = mContext.getResources().getString(R.string.give_up_upload_vod);
			DialogUtil.createCustomDialog(mContext, title, message, R.string.cancel, R.string.ok,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (mContext.isCommunity()) {
								mContext.reportCommunity("34050211", 11);
							}

							doFinishActivity();
						}
					}, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (mContext.isCommunity()) {
								mContext.reportCommunity("34050210", 11);
							}
						}
					}).show();
		} else {
			doFinishActivity();
		}
	}

	/**
	 * Community screens report through the activity; others report a different event through the
	 * upload delegate.
	 */
	private void doFinishActivity() {
		mContext.finish();
		if (mContext.isCommunity()) {
			mContext.reportCommunity("34050208", 11);
		} else {
			UploadContext.delegate.report("200040204", null);
		}
	}

	private void initCategoryWindow() {
		categoryLastSelectPair = new Pair<>(0, mContext.getString(R.string.video_upload_local_media));
		mViewBinding.uploadDataFragment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Removed first, since global layout fires on every layout pass and the popup must
				// be built only once.
				mViewBinding.uploadDataFragment.getViewTreeObserver().removeOnGlobalLayoutListener(this);

				// 显示选取分类下拉弹框
				int[] loc = new int[2];
				mViewBinding.uploadDataFragment.getLocationOnScreen(loc);
				GLog.i(TAG, "init tip locations:" + Arrays.toString(loc));
				// 重点！获取资源文件的高度,需要在layout渲染完全后赋值height
				int height = mContext.getResources().getDisplayMetrics().heightPixels - loc[1];

				mCategoryWindow = new VideoCategoryWindow(
						mContext, categoryLastSelectPair, isCoverSelect, height,
						mViewBinding.uploadDataFragment,
						mSubscription,
						new PopupWindow.OnDismissListener() {
							@Override
							public void onDismiss() {
								mViewBinding.singleTabArrow.setImageResource(R.drawable.arrow_to_down);
							}
						});
			}
		});
	}

	private void showCategoryWindow() {
		int[] loc = new int[2];
		mViewBinding.uploadDataFragment.getLocationOnScreen(loc);
		GLog.i(TAG, "show tip locations:" + Arrays.toString(loc));
		// Placed at x=0 and the media view's current y, so the popup covers the media view from
		// its top edge down.
		mCategoryWindow.showAtLocation(mViewBinding.getRoot(), Gravity.NO_GRAVITY,
				0, loc[1]);

		if (mContext.isCommunity()) {
			mContext.reportCommunity("34050205", 11);
		} else {
			UploadContext.delegate.report("200040207", null);
		}

		// The arrow turns up, tinted black, while the popup is open; the dismiss listener set in
		// initCategoryWindow restores the down arrow.
		Drawable drawable = mContext.getResources().getDrawable(R.drawable.common_white_arrow_up);
		DrawableCompat.setTint(drawable, Color.BLACK);
		mViewBinding.singleTabArrow.setImageDrawable(drawable);
	}

	/**
	 * CompositeDisposable.clear disposes every held subscription, including the popup's, but
	 * leaves the holder open for new ones.
	 */
	public void clear() {
		mSubscription.clear();
	}

	public void doGenerateVideo(View view) {
	}
}
