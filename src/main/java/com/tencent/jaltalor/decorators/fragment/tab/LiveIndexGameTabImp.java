/*
 * Runs one game tab of the live index screen: a SecondaryContentView inside a
 * FragmentCommonLayout, holding a second-level ViewPager of live and video pages, two tag strips,
 * banners and floating buttons. Every request goes through the shared LiveGameDataLoader with an
 * integer getDataType (3 whole page, 1 live list, 2 video list by app, 4 video tag list, 5 video
 * list by tag). Results come back through loadFinish or loadError, are cached in LiveDataManager
 * and pushed into the pager adapter. Instances are reused: recycle saves and clears state,
 * onPreload fills the tab through reset plus a type-3 load, and onReuse rebuilds it from a
 * PageGameCache. Tapping the selected live tag again first collapses the app bar, and
 * onOffsetChanged then opens a tag selector popup.
 */
package com.tencent.jaltalor.decorators.fragment.tab;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Observable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.tencent.jaltalor.BaseFragmentDecorator;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.data.model.basevideo.VodTagData;
import com.tencent.jaltalor.data.model.reward.GameReward;
import com.tencent.jaltalor.data.model.reward.GameRewardItem;
import com.tencent.jaltalor.data.model.video.recomm.tagconfigure.TagConigureInfo;
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl;
import com.tencent.jaltalor.decorators.fragment.FragmentTabDecorator;
import com.tencent.jaltalor.decorators.fragment.listener.DataLoadCallback;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.LiveTagAdapter;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.TabPagerAdapter;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.VideoTagAdapter;
import com.tencent.jaltalor.decorators.fragment.tab.cache.LiveTabData;
import com.tencent.jaltalor.decorators.fragment.tab.cache.PageGameCache;
import com.tencent.jaltalor.decorators.fragment.tab.cache.PendantViewControllerFactory;
import com.tencent.jaltalor.decorators.fragment.tab.cache.VideoTabData;
import com.tencent.jaltalor.decorators.fragment.tab.data.IndexPageData;
import com.tencent.jaltalor.decorators.fragment.tab.fragment.IndexVideoFragment;
import com.tencent.jaltalor.decorators.fragment.tab.fragment.viewmodel.StartLiveFloatButtonViewModel;
import com.tencent.jaltalor.decorators.fragment.tab.livedataloader.LiveGameDataLoader;
import com.tencent.jaltalor.decorators.fragment.tab.view.CommonTagView;
import com.tencent.jaltalor.decorators.fragment.tab.view.IPendantViewController;
import com.tencent.jaltalor.decorators.fragment.tab.view.SecondaryContentView;
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager;
import com.tencent.jaltalor.domain.interactor.video.recommand.GetTagConfigure;
import com.tencent.jaltalor.helper.manager.LiveDataManager;
import com.tencent.jaltalor.helper.rxevent.HidePanelEvent;
import com.tencent.jaltalor.helper.rxevent.LiveNotificationEvent;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.fragment.delegate.FragmentDelegateContext;
import com.tencent.jaltalor.presentation.pendant.BasePendantViewController;
import com.tencent.jaltalor.presentation.widget.AtmosphereStyle;
import com.tencent.jaltalor.presentation.widget.banner.Banner;
import com.tencent.jaltalor.presentation.widget.layout.FragmentCommonLayout;
import com.tencent.jaltalor.presentation.widget.layout.Indicator;
import com.tencent.jaltalor.presentation.widget.tag.TagSelectorPopupWindow;
import com.tencent.jaltalor.presentation.widget.tag.TagSelectorWithOneLevelPopWindow;
import com.tencent.jaltalor.presentation.widget.tag.TagSelectorWithTwoLevelPopWindow;
import com.tencent.jaltalor.presentation.widget.tag.data.SecondLevelTagData;
import com.tencent.jaltalor.presentation.widget.video.index.OnGetTabListCallback;
import com.tencent.jaltalor.presentation.widget.video.index.data.GameVideoData;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelLiveData;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelOtherData;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelTabData;
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabItem;
import com.tencent.jaltalor.reddot.IRedDotView;
import com.tencent.jaltalor.reddot.RedDotManager;
import com.tencent.jaltalor.reddot.RedDotUtils;
import com.tencent.jaltalor.reddot.SuperRedDotView;
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.UploadFloatButtonViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 直播页游戏tab实现
 */
