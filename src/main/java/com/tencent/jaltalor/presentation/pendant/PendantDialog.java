/*
 * Shows one pendant image in a full-screen transparent dialog with close and detail buttons.
 * Construction inflates the binding, sizes the image in portrait, wires the buttons, starts the
 * enter animations and sends an exposure report. show() starts a displayTime-second timer that
 * hides the dialog with animation, and every hide cancels that timer first. A hide either
 * dismisses at once or after the 300 ms exit animation, then evicts the image from the Fresco
 * memory cache and nulls the binding so that repeat hides return early.
 */
package com.tencent.jaltalor.presentation.pendant;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.home.HomePendant;
import com.tencent.jaltalor.databinding.HomePageFullScreenWidgetBinding;
import com.tencent.jaltalor.helper.util.DataBindingHelperKt;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.BaseDelegateContext;
import com.tencent.jaltalor.presentation.activity.JumpActivity;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class PendantDialog extends BaseDialog {

	public interface OnActiveCloseListener {

		void onClose();
	}


	private static final String TAG = "PendantDialog";

	private String appid;
	private String gameId;
	private long anchorId;
	private BaseDelegateContext mDelegateContext;
	private HomePendant homePendant;
	private HomePageFullScreenWidgetBinding fsPendantViewBinding;
	/**
	 * Milliseconds, shared by the enter and exit animations.
	 */
	private static final int Fs_Animation_Duration = 300;
	/**
	 * Lets the back key start only one animated hide; later presses do nothing.
	 */
	private boolean backPressed = false;
	private Disposable timerSubscription;

	public PendantDialog(long anchorId, String gameId, String appid, BaseDelegateContext delegate, HomePendant pendant,
			int fsShowTiming,OnActiveCloseListener closeListener) {
		super(delegate.getActivity(), R.style.Theme_FullScreenTransparent);
		this.anchorId = anchorId;
		this.appid = appid;
		this.gameId = gameId;
		this.mDelegateContext = delegate;
		this.homePendant = pendant;
		// Makes the dialog window cover the whole screen.
		getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		initView(delegate.getActivity(), pendant,fsShowTiming,closeListener);
	}

	private void initView(Context context, HomePendant homePendant, int fsShowTiming,OnActiveCloseListener closeListener) {
		fsPendantViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
				R.layout.home_page_full_screen_widget, null, false);
		// In portrait the image spans the screen width at 4/5 of that height, e.g. 1080 px wide
		// gives 864 px high, centered; in landscape the layout file's size is kept.
		if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			int width = (int) DeviceInfoUtil.getWidth(context);
			int height = width * 4 / 5;
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
			layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			fsPendantViewBinding.pendant.setLayoutParams(layoutParams);
		}
		DataBindingHelperKt.setImgUrlStr(fsPendantViewBinding.pendant, homePendant.pendantUrl);
		// Notifies the listener, then hides with animation; the report position is "2" for cold
		// boot and "1" otherwise.
		fsPendantViewBinding.close.setOnClickListener(
				v -> {
					if (closeListener!=null){
						closeListener.onClose();
					}
					hideFsPendant(true);
					ReportConfig.newBuilder("10011705")
							.setPosition(fsShowTiming == BasePendantViewController.Show_Timing_ColdBoot ? "2" : "1")
							.setContent("" + homePendant.id)
							.setExtras(appid)
							.setAnchorId(anchorId)
							.report();
				}
		);
		// Hides at once without animation, then jumps to dstUrl.
		fsPendantViewBinding.detail.setOnClickListener(
				v -> {
					if (closeListener!=null){
						closeListener.onClose();
					}
					hideFsPendant(false);
					jump(homePendant.dstUrl);
					ReportConfig.newBuilder("10011704")
							.setPosition(fsShowTiming == BasePendantViewController.Show_Timing_ColdBoot ? "2" : "1")
							.setResourceId("" + homePendant.id)
							.setExt22("ad")
							.setFlagType(appid.equals("hot") ? 10 : 12)
							.setContent("" + homePendant.id)
							.setExtras(appid)
							.setAnchorId(anchorId)
							.setGameId(gameId)
							.report();
				}
		);
		super.setContentView(fsPendantViewBinding.getRoot());

		// The root fades in while the image slides down from one parent height above its place,
		// both over 300 ms.
		AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
		alphaAnimation.setDuration(Fs_Animation_Duration);
		TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_SELF,
				0.0f);
		translateAnimation.setDuration(Fs_Animation_Duration);
		fsPendantViewBinding.getRoot().startAnimation(alphaAnimation);
		fsPendantViewBinding.pendant.startAnimation(translateAnimation);

		// Sent at construction, so each new dialog built by the controller reports again.
		ReportConfig.newBuilder("10011703").setPosition(
				fsShowTiming == BasePendantViewController.Show_Timing_ColdBoot ? "2" : "1")
				.setResourceId("" + homePendant.id)
				.setExt22("ad")
				.setFlagType(appid.equals("hot") ? 10 : 12)
				.setContent("" + homePendant.id)
				.setExtras(appid)
				.setAnchorId(anchorId)
				.setGameId(gameId)
				.report();
	}

	@Override
	public void show() {
		super.show();
		// Without a subscription container no timer is started and the dialog stays until closed.
		if (mDelegateContext.getSubscriptions() != null) {
			mDelegateContext.getSubscriptions().add(
					getTimerSubscribe(homePendant)
			);
		}
	}

	public void hideFsPendant(boolean execAnimation) {
		// Cancelling first keeps a pending timer from firing a second hide.
		cancelTimer();
		// A null binding means the dialog was already cleared, so repeat calls return here.
		if (fsPendantViewBinding == null) {
			return;
		}
		if (!execAnimation) {
			dismiss();
			clearFsView();
			return;
		}
		// Fades out while the image slides up by one parent height; dismissal waits for the slide
		// to end.
		AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
		alphaAnimation.setDuration(Fs_Animation_Duration);
		TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_PARENT,
				-1.0f);
		translateAnimation.setDuration(Fs_Animation_Duration);
		fsPendantViewBinding.getRoot().startAnimation(alphaAnimation);
		fsPendantViewBinding.pendant.startAnimation(translateAnimation);
		translateAnimation.setAnimationListener(
				new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {

					}

					@Override
					public void onAnimationEnd(Animation animation) {
						dismiss();
						clearFsView();
					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}
				}
		);
	}

	/**
	 * Evicts the pendant image from memory and nulls the binding, which marks the dialog as
	 * hidden.
	 */
	private void clearFsView() {
		String url = homePendant.pendantUrl;
		if (!TextUtils.isEmpty(url)) {
			JaltaLorFresco.getImagePipeline().evictFromMemoryCache(Uri.parse(url));
		}
		fsPendantViewBinding = null;
	}

	private void jump(String jumpUrl) {
		if (!TextUtils.isEmpty(jumpUrl)) {
			JumpActivity.doJumpAction(mDelegateContext.getActivity(), jumpUrl, -1);
		}
	}

	/**
	 * Replaces any earlier timer. It fires on the main thread, so the hide runs on the UI thread;
	 * a displayTime of 5 hides after 5 seconds.
	 */
	private Disposable getTimerSubscribe(HomePendant homePendant) {
		cancelTimer();
		timerSubscription = Observable.timer(homePendant.displayTime, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(
				tick -> {
					hideFsPendant(true);
				},
				throwable -> {
					GLog.e(TAG, "timer error");
				}
		);
		return timerSubscription;
	}

	private void cancelTimer() {
		if (timerSubscription != null && !timerSubscription.isDisposed()) {
			timerSubscription.dispose();
		}
	}

	@Override
	public void onBackPressed() {
		// super is not called, so back never dismisses directly; the animated hide dismisses when
		// it ends.
		if (!backPressed) {
			backPressed = true;
			hideFsPendant(true);
		}
	}

}
