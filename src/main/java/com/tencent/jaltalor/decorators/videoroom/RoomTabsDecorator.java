/*
 * Builds and runs the lower half of the video room: a ViewPager of tab fragments with an indicator
 * strip, a chat edit panel, a follow view and a lottery helper, all hung off one inflated binding
 * during onPreInit. Three parallel structures describe the tabs: mTabSpecs holds titles in order,
 * mTabIds holds ids in the same order, and mTabFragments maps title to fragment. The adapter reads
 * them by position, so each add or remove must keep them aligned and then refresh the indicator
 * and adapter. Tabs arrive through addFragment from callers, and through loadDynamicTab, which
 * diffs the video info's tab list against the current slots. Page selection drives reporting, chat
 * panel visibility, red dot clearing and listener callbacks, while RxBus events can switch tabs or
 * refresh rank data.
 */
package com.tencent.jaltalor.decorators.videoroom;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.RoomDecorator;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.video.LiveTab;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.data.repository.GameRewardRecord;
import com.tencent.jaltalor.data.repository.GameRewardRepositoryImpl;
import com.tencent.jaltalor.databinding.VideoRoomTabPagerBinding;
import com.tencent.jaltalor.decorators.videoroom.utils.NormalGuideUtils;
import com.tencent.jaltalor.helper.rxevent.RankPanelInitEvent;
import com.tencent.jaltalor.helper.rxevent.RequestTabChangeEvent;
import com.tencent.jaltalor.helper.rxevent.UserLevelChangeEvent;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.JaltaLorViewPager;
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity;
import com.tencent.jaltalor.presentation.fragment.main.BrowserFragment;
import com.tencent.jaltalor.presentation.fragment.video.AnchorBrowserFragment;
import com.tencent.jaltalor.presentation.fragment.video.BaseVideoFragment;
import com.tencent.jaltalor.presentation.fragment.video.ChatFragment;
import com.tencent.jaltalor.presentation.fragment.video.DataBrowserFragment;
import com.tencent.jaltalor.presentation.fragment.video.EventFragment;
import com.tencent.jaltalor.presentation.fragment.video.KplRankBrowserFragment;
import com.tencent.jaltalor.presentation.fragment.video.LeagueScheduleBrowserFragment;
import com.tencent.jaltalor.presentation.fragment.video.RankFragment;
import com.tencent.jaltalor.presentation.fragment.video.VideoRoomBrowserFragment;
import com.tencent.jaltalor.presentation.fragment.video.VideosBrowserFragment;
import com.tencent.jaltalor.presentation.fragment.video.VipBrowserFragment;
import com.tencent.jaltalor.presentation.fragment.video.WeexLazyLoader;
import com.tencent.jaltalor.presentation.livedata.follow.logic.VideoRoomFollowViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.BubbleView;
import com.tencent.jaltalor.presentation.widget.BubbleViewManager;
import com.tencent.jaltalor.presentation.widget.layout.Indicator;
import com.tencent.jaltalor.presentation.widget.video.AnchorLotteryHelper;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel;
import com.tencent.jaltalor.reddot.RedDotManager;
import com.tencent.jaltalor.reddot.RedDotUtils;
import com.tencent.jaltalor.reddot.SuperRedDotView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 房间底层的tab, 包含一个indicator，可以对应页面的fragment
 */
public class RoomTabsDecorator extends RoomDecorator implements RoomDecorator.RoomTabsInstigator, Indicator.OnTitleClickListener, Indicator.PageTitleListener {
    /**
     * Log tag used by every GLog call in this class.
     */
    public static final String TAG = "RoomTabsDecorator";

    /**
     * 最大tab个数,目前是4个
     */
    private static final int MAX_TABS_NUM = 4;

    /**
     * Taken from the video model in onPreInit; generateIndicatorItemView refills it from the model
     * if it is still null when a title view is built.
     */
    private FragmentActivity mContext;
    private VideoRoomViewModel mVideoModel;
    private VideoRoomContext mRoomContext;
    private VideoRoomFollowViewModel mVideoRoomFollowViewModel;
    /**
     * Stays null when initRoomPager returns early; code that uses it without a null check relies
     * on onPreInit having found a model, context and room context.
     */
    private VideoRoomTabPagerBinding mPagerBinding;
    private ChatEditPanel mChatEditPanel;
    private AnchorLotteryHelper mAnchorLotteryHelper;

    /**
     * Created in initPagerAdapter, but only set on the pager once attachFragments runs.
     */
    private FragmentStatePagerAdapter mPagerAdapter;

    /**
     * Shared disposable container from the decorators; the game reward query subscription is added
     * to it.
     */
    private CompositeDisposable mSubscription;

    /**
     * 对应的每一页的Tab名称
     */
    private List<String> mTabSpecs = new ArrayList<String>();

    /**
     * 对应的每一页的tab id
     */
    private List<Integer> mTabIds = new ArrayList<>();

    /**
     * tab和fragment的对应关系
     */
    public HashMap<String, Fragment> mTabFragments = new HashMap<>();

    /**
     * Set to null by destroyVideoRoom; addTabChangeListener creates a new list if one is added
     * afterwards.
     */
    private List<OnTabChangedListener> mTabChangeListeners = new ArrayList<>();
    private List<Indicator.OnTitleClickListener> mTitleClickListeners = new ArrayList<>();
    /**
     * Created lazily; entries are one-shot, because refreshTabs removes each listener right after
     * calling it.
     */
    private List<IOnRefreshTab> mRefreshTabListeners;

    /**
     * Receives the fully qualified class name of the selected fragment, not the tab title; see
     * notifyTabChangedEvent.
     */
    public interface OnTabChangedListener {
        void onTabChanged(String label);
    }

    /**
     * Called once by the next refreshTabs call, after which the listener is dropped.
     */
    public interface IOnRefreshTab {
        void onRefreshTab();
    }
    /**
     * 当前选中的tab索引
     */
    private int mCurrentTabIndex = 0;

    /**
     * 是否有chatFragment
     */
    public boolean mHasChatFragment = false;

    /**
     * 是否有包含EventTabFragment
     */
    public boolean mHasEventFragment = false;

