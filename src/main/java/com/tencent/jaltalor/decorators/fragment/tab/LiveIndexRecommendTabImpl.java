/*
 * Drives the recommended home tab: it builds a pull-to-refresh layout around a nested
 * RecyclerView, fills it from cached page data or from the decorators' main-data load, pages
 * further content through RecomTabLoadMoreController, and auto-plays the first eligible video when
 * scrolling settles. A pull-down "second floor" header is configured from server data and animated
 * either by scroll callbacks or by a timed interval. Past a threshold it opens
 * SecondFloorActivity. A floating growth icon is shown or hidden from a throttled return-user
 * check, and tapping it opens letter dialogs or a gift page. RxBus events, host lifecycle calls
 * and load callbacks all act on shared fields such as mAdapter, mCommonLayout, mTotalScroll and
 * the second-floor state, so the constructor must build the list before the layout and the
 * subscriptions that use it.
 */
package com.tencent.jaltalor.decorators.fragment.tab;

import android.app.Service;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.BaseFragmentDecorator;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.app.startup.StartupTrace;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.entity.RedDotMessage;
import com.tencent.jaltalor.data.model.account.UserBackFlowInfo;
import com.tencent.jaltalor.data.model.live.AdHelper;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.data.repository.GlobalImageConfigImpl;
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl;
import com.tencent.jaltalor.databinding.IconGrowthBinding;
import com.tencent.jaltalor.decorators.fragment.FragmentTabDecoratorDataManager;
import com.tencent.jaltalor.decorators.fragment.listener.DataLoadCallback;
import com.tencent.jaltalor.decorators.fragment.tab.cache.PendantViewControllerFactory;
import com.tencent.jaltalor.decorators.fragment.tab.view.IPendantViewController;
import com.tencent.jaltalor.domain.interactor.gift.CheckIfReturnUser;
import com.tencent.jaltalor.helper.constant.SharedConstant;
import com.tencent.jaltalor.helper.manager.LiveDataManager;
import com.tencent.jaltalor.helper.rxevent.GameManageEvent;
import com.tencent.jaltalor.helper.rxevent.GameManageOperationEvent;
import com.tencent.jaltalor.helper.rxevent.HomeScrollIdleEvent;
import com.tencent.jaltalor.helper.rxevent.HomeTabTouchEvent;
import com.tencent.jaltalor.helper.rxevent.ListFastScrollEvent;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.rxevent.SecondFloorClickEvent;
import com.tencent.jaltalor.helper.rxevent.SwitchHideTabEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.SharedUtil;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.kotlin.anko.AnkoBindingKt;
import com.tencent.jaltalor.presentation.activity.AllGameDetailActivity;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.SecondFloorActivity;
import com.tencent.jaltalor.presentation.activity.TagVideoActivityKt;
import com.tencent.jaltalor.presentation.floatwindowplayer.FloatWindowPlayerService;
import com.tencent.jaltalor.presentation.fragment.delegate.FragmentDelegateContext;
import com.tencent.jaltalor.presentation.pendant.BasePendantViewController;
import com.tencent.jaltalor.presentation.widget.AtmosphereStyle;
import com.tencent.jaltalor.presentation.widget.QGLoadingFooter;
import com.tencent.jaltalor.presentation.widget.banner.Banner;
import com.tencent.jaltalor.presentation.widget.dialog.GrowthLetterDialog;
import com.tencent.jaltalor.presentation.widget.gift.GrowthLetterModelImpl;
import com.tencent.jaltalor.presentation.widget.gift.IGrowthLetterContract;
import com.tencent.jaltalor.presentation.widget.gift.growth.GrowthLetterType;
import com.tencent.jaltalor.presentation.widget.layout.FragmentCommonLayout;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.NestedRecyclerView;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;
import com.tencent.jaltalor.presentation.widget.secondfloor.SecondFloorHeader;
import com.tencent.jaltalor.presentation.widget.video.index.LiveIndexAdapter;
import com.tencent.jaltalor.presentation.widget.video.index.OnGetTabListCallback;
import com.tencent.jaltalor.presentation.widget.video.index.data.DispatchMoreData;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;
import com.tencent.jaltalor.presentation.widget.video.index.data.MoreItemData;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondFloorData;
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabItem;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.DynamicReporter;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexLineAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexMoreItemAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexTitleAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexTopicVideoAdapter;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.Playable;
import com.tencent.jaltalor.presentation.widget.video.index.player.AutoPlayerWrapper;
import com.tencent.jaltalor.protocol.JaltaLorSpaDistribute.SSpaDistributeItem;
import com.tencent.jaltalor.reddot.RedDotManager;
import com.tencent.jaltalor.upload.compoment.data.AppBarScrollEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Acts as tab, layout adapter, load callback, banner hook and click listener in one object, so the
 * adapter, layout and dialogs it is handed to all call back into this instance.
 * GrowthLetterViewLifeListener supplies the onClose callback used by the growth letter dialogs.
 */
