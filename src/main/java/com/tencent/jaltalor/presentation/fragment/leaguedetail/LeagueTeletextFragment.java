/*
 * Displays a live text-and-image feed for a league match inside a video room, and only fetches
 * data when the host activity provides a LeagueRoomPresenter. Creating the view builds the
 * pull-to-refresh layout and a RecyclerView in code once, then requests the latest page with
 * loadData; history pages come from loadMore, which uses a separate offset. Results and errors
 * arrive through Action1 objects that hold this fragment, and their subscriptions are stored in
 * the presenter's subscription set. The presenter pushes schedule status changes back through the
 * LeagueTeletextListener callbacks.
 */
package com.tencent.jaltalor.presentation.fragment.leaguedetail;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.jaltalor.component.utils.LogUtil;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.league.ScheduleItem;
import com.tencent.jaltalor.data.repository.DataManager;
import com.tencent.jaltalor.domain.interactor.league.TeletextRequest;
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity;
import com.tencent.jaltalor.presentation.fragment.video.BaseVideoFragment;
import com.tencent.jaltalor.presentation.viewmodel.video.room.LeagueRoomPresenter;
import com.tencent.jaltalor.presentation.viewmodel.video.room.LeagueTeletextListener;
import com.tencent.jaltalor.presentation.viewmodel.video.room.RoomPresenter;
import com.tencent.jaltalor.presentation.widget.AnimatedPathView;
import com.tencent.jaltalor.presentation.widget.SpaceItemDecoration;
import com.tencent.jaltalor.presentation.widget.StatusBarHelper;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.RefreshHeader;
import com.tencent.jaltalor.presentation.widget.recyclerview.DelegateAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.EndlessScrollListener;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;
import com.tencent.jaltalor.presentation.widget.teletext.delegate.TeletextAdapterDelegate;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Subscription;

/**
 * 图文直播的Fragment
 */

public class LeagueTeletextFragment extends BaseVideoFragment implements LeagueTeletextListener {
    private static final String TAG = "LeagueTeletextFragment";
    /**
     * Page size sent with every live and history request; the pageSize field only feeds the footer
     * state.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Resolved from the host activity in createContentView. It stays null when the activity is not
     * a VideoRoomActivity or its presenter is not a league presenter, and then no request is made.
     */
    LeagueRoomPresenter leagueRoom;
    /**
     * Kept across view recreation: createContentView inflates it only while it is null, and
     * onDestroyView does not clear it, so a returning fragment reuses the same views.
     */
    protected View rootView = null;
    protected PullToRefreshEx refreshLayout = null;  // 下拉刷新的View
    protected RecyclerView recyclerView = null;  // 数据显示View
    public AnimatedPathView animatedPathView;  // 进度显示
    private DelegateAdapter teletextAdapter;   // 数据显示adapter
    /**
     * Created once in loadData and registered with the adapter. onDestroy clears it, after which
     * onScheduleUpdated ignores further updates.
     */
    TeletextAdapterDelegate teletextPresenter;

    ScheduleItem leagueDetail; // 赛事详情
    Subscription subscription;

    protected StatusBarHelper pageHelper;
    protected ViewGroup container;

    /**
     * True while a pull-to-refresh is in progress; onLoadFailed uses it to choose between
     * finishing the refresh and stopping the progress animation.
     */
    protected boolean loading = false;  //表示是否正在下拉刷新
    boolean initialized = false;  // 标记是否初始化

    protected int pageIndex;
    protected int totalCount;
    protected int pageSize = 10;
    boolean hasMore = true;  // 是否还有更多数据

    /**
     * Offset passed to history requests in loadMore.
     */
    int historyOffset = 0;  // 历史数据起始偏移
    /**
     * Start id passed to live requests in loadData.
     */
    int startId = 0;  // 请求数据起始id

