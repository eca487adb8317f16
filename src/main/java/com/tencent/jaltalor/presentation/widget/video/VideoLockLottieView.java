/*
 * Lottie view for the fullscreen lock and unlock icon: each constructor registers both animation
 * assets, and a data binding adapter picks one by a boolean and plays it.
 */
package com.tencent.jaltalor.presentation.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;

import com.airbnb.lottie.QGameLottieView;

/**
 * 视频全屏锁定/解锁的Lottie动画视图
 */
public class VideoLockLottieView extends QGameLottieView {

	private static final String lockAnim = "lottie/video_fullscreen_lock/data.json";
	private static final String unlockAnim = "lottie/video_fullscreen_unlock/data.json";

	public VideoLockLottieView(Context context) {
		super(context);
		init();
	}

	public VideoLockLottieView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public VideoLockLottieView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	/**
	 * Calls setAnimName with the lock asset and its image folder, then with the unlock pair.
	 */
	private void init() {
		setAnimName(lockAnim, "lottie/video_fullscreen_lock/images");
		setAnimName(unlockAnim, "lottie/video_fullscreen_unlock/images");
	}

	@BindingAdapter("setLockUnlockAnim")
	public static void setLockUnlockAnim(VideoLockLottieView view, boolean isLock) {
		// true selects the lock asset and false the unlock asset; playAnimation then runs on every
		// binding update.
		if (isLock) {
			view.setAnimName(lockAnim, "lottie/video_fullscreen_lock/images");
		} else {
			view.setAnimName(unlockAnim, "lottie/video_fullscreen_unlock/images");
		}
		view.playAnimation();
	}
}
