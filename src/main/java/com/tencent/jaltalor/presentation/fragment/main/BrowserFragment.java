/*
 * Hosts a web or Weex page for one screen of the app inside a BrowserRootLayout, optionally
 * wrapped in a TitleBar. onCreateView either reuses the existing root or builds a new one: a
 * loading layer, a content container made by createWeexBuilder, and an AnnounceView. The builder's
 * content is added and removed by runnables posted to the UI handler whenever the root reports
 * attach or detach. Lifecycle callbacks go to the builder until destroy() sets mIsDestroyBuilder.
 * The hybrid title-bar callbacks act on titleBar and do nothing when it is null.
 */
package com.tencent.jaltalor.presentation.fragment.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.hybrid.interfaces.HybridUiBaseInterface;
import com.tencent.hybrid.interfaces.HybridUiUtils;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.helper.util.FrescoImageUtil;
import com.tencent.jaltalor.helper.webview.UrlGenerator;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.helper.webview.builder.JaltaLorWebViewBuilder;
import com.tencent.jaltalor.helper.webview.builder.VideoRoomWebViewBuilder;
import com.tencent.jaltalor.helper.webview.extension.IWebBusinessExtension;
import com.tencent.jaltalor.helper.webview.extension.WebDanmakuInterface;
import com.tencent.jaltalor.helper.webview.extension.WebGiftPanelInterface;
import com.tencent.jaltalor.helper.webview.extension.WebVideoRoomViewModelInterface;
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.AppHeader;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.TitleBar;
import com.tencent.jaltalor.presentation.widget.layout.AnnounceView;
import com.tencent.jaltalor.presentation.widget.layout.BrowserRootLayout;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

/**
 * Base fragment that hosts a web or Weex page built by a JaltaLorWebViewBuilder inside a
 * BrowserRootLayout. It acts as its own business, swipe-back and title-bar proxy for the hybrid
 * layer. The root view is kept and reused across view recreation.
 */