    /**
     * 聊天编辑面板是否已经销毁
     */
    private boolean mGiftPanelDestroyed = false;

    /**
     * 记录RankPanelInitEvent是否已经被注册
     */
    private boolean mHasRankPanelInitEventRegistered = false;

    /**
     * 游戏tab奖励红点的记录
     */
    private GameRewardRecord gameRewardRecord = new GameRewardRecord();

    /**
     * 是否已经attach过fragments了
     */
    private boolean mFragmentAttached = false;

    /**
     * fragment attach之前预设的tab
     */
    private int mExpectedTab = 0;

    /**
     * Holds the last ChatFragment passed to addFragmentInner; getChatFragment and
     * onSwitchOrientation hand it out.
     */
    private ChatFragment mChatFragment;
    private EventFragment mEventFragment;
    /**
     * Set only when getFragmentByTabId builds tab id 6; hasKplRankFragment is just a non-null
     * check on it.
     */
    private KplRankBrowserFragment mKplRankBrowserFragment;

    /**
     * Order matters here: the model, context and room context must be read before initRoomPager,
     * which returns early if any is null. registerListener runs last because its subscriptions use
     * mVideoModel and mRoomContext.
     */
    @Override
    protected void onPreInit() {
        mVideoModel = getDecorators().getVideoModel();
        if (mVideoModel != null) {
            mContext = mVideoModel.getContext();
            mRoomContext = mVideoModel.getVideoRoomContext();
        }
        mSubscription = getDecorators().getSubscriptions();
        initRoomPager();
        registerListener();
    }

    /**
     * Delegates all tab layout work for the new orientation to the room tabs component of the
     * current state's component adapter. It passes the binding, the chat fragment and the
     * controller view, and does nothing until the model, context and state exist.
     */
    @Override
    protected void onSwitchOrientation(int newOrientation, boolean firstInit) {
        if (mContext != null && mVideoModel != null && mVideoModel.getState() != null) {
            mVideoModel.getState().fetchComponentAdapter().getRoomTabsComponent().updateRoomTabs(mPagerBinding, mContext, mChatFragment, getDecorators().getControllerView());
        }
    }

    /**
     * 获取视频信息成功
     *
     * @param videoInfo
     */
    @Override
    protected void onGetVideoInfoSuccess(VideoInfo videoInfo) {
        // Only fragments already in the map get the video info here. Fragments created by
        // loadDynamicTab below are not in the map yet, so they do not receive this call.
        if (!Checker.isEmpty(mTabFragments.values())) {
            for (Fragment fragment : mTabFragments.values()) {
                if (fragment instanceof BaseVideoFragment) {
                    ((BaseVideoFragment)fragment).onVideoInfoReady(videoInfo);
                }
            }
        }
        loadDynamicTab(videoInfo);
    }

    /**
     *  通知游戏tab需要展示奖励红点
     */
    @Override
    public void notifyTabGameReward(String appId) {
        // Records the app id and the notify flag before trying to show the dot. An empty id is
        // ignored and leaves the record unchanged.
        GLog.i(TAG, "notifyTabGameReward appId=" + appId);
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        gameRewardRecord.setAppId(appId);
        gameRewardRecord.setNotify(true);
        updateTabGameReward();
    }


    /**
     * Acts only while notify is set and the dot has not been shown. It is called from
     * notifyTabGameReward and again when the data tab is added, so the dot appears whichever of
     * the two happens last. The repository answers asynchronously with a boolean.
     */
    private void updateTabGameReward() {
        GLog.i(TAG, "updateTabGameReward " + gameRewardRecord.toString());
        if (gameRewardRecord.isNotify() && !gameRewardRecord.isShown()) {

            mSubscription.add(GameRewardRepositoryImpl.INSTANCE.canShowRedDot(gameRewardRecord.getAppId())
                    .subscribe(result -> {
                        GLog.i(TAG, "updateTabGameReward result=" + result);
                        if (!result) return;

                        // Finds the data tab by its localized title. The same position is then
                        // used to fetch the indicator child view.
                        int index = -1;
                        String tabString = mContext.getResources().getString(R.string.tab_data);
                        for (int i = 0; i < mTabSpecs.size(); i++) {
                            if (tabString.equals(mTabSpecs.get(i))) {
                                index = i;
                                break;
                            }
                        }
                        if (index < 0) {
                            GLog.e(TAG, "updateTabGameReward could not find game tab");
                            return;
                        }
                        // If the indicator has not built this child yet, the record stays unshown,
                        // so a later call can retry.
                        View rootView = mPagerBinding.tabIndicator.getIndicatorChildAt(index);
                        if (rootView == null) {
                            GLog.e(TAG, "updateTabGameReward game tab view not ready");
                            return;
                        }
                        // 上报红点展示
                        ReportConfig.newBuilder("10020810")
                                .setPosition(gameRewardRecord.getAppId())
                                .setAnchorId(mRoomContext.anchorId)
                                .report();

                        // Marked shown once the tab view exists, so a later call does not report
                        // or show it a second time.
                        gameRewardRecord.setShown(true);

                        // Forces the dot visible with the search_gift text. Only a SuperRedDotView
                        // is touched.
                        View redDot = rootView.findViewById(R.id.indicator_red_dot);
                        if (redDot instanceof SuperRedDotView) {
                            ((SuperRedDotView) redDot).setText(mContext.getResources().getString(R.string.search_gift));
                            ((SuperRedDotView) redDot).setShowType(4);
                            ((SuperRedDotView) redDot).setForceShow(true);
                            ((SuperRedDotView) redDot).forceShow();

                        }
                    }, e -> {
                        // Failures are only logged; the record keeps its flags, so a later call
                        // can try again.
                        GLog.e(TAG, "updateTabGameReward error " + e.getMessage());
                    })
            );
        }
    }

