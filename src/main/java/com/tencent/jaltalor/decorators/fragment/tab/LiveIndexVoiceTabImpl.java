/*
 * Builds and runs one tab of a live index page that shows voice rooms in a paged vertical list
 * with pull-to-refresh. The constructor wraps a NestedRecyclerView in a FragmentCommonLayout. The
 * layout calls back into this object for its child view, refreshes and retries. Pages are
 * requested from the shared LiveGameDataLoader. Raw VoiceRoomList replies are grouped two rooms
 * per row and handled on the main thread: page 0 replaces the list and later pages append to it.
 * The paging state (mNextPageNo, mIsEnd, mAppId, mCurPos, mTabItem) is set fresh by onPreload or
 * restored from PageCacheData by onReuse, and recycle hands the scroll state back to the
 * decorators before clearing the adapter.
 */
package com.tencent.jaltalor.decorators.fragment.tab;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.BaseFragmentDecorator;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.voice.VoiceRoomItem;
import com.tencent.jaltalor.data.model.voice.VoiceRoomList;
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl;
import com.tencent.jaltalor.decorators.fragment.listener.DataLoadCallback;
import com.tencent.jaltalor.decorators.fragment.tab.livedataloader.LiveGameDataLoader;
import com.tencent.jaltalor.helper.manager.LiveDataManager;
import com.tencent.jaltalor.helper.rxevent.ListFastScrollEvent;
import com.tencent.jaltalor.presentation.fragment.delegate.FragmentDelegateContext;
import com.tencent.jaltalor.presentation.widget.AtmosphereStyle;
import com.tencent.jaltalor.presentation.widget.QGLoadingFooter;
import com.tencent.jaltalor.presentation.widget.banner.Banner;
import com.tencent.jaltalor.presentation.widget.layout.FragmentCommonLayout;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import com.tencent.jaltalor.presentation.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.LoadingFooter;
import com.tencent.jaltalor.presentation.widget.recyclerview.NestedRecyclerView;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;
import com.tencent.jaltalor.presentation.widget.video.index.LiveIndexAdapter;
import com.tencent.jaltalor.presentation.widget.video.index.OnGetTabListCallback;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;
import com.tencent.jaltalor.presentation.widget.video.index.data.MoreItemData;
import com.tencent.jaltalor.presentation.widget.video.index.data.VideoCardItemData;
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabItem;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexMoreItemAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexTitleAdapterDelegate;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 直播首页“语音”Tab
 */