public abstract class BrowserFragment extends Fragment implements HybridUiUtils.HybridBusinessProxyInterface,
		HybridUiUtils.HybridSwipeBackInterface, HybridUiUtils.HybridTitleBarInterface, IWebBusinessExtension,
		BrowserRootLayout.ICallback {
	/**
	 * Static bitmask shared by every instance of every subclass: createWeexBuilder ORs in
	 * getReportType(), and onCreateView tests the same bit to decide whether to reuse mRoot.
	 */
	public static int isCachePage = 0;
	protected JaltaLorWebViewBuilder builder = null;
	protected TitleBar titleBar;
	protected View contentLayout;
	/**
	 * Layout params taken from the builder's container when it is created, and reused by
	 * mAttachRunnable each time the content is put back into mBrowserContentRoot.
	 */
	private ViewGroup.LayoutParams mContentParams;
	protected AnnounceView mAnnounceView;
	protected FrameLayout mLoadingContent;
	protected CommonLoadingView mLoadingView;
	/**
	 * Always the BrowserRootLayout itself, whereas mRoot may be the TitleBar wrapper that
	 * onCreateView returns.
	 */
	private ViewGroup mBrowserContentRoot;
	private ViewGroup mRoot;
	protected AppHeader mAppHeader = null;
	/**
	 * Set to true once, by destroy(); the lifecycle forwarding checks it so a torn-down builder is
	 * not started or resumed again.
	 */
	private AtomicBoolean mIsDestroyBuilder = new AtomicBoolean(false);
	/**
	 * getCustomTag() is called from a field initializer, so it runs while BrowserFragment is being
	 * constructed, before subclass instance fields are assigned; ClubFragment returns a static
	 * constant, which is already set at that point.
	 */
	private String sTAG = "Browser" + getCustomTag();

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// These stay 0 and are passed to the builder as 0 when the activity has no intent.
		long webPageClickTime = 0;
		long timeOfClick = 0;
		if (getActivity().getIntent() != null) {
			timeOfClick = getActivity().getIntent().getLongExtra("pageClickTime", 0);
			// pageClickTime is on the uptime clock, so a missing value or one later than the
			// current uptime cannot be a past click and is replaced with now.
			if (timeOfClick == 0 || timeOfClick > SystemClock.uptimeMillis()) {
				timeOfClick = SystemClock.uptimeMillis();
			}
			// This one is wall-clock time (currentTimeMillis), unlike timeOfClick; a missing value
			// becomes the current time.
			webPageClickTime = getActivity().getIntent().getLongExtra("webPageClickTime", 0);
			if (webPageClickTime == 0) {
				webPageClickTime = System.currentTimeMillis();
			}
		}
		// The reuse path runs only when this instance already has a root and its report-type bit
		// is set, e.g. ClubFragment (type 2) after its first build; a report type of 0 never
		// passes, since 0 & mask == 0.
		if (mRoot != null && ((isCachePage & getReportType()) != 0)) {
			NonNetWorkView nonNetView = mRoot.findViewById(R.id.common_non_net_view);
			// The page is refreshed only if the no-network placeholder is showing and the network
			// is now usable.
			if (builder != null && nonNetView != null && nonNetView
					.getVisibility() == View.VISIBLE && NetInfoUtil.isNetSupport(BaseApplication
							.getApplicationContext())) {
				builder.onRefresh();
			}
			// Hook for subclasses when the kept root is returned again.
			onReCreateView();
		} else {
			// The tab widget height is used as the bottom margin of the announce view.
			int navigationHeight = BaseApplication.getApplicationContext().getResources().getDimensionPixelSize(R
					.dimen.tab_widget_height);
			// Loading layer that covers the page while its content is detached from the root.
			mLoadingContent = new FrameLayout(getContext());
			mLoadingContent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
					.LayoutParams.MATCH_PARENT));
			mLoadingView = new CommonLoadingView(getContext());
			mLoadingView.setType(3);
			FrameLayout.LayoutParams loadingParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			loadingParams.gravity = Gravity.CENTER;
			mLoadingView.animatePath();
			mLoadingView.setVisibility(View.VISIBLE);
			mLoadingContent.addView(mLoadingView, loadingParams);
			mLoadingContent.setBackgroundResource(R.color.blank_color);

			final BrowserRootLayout root = new BrowserRootLayout(getContext());
			root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
					.MATCH_PARENT));
			root.addView(mLoadingContent);
			root.callback = this;
			// This call also sets this fragment's bit in isCachePage, so the next onCreateView on
			// this instance takes the reuse branch.
			builder = createWeexBuilder(timeOfClick, webPageClickTime);
			// The container is not added to root here; mAttachRunnable adds it when the root
			// attaches, and only if it has no parent yet.
			contentLayout = builder.mContainer;
			mContentParams = contentLayout.getLayoutParams();
			// The spinner started above is stopped and hidden once the builder exists;
			// onAttachRoot shows it again.
			mLoadingView.resetPath();
			mLoadingView.setVisibility(View.GONE);
			// RelativeLayout params pin the announce view to the bottom, raised by
			// navigationHeight.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			mAnnounceView = new AnnounceView(getContext());
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			params.setMargins(0, 0, 0, navigationHeight);
			mAnnounceView.setLayoutParams(params);
			root.addView(mAnnounceView);
			mAnnounceView.adjustVisible(getAnnounceID());
            builder.getRuleFormUrl();
			// Both refer to the BrowserRootLayout at first; mRoot is replaced by the TitleBar's
			// root when needTitleBar() is true.
			mRoot = root;
			mBrowserContentRoot = root;
			if (needTitleBar()) {
			    //需要titleBar的时候，把root再封装一次到titleBar的布局里面
                titleBar = new TitleBar(getActivity(), root, getTitleParams());
                titleBar.initSystemBarComp();
                mRoot = titleBar.getViewRoot();
            }
		}
		return mRoot;
	}

	protected void onReCreateView() {

	}

	/**
	 * Chooses a URL and/or JS bundle. With Weex allowed and a type set, the WeexConfig gives the
	 * URL and, only when config.type == 1, the bundle. With Weex allowed and no type, getUrl() is
	 * taken as the bundle. Otherwise the URL comes from getUrlByType or getUrl(). For example,
	 * ClubFragment does not allow Weex and uses type "club_index", so it gets a URL by type and
	 * webViewType stays 1.
	 */
	protected JaltaLorWebViewBuilder createWeexBuilder(long timeOfClick, long webPageClickTime) {
		long startCreatePagetime = SystemClock.uptimeMillis();
		String url = "";
		String jsBundle = "";
		if (isAllowWeex()) {
			String type = getUrlType();
			if (!TextUtils.isEmpty(type)) {
				WeexConfig config = WebViewHelper.getInstance().getWeexConfigByType(type,
						getPattern());
				if (config != null) {
					url = config.webUrl == null ? "" : config.webUrl;
					if (config.type == 1) {
						jsBundle = config.jsBundle == null ? "" : config.jsBundle;
					}
				}
			} else {
				jsBundle = getUrl();
			}
		} else {
			String type = getUrlType();
			if (!TextUtils.isEmpty(type)) {
				url = WebViewHelper.getInstance().getUrlByType(type, getPattern());
			} else {
				url = getUrl();
			}

		}
		// Carries the page options to the builder as extras; the isCachePage bit for this report
		// type is set right after this line.
		Intent intent = new Intent();
		// 缓存标记
		isCachePage = isCachePage | getReportType();
		// 优先用 weex
		int webViewType = 1;
		// A non-empty bundle switches webViewType from 1 to 2; the URL can still be added as well.
		if (!TextUtils.isEmpty(jsBundle)) {
			webViewType = 2;
			intent.putExtra("js_bundle", jsBundle);
		}
		if (!TextUtils.isEmpty(url)) {
			// postHandle runs only for a non-empty URL, before UrlGenerator builds the final URL
			// and the loading flag.
			String finalUrl = postHandle(url);
			UrlGenerator generator = new UrlGenerator(finalUrl);
			intent.putExtra("url", generator.generate());
			intent.putExtra("webview_show_loading", generator.checkNeedLoading());
		}
		if (needForceHardLayer()) {
			intent.putExtra("use_hard_layer", true);
		}
		int browserFragmentContentMarginBottom = getContext().getResources().getDimensionPixelSize(R.dimen
				.tab_widget_height);
		FragmentActivity act = getActivity();
		VideoRoomViewModel videoRoomViewModel = null;
		// A VideoRoomViewModel is passed only when the host is a VideoRoomActivity; otherwise the
		// builder gets null.
		if (act instanceof VideoRoomActivity) {
			videoRoomViewModel = ((VideoRoomActivity) act).getVideoModel();
		}
		JaltaLorWebViewBuilder builder = VideoRoomWebViewBuilder.Builder.newBuilder(videoRoomViewModel, act, intent,
				timeOfClick, webPageClickTime,
				startCreatePagetime,
				false, 0, webViewType).
				setType(getReportType()).
				setPage(getUrlType()).
				setContentMarginBottom(browserFragmentContentMarginBottom).
				setOnWeexScrollListener(getWeexScrollListener());
		// The fail URL is set only when a subclass returns a non-empty one.
		String failUrl = getWeexFailUrl();
		if (!TextUtils.isEmpty(failUrl)) {
			builder.setFailUrl(failUrl);
		}
		// The fragment registers itself as the business UI proxy before the page is built.
		builder.setBusinessUiProxy(this);
		builder.build(5);
		return builder;
	}

	//子类可重写，为false时不在onResume/onStart中触发builder
	protected boolean isInVisible() {
		// Gates builder.onStart/onResume only; onPause and onStop are forwarded whatever this
		// returns.
		return true;
	}

	/**
	 * When false, titleBar stays null, so every title-bar callback below does nothing and
	 * getRightText/getRightImage return null.
	 */
	public boolean needTitleBar() {
		return true;
	}

	//是否支持使用WEEX,子类重写
	public boolean isAllowWeex() {
		return false;
	}

	//需要使用 HardLayer 模式
	public boolean needForceHardLayer() {
		return false;
	}

	public JaltaLorWebViewBuilder.OnWeexScrollListener getWeexScrollListener() {
		return null;
	}

	/**
	 * ORed into the shared isCachePage mask and tested with AND, so subclasses that share a bit
	 * also share the reuse decision.
	 */
	public abstract int getReportType();

	/**
	 * Passed to AnnounceView.adjustVisible when the view is first built.
	 */
	public abstract int getAnnounceID();

	/**
	 * An empty value makes createWeexBuilder fall back to getUrl().
	 */
	public abstract String getUrlType();

	@NotNull
	public String getUrl() {
		return "";
	}

	@NotNull
	public abstract String getCustomTag();

	@NotNull
	public abstract Bundle getTitleParams();

	public String getWeexFailUrl() {
		return "";
	}

	/**
	 * Hook applied to the chosen URL before UrlGenerator; the default returns it unchanged.
	 */
	protected String postHandle(String url) {
		return url;
	}

	/**
	 * Passed to WebViewHelper with the type lookup; null by default.
	 */
	public ArrayList<WebViewHelper.MatcherPattern> getPattern() {
		return null;
	}

	/**
	 * Only the title bar is stopped; the builder and the root views are kept so a later
	 * onCreateView can reuse them.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (titleBar != null) {
			titleBar.onStop();
		}
	}

    /**
     * Unlike onResume, this resumes the builder without checking mIsDestroyBuilder or
     * isInVisible(), and only when refresh is true.
     */
    public void refreshFragmentBuilder(boolean refresh){
        GLog.i(sTAG, "refresh = " + refresh);
        try{
            if (builder != null){
                if (refresh){
                    builder.onResume();
                }
            }
        }catch (Exception e){
            GLog.e(sTAG, "refresh exception:" + e.getMessage());
        }
    }

	@Override
	public void onResume() {
		GLog.i(sTAG, "onResume");
		try {
			super.onResume();
			if (titleBar != null) {
				titleBar.onResume();
			}
			// The builder is resumed, and announce visibility updated, only while it is not
			// destroyed and isInVisible() holds.
			if (builder != null && !mIsDestroyBuilder.get() && isInVisible()) {
				builder.onResume();
				if (mAnnounceView != null) {
					mAnnounceView.updateVisible();
				}
			}
			if (mAppHeader != null) {
				mAppHeader.onResume();
			}
		} catch (Exception e) {
			e.printStackTrace();
			GLog.e(sTAG, "onResume exception:" + e.getMessage());
		}
	}

	@Override
	public void onConfigurationChanged(@NonNull Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		//处于magic window时通知web重新加载，重新计算布局
		if (builder != null && DeviceInfoUtil.isInMagicWindow(BaseApplication.getApplicationContext())) {
			builder.reload();
		}
	}

	@Override
	public void onAttachRoot() {
		// A pending detach is cancelled first, so a quick detach-then-attach pair cannot remove
		// content that was just re-added.
		ThreadManager.getUIHandler().removeCallbacks(mDettachRunnable);
		ThreadManager.getUIHandler().post(mAttachRunnable);
		if (mLoadingView != null) {
			mLoadingView.animatePath();
			mLoadingView.setVisibility(View.VISIBLE);
			mLoadingContent.setVisibility(View.VISIBLE);
		}
	}

	private Runnable mAttachRunnable = new Runnable() {
		@Override
		public void run() {
			// Re-adds the content only if it has no parent, because adding a View that already has
			// a parent throws IllegalStateException.
			if (mBrowserContentRoot != null && contentLayout != null && mContentParams != null) {
				if (contentLayout.getParent() == null) {
					mBrowserContentRoot.addView(contentLayout, mContentParams);
					if (mLoadingView != null) {
						mLoadingView.resetPath();
						mLoadingView.setVisibility(View.GONE);
						mLoadingContent.setVisibility(View.GONE);
					}
				}
			}
		}
	};

	@Override
	public void onDetachRoot() {
		// A pending attach is cancelled so it cannot re-add the content after this detach.
		ThreadManager.getUIHandler().removeCallbacks(mAttachRunnable);
		if (mLoadingContent != null) {
			// 分离期间显示loading层
			mLoadingContent.setVisibility(View.VISIBLE);
		}
		ThreadManager.getUIHandler().post(mDettachRunnable);
	}

	private Runnable mDettachRunnable = new Runnable() {
		@Override
		public void run() {
			// Removes the content from whatever ViewGroup holds it, not only from
			// mBrowserContentRoot.
			if (contentLayout != null && contentLayout.getParent() instanceof ViewGroup) {
				((ViewGroup) contentLayout.getParent()).removeView(contentLayout);
			}
			// Only the spinner is hidden; mLoadingContent stays visible until the next attach
			// runs.
			if (mLoadingView != null) {
				mLoadingView.resetPath();
				mLoadingView.setVisibility(View.GONE);
			}
		}
	};

	/**
	 * 是否需要在onDestroy时手动回收builder
	 */
	protected boolean destroyBuilder() {
		// Returning false keeps the builder alive past onDestroy, until doOnFragmentDestroy() is
		// called.
		return true;
	}

	@Override
	public void onDestroy() {
		GLog.i(sTAG, "onDestroy");
		try {
			super.onDestroy();
			if (destroyBuilder()) {
				destroy();
			}
		} catch (Exception e) {
			e.printStackTrace();
			GLog.e(sTAG, "onDestroy exception:" + e.getMessage());
		}
	}

	/**
	 * 手动回收builder
	 */
	protected void destroy() {
		GLog.i(sTAG, "destroy");
		try {
			// compareAndSet lets builder and announce teardown run at most once, even when both
			// onDestroy and doOnFragmentDestroy call this; the steps after the try block run on
			// every call.
			if (mIsDestroyBuilder.compareAndSet(false, true)) {
				if (builder != null) {
					builder.onDestroy();
				}
				if (mAnnounceView != null) {
					mAnnounceView.destroy();
				}
			}
		} catch (Exception e) {
			GLog.e(sTAG, "destroy exception:" + e.getMessage());
		}
		// Pending attach and detach runnables are cancelled so they do not touch the views after
		// teardown.
		ThreadManager.getUIHandler().removeCallbacks(mAttachRunnable);
		ThreadManager.getUIHandler().removeCallbacks(mDettachRunnable);
		if (mLoadingView != null) {
			mLoadingView.resetPath();
			mLoadingView.setVisibility(View.GONE);
		}
	}

	/**
	 * 主动销毁builder
	 */
	public void doOnFragmentDestroy() {
		destroy();
	}

	@Override
	public void onStart() {
		super.onStart();
		try {
			// Same gating as onResume: skipped once destroyed or when isInVisible() is false.
			if (this.builder != null && !mIsDestroyBuilder.get() && isInVisible()) {
				this.builder.onStart();
			}
			if (mAppHeader != null) {
				mAppHeader.onStart();
			}
		} catch (Exception e) {
			e.printStackTrace();
			GLog.e(sTAG, "onStart exception:" + e.getMessage());
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		GLog.i(sTAG, "onStop");
		try {
			if (titleBar != null) {
				titleBar.onStop();
			}
			// Forwarded whatever isInVisible() returns; only the destroyed flag is checked.
			if (builder != null && !mIsDestroyBuilder.get()) {
				builder.onStop();
			}
			if (mAppHeader != null) {
				mAppHeader.onStop();
			}
		} catch (Exception e) {
			e.printStackTrace();
			GLog.e(sTAG, "onStop exception:" + e.getMessage());
		}
	}

	@Override
	public void onPause() {
		GLog.i(sTAG, "onPause");
		try {
			super.onPause();
			if (builder != null && !mIsDestroyBuilder.get()) {
				builder.onPause();
			}
		} catch (Exception e) {
			e.printStackTrace();
			GLog.e(sTAG, "onPause exception:" + e.getMessage());
		}
	}

	/**
	 * Sets both the title-bar background and the status colour, whereas setTitleBgColor sets only
	 * the background.
	 */
	@Override
	public void setBackgroundColor(int color) {
		if (titleBar != null) {
			titleBar.setBackgroundColor(color);
			titleBar.setStatusColor(color);
		}
	}

	@Override
	public void setStatusBarColor(int color) {
	}

	@Override
	public void setButtonColor(int color) {
	}

	@Override
	public void setTitleText(String text) {
		if (titleBar != null) {
			titleBar.setTitle(text);
		}
	}

	@Override
	public void resetTitleColor() {
		if (titleBar != null) {
			titleBar.resetTitleColor();
		}
	}

	@Override
	public void setTitleColor(int str) {
		if (titleBar != null) {
			titleBar.setTitleColor(str);
		}
	}

	@Override
	public void setTitleBgColor(int str) {
		if (titleBar != null) {
			titleBar.setBackgroundColor(str);
		}
	}

	@Override
	public void setLeftButton(String icon, View.OnClickListener clickListener) {
		// The text is set only for a non-empty icon, but the listener is always set, even when it
		// is null.
		if (titleBar != null) {
			if (!TextUtils.isEmpty(icon)) {
				titleBar.setLeftText(icon);
			}
			titleBar.setLeftListener(clickListener);
		}
	}

	@Override
	public void setLeftButton(String text, String type, Boolean isMoveRight) {
	}

	@SuppressLint("CheckResult")
	@Override
	public void setRightButton(String rightType, String rightText, String rightDesc, Boolean enable,
			int rightFlag, int rightTipFlag, String rightIconUrl, View.OnClickListener clickListener) {
		// Returns early when there is no title bar or its right side is disabled.
		if (titleBar == null) {
			return;
		}
		// 如果不可用，直接返回
		if (!titleBar.isRightEnable()) {
			return;
		}
		//先赋值顶部导航栏右侧文字
		if (!TextUtils.isEmpty(rightText)) {
			// The listener is attached to the right text only when text is given.
			titleBar.setRightText(rightText);
			if (clickListener != null) {
				titleBar.setRightListener(clickListener);
			}
		}
		// The activity is needed for the content-description strings; without one, the method
		// stops after the text.
		Activity activity = getActivity();
		if (activity == null) {
			return;
		}
		// Maps rightFlag to an icon: values 1-5 and 7-9 set a drawable and description; 0, 6 and
		// any other value hide the image.
		switch (rightFlag) {
			case 1:
				titleBar.setRightImgRes(R.drawable.icon_edit);
				titleBar.getRightImg().setContentDescription(activity.getString(R.string.for_edit));
				if (clickListener != null) {
					titleBar.getRightImg().setOnClickListener(clickListener);
				}
				break;
			case 2:
				titleBar.setRightImgRes(R.drawable.qb_troop_notice_del);
				titleBar.getRightImg().setContentDescription(activity.getString(R.string.for_delete));
				if (clickListener != null) {
					titleBar.getRightImg().setOnClickListener(clickListener);
				}
				break;
			case 3:
				titleBar.setRightImgRes(R.drawable.header_btn_more);
				titleBar.getRightImg().setContentDescription(activity.getString(R.string.for_more));
				if (clickListener != null) {
					titleBar.getRightImg().setOnClickListener(clickListener);
				}
				break;
			case 4:
				titleBar.setRightImgRes(R.drawable.icon_share);
				titleBar.getRightImg().setContentDescription(activity.getString(R.string.for_share));
				if (clickListener != null) {
					titleBar.getRightImg().setOnClickListener(clickListener);
				}
				break;
			case 5:
				// The drawable is cast to AnimationDrawable and started, so this resource must be
				// an animation list.
				titleBar.setRightImgRes(R.drawable.qb_troop_upload_animation_list);
				titleBar.getRightImg().setContentDescription(activity.getString(R.string.for_upload));
				((AnimationDrawable) titleBar.getRightImg().getDrawable()).start();
				if (clickListener != null) {
					titleBar.getRightImg().setOnClickListener(clickListener);
				}
				break;
			case 7:
				titleBar.setRightImgRes(R.drawable.qb_group_troop_bar_pulish_add_btn);
				titleBar.getRightImg().setContentDescription(activity.getString(R.string.for_add));
				if (clickListener != null) {
					titleBar.getRightImg().setOnClickListener(clickListener);
				}
				break;
			case 8:
				titleBar.setRightImgRes(R.drawable.skin_header_icon_single_selector);
				titleBar.getRightImg().setContentDescription(activity.getString(R.string.for_add));
				if (clickListener != null) {
					titleBar.getRightImg().setOnClickListener(clickListener);
				}
				break;
			case 9:
				titleBar.setRightImgRes(R.drawable.browser_icon_search);
				titleBar.getRightImg().setContentDescription(activity.getString(R.string.for_search));
				if (clickListener != null) {
					titleBar.getRightImg().setOnClickListener(clickListener);
				}
				break;
			default:
				titleBar.getRightImg().setVisibility(View.GONE);
				break;

		}
		//设置右上角图标
		ImageView cornerIcon = titleBar.getRightCornerIcon();
		// Any non-zero rightTipFlag first makes the corner icon visible; only 6 keeps it visible
		// with the upload-error image, e.g. 3 hides it again. The icon is created on first use,
		// aligned to the right image's top-right corner.
		if (rightTipFlag != 0) {
			if (cornerIcon == null) {
				cornerIcon = new ImageView(getContext());
				RelativeLayout rightLayout = titleBar.getRightLayout();
				if (rightLayout != null) {
					RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout
							.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, R.id.ivTitleBtnRightImage);
					layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.ivTitleBtnRightImage);
					layoutParams.setMargins(0, 0, 0, 0);
					cornerIcon.setLayoutParams(layoutParams);
					rightLayout.addView(cornerIcon);
				}
			}
			cornerIcon.setVisibility(View.VISIBLE);
			if (rightTipFlag != 6) {
				cornerIcon.setVisibility(View.GONE);
			} else {
				//上传出错
				cornerIcon.setImageResource(R.drawable.qb_troop_bar_upload_error);
			}
		} else if (cornerIcon != null) {
			cornerIcon.setVisibility(View.GONE);
		}

		// The remote icon loads asynchronously and, when it arrives, replaces the image chosen by
		// the rightFlag switch; a failure is only logged.
		if (!TextUtils.isEmpty(rightIconUrl)) {
			if (clickListener != null) {
				titleBar.setRightImgListener(clickListener);
			}
			FrescoImageUtil.getDrawable(rightIconUrl)
					.subscribe(new Consumer<Drawable>() {
						@Override
						public void accept(Drawable drawable) throws Exception {
							titleBar.setRightImgDrawable(drawable);
						}
					}, new Consumer<Throwable>() {
						@Override
						public void accept(Throwable throwable) throws Exception {
							GLog.e("BrowserFragment", "error:" + throwable.getLocalizedMessage());
						}
					});
		}
	}

	@Override
	public void setWebViewPermitPullToRefresh(boolean isPermit) {

	}

	/**
	 * The fragment itself serves as the business-extension, swipe-back and title-bar
	 * implementation.
	 */
	@Override
	public HybridUiBaseInterface getBusinessExtensionImpl() {
		return this;
	}

	@Override
	public HybridUiUtils.HybridSwipeBackInterface getSwipeBackImpl() {
		return this;
	}

	@Override
	public HybridUiUtils.HybridTitleBarInterface getTitleBarImpl() {
		return this;
	}

	/**
	 * This base class supplies no video-room, danmaku or gift-panel implementation.
	 */
	@Override
	public WebVideoRoomViewModelInterface getVideoRoomViewModelImpl() {
		return null;
	}

	@Override
	public WebDanmakuInterface getDanmakuImpl() {
		return null;
	}

	@Override
	public WebGiftPanelInterface getGiftPanelImpl() {
		return null;
	}

	@Override
	public TextView getRightText() {
		if (titleBar != null) {
			return titleBar.getRightTV();
		}
		return null;
	}

	@Override
	public ImageView getRightImage() {
		if (titleBar != null) {
			return titleBar.getRightImg();
		}
		return null;
	}

	@Override
	public void popBack(String url) {
		Activity activity = getActivity();
		if (activity != null) {
			activity.finish();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		// Results are passed on to the builder so the hosted page can receive them.
		super.onActivityResult(requestCode, resultCode, data);
		if (builder != null) {
			builder.onActivityResult(requestCode, resultCode, data);
		}
	}
}