    /**
     * 加载动态下发的tab
     * @param videoInfo
     */
    private void loadDynamicTab(@NotNull VideoInfo videoInfo) {
        // Slot 0 is never replaced, because index starts at 1, and the loop stops once index
        // reaches MAX_TABS_NUM. So at most three list entries are considered. Example: with five
        // entries, entries 0, 1 and 2 map to slots 1, 2 and 3; the fourth entry would be slot 4
        // and ends the loop.
        if (!Checker.isEmpty(videoInfo.tabList)) {
            List<PendingTab> pendingTabs = new ArrayList<>();
            int index = 1;
            for (LiveTab tab : videoInfo.tabList) {

                if (index >= MAX_TABS_NUM) {
                    // 超过4个tab以后就不处理了
                    break;
                }
                String newTabName = tab.getTabName();
                int newTabId = tab.getTabId();
                int action = PendingTab.ACTION_ADD;

                // Each slot is classified as follows. A slot past the current tabs is ADD. A slot
                // whose id and title both match is NONE. Any other slot is REPLACE. Example:
                // mTabIds [x, 3, 4] with an entry of id 3 and the same title at slot 1 gives NONE,
                // while slot 3 with three tabs gives ADD.
                if (index < mTabIds.size()) {
                    int curTabId = mTabIds.get(index);
                    String curTabName = mTabSpecs.get(index);
                    if (newTabId == curTabId && TextUtils.equals(curTabName, newTabName)) {
                        GLog.i(TAG, "cur index:" + index + " is tab:" + curTabName + ", no need to change to tab:" + newTabName);
                        action = PendingTab.ACTION_NONE;
                    } else {
                        action = PendingTab.ACTION_REPLACE;
                    }
                }

                if (action != PendingTab.ACTION_NONE) {
                    // A null fragment (an unknown id, or id 5 without a vip weex config) or a
                    // blank title produces no pending change. The slot counter still advances, so
                    // later entries keep their positions.
                    Fragment fragment = getFragmentByTabId(tab.getTabId());
                    if (fragment != null && !TextUtils.isEmpty(newTabName)) {
                        pendingTabs.add(new PendingTab(fragment, newTabName, tab.getTabId(), action, index));
                    }

                    // 对于还未加载的weex页面，需要做预加载
                    if (fragment instanceof WeexLazyLoader && tab.getTabId() == 1) {
                        ((WeexLazyLoader) fragment).preLoader(videoInfo.jsBundle, mRoomContext, mContext);
                    }
                }

                // Incremented for every list entry, including skipped ones, so slots follow list
                // order.
                index++;
            }

            // Changes are applied only after the whole scan. Only the last pending entry passes
            // true for initTab, so the indicator and adapter refresh once. Example: with three
            // pending tabs, num runs 0, 1, 2 and only num == 2 matches size - 1.
            if (!Checker.isEmpty(pendingTabs)) {
                // 最后按顺序增加
                int size = pendingTabs.size();
                int num = 0;
                List<Fragment> needRemoved = new ArrayList<>();
                for (PendingTab pendingTab : pendingTabs) {
                    if (pendingTab.action == PendingTab.ACTION_ADD) {
                        addFragmentInner(pendingTab.fragment, pendingTab.index, pendingTab.tabName, num == (size -1), pendingTab.tabId);
                    } else if (pendingTab.action == PendingTab.ACTION_REPLACE) {
                        // Looks up an existing fragment by the new tab's title. If there is one,
                        // it is destroyed and the slot is replaced. Otherwise the new tab is
                        // inserted at the slot, which shifts later tabs right.
                        Fragment fragment = mTabFragments.get(pendingTab.tabName);
                        if (fragment != null) {
                            needRemoved.add(fragment);
                            destroyFragment(fragment);
                            // 如果存在同名的Tab，就替换fragment的实现
                            replaceFragment(pendingTab.fragment, pendingTab.index, pendingTab.tabName, num == (size -1), pendingTab.tabId);
                        } else {
                            addFragmentInner(pendingTab.fragment, pendingTab.index, pendingTab.tabName, num == (size -1), pendingTab.tabId);
                        }
                    }
                    num++;
                }

                // destroyFragment acts only on fragments still among the mTabFragments values, so
                // fragments already dropped from the map are ignored on this pass.
                if (!Checker.isEmpty(needRemoved)) {
                    for (Fragment fragment:needRemoved) {
                        destroyFragment(fragment);
                    }
                }
            }

        }

    }

    /**
     * The removal does not refresh anything; whether the indicator and adapter refresh depends
     * only on the initTab flag passed to the following insert.
     */
    private void replaceFragment(Fragment newFragment, int index, String tabName, boolean initTab, int id) {
        // 先移除原fragment，不初始化tab
        removeFragment(index, false);

        // 再加入新fragment
        addFragmentInner(newFragment, index, tabName, initTab, id);
    }

    /**
     * Drops the title, id and map entry for one slot together, so the three structures stay
     * aligned. With initTabs false, the indicator and adapter refresh is left to the caller.
     * Titles are unique because addFragmentInner rejects duplicates, so removing by title hits
     * this same slot.
     */
    private void removeFragment(int index, boolean initTabs) {
        GLog.i(TAG, "removeFragment index=" + index + ",initTabs=" + initTabs);
        if (index >= 0 && index < mTabSpecs.size()) {
            String tabName =  mTabSpecs.get(index);
            if (TextUtils.isEmpty(tabName)) {
                GLog.e(TAG, "remove fragment error, tab name is null");
                return;
            }
            Fragment fragment = mTabFragments.get(tabName);
            if (fragment == null) {
                GLog.e(TAG, "remove fragment error, fragment null or no fragment exist");
                return;
            }

            if (!mTabSpecs.contains(tabName)) {
                GLog.e(TAG, "removeFragment error, tab not exist");
                return;
            }
            mTabSpecs.remove(tabName);
            // Guards the id list separately in case it is shorter than the title list.
            if (index < mTabIds.size()) {
                mTabIds.remove(index);
            }
            mTabFragments.remove(tabName);

            // Clears the presence flag; the held fragment reference itself is left as is.
            if (fragment instanceof ChatFragment) {
                mHasChatFragment = false;
            }

            if (fragment instanceof EventFragment) {
                mHasEventFragment = false;
            }

            // Refreshes the indicator titles and the adapter here, and shows the indicator guide,
            // only when asked.
            if (initTabs) {
                new NormalGuideUtils(mContext).showGuideWithVersion(mPagerBinding.tabIndicator, 1, "3.17.0");
                mPagerBinding.tabIndicator.setTabItemTitles(mTabSpecs);
                mPagerAdapter.notifyDataSetChanged();
                destroyFragment(fragment);
            }

        } else {
            GLog.e(TAG, "remove fragment error, index out of range");
        }
    }

