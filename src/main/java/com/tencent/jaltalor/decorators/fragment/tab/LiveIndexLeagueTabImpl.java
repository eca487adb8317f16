/*
 * Builds one league tab of a live index page: a NestedRecyclerView with dividers and a loading
 * footer, hosted inside a FragmentCommonLayout that handles pull-to-refresh and blank views.
 * Requests go through getDataList, which packs the tab position, tab item, tag id and page number
 * into a Bundle and passes it to the decorators' loader with this object as callback. loadFinish
 * and loadError read that Bundle back, change the UI only when the position still equals mCurPos,
 * and hand non-empty pages back to the decorators for caching. Paging is driven by the endless
 * scroll listener through mNextPageNo and mIsEnd. onPreload starts fresh from page 0, onReuse
 * rebuilds from a PageCacheData snapshot, and recycle saves scroll state before clearing the list.
 */
package com.tencent.jaltalor.decorators.fragment.tab;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.decorators.fragment.listener.DataLoadCallback;
import com.tencent.jaltalor.helper.rxevent.ListFastScrollEvent;
import com.tencent.jaltalor.presentation.fragment.delegate.FragmentDelegateContext;
import com.tencent.jaltalor.presentation.widget.AtmosphereStyle;
import com.tencent.jaltalor.presentation.widget.QGLoadingFooter;
import com.tencent.jaltalor.presentation.widget.layout.FragmentCommonLayout;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import com.tencent.jaltalor.presentation.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.NestedRecyclerView;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;
import com.tencent.jaltalor.presentation.widget.video.index.LiveIndexAdapter;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabItem;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One object serves as the tab, the loader callback, the layout's child-view adapter and its
 * refresh listener, so the same instance is given both to FragmentCommonLayout and to the
 * decorators' loadData.
 */
public class LiveIndexLeagueTabImpl implements DataLoadCallback, ILiveIndexTab, FragmentCommonLayout.FragmentCommonAdapter, PtrRefreshHeader.RefreshListener {

    private static final String TAG = "LiveLeagueIndexTabImpl";
    /**
     * Page size passed to the five-argument footer-state updates.
     */
    protected static final int PER_PAGE_SIZE = 20;
    private final FragmentDelegateContext delegateContext;
    /**
     * Set true by recycle and false again by reset and onRestoreInstanceState; read through
     * isRecycle.
     */
    private boolean mIsRecycled = false;
    private FragmentCommonLayout mCommonLayout;

    private NestedRecyclerView mRecyclerList = null;

    /**
     * Tab position this instance currently shows; load results carrying another position skip all
     * UI updates but are still forwarded for caching.
     */
    private int mCurPos = 0;
    public boolean needLayout;

    protected boolean mIsEnd;

    /**
     * Advanced to page + 1 only when a page returns non-empty data, so an empty or failed page is
     * asked for again with the same number.
     */
    private int mNextPageNo;//下次的页码号
    /**
     * Sent as param_tagid; zero after reset, otherwise taken from the cached page data.
     */
    private int mTagId;
    private String mAppId;
    private TopGameTabItem mTabItem;
    private LiveIndexAdapter mAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterAdapter;

    LiveIndexLeagueTabImpl(@NotNull FragmentDelegateContext context){
        this.delegateContext = context;
        init();
    }

    /**
     * createRecyclerView runs first so mRecyclerList already exists when this object is handed to
     * the layout as its adapter, since generateChildView returns that field.
     */
    private void init() {
        createRecyclerView();
        //上下拉刷新
        mCommonLayout = new FragmentCommonLayout(delegateContext.getActivity(), delegateContext.getRefreshType());
        mCommonLayout.setRefreshHeaderBgRes(R.color.blank_color);
        // Keeps the refresh header at 60dp, converted to pixels for the device density, while a
        // load runs.
        mCommonLayout.setOffsetToKeepHeaderWhileLoading(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 60.0F));
        mCommonLayout.setAdapter(this);
        mCommonLayout.setIndexTab(this);
        // 初始化所有数据
        mCommonLayout.reset();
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

