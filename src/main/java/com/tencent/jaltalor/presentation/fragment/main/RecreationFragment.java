/*
 * Shows a pull-to-refresh vertical list of recreation items that RecreationDataManager loads.
 * initData subscribes to RxBus for RecreationDataLoadedEvent, then asks the manager to load. Each
 * event is handled on the UI thread, where it is parsed into ItemViewConfig items for
 * LiveIndexAdapter, and the refresh UI is then reset. Scrolling near the end of the list asks
 * RecomTabLoadMoreController for the next page. Lifecycle callbacks forward resume and stop to the
 * adapter and its banner, and onDestroy disposes compositeDisposable, which the delegate context
 * built in onCreate also holds.
 */
package com.tencent.jaltalor.presentation.fragment.main;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.BaseFragmentDecorator;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.bottomtab.BottomTabConfig;
import com.tencent.jaltalor.data.model.bottomtab.BottomTabFactory;
import com.tencent.jaltalor.data.model.bottomtab.BottomTabIconItem;
import com.tencent.jaltalor.decorators.fragment.tab.LiveIndexRecommendTabImpl;
import com.tencent.jaltalor.decorators.fragment.tab.RecomTabLoadMoreController;
import com.tencent.jaltalor.decorators.fragment.tab.cache.PendantViewControllerFactory;
import com.tencent.jaltalor.helper.manager.LiveDataManager;
import com.tencent.jaltalor.helper.manager.RecreationDataManager;
import com.tencent.jaltalor.helper.rxevent.RecreationDataLoadedEvent;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.BaseDelegateContext;
import com.tencent.jaltalor.presentation.activity.AllGameDetailActivity;
import com.tencent.jaltalor.presentation.activity.GameDetailActivity;
import com.tencent.jaltalor.presentation.fragment.detailmore.MoreFragment;
import com.tencent.jaltalor.presentation.widget.AppHeader;
import com.tencent.jaltalor.presentation.widget.AppTopStyle;
import com.tencent.jaltalor.presentation.widget.TitleBar;
import com.tencent.jaltalor.presentation.widget.banner.Banner;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import com.tencent.jaltalor.presentation.widget.video.index.LiveIndexAdapter;
import com.tencent.jaltalor.presentation.widget.video.index.OnGetTabListCallback;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;
import com.tencent.jaltalor.presentation.widget.video.index.data.MoreItemData;
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabItem;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexMoreItemAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexTitleAdapterDelegate;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RecreationFragment extends MoreFragment implements Banner.BannerClickHook, PtrRefreshHeader.RefreshListener, OnGetTabListCallback
        , LiveIndexMoreItemAdapterDelegate.MoreItemClickListener, LiveIndexTitleAdapterDelegate.TitleClickListener {

    public static final String TAG = "RecreationFragment";
    public static final int MAIN_TAB_POSITION = 0;

    private BaseFragmentDecorator mDecorator;
    /**
     * Created in initRecycler; the scroll listener relies on it being set before any scroll event.
     */
    private RecomTabLoadMoreController mRecomTabLoadMoreController;
    private LiveIndexAdapter mAdapter;
    private BaseDelegateContext delegateContext ;
    /**
     * Keeps repeated initData calls, from getData and updateData, from adding a second RxBus
     * subscription; nothing in this class sets it back to false.
     */
    private boolean mDataListenerRegistered = false;

    @Override
    public View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets the blank-state text, the background and pull-down refresh before the base class
        // builds the view.
        mBlankView.setText(R.string.blank_tips);
        mContentView.setBackgroundResource(R.color.common_content_bg_color);
        setPulldownRefreshEnabled(true);

        return super.doOnCreateView(inflater, container, savedInstanceState);

    }

    @Override
    protected void initRecycler() {
        // Base setup runs first, and the lines below then override the list's layout manager,
        // divider, animator and clipping.
        super.initRecycler();
        mRecyclerList.setBackgroundColor(Color.TRANSPARENT);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerList.setLayoutManager(layoutManager);
        mRecyclerList.addItemDecoration(new DrawableDividerDecoration(R.drawable.live_fragment_divider));
        // With no item animator, refreshItems redraws the list without change animations.
        mRecyclerList.setItemAnimator(null);
        mRecyclerList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRecyclerList.setClipToPadding(false);
        mRecyclerList.setClipChildren(false);
        // This fragment is passed as several of the adapter's callback interfaces, and
        // compositeDisposable is shared with the adapter.
        mAdapter = new LiveIndexAdapter(getActivity(), mRecyclerList, RecreationFragment.this,
                null, RecreationFragment.this,RecreationFragment.this, RecreationFragment.this,
                1,RecreationFragment.this
                  ,null,compositeDisposable,71,71);
        // Needs delegateContext, so onCreate must already have run; all three result callbacks do
        // nothing here.
        mRecomTabLoadMoreController = new RecomTabLoadMoreController(delegateContext, mRecyclerList, mAdapter, new RecomTabLoadMoreController.ILoadResultListener() {
            @Override
            public void onLoadResult(boolean success) {

            }

            @Override
            public void setDaka(@NotNull List<? extends ItemViewConfig> data) {

            }

            @Override
            public void onLoadStateChange(int state) {

            }
        });

        mRecyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Prefetches when the last visible position is within two of the end, e.g. with 20
                // items a last visible position of 18 gives 20 >= 20 and triggers a load.
                if ((layoutManager.findLastVisibleItemPosition() + 2) >= layoutManager.getItemCount()) {

                    // The controller's check gates the load, so repeated scroll events near the
                    // end don't each request a page.
                    if (mRecomTabLoadMoreController.canLoadNextRecreatPage()){
                        mRecomTabLoadMoreController.loadNextPage(2);

                    }

                }
                // Every scroll is forwarded to the adapter, whether or not a page load was
                // started.
                mAdapter.onScrolled(recyclerView, dx, dy);

            }
        });
        // Attached only after the controller and scroll listener are wired to the same adapter.
        setAdapter(mAdapter);

    }

    @Override
    public void setItemDecoration() {
    }

    /**
     * This reserves the drawable's height below each item and draws it there.
     */
    private class DrawableDividerDecoration extends RecyclerView.ItemDecoration {
        private Drawable divider;

        DrawableDividerDecoration(int drawableResId) {
            // Resolved once at construction, so the decoration needs the fragment to be attached
            // to an activity when initRecycler runs.
            divider = getActivity().getResources().getDrawable(drawableResId);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // The divider spans the list's width inside its horizontal padding and runs from each
            // child's bottom edge down by the drawable's intrinsic height.
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int top = child.getBottom();
                divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
                divider.draw(c);
            }
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Uses the same intrinsic height as onDraw, so a 2px drawable reserves exactly the 2px
            // strip it is drawn into.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        }
    }

    @Override
    public void onResume() {
        GLog.i(TAG,"onResume");

        super.onResume();
        // mAdapter is only assigned in initRecycler, so these guards cover a resume before it has
        // run.
        if (mAdapter != null) {
            mAdapter.onResume();
        }
        if (mAdapter != null) {
            mAdapter.playBanner();
        }
        // Pendants are re-shown on every resume, not only on the first one.
        showPendents();
        // The report carries the tab name when a recreation bottom-tab config exists, and is sent
        // without content otherwise.
        BottomTabConfig bottomTabConf = BottomTabFactory.getBottomTabConf(BottomTabIconItem.TYPE_RECREATION);
        if (bottomTabConf != null){
            ReportConfig.newBuilder("105003010011").setContent(bottomTabConf.getTabName()).report();

        }else {
            ReportConfig.newBuilder("105003010011").report();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if (mAdapter != null) {
            mAdapter.onStop();
        }
        if (mAdapter != null) {
            mAdapter.stopBanner();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GLog.i(TAG,"onDestroy()");

        // Ends the RxBus subscription and everything else added to this shared container,
        // including the subscriptions held through the adapter and delegateContext.
        if (!compositeDisposable.isDisposed()){
            compositeDisposable.dispose();

        }
        // The manager is a singleton that outlives the fragment, so its own subscriptions are
        // cleared here.
        RecreationDataManager.INSTANCE.clearSubscriptions();

    }


    @Override
    public boolean bannerJumpHookAction(String s) {
        return false;
    }

    @Override
    public void updateData() {
        GLog.i(TAG,"updateData()");
        // Marks a pull refresh and restarts paging at page 0 with no items counted, then reloads
        // through initData.
        mPullRefreshData = true;

        mPageNum = 0;
        mHasGetNumber = 0;
        initData();

    }

    @Override
    public void onVideoChange(int tabID, int pageTabID) {

    }

    @Override
    public boolean isRefreshing() {
        return false;
    }

    @Override
    protected void getData() {
        GLog.i(TAG,"getData()");
        // Takes the same load path as updateData but keeps the paging counters.
        initData();
    }

    @Override
    protected void initData() {
        GLog.i(TAG,"initData()");

        // Subscribes before the load starts so the loaded event has a receiver.
        initDataListener();
        RecreationDataManager.INSTANCE.loadMainData();


    }

    @Override
    public List<TopGameTabItem> onGetTabList() {
        return null;
    }

    @Override
    public void onMoreItemClick(MoreItemData data) {

    }

    @Override
    protected void initTitleBar() {
        // The first call builds a title bar with a transparent title and a tinted, opaque status
        // bar and sets the header style; later calls only resume it.
        if (mTitleBar == null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("title_bar", false);
            bundle.putBoolean("title_trans", true);
            bundle.putBoolean("status_trans", false);
            bundle.putInt("tint_view_color", getActivity().getResources().getColor(R.color.status_bar_bg_color));
            mTitleBar = new TitleBar(getActivity(), mContentView, bundle);
            mTitleBar.initSystemBarComp();
            AppHeader appHeaderView = (AppHeader) mContentView.findViewById(R.id.app_header);
            AppTopStyle appTopStyle = new AppTopStyle(appHeaderView, null);
            appTopStyle.change(2);
        } else {
            mTitleBar.onResume();
        }
    }

    private void handleMainData(final RecreationDataLoadedEvent event) {
        // Failure means not successful or no item list; it always sends the failure report, plus
        // an extra report when the recommend tab's pullToRefresh flag is set.
        if (!event.getSucess() || null == event.getFrameDataItemList()) {
            if (LiveIndexRecommendTabImpl.pullToRefresh){
                ReportConfig.newBuilder("10010103").report();

            }
            ReportConfig.newBuilder("10010105").report();
        }else {
            // Parsing needs a context, so a result that arrives after the fragment has detached is
            // only logged.
            if (null != getContext()) {
                final List<ItemViewConfig> conResultItems =
                        RecreationDataManager.INSTANCE.parseFrameDataItems(getActivity(), event.getFrameDataItemList());
                RecreationFragment.this.onReceiveMainData(conResultItems);
                LiveDataManager.INSTANCE.resetPreload();             }else {
                GLog.e(TAG,"loadMainData: --> onResponse: Error: fragment context is null");
            }
        }


        // Runs after both success and failure, so the refresh indicator stops and pull-down
        // refresh is enabled again.
        updateDataComplete();

        mAnimatedPathView.resetPath();
        onUpdateComplete();
        RecreationFragment.this.setPulldownRefreshEnabled(true);

    }


    private void initDataListener() {
        GLog.i(TAG,"initDataListener: --> ");
        // Returns early when the fragment is detached or already subscribed; a detached call
        // leaves the flag false, so a later call can still subscribe.
        if (null == getContext() || mDataListenerRegistered) {
            return;
        }
        mDataListenerRegistered = true;
        RecreationFragment fragment = this;
        // The subscription is kept by compositeDisposable and is added only once per fragment.
        compositeDisposable.add(RxBus.getInstance().toObservable(RecreationDataLoadedEvent.class).subscribe(event -> {
            GLog.i(TAG,"loadMainData: --> onBusEvent " + event+", "+ Thread.currentThread());
            // Handle the event on the UI thread
            if (Looper.getMainLooper() == Looper.myLooper()) {
                fragment.handleMainData(event);
            } else {
                // Events published from a background thread are posted to the UI handler, because
                // handleMainData updates views.
                ThreadManager.getUIHandler().post(()->fragment.handleMainData(event));
            }
        }, e -> {
            GLog.e(TAG, "loadMainData: --> onBusEvent LiveMainDataLoadedEvent error: " + e.getMessage());
            // Errors from the bus stream go to onUpdateError instead of being handled as a load
            // result.
            fragment.onUpdateError(e);
        }));
    }


    @Override
    public void onTitleLayoutClick(int position, String titleId, String titleName, int backgroundColorId, String imgUrl) {
        // The "hot" title opens the all-games screen with the all-live label and reports the
        // click; any other title opens the detail screen for that title id.
        if (TextUtils.equals("hot", titleId)) {
            AllGameDetailActivity.start(getContext(), "hot", BaseApplication.getString(R.string.all_live), 0, false, "", backgroundColorId, imgUrl);
            ReportConfig.newBuilder("10010906")
                    .report();
        } else {
            GameDetailActivity.start(getContext(), titleId, titleName, 0, false, "", "", null, backgroundColorId, imgUrl,false);
        }
    }

    private void onReceiveMainData(List<ItemViewConfig> data) {
        GLog.i(TAG,"onReceiveMainData");

        // A null or empty list is only logged, and the adapter keeps the items it already shows.
        if (data != null && data.size() != 0) {
            onFirstDataFinish(data);
        } else {
            GLog.e(TAG, "svr rsp error");
        }
    }

    private void onFirstDataFinish(List<ItemViewConfig> data) {
        GLog.i(TAG,"onFirstDataFinish: --> data size=" + (Checker.isEmpty(data) ? 0 : data.size()));

        // Records how many items the first page gave, e.g. 20, and then replaces the adapter's
        // content with them.
        mHasGetNumber = data.size();
        mAdapter.refreshItems(data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here because Fragment.onCreate runs before the view is created, where initRecycler
        // hands this context to the load-more controller.
        this.delegateContext =  new BaseDelegateContext(getActivity(),compositeDisposable);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must be set before the base class inflates the view.
        this.mLayoutRes = R.layout.recreation_fragment_layout;

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void showPendents() {
        // The pendant controller is looked up by the "recreation" key together with this
        // fragment's container.
        PendantViewControllerFactory.get("recreation", delegateContext, mContainer).showPendants();
    }
}