public class LiveIndexRecommendTabImpl extends IGrowthLetterContract.GrowthLetterViewLifeListener implements DataLoadCallback,
        ILiveIndexTab, Banner.BannerClickHook,
        FragmentCommonLayout.FragmentCommonAdapter, PtrRefreshHeader.RefreshListener, OnGetTabListCallback,
        LiveIndexMoreItemAdapterDelegate.MoreItemClickListener,LiveIndexTitleAdapterDelegate.TitleClickListener {

    private static final String TAG = "LiveIndexRecommendTabImpl";

    /**
     * Page size handed to LiveIndexAdapter and to the footer state calls. The adapter also
     * receives PER_PAGE_SIZE + 1, that is 21, so the progress footer row is counted.
     */
    protected static final int PER_PAGE_SIZE = 20;

    /**
     * Set by recycle and cleared by onRestoreInstanceState or reset. isRecycle reports it to the
     * host.
     */
    private boolean mIsRecycled = false;
    private FragmentCommonLayout mCommonLayout;
    private LiveIndexAdapter mAdapter;
    private String mAppId;
    private NestedRecyclerView mRecyclerList = null;
    protected boolean mIsEnd;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterAdapter;

    /**
     * Position of this tab in the host's list. loadFinishRunnable drops results whose param_tabPos
     * differs from it, and onSaveInstanceState keys the saved list state by it together with
     * mAppId.
     */
    private int mCurPos = 0;
    private int mNextPageNo;
    private TopGameTabItem mTabItem;
    private int mTagPos;
    private int mTagId;
    /**
     * Static, so one value is shared across instances. updateData sets it to true, and no method
     * in this class clears it.
     */
    public static boolean pullToRefresh;
    /**
     * Gates GameManageEvent reloads and the adapter fill in onReuse. It starts true, onPause
     * clears it and onResume sets it again.
     */
    private boolean isOnResume = true;

    private BaseFragmentDecorator mDecorator;
    private final FragmentDelegateContext delegateContext;
    private String bannerDesc;
    private int scrollPos;
    private String pageColor = "";
    private String cardColor = "";
    private String activPic = "";
    /**
     * Anchors loaded by getSecondFloorInfo. startSecondFloor will not open the activity while this
     * is null or empty.
     */
    private ArrayList anchorList;
    private long activeId = 0;
    private IconGrowthBinding growthIconBinding;
    /**
     * Base bottom margin of the growth icon in pixels: the tab container height plus the header
     * height. AppBarScrollEvent values are added to this base, not to the current margin, so
     * repeated events do not pile up.
     */
    private float growthIconBottomMargin = 0f;
    /**
     * Wall-clock time of the last accepted checkIfReturnUser call, used for its 2000 ms throttle.
     */
    private long checkIfReturnUserLastTime = 0;
    /**
     * Static and shared across instances. Filled from the server colors in reverse order, or from
     * resources, and set to null by cleanSecondFloor together with positionArr.
     */
    public static int[] colorArr;
    public static String[] positionArr;

    private IPendantViewController pendantViewController;

    /**
     * Running sum of vertical scroll deltas. onResume compares it with 120 and with 10 to decide
     * whether the second-floor icon and its exposure report still apply near the top of the list.
     */
    private int mTotalScroll = 0;

    private boolean needRefreshData;

    /**
     * Holder currently driving mPlayer. tryAutoPlayVideo compares against it so the same holder is
     * not restarted, and onStop clears it so the next pass starts playback again.
     */
    private Playable mPlayableHolder;
    private AutoPlayerWrapper mPlayer;
    private FragmentTabDecoratorDataManager mDataManager;
    private RecomTabLoadMoreController mRecomTabLoadMoreController;
    // 打卡楼层，收到数据后加到列表末尾。
    private ItemViewConfig mDakaItem;

    private Disposable secondFloorClickDispose;
    /**
     * Twelve-second timer created during second-floor setup. onResume subscribes to it again, so
     * while it is non-null the icon hides 12 s after each resume.
     */
    private Observable hideSecondFloorIconObservable;
    private Disposable hideSecondFloorIconDisposable;
    /**
     * Update timestamp of the second-floor config that was applied. Only a strictly larger value
     * arriving in initSecondFloor refreshes the header.
     */
    private long secondFloorUpdateTs;
    private SecondFloorHeader secondFloorHeader;
    private Disposable loginDisposable;
    /**
     * True while showSecondFloor's interval is driving the scroll. It makes onPrtLayoutScroll
     * ignore the scroll callbacks that this scripted scroll causes.
     */
    private boolean isIconClick;
    private Vibrator mVibrator;
    private long secondConfId;
    /**
     * Records that SwitchHideTabEvent(true) has been posted and not yet undone, which keeps the
     * hide and show events paired.
     */
    private boolean hasHideTab;
    private CheckIfReturnUser checkIfReturnUser;

    /**
     * Set while the second floor is being opened. It blocks a second launch from
     * onPrtLayoutScroll, and onResume and scroll state 1 clear it.
     */
    public boolean isSecondFloor;

    public boolean needLayout;

    public IPendantViewController getPendantViewController() {
        return pendantViewController;
    }

    /**
     * init must run before initRxBusEvent, because the HomeTabTouchEvent handler dereferences
     * mCommonLayout, which init creates.
     */
    LiveIndexRecommendTabImpl(@NotNull FragmentDelegateContext context, BaseFragmentDecorator decorator) {
        GLog.v(TAG, "launch--> LiveIndexRecommendTabImpl");
        delegateContext = context;
        mDecorator = decorator;
        init();

        initRxBusEvent();
    }

    /**
     * @desc: 监听 RxBus 事件
     */
    private void initRxBusEvent() {
        // Reloads only while the tab is resumed and the event carries a non-null game list. An
        // error on this stream is only logged.
        delegateContext.getSubscriptions().add(RxBus.getInstance().toObservable(GameManageEvent.class).subscribe((event) -> {
            GLog.i(TAG, "receive game manage event");
            if (event != null && event.gameItems != null && isOnResume) {
                GLog.i(TAG, "【navigator data】GameManageEvent, receive:" + event.gameItems);
                getDataList();
            }
        }, (e) -> {
            GLog.i(TAG, "receive env switch event");
        }));

        delegateContext.getSubscriptions().add(RxBus.getInstance().toObservable(GameManageOperationEvent.class).subscribe((event) -> {
            GLog.i(TAG, "receive game manage operation event, operation is:" + event.operation);
            // Only operations 2 and 3 reload the main data. Other operation values are logged and
            // ignored.
            if (event.operation == 2 || event.operation == 3) {
                getDataList();
            }
        }, (e) -> {
            GLog.e(TAG, "receive game manage operation event error:" + e.getMessage());
        }));

        delegateContext.getSubscriptions().add(RxBus.getInstance().toObservable(SecondFloorClickEvent.class).subscribe((event) -> {
            GLog.i(TAG, "receive SecondFloorClick event");
            // A period of 0 starts the slide-in at once, unlike checkActive, which waits 1000 ms.
            showSecondFloor(0);

        }, (e) -> {
            GLog.e(TAG, "receive SecondFloorClick event error:" + e.getMessage());
        }));

        delegateContext.getSubscriptions().add(RxBus.getInstance().toObservable(AppBarScrollEvent.class).subscribe((event) -> {
            // Only moves the icon while it is visible; a hidden icon keeps its old margin until an
            // event arrives after it is shown. Example: a base of 300 px and an event value of 40
            // give a bottom margin of 340.
            if (growthIconBinding != null && growthIconBinding.getRoot().getVisibility() == View.VISIBLE) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) growthIconBinding.getRoot().getLayoutParams();
                lp.bottomMargin = (int) growthIconBottomMargin + event.getValue();
                growthIconBinding.getRoot().setLayoutParams(lp);
            }
        }, (e) -> {
            GLog.e(TAG, "receive AppBarScrollEvent error:" + e.getMessage());
        }));

        delegateContext.getSubscriptions().add(RxBus.getInstance().toObservable(HomeTabTouchEvent.class).subscribe((event) -> {
            GLog.i(TAG, "receive HomeTabTouchEvent event");
            // Feeds the raw touch event into the pull-to-refresh frame, so touches reported from
            // the host tab area can drive the pull.
            mCommonLayout.getPtrFrame().dispatchTouchEvent(event.getEv());
        }, (e) -> {
            GLog.e(TAG, "receive HomeTabTouchEvent error:" + e.getMessage());
        }));

        delegateContext.getSubscriptions().add(RxBus.getInstance().toObservable(LoginEvent.class).subscribe((event) -> {
            // Login and logout both rerun the return-user check, which is still subject to its
            // 2000 ms throttle.
            if (LoginEvent.EVENT_TYPE_LOGIN.equals(event.getEventType()) || LoginEvent.EVENT_TYPE_LOGOUT.equals(event.getEventType())) {
                checkIfReturnUser();
            }
        }, (e) -> {
            GLog.e(TAG, "receive LoginEvent error:" + e.getMessage());
        }));
    }

    private void init() {
        GLog.v(TAG, "launch--> init >> ");
        // Builds mRecyclerList and mAdapter first. The load controller below and generateChildView
        // pass on these same instances, so they must exist before either is used.
        createRecyclerView();

        // mPlayer is only created when an activity is available. recycle and onStop check it for
        // null before use.
        if (delegateContext.getActivity() != null) {
            mPlayer = new AutoPlayerWrapper(delegateContext.getActivity(), new AutoPlayerWrapper.PlayWrapperListener() {
                @Override
                public void playEnd(@Nullable AutoPlayerWrapper.PlayWrapperData data, int state, long position, long duration, long playingTime) {
                    GLog.i(TAG, "play end " + position + " " + duration);
                    if (data != null && data.getExt() instanceof SSpaDistributeItem) {
                        // For ad items, states 1, 2 and 4 each send their own report event, and
                        // state 4 passes true as the third argument. Any other state sends none of
                        // these three.
                        switch (state) {
                            case 1:
                                AdHelper.INSTANCE.playReport("29210210", (SSpaDistributeItem) data.getExt(), false, position, duration, playingTime);
                                break;
                            case 2:
                                AdHelper.INSTANCE.playReport("29210208", (SSpaDistributeItem) data.getExt(), false, position, duration, playingTime);
                                break;
                            case 4:
                                AdHelper.INSTANCE.playReport("29210213", (SSpaDistributeItem) data.getExt(), true, position, duration, playingTime);
                                break;
                            default:
                                break;
                        }
                        // Sent for every ad item whose playback ends, whatever the end state was.
                        AdHelper.INSTANCE.playReport("29210212", (SSpaDistributeItem) data.getExt(), false, position, duration, playingTime, false);
                    }
                }

                @Override
                public void playerError(@Nullable AutoPlayerWrapper.PlayWrapperData data, boolean autoNext) {
                    if (autoNext && data != null) {
                        // With auto-next enabled, the search for the next video starts one
                        // position past the failed item. For example, a failure at position 6
                        // searches from 7 onward.
                        tryAutoPlayVideo(data.getPositionInAdapter() + 1);
                    }
                }

                @Override
                public void playerCompleted(@Nullable AutoPlayerWrapper.PlayWrapperData data, boolean autoNext) {
                    if (autoNext && data != null) {
                        // Like the error case, a completed video with auto-next moves the search
                        // to the following adapter position.
                        tryAutoPlayVideo(data.getPositionInAdapter() + 1);
                    }
                }

                @Override
                public void playerStart(@Nullable AutoPlayerWrapper.PlayWrapperData data) {
                    if (data != null && data.getExt() instanceof SSpaDistributeItem) {
                        // The start report for an ad item carries zero for position, duration and
                        // playing time.
                        AdHelper.INSTANCE.playReport("29210206", (SSpaDistributeItem) data.getExt(), false, 0L, 0L, 0L, false);
                    }
                }

                @Override
                public void playerOnPause(@Nullable AutoPlayerWrapper.PlayWrapperData data) {

                }

                @Override
                public void playerOnProgress(long position, long duration, @Nullable AutoPlayerWrapper.PlayWrapperData data) {

                }
            }, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Posts HomeScrollIdleEvent so other home components can react when the player
                    // signals idle.
                    RxBus.getInstance().post(new HomeScrollIdleEvent());
                    return null;
                }
            });
        }
        mCommonLayout = new FragmentCommonLayout(delegateContext.getActivity(), delegateContext.getRefreshType());
        // Keeps the refresh header open by 60 dp while a load runs.
        mCommonLayout.setOffsetToKeepHeaderWhileLoading(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 60));
        mCommonLayout.setAdapter(this);
        mCommonLayout.setIndexTab(this);
        mCommonLayout.reset();

        growthIconBinding = DataBindingUtil.inflate(LayoutInflater.from(BaseApplication.getApplicationContext()),
                R.layout.icon_growth, null, false);
        RelativeLayout.LayoutParams icon_lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Sum of the two dimension resources in pixels. It is stored in a field because
        // AppBarScrollEvent offsets are added to it later.
        growthIconBottomMargin = (BaseApplication.getApplicationContext().getResources().getDimension(R.dimen.tab_widget_container_height)) +
                (BaseApplication.getApplicationContext().getResources().getDimension(R.dimen.app_header_height));
        // The icon sits 5 dp from the right edge at the computed bottom margin, pinned to the
        // parent's bottom-right corner by the two rules below.
        icon_lp.setMargins(0, 0, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 5), (int) growthIconBottomMargin);
        icon_lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        icon_lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        growthIconBinding.getRoot().setOnClickListener(v -> onGrowthIconClick());
        mCommonLayout.addView(growthIconBinding.getRoot(), icon_lp);
        // mDecorator must implement InstigateGetHomeTabLayout; otherwise this cast throws
        // ClassCastException during construction.
        pendantViewController =
                PendantViewControllerFactory.get(
                        "hot",
                        delegateContext, ((BaseFragmentDecorator.InstigateGetHomeTabLayout) mDecorator).getHomeTabLayout());
        mRecomTabLoadMoreController = new RecomTabLoadMoreController(delegateContext, mRecyclerList, mAdapter, new RecomTabLoadMoreController.ILoadResultListener() {
            @Override
            public void onLoadStateChange(int newState) {
                // Load state 3 takes the daka floor out of the list. The item stays in mDakaItem,
                // so a later addDakaView can add it back.
                if (newState == 3) {
                    removeDakaView();
                }
            }

            @Override
            public void setDaka(@NotNull List<? extends ItemViewConfig> list) {
                // The controller's list is cast to a mutable ItemViewConfig list because
                // getDakaData removes the daka item from it in place.
                getDakaData((List<ItemViewConfig>) list);
            }

            @Override
            public void onLoadResult(boolean noMoreLiveTab) {
                // The daka floor is appended only when noMoreLiveTab is false.
                if (!noMoreLiveTab) {
                    addDakaView();
                }
            }
        });
        GLog.v(TAG, "launch--> init << ");
    }
    /**
     * Applies second-floor data. A positive conf id either builds the header on first use or
     * refreshes it when the update timestamp is newer, and then fetches the floor's page info. A
     * zero or negative id tears the floor down, but only if one was built.
     */
    private void initSecondFloor(SecondFloorData entity) {
        secondConfId = entity.getConfId();
        if (secondConfId > 0) {
            GLog.v(TAG,"Second_Floor: init secondFloor");
            if (secondFloorHeader == null) {
                secondFloorUpdateTs = entity.getUpdateTs();
                GLog.v(TAG,"Second_Floor: init secondFloorUpdateTs = "+secondFloorUpdateTs);
                // The vibrator gives haptic feedback when the pull status changes in
                // onPrtLayoutScroll.
                mVibrator = (Vibrator) BaseApplication.getBaseApplication().getApplication().getSystemService
                        (Service.VIBRATOR_SERVICE);

                secondFloorHeader = new SecondFloorHeader(delegateContext.getActivity());
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                secondFloorHeader.setLayoutParams(lp);
                delegateContext.getDecorators().setSecondFloorIcon(entity.getWidgetPic());
                // Scrolls the list to the top so the new header sits directly above the first
                // item.
                mRecyclerList.scrollToPosition(0);
                secondFloorHeader.setHeaderBgImg(entity.getBannerPic());
                GLog.v(TAG,"Second_Floor: setHeaderBgImg "+Thread.currentThread());

                // 上报曝光
                ReportConfig.newBuilder("100025010101").setExt0(String.valueOf(secondConfId)).report();
                delegateContext.getDecorators().setSecondFloorHeader(secondFloorHeader);
                bannerDesc = entity.getBannerDesc();
                // Lowers the refresh trigger to 0.1 of the header height. cleanSecondFloor
                // restores 0.2.
                mCommonLayout.getPtrFrame().setRatioOfHeaderHeightToRefresh(0.1f);
                GLog.v(TAG,"Second_Floor: offset = "+mCommonLayout.getPtrFrame().getOffsetToRefresh());

                positionArr = BaseApplication.getApplicationContext().getResources().getStringArray(R.array.secondFloorPositionArr);
                try {
                    ArrayList<String> colorList = entity.getBackgroundColors();
                    // Colors are used only when there are at least as many as there are positions,
                    // and they are read from the end of the list backwards. Example: three
                    // positions and colors [a, b, c, d] give colorArr = [d, c, b]. A shorter list
                    // leaves colorArr unchanged.
                    if (colorList.size() >= positionArr.length) {
                        colorArr = new int[positionArr.length];
                        for (int i = 0; i < colorArr.length; i++) {
                            colorArr[i] = Color.parseColor(colorList.get(colorList.size() - 1 - i));
                        }
                    }
                } catch (Exception e) {
                    // A string that Color.parseColor cannot read throws IllegalArgumentException,
                    // and the resource colors are used instead.
                    colorArr = BaseApplication.getApplicationContext().getResources().getIntArray(R.array.secondFloorColorArr);
                    GLog.e(TAG, "Second_Floor: format color error");
                }
                // Covers a color list that was too short while colorArr was still null or empty.
                if (Checker.isEmpty(colorArr)) {
                    colorArr = BaseApplication.getApplicationContext().getResources().getIntArray(R.array.secondFloorColorArr);
                }
                // From here on, pull scroll callbacks drive the header through onPrtLayoutScroll.
                mCommonLayout.setPtrScrollListener((state, scrollY) -> onPrtLayoutScroll(state, scrollY));
                secondFloorHeader.setOnClickListener(v -> {
                    ReportConfig.newBuilder("100025020121").setExt0(String.valueOf(secondConfId)).report();
                    startSecondFloor();
                });
                hideSecondFloorIconObservable = Observable.timer(12L, TimeUnit.SECONDS);
                // doOnSubscribe keeps the subscription's Disposable, so onPause and
                // cleanSecondFloor can cancel the pending hide.
                delegateContext.getSubscriptions().add(hideSecondFloorIconObservable.doOnSubscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        setHideIconDisposable((Disposable) o);
                    }

                    public void setHideIconDisposable(Disposable hideIconDisposable) throws Exception {
                        hideSecondFloorIconDisposable = hideIconDisposable;
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).forEach((aLong -> {
                    GLog.v(TAG, "Second_Floor: hideSecondFloorIcon");
                    hideSecondFloorIconDisposable = null;
                    delegateContext.getDecorators().showSecondFloorIcon(false);
                }))
                );
                // May start the automatic slide-in for this conf id.
                checkActive();
            }else{
                GLog.v(TAG,"Second_Floor: secondFloorHeader is not null");
                // Only a strictly newer timestamp reapplies the info, colors, icon, background and
                // text. An equal or older timestamp only reaches the info fetch below.
                if(entity.getUpdateTs()>secondFloorUpdateTs){
                    GLog.v(TAG,"Second_Floor: update secondFloor");
                    secondFloorUpdateTs = entity.getUpdateTs();
                    getSecondFloorInfo("");
                    try {
                        ArrayList<String> colorList = entity.getBackgroundColors();
                        if (colorList.size() >= positionArr.length) {
                            colorArr = new int[positionArr.length];
                            for (int i = 0; i < colorArr.length; i++) {
                                colorArr[i] = Color.parseColor(colorList.get(colorList.size() - 1 - i));
                            }
                        }
                    } catch (Exception e) {
                        GLog.e(TAG, "Second_Floor: format color error");
                    }
                    if (Checker.isEmpty(colorArr)) {
                        colorArr = BaseApplication.getApplicationContext().getResources().getIntArray(R.array.secondFloorColorArr);
                    }

                    delegateContext.getDecorators().setSecondFloorIcon(entity.getWidgetPic());
                    secondFloorHeader.setHeaderBgImg(entity.getBannerPic());
                    bannerDesc = entity.getBannerDesc();
                    checkActive();
                }
            }
            // Runs for every positive conf id, so activeId, the colors and the anchors are
            // refreshed even when nothing else changed.
            getSecondFloorInfo("");
        } else {
            // A non-positive id restores the normal header only if a second floor was installed
            // before.
            if (secondFloorHeader != null) {
                mCommonLayout.resetHeader();
                cleanSecondFloor();
            }
        }
    }

    /**
     * Runs the automatic slide-in after 1000 ms when SecondFloorConfig allows it for the current
     * conf id, then records that it was shown so the rule can stop a repeat.
     */
    private void checkActive() {
        // 需要检查对应秒开是否已经展示过、是否需要重新展示
        SecondFloorConfig secondFloorConfig = new SecondFloorConfig(secondConfId);
        if (secondFloorConfig.canShow()) {
            showSecondFloor(1000);
            secondFloorConfig.show();
        }
    }

    /**
     * Maps pull scroll callbacks onto the second-floor header. In state 2 the status follows
     * scrollY: below the refresh offset it is -1, from the offset to 389 it is 0, and above 390 it
     * is 3 with the banner text. Each change to 0 or 3 vibrates once for 300 ms, because the
     * status check blocks repeats, and exactly 390 changes nothing. State 3 opens the floor past
     * 390, or past the keep-header offset starts the header animation. State 1 resets everything.
     */
    private void onPrtLayoutScroll(int state, int scrollY) {
        // 图标点击滑出页面时不需要走这段逻辑
        if(isIconClick){
            return;
        }
        AtomicInteger value = new AtomicInteger();
        // The host receives the scroll value on every callback, before any state handling.
        delegateContext.getDecorators().notifyPrtScrollY(scrollY);
        // The tab bar is hidden once, the first time scrollY passes 30 px, and the report is sent
        // together with it.
        if(!hasHideTab&&(scrollY>30)&&value.get()<scrollY){
            hasHideTab = true;
            RxBus.getInstance().post(new SwitchHideTabEvent(true));
            ReportConfig.newBuilder("100025010111").setExt0(String.valueOf(secondConfId)).report();
        }
        value.set(scrollY);
        if (state == 2) {
            secondFloorHeader.setRefreshRotation(scrollY);
            if (scrollY < mCommonLayout.getPtrFrame().getOffsetToRefresh()) {
                secondFloorHeader.setPullStatus(-1);
            }
            else if (scrollY < 390 && secondFloorHeader.getPullStatus() != 0) {
                secondFloorHeader.setPullStatus(0);
                if (mVibrator != null && mVibrator.hasVibrator()) {
                    mVibrator.vibrate(300);
                }
            } else if (scrollY > 390 && secondFloorHeader.getPullStatus() != 3) {
                secondFloorHeader.setPullStatus(3);
                secondFloorHeader.setHeaderText(bannerDesc);
                if (mVibrator != null && mVibrator.hasVibrator()) {
                    mVibrator.vibrate(300);
                }
            }
        } else if (state == 3) {
            // A release beyond 390 disables the layout, so no further pull is handled until
            // onResume enables it again.
            if(scrollY>390&&secondFloorHeader.getPullStatus() != -1&&!isSecondFloor){
                secondFloorHeader.setPullStatus(-1);
                mCommonLayout.setEnabled(false);
                startSecondFloor();
                return;
            }
            // Below the launch threshold, a release past the keep-header offset starts the header
            // animation only once, guarded by status 1.
            if (!isSecondFloor&&scrollY > mCommonLayout.getOffsetToKeepHeaderWhileLoading() && secondFloorHeader.getPullStatus() != 1) {
                GLog.v(TAG,"Second_Floor: startAnimation");
                secondFloorHeader.setPullStatus(1);
                secondFloorHeader.startAnimation();
            }
        } else if (state == 1) {
            GLog.v(TAG,"Second_Floor: clearAnimation");
            secondFloorHeader.clearAnimation();
            isSecondFloor = false;
            // After the header resets, the list is returned to its top item and the hidden tab bar
            // is shown again.
            mRecyclerList.scrollToPosition(0);
            if(hasHideTab){
                hasHideTab = false;
                RxBus.getInstance().post(new SwitchHideTabEvent(false));
            }
        }
    }
    /** second_floor 滑进SecondFloorActivity */
    private void startSecondFloor() {
        GLog.v(TAG,"Second_Floor: startSecondFloor");
        // isSecondFloor is set before the anchor check, so an empty anchor list still blocks a
        // relaunch until onResume or scroll state 1 clears it.
        isSecondFloor = true;
        if (Checker.isEmpty(anchorList)) {
            GLog.e(TAG, "open SecondFloorActivity error");
            return;
        }
        // A running floating-window player is closed before the new activity starts.
        if (FloatWindowPlayerService.isRunning) {
            FloatWindowPlayerService.closeFloatWindow();
        }
        SecondFloorActivity.Companion.start(delegateContext.getActivity(),activeId,pageColor,cardColor,activPic,anchorList);
        //overridePendingtransition() 方法必须要紧跟着 startActivity() 方法或者finish() 方法后面
        delegateContext.getActivity().overridePendingTransition(R.anim.top_slide_in, R.anim.bottom_slide_out);
    }
    /** second_floor 图标滑进SecondFloorActivity */
    private void showSecondFloor(int period){
        // Scripts a pull. After period ms the interval ticks every 4 ms. Tick 0 hides the tab bar
        // and sets isIconClick. Ticks 0 to 75 set scrollY to 1 - 4 × tick, reaching -299. Ticks 76
        // to 824 hold that offset, and ticks 825 to 899 bring it back from -300 to -4. Tick 900
        // disposes the interval and resets to 0, about 3.6 s after the start.
        GLog.v(TAG,"showSecondFloor");
        // Any earlier run is disposed first, so two intervals never drive the scroll at the same
        // time.
        if (secondFloorClickDispose != null) {
            secondFloorClickDispose.dispose();
        }
        delegateContext.getSubscriptions().add(Observable.interval((long) period, 4L, TimeUnit.MILLISECONDS)//每4ms滑动一次
                .doOnSubscribe(disposable -> secondFloorClickDispose = disposable)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe( (aLong)->{
                    if(aLong==0){
                        isIconClick = true;
                        RxBus.getInstance().post(new SwitchHideTabEvent(true));
                        secondFloorHeader.setPullStatus(-1);
                        mRecyclerList.scrollToPosition(0);
                    }
                    else if (aLong==900){ // 将状态重置
                        secondFloorClickDispose.dispose();
                        isIconClick = false;
                        RxBus.getInstance().post(new SwitchHideTabEvent(false));
                        mCommonLayout.getPtrFrame().setScrollY(0);
                        delegateContext.getDecorators().notifyPrtScrollY(0);
                        return;
                    }
                    if(aLong<=75){
                        scrollPos = (int) (1-aLong*4) ;
                        mCommonLayout.getPtrFrame().setScrollY(scrollPos);
                        // The host receives the negated value, which is a positive pull distance.
                        delegateContext.getDecorators().notifyPrtScrollY(-scrollPos);
                    }else if(aLong>=825&&aLong<=900){
                        scrollPos = (int) (aLong*4-3600);
                        mCommonLayout.getPtrFrame().setScrollY(scrollPos);
                        delegateContext.getDecorators().notifyPrtScrollY(-scrollPos);
                    }
                },(e) -> GLog.e(TAG, "SecondFloorClick error:" + e.getMessage()))
        );

    }

    /**
     * Undoes initSecondFloor: it removes the scroll hook, cancels the pending icon hide, detaches
     * the header, restores the 0.2 refresh ratio, clears the stored config and shows the tab bar
     * again if it was hidden.
     */
    private void cleanSecondFloor() {
        GLog.v(TAG,"Second_Floor: cleanSecondFloor");
       mCommonLayout.setPtrScrollListener(null);
        if(hideSecondFloorIconDisposable!=null&&!hideSecondFloorIconDisposable.isDisposed()){
            hideSecondFloorIconDisposable.dispose();
        }
        hideSecondFloorIconObservable = null;
        delegateContext.getDecorators().setSecondFloorHeader(null);
        mCommonLayout.getPtrFrame().setRatioOfHeaderHeightToRefresh(0.2f);
        secondFloorHeader = null;
        // These are static, so clearing them affects all instances.
        colorArr = null;
        positionArr = null;
        secondFloorUpdateTs = 0;
        mVibrator = null;
        secondConfId = 0;
        pageColor = "";
        cardColor = "";
        anchorList = null;
        if(hasHideTab){
            hasHideTab = false;
            RxBus.getInstance().post(new SwitchHideTabEvent(false));
        }
    }



    @NotNull
    @Override
    public View getView() {
        return mCommonLayout;
    }

    @Override
    public boolean isRecycle() {
        return mIsRecycled;
    }

    @Override
    public void recycle() {
        onSaveInstanceState();

        mIsEnd = false;
        // 记得最后在回收控件
        mIsRecycled = true;

        // 主动释放资源
        mAdapter.stopBanner();
        mAdapter.clear();
        if (mPlayer != null){
            mPlayer.destroy();
        }
    }

    @Override
    public boolean needLayout() {
        return this.needLayout;
    }

    @Override
    public void setNeedLayout(boolean needLayout) {
        this.needLayout = needLayout;
    }

    /**
     * Restores a cached page. Nothing happens while the pull frame is detached. Otherwise it
     * resets load-more state, restores the position fields and list scroll, and, while resumed,
     * fills the adapter. A cache with no items shows the blank view, and an argument that is not
     * PageCacheData is ignored.
     */
    @Override
    public void onReuse(TopGameTabItem tabItem, Object cacheData, int pos) {
        GLog.i(TAG, "Live --> onReuse " + pos + ", id: " + tabItem.tabId + "  isOnResume = " + isOnResume);
        if (mCommonLayout.getPtrFrame().getIsDetached()){
            GLog.i(TAG, "Live --> onReuse : IsDetached ");
            return;
        }
        if (cacheData instanceof PageCacheData) {
            PageCacheData cache = (PageCacheData) cacheData;
            // 如果有新的缓存数据要更新缓存控制变量
            mCommonLayout.updateDataComplete();
            /** 更新RecommTab的下载缓存状态 */
            mRecomTabLoadMoreController.reset();
            onRestoreInstanceState(tabItem, pos, cache);
            if (!Checker.isEmpty(cache.data)) {
                if (isOnResume) {
                    // 从缓存列表数据中取出打卡楼层
                    getDakaData(cache.data);
                    // The auto play runs 500 ms later, after refreshItems has put the cached items
                    // in place.
                    autoPlayDelayed();
                    mAdapter.refreshItems((List) cache.data);
                    mAdapter.playBanner();
                    if (!LiveDataManager.INSTANCE.getCanLoadMore()) {
                        GLog.i(TAG, "onReuse can not load more, add daka");
                        // 把打卡楼层加到列表的末尾
                        addDakaView();
                    }
                    // Fetches second-floor data with an empty conf id each time cached content is
                    // shown.
                    getSecondFloor("");
                }
                mCommonLayout.changeBlankViewVisible(false);
                // Reports the homepage load cost once cached content is visible.
                StartupTrace.reportHomepageLoadCost();
            } else {
                mCommonLayout.changeBlankViewVisible(true);
            }
            // notify update status bar
            delegateContext.getDecorators().notifyAtmosphereStyle(this, LiveRepositoryImpl.getInstance().getMainPageAtmosphereStyle());
        }
    }

    @Override
    public void onPreload(TopGameTabItem tabItem, int pos) {
        GLog.i(TAG, "Live --> onPreload " + pos + ", id: " + tabItem.tabId);
        reset(tabItem, pos);
        if (NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())) {
            mCommonLayout.animatePath();
            getDataList();
        }
    }

    @Override
    public void setPullDownRefreshEnabled(boolean enable) {
        mCommonLayout.setPullDownRefreshEnabled(enable);
    }

    @Override
    public void setCoordinatorScrolling(boolean isScroll){
        mCommonLayout.setCoordinatorScrolling(isScroll);
    }

    private void onSaveInstanceState() {
        // Saves the layout manager state keyed by mAppId and mCurPos, so the host can return it as
        // recycleViewState in a later PageCacheData.
        delegateContext.getDecorators().onDuplicateViewRecycle(mAppId, mCurPos, mRecyclerList.getLayoutManager().onSaveInstanceState());
    }

    /**
     * A null cache sets page, tag and end values to zero or false. The list scroll state is
     * restored only when the cache carries one.
     */
    private void onRestoreInstanceState(final TopGameTabItem tabid, int posInList, PageCacheData cache) {
        mIsRecycled = false;
        mAppId = tabid.tabId;
        mTabItem = tabid;
        mCurPos = posInList;
        mNextPageNo = cache != null ? cache.loadPage : 0;
        mTagPos = cache != null ? cache.getSelectedTagPos() : 0;
        mTagId = cache != null ? cache.getSelectedTagId() : 0;
        mIsEnd = cache != null && cache.isEnd;
        GLog.i(TAG, "onRestoreInstanceState==>" + "mNextPageNo=" + mNextPageNo + " mIsEnd=" + mIsEnd + " mCurrPos=" + mCurPos);
        if (cache != null && cache.recycleViewState != null) {
            mRecyclerList.getLayoutManager().onRestoreInstanceState(cache.recycleViewState);
        }
    }

    /**
     * Clears paging and tag state and scrolls to the top, ready for a fresh load of this tab.
     */
    private void reset(final TopGameTabItem tabid, int posInList) {
        mCommonLayout.reset();
        mIsRecycled = false;
        mAppId = tabid.tabId;
        mTabItem = tabid;
        mCurPos = posInList;
        mNextPageNo = 0;
        mTagPos = 0;
        mTagId = 0;
        mIsEnd = false;
        mRecyclerList.scrollToPosition(0);
    }

    @Override
    public void onResume() {
        GLog.i(TAG, "onResume");
        isOnResume = true;
        // 重获焦点的时候如果需要刷新数据，则进行刷新。
        if (needRefreshData) {
            getDataList();
            needRefreshData = false;
        }

        if (mAdapter != null) {
            mAdapter.onResume();
        }
        if (mAdapter != null) {
            mAdapter.playBanner();
        }
        // 回到前台，如果处于loading状态，则重置path动画
        if (delegateContext.getDecorators().checkTabLoading(mAppId)) {
            GLog.i(TAG, "enter onResume animatePath");
            mCommonLayout.animatePath();
        }

        if (mCommonLayout.isRefreshing()) {
            mCommonLayout.updateDataComplete();
        }

        if(!mCommonLayout.isEnabled()){
            mCommonLayout.setEnabled(true);
        }
        isSecondFloor = false;
        autoPlayDelayed();
        GLog.v(TAG,"Second_Floor: hideSecondFloorIconObservable = "+hideSecondFloorIconObservable+"  mTotalScroll = "+mTotalScroll);
        // Applies only while a second floor exists and the list is within 120 px of the top.
        // checkActive may also start the automatic slide-in.
        if(hideSecondFloorIconObservable!=null&&mTotalScroll<120){
            GLog.v(TAG,"Second_Floor: showSecondFloorIcon");
            delegateContext.getDecorators().showSecondFloorIcon(true);
            checkActive();
            delegateContext.getSubscriptions().add(hideSecondFloorIconObservable.doOnSubscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    setHideIconDisposable((Disposable) o);
                }

                public void setHideIconDisposable(Disposable hideIconDisposable) throws Exception {
                    hideSecondFloorIconDisposable = hideIconDisposable;
                }
            }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).forEach((aLong -> {
                        GLog.v(TAG, "Second_Floor: hideSecondFloorIcon");
                        hideSecondFloorIconDisposable = null;
                        delegateContext.getDecorators().showSecondFloorIcon(false);
                    }))
            );
        }

        // 统计首页活跃指标
        AnkoBindingKt.getUiHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ReportConfig.Builder builder = ReportConfig.newBuilder("100003010011");
                if(mDataManager != null && mDataManager.hasSetTabType) {
                    builder.setExt0(mDataManager.mTabType == 0 ? "A" : "B");
                }
                RedDotMessage msg = RedDotManager.getInstance().getRedMessage("ID_ME_MESSAGE_BY_LOCAL");
                builder.setExt1(msg != null ? String.valueOf(msg.number) : "0");
                builder.report();
            }
        }, 2000);

        // The exposure report is sent only while this class is the current tab, a second floor
        // exists, and the list is within 10 px of the top.
        if (delegateContext.getDecorators().getCurTab() instanceof LiveIndexRecommendTabImpl
                && secondConfId > 0 && mTotalScroll < 10) {
            // 上报曝光
            ReportConfig.newBuilder("100025010101").setExt0(String.valueOf(secondConfId)).report();
        }

        // Subject to the 2000 ms throttle.
        checkIfReturnUser();
    }

    @Override
    public void onPause() {
        isOnResume = false;
        if(hideSecondFloorIconDisposable!=null){
            hideSecondFloorIconDisposable.dispose();
        }
    }

    @Override
    public void onStop() {
        if (mAdapter != null) {
            mAdapter.onStop();
        }
        if (mAdapter != null) {
            mAdapter.stopBanner();
        }

        if (mPlayer != null) {
            mPlayer.stop();
        }
        if (loginDisposable != null) {
            loginDisposable.dispose();
        }

        pendantViewController.hidePendants();
        mPlayableHolder = null;
    }

    @Override
    public void onDestroy() {
        recycle();
        if (mAdapter != null) {
            mAdapter.onDestroy();
        }
        if(isSecondFloor){
            cleanSecondFloor();
        }
    }

    @Override
    public void onActivityDestroy() {
        mCommonLayout.onActivityDestroy();
        mAdapter.onActivityDestroy();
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
    public void setRefreshHeaderBgColor(int pureColor) {
        mCommonLayout.setRefreshHeaderBgColor(pureColor);
    }

    @Override
    public void setRefreshHeaderBgRes(int gradientRes) {
        mCommonLayout.setRefreshHeaderBgRes(gradientRes);
    }

    @Override
    public void setOffsetToKeepHeaderWhileLoading(int offsetToKeepHeaderWhileLoading) {
        mCommonLayout.setOffsetToKeepHeaderWhileLoading(offsetToKeepHeaderWhileLoading);
    }

    @Override
    public void showPendents() {
        if(pendantViewController instanceof BasePendantViewController){
            ((BasePendantViewController)pendantViewController).scene = "business_tab_recomm";
        }
        pendantViewController.showPendants();
    }

    @Override
    public int getTabType() {
        return 1;
    }

    @Nullable
    @Override
    public View generateChildView(@NotNull FragmentCommonLayout fragmentCommonLayout) {
        return mRecyclerList;
    }

    /**
     * Sets up a vertical list without item animations or over-scroll. Its scrolling drives auto
     * play, exposure reporting and paging, and LiveIndexAdapter is wrapped so a loading footer
     * follows the items.
     */
    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(delegateContext.getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerList.setLayoutManager(layoutManager);
        mRecyclerList.setItemAnimator(null);
        mRecyclerList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRecyclerList.setClipToPadding(false);
        mRecyclerList.setClipChildren(false);
        mRecyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Each time scrolling settles, auto play searches from the first completely
                // visible item and the visible holders report exposure.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    tryAutoPlayVideo(0);
                    postIdle();
                }
                mAdapter.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The sum is passed to the host on every scroll step, so header styling can follow
                // the depth.
                mTotalScroll += dy;
                delegateContext.getDecorators().
                        notifyContentScrollY(LiveIndexRecommendTabImpl.this, mTotalScroll);

                // Paging starts four items before the end: with 30 items, a last visible position
                // of 26 triggers it. Recommended pages come first. Live content is fetched only
                // when recommend paging is exhausted, LiveDataManager allows more, and the last
                // visible item is within two of the end, for example 28 of 30.
                if (layoutManager.findLastVisibleItemPosition() + 4 >= layoutManager
                        .getItemCount()) {
                    if (mRecomTabLoadMoreController.canLoadNextRecomPage()) {
                        mRecomTabLoadMoreController.loadNextPage(1);
                    } else if (LiveDataManager.INSTANCE.getCanLoadMore() && layoutManager.findLastVisibleItemPosition() + 2 >= layoutManager
                            .getItemCount()) {// live need reach near the end
                        if (mRecomTabLoadMoreController.canLoad()) {
                            mRecomTabLoadMoreController.loadData(LiveDataManager.INSTANCE.getLiveShowNum());
                        }
                    }
                }
                mAdapter.onScrolled(recyclerView, dx, dy);
            }
        });
        // The last two arguments are the page size and the page size plus one for the progress
        // footer.
        mAdapter = new LiveIndexAdapter(delegateContext.getActivity(), mRecyclerList, this, null, this, this, this, 1, this, null, delegateContext.getSubscriptions(), PER_PAGE_SIZE, PER_PAGE_SIZE + 1/*prog footer*/);
        mAdapter.setSubscription(delegateContext.getSubscriptions());
        mHeaderAndFooterAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        // Stable ids let the wrapped adapter keep item identity across data refreshes.
        mHeaderAndFooterAdapter.setHasStableIds(true);

        QGLoadingFooter footerView = new QGLoadingFooter(delegateContext.getActivity());
        footerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The footer wraps its content while live loading can continue; otherwise it takes
                // the tab widget height. A height is only set when it differs, which avoids a
                // layout request on every attach.
                ViewGroup.LayoutParams lp = v.getLayoutParams();
                if (lp != null) {
                    int tabHeightParams = v.getContext().getResources().getDimensionPixelSize(R.dimen.tab_widget_height);
                    if (LiveDataManager.INSTANCE.getCanLoadMore() && mRecomTabLoadMoreController.canLoad()) {
                        if (lp.height != RecyclerView.LayoutParams.WRAP_CONTENT) {
                            GLog.i(TAG, "got load more module, set wrap_content");
                            lp.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                            v.setLayoutParams(lp);
                        }
                    } else if (lp.height != tabHeightParams) {
                        GLog.i(TAG, "no load more module, set main tab height");
                        lp.height = tabHeightParams;
                        v.setLayoutParams(lp);
                    }
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });

        mHeaderAndFooterAdapter.addFooterView(footerView);
        mRecyclerList.setAdapter(mHeaderAndFooterAdapter);
        // The footer starts in state 1 for the given page size.
        RecyclerViewStateUtils.setFooterViewState(delegateContext.getActivity(), mRecyclerList,
                PER_PAGE_SIZE, 1, null);
    }

    // 底部打卡楼层
    private void addDakaView() {
        if (mDakaItem != null) {
            mAdapter.addItem(mDakaItem);
        } else {
            RecyclerViewStateUtils.setFooterViewState(delegateContext.getActivity(), mRecyclerList,
                    PER_PAGE_SIZE, 2, null);
        }
    }

    private void removeDakaView() {
        if (mDakaItem != null) {
            mAdapter.removeItem(mDakaItem);
        }
    }

    /**
     * Removes the first item of VIEW_TYPE_DAKA from the given list and keeps it in mDakaItem. The
     * loop stops right after the removal, so the for-each iterator is not advanced over the
     * changed list. A list without such an item leaves mDakaItem unchanged.
     */
    private void getDakaData(List<ItemViewConfig> dataList) {
        for (ItemViewConfig data : dataList) {
            if (data.viewType == ItemViewConfig.VIEW_TYPE_DAKA) {
                dataList.remove(data);
                mDakaItem = data;
                break;
            }
        }
    }

    /**
     * The 500 ms delay lets newly bound items lay out before visibility is checked.
     */
    private void autoPlayDelayed() {
        ThreadManager.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tryAutoPlayVideo(0);
            }
        }, 500);
    }

    /**
     * Builds the visible area and lets each visible holder that implements DynamicReporter report
     * against it. The bottom edge excludes the bottom tab bar: a list at y 200 that is 1800 px
     * tall, with a 150 px bar, gives a bottom of 1850. The right edge is the list width.
     */
    private void postIdle() {
        int[] location = new int[2];
        mRecyclerList.getLocationInWindow(location);
        int height = mRecyclerList.getHeight();
        int width = mRecyclerList.getWidth();
        int bottomBarHeight = BaseApplication.getDimension(R.dimen.tab_widget_container_height);
        final Rect homePageVisibleRect = new Rect(location[0], location[1], width, location[1] + height - bottomBarHeight);
        GLog.i(TAG, "cur recycler visible rect: " + homePageVisibleRect.toString());

        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerList
                .getLayoutManager();
        int firstVisiableItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisiableItemPosition = layoutManager.findLastVisibleItemPosition();
        // findFirstVisibleItemPosition returns -1 when nothing is laid out. Clamping to 0 keeps
        // the index valid, and the loop then does nothing because the last position is -1 as well.
        firstVisiableItemPosition = Math.max(0, firstVisiableItemPosition);
        for (int i = firstVisiableItemPosition; i <= lastVisiableItemPosition; i++) {
            RecyclerView.ViewHolder holder = mRecyclerList
                    .findViewHolderForAdapterPosition(i);
            if (holder instanceof DynamicReporter) {
                ((DynamicReporter) holder).reporter(homePageVisibleRect);
            }
        }
    }

    private void createRecyclerView() {
        mRecyclerList = new NestedRecyclerView(delegateContext.getActivity());
        mRecyclerList.setDropFrameScene(TAG);
        initRecycler();
        initFastScrollEventListener();
    }

    /**
     * Logged-in users with both device and user return awards see Letter1 until the shared flag
     * records it as shown, then Letter2. Other logged-in users open the gift page with their
     * return type. Logged-out users see Letter1 when the device has a return award, and otherwise
     * go to login.
     */
    private void onGrowthIconClick() {
        if (AccountUtil.isLogin()) {
            if (UserBackFlowInfo.INSTANCE.getHasDeviceReturnWard() && UserBackFlowInfo.INSTANCE.getHasUserReturnWard()) {
                if (!SharedUtil.getSharedBoolean(false, SharedConstant.SHARED_KEY_SHOWED_LETTER_1_WHEN_LOG_IN, false)) {
                    GrowthLetterDialog.showDlg(delegateContext.getActivity(), new GrowthLetterType.Letter1(), this);
                } else {
                    // 打开礼包页面
                    GrowthLetterDialog.showDlg(delegateContext.getActivity(), new GrowthLetterType.Letter2(), this);
                }
            } else {
                ArrayList<WebViewHelper.MatcherPattern> args = new ArrayList<>();
                // The {backflow_gift} placeholder in the page config is filled with the user's
                // return type.
                args.add(new WebViewHelper.MatcherPattern("{backflow_gift}", String.valueOf(UserBackFlowInfo.INSTANCE.getRealBackFlowUserType())));
                WeexConfig weexConfig = WebViewHelper.getInstance().getWeexConfigByType("backflow_gift", args);
                BrowserActivity.startWeex(delegateContext.getActivity(), weexConfig, "backflow_gift");
            }
        } else {
            if (UserBackFlowInfo.INSTANCE.getHasDeviceReturnWard()) {
                // 未登录弹出弹窗
                GrowthLetterDialog.showDlg(delegateContext.getActivity(), new GrowthLetterType.Letter1(), this);
            } else {
                // 跳到登陆界面
                AccountUtil.loginAction(delegateContext.getActivity());
            }
        }
    }

    private void initFastScrollEventListener() {
        delegateContext.getSubscriptions().add(RxBus.getInstance().toObservable(ListFastScrollEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((ListFastScrollEvent listFastScrollEvent) -> {
                    // Only type 1000 jumps to the top, and scrollToPosition makes the jump
                    // instant.
                    if (listFastScrollEvent.mType == 1000 && mRecyclerList != null) {
                        mRecyclerList.scrollToPosition(0);
                    }
                }, (Throwable throwable) -> {
                    GLog.e(TAG, "listFastScrollEvent throwable:" + throwable);
                })
        );
    }

    @Override
    public void updateData() {
        // Marks the refresh as user-pulled, sends the refresh report, then reloads through
        // getDataList.
        pullToRefresh = true;
        ReportConfig.newBuilder("10010102").report();
        getDataList();
    }

    @Override
    public void onNonNetClick() {
        // Resets paging before the retry, so loading starts again from the first page.
        mNextPageNo = 0;
        getDataList();
    }

    /**
     * Pull-down refresh is turned off while the load runs. The load itself is requested only when
     * mAppId is hot, with an empty parameter map.
     */
    private void getDataList() {
        mCommonLayout.setPullDownRefreshEnabled(false);
        if ("hot".equals(mAppId)) {
            delegateContext.getDecorators().loadMainData(new HashMap<>());
        }
    }

    @Override
    public boolean isRefreshing() {
        return mCommonLayout.isRefreshing();
    }

    @Override
    public void updateDataComplete() {
        mCommonLayout.updateDataComplete();
    }

    @Override
    public boolean getNeedPullRefreshData() {
        return mCommonLayout.getPullRefreshData();
    }

    @Override
    public boolean needRecycle() {
        return false;
    }

    @Override
    public void loadFinish(final int type, final Bundle bundle, final List<ItemViewConfig> dataList, final boolean needRefresh) {
        // 具体操作放到主线程
        if (Looper.getMainLooper() != Looper.myLooper()) {
            ThreadManager.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    loadFinishRunnable(type, bundle, dataList, needRefresh);
                }
            });
        } else {
            loadFinishRunnable(type, bundle, dataList, needRefresh);
        }
    }

    @Override
    public void loadFinish(int type, Bundle bundle, Object data) {
    }

    /**
     * Handles the type 1 load started by onVideoChange and ignores other types. The loading state
     * ends even when the bundle has no tab item.
     */
    private void loadFinishRunnable(int type, Bundle bundle, List<ItemViewConfig> dataList, boolean needRefresh) {
        if (type == 1) {
            int tabPos = bundle.getInt("param_tabPos");
            TopGameTabItem curTabItem = (TopGameTabItem) bundle.getSerializable("param_tabitem");
            int eventFrom = bundle.getInt("param_add_data_from");
            int originRecommNums = bundle.getInt("param_origin_recomm_nums");
            mCommonLayout.loadDataComplete();
            if (curTabItem == null) {
                return;
            }
            if (!Checker.isEmpty(dataList)) {
                // 根据eventFrom把数据插到相应的位置
                if (mCurPos == tabPos) {
                    // Replaces the originally recommended range with the new items: eventFrom 7
                    // and originRecommNums 3 pass 7 and 10. A result for another tab position only
                    // updates the status bar style.
                    mAdapter.replaceRangeItems(eventFrom, eventFrom + originRecommNums, dataList);
                }
                // notify update status bar
                delegateContext.getDecorators().notifyAtmosphereStyle(this, LiveRepositoryImpl.getInstance().getMainPageAtmosphereStyle());
            }
        }
    }

    @Override
    public void loadError(int type, Bundle bundle, String msg) {
        // An error for a type 1 load still ends the loading state, so the layout does not stay
        // busy.
        GLog.e(TAG, "loadError:" + msg);
        if (type == 1) {
            mCommonLayout.loadDataComplete();
        }
    }

    /**
     * 观看视频时触发切换
     */
    @Override
    public void onVideoChange(int eventFrom, int originRecommNums) {
        // param_add_data_from holds the adjusted insert position and param_event_from the raw one.
        // The bundle is returned to loadFinishRunnable with the results.
        Bundle b = new Bundle();
        b.putSerializable("param_tabitem", mTabItem);
        b.putInt("param_tabPos", mCurPos);
        b.putInt("param_event_from", eventFrom);
        b.putInt("param_add_data_from", findValidInsertPosition(eventFrom));
        b.putInt("param_origin_recomm_nums", originRecommNums);
        delegateContext.getDecorators().loadData(1, b, this);
        ReportConfig.newBuilder("10010905").report();
    }

    @Override
    public void onTitleLayoutClick(int pos, String tabId, String channelName, int gameCount, String referrerPage) {
        // The hot tab opens the full live list; any other tab is opened as a game page.
        if (TextUtils.equals("hot", tabId)) {
            AllGameDetailActivity.start(delegateContext.getActivity(), "hot", BaseApplication.getString(R.string.all_live), 0, false, "", gameCount, referrerPage);
        } else {
            setCurrentTab(pos, tabId, channelName, gameCount, referrerPage);
        }
    }

    private void setCurrentTab(int pos, String tabId, String channelName, int gameCount, String referrerPage) {
        // The hot id is ignored here, so this path never opens a game page for it.
        if (tabId.equals("hot")) {
            return;
        }
        delegateContext.getDecorators().openNewGamePage(pos, tabId, channelName, gameCount, referrerPage);
    }

    /**
     * 把插入的视频放到分割线之后
     */
    private int findValidInsertPosition(int pos) {
        // Starts right after pos and returns the first position whose holder is not a divider
        // line. Example: pos 5 with a line at 6 and a video at 7 gives 7. Positions with no bound
        // holder count as valid, and when every later item is a line the result stays pos + 1.
        int validPos = pos + 1;
        for (int i = validPos; i < mAdapter.getItemCount(); i++) {
            if (!(mRecyclerList.findViewHolderForAdapterPosition(i) instanceof LiveIndexLineAdapterDelegate.LineViewHolder)) {
                validPos = i;
                break;
            }
        }
        return validPos;
    }

    @Override
    public void onMoreItemClick(MoreItemData data) {
        switch (data.itemType) {
            case MoreItemData.TYPE_ALL_LIVE_VIDEO:
                AllGameDetailActivity.start(delegateContext.getActivity(), "hot",
                        delegateContext.getActivity().getResources().getString(R.string.all_live), 0, false, "");
                ReportConfig.newBuilder("10010906").report();
                break;
            case MoreItemData.TYPE_ALL_VIDEO_TOPIC:
                TagVideoActivityKt.startTagVideoActivity(delegateContext.getActivity());
                break;
            case MoreItemData.TYPE_MORE_GAME_VIDEO:
                if (data.obj instanceof DispatchMoreData) {
                    DispatchMoreData dispatchMoreData = (DispatchMoreData) data.obj;
                    // Rows 0 to 2 map to positions 1 to 3. Any other row reports a null position.
                    Map<Integer, String> positionMap = new HashMap<>();
                    positionMap.put(0, "1");
                    positionMap.put(1, "2");
                    positionMap.put(2, "3");
                    ReportConfig.newBuilder("29050112").setGameId(dispatchMoreData.getAppId()).setPosition(positionMap.get(dispatchMoreData.getRow())).report();
                    BrowserActivity.startWeex(delegateContext.getActivity(), dispatchMoreData.getWeexUrl(), "");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean bannerJumpHookAction(String jumpUrl) {
        // Delegates to the decorator when it implements the hook; otherwise it returns false.
        return (mDecorator != null && mDecorator instanceof Banner.BannerClickHook) && ((Banner.BannerClickHook) mDecorator).bannerJumpHookAction(jumpUrl);
    }

    @Override
    public void onPageScrollIdle() {

    }

    @Override
    public List<TopGameTabItem> onGetTabList() {
        return LiveDataManager.INSTANCE.getMUserTabList();
    }

    @Override
    public void restoreFromPoll() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void reloadWithArgs(ILiveIndexTab.ReloadArgs args) {

    }

    /**
     * Item decoration that draws a single drawable, loaded from a resource id, onto the list
     * canvas on each draw pass.
     */
    private class DrawableItemDecoration extends RecyclerView.ItemDecoration {
        private Drawable divider;
        DrawableItemDecoration(int dividerRes) {
            divider = delegateContext.getActivity().getResources().getDrawable(dividerRes);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            divider.draw(c);
        }
    }

    public int getTotalScroll() {
        return mTotalScroll;
    }

    /**
     * 根据第一个可见或者完全可见和最后一个完全可见来检测视频窗口进行自动播放
     * 每个video的ViewHolder都需要实现Playable接口判断自己是否在适合的窗口内来播放
     */
    private void tryAutoPlayVideo(int startPosition) {
        // Detaches the player from a holder that is no longer completely visible. It then starts
        // the first Playable holder at or after max(first completely visible, startPosition) whose
        // shouldPlay is true; with items 3 to 8 visible and startPosition 6, it checks 6, 7 and 8.
        // The same holder is not restarted, and the search ends at the first holder that should
        // play.
        if (mRecyclerList != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerList.getLayoutManager();

            int firstCompletelyVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
            int lastCompletelyVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();

            // 把不在可视区域内的播放view置空，停止并且detach播放器
            int curAttachPosition = mPlayer.getCurrentAttachPosition();
            // A negative attach position means nothing is attached, so nothing is detached.
            if (curAttachPosition >= 0 && (curAttachPosition < firstCompletelyVisibleItem || curAttachPosition > lastCompletelyVisibleItem)) {
                mPlayableHolder = null;
                mPlayer.detach();
                RecyclerView.ViewHolder holder = mRecyclerList.findViewHolderForAdapterPosition(curAttachPosition);
                if (holder instanceof LiveIndexTopicVideoAdapter.TopicVideoViewHolder) {
                    ((LiveIndexTopicVideoAdapter.TopicVideoViewHolder) holder).stopPlay();
                }
            }

            // 从第一个完全可见的位置或指定的位置开始遍历即将要播放的view，如果符合播放的条件则播放掉并返回
            int index = Math.max(firstCompletelyVisibleItem, startPosition);
            for (int i = index; i <= lastCompletelyVisibleItem; i++) {
                RecyclerView.ViewHolder holder = mRecyclerList.findViewHolderForAdapterPosition(i);
                if (holder instanceof Playable && mPlayer != null) {
                    Playable playableHolder = (Playable) holder;
                    if (playableHolder.shouldPlay()) {
                        if (holder != mPlayableHolder) {
                            mPlayableHolder = playableHolder;
                            // A topic video holder gets a fresh detach of the player before it
                            // starts.
                            if (holder instanceof LiveIndexTopicVideoAdapter.TopicVideoViewHolder && mPlayer != null) {
                                mPlayer.detach();
                            }
                            GLog.i(TAG, "start auto play video");
                            playableHolder.start(mPlayer);
                        }
                        return;
                    }
                }
            }
        }
    }

    @Override
    public AtmosphereStyle getAtmosphereStyle() {
        return LiveRepositoryImpl.getInstance().getMainPageAtmosphereStyle();
    }



    public void setDataManager(FragmentTabDecoratorDataManager dataManager) {
        mDataManager = dataManager;
    }

    private void getSecondFloor(String secondConfId) {
        // Results are handled on the main thread because initSecondFloor builds views. An error
        // tears the floor down, so a failed fetch removes any header installed earlier.
        LiveDataManager.INSTANCE.getSecondFloor(secondConfId).execute().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(data -> {
            if (data != null) {
                initSecondFloor(data);
            }
        }, e -> {
            GLog.e(TAG, "getSecondFloor error : " + e.toString());
            cleanSecondFloor();
        });
    }

    private void getSecondFloorInfo(String secondConfId) {
        // Results replace the values that startSecondFloor passes to the activity. A null response
        // or an error keeps the previous values.
        LiveDataManager.INSTANCE.getSecondFloorInfo(secondConfId).execute().subscribe(data -> {
            if (data != null) {
                activeId = data.getActiveId();
                pageColor = data.getPageBgColor();
                cardColor = data.getCardBgColor();
                activPic = data.getActiveBgPic();
                anchorList = data.getAnchors();
            }
        }, e -> {
            GLog.e(TAG, "getSecondFloorInfo error : " + e.toString());
        });
    }

    public void checkIfReturnUser() {
        // Calls closer than 2000 ms are dropped: a call at t = 0 runs, one at t = 1500 returns
        // here, and one at t = 2100 runs again.
        if ((System.currentTimeMillis() - checkIfReturnUserLastTime) < 2000) {
            GLog.w(TAG, "checkIfReturnUser# check too fast, please wait a moment.");
            return;
        }
        checkIfReturnUserLastTime = System.currentTimeMillis();
        if (checkIfReturnUser == null) {
            // The use case object is created once and reused for later checks.
            checkIfReturnUser = new CheckIfReturnUser(false);
        }
        GLog.i(TAG, "checkIfReturnUser### ");
        delegateContext.getSubscriptions().add(checkIfReturnUser.execute().subscribe(rsp -> {
            if (rsp != null) {
                UserBackFlowInfo.INSTANCE.setDeviceBackFlowUser(rsp.device_return);
                UserBackFlowInfo.INSTANCE.setHasDeviceReturnWard(rsp.device_return_award);
                UserBackFlowInfo.INSTANCE.setRealBackFlowUser(rsp.user_return);
                UserBackFlowInfo.INSTANCE.setHasUserReturnWard(rsp.user_return_award);
                UserBackFlowInfo.INSTANCE.setRealBackFlowUserType(rsp.user_value);
                // The end time arrives in seconds and is stored in milliseconds. The 1000L literal
                // makes the multiplication use long arithmetic.
                UserBackFlowInfo.INSTANCE.setEndTime(rsp.return_end_ts * 1000L);
                GLog.i(TAG, "checkIfReturnUser# UserBackFlowInfo: " + UserBackFlowInfo.INSTANCE.toString());
                // Logged-in users must be real return users. Logged-out users qualify as either
                // device or real return users.
                if (AccountUtil.isLogin()) {
                    // 已登陆
                    if (UserBackFlowInfo.INSTANCE.isRealBackFlowUser()) {
                        GLog.i(TAG, "checkIfReturnUser# logged in and is real back flow user");
                        showGrowthIcon();
                    } else {
                        GLog.i(TAG, "checkIfReturnUser# logged in and is not back flow user");
                        hideGrowthIcon();
                    }
                } else {
                    // 未登陆
                    if (UserBackFlowInfo.INSTANCE.isDeviceBackFlowUser() || UserBackFlowInfo.INSTANCE.isRealBackFlowUser()) {
                        GLog.i(TAG, "checkIfReturnUser# log out, and is device back flow user.");
                        showGrowthIcon();
                    } else {
                        GLog.i(TAG, "checkIfReturnUser# log out, and is not device back flow user.");
                        hideGrowthIcon();
                    }
                }
            }
        }, e -> {
            GLog.e(TAG, "checkIfReturnUser#error: " + e.getMessage());
        }));
    }
    public void showGrowthIcon() {
        GLog.i(TAG, "showGrowthIcon###");
        if (growthIconBinding != null) {
            growthIconBinding.getRoot().setVisibility(View.VISIBLE);
            growthIconBinding.qgdvGrowth.setImageURI("res://com.tencent.jaltalor/2131231070");
            // The remaining-days line is shown only for a positive reminder day count.
            if (UserBackFlowInfo.INSTANCE.getReminderDay() > 0) {
                String reminderDayStr = BaseApplication.getApplicationContext().getResources().getString(R.string.reminder_day,
                        "" + UserBackFlowInfo.INSTANCE.getReminderDay());
                SpannableStringBuilder ssb = new SpannableStringBuilder(reminderDayStr);
                // Colors from index 1 up to, but not including, the first 天. The formatted string
                // must contain that character after index 1, or setSpan throws.
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FFD980")), 1, reminderDayStr.indexOf("天"),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                growthIconBinding.tvRemainderDay.setText(ssb);
                growthIconBinding.tvRemainderDay.setVisibility(View.VISIBLE);
            } else {
                growthIconBinding.tvRemainderDay.setVisibility(View.GONE);
            }
            // The gift config is fetched and parsed only when the cached one is not valid.
            if (!GrowthLetterModelImpl.checkGiftCfgValid()) {
                delegateContext.getSubscriptions().add(GlobalImageConfigImpl.INSTANCE.getComeBackUserGiftConfig()
                        .subscribe(s -> {
                            GrowthLetterModelImpl.parseBackFlowGiftCfg(s);
                        }, e -> {
                            GLog.e(TAG, "showGrowthIcon# get gift cfg error: " + e.getMessage());
                        }));
            }
        }
    }
    public void hideGrowthIcon() {
        GLog.i(TAG, "hideGrowthIcon###");
        if (growthIconBinding != null) {
            growthIconBinding.getRoot().setVisibility(View.GONE);
            growthIconBinding.tvRemainderDay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClose(@NotNull GrowthLetterType type) {
        GLog.i(TAG, "onClose# type: " + type);
        // 重新加载返回信息
        checkIfReturnUser();

        if (type instanceof GrowthLetterType.Letter2
                && type.getCloseType() == 1
                && AccountUtil.isLogin()) {
            if (UserBackFlowInfo.INSTANCE.isRealBackFlowUser()) {
                // 真实用户
                ArrayList<WebViewHelper.MatcherPattern> args = new ArrayList<>();
                args.add(new WebViewHelper.MatcherPattern("{backflow_gift}", String.valueOf(UserBackFlowInfo.INSTANCE.getRealBackFlowUserType())));
                WeexConfig weexConfig = WebViewHelper.getInstance().getWeexConfigByType("backflow_gift", args);
                BrowserActivity.startWeex(delegateContext.getActivity(), weexConfig, "backflow_gift");
            } else {
                hideGrowthIcon();
            }
        }
    }
}
