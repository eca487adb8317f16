/*
 * Shows a one-time, full-window guide overlay for one of three guide keys, each with its own arrow
 * image and hint text, and records in shared preferences that the key was shown.
 * showHistoryAndRecommGuide checks the stored flag and the current screen orientation, then posts
 * a 1000 ms delayed task on the UI handler that repeats both checks before building the dialog for
 * a still-live activity, showing it and setting the flag. The constructor builds the content
 * through generateGuideView and stretches the dialog window to match its parent. A tap on the
 * overlay, a touch outside it, or a configuration change seen by the root layout dismisses it.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend.recommpanel;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public class HistoryAndRecommGuideDialog implements View.OnClickListener {
	/**
	 * Each guide key serves both as the layout selector in generateGuideView and as the boolean
	 * key in the preferences file, so setting one key marks only that guide as shown.
	 */
	public static final String LAND_GUIDE_KEY = "land_history_recomm_guide";
	public static final String PORTRAIT_GUIDE_KEY = "portrait_history_recomm_guide";
	public static final String SHOW_LIVE_PULL_DOWN_GUIDE_KEY = "show_live_pull_down_guide_key";
	private static final String TAG = "HistoryAndRecommGuideDialog";
	private static final String SP_NAME = "history_and_recomm_guide_config_file";
	/**
	 * These ids are set on the arrow images; the down id is the anchor that the hint text's
	 * RelativeLayout.BELOW rule refers to, so it must stay unique within the root layout.
	 */
	private static final int HISTORY_GUIDE_DOWN_VIEW_ID = 1;
	private static final int HISTORY_GUIDE_LEFT_VIEW_ID = 2;
	/**
	 * Shared by show, dismiss, onClick and the inner GuideRootLayout, which reads this outer field
	 * to close the dialog on a configuration change.
	 */
	private BaseDialog mDialog;

	private HistoryAndRecommGuideDialog(@NotNull Activity activity, String guideKey) {
		mDialog = new BaseDialog(activity, R.style.GuideDialog);
		View guideView = generateGuideView(activity, guideKey);
		mDialog.setContentView(guideView);
		mDialog.setCanceledOnTouchOutside(true);
		Window window = mDialog.getWindow();
		// Zero decor padding plus MATCH_PARENT width and height make the overlay fill the window
		// edge to edge instead of sitting in a smaller box.
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
		window.setAttributes(lp);
	}

	private View generateGuideView(Activity activity, String guideKey) {
		RelativeLayout rootLayout = new GuideRootLayout(activity);
		rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// Any click on the root view reaches onClick, which dismisses the dialog, so the whole
		// overlay acts as a close target.
		rootLayout.setOnClickListener(this);

		// Exactly one of three layouts is built per key; any other key leaves the root empty,
		// although showHistoryAndRecommGuide never gets that far because shouldShow returns false
		// for other keys.
		if (TextUtils.equals(PORTRAIT_GUIDE_KEY, guideKey)) {
			ImageView arrowDownView = new ImageView(activity);
			arrowDownView.setId(HISTORY_GUIDE_DOWN_VIEW_ID);
			arrowDownView.setImageResource(R.drawable.guide_into_history_recomm_indicator_down);
			// A 62.5 x 60 dp arrow is centred horizontally 21.5 dp below the top, and the hint
			// text is placed 9 dp under it.
			RelativeLayout.LayoutParams arrowDownLp = new RelativeLayout.LayoutParams(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 62.5F),
					DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 60F));
			arrowDownLp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			arrowDownLp.topMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 21.5f);
			rootLayout.addView(arrowDownView, arrowDownLp);

			BaseTextView tipText = new BaseTextView(activity);
			tipText.setText(R.string.pull_down_history);
			tipText.setTextColor(BaseApplication.getApplicationContext().getResources().getColor(R.color.third_level_text_color));
			tipText.setTextSize(12);
			RelativeLayout.LayoutParams tipTextlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			tipTextlp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			tipTextlp.addRule(RelativeLayout.BELOW, HISTORY_GUIDE_DOWN_VIEW_ID);
			tipTextlp.topMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 9f);
			rootLayout.addView(tipText, tipTextlp);
		} else if (TextUtils.equals(LAND_GUIDE_KEY, guideKey)) {
			// The landscape guide stacks the left arrow above its text in a vertical LinearLayout
			// that is pinned 21.5 dp from the right edge and centred vertically.
			LinearLayout subLinearLayout = new LinearLayout(activity);
			subLinearLayout.setOrientation(LinearLayout.VERTICAL);
			RelativeLayout.LayoutParams subLinearLayoutLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			subLinearLayoutLp.rightMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 21.5f);
			subLinearLayoutLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			subLinearLayoutLp.addRule(RelativeLayout.CENTER_VERTICAL);
			ImageView arrowLeftView = new ImageView(activity);
			arrowLeftView.setId(HISTORY_GUIDE_LEFT_VIEW_ID);
			arrowLeftView.setImageResource(R.drawable.guide_into_history_recomm_indicator_left);
			LinearLayout.LayoutParams arrowLeftLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			arrowLeftLp.gravity = Gravity.CENTER;
			subLinearLayout.addView(arrowLeftView, arrowLeftLp);

			BaseTextView tipText = new BaseTextView(activity);
			tipText.setText(R.string.pull_lefty_history);
			tipText.setTextColor(BaseApplication.getApplicationContext().getResources().getColor(R.color.third_level_text_color));
			tipText.setTextSize(12);
			LinearLayout.LayoutParams tipTextlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			tipTextlp.topMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 9f);
			subLinearLayout.addView(tipText, tipTextlp);

			rootLayout.addView(subLinearLayout, subLinearLayoutLp);
		} else if (TextUtils.equals(SHOW_LIVE_PULL_DOWN_GUIDE_KEY, guideKey)) {
			// This uses the same arrangement as the portrait guide but with an up arrow placed 100
			// dp from the top and different hint text.
			ImageView arrowDownView = new ImageView(activity);
			arrowDownView.setId(HISTORY_GUIDE_DOWN_VIEW_ID);
			arrowDownView.setImageResource(R.drawable.guide_into_history_recomm_indicator_up);
			RelativeLayout.LayoutParams arrowDownLp = new RelativeLayout.LayoutParams(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 62.5F),
					DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 60F));
			arrowDownLp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			arrowDownLp.topMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 100f);
			rootLayout.addView(arrowDownView, arrowDownLp);

			BaseTextView tipText = new BaseTextView(activity);
			tipText.setText(R.string.pull_down_more);
			tipText.setTextColor(BaseApplication.getApplicationContext().getResources().getColor(R.color.third_level_text_color));
			tipText.setTextSize(12);
			RelativeLayout.LayoutParams tipTextlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			tipTextlp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			tipTextlp.addRule(RelativeLayout.BELOW, HISTORY_GUIDE_DOWN_VIEW_ID);
			tipTextlp.topMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 9f);
			rootLayout.addView(tipText, tipTextlp);
		}

		return rootLayout;
	}

	private void show() {
		// The isShowing checks make repeated show or dismiss calls no-ops instead of acting on the
		// dialog twice.
		if (mDialog != null && !mDialog.isShowing()) {
			mDialog.show();
		}
	}

	private void dismiss() {
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}
	}

	@Override
	public void onClick(View v) {
		dismiss();
	}

	/**
	 * 展示历史和推荐页面引导图
	 */
	public static void showHistoryAndRecommGuide(final Activity activity, final String guideKey) {
		// Checking before posting avoids queuing a delayed task when the guide was already shown
		// or the orientation does not match.
		if (hasShown(guideKey)) {
			return;
		}
		if (!shouldShow(guideKey)) {
			return;
		}
		// A weak reference keeps the pending one-second task from holding a closed activity in
		// memory; the raw type is why the value is cast back to Activity when read.
		final WeakReference activityRef = new WeakReference<>(activity);
		ThreadManager.getUIHandler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// Both checks run again because the orientation or the stored flag can change
				// during the delay; if two calls post tasks for the same key, the first sets the
				// flag and the second skips.
				if (!hasShown(guideKey) && shouldShow(guideKey)) {
					Activity tmpActivity = (Activity) activityRef.get();
					if (tmpActivity != null && !tmpActivity.isFinishing()) {
						new HistoryAndRecommGuideDialog(tmpActivity, guideKey).show();
						// The flag is written only after the dialog is shown, so a call that finds
						// the activity gone or finishing records nothing and a later call can
						// still show the guide.
						setShown(guideKey);
					}
				}
			}
		}, 1000);
	}

	private static boolean shouldShow(String guideKey) {
		// The portrait and live pull-down keys require portrait orientation and the land key
		// requires landscape; any other key, or a key paired with the wrong orientation, returns
		// false.
		return (TextUtils.equals(guideKey, PORTRAIT_GUIDE_KEY) && DeviceInfoUtil.getCurrentScreenOrien(BaseApplication.getApplicationContext()) == Configuration.ORIENTATION_PORTRAIT)
				|| (TextUtils.equals(guideKey, LAND_GUIDE_KEY) && DeviceInfoUtil.getCurrentScreenOrien(BaseApplication.getApplicationContext()) == Configuration.ORIENTATION_LANDSCAPE)
				|| (TextUtils.equals(guideKey, SHOW_LIVE_PULL_DOWN_GUIDE_KEY) && DeviceInfoUtil.getCurrentScreenOrien(BaseApplication.getApplicationContext()) == Configuration.ORIENTATION_PORTRAIT);
	}

	public static boolean hasShown(String guideKey) {
		SharedPreferences sharedPreferences = BaseApplication.getBaseApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
		// An absent key reads as false, so each guide is shown once until its flag is stored.
		return sharedPreferences.getBoolean(guideKey, false);
	}

	/**
	 * {@link #showHistoryAndRecommGuide}中调用
	 */
	private static void setShown(String guideKey) {
		SharedPreferences sharedPreferences = BaseApplication.getBaseApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
		// apply writes to disk in the background but updates the in-memory preferences at once, so
		// a hasShown call that follows immediately already returns true.
		sharedPreferences.edit().putBoolean(guideKey, true).apply();
	}

	/**
	 * As a non-static inner class it can reach the enclosing dialog's mDialog field.
	 */
	private class GuideRootLayout extends RelativeLayout {
		public GuideRootLayout(Context context) {
			super(context);
		}

		public GuideRootLayout(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		public GuideRootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
			super(context, attrs, defStyleAttr);
		}

		@Override
		protected void onConfigurationChanged(Configuration newConfig) {
			GLog.i(TAG, "onConfigurationChanged dismiss guide dialog");
			// Rotation closes the guide because each layout is built for one orientation; its flag
			// is already set, so it will not appear again.
			if (mDialog != null && mDialog.isShowing()) {
				mDialog.dismiss();
			}
			super.onConfigurationChanged(newConfig);
		}
	}
}