    /**
     * Scroll state is saved before the adapter is cleared, so the stored layout-manager state
     * reflects the list as it was shown; onDestroy goes through the same path.
     */
    @Override
    public void recycle() {
        onSaveInstanceState();
        mIsEnd = false;
        //清除数据
        mIsRecycled = true;
        mAdapter.clear();
        // The two-argument overload resets the footer to state 1 without the activity or page
        // size.
        RecyclerViewStateUtils.setFooterViewState(mRecyclerList, 1);

    }

    @Override
    public boolean needRecycle() {
        return false;
    }

    /**
     * Never pooled (needRecycle is false), so there is nothing to restore.
     */
    @Override
    public void restoreFromPoll() {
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
    public void reloadWithArgs(ReloadArgs args) {

    }

    @Override
    public void onReuse(TopGameTabItem item, Object categoryData, int pos) {
        // Only PageCacheData is handled; any other object, including null, leaves the view
        // untouched.
        if (categoryData instanceof PageCacheData) {
            PageCacheData cacheData = (PageCacheData) categoryData;

            mCommonLayout.updateDataComplete();
            // Fields and scroll state are restored before the cached items are put back into the
            // adapter.
            onRestoreInstanceState(item, pos, cacheData);
            // A null or empty cached list shows the blank view instead of items.
            if (!Checker.isEmpty(cacheData.data)) {
                mAdapter.refreshItems(cacheData.data);
                mCommonLayout.updateDataComplete();
                mCommonLayout.changeBlankViewVisible(false);
            } else {
                mCommonLayout.updateDataComplete();
                mCommonLayout.changeBlankViewVisible(true);
            }
        }
    }

    @Override
    public void onPreload(TopGameTabItem item, int pos) {
        // Clears paging state for the new tab item; without network support no request is sent and
        // the layout stays in its reset state.
        reset(item, pos);
        if (NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())) {
            mCommonLayout.animatePath();
            getDataList(0);
        }
    }