public class LiveIndexGameTabImp implements android.view.View.OnTouchListener, AppBarLayout.OnOffsetChangedListener,
    DataLoadCallback, ILiveIndexTab, FragmentCommonLayout.FragmentCommonAdapter, OnGetTabListCallback {

  private static final String TAG = "LiveIndexGameTabImp";
  /**
   * Minimum gap in milliseconds between the tag popup closing and a new open. For example, a
   * dismissal at 1000 ms followed by a tap at 1100 ms gives 100, which is not above 150, so the
   * popup stays closed; a tap at 1200 ms opens it.
   */
  public static final long SHOW_INTERVAL = 150L;
  /**
   * Only stored and returned through setNeedLayout and needLayout; nothing in this class reads it.
   */
  public boolean needLayout;
  protected SecondaryContentView mContentView;
  /**
   * Real adapter for the live and video sub-pages. recycle swaps it out for DEFAULT_PAGER_ADAPTER,
   * and restoreFromPoll puts it back on the pager.
   */
  public TabPagerAdapter mPagerAdapter;
  /**
   * Top-level tab this instance currently shows. Its tabId is compared with the param_tabid of
   * each result so that responses for another tab are not drawn here.
   */
  public TopGameTabItem mTabItem;
  /**
   * Loader singleton shared by all tab instances, which is why every result Bundle carries
   * param_tabid.
   */
  private LiveGameDataLoader mDataLoader;
  private BaseFragmentDecorator mDecorator;
  private FragmentDelegateContext delegateContext;
  private FragmentCommonLayout mCommonLayout;
  /**
   * Copied from the tab item's tabId in reset and onRestoreInstanceState. It is passed as the game
   * id to every loader call and report.
   */
  private String mAppId;
  /**
   * True between recycle and the next reset or onRestoreInstanceState; exposed through isRecycle.
   */
  private boolean mIsRecycled = false;
  private LiveTagAdapter mLiveTagAdapter;
  private VideoTagAdapter mVideoTagAdapter;
  /**
   * Tag id sent with live requests. 0 selects the default tag; for a tag with children it holds
   * the chosen leaf's id rather than the parent's.
   */
  private int mLiveTagId;
  /**
   * One-shot sub tag. Loads of type 3 and 1 clear it right after sending, so it applies only to
   * the next request.
   */
  private String mSubTagId;
  /**
   * Video tag last picked in the video strip; only type-5 loads read it.
   */
  private int mVideoTagId;
  // 当前选中的是哪个tab
  private int mPagerTab;
  /**
   * These three lists are filled together by setIndicatorData in data order, so index i describes
   * sub-page i. In mTabTypeList, type 0 is treated as the live page and type 1 as the video page.
   */
  private List<String> mTabSpecs = new ArrayList<>();
  private List<Integer> mTabTypeList = new ArrayList<>();
  private List<SecondLevelTabData.SecondLevelTabDetail> mTabDetailList = new ArrayList<>();
  /**
   * Reward data from the last full load or cache. onResume reports the gid of its first item when
   * it has items.
   */
  private GameReward gameReward;
  // 是否由直播tag的点击发起请求
  private boolean requestFromClick = false;
  /**
   * source, latitude, longitude and cityCode come from the tab item and are forwarded unchanged to
   * every live and whole-page request.
   */
  private int source;
  private String latitude;
  private String longitude;
  private int cityCode;
  // indicator的红点列表
  private List<IRedDotView> mIndicatorRedDotViews = new ArrayList<>();
  // indicator页位置到红点列表下标的映射
  private SparseArray<Integer> mIndicatorRedDotIndex = new SparseArray<>();
  /**
   * Holds the event-bus and tag-config subscriptions. It is cleared only in onDestroy.
   */
  private CompositeDisposable mCompositeDisposables = new CompositeDisposable();
  /**
   * Set by the type-5 load from the tag's activity config. It is only written here.
   */
  private boolean hasAct = false;

  // 是否已吊起弹窗(由于appbarlayout的展开会逐个回调offset，只弹一次即可)
  private boolean hasShowedPopupView = false;
  /**
   * Wall-clock milliseconds of the last popup dismissal and the last repeat tap; their difference
   * is checked against SHOW_INTERVAL.
   */
  private long mPopupViewDismissTime;
  private long mPopupViewShowTime;
  // appbarlayout滑动距离总和
  private int sumAppbarLayoutOffset = 0;

  // tag弹窗
  private TagSelectorPopupWindow mLastTagPopupWindow;
  /**
   * Stored by expandTagSelection so that onOffsetChanged, which runs later, knows where to anchor
   * the popup. onScrollChanged also uses it to move the popup arrow.
   */
  private View mSelectTagItemView; // 选择器所在直播/视频tag的子item，用于弹窗定位
  private SecondLevelTagData.SecondLevelTagItem mItem; // 包含层级信息的tag对象

  // 投稿入口悬浮球
  private UploadFloatButtonViewModel mUploadButtonViewModel = null;
  // 直播入口悬浮球
  private StartLiveFloatButtonViewModel mStartLiveViewModel = null;
  /**
   * Replaced by the cached style on restore, or by a non-null style from a full load.
   * notifyAtmosphereStyle hands it to the decorators.
   */
  private AtmosphereStyle mAtmosphereStyle = new AtmosphereStyle();
  // 直播tag数据
  private SecondLevelTagData mLiveTagData;
  /**
   * Placeholder adapter on the same child fragment manager. It is set on the pager while the
   * instance is recycled, in place of mPagerAdapter.
   */
  private TabPagerAdapter DEFAULT_PAGER_ADAPTER;
  /**
   * Created by showPendents and hidden in onStop. It stays null until showPendents runs.
   */
  private IPendantViewController pendantViewController;

  /**
   * delegateContext and mDecorator must be assigned before initView, because initView reads both
   * of them to build views and adapters.
   */
  public LiveIndexGameTabImp(FragmentDelegateContext delegate, BaseFragmentDecorator decorator) {
    super();
    this.delegateContext = delegate;
    mDecorator = decorator;
    mDataLoader = LiveGameDataLoader.getInstance();
    initView();
    GLog.i(TAG, "create new tab impl hashCode=" + hashCode());
  }

  public FragmentCommonLayout getCommonLayout() {
    return mCommonLayout;
  }

  public SecondaryContentView getContentView() {
    return mContentView;
  }

  public String getAppId() {
    return mAppId;
  }

  /**
   * Pushes the current style to the decorators. initLiveOrAllUI does the same thing after a full
   * load.
   */
  public void notifyAtmosphereStyle() {
    delegateContext.getDecorators().notifyAtmosphereStyle(this, mAtmosphereStyle);
  }

  public int getPagerTab() {
    return mPagerTab;
  }

  /**
   * Falls back to 0 when mPagerTab is outside the type list. For example, an empty list after
   * reset(null data) reports the live type.
   */
  public int getCurrentTabType() {
    if (mPagerTab >= mTabTypeList.size()) {
      return 0;
    }
    return mTabTypeList.get(mPagerTab);
  }

  /**
   * Builds the whole view tree once per instance, wiring tag strips, indicator and pager. It casts
   * mDecorator to FragmentTabDecorator, so any other decorator type fails here.
   */
  private void initView() {
    mContentView = new SecondaryContentView(delegateContext.getActivity());
    mContentView.getSearchView().setVisibility(View.GONE);
    // Each instance gives its ViewPager a distinct id taken from its hash code, so several tab
    // instances in one hierarchy do not share a pager id.
    mContentView.getTabPager().setId(hashCode());
    if (mContentView.getBannerView() != null) {
      if (mDecorator != null) {
        // The banner click hook is installed only when the decorator implements
        // Banner.BannerClickHook; otherwise banners keep their default click handling.
        if (mDecorator instanceof Banner.BannerClickHook) {
          mContentView.getBannerView().setClickHook((Banner.BannerClickHook) mDecorator);
        }
      }
    }

    mCommonLayout = new FragmentCommonLayout(delegateContext.getActivity(), delegateContext.getRefreshType());
    mCommonLayout.setBackgroundResource(R.color.common_content_bg_color);
    mCommonLayout.setNeedPullDownFresh(false);
    mCommonLayout.setRefreshHeaderBgRes(R.color.blank_color);
    // Keeps 60 dp of refresh header visible while loading, converted to pixels for the current
    // density.
    mCommonLayout.setOffsetToKeepHeaderWhileLoading(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 60));
    // Through this adapter the layout calls back generateChildView, updateData and onNonNetClick
    // on this class.
    mCommonLayout.setAdapter(this);
    mCommonLayout.reset();
    // Content stays hidden until data arrives; initLiveOrAllUI, initVideoUI or
    // onRestoreInstanceState make it visible.
    mCommonLayout.changeContentViewVisible(false);

    // LiveTagAdapter and VideoTagAdapter are both created with the argument 1 and are refilled
    // from loads or cache.
    mLiveTagAdapter = new LiveTagAdapter(1);
    mContentView.getLiveTagsView().setAdapter(mLiveTagAdapter);
    mContentView.getLiveTagsView().setOnTagStateChangeListener(new CommonTagView.TagStateChangeListener() {

      @Override
      public void onScrollChanged() {
        // 弹窗显示时跟随所选tag移动弹窗锚点
        if (mSelectTagItemView != null && mLastTagPopupWindow != null && mLastTagPopupWindow.isShowing()) {
          // Recomputes the anchor's screen x on each strip scroll. A non-positive x, when the tag
          // has scrolled off the left edge, leaves the popup arrow where it was.
          int[] location = new int[2];
          mSelectTagItemView.getLocationOnScreen(location);
          if (location[0] > 0) {
            mLastTagPopupWindow
                .updateAnchorPosX(location[0] + mSelectTagItemView.getWidth() / 2);
          }
        }
      }

      @Override
      public void onScrollUp() {
        // Reported when the live tag strip scrolls up, with the current tab id as content, or an
        // empty string before any tab is set.
        ReportConfig.newBuilder("10040112")
            .setAlgorithmId(LiveRepositoryImpl.getInstance().getAlgoId())
            .setContent(mTabItem != null ? mTabItem.tabId : "").setGameId(mAppId).report();
      }

      @Override
      public void onItemSelected(View view, int position, int currentSelectedPosition) {

        // Clears the tag's red dot before anything else, so it is cleared for repeat taps as well.
        IRedDotView redDotView = mLiveTagAdapter.getRedDotViewByPosition(position);
        RedDotUtils.INSTANCE.clickRedDot(redDotView);

        SecondLevelTagData.SecondLevelTagItem item = mLiveTagAdapter.getItemByPosition(position);
        // Marks the coming load as user driven, which stops onReceiveAllData from resetting to the
        // default tag and skips the tag correction in initLiveOrAllUI.
        requestFromClick = true;
        // Tapping the already selected tag does not reload; it toggles the child tag popup
        // instead.
        if (position == currentSelectedPosition) {
          onTagItemRepeatToggle(view, position, item);
        } else {
          if (item != null) {
            // The extra position report fires only for the "allhot" app id and sends the tag id
            // selected before this tap.
            if ("allhot".equals(mAppId)) {
              ReportConfig.newBuilder("10000302001").setPosition(String.valueOf(mLiveTagId)).report();
            }

            ReportConfig.newBuilder("10040111")
                .setAlgorithmId(LiveRepositoryImpl.getInstance().getAlgoId())
                .setResourceId(String.valueOf(mLiveTagId)).setExt22("ad").setFlagType(9)
                .setContent(mAppId).setGameId(mAppId).report();

            // For a tag with children, a selectedLeafTagId of 0 means no leaf was chosen, so the
            // default leaf is loaded. For example, with selectedLeafTagId 0 and a default leaf id
            // of 12, mLiveTagId becomes 12 and a live-only reload starts.
            if (item.getMaxLeafLevel() > 0) {
              mLiveTagId = (item.selectedLeafTagId == 0 ? item.getDefaultLeaf().tagId : item.selectedLeafTagId);
              getDataList(1);
              SecondLevelTagData.SecondLevelTagItem secondLevelTagItem =
                  item.selectedLeafTagId != 0 ? item.getDefaultLeaf() : item.getChildByTagId(item.selectedLeafTagId);
              // When the child lookup returns null, the default leaf is used instead and its id is
              // reported.
              if (secondLevelTagItem == null) {
                secondLevelTagItem = item.getDefaultLeaf();
                ReportConfig.newBuilder("21100102").setPosition(secondLevelTagItem.tagIdStr).report();
              }
            } else {
              // A tag without children still loads through its default leaf's id rather than its
              // own.
              mLiveTagId = item.getDefaultLeaf().tagId;
              getDataList(1);
            }
          }
        }
        if (item != null) {
          // Sent for every tap with a non-null item, repeat taps included.
          ReportConfig.newBuilder("240061020010")
              .setPosition(item.tagName).setGameId(mAppId).report();
        }
      }

    });

    mVideoTagAdapter = new VideoTagAdapter(1);
    mContentView.getVideoTagsView().setAdapter(mVideoTagAdapter);
    mContentView.getVideoTagsView().setOnTagStateChangeListener(new CommonTagView.TagStateChangeListener() {
      @Override
      public void onScrollUp() {
        // Reported when the video tag strip scrolls up. The video strip does nothing on scroll
        // changes because it has no popup to follow.
        ReportConfig.newBuilder("10011511")
            .setAlgorithmId(LiveRepositoryImpl.getInstance().getAlgoId())
            .setContent(mTabItem != null ? mTabItem.tabId : "").setGameId(mAppId).report();
      }

      @Override
      public void onScrollChanged() {
      }

      @Override
      public void onItemSelected(View view, int position, int currentSelectedPosition) {

        IRedDotView redDotView = mVideoTagAdapter.getRedDotViewByPosition(position);
        RedDotUtils.INSTANCE.clickRedDot(redDotView);

        // Reselecting the current video tag only clears the red dot; a new tag starts a type-5
        // load, which first fetches the tag's activity config.
        if (position != currentSelectedPosition) {
          mVideoTagId = mVideoTagAdapter.getTagIdByPosition(position);
          ReportConfig.newBuilder("10011510")
              .setAlgorithmId(LiveRepositoryImpl.getInstance().getAlgoId())
              .setContent(mTabItem != null ? mTabItem.tabId : "").setGameId(mAppId).report();
          getDataList(5);
        }
      }
    });

    // Binds the indicator to this instance's pager, starting at page 0.
    mContentView.getTabIndicator().setViewPager(mContentView.getTabPager(), 0);
    mContentView.getTabIndicator().setPageTitleListener(new Indicator.PageTitleListener() {

      @Override
      public void onHighLight(int paramInt, View titleView, int selectedColor) {
        if (titleView != null) {
          BaseTextView title = titleView.findViewById(R.id.secondary_indicator_text);
          title.setTextColor(selectedColor);
        }
      }

      @Override
      public void onReset(int paramInt, View titleView, int defaultColor) {
        if (titleView != null) {
          BaseTextView title = titleView.findViewById(R.id.secondary_indicator_text);
          title.setTextColor(defaultColor);
        }
      }

      @Override
      public View generateTitle(int index, String title, int defaultColor) {
        return generateIndicatorItemView(index, title, defaultColor);
      }

      @Override
      public View generateSplitter(int paramInt) {
        // Returning null gives no splitter view between indicator titles.
        return null;
      }
    });

    mContentView.getTabIndicator()
        .setOnTitleClickListener(new com.tencent.jaltalor.presentation.widget.layout.Indicator.OnTitleClickListener() {

          @Override
          public boolean onTitleClick(View view, int pos, String title) {
            // Records the tapped position at once; onPageSelected sets it again when the pager
            // actually switches.
            mPagerTab = pos;
            return true;
          }

        });

    // Created with the same child fragment manager as mPagerAdapter. It only fills the pager while
    // this instance is recycled.
    DEFAULT_PAGER_ADAPTER = new TabPagerAdapter(delegateContext.getFragment().getChildFragmentManager(), true);
    // Receives the decorator's home tab layout and this content view; mContentView must therefore
    // already exist at this point.
    mPagerAdapter = new TabPagerAdapter(delegateContext.getFragment().getChildFragmentManager(),
        1, ((FragmentTabDecorator) mDecorator).getHomeTabLayout(), mContentView);
    mContentView.getTabPager().setAdapter(mPagerAdapter);

    mContentView.getTabPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // The page's red dot is cleared only when the decorator's visible page has this tab's app
        // id, so page switches in a neighbouring preloaded tab leave dots untouched.
        String appId = ((FragmentTabDecorator) mDecorator).getCurrentShowingPageAppid();
        // A page without a red dot maps to -1, which the bounds check then rejects.
        int indexOfRedPoint = mIndicatorRedDotIndex.get(position, -1);
        if (TextUtils.equals(appId, mAppId) && indexOfRedPoint >= 0
            && indexOfRedPoint < mIndicatorRedDotViews.size()) {
          IRedDotView targetRedPoint = mIndicatorRedDotViews.get(indexOfRedPoint);
          RedDotUtils.INSTANCE.clickRedDot(targetRedPoint);
        }
        // mPagerTab is updated before the bounds check, so even a position with no type entry is
        // remembered as selected.
        mPagerTab = position;
        if (position >= mTabTypeList.size()) {
          GLog.e(TAG, "selected tab position > mTabTypeList.size !! return;  position = " + position);
          return;
        }
        // The start-live button is shown only on a type-0 page, and only when the adapter holds a
        // live fragment.
        boolean isShowStartLive = mPagerAdapter.getLiveFragment() != null;
        if (isShowStartLive) {
          if (getCurrentTabType() == 0) {
            mStartLiveViewModel.show();
          } else {
            mStartLiveViewModel.hide();
          }
        }
        // The video fragment is told whether it is really visible, so it can react when the user
        // moves between the live and video pages.
        if (mPagerAdapter.getVideoFragment() != null) {
          if (getCurrentTabType() == 1) {
            mPagerAdapter.getVideoFragment().onPageRealShow();
          } else {
            mPagerAdapter.getVideoFragment().onPageRealHidden();
          }
        }
        // Shows the live or the video tag strip according to the new page's type.
        mContentView.showTagList(getCurrentTabType(), mLiveTagAdapter, mVideoTagAdapter);
        if (getCurrentTabType() == 0) {
          // 游戏入口直播二级页面的tag图标的曝光上报
          reportTagExposure();
          ReportConfig.newBuilder("10011503").setGameId(mAppId).report();
          ReportConfig.newBuilder("10011504").setGameId(mAppId).report();
        } else if (getCurrentTabType() == 1) {
          ReportConfig.newBuilder("10011505").setGameId(mAppId).report();
          ReportConfig.newBuilder("10011506").setGameId(mAppId).report();
          ReportConfig.newBuilder("10011512").setGameId(mAppId).report();
          // 视频tag可见时，上报展示
          if (mContentView.getVideoTagsView().getVisibility() == View.VISIBLE) {
            ReportConfig.newBuilder("10011509").setGameId(mAppId).report();
          }
        }
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });

    // Touches on the top bar post a HidePanelEvent; onTouch returns false, so the touch still
    // reaches the views.
    mContentView.topBarLayout.setOnTouchListener(this);
  }

  /**
   * 游戏入口直播二级页面的tag图标的曝光上报
   */
  public void reportTagExposure() {
    // Delegates to the adapter with the current app id; onPageSelected calls it when the live page
    // is selected.
    mLiveTagAdapter.reportTagExposure(mAppId);
  }

  /**
   * Handles a repeat tap on the selected live tag. The show time is recorded even when the tap
   * closes the popup. A tap within SHOW_INTERVAL of the last dismissal opens nothing.
   */
  private void onTagItemRepeatToggle(View view, int position, SecondLevelTagData.SecondLevelTagItem item) {
    // 记录弹窗的显示时间
    mPopupViewShowTime = System.currentTimeMillis();
    // A non-null window means a popup opened by this class has not yet been collapsed, so this tap
    // closes it.
    if (mLastTagPopupWindow != null) {
      // 弹窗正在显示，收起弹窗
      collapseTagPopupWindow(view);
    } else if (item != null && mPopupViewShowTime - mPopupViewDismissTime > SHOW_INTERVAL) {
      GLog.i(TAG, "show interval：" + (mPopupViewShowTime - mPopupViewDismissTime) + " ms");
      // 弹窗没显示，执行展开展示
      expandTagSelection(false, view, item);
    } else {
      // Reached both when the item is null and when the interval since dismissal is too short.
      GLog.e(TAG, "Can't get item at position:" + position);
    }
  }

  /**
   * Called from onOffsetChanged once the app bar has collapsed. It positions the popup just below
   * the anchor and fills the rest of the screen height.
   */
  private void doExpandTagSelection(View anchorView, SecondLevelTagData.SecondLevelTagItem tagItem) {
    // 使用anchor置顶，弹窗展示在anchor的下方区域
    int[] location = new int[2];
    anchorView.getLocationOnScreen(location);

    // A tag without children has leaf level 0 and gets no popup.
    int leafLevel = tagItem.getMaxLeafLevel();
    if (leafLevel != 0) {
      // 有子tag才需要弹窗操作
      TagSelectorPopupWindow.OnItemSelectedListener listener = new TagSelectorPopupWindow.OnItemSelectedListener() {
        @Override
        public void onSelect(SecondLevelTagData.SecondLevelTagItem selectedItem) {
          // mLiveTagId takes the chosen leaf even when the anchor is not a ViewGroup, but only the
          // ViewGroup branch updates the label and starts a reload.
          mLiveTagId = selectedItem.tagId;
          if (anchorView instanceof ViewGroup) {
            TextView tagName = (TextView) anchorView.findViewById(R.id.secondary_capsule_live);
            // The label shows the path name of the chosen child, or the parent's own name when the
            // default leaf is picked.
            String currentTagName = tagItem.getChildTagPathName(selectedItem);
            if (tagItem.getDefaultLeaf() == selectedItem) {
              tagItem.selectedLeafTagId = selectedItem.tagId;
              currentTagName = tagItem.tagName;
            }
            // Stores 0 when the default leaf is picked, so later taps treat the tag as having no
            // explicit leaf choice.
            tagItem.selectedLeafTagId = tagItem.getDefaultLeaf() == selectedItem ? 0 : selectedItem.tagId;
            tagName.setText(currentTagName);
            mLiveTagId = selectedItem.tagId;
            // 重新加载直播列表
            getDataList(1);

            // 点击资源位上报
            ReportConfig.newBuilder("21100104").setPosition(selectedItem.tagIdStr).report();
          }

        }
      };

      // The display size gives the screen height used to limit the popup.
      Point point = new Point();
      ((Activity) mContentView.getContext()).getWindowManager().getDefaultDisplay().getSize(point);
      // Bottom edge of the anchor in screen coordinates, which is also the popup's y position. For
      // example, an anchor top of 600 and height 90 give 690; on a 2340 px screen the popup may be
      // at most 1650 px tall.
      int height = location[1] + anchorView.getHeight();

      // 弹窗的最大高度=屏幕高度-anchor的top-anchor的高度 =》 弹窗底部和屏幕底部位置对齐, 弹窗紧跟在anchor后面显示
      int maxHeight = point.y - height;
      // A maximum leaf level of 1 uses the one-level selector; any deeper level uses the two-level
      // selector. Both receive the anchor's horizontal centre for the arrow.
      if (leafLevel == 1) {
        mLastTagPopupWindow = new TagSelectorWithOneLevelPopWindow(mContentView.getContext(), tagItem, listener,
            maxHeight,
            location[0] + anchorView.getWidth() / 2);
      } else {
        mLastTagPopupWindow = new TagSelectorWithTwoLevelPopWindow(mContentView.getContext(), tagItem, listener,
            maxHeight,
            location[0] + anchorView.getWidth() / 2);
      }
      // Shown at x 0 and y at the anchor bottom, relative to the top-left of the content view's
      // root. The anchor is activated so it draws its expanded state.
      mLastTagPopupWindow.showAtLocation(mContentView.getRootView(), Gravity.TOP | Gravity.LEFT, 0, height);
      anchorView.setActivated(true);

      // Any dismissal records the time for SHOW_INTERVAL and runs collapseTagPopupWindow, which
      // drops the window reference and deactivates the anchor.
      mLastTagPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
          // 记录弹窗的隐藏时间
          mPopupViewDismissTime = System.currentTimeMillis();
          collapseTagPopupWindow(anchorView);
        }
      });

      // A click on the popup's content view dismisses it, which in turn runs the dismiss listener
      // above.
      mLastTagPopupWindow.getContentView().setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (mLastTagPopupWindow != null) {
            mLastTagPopupWindow.dismiss();
          }
        }
      });
    }
  }

  /**
   * 收起上部导航栏，并弹窗
   */
  private void expandTagSelection(final boolean expanded, View anchorView, SecondLevelTagData.SecondLevelTagItem item) {
    ReportConfig.newBuilder("21100103").report();

    // Resetting both fields lets each repeat tap compute a fresh target offset and fire the popup
    // once.
    sumAppbarLayoutOffset = 0;
    hasShowedPopupView = false;

    mSelectTagItemView = anchorView;
    mItem = item;

    int leafLevel = item.getMaxLeafLevel();
    if (leafLevel != 0) {
      // 有子tag才需要弹窗操作
      sumAppbarLayoutOffset += mContentView.getHeaderHeight();
      // This class registers as listener only while it waits to open a popup, and onOffsetChanged
      // removes it again.
      mContentView.topBarLayout.addOnOffsetChangedListener(this);
      mContentView.topBarLayout.setExpanded(expanded, true);
    }
  }

  /**
   * AppBarLayout calls this on every step of the collapse. The popup opens only when offset plus
   * header height is 0, that is, when the bar is fully collapsed. The listener is then removed so
   * later scrolls do not reopen it.
   */
  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
    if (!hasShowedPopupView && (offset + sumAppbarLayoutOffset == 0)) {
      // 每次在appbarLayout滑动过程中多次回调，需要判断是否已展开弹窗操作
      // 当且仅当appbarLayout的滑动距离为orginalHeight时，弹窗
      hasShowedPopupView = true;
      mContentView.topBarLayout.removeOnOffsetChangedListener(this);
      doExpandTagSelection(mSelectTagItemView, mItem);
    }
  }

  /**
   * Dismisses the window if it is still showing, then drops the reference, so the next repeat tap
   * opens a new popup instead of closing one.
   */
  private void collapseTagPopupWindow(View view) {
    if (mLastTagPopupWindow != null) {
      if (mLastTagPopupWindow.isShowing()) {
        mLastTagPopupWindow.dismiss();
      }
      mLastTagPopupWindow = null;
      view.setActivated(false);
    }
  }

  @NotNull
  @Override
  public View getView() {
    // The common layout is the root view handed out; mContentView sits inside it through
    // generateChildView.
    return mCommonLayout;
  }

  @Override
  public boolean isRecycle() {
    return mIsRecycled;
  }

  @Override
  public boolean needRecycle() {
    // Always asks the owner to recycle this tab rather than keep it alive.
    return true;
  }

  /**
   * Saves the selected page, app bar state and both lists' scroll states to LiveDataManager under
   * mAppId, then clears every view. The save happens only when the top bar has a CoordinatorLayout
   * behavior; the clearing always happens.
   */
  @Override
  public void recycle() {
    GLog.i(TAG, this + " recycle mTabId is " + (mTabItem != null ? mTabItem.title : "") + "-" + (mTabItem != null ? mTabItem.tabId : ""));
    // Scroll states are taken before clearLiveAndVideoTab empties the adapter, because nothing is
    // left to read after that.
    Parcelable livePresenterState =
        mPagerAdapter.getLiveFragment() != null ? mPagerAdapter.getLiveFragment().saveRecyclerViewState() : null;
    Parcelable videoPresenterState =
        mPagerAdapter.getVideoFragment() != null ? mPagerAdapter.getVideoFragment().saveRecyclerViewState() : null;
    CoordinatorLayout.Behavior behavior =
        ((CoordinatorLayout.LayoutParams) mContentView.topBarLayout.getLayoutParams()).getBehavior();
    if (behavior != null) {
      Parcelable appbarState = behavior.onSaveInstanceState(mContentView, mContentView.topBarLayout);
      LiveDataManager.INSTANCE.cacheGameTabState(mAppId, mPagerTab, appbarState, livePresenterState, videoPresenterState);
    }

    mIsRecycled = true;
    mContentView.getBannerView().clearBanner();
    // Returns to the first page without animation, so a reused instance does not open on a stale
    // page.
    mContentView.getTabPager().setCurrentItem(0, false);
    mLiveTagAdapter.clearTag();
    mVideoTagAdapter.clearTag();
    mPagerAdapter.clearLiveAndVideoTab();
    mCommonLayout.changeContentViewVisible(false);
    mCommonLayout.changeBlankViewVisible(false);
    mCommonLayout.resetPath();
    // Swaps in the placeholder adapter; restoreFromPoll reinstates mPagerAdapter.
    mContentView.getTabPager().setAdapter(DEFAULT_PAGER_ADAPTER);
  }

  @Override
  public void restoreFromPoll() {
    // Puts the real adapter back on the pager after a recycle, undoing the placeholder swap.
    mContentView.getTabPager().setAdapter(mPagerAdapter);
  }

  @Override
  public boolean needLayout() {
    return needLayout;
  }

  @Override
  public void setNeedLayout(boolean need) {
    needLayout = need;
  }

  @Override
  public void onReuse(TopGameTabItem item, Object cacheObj, int position) {
    GLog.i(TAG, "onReuse " + item + ", tabPos: " + position);
    if (cacheObj instanceof PageGameCache) {
      PageGameCache cache = (PageGameCache) cacheObj;
      // 缓存数据复用，不显示刷新头，需对其进行复位
      mCommonLayout.updateDataComplete();
      onRestoreInstanceState(item, position, cache);

      // A refresh is needed when LiveDataManager marks the tab as pending, or when the tab item
      // carries a requested cap tag id or sub id.
      if (LiveDataManager.INSTANCE.isPendingRefresh(item.tabId) || item.capId > 0 || !TextUtils.isEmpty(item.capSubId)) {
        LiveDataManager.INSTANCE.startRefreshing(item.tabId);
        // Both strips are hidden and emptied, so initLiveOrAllUI sees an empty live adapter and
        // runs its first-load branch when new data arrives.
        mContentView.getLiveTagsView().setVisibility(View.GONE);
        mContentView.getVideoTagsView().setVisibility(View.GONE);
        mLiveTagAdapter.clearTag();
        mVideoTagAdapter.clearTag();
        if (mLastTagPopupWindow != null) {
          if (mLastTagPopupWindow.isShowing()) {
            mLastTagPopupWindow.dismiss();
          }
        }
        // Makes the refresh behave like a programmatic load, allowing the default-tag fallback and
        // the tag correction.
        requestFromClick = false;

        if (item.capId > 0 || !TextUtils.isEmpty(item.capSubId)) {
          mLiveTagId = item.capId;
          mSubTagId = item.capSubId;
          // The cap values are cleared on the tab item after being copied, so they apply to one
          // request only.
          item.capId = 0;
          item.capSubId = null;
          GLog.i(TAG, "onReUse: capId=" + mLiveTagId + " ,subCapId=" + mSubTagId);
        }
        // Quiet refresh, so the content is updated in place without the loading path animation.
        getDataList(3, true);
      }
    }
  }

  /**
   * Rebuilds the page from a cache without any network request. setIndicatorData must run before
   * the page selection and tag strip choice, because both read mTabTypeList.
   */
  private void onRestoreInstanceState(TopGameTabItem item, int position, @NotNull PageGameCache cache) {
    GLog.i(TAG, this + " onRestoreInstanceState ");
    mCommonLayout.changeContentViewVisible(true);
    mCommonLayout.changeBlankViewVisible(false);
    mCommonLayout.changeNonNetWorkViewVisible(false);
    mCommonLayout.setBackground(null);
    mIsRecycled = false;

    mAppId = item.tabId;
    source = item.source;
    // mSubTagId is taken from the item's tagId field, the same as in reset.
    mSubTagId = item.tagId;
    latitude = item.latitude;
    longitude = item.longitude;
    cityCode = item.cityCode;
    changeStyleByAppId(mAppId);
    // Rebuilding the indicator also re-inits the pager adapter and may create the floating
    // buttons.
    setIndicatorData(cache.tabData);
    mTabItem = item;
    mPagerTab = cache.tabPager;
    gameReward = cache.gameReward;
    // The banner stays visible unless the cached banner list is empty or missing.
    int mBannerViewVisible = View.VISIBLE;

    // Without cached live tag data, mLiveTagId goes back to 0 so later loads use the default tag.
    if (cache.liveTabData != null && cache.liveTabData.tagData != null) {
      mLiveTagId = cache.liveTabData.tagData.selectedId;
      mLiveTagData = cache.liveTabData.tagData;
    } else {
      mLiveTagId = 0;
      mLiveTagData = null;
    }

    if (cache.videoTabData != null && cache.videoTabData.tagData != null) {
      mVideoTagId = cache.videoTabData.tagData.selectedId;
    } else {
      mVideoTagId = 0;
    }

    if (cache.bannerData != null && !Checker.isEmpty(cache.bannerData.dataList)) {
      GLog.i(TAG, this + " onRestoreInstanceState banner");
      // Cached banner items are set with false, whereas fresh loads in initLiveOrAllUI pass true.
      mContentView.getBannerView().setItemList(cache.bannerData.dataList, false);
      mContentView.getBannerView().playBanner();
    } else {
      mBannerViewVisible = View.GONE;
    }
    mContentView.update(mBannerViewVisible, gameReward);
    // The rank banner is hidden first and shown again only when the cache holds items.
    mContentView.setRankBannerVisibility(View.GONE);
    if (cache.rankBannerData != null && !Checker.isEmpty(cache.rankBannerData.dataList)) {
      mContentView.setRankBannerVisibility(View.VISIBLE);
      mContentView.getRankBanner().setItemList(cache.rankBannerData.dataList, true);
      mContentView.getRankBanner().playBanner();
    }

    if (cache.liveTabData != null && cache.liveTabData.tagData != null
        && !Checker.isEmpty(cache.liveTabData.tagData.dataList)) {
      // The cached tag list is reloaded into the adapter and its stored selectedId is selected
      // again.
      mLiveTagAdapter.refresh(mAppId, cache.liveTabData.tagData.dataList);
      int selectedId = cache.liveTabData.tagData.selectedId;
      // 设置默认选中的子标签
      mContentView.getLiveTagsView().setCurrentItem(
          cache.liveTabData.tagData.getSelectedTagPosById(selectedId));
    }

    if (cache.videoTabData != null && cache.videoTabData.tagData != null
        && !Checker.isEmpty(cache.videoTabData.tagData.vodTagItems)) {
      mVideoTagAdapter.refresh(mAppId, cache.videoTabData.tagData.vodTagItems);
      int selectedId = cache.videoTabData.tagData.selectedId;
      mContentView.getVideoTagsView().setCurrentItem(
          cache.videoTabData.tagData.getSelectedTagPosById(selectedId));
    }
    // The strip choice is skipped when the cached page index has no type entry.
    if (mPagerTab < mTabTypeList.size()) {
      mContentView.showTagList(getCurrentTabType(), mLiveTagAdapter, mVideoTagAdapter);
    }
    GLog.i(TAG, mTabItem.title + " cache topBarLayout is " + cache.appBarState);
    CoordinatorLayout.Behavior behavior =
        ((CoordinatorLayout.LayoutParams) mContentView.topBarLayout.getLayoutParams()).getBehavior();
    // Restores the app bar's collapse state saved by recycle; without a behavior the bar keeps its
    // current state.
    if (behavior != null) {
      behavior.onRestoreInstanceState(mContentView, mContentView.topBarLayout, cache.appBarState);
    }
    // The cached page is selected only when the adapter has that many pages.
    if (cache.tabPager < mPagerAdapter.getCount()) {
      mContentView.getTabPager().setCurrentItem(cache.tabPager);
    }
    // Hands the cached live and video data to the pager adapter with the restored tag ids, with
    // quiet refresh set to false.
    mPagerAdapter.refreshTabOnRestoreInstanceState(false, mAppId, latitude, longitude, cityCode,
        source, mLiveTagId, mSubTagId, cache.liveTabData, cache.videoTabData);
    mAtmosphereStyle = cache.atmosphereStyle;
    // The upload button exists only if a video page has been seen; its position handling is
    // registered again after the restore.
    if (mUploadButtonViewModel != null) {
      mUploadButtonViewModel.registerPositionFix();
    }
  }

  @Override
  public void onPreload(TopGameTabItem item, int position) {
    GLog.i(TAG, "Game --> onPreload tabId is " + item.title + "-" + item.tabId + " position is " + position);
    reset(item);
    if (NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())) {
      // A cap tag id or sub id on the item is used for this request only and is removed from the
      // item afterwards.
      if (item.capId > 0 || !TextUtils.isEmpty(item.capSubId)) {
        mLiveTagId = item.capId;
        mSubTagId = item.capSubId;
        requestFromClick = false;
        item.capId = 0;
        item.capSubId = null;
        GLog.i(TAG, "onPreload: capId=" + mLiveTagId + " ,subCapId=" + mSubTagId);
      }
      getDataList(3);
      delegateContext.getDecorators().changeTabLoading(item.tabId, true);
    }

    /*预加载列表页，比如游戏直播列表页，收到直播状态修改消息，就主动触发更新刷新列表*/
    if (mAppId.equals("40000001472")) {
      // For this app id, each LiveNotificationEvent calls onPageScrollIdle, which redraws from
      // cache only while the content view is GONE. A subscription is added on every preload of
      // this app id and held until onDestroy clears them.
      mCompositeDisposables.add(RxBus.getInstance().toObservable(LiveNotificationEvent.class)
          .subscribe((Consumer<LiveNotificationEvent>) liveNotificationEvent -> {
            onPageScrollIdle();
          }, (Consumer<Throwable>) throwable -> {
            GLog.e(TAG, "Request liveNotificationEvent error: ", throwable);
          }));
    }
  }

  /**
   * Short form of a load that is not a quiet refresh.
   */
  protected void getDataList(int getDataType) {
    getDataList(getDataType, false);
  }

  /**
   * Dispatches on getDataType; any value other than 1 to 5 does nothing. Results arrive
   * asynchronously in loadFinish or loadError, with this instance as the callback.
   */
  protected void getDataList(int getDataType, boolean isQuietRefresh) {
    GLog.i(TAG, "getDataList: --> getDataType: " + getDataType);
    if (getDataType == 3) {
      // Only full loads start the loading path animation; loadFinish resets it after type 3.
      animatePath();
      mDataLoader
          .loadLiveAndVideoData(mLiveTagData, mAppId, mLiveTagId, 0, mSubTagId, 0, -1, isQuietRefresh, this,
              latitude, longitude, cityCode, source);
      mSubTagId = null;
    } else if (getDataType == 1) {
      mDataLoader.loadLiveData(getDataType, mLiveTagData, mAppId, mLiveTagId, 0, mSubTagId, this, latitude, longitude, cityCode, source);
      mSubTagId = null;
    } else if (getDataType == 2) {
      // Type 2 loads videos by app id from page 0, for pull-to-refresh on the video page.
      mDataLoader.loadVideoDataByAppId(getDataType, mAppId, 0, -1, null, this);
    } else if (getDataType == 4) {
      mDataLoader.loadVideoTagList(getDataType, mAppId, this);
    } else if (getDataType == 5) {
      // 点击视频tag时，先判断该tagId下是否有活动
      GetTagConfigure getTagConfigure = new GetTagConfigure(mVideoTagId);
      // The tag's config decides the origin passed to the video load: 1 when its activity jump URL
      // is non-empty, otherwise 0. If the config call fails, the video list still loads with
      // origin 0.
      mCompositeDisposables.add(getTagConfigure.execute().subscribe((Consumer<TagConigureInfo>) tagConigureInfo -> {
        GLog.i(TAG, "get TagID: " + mVideoTagId + "'s act config successfully.");
        int origin = 0;
        // 如果有活动，把hasAct标记为true
        if (!Checker.isEmpty(tagConigureInfo.tagActInfo.jumpUrl)) {
          GLog.i(TAG, "TagID: " + mVideoTagId + " has act.");
          hasAct = true;
          origin = 1;
        } else {
          // 如果没有活动，直接刷新对应tagID的视频数据
          GLog.i(TAG, "TagID: " + mVideoTagId + " does not have act.");
          hasAct = false;
          origin = 0;
        }
        mDataLoader.loadVideoDataByTagId(getDataType, mAppId, mVideoTagId, origin, -1, null, LiveIndexGameTabImp.this);

      }, (Consumer<Throwable>) e -> {
        // 如果获取失败，则把hasAct标记为false，刷新对应tagID的视频数据
        GLog.i(TAG, "get act failed!");
        hasAct = false;
        mDataLoader.loadVideoDataByTagId(getDataType, mAppId, mVideoTagId, 0, -1, null, LiveIndexGameTabImp.this);

      }));
    }
  }

  /**
   * Routes each result by type and casts obj to the type that load produces. A different object
   * for that type would throw ClassCastException.
   */
  @Override
  public void loadFinish(int getDataType, Bundle params, Object obj) {
    String tabId = params.getString("param_tabid");
    GLog.i(TAG, this + " load finish and tabId is " + tabId + " getDataType = " + getDataType);
    if (getDataType == 3) {
      IndexPageData indexPageData = (IndexPageData) obj;
      onReceiveAllData(getDataType, params, indexPageData);
      mCommonLayout.setBackground(null);
      // The path animation is reset only after type-3 loads, matching getDataList, which starts it
      // only for type 3.
      resetPath();
    } else if (getDataType == 1) {
      SecondLevelLiveData liveData = (SecondLevelLiveData) obj;
      onReceiveLiveData(params, liveData);
    } else if (getDataType == 2) {
      GameVideoData gameVideoData = (GameVideoData) obj;
      onReceiveVideoData(params, gameVideoData);
    } else if (getDataType == 4) {
      VodTagData vodTagData = (VodTagData) obj;
      // The fetched tag list is cached with selectedId 0. Empty lists are not cached.
      vodTagData.selectedId = 0;
      if (!Checker.isEmpty(vodTagData.vodTagItems)) {
        LiveDataManager.INSTANCE.cacheGameVideoTagList(tabId, vodTagData);
      }
      // The adapter is refreshed only when the response belongs to the tab shown now, because the
      // shared loader may answer for a tab this instance no longer holds.
      if (TextUtils.equals(tabId, mTabItem.tabId)) {
        mVideoTagAdapter.refresh(mAppId, vodTagData.vodTagItems);
      }
    } else if (getDataType == 5) {
      GameVideoData gameVideoData = (GameVideoData) obj;
      onReceiveVideoTagData(params, gameVideoData);
    }
  }

  /**
   * Builds a VodTagData from the adapter's current tags and the requested tag id, then caches the
   * videos with the next page number. For example, page 0 is stored as next page 1.
   */
  private void onReceiveVideoTagData(Bundle params, GameVideoData obj) {
    String tabId = params.getString("param_tabid");
    int tagId = params.getInt("param_tagid");
    int videoPageNum = params.getInt("param_live_pagenum");
    VodTagData videoTagData = new VodTagData(mVideoTagAdapter.getTagItems(), tagId);
    LiveDataManager.INSTANCE.cacheGameVideoData(tabId, obj.videoItems, videoTagData, videoPageNum + 1, obj.isEnd,
        false);
    initVideoUI(tabId, tagId, obj);
  }

  /**
   * Caches the videos without tag data and draws them under the tag id carried in the response.
   */
  private void onReceiveVideoData(Bundle params, GameVideoData obj) {
    String tabId = params.getString("param_tabid");
    int videoPageNum = params.getInt("param_live_pagenum");
    LiveDataManager.INSTANCE.cacheGameVideoData(tabId, obj.videoItems, null, videoPageNum + 1, obj.isEnd, false);
    initVideoUI(tabId, obj.tagId, obj);
  }

  /**
   * Live results are cached only when they contain data. refreshComplete is called either way, so
   * the pending refresh state is always cleared.
   */
  private void onReceiveLiveData(Bundle params, SecondLevelLiveData liveData) {
    String tabId = params.getString("param_tabid");
    String subTagId = params.getString("param_sub_tagid");
    int tagId = params.getInt("param_tagid");
    int livePageNum = params.getInt("param_live_pagenum");
    // 有数据才会缓存直播tab的数据
    if (liveData.hasData()) {
      LiveDataManager.INSTANCE.cacheGameLiveData(tabId, liveData, livePageNum + 1);
    }

    LiveDataManager.INSTANCE.refreshComplete(tabId);
    initLiveOrAllUI(false, tabId, tagId, subTagId, 1, null, liveData, livePageNum, null, -1);
  }

  /**
   * Handles a whole-page result. A response with no tab data shows the no-network view and stops.
   * A first-page request for a specific tag with no live results is retried with the default tag.
   * Otherwise everything is cached and the UI is drawn if this tab is in view.
   */
  private void onReceiveAllData(int getDataType, Bundle params, IndexPageData obj) {
    String tabId = params.getString("param_tabid");
    String subTagId = params.getString("param_sub_tagid");
    int tagId = params.getInt("param_tagid");
    int livePageNum = params.getInt("param_live_pagenum");
    int videoPageNum = params.getInt("param_video_pagenum");
    boolean isQuietRefresh = params.getBoolean("param_is_quiet_refreshing", false);

    SecondLevelOtherData otherData = obj.secondLevelOtherData;
    SecondLevelLiveData liveData = obj.secondLevelLiveData;
    if (!otherData.hasTabData()) {
      mCommonLayout.updateDataComplete();
      mCommonLayout.changeContentViewVisible(false);
      mCommonLayout.changeNonNetWorkViewVisible(true);
      mCommonLayout.changeBlankViewVisible(false);
      return;
    }
    GameVideoData videoData = obj.gameVideoData;
    if (tagId <= 0) {
      // Without a requested tag or sub tag, the tag id carried in the video data is used.
      if (videoData != null && TextUtils.isEmpty(subTagId)) {
        tagId = videoData.tagId;
      }
    }

    // 指定tag的首次请求没有直播数据时，重置为默认tag重新请求
    if (livePageNum == 0 && (tagId != 0 || !TextUtils.isEmpty(subTagId))
        && !liveData.hasLiveData() && !requestFromClick) {
      // For example, a preload for cap tag 35 whose first page has no live items resets to tag 0
      // and requests the whole page again. User taps set requestFromClick and skip this retry.
      mLiveTagId = 0;
      mSubTagId = null;
      mContentView.getLiveTagsView().setCurrentItem(0, false);
      getDataList(3);
      return;
    }

    /*缓存tab整体数据*/
    if (otherData.hasData() || liveData.hasData()) {
      // The whole-tab data is cached only when either part has data; the live page number is
      // stored plus one.
      LiveDataManager.INSTANCE.cacheGameAllData(tabId, otherData, liveData, livePageNum + 1);
    }
    // Video data is cached with the last argument true, unlike the false used by the live-only and
    // video-only paths.
    LiveDataManager.INSTANCE
        .cacheGameVideoData(tabId, videoData.videoItems, null, videoPageNum + 1, videoData.isEnd, true);
    LiveDataManager.INSTANCE.refreshComplete(tabId);

    // The UI is drawn when this tab is the selected one, or the one right after it while the outer
    // pager is idle. It is also drawn when this tab or the selection is missing from the list, or
    // when there is no selection or list. Any other position only caches.
    TopGameTabItem currentSelectTab = delegateContext.getDecorators().getCurShowTabItem();
    List<TopGameTabItem> tabItems = delegateContext.getDecorators().getTabList();
    if (currentSelectTab != null && !Checker.isEmpty(tabItems)) {
      // indexOf matches by equals, so this tab's item must be the same object as, or equal to, the
      // entry in the decorator's list.
      int requestIndex = tabItems.indexOf(mTabItem);
      int curSelectIndex = tabItems.indexOf(currentSelectTab);

      if (requestIndex > -1 && requestIndex < tabItems.size() && curSelectIndex > -1 && curSelectIndex < tabItems
          .size()) {
        if (curSelectIndex == requestIndex) {
          initLiveOrAllUI(isQuietRefresh, tabId, tagId, subTagId, getDataType, obj.secondLevelOtherData, obj.secondLevelLiveData,
              livePageNum, obj.gameVideoData, videoPageNum);
        } else if ((curSelectIndex + 1) == requestIndex
            && delegateContext.getDecorators().getScrollState() == ViewPager.SCROLL_STATE_IDLE) {
          initLiveOrAllUI(isQuietRefresh, tabId, tagId, subTagId, getDataType, obj.secondLevelOtherData, obj.secondLevelLiveData,
              livePageNum, obj.gameVideoData, videoPageNum);
        }
      } else {
        initLiveOrAllUI(isQuietRefresh, tabId, tagId, subTagId, getDataType, obj.secondLevelOtherData, obj.secondLevelLiveData,
            livePageNum, obj.gameVideoData, videoPageNum);
      }
      GLog.i(TAG, "onReceiveAllData select Tab title : " + currentSelectTab.title + " , receive data Tab title"
          + mTabItem.title);
    } else {
      initLiveOrAllUI(isQuietRefresh, tabId, tagId, subTagId, getDataType, obj.secondLevelOtherData, obj.secondLevelLiveData, livePageNum,
          obj.gameVideoData, videoPageNum);
    }
  }

  @Override
  public void loadError(int getDataType, Bundle params, String errMsg) {
    // The loading mark is cleared first for every error type that carries a tab id.
    String tabId = params.getString("param_tabid");
    if (tabId != null) {
      delegateContext.getDecorators().changeTabLoading(tabId, false);
    }
    mCommonLayout.updateDataComplete();
    // Type 3 reuses the success path with an empty IndexPageData, and type 5 with an empty
    // GameVideoData. Types 1, 2 and 4 keep what is already shown.
    if (getDataType == 3) {
      LiveDataManager.INSTANCE.refreshComplete(tabId);
      onReceiveAllData(getDataType, params, new IndexPageData());
    } else if (getDataType == 5) {
      onReceiveVideoTagData(params, new GameVideoData());
    } else if (getDataType == 1 || getDataType == 2 || getDataType == 4) {
      GLog.i(TAG, "load data error, use old data, need do nothing, params is " + params);
    }
  }

  /**
   * Draws a whole-page (type 3) or live-only (type 1) result. It clears loading state first and
   * then drops results for another tab. After a type-3 draw it chains a type-4 load for the video
   * tag list.
   */
  private void initLiveOrAllUI(boolean isQuietRefresh, String tabId, int tagId, String subTagId,
                               int getDataType, SecondLevelOtherData otherData, SecondLevelLiveData liveData, int livePageNum,
                               GameVideoData videoData, int videoPageNum) {
    GLog.i(TAG, "initLiveOrAllUI tab title : " + mTabItem.title);
    mCommonLayout.updateDataComplete();
    if (tabId != null) {
      delegateContext.getDecorators().changeTabLoading(tabId, false);
    }
    if (!TextUtils.equals(mTabItem.tabId, tabId)) {
      return;
    }

    // The received tag data is kept so the next live request can pass it back to the loader.
    mLiveTagData = liveData.tagData;
    mCommonLayout.changeContentViewVisible(true);
    mCommonLayout.changeBlankViewVisible(false);
    mCommonLayout.changeNonNetWorkViewVisible(false);
    int mBannerViewVisible = View.VISIBLE;
    // otherData is null for live-only results, so banners, reward, style and indicator keep their
    // current values.
    if (otherData != null) {
      gameReward = otherData.gameReward;
      if (otherData.bannerData != null && !Checker.isEmpty(otherData.bannerData.dataList)) {
        GLog.i(TAG, "tabId is " + tabId + " has bannerlist");
        mContentView.getBannerView().setItemList(otherData.bannerData.dataList, true);
      } else {
        mBannerViewVisible = View.GONE;
      }
      mContentView.update(mBannerViewVisible, gameReward);
      mContentView.setRankBannerVisibility(View.GONE);
      if (!Checker.isEmpty(otherData.rankBannerData.dataList)) {
        mContentView.setRankBannerVisibility(View.VISIBLE);
        mContentView.getRankBanner().setItemList(otherData.rankBannerData.dataList, true);
      }

      // A missing style in the response keeps the previous one, and the decorators are notified
      // either way.
      mAtmosphereStyle = otherData.atmosphereStyle != null ? otherData.atmosphereStyle : mAtmosphereStyle;
      delegateContext.getDecorators().notifyAtmosphereStyle(this, mAtmosphereStyle);

      setIndicatorData(otherData.tabData);
    }

    // tag的逻辑要与缓存解耦，否则收不到缓存数据的话，就无法展示做tag
    if (liveData.tagData != null && !Checker.isEmpty(liveData.tagData.dataList)) {
      GLog.i(TAG, "tabId is " + tabId + " has taglist");

      // Reports the selected or default leaf of each tag that has children. A null child lookup
      // falls back to the default leaf.
      for (SecondLevelTagData.SecondLevelTagItem item : liveData.tagData.dataList) {
        if (item.getMaxLeafLevel() > 0) {
          int defaultReportTagId = item.selectedLeafTagId;
          SecondLevelTagData.SecondLevelTagItem secondLevelTagItem =
              defaultReportTagId == 0 ? item.getDefaultLeaf() : item.getChildByTagId(item.selectedLeafTagId);
          if (secondLevelTagItem == null) {
            secondLevelTagItem = item.getDefaultLeaf();
          }
          ReportConfig.newBuilder("21100101").setPosition(secondLevelTagItem.tagIdStr).report();
        }
      }

      // An empty adapter means the strip has not been filled since the last reset or clear, so the
      // tags and the selection from the requested tag and sub tag are applied only then.
      if (mLiveTagAdapter.getCount() == 0) {
        // 如果当前 mLiveTagAdapter 数据从未刷新过，说明是第一次加载
        mLiveTagAdapter.refresh(mAppId, liveData.tagData.dataList);
        int currentIndex = SecondLevelTagData.getPositionByRequestIdAndSubTagId(liveData.tagData.dataList, tagId, subTagId);
        mContentView.getLiveTagsView().setCurrentItem(currentIndex);

        SecondLevelTagData.SecondLevelTagItem levelTagItem = SecondLevelTagData.getTagByTagsIdAndSubTag(liveData.tagData.dataList, tagId, subTagId);
        SecondLevelTagData.SecondLevelTagItem shouldUpdate = liveData.tagData.getByIndex(currentIndex);
        if (shouldUpdate != null && levelTagItem != null) {
          // Records the requested child as the chosen leaf on the top-level item at the selected
          // position, so the label and later taps follow it.
          shouldUpdate.selectedLeafTagId = levelTagItem.tagId;
        }

        mLiveTagAdapter.notifyDataSetChanged();
      }

      if (mPagerTab < mTabTypeList.size()) {
        mContentView.showTagList(getCurrentTabType(), mLiveTagAdapter, mVideoTagAdapter);
      }

      // The pager is moved to the remembered page before the type-3 branch below may pick the live
      // or video page.
      mContentView.getTabPager().setCurrentItem(mPagerTab, false);
      // For programmatic loads, the selected tag is recomputed from the requested ids: mLiveTagId
      // becomes the top-level tag's id, then the child's id if a child matches.
      if (!requestFromClick) {
        int tagIndex;
        SecondLevelTagData.SecondLevelTagItem selectedChild = null;
        if (mLiveTagAdapter.getData() != null) {
          tagIndex = SecondLevelTagData.getPositionByRequestIdAndSubTagId(mLiveTagAdapter.getData(), tagId, subTagId);
          selectedChild = SecondLevelTagData.getTagByTagsIdAndSubTag(mLiveTagAdapter.getData(), tagId, subTagId);
        } else {
          tagIndex = SecondLevelTagData.getPositionByRequestIdAndSubTagId(liveData.tagData.dataList, tagId, subTagId);
          selectedChild = SecondLevelTagData.getTagByTagsIdAndSubTag(liveData.tagData.dataList, tagId, subTagId);
        }
        SecondLevelTagData.SecondLevelTagItem tagItem = mLiveTagAdapter.getByIndex(tagIndex);
        // 校正当前所选id
        if (tagItem != null) {
          mLiveTagId = tagItem.tagId;
        }
        if (tagItem != null && selectedChild != null) {
          tagItem.selectedLeafTagId = selectedChild.tagId;
          mLiveTagId = selectedChild.tagId;
        }
        if (liveData.hasData()) {
          // The corrected id is written into the tag data before caching, so a later restore
          // reselects the same tag.
          liveData.tagData.selectedId = mLiveTagId;
          LiveDataManager.INSTANCE.cacheGameLiveData(tabId, liveData, livePageNum + 1);
        }
        mContentView.getLiveTagsView().setCurrentItem(tagIndex, false);
        GLog.i(TAG, "tagIndex:" + tagIndex);
      }
      // Any open tag popup is dismissed because its tag list may have been replaced.
      if (mLastTagPopupWindow != null && mLastTagPopupWindow.isShowing()) {
        mLastTagPopupWindow.dismiss();
      }
    } else {
      if (mPagerTab < mTabTypeList.size()) {
        mContentView.showTagList(getCurrentTabType(), mLiveTagAdapter, mVideoTagAdapter);
      }
    }

    // Page numbers handed to the pager are the received page plus one, the same as in the cache
    // entries.
    LiveTabData liveTabData = new LiveTabData(
        liveData.tagData, liveData.liveData, liveData.crackBanner, liveData.heroNavData, null,
        livePageNum + 1, liveData.isEnd, liveData.interactiveButtonData);

    if (getDataType == 3) {
      VideoTabData videoTabData = new VideoTabData(videoData.videoItems, null, videoPageNum + 1, videoData.isEnd);
      mPagerAdapter.refreshLiveAndVideoTab(isQuietRefresh, tabId, latitude, longitude, cityCode, source, mLiveTagId,
          mSubTagId, liveTabData, videoTabData);

      // When live is empty but videos exist and a video page is present, the video page is
      // selected. Otherwise the live page is selected when it exists.
      if (videoData.hasVideoData() && !liveData.hasLiveData() && mTabTypeList.indexOf(1) != -1) {
        GLog.i(TAG, "live data is empty, and videotab has data, so locate to video page");
        mContentView.getTabPager().setCurrentItem(mTabTypeList.indexOf(1), false);
      } else if (mTabTypeList.indexOf(0) != -1) {
        mContentView.getTabPager().setCurrentItem(mTabTypeList.indexOf(0), false);
      }
      getDataList(4);
    } else if (getDataType == 1) {
      // Live-only results refresh only the live page, keeping the video page as it was.
      mPagerAdapter.refreshLiveTab(tabId, latitude, longitude, cityCode, source, mLiveTagId, mSubTagId, liveTabData);
    }
  }

  /**
   * Shows a video-only result when it belongs to the current tab. The list restarts at page 1
   * under the given tag.
   */
  private void initVideoUI(String tabId, int tagId, GameVideoData videoData) {
    mCommonLayout.updateDataComplete();
    if (tabId != null) {
      delegateContext.getDecorators().changeTabLoading(tabId, false);
    }
    if (!TextUtils.equals(mTabItem.tabId, tabId)) {
      return;
    }
    mCommonLayout.changeContentViewVisible(true);
    mCommonLayout.changeBlankViewVisible(false);
    mCommonLayout.changeNonNetWorkViewVisible(false);
    VideoTabData videoTabData = new VideoTabData(videoData.videoItems, null, 1, videoData.isEnd);
    mPagerAdapter.refreshVideoTab(tabId, tagId, videoTabData);
  }

  /**
   * Clears this instance for a new tab item: ids, page index, tag data and both tag strips.
   * setIndicatorData(null) hides the indicator. Network loading is left to the caller.
   */
  private void reset(TopGameTabItem item) {
    mCommonLayout.reset();
    mIsRecycled = false;
    mAppId = item.tabId;
    source = item.source;
    mSubTagId = item.tagId;
    latitude = item.latitude;
    longitude = item.longitude;
    cityCode = item.cityCode;
    changeStyleByAppId(mAppId);
    setIndicatorData(null);
    mTabItem = item;
    mPagerTab = 0;
    mContentView.getTabPager().setCurrentItem(mPagerTab, false);
    mLiveTagId = 0;
    // Set true after reset, but onPreload sets it false again when the item carries cap tag
    // values.
    requestFromClick = true;
    mLiveTagData = null;
    mLiveTagAdapter.clearTag();
    mVideoTagAdapter.clearTag();
    if (mLastTagPopupWindow != null) {
      if (mLastTagPopupWindow.isShowing()) {
        mLastTagPopupWindow.dismiss();
      }
    }
  }

  @Override
  public void setPullDownRefreshEnabled(boolean enabled) {
    mCommonLayout.setPullDownRefreshEnabled(enabled);
  }

  @Override
  public void setCoordinatorScrolling(boolean enable) {
    mCommonLayout.setCoordinatorScrolling(enable);
  }

  @Override
  public boolean isRefreshing() {
    return mCommonLayout.isRefreshing();
  }

  @Override
  public boolean getNeedPullRefreshData() {
    return mCommonLayout.getPullRefreshData();
  }

  /**
   * 刷新完成调用
   */
  @Override
  public void updateDataComplete() {
    mCommonLayout.updateDataComplete();
  }

  /**
   * Restarts banners and reports exposure for the visible page type. The start-live button is
   * resumed only on the live page.
   */
  @Override
  public void onResume() {
    GLog.i(TAG, "onResume " + mTabItem);
    if ("allhot".equals(getAppId())) {
      ReportConfig.newBuilder("10000301000").report();
    }
    mContentView.onResume();

    if (mContentView.getBannerView() != null) {
      mContentView.getBannerView().playBanner();
    }

    if (mContentView.getRankBanner() != null) {
      mContentView.getRankBanner().playBanner();
    }

    if (getCurrentTabType() == 1) {
      ReportConfig.newBuilder("10011512").setGameId(mAppId).report();

      if (mContentView.getVideoTagsView().getVisibility() == View.VISIBLE) {
        ReportConfig.newBuilder("10011509").setGameId(mAppId).report();
      }
    } else if (getCurrentTabType() == 0 && mStartLiveViewModel != null) {
      mStartLiveViewModel.onResume();
    }

    if (gameReward != null && gameReward.getItems().size() > 0) {
      ReportConfig.newBuilder("10011516")
          .setPosition(gameReward.getItems().get(0).getGid() + "")
          .report();
    }
    // Applies the live strip's current selection to the strip again.
    mContentView.getLiveTagsView().setCurrentItem(mContentView.getLiveTagsView().getSelectedItem());
  }

  /**
   * Reloads the page for a tag id given as text, after a 200 ms timer whose action runs on the
   * main thread. A value that is not an integer is logged and ignored. The subscription is not
   * added to mCompositeDisposables.
   */
  @SuppressLint("RxLeakedSubscription")
  @Override
  public void reloadWithArgs(ReloadArgs reloadArgs) {
    if (reloadArgs != null && reloadArgs.tagId != null) {
      try {
        final int tagId = Integer.parseInt(reloadArgs.tagId);
        io.reactivex.Observable.timer(200L, TimeUnit.MILLISECONDS,
            RxSchedulers.heavyTask())
            .observeOn(AndroidSchedulers.mainThread())
            .forEach((Consumer<Long>) res -> {
              mLiveTagId = tagId;
              mSubTagId = reloadArgs.subTagId;
              requestFromClick = false;
              getDataList(3);
            });
      } catch (Exception e) {
        GLog.e(TAG, "parse to int error");
      }
    }
  }

  @Override
  public void onPause() {

  }

  /**
   * Stops both banners and the pager adapter, and hides pendants when showPendents has created a
   * controller.
   */
  @Override
  public void onStop() {
    GLog.i(TAG, "onStop " + mTabItem);
    mContentView.onStop();
    mContentView.getBannerView().stopBanner();
    mContentView.getRankBanner().stopBanner();
    mPagerAdapter.stop();
    if (pendantViewController != null) {
      pendantViewController.hidePendants();
    }
  }

  /**
   * Disposes subscriptions and floating buttons, then runs recycle, which still saves state into
   * LiveDataManager before clearing the views.
   */
  @Override
  public void onDestroy() {
    GLog.i(TAG, "onDestroy " + mTabItem + ",hashCode=" + hashCode());
    if (mCompositeDisposables != null) {
      mCompositeDisposables.clear();
    }
    if (mUploadButtonViewModel != null) {
      mUploadButtonViewModel.onDestroy();
    }
    if (mStartLiveViewModel != null) {
      mStartLiveViewModel.onDestroy();
    }
    recycle();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {

  }

  @Override
  public void onActivityDestroy() {
    mCommonLayout.onActivityDestroy();
  }

  @Override
  public void resetPath() {
    mCommonLayout.resetPath();
  }

  @Override
  public void animatePath() {
    mCommonLayout.animatePath();
  }

  @Override
  public void changeBlankViewVisible(boolean visible) {
    mCommonLayout.changeBlankViewVisible(visible);
  }

  @Override
  public int getTabType() {
    // Fixed type code reported for every instance of this tab implementation.
    return 4;
  }

  @Override
  public void setRefreshHeaderBgColor(int res) {
    mCommonLayout.setRefreshHeaderBgColor(res);
  }

  @Override
  public void setRefreshHeaderBgRes(int res) {
    mCommonLayout.setRefreshHeaderBgRes(res);
  }

  @Override
  public void setOffsetToKeepHeaderWhileLoading(int dp) {
    mCommonLayout.setOffsetToKeepHeaderWhileLoading(dp);
  }

  /**
   * The list-based load overload is empty here; this tab consumes only the object-based
   * loadFinish.
   */
  @Override
  public void loadFinish(int getDataType, Bundle params, List<ItemViewConfig> configs, boolean isNoMore) {
  }

  /**
   * The pendant controller is built per app id from the decorator's home tab layout. Base
   * controllers are tagged with this tab's scene before the pendants are shown.
   */
  @Override
  public void showPendents() {
    pendantViewController = PendantViewControllerFactory.get(mAppId, delegateContext,
        ((BaseFragmentDecorator.InstigateGetHomeTabLayout) mDecorator).getHomeTabLayout());
    if (pendantViewController instanceof BasePendantViewController) {
      ((BasePendantViewController) pendantViewController).scene = "business_tab_game";
    }

    pendantViewController.showPendants();
  }

  /**
   * Keys are forwarded only while a video page is selected. The adapter's item at mPagerTab must
   * then be an IndexVideoFragment, or the cast fails.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    GLog.i(TAG, "onKeyDown");
    return getCurrentTabType() == 1 && ((IndexVideoFragment) mPagerAdapter.getItem(mPagerTab))
        .onKeyDown(keyCode, event);
  }

  /**
   * Redraws from cache only while the content view is GONE and a cache exists for this tab id.
   * onReuse then decides whether a quiet refresh is also needed.
   */
  @Override
  public void onPageScrollIdle() {
    if (mContentView.getVisibility() == View.GONE) {
      PageGameCache cache = LiveDataManager.INSTANCE.getGameCache(mTabItem.tabId);
      List<TopGameTabItem> tabItems = delegateContext.getDecorators().getTabList();
      if (!Checker.isEmpty(tabItems)) {
        int index = tabItems.indexOf(mTabItem);
        if (cache != null) {
          GLog.i(TAG, "onPageScrollIdle reuse cache ，tab title : " + mTabItem.title);
          onReuse(mTabItem, cache, index);
        }
      }
    }
  }

  @Nullable
  @Override
  public View generateChildView(@NotNull FragmentCommonLayout layout) {
    return mContentView;
  }

  /**
   * Pull-to-refresh reloads only the visible page: type 1 for the live page (type 0), type 2
   * otherwise.
   */
  @Override
  public void updateData() {
    if (getCurrentTabType() == 0) {
      getDataList(1);
    } else {
      getDataList(2);
    }
  }

  /**
   * Retrying after a network failure reloads the whole page with the loading path animation.
   */
  @Override
  public void onNonNetClick() {
    mCommonLayout.animatePath();
    getDataList(3);
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    RxBus.getInstance().post(new HidePanelEvent());
    return false;
  }

  /**
   * Rebuilds the indicator, type lists and red dots from tab data. A single tab hides the
   * indicator row but still fills the lists, so that page works. For example, entries of type live
   * then video give mTabTypeList [0, 1]. Null or empty data hides the row and leaves the lists
   * empty.
   */
  protected void setIndicatorData(SecondLevelTabData data) {
    RedDotUtils.INSTANCE.clearRedDotViews(mIndicatorRedDotViews);
    mIndicatorRedDotIndex.clear();
    mTabSpecs.clear();
    mTabTypeList.clear();
    mTabDetailList.clear();
    mContentView.getTabRoot().setVisibility(View.VISIBLE);

    if (data != null && data.dataList != null && !data.dataList.isEmpty()) {
      if (data.dataList.size() == 1) {//色块流适配，tab仅一个就隐藏
        mContentView.getTabRoot().setVisibility(View.GONE);
        SecondLevelTabData.SecondLevelTabDetail tabDetail = data.dataList.get(0);
        mTabSpecs.add(tabDetail.name);
        mTabTypeList.add(tabDetail.type);
        mTabDetailList.add(tabDetail);
      } else {
        for (SecondLevelTabData.SecondLevelTabDetail tabDetail : data.dataList) {
          mTabSpecs.add(tabDetail.name);
          mTabTypeList.add(tabDetail.type);
          mTabDetailList.add(tabDetail);
        }
      }
    } else {
      mContentView.getTabRoot().setVisibility(View.GONE);
    }
    mContentView.getTabIndicator().setTabItemTitles(mTabSpecs);

    // Skipped when the pager adapter is missing. Otherwise the adapter is re-inited, and floating
    // buttons are created the first time their page type appears.
    if (mPagerAdapter != null) {
      mPagerAdapter.init(data);
      mPagerAdapter.setGetTabListCallback(this);
      if (mTabTypeList.indexOf(1) != -1 && mUploadButtonViewModel == null) {
        mUploadButtonViewModel = new UploadFloatButtonViewModel(mContentView,
            delegateContext.getActivity(), 30);
        // The upload button hides itself whenever it becomes visible while the selected page is
        // not a video page.
        mUploadButtonViewModel.setVisibilityListener(visibility -> {
          if (visibility == View.VISIBLE && getCurrentTabType() != 1) {
            mUploadButtonViewModel.hide();
          }
          return null;
        });
        mPagerAdapter.setUploadFloatButtonViewModel(mUploadButtonViewModel);
      } else if (mTabTypeList.indexOf(1) != -1) {
        mUploadButtonViewModel.registerPositionFix();
      }
      if (mTabTypeList.indexOf(0) != -1 && mStartLiveViewModel == null) {
        String switchValue = GrayFeaturesConfigManager.getInstance().getConfigValue("gamelist_kaibo_switch", "gamelist_kaibo");
        // The start-live button is allowed only when the gray config value is present and not "0".
        // Its listener hides it on any non-live page.
        boolean liveSwitch = !TextUtils.isEmpty(switchValue) && !switchValue.equals("0");
        mStartLiveViewModel = new StartLiveFloatButtonViewModel(mContentView, delegateContext.getActivity(), 30, mAppId);
        mStartLiveViewModel.setVisibilityListener(visibility -> {
          if (visibility == View.VISIBLE && (getCurrentTabType() != 0 || !liveSwitch)) {
            mStartLiveViewModel.hide();
          }
          return null;
        });
        mStartLiveViewModel.show();
      }
    }
  }

  /**
   * Builds one indicator title with 16 dp text and 12 dp top and 8 dp bottom padding. A red dot is
   * added when the page has a red path. For example, red paths on pages 0 and 2 map position 0 to
   * index 0 and position 2 to index 1.
   */
  private View generateIndicatorItemView(int position, String text, int color) {
    Activity activity = delegateContext.getActivity();
    RelativeLayout layout = new RelativeLayout(activity);
    layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));

    BaseTextView textView = new BaseTextView(activity);
    textView.setId(R.id.secondary_indicator_text);
    textView.setText(text);
    textView.setGravity(Gravity.CENTER);
    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
    textView.setTextColor(color);
    int padding_bottom = (int) DensityUtil.dp2px(
        BaseApplication.getBaseApplication().getApplication().getApplicationContext(), 8);
    textView.setPadding(0,
        (int) DensityUtil.dp2px(
            BaseApplication.getBaseApplication().getApplication().getApplicationContext(), 12),
        0, padding_bottom);
    textView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT));
    layout.addView(textView);

    if (position < mTabDetailList.size() && !TextUtils.isEmpty(mTabDetailList.get(position).redPath)) {
      SuperRedDotView redDotView = RedDotUtils.INSTANCE.getCommonRedDotView(activity,
          R.id.secondary_indicator_text);

      redDotView.getMIsShown().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
          // When the dot shows, show types 2 and 3 lose their right margin and shift 4 dp left;
          // any other type shifts 4 dp down.
          if (redDotView.getMIsShown().get()) {
            if (redDotView.getShowType() == 2 || redDotView
                .getShowType() == 3) {
              ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) redDotView
                  .getLayoutParams();
              lp.rightMargin = 0;
              redDotView.setTranslationX(-DensityUtil
                  .dp2pxInt(BaseApplication.getApplicationContext(), 4));
            } else {
              redDotView.setTranslationY(DensityUtil
                  .dp2pxInt(BaseApplication.getApplicationContext(), 4));
            }
          }
        }
      });

      redDotView.setPathId(mTabDetailList.get(position).redPath);
      layout.addView(redDotView);
      // Records where this page's dot sits in mIndicatorRedDotViews, so onPageSelected can clear
      // it by page position.
      mIndicatorRedDotIndex.put(position, mIndicatorRedDotViews.size());
      mIndicatorRedDotViews.add(redDotView);
      RedDotManager.getInstance().registerRedDotButton(redDotView);
    }
    return layout;
  }

  @Override
  public List<TopGameTabItem> onGetTabList() {
    // Gives the pager adapter the decorator's top-level tab list, or null when there is no
    // delegate context.
    return delegateContext != null ? delegateContext.getDecorators().getTabList() : null;
  }

  @Override
  public AtmosphereStyle getAtmosphereStyle() {
    return mAtmosphereStyle;
  }

  private void changeStyleByAppId(String appId) {
    // The indicator is hidden for "allhot" and for the app id that gets the live-notification
    // refresh. Every other app id shows it.
    if ("allhot".equals(appId) || "40000001472".equals(appId)) {
      mContentView.getTabIndicator().setVisibility(View.GONE);
    } else {
      mContentView.getTabIndicator().setVisibility(View.VISIBLE);
    }
  }
}