    /**
     * Maps a server tab id to a newly created fragment, so each call returns a fresh instance. Id
     * 5 yields a fragment only when a weex config for vip_tab exists, and that fragment gets the
     * gift and danmaku interfaces. Id 6 is also kept in mKplRankBrowserFragment. Any other id
     * returns null.
     */
    @Nullable
    private Fragment getFragmentByTabId(int tabId) {
        Fragment fragment = null;
        switch (tabId) {
            case 1:
                fragment = new DataBrowserFragment();
                break;
            case 2:
                fragment = new LeagueScheduleBrowserFragment();
                break;
            case 3:
                fragment = new AnchorBrowserFragment();
                break;
            case 4:
                fragment = new RankFragment();
                break;
            case 5:
                if (WebViewHelper.getInstance().getWeexConfigByType("vip_tab") != null) {
                    VipBrowserFragment vipBrowserFragment = new VipBrowserFragment();
                    vipBrowserFragment.setGiftPanelInterface(getDecorators().getWebGiftPanelInterface());
                    vipBrowserFragment.setDanmakuInterface(getDecorators().getWebDanmakuInterface());
                    fragment = vipBrowserFragment;
                }
                break;
            case 6:
                mKplRankBrowserFragment = new KplRankBrowserFragment();
                fragment = mKplRankBrowserFragment;
                break;
        }
        return fragment;
    }

    /**
     * Destroys the edit panel early and records that, so destroyVideoRoom does not destroy it a
     * second time.
     */
    @Override
    protected void finishActivity() {
        if (mChatEditPanel != null) {
            mGiftPanelDestroyed = true;
            mChatEditPanel.onEditPanelDestroy();
        }
    }

    /**
     * Nulls both listener lists before tearing down fragments, so no tab change callback reaches a
     * listener during teardown.
     */
    @Override
    protected void destroyVideoRoom(boolean clearVideoInfo) {
        if (mTabChangeListeners != null) {
            mTabChangeListeners.clear();
            mTabChangeListeners = null;
        }

        if (mTitleClickListeners != null) {
            mTitleClickListeners.clear();
            mTitleClickListeners = null;
        }

        if (!mGiftPanelDestroyed && mChatEditPanel != null) {
            mChatEditPanel.onEditPanelDestroy();
        }

        destroyFragments();
        destroyFollowViewModel();
    }

    /**
     * Destroys and forgets the follow model; it is safe to call when none exists.
     */
    private void destroyFollowViewModel() {
        if (mVideoRoomFollowViewModel != null) {
            mVideoRoomFollowViewModel.destroy();
            mVideoRoomFollowViewModel = null;
        }
    }

    /**
     * Returns silently when a dependency is missing, which leaves the binding, panel and adapter
     * null.
     */
    private void initRoomPager() {
        if(mVideoModel == null || mContext == null || mRoomContext == null) {
            return ;
        }
        // 初始化ViewPager
        mPagerBinding =  DataBindingUtil.inflate(LayoutInflater.from(mVideoModel.getContext()), R.layout.video_room_tab_pager, null, false);
        mChatEditPanel = mPagerBinding.chatEditPanel;
        mPagerBinding.setChatEditPanel(mChatEditPanel);
        // -1 is MATCH_PARENT for both width and height. The top margin reserves a 16:9 video area
        // based on the shorter screen side, minus the chat panel reserve. Example: for 1080x2340,
        // 1080 * 9 / 16 = 607, then the reserve dimension is subtracted. The long multiplication
        // keeps the product from overflowing int.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);

        // 顶部留出16:9视频区域的高度，再减去聊天输入框的预留区域
        params.topMargin = (int) (((DeviceInfoUtil.getWidth(mContext) < DeviceInfoUtil.getHeight(mContext) ? DeviceInfoUtil.getWidth(mContext) : DeviceInfoUtil.getHeight(mContext)) * 9L / 16))
                - (int)mContext.getResources().getDimension(R.dimen.chat_edit_panel_reserve_zone);
        // Inserted at child index 0, so the pager sits beneath views added later to the outer
        // background.
        mVideoModel.roomBaseLayout.outerBackgroundView.addView(mPagerBinding.getRoot(), 0, params);
        mVideoModel.bindRootLayout(mPagerBinding.root);

        // 初始化Pager adapter
        initPagerAdapter();
        // 初始化Pager的监听器
        initPagerListener();
        // Both indicator callbacks point back at this class, so title clicks and title view
        // creation come through onTitleClick and generateTitle.
        mPagerBinding.videoRoomPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mPagerBinding.videoRoomPager.requestParentDisallowInterecptTouchEvent(false);
        mPagerBinding.tabIndicator.setOnTitleClickListener(this);
        mPagerBinding.tabIndicator.setPageTitleListener(this);
        mPagerBinding.tabIndicator.setClipMode();

        // Destroys any earlier follow model first, so a repeated init does not leave the old one
        // alive.
        destroyFollowViewModel();
        mVideoRoomFollowViewModel = new VideoRoomFollowViewModel(mContext, mVideoModel);
        mPagerBinding.tabIndicatorContent.addView(mVideoRoomFollowViewModel.getView(mContext));

        // 抽奖组件
        mAnchorLotteryHelper = new AnchorLotteryHelper();
        // The lottery helper is wired to the same root layout and chat edit panel as the pager.
        mAnchorLotteryHelper.initAnchorLotteryParams(mVideoModel, mPagerBinding.root,mChatEditPanel, null, true);
    }

    /**
     * 设置chatEditPanel背景透明度
     */
    @Override
    public void setChatEditPanelAlpha(int alpha) {
        // Drawable.setAlpha takes 0 to 255. The existing background drawable is changed in place
        // and then set again.
        if (mChatEditPanel != null && mChatEditPanel.getBackground() != null) {
            Drawable drawable = mChatEditPanel.getBackground();
            drawable.setAlpha(alpha);
            mChatEditPanel.setBackground(drawable);
        }
    }
    /**
     * 为每个pager页面添加fragment
     */
    @Override
    public void attachFragments(){
        // Runs once. It sets the adapter, then jumps to mExpectedTab, which setCurrentTab may have
        // recorded before the fragments were attached.
        if(!mFragmentAttached) {
            mFragmentAttached = true;
            mPagerBinding.videoRoomPager.setAdapter(mPagerAdapter);

            mPagerBinding.videoRoomPager.setCurrentItem(mExpectedTab);
            mPagerBinding.tabIndicator.setViewPager(mPagerBinding.videoRoomPager, mExpectedTab);
        }
    }