    @Override
    public void onResume() {
        // Replays the loading animation while the decorators still mark this tab id as loading;
        // loadData sets that flag and loadFinishRunnable or loadError clear it.
        if (delegateContext.getDecorators().checkTabLoading(mAppId)) {
            mCommonLayout.animatePath();
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void setPullDownRefreshEnabled(boolean enabled) {
        mCommonLayout.setPullDownRefreshEnabled(enabled);
    }

    @Override
    public void setCoordinatorScrolling(boolean coodernatorScrolling) {
        mCommonLayout.setCoordinatorScrolling(coodernatorScrolling);
    }

    @Override
    public void onDestroy() {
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void showPendents() {

    }

    @Override
    public void onPageScrollIdle() {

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
    public void setRefreshHeaderBgColor(int color) {
        // 外接调用 设置下拉刷新头部背景色
        mCommonLayout.setRefreshHeaderBgColor(color);
    }

    @Override
    public void setRefreshHeaderBgRes(int res) {
        // 外接调用 设置下拉刷新头部背景图片
        mCommonLayout.setRefreshHeaderBgRes(res);
    }

    @Override
    public void setOffsetToKeepHeaderWhileLoading(int offset) {
        //外接调用 设置刷新时偏移量
        mCommonLayout.setOffsetToKeepHeaderWhileLoading(offset);
    }

    @Nullable
    @Override
    public View generateChildView(@NotNull FragmentCommonLayout rootView) {
        return mRecyclerList;
    }

    /**
     * 恢复数据
     *
     * @param tabitem
     * @param pos
     * @param data
     */
    @SuppressLint("ViewPostRunnableDetector")
    private void onRestoreInstanceState(TopGameTabItem tabitem, int pos, PageCacheData data) {
        mIsRecycled = false;
        mAppId = tabitem.tabId;
        mTabItem = tabitem;
        mCurPos = pos;
        mNextPageNo = data != null ? data.loadPage : 0;
        mTagId = data != null ? data.getSelectedTagId() : 0;
        mIsEnd = data != null && data.isEnd;

        GLog.i(TAG, "onRestoreInstanceState==>mNextPageNo="+mNextPageNo+" mIsEnd="+mIsEnd+" mCurrPos="+mCurPos);

        if (mIsEnd) {
            // Posted to the list rather than run now, so the end-state footer is applied after
            // onReuse has already put the cached items into the adapter.
            mRecyclerList.post(new Runnable() {
                @Override
                public void run() {
                    RecyclerViewStateUtils.setFooterViewState(delegateContext.getActivity(), mRecyclerList, PER_PAGE_SIZE, 2, null);
                }
            });
        }
        if (data != null) {
            mRecyclerList.getLayoutManager().onRestoreInstanceState(data.recycleViewState);
        }
    }

    /**
     * 保存数据
     */
    private void onSaveInstanceState() {
        // Hands the tab id, position and the layout manager's saved state to the decorators, which
        // keep it keyed by those values.
        delegateContext.getDecorators().onDuplicateViewRecycle(mAppId, mCurPos, mRecyclerList.getLayoutManager().onSaveInstanceState());

    }

    @Override
    public void loadFinish(int code, Bundle arguments, Object data) {

    }

    /**
     * Unlike onRestoreInstanceState, starts paging from page 0 with tag 0 and also resets the
     * common layout.
     */
    private void reset(TopGameTabItem tabitem, int pos) {
        mCommonLayout.reset();
        mIsRecycled = false;
        mAppId = tabitem.tabId;
        mTabItem = tabitem;
        mCurPos = pos;
        mNextPageNo = 0;
        mTagId = 0;
        mIsEnd = false;
    }

    /**
     * The item adapter is wrapped in HeaderAndFooterRecyclerViewAdapter so a QGLoadingFooter can
     * follow the items; RecyclerViewStateUtils switches that footer's state during paging.
     */
    private void initRecycler() {
        mRecyclerList.setLayoutManager(new LinearLayoutManager(delegateContext.getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerList.addItemDecoration(new LiveDividerDecoration(R.drawable.live_fragment_divider));
        // No item animator, so refreshItems and addItems redraw rows without change animations.
        mRecyclerList.setItemAnimator(null);
        mRecyclerList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRecyclerList.setClipToPadding(false);
        mRecyclerList.setClipChildren(false);
        mAdapter = new LiveIndexAdapter(
                delegateContext.getActivity(),
                mRecyclerList,
                null,
                null,
                null,
                null,
                null,
                -1,
                null);
        mHeaderAndFooterAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        mHeaderAndFooterAdapter.setHasStableIds(true);
        mHeaderAndFooterAdapter.addFooterView(new QGLoadingFooter(delegateContext.getActivity()));
        mRecyclerList.addOnScrollListener(mOnScrollListener);
        mRecyclerList.setAdapter(mHeaderAndFooterAdapter);
    }

    /**
     * 滑动事件
     */
    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadPrePage(View view) {
            super.onLoadPrePage(view);
        }

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // Footer state 3 is the loading state, per the log below; returning here stops a
            // second request while one is in flight.
            if (RecyclerViewStateUtils.getFooterViewState(mRecyclerList) == 3) {
                GLog.i(TAG, "the state is Loading, just wait..");
                return;
            }

            if (!mIsEnd) {
                // Footer goes to state 3 before the request, which is what makes the guard above
                // block repeated scroll triggers.
                RecyclerViewStateUtils.setFooterViewState(delegateContext.getActivity(), mRecyclerList, PER_PAGE_SIZE, 3, null);
                getDataList(mNextPageNo);
            } else {
                //the end
                RecyclerViewStateUtils.setFooterViewState(delegateContext.getActivity(), mRecyclerList, PER_PAGE_SIZE, 2, null);
            }
        }

        @Override
        public String getDropFrameScene() {
            return TAG;
        }
    };

    /**
     * Reserves the divider's intrinsic height below every item and draws the divider under each
     * visible child.
     */
    private class LiveDividerDecoration extends RecyclerView.ItemDecoration {
        private Drawable divider;

        LiveDividerDecoration(int id) {
            divider = delegateContext.getActivity().getResources().getDrawable(id);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Example: a child with bottom 300, bottom margin 0 and a divider 2px high gets
                // the divider drawn from y 300 to 302, spanning the width inside the list's
                // padding.
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
                divider.draw(c);
            }
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the bottom inset is set, so the last item also gets space for a divider.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        }
    }

    /**
     * The list is configured and subscribed to fast-scroll events before init builds the layout
     * around it.
     */
    private void createRecyclerView() {
        mRecyclerList = new NestedRecyclerView(delegateContext.getActivity());
        mRecyclerList.setDropFrameScene(TAG);
        initRecycler();
        initFastScrollEventListener();
    }

    private void initFastScrollEventListener() {
        // The subscription is added to the delegate's subscription container, and events are
        // observed on the Android main thread so the scroll call touches the view on the UI
        // thread.
        delegateContext.getSubscriptions().add(RxBus.getInstance().toObservable(ListFastScrollEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .forEach((Consumer<ListFastScrollEvent>) event -> {
                    // Only events of type 1000 scroll to the top; the null check covers events
                    // arriving with no list.
                    if (event.mType == 1000 && mRecyclerList != null) {
                        GLog.i(TAG, "ListFastScrollEvent");
                        mRecyclerList.scrollToPosition(0);
                    }
                }));
    }

    @Override
    public AtmosphereStyle getAtmosphereStyle() {
        return new AtmosphereStyle(0);
    }

    @Override
    public int getTabType() {
        return LiveIndexTabFactory.TAB_TYPE_LEAGUE;
    }

    /**
     * 重新请求数据
     */
    @Override
    public void updateData() {
        // Reloads from page 0 with the current tag id; mNextPageNo only changes once the result
        // arrives.
        getDataList(0);
    }

    @Override
    public void onNonNetClick() {
        // Unlike updateData, resets mNextPageNo to 0 right away before requesting.
        mNextPageNo = 0;
        getDataList(mNextPageNo);
    }

    private void getDataList(int pageNum) {
        // Pull-down refresh is switched off before each request; every request from this class
        // uses request type 0.
        mCommonLayout.setPullDownRefreshEnabled(false);
        loadData(0, mTabItem, mTagId, pageNum, mCurPos);
    }

    /**
     * The Bundle keys set here are the ones loadFinishRunnable and loadError read back; tabItem
     * must be non-null because its tabId is read for the loading flag.
     */
    public void loadData(int reqType, TopGameTabItem tabItem, int tagId, int page, int pos) {
        Bundle bundle = new Bundle();
        bundle.putInt("param_tabPos", pos);
        bundle.putSerializable("param_tabitem", tabItem);
        bundle.putInt("param_tagid", tagId);
        bundle.putInt("param_pagenum", page);

        delegateContext.getDecorators().loadData(reqType, bundle, this);
        delegateContext.getDecorators().changeTabLoading(tabItem.tabId, true);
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

    /**
     * Returns true as soon as one item is a small game or league item; null or empty input returns
     * false.
     */
    private boolean hasLiveVideo(List<ItemViewConfig> data) {
        if (Checker.isEmpty(data)) {
            return false;
        }
        boolean result = false;
        for (ItemViewConfig c : data) {
            if (c.viewType == ItemViewConfig.VIEW_TYPE_GAME_SMALL
                    || c.viewType == ItemViewConfig.VIEW_TYPE_LEAGUE_ITEM) {
                result = true;
                break;
            }
        }

        return result;
    }

    @Override
    public void loadFinish(int reqType, Bundle arguments, List<ItemViewConfig> data, boolean isEnd) {

        // The loader may call back on any thread; the work is moved to the UI handler when not on
        // the main looper, because it changes the adapter and views.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            ThreadManager.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    loadFinishRunnable(reqType, arguments, data, isEnd);
                }
            });
        } else {
            loadFinishRunnable(reqType, arguments, data, isEnd);
        }
    }

    private void loadFinishRunnable(int reqType, Bundle arguments, List<ItemViewConfig> data, boolean isEnd) {
        // Only request type 0 is handled, which is the type getDataList always sends.
        if (reqType == 0) {
            mCommonLayout.updateDataComplete();
            TopGameTabItem tabItem = (TopGameTabItem) arguments.getSerializable("param_tabitem");
            int pos = arguments.getInt("param_tabPos");
            int page = arguments.getInt("param_pagenum");
            GLog.i(TAG, "loadFinish:tabPos = " + pos + ", data = " + data);

            // Without a tab item the method stops here, after the layout was told loading is
            // complete but without clearing the loading flag.
            if (tabItem == null) {
                return;
            }
            if (tabItem.tabId != null) {
                delegateContext.getDecorators().changeTabLoading(tabItem.tabId, false);
            }
            if (!Checker.isEmpty(data)) {

                // A non-empty page with no small game or league item gets a non-data item
                // appended; the list is changed in place, so that item is also forwarded to the
                // decorators.
                if (!hasLiveVideo(data)) {
                    data.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_NON_DATA_ITEM, null));
                }
            }

            // Example: a reply for position 2 arriving after this instance was reused for position
            // 4 only updates the cache, not this list.
            if (mCurPos == pos) {
                mIsEnd = isEnd;
                // Page 0 replaces the items and clears the blank and no-network views; later pages
                // are appended.
                if (page == 0) {
                    if (!Checker.isEmpty(data)) {
                        mCommonLayout.changeBlankViewVisible(false);
                        mCommonLayout.changeNonNetWorkViewVisible(false);
                        //下一页的页码
                        mNextPageNo = page + 1;
                        mAdapter.refreshItems(data);
                    } else {
                        mCommonLayout.changeBlankViewVisible(true);
                    }
                } else {
                    //加载 其他页数数据
                    if (!Checker.isEmpty(data)) {
                        //下一页的页码
                        mNextPageNo = page + 1;
                        mAdapter.addItems(data);
                    } else {
                        mCommonLayout.loadDataComplete();
                    }
                    // After any later page, with or without data, the footer returns to state 1.
                    RecyclerViewStateUtils.setFooterViewState(delegateContext.getActivity(), mRecyclerList, PER_PAGE_SIZE, 1, null);
                }
            }
            if (!Checker.isEmpty(data)) {
                // The cache receives page + 1 as the next page and isEnd, whether or not the
                // position matched; empty pages are not cached.
                delegateContext.getDecorators().onReceivePageData(tabItem.tabId, pos, data, page + 1, isEnd);
            }
        }
    }

    /**
     * Only request type 0 is handled; the loading flag is cleared whenever the tab item is
     * present.
     */
    @Override
    public void loadError(int reqType, Bundle arguments, String msg) {
        GLog.e(TAG, "loadError:" + msg);
        if (reqType == 0) {
            int pos = arguments.getInt("param_tabPos");
            int page = arguments.getInt("param_pagenum");
            TopGameTabItem tabItem = (TopGameTabItem) arguments.getSerializable("param_tabitem");
            if (tabItem != null) {
                delegateContext.getDecorators().changeTabLoading(tabItem.tabId, false);
            }

            if (mCurPos == pos) {
                if (page == 0) {
                    mCommonLayout.updateDataComplete();
                    // A failed first page empties the list, so the item count check shows the
                    // blank view.
                    mAdapter.clear();
                    mCommonLayout.changeBlankViewVisible(mAdapter.getItemCount() <= 0);
                    RecyclerViewStateUtils.setFooterViewState(delegateContext.getActivity(), mRecyclerList, PER_PAGE_SIZE, 1, null);
                } else {
                    mCommonLayout.loadDataComplete();
                    // A failed later page keeps the items shown and sets footer state 4 with
                    // mNonNetworkFooterClick attached as its click action.
                    RecyclerViewStateUtils.setFooterViewState(delegateContext.getActivity(), mRecyclerList, PER_PAGE_SIZE, 4, mNonNetworkFooterClick);
                }
            }
        }
    }

    /**
     * Sets the footer to the loading state 3 and asks again for mNextPageNo, which the failed page
     * left unchanged.
     */
    private View.OnClickListener mNonNetworkFooterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RecyclerViewStateUtils.setFooterViewState(mRecyclerList, 3);
            getDataList(mNextPageNo);
        }
    };

}