    protected int lastSeq;
    /**
     * Set while a live request is outstanding; loadData only starts a request when it can switch
     * this flag from false to true.
     */
    AtomicBoolean requesting = new AtomicBoolean(false);
    int retryCount = 0;


    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The presenter is taken from the activity, so this fragment gets data only inside a
        // VideoRoomActivity whose presenter is a LeagueRoomPresenter.
        if (getActivity() instanceof VideoRoomActivity) {
            RoomPresenter presenter = ((VideoRoomActivity) getActivity()).roomPresenter;
            if (presenter instanceof LeagueRoomPresenter) {
                leagueRoom = (LeagueRoomPresenter) presenter;
            }
        }
        if (leagueRoom != null) {
            leagueRoom.setTeletextListener(this);
            int[] leaguePosition = new int[2];
            // Tells the presenter where the feed sits on screen: if the container's top is at y =
            // 300, teletextOffsetY becomes 310.
            container.getLocationOnScreen(leaguePosition);
            leagueRoom.teletextOffsetY = leaguePosition[1] + 10;
            leagueRoom.layoutCallback = new RoomLayoutCallback(this);
        }
        if (pageHelper != null) {
            pageHelper.restore();
        }
        // Views are built only on the first call; later calls return the same root.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_base, container, false);
            rootView.setBackgroundColor(0xffffffff);
            animatedPathView = (AnimatedPathView) rootView.findViewById(R.id.animatedPathView);
            refreshLayout = (PullToRefreshEx) rootView.findViewById(R.id.main_content);
            RefreshHeader headerView = new RefreshHeader(getContext(), 1);
            refreshLayout.setHeaderView(headerView);
            refreshLayout.addRefreshUIHandler(headerView);
            // The same header is set as the header view and registered as a UI handler, so it
            // receives the refresh events it draws.
            refreshLayout.setPtrHandler(new TeletextRefreshHandler(this));
        }
        this.container = container;
        // Must run before loadData, which registers the delegate with the adapter that
        // initRecyclerView creates.
        if (recyclerView == null) {
            createRecyclerView();  // 创建线程显示的RecyclerView
        }
        // Runs on every view creation, so each return to the fragment requests the latest page
        // again.
        loadData();
        return rootView;
    }

    /**
     * 数据载入
     */
    protected void loadData() {
        // The delegate and the scroll listener are added only once, so repeated loadData calls do
        // not stack duplicates.
        if (teletextPresenter == null) {
            teletextPresenter = new TeletextAdapterDelegate();
            teletextPresenter.startPosition = 0;
            addDecoration(teletextPresenter);
            recyclerView.addOnScrollListener(new TeletextListListener(this));
        }

        if (leagueRoom != null) {
            leagueDetail = leagueRoom.getScheduleItem();
            if (leagueDetail != null) {
                // 用于加锁防止重复提交
                if (!requesting.compareAndSet(false, true)) {
                    return;
                }
                // Type 3 asks for PAGE_SIZE items starting at startId for the current schedule.
                TeletextRequest request = new TeletextRequest(DataManager.getInstance(), leagueDetail.scheduleId, 3, startId, PAGE_SIZE);
                // The subscription goes into the presenter's set, so its lifetime follows the
                // presenter rather than this view.
                leagueRoom.subscriptions.add(request.execute().subscribe(onDataLoaded, onDataError));
            }
        }
    }

    /**
     * Clears the paging counters and requests again. startId and historyOffset keep their values,
     * so the new request starts from the current startId.
     */
    public void resetPaging() {
        pageIndex = 0;
        totalCount = 0;
        pageSize = 10;
        lastSeq = 0;
        loadData();
    }

    protected void loadMore() {
        if (leagueRoom != null) {
            // Type 2 asks for one page of history beginning at historyOffset, for whichever
            // schedule loadData or onScheduleUpdated last stored.
            TeletextRequest request = new TeletextRequest(DataManager.getInstance(), leagueDetail.scheduleId, 2, historyOffset, PAGE_SIZE);
            leagueRoom.subscriptions.add(request.execute().subscribe(onHistoryLoaded, onHistoryError));
        } else {
            // Without a presenter nothing can be fetched, so the list footer shows the empty
            // state.
            showEmptyState();
        }
    }

    // 线程刷新回调
    private rx.functions.Action1 onDataLoaded = new TeletextLoadedAction(this);

    // 线程刷新出错回调
    private rx.functions.Action1 onDataError = new TeletextErrorAction(this);

    // 历史消息回调
    rx.functions.Action1 onHistoryLoaded = new HistoryLoadedAction(this);

    // 历史消息错误回调
    private rx.functions.Action1 onHistoryError = new HistoryErrorAction(this);

    /**
     * Like the other callbacks, this Action1 holds the fragment and is built during field
     * initialization, before createContentView runs.
     */
    rx.functions.Action1 onScroll = new ScrollAction(this);

    /**
     * A cold observable: nothing is emitted until something subscribes. Once subscribed, each tick
     * arrives every 10 seconds and is mapped through TickerFunction and flattened; on error,
     * TickerRetryFunction decides whether the chain is resubscribed.
     */
    rx.Observable ticker = rx.Observable.interval(10L, TimeUnit.SECONDS)
            .flatMap(new TickerFunction(this))
            .retryWhen(new TickerRetryFunction(this));

    /**
     * Attached to the list in initRecyclerView, alongside the TeletextListListener that loadData
     * adds.
     */
    private EndlessScrollListener scrollListener = new TeletextScrollListener(this);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the fragment's own subscription when the view goes away; request subscriptions live
        // in the presenter's set instead.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        // Detaching the listener and the layout callback stops the presenter from calling into a
        // fragment that has no view.
        if (leagueRoom != null) {
            leagueRoom.setTeletextListener(null);
            leagueRoom.layoutCallback = null;
        }
    }

    View.OnClickListener retryClickListener = new RetryClickListener(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references lets the presenter and the schedule be released together with
        // the fragment.
        leagueRoom = null;
        teletextPresenter = null;
        leagueDetail = null;
    }

    @Override
    public void onScheduleUpdated(ScheduleItem data) {
        // Acts only while a presenter is attached and loadData has created the delegate; the
        // status view is updated only when its holder is bound.
        if (leagueRoom != null && teletextPresenter != null) {
            leagueDetail = data;
            if (teletextPresenter.scheduleHolder != null) {
                teletextPresenter.scheduleHolder.statusView.setStatus(data.getStatus());
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        LogUtil.e(TAG, "Update state failed :" + t.getMessage());
    }

    /**
     * Registers the given object as an adapter delegate, so teletextAdapter must already exist;
     * initRecyclerView creates it.
     */
    protected void addDecoration(ItemDecoration decoration) {
        teletextAdapter.addDelegate(decoration);
    }

    public void initLayoutManager() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    protected void initRecyclerView() {
        initLayoutManager();
        // Item animations last 300 ms for add, change, move and remove.
        recyclerView.addItemDecoration(new SpaceItemDecoration(getActivity(), 0));
        recyclerView.getItemAnimator().setAddDuration(300L);
        recyclerView.getItemAnimator().setChangeDuration(300L);
        recyclerView.getItemAnimator().setMoveDuration(300L);
        recyclerView.getItemAnimator().setRemoveDuration(300L);
        teletextAdapter = new DelegateAdapter();
        recyclerView.setAdapter(teletextAdapter);
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public void showEmptyState() {
        RecyclerViewStateUtils.setFooterViewState(recyclerView, 1);
    }

    public void onLoadFailed(Exception e) {
        // Switches the footer to a failure state with retryClickListener attached, so a tap can
        // start a retry.
        RecyclerViewStateUtils.setFooterViewState(getActivity(), recyclerView, pageSize, 4, retryClickListener);
        Log.d(TAG, "getdata err, " + ((e != null) ? e.toString() : ""));
        // A failed pull-to-refresh ends the refresh; otherwise the progress animation is stopped.
        if (loading) {
            finishRefresh();
        } else {
            animatedPathView.stopAnimation();
        }
        // hasMore is set to true after a failure, so the list still counts as having more data to
        // load.
        setHasMore(true);
    }

    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.refreshComplete();
            refreshLayout.setVisibility(View.VISIBLE);
        }
        loading = false;
    }

    public void setHasMore(boolean val) {
        this.hasMore = val;
    }

    public void createRecyclerView() {
        // The list is built in code with the refresh layout's context and becomes that layout's
        // content, so refreshLayout must be inflated first.
        recyclerView = new RecyclerView(refreshLayout.getContext());
        refreshLayout.setContentView(recyclerView);
        initRecyclerView();
    }
}
