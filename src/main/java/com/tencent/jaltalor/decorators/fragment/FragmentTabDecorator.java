/*
 * Runs the home screen's tabbed pager. It builds a HomeTabLayout with a navigator indicator and a
 * recycling pager adapter, fills both from the tab list that dataManager builds from the main
 * data, and keeps the selected page, the indicator and the current tab object in step. Main data
 * arrives in onReceiveMainData, which fills the page cache and then either builds the layout once
 * or updates it; loadTab then gives each page's tab cached data or tells it to preload. Lifecycle
 * callbacks pass pause, resume, stop and destroy on to the current tab, and onResume picks a full
 * reload, a tab rearrangement or a jump to a pending tab from flags held by helper,
 * dataCommunicator and locationControl. When the page for app id 40000001472 is shown, it may ask
 * for location permission, wait for a fix, turn it into a city through GetLocationInfo, store it
 * and push it into that page.
 */
package com.tencent.jaltalor.decorators.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.tencent.component.release.permission.IProceed;
import com.tencent.jaltalor.BaseFragmentDecorator;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.db.EntityManager;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.citypicker.City;
import com.tencent.jaltalor.data.model.lbs.GetLocationInfoReq;
import com.tencent.jaltalor.data.model.lbs.UserLbsInfo;
import com.tencent.jaltalor.decorators.fragment.tab.ILiveIndexTab;
import com.tencent.jaltalor.decorators.fragment.tab.LiveIndexGameTabImp;
import com.tencent.jaltalor.decorators.fragment.tab.LiveIndexLeagueTabImpl;
import com.tencent.jaltalor.decorators.fragment.tab.LiveIndexRecommendTabImpl;
import com.tencent.jaltalor.decorators.fragment.tab.LiveIndexTopTabImpl;
import com.tencent.jaltalor.decorators.fragment.tab.LiveIndexVoiceTabImpl;
import com.tencent.jaltalor.decorators.fragment.tab.LiveIndexWebViewTabImpl;
import com.tencent.jaltalor.decorators.fragment.tab.PageCacheData;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.AppNavigatorAdapter;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.recyclingadapter.TabRecyclingPagerAdapter;
import com.tencent.jaltalor.decorators.fragment.tab.cache.PageGameCache;
import com.tencent.jaltalor.decorators.fragment.tab.fragment.IndexLiveFragment;
import com.tencent.jaltalor.domain.interactor.lbs.GetLocationInfo;
import com.tencent.jaltalor.helper.constant.SharedConstant;
import com.tencent.jaltalor.helper.dialog.HomePageDlgManager;
import com.tencent.jaltalor.helper.manager.LiveDataManager;
import com.tencent.jaltalor.helper.rxevent.RequestFollowAnchorEvent;
import com.tencent.jaltalor.helper.util.PermissionUtilKt;
import com.tencent.jaltalor.helper.util.SharedUtil;
import com.tencent.jaltalor.presentation.activity.GameDetailActivity;
import com.tencent.jaltalor.presentation.activity.MainActivity;
import com.tencent.jaltalor.presentation.activity.citypicker.CityPickerActivity;
import com.tencent.jaltalor.presentation.viewmodels.video.VideoCardViewModel;
import com.tencent.jaltalor.presentation.widget.AtmosphereStyle;
import com.tencent.jaltalor.presentation.widget.HomeTabLayout;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.TitleBar;
import com.tencent.jaltalor.presentation.widget.banner.Banner;
import com.tencent.jaltalor.presentation.widget.indicator.Indicator;
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView;
import com.tencent.jaltalor.presentation.widget.secondfloor.SecondFloorHeader;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabItem;
import com.tencent.jaltalor.protocol.JaltaLorLiveLbs.SGetLocationInfoRsp;
import com.tencent.jaltalor.router.UriPath;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One object receives data, view, key, banner, indicator and location callbacks. mCurIndex,
 * mCurTab and mCurrTabItem form the shared idea of the current page, and these callbacks read and
 * update them.
 */