    /**
     * Before attach, the pager has no adapter, so the position is stored as the expected and
     * current tab and as the indicator's initial offset. After attach, only the pager moves, and
     * onPageSelected updates mCurrentTabIndex.
     */
    @Override
    public void setCurrentTab(int position) {  //当前的tab
        if (mPagerBinding != null) {
            mPagerBinding.videoRoomPager.setCurrentItem(position);
        }

        if (!mFragmentAttached) {
            // fragment 还没加到tab上，记录
            mExpectedTab = position;
            mCurrentTabIndex = position;
            if (mPagerBinding != null) {
                mPagerBinding.tabIndicator.setInitOffset(position);
            }
        }
    }


    /**
     * Runs 100 ms later on the UI thread and looks the id up at that time. An unknown id falls
     * back to the first tab. Example: with mTabIds [7, 3, 4], id 4 gives position 2 and id 9 gives
     * 0.
     */
    @Override
    public void setCurrentTabById(int tabId) {  // 根据tab id切换到对应的tab
        ThreadManager.getUIHandler().postDelayed(() -> {
            int position = mTabIds.indexOf(tabId);
            if (position < 0) {
                position = 0;
            }
            setCurrentTab(position);
        }, 100);

    }

    /**
     * 初始化Pager的adapter
     */
    private void initPagerAdapter() {

        // Leaves mPagerAdapter null if the model or its activity is missing.
        if (mVideoModel == null || mVideoModel.getContext() == null) {
            return;
        }
        mPagerAdapter = new FragmentStatePagerAdapter(mVideoModel.getContext().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                GLog.i(TAG, "getItem position=" + position);
                // Resolves the page through its title; the page count always follows mTabSpecs.
                return mTabFragments.get(mTabSpecs.get(position));
            }

            @Override
            public int getCount() {
                return mTabSpecs.size();
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged rebuild every page, so inserted or
                // removed tabs do not leave stale fragments at shifted positions.
                return POSITION_NONE;
            }
        };
    }

    private void initPagerListener() {
        mPagerBinding.videoRoomPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // True only when the move is to an adjacent tab, read before mCurrentTabIndex is
                // overwritten. Example: from 0 to 1 gives true, and from 0 to 2 gives false. The
                // value is passed to the anchor fragment refresh.
                boolean shouldUpdate = (Math.abs(mCurrentTabIndex - position)) == 1;
                GLog.i(TAG, "onPageSelected position=" + position + " , shouldUpdate=" + shouldUpdate);

                mCurrentTabIndex = position;

                // Every switch hides the chat panels and the edit panel; only the chat tab shows
                // the edit panel again below.
                if (mChatEditPanel.getPanelParentContainer() != null) {
                    mChatEditPanel.getPanelParentContainer().hideAllPanel();
                }
                mChatEditPanel.setVisibility(View.GONE);

                // The branches below compare exact class names, so a subclass of a listed fragment
                // would match none of them.
                Fragment fragment = mTabFragments.get(mTabSpecs.get(position));
                String fragmentName = fragment.getClass().getName();

                // Clears the red dot for titles that getPathId maps; other titles yield a null
                // path.
                RedDotManager.getInstance().clickRedDot(getPathId(mContext, mTabSpecs.get(position)));

                notifyTabChangedEvent(fragmentName);

                // For the chat tab, the report is sent only when videoType equals 1, but the edit
                // panel is shown in either case.
                int videoType = mRoomContext.videoType;
                if (fragmentName.equals(ChatFragment.class.getName())) {
                    if (videoType == 1) {
                        mRoomContext.getReportBuilder("10020301").setAnchorId(mRoomContext.anchorId).report();
                    }
                    mChatEditPanel.setVisibility(View.VISIBLE);
                } else if (fragmentName.equals(AnchorBrowserFragment.class.getName())) {
                    mRoomContext.getReportBuilder("10020401").setAnchorId(mRoomContext.anchorId).report();
                    ((AnchorBrowserFragment) fragment).refreshFragmentBuilder(shouldUpdate);
                } else if (fragmentName.equals(RankFragment.class.getName())) {
                    mRoomContext.getReportBuilder("10020606").setAnchorId(mRoomContext.anchorId).report();
                    ((RankFragment) fragment).refreshRankData();
                } else if (fragmentName.equals(VideosBrowserFragment.class.getName())) {
                    ReportConfig.newBuilder("10021101")
                            .report();
                } else if (fragmentName.equals(DataBrowserFragment.class.getName())) {
                    ReportConfig.newBuilder("10021001")
                            .report();
                } else if (fragmentName.equals(VipBrowserFragment.class.getName())) {
                    ReportConfig.newBuilder("1000160101")
                            .setPosition("2")
                            .report();
                }

                // The bubble view is visible only while the chat tab is selected.
                BubbleViewManager bubbleViewManager = mVideoModel.getRoomDecorators().getBubbleViewManager();
                BubbleView bubbleView = null;
                if (bubbleViewManager != null) {
                    bubbleView = bubbleViewManager.getBubbleView();
                }
                if (bubbleView != null) {
                    if (fragmentName.equals(ChatFragment.class.getName())) {
                        bubbleView.setVisibility(View.VISIBLE);
                    } else {
                        bubbleView.setVisibility(View.GONE);
                    }
                }

                // Any tab other than chat removes the web entrance.
                if (!TextUtils.equals(fragmentName, ChatFragment.class.getName())) {
                    getDecorators().removeWebEntrance();
                }

                // Calling this on selection too means the reward dot clears whether the data tab
                // is reached by swiping or by a title click.
                gameTabClick(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Tab改变通知
     *
     * @param fragmentName
     */
    private void notifyTabChangedEvent(String fragmentName) {
        // Local listeners are called first, then the decorators, with the fragment class name. The
        // local list is null after destroyVideoRoom.
        if (mTabChangeListeners != null) {
            for (OnTabChangedListener listener : mTabChangeListeners) {
                listener.onTabChanged(fragmentName);
            }
        }
        getDecorators().onTabChanged(fragmentName);
    }

    /**
     * Tab点击
     *
     * @param view
     * @param index
     * @param title
     */
    private void notifyTitleClickEvent(View view, int index, String title) {
        // Forwards indicator title clicks to every registered listener in the order they were
        // added.
        if (!Checker.isEmpty(mTitleClickListeners)) {
            for (Indicator.OnTitleClickListener listener : mTitleClickListeners) {
                listener.onTitleClick(view, index, title);
            }
        }
    }

    /**
     * Both subscriptions go into the room subscriptions. The level event refreshes rank data only
     * when the room's tabId is 2, and then reads the fragment at position 2 as a RankFragment.
     */
    private void registerListener() {
        // 用户等级更新通知
        mVideoModel.roomSubscriptions.add(mVideoModel.getRxBus().toObservable(UserLevelChangeEvent.class).subscribe((event -> {
            // 只应对排行榜
            if (mRoomContext.tabId == 2) {
                GLog.i(TAG, "refreshRankData");
                ((RankFragment) mTabFragments.get(mTabSpecs.get(2))).refreshRankData();
            }
        }), e -> {
            GLog.i(TAG, "error " + e.getMessage());
        }));

        // Handled on the main thread. The current position must be valid, and a request for the
        // current id is ignored. The loop has no break, so with duplicate ids the last match wins.
        // Example: mTabIds [7, 3, 4], current 0, request 4 gives setCurrentTab(2).
        mVideoModel.roomSubscriptions.add(mVideoModel.getRxBus().toObservable(RequestTabChangeEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((mRequestTabChangeEvent -> {
            int requestTabId = mRequestTabChangeEvent.getTabId();
            if (mCurrentTabIndex >= 0 && mCurrentTabIndex < mTabIds.size()) {
                int curTabId = mTabIds.get(mCurrentTabIndex);
                if (requestTabId != curTabId) {
                    int index = -1;
                    int id = 0;
                    for (Integer tabId : mTabIds) {
                        if (tabId == requestTabId) {
                            index = id;
                        }
                        id++;
                    }
                    if (index != -1) {
                        setCurrentTab(index);
                    } else {
                        GLog.w(TAG, "request change tab failed, unknown tab id:" + requestTabId +", tabSize:" + mTabIds.size());
                    }
                } else {
                    GLog.i(TAG, "cur tab is request tab, no need to change, tabId:" + requestTabId);
                }
            } else {
                GLog.w(TAG, "request change tab failed, cur tab index error:" + mCurrentTabIndex +", tabSize:" + mTabIds.size());
            }
        }), e -> {
            GLog.i(TAG, "error " + e.getMessage());
        }));
    }

    /**
     * Recreates the list if destroyVideoRoom nulled it; duplicates are ignored.
     */
    @Override
    public void addTabChangeListener(OnTabChangedListener listener) {
        if (mTabChangeListeners == null) {
            mTabChangeListeners = new ArrayList<>();
        }
        if (!mTabChangeListeners.contains(listener)) {
            mTabChangeListeners.add(listener);
        }
    }

    /**
     * Same lazy creation and duplicate check as for tab change listeners.
     */
    @Override
    public void addTitleClickListener(Indicator.OnTitleClickListener listener) {
        if (mTitleClickListeners == null) {
            mTitleClickListeners = new ArrayList<>();
        }
        if (!mTitleClickListeners.contains(listener)) {
            mTitleClickListeners.add(listener);
        }
    }

    /**
     * Iterator.remove drops each listener right after its callback, so every listener fires at
     * most once.
     */
    @Override
    public void refreshTabs() {
        // 逐个回调后移除监听
        if (mRefreshTabListeners != null && mRefreshTabListeners.size() > 0) {
            Iterator<IOnRefreshTab> it = mRefreshTabListeners.iterator();
            while (it.hasNext()) {
                IOnRefreshTab next = it.next();
                next.onRefreshTab();
                it.remove();
            }
        }
    }

    /**
     * Duplicates are ignored, so a listener is called only once per refresh.
     */
    @Override
    public void addRefreshTabListener(IOnRefreshTab listener) {
        if (mRefreshTabListeners == null) {
            mRefreshTabListeners = new ArrayList<>();
        }
        if (!mRefreshTabListeners.contains(listener)) {
            mRefreshTabListeners.add(listener);
        }
    }

    /**
     * Fragments are destroyed before the map is cleared, because destroyFragment acts only on
     * fragments still in the map. The adapter is then told that the count is zero.
     */
    @Override
    public void clearFragments() {
        destroyFragments();
        mTabSpecs.clear();
        mTabIds.clear();
        mTabFragments.clear();
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * -1 means append at the end.
     */
    @Override
    public void addFragment(final Fragment fragment, final int strId, boolean initTabs, int id) {
        addFragmentInner(fragment, -1, strId, initTabs, id);

    }

    @Override
    public void addFragment(final Fragment fragment, final String tagText, boolean initTabs, int id) {
        addFragmentInner(fragment, -1, tagText, initTabs, id);
    }

    /**
     * Resolves the string resource through the application context, then delegates to the title
     * overload.
     */
    public void addFragmentInner(final Fragment fragment, final int index, final int strId, boolean initTabs, int id) {
        addFragmentInner(fragment, index, BaseApplication.getApplicationContext().getResources().getString(strId), initTabs, id);
    }

    /**
     * A duplicate title is rejected without changes, because titles key the fragment map. An index
     * of -1, or one past the current size, appends. Example: with two tabs, index 1 inserts
     * between them, and index 5 appends.
     */
    public void addFragmentInner(final Fragment fragment, final int index, final String tagText, boolean initTabs, int id) {
        GLog.i(TAG, "addFragmentInner index=" + index + ",tagText=" + tagText + ",initTabs=" + initTabs);
        if (mTabSpecs.contains(tagText)) {
            GLog.e(TAG, "addFragmentInner error add same tab");
            return;
        }
        if (index <= mTabSpecs.size() && index != -1) {
            mTabSpecs.add(index, tagText);
            mTabIds.add(index, id);
        } else {
            mTabSpecs.add(tagText);
            mTabIds.add(id);
        }
        // Title and id were inserted at the same position above, which keeps the three structures
        // aligned.
        mTabFragments.put(tagText, fragment);

        // 状态设置
        if (fragment instanceof ChatFragment) {
            mHasChatFragment = true;
            mChatFragment = (ChatFragment) fragment;
        }

        if (fragment instanceof EventFragment) {
            mHasEventFragment = true;
            mEventFragment = (EventFragment) fragment;
        }

        if (fragment instanceof VideoRoomBrowserFragment) {
            ((VideoRoomBrowserFragment) fragment).bindViewModel(mVideoModel);
        }

        if (fragment instanceof BaseVideoFragment) {
            ((BaseVideoFragment) fragment).bindVideoModel(mVideoModel);
        }

        // Callers adding several tabs pass true only on the last one, to refresh once.
        if (initTabs) {
            new NormalGuideUtils(mContext).showGuideWithVersion(mPagerBinding.tabIndicator, 1, "8.8.8");
            mPagerBinding.tabIndicator.setTabItemTitles(mTabSpecs);
            mPagerAdapter.notifyDataSetChanged();
        }

        // Posted to the UI handler so it runs after this call returns, which gives a pending
        // reward dot a chance to show on the new data tab.
        if (TextUtils.equals(tagText, mContext.getResources().getString(R.string.tab_data))) {
            ThreadManager.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    updateTabGameReward();
                }
            });
        }
    }

    /**
     * Forwards the result to every tab fragment; a fragment that is both kinds receives it through
     * both paths.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!Checker.isEmpty(mTabFragments)) {
            for (Fragment fragment : mTabFragments.values()) {
                if (fragment instanceof BaseVideoFragment) {
                    ((BaseVideoFragment) fragment).doOnActivityResult(requestCode, resultCode, data);
                }
                if (fragment instanceof BrowserFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Returns null when the stored index is out of range, for example after clearFragments.
     */
    @Nullable
    @Override
    public Fragment getCurrentFragment() {
        if (mCurrentTabIndex >= 0 && mCurrentTabIndex < mTabSpecs.size()) {
            return mTabFragments.get(mTabSpecs.get(mCurrentTabIndex));
        }
        return null;
    }

    /**
     * 销毁并通过FragmentTransaction移除所有tab的fragment
     */
    private void destroyFragments() {
        // Destroys each fragment while it is still in the map, then clears all three structures.
        // Exceptions are logged and do not propagate.
        try {
            if (!Checker.isEmpty(mTabFragments)) {
                for (Fragment fragment : mTabFragments.values()) {
                    destroyFragment(fragment);
                }
                mTabFragments.clear();
                mTabSpecs.clear();
                mTabIds.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
            GLog.e(TAG, "destroyFragments exception:" + e.getMessage());
        }
    }

    /**
     * Acts only on fragments still among the map values. Fragment manager removal is skipped when
     * the manager is destroyed; for VideoRoomActivity, the saved state flag decides instead.
     */
    private void destroyFragment(Fragment fragment) {
        try {
            if (fragment != null && mTabFragments.containsValue(fragment)) {
                if (fragment instanceof BaseVideoFragment) {
                    ((BaseVideoFragment) fragment).doOnFragmentDestroy();
                }
                if (fragment instanceof BrowserFragment) {
                    ((BrowserFragment) fragment).doOnFragmentDestroy();
                }
                if (mVideoModel != null) {
                    FragmentActivity activity  = mVideoModel.getContext();
                    if (activity != null) {
                        FragmentTransaction ft = null;
                        boolean canUse = !activity.getSupportFragmentManager().isDestroyed();
                        if(activity instanceof VideoRoomActivity){
                            canUse = !((VideoRoomActivity)activity).mFragmentStateSaved;
                        }
                        // The commit allows state loss, so removal does not throw if state was
                        // saved after the check.
                        ft = activity.getSupportFragmentManager().beginTransaction();
                        if(canUse){
                            ft.remove(fragment);
                            ft.commitAllowingStateLoss();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            GLog.e(TAG, "destroyFragment exception:" + e.getMessage());
        }
    }

    @Override
    public ChatFragment getChatFragment() {
        return mChatFragment;
    }

    @Override
    public boolean hasChatFragment() {
        return mHasChatFragment;
    }

    @Override
    public EventFragment getEventFragment() {
        return mEventFragment;
    }

    @Override
    public boolean hasEventFragment() {
        return mHasEventFragment;
    }

    /**
     * True once a tab id 6 fragment has been built, even if that tab was not added.
     */
    @Override
    public boolean hasKplRankFragment() {
        return mKplRankBrowserFragment != null;
    }

    @Override
    public KplRankBrowserFragment getKplRankFragment() {
        return mKplRankBrowserFragment;
    }

    @Override
    public VideoRoomTabPagerBinding getPagerBinding() {
        return mPagerBinding;
    }

    @Override
    public AnchorLotteryHelper getAnchorLotteryHelper() {
        return mAnchorLotteryHelper;
    }

    /**
     * Null before initRoomPager has inflated the binding.
     */
    @Override
    public JaltaLorViewPager getVideoRoomPager() {
        if (mPagerBinding != null) {
            return mPagerBinding.videoRoomPager;
        }
        return null;
    }

    /**
     * Listeners are notified first. The videos title only reports; any other title goes through
     * gameTabClick. Returning true reports the click as handled to the indicator.
     */
    @Override
    public boolean onTitleClick(View view, int index, String title) {
        notifyTitleClickEvent(view, index, title);
        if (TextUtils.equals(mContext.getResources().getString(R.string.tab_videos), title)) {
            ReportConfig.newBuilder("10021102")
                    .report();
        } else {
            gameTabClick(index);
        }
        return true;
    }

    /**
     * Handles two item layouts: a single text view, or a LinearLayout container whose left text
     * view takes the color.
     */
    @Override
    public void onHighLight(int position, View child, int color) {
        if (child != null) {
            if (child.findViewById(R.id.secondary_indicator_text) instanceof BaseTextView) {
                ((BaseTextView) child.findViewById(R.id.secondary_indicator_text)).setTextColor(color);
            } else if (child.findViewById(R.id.secondary_indicator_text) instanceof LinearLayout) {
                ((BaseTextView) child.findViewById(R.id.secondary_indicator_text_left)).setTextColor(color);
            }
        }
    }

    /**
     * Mirrors onHighLight, applying the normal color to the same views.
     */
    @Override
    public void onReset(int position, View child, int color) {
        if (child != null) {
            if (child.findViewById(R.id.secondary_indicator_text) instanceof BaseTextView) {
                ((BaseTextView) child.findViewById(R.id.secondary_indicator_text)).setTextColor(color);
            } else if (child.findViewById(R.id.secondary_indicator_text) instanceof LinearLayout) {
                ((BaseTextView) child.findViewById(R.id.secondary_indicator_text_left)).setTextColor(color);
            }
        }
    }

    /**
     * Each indicator title view is built by generateIndicatorItemView.
     */
    @Override
    public View generateTitle(int position, String label, int textNormalColor) {
        return generateIndicatorItemView(position, label, textNormalColor);
    }

    /**
     * No splitter view is supplied between titles.
     */
    @Override
    public View generateSplitter(int position) {
        return null;
    }

    /**
     * The vip label gets its own item view. A null result is replaced by an empty View, so the
     * indicator always receives a view. Titles with a red dot path get that id attached.
     */
    private View generateIndicatorItemView(int position, String title, int textNormalColor) {
        if (mContext == null) {
            mContext = mVideoModel.getContext();
        }
        View mTabView;
        //VIP 相关
        if (TextUtils.equals(title, BaseApplication.getApplicationContext().getResources().getString(R.string.vip_label))) {
            mTabView = RedDotUtils.INSTANCE.generateIndicatorVipItemView(mContext, R.id.secondary_indicator_text, title, textNormalColor);
        } else {
            mTabView = RedDotUtils.INSTANCE.generateIndicatorItemView(mContext, R.id.secondary_indicator_text, title, textNormalColor);
        }
        if (mTabView == null) {
            return new View(mVideoModel.getContext());
        }

        String pathId = getPathId(mContext, title);
        if (pathId != null) {
            RedDotUtils.INSTANCE.setIndicatorRedDotId(mTabView, pathId);
        }
        return mTabView;
    }

    /**
     * 通过tab 标题标签获取对应的红点的唯一id
     * @param context
     * @param title
     * @return
     */
    private String getPathId(Context context, String title) {
        // Maps the chat, anchor, rank and data titles to red dot ids. Any other title, or a null
        // context, gives null.
        String pathId = null;
        if (context == null) {
            return null;
        }
        Resources res = context.getResources();
        if (TextUtils.equals(title, res.getString(R.string.tab_chat))) {
            pathId = "ID_LIVE_ROOM_CHAT";
        } else if (TextUtils.equals(title, res.getString(R.string.tab_anchor))) {
            pathId = "ID_LIVE_ROOM_INTRODUCE";
        } else if (TextUtils.equals(title, res.getString(R.string.tab_rank))) {
            pathId = "ID_LIVE_ROOM_RANK";
        } else if (TextUtils.equals(title, res.getString(R.string.tab_data))) {
            pathId = "ID_LIVE_ROOM_GAME";
        }
        return pathId;
    }

    /**
     * The flag makes the rank panel subscription register once, however many times the room
     * resumes. Its errors are swallowed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!mHasRankPanelInitEventRegistered) {
            mHasRankPanelInitEventRegistered = true;
            mVideoModel.roomSubscriptions.add(mVideoModel.getRxBus().toObservable(RankPanelInitEvent.class).subscribe((rankPanelInitEvent -> {
                // 只应对排行榜
                if (mRoomContext.tabId == 2) {
                    ((RankFragment) mTabFragments.get(mTabSpecs.get(2))).refreshRankData();
                }
            }), e -> {
            }));
        }
    }

    /**
     * Each data tab hit reports a click. The reward dot is cleared only if it is both notified and
     * shown. shown stays true, so updateTabGameReward will not show the dot again in this room,
     * even after a new notify.
     */
    private void gameTabClick(int position) {
        if (position >= mTabSpecs.size()) return;
        String currentTab = mTabSpecs.get(position);

        // 游戏tab，奖励红点点击
        if (TextUtils.equals(mContext.getResources().getString(R.string.tab_data), currentTab)) {

            ReportConfig.newBuilder("10021002")
                    .report();

            if (gameRewardRecord.isNotify() && gameRewardRecord.isShown()) {
                gameRewardRecord.setNotify(false);

                ReportConfig.newBuilder("10020811")
                        .setPosition(gameRewardRecord.getAppId())
                        .setAnchorId(mRoomContext.anchorId)
                        .report();

                // 点击后，红点取消
                View rootView = mPagerBinding.tabIndicator.getIndicatorChildAt(position);
                View redDot = rootView.findViewById(R.id.indicator_red_dot);
                if (redDot instanceof SuperRedDotView) {
                    ((SuperRedDotView) redDot).setForceShow(false);
                    ((SuperRedDotView) redDot).hidden();
                }

                GameRewardRepositoryImpl.INSTANCE.clickRedDot(gameRewardRecord.getAppId());
            }
        }
    }

    /**
     * One planned change from loadDynamicTab: the fragment, title, server id, the slot index, and
     * whether to add or replace it. NONE entries are never queued.
     */
    static class PendingTab {
        private static final int ACTION_NONE = 0;
        private static final int ACTION_REPLACE = 1;
        private static final int ACTION_ADD = 2;

        @Nullable
        Fragment fragment;
        @NotNull
        String tabName;
        int tabId = 0;
        int action = ACTION_NONE;
        int index = 0;

        /**
         * fragment may be null by annotation, but loadDynamicTab only builds entries with a
         * non-null fragment and a non-empty title.
         */
        PendingTab(@Nullable Fragment fragment,@NotNull String tabName, int tabId, int action, int index) {
            this.fragment = fragment;
            this.tabName = tabName;
            this.tabId = tabId;
            this.action = action;
            this.index = index;
        }
    }
}
