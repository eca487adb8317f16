/*
 * Loads a list of home pendants from a subclass-supplied observable and shows full-screen
 * pendants, either directly as a PendantDialog or, for appid "hot" inside MainActivity, by handing
 * state to HomePageDlgManager. A request runs its repository reads on a light-task scheduler and
 * then handles the list on the main thread. isHandlingLastReq blocks overlapping requests, and
 * every success or error path resets it. hidePendants tears down the dialog and any overlay image
 * views and evicts their images from the Fresco memory cache. Subclasses supply the data, the tab
 * check, first-show flags, the suppression rule and the anchor and game ids.
 */
package com.tencent.jaltalor.presentation.pendant;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.data.model.home.HomePendant;
import com.tencent.jaltalor.data.repository.HomePendantRepository;
import com.tencent.jaltalor.decorators.fragment.listener.MainLiveTabBackMonitor;
import com.tencent.jaltalor.decorators.fragment.tab.view.IPendantViewController;
import com.tencent.jaltalor.helper.dialog.HomePageDlgManager;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.DataBindingHelperKt;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.presentation.BaseDelegateContext;
import com.tencent.jaltalor.presentation.activity.JumpActivity;
import com.tencent.jaltalor.presentation.activity.MainActivity;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BasePendantViewController implements IPendantViewController {

	// 悬浮挂件显示的时机标志，冷启动
	public static final int Show_Timing_ColdBoot = 1;

	// 悬浮挂件显示的时机标志，回到前台
	public static final int Show_Timing_BackToFront = 2;

	/**
	 * Set in the constructor and used in TAG, as the key for stored full-screen show counts, in
	 * the comparison with "hot" that picks the display path, and in reports.
	 */
	protected String appid;

	/**
	 * Callback taking one pendant; setOnGetPullDownAction stores it in the protected
	 * onGetPullDownAction field.
	 */
	public interface OnGetPullDownAction {
		void get(HomePendant homePendant);
	}

	protected OnGetPullDownAction onGetPullDownAction;

	protected BaseDelegateContext mDelegateContext;

	protected ViewGroup parentLayout;

	protected PendantDialog pendantDialog;

	/**
	 * Built in the constructor from the runtime class name and appid; for a subclass named X with
	 * appid "hot" it is "X-hot".
	 */
	private String TAG = "";
	protected boolean firstResume = true;
	/**
	 * Replaced by each list delivered on the main thread and cleared when a request fails.
	 */
	protected List<HomePendant> cacheHomePendants = new ArrayList<>();
	private HomePendant curShowHomePendant; // 当前fs弹窗展示的挂件
	/**
	 * Set only on the "hot"/MainActivity path, where the pendant is not shown here but kept for
	 * the dialog manager flow.
	 */
	protected HomePendant recommendTabShowHomePendant;

	protected SimpleDraweeView smallPendant;
	protected HomePendant lastSmallHomePendant; // 生成smallPendant用的，hidePendants中做eviction

	private SimpleDraweeView bottomPendantView;
	protected HomePendant lastBottomHomePendant; // 生成bottomPendantView用的，hidePendants中做eviction

	/**
	 * True from the start of a request until its success or error callback runs; a showPendants
	 * call while it is true starts no new request.
	 */
	protected volatile boolean isHandlingLastReq = false;
	/**
	 * Chosen per full-screen pendant in handleShowFsPendant and passed to each PendantDialog at
	 * construction.
	 */
	protected volatile int fsShowTiming = Show_Timing_ColdBoot;
	/**
	 * Written from the background doOnNext and from the main-thread handler, hence atomic;
	 * incremented and saved only after a dialog is shown directly.
	 */
	protected volatile AtomicInteger fsShowCount = new AtomicInteger(0);
	/**
	 * Snapshot of MainLiveTabBackMonitor's last result taken when a request starts, cleared when
	 * it finishes.
	 */
	protected volatile boolean goBackFromMainLiveTab = false;

	/**
	 * One-shot exposure flags, so each view's exposure report is sent at most once per controller
	 * even if hidePendants lets the view be built again.
	 */
	private boolean hasReport = false;
	private boolean bottomPendentHasReport = false;

	/**
	 * Written into the dstUrl of every non-expired pendant as the page_source parameter.
	 */
	public String scene = "";

	public BasePendantViewController(String appid, BaseDelegateContext delegateContext, ViewGroup parent) {
		TAG = getClass().getSimpleName() + "-" + appid;
		this.appid = appid;
		this.mDelegateContext = delegateContext;
		this.parentLayout = parent;
	}

	@Override
	public void setOnGetPullDownAction(OnGetPullDownAction action) {
		this.onGetPullDownAction = action;
	}

	@Override
	public void showPendants() {
		// A call during an in-flight request is not queued; it only runs
		// setRecommendTabPendantEnable and returns.
		if (isHandlingLastReq) {
			setRecommendTabPendantEnable();
			return;
		}
		isHandlingLastReq = true;
		goBackFromMainLiveTab = MainLiveTabBackMonitor.getInstance().getLastResult();

		mDelegateContext.getSubscriptions().add(
				getDataObservable().doOnNext(homePendants -> {
					if (homePendants instanceof List && !Checker.isEmpty(homePendants)) {
						for (HomePendant pendant : homePendants) {
							if (pendant != null && pendant.type == 2) {
								fsShowCount.set(HomePendantRepository.getInstance().getFsShowCount(appid,
										pendant));
							}
						}
					} else {
						setRecommendTabPendantEnable();
					}
				}).subscribeOn(RxSchedulers.lightTask())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(homePendants -> {
									// The flags are reset on every path, including after an
									// OutOfMemoryError while showing, which is caught and answered
									// with hidePendants, so the next showPendants can start.
									if (homePendants instanceof List) {
										cacheHomePendants = homePendants;
										try {
											handleGetPendantSucc(cacheHomePendants);
										} catch (OutOfMemoryError error) {
											GLog.e(TAG, "OOM happened...");
											hidePendants();
											error.printStackTrace();
										}
										goBackFromMainLiveTab = false;
										isHandlingLastReq = false;
									} else {
										goBackFromMainLiveTab = false;
										isHandlingLastReq = false;
										setRecommendTabPendantEnable();
									}
								},
								throwable -> {
									GLog.e(TAG, "get base pendant failed:" + throwable);
									// Dropping the cache on failure keeps a stale list from
									// outliving the error.
									cacheHomePendants.clear();
									setRecommendTabPendantEnable();
									goBackFromMainLiveTab = false;
									isHandlingLastReq = false;
								})
		);
	}

	private void handleGetPendantSucc(List<HomePendant> homePendants) {
		// If the subclass reports that this tab is not current, nothing is shown for the whole
		// list.
		if (!judgeInThisTab()) {
			GLog.i(TAG, "not in this tab");
			setRecommendTabPendantEnable();
			return;
		}
		boolean fsHandled = false;
		for (HomePendant pendant : homePendants) {
			// Compared with showEnd. A pendant whose end is before the server time is skipped, and
			// the recommend-tab state is released for it unless a full-screen pendant was handled.
			long curMills = BaseApplication.getBaseApplication().getServerTime();
			if (pendant.showEnd < curMills) {
				GLog.i(TAG, "pendant out of date:" + pendant);
				if (!fsHandled) {
					setRecommendTabPendantEnable();
				}
				continue;
			}
			// 在跳转链接中带上来源场景
			pendant.dstUrl = StringFormatUtil.urlReplace(pendant.dstUrl, "page_source", scene);
			// Only type 2 is shown. Once one is handled, fsHandled stays true, so an expired
			// pendant later in the list, e.g. [type 2, expired], no longer calls
			// setRecommendTabPendantEnable.
			if (pendant.type == 1) {
				// 该类型暂不展示
			} else if (pendant.type == 2) {
				handleShowFsPendant(pendant);
				fsHandled = true;
			} else if (pendant.type == 3) {
				GLog.e(TAG, "incorrect type!!!");
			}
		}
	}

	/**
	 * Only acts when appid is "hot" and the activity is a MainActivity, passing state 0 to
	 * HomePageDlgManager; otherwise it does nothing.
	 */
	private void setRecommendTabPendantEnable() {
		if (appid.equals("hot") && mDelegateContext != null && mDelegateContext.getActivity() instanceof MainActivity) {
			HomePageDlgManager.updateDlgState("market_activity_dialog", 0,
					(MainActivity) mDelegateContext.getActivity());
		}
	}

	private void handleShowFsPendant(HomePendant homePendant) {
		// Refreshes the stored count before deciding how to show this pendant.
		fsShowCount.set(HomePendantRepository.getInstance().getFsShowCount(appid, homePendant));
		// The first-show flag is consumed here: the first call yields cold boot and clears it, and
		// every later call yields back-to-front.
		if (isFirstShow(homePendant)) {
			setFirstShow(homePendant, false);
			fsShowTiming = Show_Timing_ColdBoot;
		} else {
			fsShowTiming = Show_Timing_BackToFront;
		}
		if (doNotShowFs(homePendant)) {
			setRecommendTabPendantEnable();
			return;
		}
		// On this path the pendant is stashed and state 1 is posted; no dialog is shown and the
		// count is not incremented here.
		if (appid.equals("hot") && mDelegateContext != null && mDelegateContext.getActivity() instanceof MainActivity) {
			recommendTabShowHomePendant = homePendant;
			HomePageDlgManager.updateDlgState("market_activity_dialog", 1,
					(MainActivity) mDelegateContext.getActivity());
		} else {
			// Shown directly; with a stored count of 2, the dialog opens and 3 is saved.
			showFsPendantDialog(homePendant);
			fsShowCount.incrementAndGet();
			HomePendantRepository.getInstance().saveFsShowCount(appid, homePendant,
					fsShowCount.get());
		}
	}

	/**
	 * The dialog is rebuilt because PendantDialog sizes its image only at construction and only in
	 * portrait; it reuses curShowHomePendant and the current fsShowTiming.
	 */
	public void onSwitchOrientation() {
		if (pendantDialog != null && pendantDialog.isShowing()) {
			pendantDialog.dismiss();
			showFsPendantDialog(curShowHomePendant);
		}
	}

	protected void showFsPendantDialog(HomePendant homePendant) {
		// Any dialog still showing is dismissed first, so only one is visible at a time.
		if (pendantDialog != null && pendantDialog.isShowing()) {
			pendantDialog.dismiss();
		}
		curShowHomePendant = homePendant;
		pendantDialog = new PendantDialog(getAnchorId(), getGameId(), appid, mDelegateContext, homePendant,
				fsShowTiming, new PendantDialog.OnActiveCloseListener() {
			@Override
			public void onClose() {
				onActiveClose(homePendant);
			}
		});
		// Every dismissal, whatever its cause, sets HomePageDlgManager's switch flag to true.
		pendantDialog.setOnDismissListener(
				dialogInterface -> {
					HomePageDlgManager.getSwitchFlag().set(true);
				}
		);
		pendantDialog.show();
	}

	/**
	 * Builds the view only while smallPendant is null, so later calls are ignored until
	 * hidePendants clears it. It is 60x90 dp, right-aligned below the navigator with a 15 dp right
	 * margin, and a click jumps to dstUrl and reports.
	 */
	private void handleShowSmallPendant(HomePendant homePendant) {
		if (smallPendant == null) {
			lastSmallHomePendant = homePendant;
			smallPendant = new JaltaLorDraweeView(mDelegateContext.getActivity());
			smallPendant.setTag("sp");
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dp2pxInt(parentLayout.getContext(),
					60.0F), DensityUtil.dp2pxInt(parentLayout.getContext(), 90.0F));
			layoutParams.addRule(RelativeLayout.BELOW, R.id.home_app_navigator);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			layoutParams.rightMargin = DensityUtil.dp2pxInt(parentLayout.getContext(), 15.0F);
			smallPendant.setLayoutParams(layoutParams);
			smallPendant.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
			parentLayout.addView(smallPendant);
			smallPendant.setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							jump(homePendant.dstUrl);
							ReportConfig.newBuilder("10011702").setResourceId("" + homePendant.id)
									.setExt22("ad")
									.setFlagType(11)
									.setContent("" + homePendant.id)
									.setExtras(appid)
									.setAnchorId(getAnchorId())
									.setGameId(getGameId())
									.report();
						}
					}
			);
			DataBindingHelperKt.setImgUrlStr(smallPendant, homePendant.pendantUrl);
			if (!hasReport) {
				hasReport = true;
				ReportConfig.newBuilder("10011701").setResourceId("" + homePendant.id)
						.setExt22("ad")
						.setFlagType(11)
						.setContent("" + homePendant.id)
						.setExtras(appid)
						.setAnchorId(getAnchorId())
						.setGameId(getGameId())
						.report();
			}
		}
	}

	/**
	 * Same single-build rule as the small pendant, but anchored bottom-right with a 59 dp bottom
	 * margin; a click first requires login and starts the login action without jumping if the user
	 * is logged out.
	 */
	private void handleShowBottomPendant(HomePendant homePendant) {
		if (bottomPendantView == null) {
			lastBottomHomePendant = homePendant;
			bottomPendantView = new JaltaLorDraweeView(mDelegateContext.getActivity());
			bottomPendantView.setTag("bp");
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dp2pxInt(parentLayout.getContext(),
					60.0F), DensityUtil.dp2pxInt(parentLayout.getContext(), 90.0F));
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			layoutParams.rightMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 15.0F);
			layoutParams.bottomMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 59.0F);
			bottomPendantView.setLayoutParams(layoutParams);
			bottomPendantView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
			parentLayout.addView(bottomPendantView);
			bottomPendantView.setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (!AccountUtil.isLogin()) {
								AccountUtil.loginAction(mDelegateContext.getActivity());
								return;
							}
							jump(homePendant.dstUrl);
							ReportConfig.newBuilder("32010102").report();
						}
					}
			);
			DataBindingHelperKt.setImgUrlStr(bottomPendantView, homePendant.pendantUrl);
			if (!bottomPendentHasReport) {
				bottomPendentHasReport = true;
				ReportConfig.newBuilder("32010101").report();
			}
		}
	}

	@Override
	public void hidePendants() {
		// Hidden without animation so teardown is immediate.
		if (pendantDialog != null && pendantDialog.isShowing()) {
			pendantDialog.hideFsPendant(false);
		}
		// A view is removed and its image evicted only while it is still a child of parentLayout;
		// nulling the field lets it be built again.
		if (smallPendant != null && parentLayout.indexOfChild(smallPendant) != -1) {
			parentLayout.removeView(smallPendant);
			String url = (lastSmallHomePendant != null ? lastSmallHomePendant.pendantUrl : "");
			if (!TextUtils.isEmpty(url)) {
				JaltaLorFresco.getImagePipeline().evictFromMemoryCache(Uri.parse(url));
			}
			smallPendant = null;
		}
		if (bottomPendantView != null && parentLayout.indexOfChild(bottomPendantView) != -1) {
			parentLayout.removeView(bottomPendantView);
			String url = (lastBottomHomePendant != null ? lastBottomHomePendant.pendantUrl : "");
			if (!TextUtils.isEmpty(url)) {
				JaltaLorFresco.getImagePipeline().evictFromMemoryCache(Uri.parse(url));
			}
			bottomPendantView = null;
		}
	}

	private void jump(String jumpUrl) {
		// Empty or null URLs are ignored.
		if (!TextUtils.isEmpty(jumpUrl)) {
			JumpActivity.doJumpAction(mDelegateContext.getActivity(), jumpUrl, -1);
		}
	}

	protected abstract void onActiveClose(HomePendant homePendant);

	/**
	 * Its emission passes through the doOnNext in showPendants on the light-task scheduler before
	 * reaching the main thread.
	 */
	protected abstract Observable<List<HomePendant>> getDataObservable();

	protected abstract boolean judgeInThisTab();

	/**
	 * Paired with setFirstShow, which handleShowFsPendant calls with false right after this
	 * returns true.
	 */
	protected abstract boolean isFirstShow(HomePendant homePendant);

	protected abstract void setFirstShow(HomePendant homePendant, boolean isFirstShow);

	/**
	 * Returning true skips the dialog and calls setRecommendTabPendantEnable.
	 */
	protected abstract boolean doNotShowFs(HomePendant homePendant);

	protected abstract long getAnchorId();

	protected abstract String getGameId();
}