public class FragmentTabDecorator extends BaseFragmentDecorator implements BaseFragmentDecorator.InstigateMainDataReceiver,
        BaseFragmentDecorator.InstigateOnCreateView, BaseFragmentDecorator.InstigateTabIndicator,
        BaseFragmentDecorator.InstigateGetHomeTabLayout, BaseFragmentDecorator.InstigateStatus,
        BaseFragmentDecorator.InstigateOnKeyDown, Indicator.OnItemSelectedListener, Banner.BannerClickHook,
        LocationListener, IProceed {
    private static final String TAG = "FragmentTabDecorator";

    /**
     * Fixed pager positions: initLayout first selects MAIN_TAB_POSITION, and updateNearbyTab reads
     * the item at NEARBY_TAB_POSITION.
     */
    public static final int NEARBY_TAB_POSITION = 0;
    public static final int MAIN_TAB_POSITION = 1;
    public static final int TOP_TAB_POSITION = 2;
    public static final int PIN_TAB_COUNT = 3;
    // permission state
    public static final int PERMISSION_LOCATION_NULL = 0;
    /**
     * Values stored under SHARED_KEY_GRANT_LOCATION. requestLocation only acts while the stored
     * value is PERMISSION_LOCATION_NULL (0, which is also the default when the key is missing).
     * onPermissionDenied writes DENIED and a resolved city writes GRANTED, so either outcome stops
     * further prompts.
     */
    public static final int PERMISSION_LOCATION_GRANTED = 1;
    public static final int PERMISSION_LOCATION_DENIED = 2;

    /**
     * 当选中的Tab切换时回调
     */
    public interface OnTabChangeListener {
        /**
         * @param newTabItem Tab的数据
         * @param curTab     当前的Tab
         */
        void onTabChange(final TopGameTabItem newTabItem, ILiveIndexTab curTab);
    }

    /**
     * Shared with helper and dataCommunicator through their constructors. onActivityDestroy clears
     * it, which disposes the location-info request together with their subscriptions.
     */
    private CompositeDisposable mSubscription = new CompositeDisposable();
    /**
     * Created on first use in addTabChangeListener. Because it is a HashSet, a listener added
     * twice is notified once, and there is no fixed notification order.
     */
    private Set<OnTabChangeListener> tabChangeListenerList;

    private HomeTabLayout mHomeTabLayout = null;
    private Activity mContext;
    private TabRecyclingPagerAdapter mPagerAdapter;
    private AppNavigatorAdapter mNavigatorAdapter;
    private ILiveIndexTab mCurTab;
    /**
     * Flips from false to true once in onFirstDataFinish, so initLayout runs only for the first
     * main data and later data goes through updateLayout. initData also reads it to decide whether
     * to record the current game tab in locationControl.
     */
    private AtomicBoolean mIsInitLayout = new AtomicBoolean(false);
    /**
     * Field initializers run in declaration order, so mSubscription, dataManager and
     * locationControl already exist when helper, cacheManager and dataCommunicator receive them.
     * Moving these lines above those fields would pass nulls.
     */
    private FragmentTabDecoratorHelper helper = new FragmentTabDecoratorHelper(mSubscription);
    private FragmentTabDecoratorTabCreator tabCreator = null;

    private TabLocation locationControl = new TabLocation();
    private FragmentTabDecoratorDataManager dataManager = new FragmentTabDecoratorDataManager();
    private TabPageCache cacheManager = new TabPageCache(dataManager);
    private TabArranger dataCommunicator = new TabArranger(mSubscription, this, dataManager, locationControl);
    /**
     * Last state reported by the pager's onPageScrollStateChanged; getScrollState returns it.
     */
    private int mScrollState;
    private TopGameTabItem mCurrTabItem;

    /**
     * One-shot reload arguments set by setCurrentTab or bannerJumpHookAction. Whichever of
     * resumeTab or loadTab reads them first uses them and sets them back to null.
     */
    private String mTempTags;
    private String mTempSubTags;
    /**
     * Index into dataManager.mTabList of the selected page. It is written by onPageSelected,
     * setCurrentTab, bannerJumpHookAction and adjustCurIndex.
     */
    int mCurIndex;

    private ViewGroup mRootView;
    private LocationManager lbsLocationManager;
    /**
     * Set by setCurrentItem just before the pager changes page, so onPageSelected can report only
     * changes the user made. onPageSelected resets it at its end.
     */
    private boolean isAutoSelectPage = false;
    /**
     * Becomes true on the first location fix, so later fixes do not start another city lookup.
     */
    private boolean located = false;

    @Override
    protected void onCreate(@Nullable Bundle saveInstance) {
        super.onCreate(saveInstance);
        // Runs after the base onCreate, so refresh timing, login and environment-switch events are
        // set up before any view is created.
        initHelper();
    }

    private void initHelper() {
        helper.initRefreshTime();
        helper.initLoginEvent();
        helper.initSwitchEevEvent();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the view already exists (mRootView is only set from mHomeTabLayout, so the layout
        // is non-null) and its placeholder is showing while the network is up, a reload starts at
        // once. This gives data to a view that comes back after an offline failure.
        if (mRootView != null && mHomeTabLayout.placeHolder.getVisibility() == View.VISIBLE &&
                NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())) {
            GLog.i(TAG, "PlaceHolderView is visible, so init data initiative.");
            refresh();
        }

        // 每次onCreateView都保证有ViewGroup返回回去，注意！
        if (mHomeTabLayout == null) {
            // The layout is built only once and later calls return the same mRootView. If
            // initContentView returns early, mRootView stays null and the next call tries again.
            initContentView(inflater, container, savedInstanceState);
        }

        return mRootView;
    }

    private void initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        GLog.i(TAG, "initContentView");
        // Both early returns leave mHomeTabLayout null, so the check in onCreateView retries
        // construction on the next call.
        if (getDecorators().getContext() == null) {
            GLog.e(TAG, "initContentView error, fragmentDelegateContext is null!!!!!");
            return;
        }
        mContext = getDecorators().getContext().getActivity();
        if (mContext == null) {
            GLog.e(TAG, "initContentView error, context is null!!!!!");
            return;
        }
        // Must exist before initPagerAdapter, because the adapter's getILiveIndexTab creates new
        // tabs through it.
        tabCreator = new FragmentTabDecoratorTabCreator(getDecorators().getContext(), this);

        mHomeTabLayout = new HomeTabLayout(mContext, this);
        mHomeTabLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mNavigatorAdapter = new AppNavigatorAdapter(mContext);
        // The adapter both supplies the indicator's items and hears its size changes. Selection
        // events come back here through onItemSelected.
        mHomeTabLayout.navIndicator().setAdapter(mNavigatorAdapter);
        mHomeTabLayout.navIndicator().setOnItemSizeChangedListener(mNavigatorAdapter);
        mHomeTabLayout.navIndicator().setOnItemSelectListener(this);

        mRootView = mHomeTabLayout;

        // Called before the first refresh() below, so data listening is set up before loading
        // starts.
        getDecorators().initDataListener();

        int announceId = getDecorators().getContext().getAnnounceId();
        // An announce id of 0 means there is nothing to show, so the announce view is left alone.
        if (announceId != 0) {
            mHomeTabLayout.announceView.adjustVisible(announceId);
        }

        // The placeholder's refresh button retries through the same refresh() path: it loads when
        // online and shows the placeholder again when not.
        mHomeTabLayout.placeHolder.setRefreshListener(new PlaceHolderView.PlaceHolderRefreshListener() {
            @Override
            public void onClickRefresh() {
                refresh();
            }
        });
        refresh();

        // When the decorators wrap the layout in a title bar, the title bar's root becomes the
        // view returned from onCreateView. mHomeTabLayout stays the content view that the rest of
        // the class uses.
        TitleBar title = getDecorators().getTitleBar(mRootView);
        if (title != null) {
            mRootView = title.getViewRoot();
        }
    }

    /**
     * Shows the loading state and starts initData when the network is supported. Otherwise it
     * shows the placeholder and waits for its refresh click.
     */
    private void refresh() {
        if (NetInfoUtil.isNetSupport(BaseApplication.getBaseApplication().getApplication())) {
            mHomeTabLayout.showLoading();
            initData();
        } else {
            mHomeTabLayout.showPlaceHolder();
        }
    }

    private void initData() {
        GLog.i(TAG, "initData: --> ");
        // 若当前数据可预加载，则预加载当前数据
        if (LiveDataManager.INSTANCE.curTabPreloadable() && mPagerAdapter != null) {
            loadTab(mCurIndex, mPagerAdapter.getActiveTab(mCurIndex));
            if (mIsInitLayout.get()) {
                GLog.i(TAG, "setNeedLocationCurTab: --> ");
                locationControl.set(LiveDataManager.INSTANCE.getCurGameTabItemName(),
                        LiveDataManager.INSTANCE.getCurGameTabItemId());
            }
        }

        // Starts the main data load with no parameters. Results come back through
        // onReceiveMainData, and failures through onMainDataError.
        getDecorators().loadMainData(new HashMap());
    }

    /**
     * 获取到数据之后调用
     */
    private void onFirstDataFinish(final List<ItemViewConfig> tabList) {
        GLog.i(TAG, "onFirstDataFinish: --> data size=" + (Checker.isEmpty(tabList) ? 0 : tabList.size()));
        // Records the update time on helper. It then drops every cached page and stores the new
        // list as page 1 of tab id "hot" with category 1, clearing any older data there.
        helper.mLastUpdateData = System.currentTimeMillis();
        cacheManager.pages.clear();
        cacheManager.updatePageData("hot", 1, tabList, 1, true);
        // The atomic compareAndSet picks the branch: only the first arrival builds the layout, and
        // later ones update it in place.
        if (mIsInitLayout.compareAndSet(false, true)) {
            initLayout();
        } else {
            // update the layout if has already initialized
            updateLayout();
        }
        // Posted after the layout is ready, so the follow request goes out with tabs in place.
        RxBus.getInstance().post(new RequestFollowAnchorEvent());
    }

    /**
     * 初始化Tab
     *
     * @throws NullPointerException
     */
    private void initLayout() throws NullPointerException {
        // The order matters. Tab type and navigator items come first, then the pager adapter is
        // created and attached, and only then can MAIN_TAB_POSITION (1) be selected without
        // animation and its tab read back as mCurTab.
        GLog.i(TAG, "initLayout");
        if (mHomeTabLayout != null) {
            mHomeTabLayout.setTabType(dataManager.mTabType);
        }
        mNavigatorAdapter.refreshItems(dataManager.getNavigatorData());
        initPagerAdapter();
        setCurrentItem(MAIN_TAB_POSITION, false);
        mCurTab = mPagerAdapter.getActiveTab(MAIN_TAB_POSITION);
        // The layout's background is removed 3000 ms later on the UI handler. The runnable holds
        // the layout until then.
        ThreadManager.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mHomeTabLayout.setBackground(null);
            }
        }, 3000);
    }

    /**
     * The indicator, the page cache's current game tab and the pager are moved together.
     * isAutoSelectPage is set first because the pager calls onPageSelected during setCurrentItem
     * when the page changes.
     */
    private void setCurrentItem(int newIndex, boolean smoothScroll) {
        GLog.i(TAG, "setCurrentItem: --> curIndex: " + newIndex);
        isAutoSelectPage = true;
        mHomeTabLayout.navIndicator().setCurrentItem(newIndex, smoothScroll);
        cacheManager.updateCurGameTab(newIndex, mPagerAdapter.getActiveTab(newIndex));
        mHomeTabLayout.pager.setCurrentItem(newIndex, smoothScroll);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initPagerAdapter() {
        GLog.i(TAG, "initPagerAdapter");
        // getCount follows dataManager.mTabList directly, so the adapter must be told with
        // notifyDataSetChanged after that list changes, as updateLayout does.
        mPagerAdapter = new TabRecyclingPagerAdapter() {

            private static final int VIEW_TYPE_COUNT = 7;

            @Override
            public int getCount() {
                return dataManager.mTabList.size();
            }

            @Override
            public void finishUpdate(ViewGroup container) {
                // Asks the pager for a new layout after each batch of page changes.
                mHomeTabLayout.pager.requestLayout();
            }

            @Override
            public ILiveIndexTab getILiveIndexTab(int position, ILiveIndexTab reusedTab, ViewGroup container) {
                if (reusedTab == null) {
                    GLog.i(TAG, "getILiveIndexTab create new tab--" + position);
                    reusedTab = tabCreator.getIndexTab(position, dataManager.mTabList.get(position));
                } else {
                    GLog.i(TAG, "getILiveIndexTab reuse old tab--" + position);
                    reusedTab.restoreFromPoll();
                }
                loadTab(position, reusedTab);
                if (mCurTab == null && position == FragmentTabDecorator.MAIN_TAB_POSITION) {
                    mCurTab = reusedTab;
                    resumeTab(position, null, mCurTab);
                }
                return reusedTab;
            }

            @Override
            public int getItemViewType(int position) {
                TopGameTabItem tab = dataManager.mTabList.get(position);
                int type;
                switch (tab.tabId) {
                    case "follow":
                        type = 0;
                        break;
                    case "hot":
                        type = 1;
                        break;
                    case "topvideo":
                        type = 2;
                        break;
                    case "1345577":
                        type = 3;
                        break;
                    case "2000000163":
                        type = 6;
                        break;
                    default:
                        type = 4;
                        break;
                }
                // type为2的tab统一使用同一种视图类型
                if (tab.type == TopGameTabItem.TYPE_WEBVIEW) {
                    type = 5;
                }
                return type;
            }

            @Override
            public void notifyDataSetChanged() {
                super.notifyDataSetChanged();
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }

            @Override
            public int getViewTypeCount() {
                return VIEW_TYPE_COUNT;
            }
        };
        // A move gesture marks Reporter.fingerTouched, and onPageSelected clears it. Returning
        // false lets the pager still handle the touch.
        mHomeTabLayout.pager.setOnTouchListener((v, event) -> {
            if(event.getAction()==MotionEvent.ACTION_MOVE){
                Reporter.fingerTouched = true;
            }
            return false;
        });
        mHomeTabLayout.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mHomeTabLayout.navIndicator().onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                GLog.i(TAG, "onPageSelected: --> pos=mCurIndex=" + position);
                mNavigatorAdapter.clickRedDot(mHomeTabLayout.navigator.indicator(), position);

                ILiveIndexTab lastTab = null;
                if (mCurTab != null) {
                    mCurTab.onPause();
                    mCurTab.onStop();
                    lastTab = mCurTab;
                }
                mCurIndex = position;

                mCurTab = mPagerAdapter.getActiveTab(position);

                if (mCurTab != null) {
                    mHomeTabLayout.notifySwitchPage(mCurTab);
                    requestLocation(mCurTab);
                }

                if (mCurTab != null) {
                    // Showing the dialog casts mContext to MainActivity, so this path requires the
                    // host activity to be a MainActivity.
                    if (mCurTab instanceof LiveIndexRecommendTabImpl) {
                        HomePageDlgManager.isRecommendTab().set(true);
                        HomePageDlgManager.showDlg((MainActivity) mContext);
                    } else {
                        HomePageDlgManager.isRecommendTab().set(false);
                        HomePageDlgManager.getSwitchFlag().set(true);
                    }
                }

                resumeTab(position, lastTab, mCurTab);
                Reporter.fingerTouched=false;
                // Only selections not started by setCurrentItem are reported, along with the tab
                // id and tab type details from dataManager.
                if (!isAutoSelectPage) {//主动点击
                    Reporter.onPageSelected(position, dataManager.mTabList.get(position).tabId, dataManager.hasSetTabType, dataManager.mTabType);
                }
                isAutoSelectPage = false;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mScrollState = state;
                mHomeTabLayout.navIndicator().onPageScrollStateChanged(state);
                // The current tab is told when scrolling settles, whether after a swipe or after a
                // code-driven page change.
                if (state == ViewPager.SCROLL_STATE_IDLE && mCurTab != null) {
                    mCurTab.onPageScrollIdle();
                }
            }
        });
        mHomeTabLayout.pager.setAdapter(mPagerAdapter);
    }

    /**
     * 如果是附近游戏页且尚未定位,则申请定位信息,否则不做处理
     */
    private void requestLocation(ILiveIndexTab tab) {
        if (tab instanceof LiveIndexGameTabImp && "40000001472".equals(((LiveIndexGameTabImp) tab).getAppId())) {
            if (dataManager.userLbsInfo == null &&
                    SharedUtil.getSharedInt(false, SharedConstant.SHARED_KEY_GRANT_LOCATION, 0) == PERMISSION_LOCATION_NULL) {
                if (PermissionUtilKt.hasLocationPermission()) {
                    registerLocationListener();
                } else {
                    PermissionUtilKt.requestLocationPermission(this, false);
                }
            }
        }
    }

    /**
     * Does nothing for a null tab. The indicator is resynced to mCurIndex, not to index. Pending
     * tags are handed to the tab as reload arguments and cleared. mCurrTabItem is read from
     * mTabList at index, so index must be valid, and then every registered listener and the
     * reporter are told.
     */
    private void resumeTab(int index, @Nullable ILiveIndexTab lastTab, @Nullable ILiveIndexTab nowTab) {
        if (nowTab == null) return;
        nowTab.onResume();
        nowTab.showPendents();
        mHomeTabLayout.navIndicator().setCurrentItem(mCurIndex, false);
        cacheManager.updateCurGameTab(index, nowTab);
        if (mTempTags != null) {
            nowTab.reloadWithArgs(new ILiveIndexTab.ReloadArgs(mTempTags, mTempSubTags));
            mTempTags = null;
            mTempSubTags = null;
        }
        mCurrTabItem = dataManager.mTabList.get(index);
        if (!Checker.isEmpty(tabChangeListenerList)) {

            for (OnTabChangeListener tabChangeListener : tabChangeListenerList) {
                tabChangeListener.onTabChange(mCurrTabItem, nowTab);
            }
        }
        Reporter.onResumeTab(mCurIndex, index, mCurrTabItem.tabId);
    }

    @Override
    public void addTabChangeListener(FragmentTabDecorator.OnTabChangeListener tabChangeListener) {
        if (tabChangeListenerList == null) {
            tabChangeListenerList = new HashSet<>();
        }
        tabChangeListenerList.add(tabChangeListener);
    }

    /**
     * 更新Tab
     */
    void updateLayout() {
        GLog.i(TAG, "updateLayout");
        if (mHomeTabLayout != null) {
            mHomeTabLayout.setTabType(dataManager.mTabType);
        }
        if (mPagerAdapter == null || mNavigatorAdapter == null) {
            GLog.w(TAG, "updateLayout failed, page adapter is null");
            return;
        }
        mNavigatorAdapter.refreshItems(dataManager.getNavigatorData());
        mPagerAdapter.notifyDataSetChanged();
        adjustCurIndex();
        mCurTab = mPagerAdapter.getActiveTab(mCurIndex);
        setCurrentItem(mCurIndex, false);
        loadTab(mCurIndex, mPagerAdapter.getActiveTab(mCurIndex));
    }

    // adjust cur index according to need location data
    private void adjustCurIndex() {
        // locate tab according to need location data
        if (locationControl.active) {
            int itemId = 0;
            for (TopGameTabItem topGameTabItem : dataManager.mTabList) {
                if (TextUtils.equals(topGameTabItem.tabId, locationControl.tabId)) {
                    break;
                }
                itemId++;
            }

            if (itemId != dataManager.mTabList.size()) {
                mCurIndex = itemId;
                GLog.i(TAG, "adjustCurIndex: --> mCurIndex:" + mCurIndex);
            }
            locationControl.clear();
        }
    }

    /**
     * 加载到 tab
     */
    private void loadTab(final int tabIndex, @Nullable ILiveIndexTab iLiveTab) {
        GLog.i(TAG, "loadTab: --> " + tabIndex);
        List<TopGameTabItem> tabList = dataManager.mTabList;
        if (iLiveTab instanceof LiveIndexRecommendTabImpl
                || iLiveTab instanceof LiveIndexLeagueTabImpl
                || iLiveTab instanceof LiveIndexVoiceTabImpl) {
            PageCacheData data = cacheManager.pages.get(tabList.get(tabIndex).tabId);
            if (data != null && data.data != null) {
                iLiveTab.onReuse(tabList.get(tabIndex), data, tabIndex);
            } else {
                iLiveTab.onPreload(tabList.get(tabIndex), tabIndex);
            }
        } else if (iLiveTab instanceof LiveIndexGameTabImp) {
            TopGameTabItem item = tabList.get(tabIndex);
            // A refresh already in progress is only logged; the load below still goes ahead.
            if (LiveDataManager.INSTANCE.isRefreshing(item.tabId)) {
                GLog.w(TAG, "loadTab: --> already refreshing " + item.tabId);
            }
            // 预加载缓存数据
            PageGameCache pageGameCache = LiveDataManager.INSTANCE.getGameCache(item.tabId);
            // Tags that are not a decimal integer are logged and leave capId as it is. The tags
            // are moved onto the item and cleared, so they affect only this load.
            if (!TextUtils.isEmpty(mTempTags)) {
                try {
                    item.capId = Integer.parseInt(mTempTags);
                } catch (NumberFormatException e) {
                    GLog.w(TAG, "loadTab: --> tags not numeric: " + mTempTags);
                }
                mTempTags = null;
            }

            if (!TextUtils.isEmpty(mTempSubTags)) {
                item.capSubId = mTempSubTags;
                mTempSubTags = null;
            }
            if (pageGameCache != null) {
                GLog.i(TAG, "loadTab onreuse, tab=" + item.title + ", content is " + pageGameCache);
                iLiveTab.onReuse(item, pageGameCache, tabIndex);
            } else {//不存在缓存,预加载
                GLog.i(TAG, "loadTab onPreload, tab=" + item.title);
                iLiveTab.onPreload(item, tabIndex);
            }
        } else if (iLiveTab instanceof LiveIndexWebViewTabImpl){
            iLiveTab.onPreload(tabList.get(tabIndex), tabIndex);
        }//else 不处理

        // The recommend tab receives dataManager after its data has been handed over.
        if (iLiveTab instanceof LiveIndexRecommendTabImpl) {
            ((LiveIndexRecommendTabImpl) iLiveTab).setDataManager(dataManager);
        }
    }

    /**
     * Drops both the local page cache and LiveDataManager's game cache and marks a pending refresh
     * before reloading. As a result, initData's preload of the current tab finds no cached game
     * data.
     */
    private void refreshRoot() {
        GLog.i(TAG, "refresh root");
        cacheManager.pages.clear();
        LiveDataManager.INSTANCE.setPendRefresh();
        LiveDataManager.INSTANCE.clearGameCache();
        initData();
    }

    @Nullable
    @Override
    public ILiveIndexTab getCurTab() {
        return mCurTab;
    }

    @Override
    public TopGameTabItem getCurShowTabItem() {
        return mCurrTabItem;
    }

    /**
     * Per-tab loading flag; a tab that was never set reads as false in checkTabLoading.
     */
    private Map<String, Boolean> mLoadingFlags = new HashMap<>();//处理部分tab加载多次

    @Override
    public boolean checkTabLoading(String tab) {
        Boolean flag = mLoadingFlags.get(tab);
        return flag != null ? flag : false;
    }

    @Override
    public void changeTabLoading(String tab, boolean flag) {
        mLoadingFlags.put(tab, flag);
    }

    @Override
    public void onReceiveMainData(List<ItemViewConfig> items) {
        GLog.i(TAG, "onReceiveMainData");

        if (items == null || items.size() == 0) {
            GLog.e(TAG, "svr rsp error");
            mHomeTabLayout.showPlaceHolder();
            return;
        }

        mHomeTabLayout.showContent();

        //初始化tab栏信息
        dataManager.initTabList(items);
        onFirstDataFinish(items);
        helper.preCreateView(mContext);
    }


    @Override
    public void onAppendCatch(List<ItemViewConfig> data) {
        GLog.i(TAG, "onAppendCatch");
        if (data == null || data.size() == 0) {
            GLog.e(TAG, "onAppendCatch error");
            return;
        }
        GLog.i(TAG, "onAppendCatch: --> data size=" + (Checker.isEmpty(data) ? 0 : data.size()));
        helper.mLastUpdateData = System.currentTimeMillis();
        cacheManager.updatePageData("hot", 1, data, 2, true);
    }

    @Override
    public List getTabList() {
        return dataManager.mTabList;
    }

    @Override
    protected void onStart() {
        // Needs the layout from onCreateView; mHomeTabLayout is used without a null check.
        super.onStart();
        mHomeTabLayout.onStart();
    }

    @Override
    protected void onResume() {
        GLog.i(TAG, "onResume");
        super.onResume();

        mHomeTabLayout.onResume();
        // resetFlag is true only between resume and the next pause or stop.
        dataCommunicator.resetFlag = true;
        // 若切换了环境
        if (helper.mSwitchEnvRefresh) {
            GLog.i(TAG, "update data on env switch or account change");
            refreshRoot();
        } else if (helper.mLoginRefresh) {
            GLog.i(TAG, "update data on env switch or account change");
            // After a login change, a game tab whose current type is 1 is left untouched. Top,
            // webview and recommend tabs are only resumed, and any other tab causes a full reload.
            if ((mCurTab instanceof LiveIndexGameTabImp && ((LiveIndexGameTabImp) mCurTab).getCurrentTabType() == 1)) {
                //如果当前是游戏页并且停留在关注tab,不再刷新数据
            } else if (mCurTab instanceof LiveIndexTopTabImpl || mCurTab instanceof LiveIndexWebViewTabImpl || mCurTab instanceof LiveIndexRecommendTabImpl) {
                mCurTab.onResume();
            } else {
                refreshRoot();
            }
        } else if (helper.needAutoRefresh()) {
            GLog.i(TAG, "update data auto");
            // When auto-refresh is due and a game tab of type 1 is showing, the pending target tab
            // is reselected and any arrangement is applied without reloading. Otherwise a full
            // reload runs, unless the user just jumped into a room from the all-live list.
            if (mCurTab instanceof LiveIndexGameTabImp &&
                    ((LiveIndexGameTabImp) mCurTab).getCurrentTabType() == 1) {
                adjustCurIndex();
                mCurTab = mPagerAdapter.getActiveTab(mCurIndex);
                setCurrentItem(mCurIndex, false);
                if (dataCommunicator.arrangeNeeded) {
                    GLog.i(TAG, "need arrange tab");
                    dataCommunicator.arrangeTabs();
                }
                locationControl.clear();
            } else if (!VideoCardViewModel.jumpRoomFromAllLiveList) {
                refreshRoot();
            }
        } else if (dataCommunicator.arrangeNeeded) {
            GLog.i(TAG, "need arrange tab");
            dataCommunicator.arrangeTabs();
            locationControl.clear();
            if (mCurTab instanceof LiveIndexTopTabImpl) {
                mCurTab.onResume();
            }
        } else if (locationControl.active) {
            GLog.i(TAG, "need location tab");
            locationTab();
        } else {
            GLog.i(TAG, "enter else");
            if (mCurTab != null) {
                mCurTab.onResume();
            }
            locationControl.clear();
        }
        if (mCurTab != null) {
            mCurTab.showPendents();
        }
        helper.mSwitchEnvRefresh = false;
        helper.mLoginRefresh = false;
        dataCommunicator.arrangeNeeded = false;
        dataCommunicator.pendingTabs = null;
        VideoCardViewModel.jumpRoomFromAllLiveList = false;
    }

    @Override
    protected void onStop() {
        // resetFlag is cleared before the base class and the current tab stop.
        dataCommunicator.resetFlag = false;
        super.onStop();
        if (mCurTab != null) {
            mCurTab.onStop();
        }
        mHomeTabLayout.onStop();
    }

    @Override
    protected void onPause() {
        dataCommunicator.resetFlag = false;
        super.onPause();
        if (mCurTab != null) {
            mCurTab.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Returns at once when the pager adapter was never created. Otherwise every tab the
        // adapter holds is destroyed and location updates to this listener are removed.
        if (mPagerAdapter == null) {
            return;
        }
        SparseArray<ILiveIndexTab> liveIndexTabs = mPagerAdapter.getLiveIndexTabs();
        for (int i = 0; liveIndexTabs != null && i < liveIndexTabs.size(); i++) {
            ILiveIndexTab iLiveIndexTab = liveIndexTabs.valueAt(i);
            if (iLiveIndexTab != null) {
                iLiveIndexTab.onDestroy();
            }
        }

        if (lbsLocationManager != null) {
            lbsLocationManager.removeUpdates(this);
        }
    }

    @Override
    protected void onActivityDestroy() {
        GLog.i(TAG, "onActivityDestroy");
        if (mHomeTabLayout != null) {
            mHomeTabLayout.onActivityDestroy();
        }
        if (mCurTab != null) {
            mCurTab.onActivityDestroy();
        }
        LiveDataManager.INSTANCE.setCurGameTab(false, null);
        mSubscription.clear();
    }

    @Override
    public void setCurrentTab(int scene, String appId, String gameName) {
        setCurrentTab(scene, appId, gameName, 0, "");
    }

    @Override
    public void setCurrentTab(int scene, String appId, String gameName, int tagId, String subTagId) {
        GLog.i(TAG, "setCurrentTabWithCapsule: layoutType=" + scene + " ,appId=" + appId + " name=" + gameName + " capId=" + tagId + " subCapId=" + subTagId);
        if (!Checker.isEmpty(dataManager.mTabList)) {
            List<String> titles = dataManager.getTitleList();
            for (TopGameTabItem item : dataManager.mTabList) {
                if (TextUtils.equals(appId, item.tabId)) {
                    int index = titles.indexOf(item.title);
                    if (index != -1) {
                        GLog.i(TAG, "set current tab, appid:" + appId + ", name:" + gameName + ", mCurIndex:" + index);
                        mCurIndex = index;

                        if (tagId > 0 || !TextUtils.isEmpty(subTagId)) {
                            mTempTags = Integer.toString(tagId);
                            mTempSubTags = subTagId;
                        }

                        setCurrentItem(index, false);
                        return;
                    }
                }
            }
        }
        openNewGamePage(scene, appId, gameName, tagId, subTagId);
    }

    @Override
    public void openNewGamePage(int scene, String appId, String gameName, int tagId, String subTagId) {
        boolean isFollowed = LiveDataManager.INSTANCE.checkTabIsInteresting(appId);
        GameDetailActivity.start(mContext, appId, gameName, 0, isFollowed, "", dataManager.mTabList, tagId, subTagId);
    }

    @Override
    public void onMainDataError(String errMsg) {
        GLog.i(TAG, "onMainDataError err:" + errMsg);

        if (Checker.isEmpty(dataManager.mTabList)) {
            mHomeTabLayout.showPlaceHolder(true);
        } else {
            updateDataComplete();
        }
    }

    @Override
    public void onReceivePageData(final String tabId, final int categoryType, final List<ItemViewConfig> data, final int pageId, final boolean clearOld) {
        cacheManager.updatePageData(tabId, categoryType, data, pageId, clearOld);
    }

    @Override
    public void onDuplicateViewRecycle(final String tabId, int position, Parcelable scrollState) {
        cacheManager.saveScrollPos(tabId, position, scrollState);
    }

    /**
     * Requires valid target data. It goes through setCurrentTab with scene 0, so a target not in
     * the list opens a detail page, and the target is cleared afterwards.
     */
    private void locationTab() {
        if (!locationControl.isValid()) {
            GLog.w(TAG, "location tab failed");
            return;
        }
        GLog.i(TAG, "locationTab: --> " + locationControl.tabId);
        // 跳转到目标页签
        setCurrentTab(0, locationControl.tabId, locationControl.title);
        locationControl.clear();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the current tab handles keys; without one the key is not consumed.
        return mCurTab != null && mCurTab.onKeyDown(keyCode, event);
    }

    @Override
    public boolean bannerJumpHookAction(String url) {
        UriPath urlPath = UriPath.createUriPath(url);
        String appId = "";
        if (mCurrTabItem != null && mCurrTabItem.tabId != null) {
            appId = mCurrTabItem.tabId;
        }
        if (urlPath.getPath() != null && urlPath.getRealPath().startsWith("game/detail")) {
            final String targetAppId = urlPath.getQueryValue("game_id");
            if (TextUtils.equals(appId, targetAppId)) {
                return false;
            }
            final String capId = urlPath.getQueryValue("tagId");
            final String subCapId = urlPath.getQueryValue("subTagId");
            List<String> titles = dataManager.getTitleList();
            for (TopGameTabItem item : dataManager.mTabList) {
                if (TextUtils.equals(targetAppId, item.tabId)) {
                    int index = titles.indexOf(item.title);
                    if (index != -1) {
                        int lastIndex = mCurIndex;
                        mCurIndex = index;
                        GLog.i(TAG, "bannerJumpHookAction mCurIndex:" + mCurIndex);
                        mTempTags = capId;
                        mTempSubTags = subCapId;
                        setCurrentItem(index, false);
                        if (index == lastIndex && mCurTab != null) {
                            mCurTab.reloadWithArgs(new ILiveIndexTab.ReloadArgs(capId, subCapId));
                        }
                        return true;
                    }
                }
            }

        }
        return false;
    }

    @Override
    public void onItemSelected(View view, int position, int preSelect) {
        mHomeTabLayout.pager.setCurrentItem(position, position - preSelect <= 1);
        // 再次点击附近tab时打开城市选择页
        TextView text = (TextView) view.findViewById(R.id.text);
        // Tapping the already selected item whose text tag is "40000001472" opens the city picker
        // with request code 1, passing the stored city if there is one. doOnActivityResult handles
        // the result.
        if (text != null && text.getTag() != null && text.getTag() instanceof String && "40000001472".equals(text.getTag()) && position == preSelect) {
            UserLbsInfo userLbsInfo = dataManager.userLbsInfo;
            City city = new City();
            if (userLbsInfo != null) {
                city.setLatitude(userLbsInfo.latitude);
                city.setLongtitude(userLbsInfo.longitude);
                city.setName(userLbsInfo.cityName);
                city.setCityCode(userLbsInfo.cityCode);
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable("last_city", city);
            intent.putExtras(bundle);
            CityPickerActivity.startActivityForResult(1, mContext, intent);
        }
        // Moving away from position 0 stops location updates.
        if (position != preSelect && preSelect == 0 && lbsLocationManager != null) {
            lbsLocationManager.removeUpdates(this);
        }
    }

    @Override
    public void notifyContentScrollY(ILiveIndexTab tab, int scrollY) {
        mHomeTabLayout.notifyTabContentScroll(tab, scrollY);
    }

    @Override
    public void notifyAtmosphereStyle(ILiveIndexTab tab, AtmosphereStyle style) {
        mHomeTabLayout.notifyAtmosphereStyle(tab, style);
    }

    @Override
    public int getScrollState() {
        return mScrollState;
    }

    @Override
    public void setSecondFloorIcon(String url) {
        mHomeTabLayout.setSecondFloorIcon(url);
    }

    @Override
    public void notifyPrtScrollY(int currentRV) {
        mHomeTabLayout.notifyPrtScrollY(currentRV);
    }

    @Override
    public void setSecondFloorHeader(SecondFloorHeader secondFloorHeader) {
        mHomeTabLayout.setSecondFloorHeader(secondFloorHeader);
    }

    @Override
    public void showSecondFloorIcon(Boolean b) {
        mHomeTabLayout.showSecondFloorIcon(b);
    }

    @Override
    public String getCurrentShowingPageAppid() {
        if(mCurIndex >= dataManager.mTabList.size()){
            return "";
        }
        return dataManager.mTabList.get(mCurIndex).tabId;
    }

    @Override
    public HomeTabLayout getHomeTabLayout() {
        return mHomeTabLayout;
    }

    @Override
    protected void doOnActivityResult(int requestCode, int resultCode, Intent intent) {
        if (mCurTab != null) {
            mCurTab.onActivityResult(requestCode, resultCode, intent);
            try {
                City city = intent.getParcelableExtra("select_city");
                if (requestCode == 1 && resultCode == 0 && city != null) {
                    UserLbsInfo userLbsInfo = new UserLbsInfo();
                    userLbsInfo.latitude = city.getLatitude();
                    userLbsInfo.longitude = city.getLongtitude();
                    userLbsInfo.cityCode = city.getCityCode();
                    userLbsInfo.cityName = city.getName();
                    updateNearbyTab(userLbsInfo);
                }
            } catch (Exception e) {
                GLog.e(TAG, "doOnActivityResult---error: " + e.getMessage());
            }
        }
    }

    @Override
    public void updateDataComplete() {
        if (mCurTab != null) {
            mCurTab.updateDataComplete();
        }
    }

    @Override
    public void onPermissionDenied(@NonNull List<String> list) {
        GLog.i(TAG, "onPermissionDenied---list: " + list);
        SharedUtil.putSharedInt(false, SharedConstant.SHARED_KEY_GRANT_LOCATION, PERMISSION_LOCATION_DENIED);
    }

    @Override
    public void onPermissionGranted(@NonNull List<String> list) {
        for (String str : list) {
            if (Manifest.permission.ACCESS_FINE_LOCATION.equals(str) ||
                    Manifest.permission.ACCESS_COARSE_LOCATION.equals(str)) {
                registerLocationListener();
                break;
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void registerLocationListener() {
        GLog.i(TAG, "registerLocationListener# register location listener");
        if (lbsLocationManager == null) {
            lbsLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        }

        try {
            Criteria mCriteria = new Criteria();
            mCriteria.setAccuracy(Criteria.ACCURACY_COARSE);
            mCriteria.setAltitudeRequired(false);
            mCriteria.setBearingRequired(false);
            mCriteria.setCostAllowed(false);
            mCriteria.setPowerRequirement(Criteria.POWER_LOW);
            if (lbsLocationManager == null) {
                GLog.e(TAG, "registerLocationListener# lbsLocationManager is null!");
                return;
            }
            String name = lbsLocationManager.getBestProvider(mCriteria, true);
            if (!Checker.isEmpty(name)) {
                lbsLocationManager.requestLocationUpdates(name, 1000, 100f, this);
            } else {
                QQToast.makeText(BaseApplication.getApplicationContext(),
                        BaseApplication.getApplicationContext().getString(R.string.tips_location), Toast.LENGTH_SHORT);
                GLog.e(TAG, "registerLocationListener# provider is null!");
            }
        } catch (Exception e) {
            GLog.e(TAG, "registerLocationListener# register location listener error: " + e.getMessage());
        }
    }

    /**
     * Replaces any stored UserLbsInfo in one transaction and keeps it in dataManager.
     */
    private void updateNearbyTab(UserLbsInfo userLbsInfo) {
        // 1、保存定位信息
        EntityManager em = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager();
        em.clear(UserLbsInfo.class);
        em.getTransaction().begin();
        em.persistOrReplace(userLbsInfo);
        em.getTransaction().commit();
        em.getTransaction().end();
        dataManager.userLbsInfo = userLbsInfo;

        // 2、刷新本地游戏tab并刷新页面
        List<TopGameTabItem> tabList = dataManager.getTabList();
        // The tab item is rewritten only while a game tab is current and the item at
        // NEARBY_TAB_POSITION has id 40000001472. Its title becomes the city name, the navigator
        // is refreshed, and the current tab's live fragment reloads with the new coordinates.
        if (mCurTab != null && mCurTab instanceof LiveIndexGameTabImp && !Checker.isEmpty(tabList) &&
                "40000001472".equals(tabList.get(NEARBY_TAB_POSITION).tabId)) {
            TopGameTabItem localGameTabItem = tabList.get(NEARBY_TAB_POSITION);
            localGameTabItem.title = userLbsInfo.cityName;
            localGameTabItem.latitude = userLbsInfo.latitude;
            localGameTabItem.longitude = userLbsInfo.longitude;
            localGameTabItem.cityCode = userLbsInfo.cityCode;
            GLog.i(TAG, "onLocationChanged---ready to refresh data");
            if (mPagerAdapter != null && mNavigatorAdapter != null) {
                mNavigatorAdapter.refreshItems(dataManager.getNavigatorData());
                adjustCurIndex();
            }
            IndexLiveFragment indexLiveFragment = ((LiveIndexGameTabImp) mCurTab).mPagerAdapter.getLiveFragment();
            if (indexLiveFragment != null) {
                indexLiveFragment.setLatitude(localGameTabItem.latitude);
                indexLiveFragment.setLongitude(localGameTabItem.longitude);
                indexLiveFragment.setCityCode(localGameTabItem.cityCode);
                indexLiveFragment.updateDataBegin();
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location == null) {
            GLog.e(TAG, "onLocationChanged---location is null!");
            return;
        }
        // 记录经纬度
        GLog.i(TAG, "onLocationChanged---latitude: " + location.getLatitude() +
                ", longitude: " + location.getLongitude());
        if (lbsLocationManager != null) {
            lbsLocationManager.removeUpdates(this);
        }

        // 根据坐标点等信息获取城市名称
        if (!located) {
            GetLocationInfoReq req = new GetLocationInfoReq(location.getLatitude() + "", location.getLongitude() + "");
            requestLocationInfo(req);
        }

        located = true;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        GLog.i(TAG, "onStatusChanged---provider: " + provider + ", status: " + status + ", extras: " + extras);
    }

    @Override
    public void onProviderEnabled(String provider) {
        GLog.i(TAG, "onProviderEnabled---provider: " + provider);
    }

    @Override
    public void onProviderDisabled(String provider) {
        GLog.i(TAG, "onProviderDisabled---provider: " + provider);
    }

    /**
     * A non-null response stores the GRANTED state and feeds the resolved city into
     * updateNearbyTab. Null responses and errors are only logged.
     */
    private void requestLocationInfo(GetLocationInfoReq req) {
        GLog.i(TAG, "requestLocationInfo---");
        mSubscription.add(new GetLocationInfo(req).execute().subscribe(rsp -> {
            if (rsp != null) {
                GLog.i(TAG, "requestLocationInfo---latitude: " + rsp.location_info.lat
                        + ", longitude: " + rsp.location_info.lng
                        + ", cityCode: " + rsp.location_info.ad_code
                        + ", name: " + rsp.location_info.name);
                SharedUtil.putSharedInt(false, SharedConstant.SHARED_KEY_GRANT_LOCATION, PERMISSION_LOCATION_GRANTED);
                UserLbsInfo userLbsInfo = new UserLbsInfo();
                userLbsInfo.latitude = rsp.location_info.lat;
                userLbsInfo.longitude = rsp.location_info.lng;
                userLbsInfo.cityCode = rsp.location_info.ad_code;
                userLbsInfo.cityName = rsp.location_info.name;
                updateNearbyTab(userLbsInfo);
            } else {
                GLog.e(TAG, "requestLocationInfo---get location info, data is null!");
            }
        }, throwable -> GLog.e(TAG, "requestLocationInfo---get location info error: " + throwable.getMessage())));
    }

    @Override
    public Object proceed() {
        return null;
    }
}