public class LiveIndexVoiceTabImpl
        implements DataLoadCallback, ILiveIndexTab, Banner.BannerClickHook, FragmentCommonLayout.FragmentCommonAdapter, PtrRefreshHeader.RefreshListener, OnGetTabListCallback, LiveIndexMoreItemAdapterDelegate.MoreItemClickListener, LiveIndexTitleAdapterDelegate.TitleClickListener {
    private static final String TAG = "LiveIndexVoiceTabImpl";
    /**
     * Rows per page, passed to the footer state helper and used when deciding whether the last
     * page has arrived.
     */
    protected static final int PER_PAGE_SIZE = 10;

    /**
     * Public field that is also read and written through needLayout() and setNeedLayout().
     */
    public boolean needLayout;
    private FragmentCommonLayout mCommonLayout;
    /**
     * Set by recycle and cleared again by reset or onRestoreInstanceState, so isRecycle reports
     * whether the tab currently holds live data.
     */
    private boolean mIsRecycled = false;
    private NestedRecyclerView mRecyclerList = null;
    private LiveIndexAdapter mAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterAdapter;
    private int mTotalScroll = 0;
    /**
     * Tab position, sent to the decorators together with saved scroll state and cached page data.
     */
    private int mCurPos = 0;
    private TopGameTabItem mTabItem;
    /**
     * Page requested by the next scroll-triggered load. It advances to pageNum + 1 only when a
     * returned page has rows, so an empty or failed page is asked for again.
     */
    private int mNextPageNo;
    /**
     * Whether the last page has been received. While true, scrolling to the bottom shows the end
     * footer instead of requesting more.
     */
    protected boolean mIsEnd;
    /**
     * Tab id taken from the tab item. It is the key used for checkTabLoading and
     * onDuplicateViewRecycle.
     */
    private String mAppId;
    private FragmentDelegateContext delegateContext;
    private LiveGameDataLoader mDataLoader;
    private BaseFragmentDecorator mDecorator;

    /**
     * The whole view tree is built here, so getView returns a usable layout right after
     * construction.
     */
    public LiveIndexVoiceTabImpl(FragmentDelegateContext delegateContext, BaseFragmentDecorator decorator) {
        this.delegateContext = delegateContext;
        mDecorator = decorator;
        mDataLoader = LiveGameDataLoader.getInstance();
        initView();
    }

    private void initView() {
        // The list is built before the FragmentCommonLayout is given this adapter, so
        // generateChildView never returns null once the layout asks for its child.
        initRecycler();
        initFastScrollEventListener();
        mCommonLayout = new FragmentCommonLayout(delegateContext.getActivity(), delegateContext.getRefreshType());
        // Keeps the refresh header visible 60dp down while a load runs; the dp value is converted
        // to pixels for the current screen density.
        mCommonLayout.setOffsetToKeepHeaderWhileLoading(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 60.0F));
        mCommonLayout.setAdapter(this);
        mCommonLayout.setIndexTab(this);
        mCommonLayout.reset();
    }

    private void initRecycler() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(delegateContext.getActivity(), LinearLayoutManager.VERTICAL, false);

        mRecyclerList = new NestedRecyclerView(delegateContext.getActivity());
        mRecyclerList.setDropFrameScene(TAG);
        mRecyclerList.setLayoutManager(mLinearLayoutManager);
        mRecyclerList.addItemDecoration(new DividerDecoration2(R.drawable.live_fragment_divider));
        // A null item animator turns off the default add and change animations, so rows are
        // replaced without a visible flicker when pages are refreshed.
        mRecyclerList.setItemAnimator(null);

        //setOverScrollMode:content较少时去除边缘阴影效果
        mRecyclerList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //setClipToPadding:解决顶部和底部预留空间
        mRecyclerList.setClipToPadding(false);
        mRecyclerList.setClipChildren(false);
        mRecyclerList.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadPrePage(View currentView) {
                super.onLoadPrePage(currentView);
            }

            @Override
            public void onLoadNextPage(View currentView) {
                super.onLoadNextPage(currentView);

                // The log treats footer state 3 as loading. Returning here stops repeated
                // bottom-of-list callbacks from sending duplicate requests for the same page.
                int currentState = RecyclerViewStateUtils.getFooterViewState(mRecyclerList);
                if (currentState == 3) {
                    GLog.i(TAG, "the state is Loading, just wait..");
                    return;
                }

                // The footer is set to state 3 before the request goes out, so scroll callbacks
                // that arrive while the page is still in flight hit the early return above.
                if (!mIsEnd) {
                    RecyclerViewStateUtils.setFooterViewState(delegateContext.getActivity(), mRecyclerList, PER_PAGE_SIZE, 3, null);
                    getDataList(mNextPageNo);
                } else {
                    RecyclerViewStateUtils.setFooterViewState(delegateContext.getActivity(), mRecyclerList, PER_PAGE_SIZE, 2, null);
                }
            }

            @Override
            public String getDropFrameScene() {
                return TAG;
            }
        });

        // This object is passed to the adapter in several argument slots, matching the callback
        // interfaces the class implements.
        mAdapter = new LiveIndexAdapter(delegateContext.getActivity(), mRecyclerList, this, null, this, this, this, 1, this, null, null, 30, 30);
        mAdapter.setSubscription(delegateContext.getSubscriptions());

        //设置头部和底部的配置
        mHeaderAndFooterAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        mHeaderAndFooterAdapter.setHasStableIds(true);
        LoadingFooter footer = new QGLoadingFooter(delegateContext.getActivity());
        // Each time the footer is attached, its height is set to the main tab bar height when
        // LiveDataManager reports that more cannot be loaded, and to wrap_content otherwise.
        // setLayoutParams is called only when the height actually changes, which avoids a relayout
        // on every attach.
        footer.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                if (layoutParams != null) {
                    int mainTabHeight = v.getContext().getResources().getDimensionPixelSize(R.dimen.tab_widget_height);
                    if (!LiveDataManager.INSTANCE.getCanLoadMore()) {
                        if (layoutParams.height != mainTabHeight) {
                            GLog.i(TAG, "no load more module, set main tab height");
                            layoutParams.height = mainTabHeight;
                            v.setLayoutParams(layoutParams);
                        }
                    } else if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                        GLog.i(TAG, "got load more module, set wrap_content");
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        v.setLayoutParams(layoutParams);
                    }
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        mHeaderAndFooterAdapter.addFooterView(footer);
        mRecyclerList.setAdapter(mHeaderAndFooterAdapter);

        // Puts the footer in state 1 before any data arrives. Every finished or failed load also
        // sets state 1.
        RecyclerViewStateUtils.setFooterViewState(delegateContext.getActivity(), mRecyclerList, PER_PAGE_SIZE, 1, null);
    }

    private void initFastScrollEventListener() {
        // The subscription is added to the delegate's container so it ends with the rest of the
        // fragment's subscriptions. Events are observed on the main thread because they scroll the
        // RecyclerView, and only type 1000 jumps to the top. An error is logged, and with RxJava
        // that also ends the subscription.
        delegateContext.getSubscriptions().add(RxBus.getInstance().toObservable(ListFastScrollEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
            if (event.mType == 1000 && mRecyclerList != null) {
                mRecyclerList.scrollToPosition(0);
            }
        }, throwable -> GLog.e(TAG, "listFastScrollEvent throwable:" + throwable)));
    }

    @Override
    @NotNull
    public View getView() {
        // The host gets the wrapping layout, not the RecyclerView itself.
        return mCommonLayout;
    }

    @Override
    public boolean isRecycle() {
        return mIsRecycled;
    }

    @Override
    public void recycle() {
        // The scroll state is saved before the adapter is cleared, so it still describes the
        // loaded rows. mNextPageNo is not reset here; onPreload or onReuse sets it later.
        onSaveInstanceState();
        mIsEnd = false;
        mIsRecycled = true;
        mAdapter.stopBanner();
        mAdapter.clear();
    }

    @Override
    public boolean needLayout() {
        return needLayout;
    }

    @Override
    public void setNeedLayout(boolean needLayout) {
        this.needLayout = needLayout;
    }

    @Override
    public void onPageScrollIdle() {
    }

    @Override
    public void onVideoChange(int oldVideoTabPos, int newVideoTabPos) {
    }

    @Override
    public void reloadWithArgs(ReloadArgs args) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false so key events are never consumed by this tab.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void restoreFromPoll() {
    }

    @Override
    public void showPendents() {
    }

    @Override
    public void onReuse(TopGameTabItem tabItem, Object tabData, int tabPos) {
        // Any other kind of tab data, including null, is ignored and the current state is left
        // unchanged.
        if (!(tabData instanceof PageCacheData)) {
            return;
        }
        PageCacheData pageCacheData = (PageCacheData) tabData;
        mCommonLayout.updateDataComplete();
        // Paging state and scroll position are restored before the rows are refreshed, so the next
        // scroll load continues from the cached loadPage.
        onRestoreInstanceState(tabItem, tabPos, pageCacheData);

        if (!Checker.isEmpty(pageCacheData.data)) {
            mAdapter.refreshItems(pageCacheData.data);
            mAdapter.playBanner();
            mCommonLayout.updateDataComplete();
            mCommonLayout.changeBlankViewVisible(false);
        } else { // 无数据页面
            mCommonLayout.updateDataComplete();
            mCommonLayout.changeBlankViewVisible(true);
        }
        // The atmosphere style comes from the repository's main-page style, not from
        // getAtmosphereStyle, which returns null.
        delegateContext.getDecorators().notifyAtmosphereStyle(this, LiveRepositoryImpl.getInstance().getMainPageAtmosphereStyle());
    }

    @Override
    public void onPreload(TopGameTabItem tabItem, int tabPos) {
        GLog.i(TAG, "onPreload tabItem=" + tabItem + ",pos=" + tabPos);
        // Clears paging state back to page 0 and scrolls to the top before any request is made.
        reset(tabItem, tabPos);
        // 有网络时才开始加载
        if (NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())) {
            mCommonLayout.animatePath();
            getDataList(0);
        }
    }

    @Override
    public void setPullDownRefreshEnabled(boolean enabled) {
        mCommonLayout.setPullDownRefreshEnabled(enabled);
    }

    @Override
    public void setCoordinatorScrolling(boolean s) {
        mCommonLayout.setCoordinatorScrolling(s);
    }

    private void onSaveInstanceState() {
        // Hands the layout manager's scroll state to the decorators, keyed by tab id and position,
        // so onReuse can restore it later through PageCacheData.recycleViewState.
        delegateContext.getDecorators().onDuplicateViewRecycle(mAppId, mCurPos,
                mRecyclerList.getLayoutManager().onSaveInstanceState());
    }

    // 从缓存数据恢复UI
    private void onRestoreInstanceState(TopGameTabItem tabItem, int tabPos, PageCacheData pageCacheData) {
        mIsRecycled = false;
        mAppId = tabItem.tabId;
        mTabItem = tabItem;
        mCurPos = tabPos;
        // A null cache means a fresh start: page 0 and not at the end.
        mNextPageNo = pageCacheData != null ? pageCacheData.loadPage : 0;
        mIsEnd = pageCacheData != null && pageCacheData.isEnd;
        GLog.i(TAG, "onRestoreInstanceState==>mNextPageNo=" + mNextPageNo + " mIsEnd=" + mIsEnd + " mCurrPos=" + mCurPos);
        // 重建缓存时，恢复上次滚动位置
        if (pageCacheData != null && pageCacheData.recycleViewState != null) {
            mRecyclerList.getLayoutManager().onRestoreInstanceState(pageCacheData.recycleViewState);
        }
    }

    private void reset(TopGameTabItem tabItem, int tabPos) {
        mCommonLayout.reset();
        mIsRecycled = false;
        mAppId = tabItem.tabId;
        mTabItem = tabItem;
        mCurPos = tabPos;
        mNextPageNo = 0;
        mIsEnd = false;
        mRecyclerList.scrollToPosition(0);
    }

    @Override
    public void onResume() {
        if (mAdapter != null) {
            mAdapter.onResume();
        }

        if (mAdapter != null) {
            mAdapter.playBanner();
        }

        // If the decorators still report this tab id as loading, the loading animation is
        // restarted after the pause.
        if (delegateContext.getDecorators().checkTabLoading(mAppId)) {
            GLog.i(TAG, "enter onResume animatePath");
            mCommonLayout.animatePath();
        }

        // 强制结束刷新动画
        if (mCommonLayout.isRefreshing()) {
            mCommonLayout.updateDataComplete();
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
    }

    @Override
    public void onDestroy() {
        // Destroying goes through recycle, so the scroll state is saved to the decorators here
        // too.
        recycle();
    }

    // Activity销毁时的回调
    @Override
    public void onActivityDestroy() {
        mCommonLayout.onActivityDestroy();
        mAdapter.onActivityDestroy();
    }

    @Override
    public int getTabType() {
        return 6;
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
    public boolean needRecycle() {
        // Always false for this tab.
        return false;
    }

    @Override
    public void changeBlankViewVisible(boolean visible) {
        mCommonLayout.changeBlankViewVisible(visible);
    }

    // 设置加载图下拉刷新的背景色
    @Override
    public void setRefreshHeaderBgColor(int bgColor) {
        mCommonLayout.setRefreshHeaderBgColor(bgColor);
    }

    // 设置加载图下拉刷新的背景资源
    @Override
    public void setRefreshHeaderBgRes(int bgRes) {
        mCommonLayout.setRefreshHeaderBgRes(bgRes);
    }

    // 设置刷新时保持加载图的偏移距离
    @Override
    public void setOffsetToKeepHeaderWhileLoading(int offset) {
        mCommonLayout.setOffsetToKeepHeaderWhileLoading(offset);
    }

    @Override
    @Nullable
    public View generateChildView(@NotNull FragmentCommonLayout parent) {
        // Returns the same RecyclerView on every call; it was built once in initRecycler.
        return mRecyclerList;
    }

    @Override
    public void updateData() {
        // Pull-to-refresh reloads page 0. mNextPageNo becomes 1 once that page returns rows.
        getDataList(0);
    }

    @Override
    public void onNonNetClick() {
        mNextPageNo = 0;
        getDataList(0);
    }

    private void getDataList(int pageNum) {
        GLog.i(TAG, "getDataList pageNum=" + pageNum);
        //load过程中不允许下拉reload
        mCommonLayout.setPullDownRefreshEnabled(false);
        // The result comes back through one of the loadFinish overloads or loadError, with this
        // object as the callback.
        mDataLoader.loadVoiceData(pageNum, this);
    }

    @Override
    public boolean isRefreshing() {
        return mCommonLayout.isRefreshing();
    }

    // 刷新结束
    @Override
    public void updateDataComplete() {
        mCommonLayout.updateDataComplete();
    }

    @Override
    public boolean getNeedPullRefreshData() {
        return mCommonLayout.getPullRefreshData();
    }

    @Override
    public void loadFinish(int type, Bundle param, List<ItemViewConfig> data, boolean isEnd) {
        // Comparing loopers detects a background thread. In that case the work is posted to the UI
        // handler, so all list and layout changes run on the main thread.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            ThreadManager.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    loadFinishRunnable(type, param, data, isEnd);
                }
            });
        } else {
            loadFinishRunnable(type, param, data, isEnd);
        }
    }

    @Override
    public void loadFinish(int type, Bundle param, Object response) {
        // The page number travels in the request Bundle under "param_page_num". A response that is
        // not a VoiceRoomList is ignored, so nothing further happens for that page.
        int pageNum = param.getInt("param_page_num");
        if (response instanceof VoiceRoomList) {
            VoiceRoomList resultData = (VoiceRoomList) response;
            ArrayList<ItemViewConfig> newList = new ArrayList<>();
            ArrayList<VideoCardItemData> cardItemDataList = new ArrayList<>();
            // Rooms are packed two per row: an even index starts a new row list. For example, 5
            // rooms give the rows [0,1], [2,3] and [4], so three ItemViewConfig entries.
            for (int i = 0; i < resultData.getRoomItems().size(); i++) {
                // Default: one row two item
                if (i % 2 == 0) {
                    cardItemDataList = new ArrayList<>();
                    newList.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_VOICE_ITEM, cardItemDataList));
                }
                VoiceRoomItem voiceRoomItem = resultData.getRoomItems().get(i);
                // The index passed is the room's position within the whole page, not within its
                // row.
                cardItemDataList.add(new VideoCardItemData(voiceRoomItem, "2000000163", "", 20, i, 0, false));
            }
            // The end is reached when the pages loaded so far cover totalNum. For example, with
            // totalNum 25, page 0 gives 10 >= 25, false; page 2 gives 30 >= 25, true. With
            // totalNum 0, page 0 is already the end.
            loadFinish(type, param, newList, (pageNum + 1) * PER_PAGE_SIZE >= resultData.getTotalNum());
        }
    }

    @Override
    public void loadError(int type, Bundle param, String msg) {
        GLog.e(TAG, "loadError:" + msg);
        mCommonLayout.loadDataComplete();
        // Setting the footer back to state 1 lets the next scroll to the bottom try again. Since
        // mNextPageNo is unchanged, the same page is requested.
        RecyclerViewStateUtils.setFooterViewState(delegateContext.getActivity(), mRecyclerList,
                PER_PAGE_SIZE, 1, null);
    }

    // 加载完成
    private void loadFinishRunnable(int type, Bundle param, List<ItemViewConfig> data, boolean isEnd) {
        mCommonLayout.updateDataComplete();
        mIsEnd = isEnd;
        int pageNum = param.getInt("param_page_num");
        GLog.i(TAG, "load voice data finish isEnd=" + mIsEnd + ",pageNum=" + pageNum);

        // Page 0 replaces the whole list. With no rows, the adapter is cleared and the blank view
        // is shown instead.
        if (pageNum == 0) {
            if (!Checker.isEmpty(data)) {
                mCommonLayout.changeBlankViewVisible(false);
                mCommonLayout.changeNonNetWorkViewVisible(false);
                mNextPageNo = pageNum + 1;
                mAdapter.refreshItems(data);
            } else { // 无数据页面
                mAdapter.clear();
                mCommonLayout.changeBlankViewVisible(true);
            }
        } else if (!Checker.isEmpty(data)) {
            mNextPageNo = pageNum + 1;
            mAdapter.addItems(data);
        } else {
            mCommonLayout.loadDataComplete();
        }
        // The footer goes back to state 1 in every case. If mIsEnd is now true, the next scroll
        // switches it to state 2 without a request.
        RecyclerViewStateUtils.setFooterViewState(delegateContext.getActivity(), mRecyclerList,
                PER_PAGE_SIZE, 1, null);
        // 上报缓存数据
        if (!Checker.isEmpty(data) && mTabItem != null) {
            delegateContext.getDecorators().onReceivePageData(mTabItem.tabId, mCurPos, data, pageNum + 1, mIsEnd);
        }
    }

    @Override
    public boolean bannerJumpHookAction(String jumpUrl) {
        // The banner jump is delegated only when the decorator also implements BannerClickHook;
        // otherwise false is returned.
        return mDecorator != null && mDecorator instanceof Banner.BannerClickHook && ((Banner.BannerClickHook) mDecorator).bannerJumpHookAction(jumpUrl);
    }

    @Override
    public void onTitleLayoutClick(int layoutType, String layoutId, String link, int traceToken, String algInfo) {
        // Title clicks are only logged here.
        GLog.i(TAG, "onTitleLayoutClick layoutType=" + layoutType + ",appId=" + layoutId + ",name=" + link);
    }

    @Override
    public void onMoreItemClick(MoreItemData moreItemData) {
        GLog.i(TAG, "onMoreItemClick moreItemData=" + moreItemData);
    }

    @Override
    public AtmosphereStyle getAtmosphereStyle() {
        return null;
    }

    @Override
    public List<TopGameTabItem> onGetTabList() {
        return delegateContext.getDecorators().getTabList();
    }

    /**
     * Draws a divider under each child across the padded width. getItemOffsets reserves the
     * drawable's intrinsic height below every item, so the divider never overlaps the next row; a
     * 1px-tall drawable gives each item a 1px bottom gap.
     */
    private class DividerDecoration2 extends RecyclerView.ItemDecoration {

        private Drawable divider;

        DividerDecoration2(int drawableRes) {
            divider = delegateContext.getActivity().getResources().getDrawable(drawableRes);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            // Only attached children are visited, and the loading footer is one of them, so it
            // also gets a divider.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int top = child.getBottom();
                divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
                divider.draw(c);
            }
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        }
    }
}
