/*
 * Shows a live text feed for a match or league video room in a pull-to-refresh RecyclerView. An
 * initial FeedRequest fills the adapter with an optional match header, announcements, a divider
 * and feed items. A timer-driven polling observable then asks for items newer than `cursor`, and
 * scrolling to the bottom asks for items older than `oldestSeq`; updateAction handles both kinds
 * of response. The cursor, oldestSeq and the active-feed snapshot `teletextItems` are shared by
 * all three paths, and `isRequesting` stops poll ticks and poll results while an initial load is
 * in flight. Inserts that land off screen set pending flags, and a layout listener turns those
 * flags into a tappable "more feeds" tip.
 */
package com.tencent.jaltalor.presentation.fragment.league;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.SystemUtils;
import com.tencent.jaltalor.data.model.league.LeagueBrief;
import com.tencent.jaltalor.data.model.league.LeagueMatch;
import com.tencent.jaltalor.data.model.league.MatchItem;
import com.tencent.jaltalor.data.model.league.TeletextFeeds;
import com.tencent.jaltalor.data.model.league.TeletextItem;
import com.tencent.jaltalor.data.repository.DataRepository;
import com.tencent.jaltalor.domain.interactor.league.FeedRequest;
import com.tencent.jaltalor.helper.util.ReportHelper;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.presentation.fragment.video.BaseVideoFragment;
import com.tencent.jaltalor.presentation.viewmodels.league.TeletextViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.BaseVideoRoom;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.LeagueVideoRoom;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.MatchVideoRoom;
import com.tencent.jaltalor.presentation.widget.AnimatedPathView;
import com.tencent.jaltalor.presentation.widget.DividerDecoration;
import com.tencent.jaltalor.presentation.widget.LinearLayoutManagerWithSmoothScroller;
import com.tencent.jaltalor.presentation.widget.LoadingIndicator;
import com.tencent.jaltalor.presentation.widget.league.teletext.TeletextAdapter;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.RefreshHeaderView;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderWrapperAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.ListStateHelper;
import com.tencent.jaltalor.presentation.widget.recyclerview.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class LeagueTeletextFragment extends BaseVideoFragment implements MatchVideoRoom.QgcDetailListener {
    private static final String TAG = "LeagueTeletextFragment";
    //每次请求条数
    private static final int DEFAULT_PAGE_SIZE = 10;
    protected ViewGroup containerView;
    //是否正在刷新数据
    protected boolean isRefreshing = false;
    protected RecyclerView recyclerView = null;
    public TextView moreFeedTips;
    public AnimatedPathView loadingPathView;
    protected LoadingIndicator loadingIndicator;
    //0:MatchVideoRoom 1:LeagueVideoRoom
    private int roomType = 0;
    //为true时不再加载更多
    private boolean noMoreData = false;
    protected int totalPage;
    //已加载的页数
    protected int pageCount;
    //每页条数
    protected int pageSize = DEFAULT_PAGE_SIZE;
    //是否请求刷新数据
    private boolean refreshRequested = false;
    //是否可下拉刷新
    private boolean pullEnabled = true;
    //界面上最下方最旧的一条资讯的列表id
    private int oldestSeq = 0;
    //接口调用需要的游标
    private int cursor = 0;
    //界面上最上方最新的一条
    private long latestTime = 0L;
    //是否正在请求接口，防止多次请求
    private AtomicBoolean isRequesting = new AtomicBoolean(false);
    /**
     * Filled in by the scroll and layout listeners, and compared with scrollTargetPosition or the
     * adapter's start positions to decide whether inserted items are on screen.
     */
    private int firstVisible = 0;
    private int lastVisible = 0;
    //<0没有待跳转位置
    private int scrollTargetPosition = -1;
    /**
     * Snapshot of the active (top) feeds currently shown, in server order. handleFeeds compares
     * each poll's activeFeeds against it by seq, index by index.
     */
    private List<TeletextItem> teletextItems = new ArrayList<>();
    /**
     * Holds the initial-load, load-more and retry-timer subscriptions, and also the polling
     * subscription once initFeedAction adds it. A clear() on it unsubscribes all of them.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();

    protected View rootView = null;
    protected PullToRefreshEx pullToRefreshView = null;
    //插入新数据后，等布局完成再判断是否需要提示
    private boolean pendingTopInsert = false;
    /**
     * Set when a poll inserts feeds that are newer than the cursor at feedStartPosition. The
     * layout listener consumes it.
     */
    private boolean pendingBottomInsert = false;

    /**
     * Starts at 10 seconds. updateRefreshInterval replaces it with any positive, different value
     * the server sends.
     */
    private int refreshIntervalSeconds = 10;//更新时间间隔
    /**
     * Consumed by checkAndInitUpdateInterval, which rebuilds updateObservable with the new period
     * and then resets this flag.
     */
    private boolean intervalChanged = false; //刷新间隔是否有调整
    /**
     * Set whenever updateObservable is rebuilt. It tells updateInterval to drop the running
     * polling subscription, and updateInterval always resets it.
     */
    private boolean needResubscribe = false;//是否需要重新订阅
    /**
     * Created once in initData and reused across view recreation and refresh.
     */
    TeletextAdapter teletextAdapter;
    /**
     * Created in setupRecyclerView. setListAdapter adds teletextAdapter to it, so the RecyclerView
     * must be set up before initData runs.
     */
    private HeaderWrapperAdapter headerWrapperAdapter;
    /**
     * Only set in match rooms, and replaced by onQgcDetail. It supplies the header item and the
     * report fields for roomType 0.
     */
    private LeagueMatch mLeagueMatch;
    //定时更新数据的Observable
    private Observable<TeletextFeeds> updateObservable;
    /**
     * Re-read from videoRoomContext on every onCreateContentView.
     */
    private BaseVideoRoom videoRoom;
    private LeagueBrief leagueBrief;
    /**
     * The polling subscription. It is kept apart from `subscriptions` so it can be replaced on its
     * own when the interval changes.
     */
    private Subscription subscription;

    /**
     * Handles the initial or refresh response. It either rebuilds the whole list (header,
     * announcements, divider, feeds) or merges the new feeds into the existing list. It then stops
     * the loading animation, finishes the pull refresh, starts polling and releases isRequesting.
     */
    private Action1<TeletextFeeds> initFeedAction = new Action1<TeletextFeeds>() {
        @Override
        public void call(TeletextFeeds qgcFeeds) {
            Logger.debug(TAG, "mInitQgcFeedAction qgcFeeds = " + qgcFeeds);
            List<Object> items = new ArrayList<>();
            int playingMatchId = videoRoom.getPlayingMatchId();
            // The match header is added only when getPlayingMatchId() returns 3 and the match
            // detail is already loaded.
            if (playingMatchId == 3 && mLeagueMatch != null) {//赛事详情
                //头部：赛事详情
                items.add(mLeagueMatch);
            }

            // The interval is applied before updateInterval runs at the end of this method, so
            // polling starts with the server's period rather than the default.
            updateRefreshInterval(qgcFeeds.updateInterval);

            List<Object> insideLiveAnnoucements = new ArrayList<>();
            //直播间的公告
            if (playingMatchId == 2 || playingMatchId == 1) {
                if (qgcFeeds.announcements != null) {
                    for (MatchItem item : qgcFeeds.announcements) {
                        // Each announcement is wrapped in a view model that knows the list and
                        // reports a click with the room-specific id.
                        TeletextViewModel teletextViewModel = new TeletextViewModel(item);
                        teletextViewModel.setRecyclerView(recyclerView);
                        teletextViewModel.setItemClickListener(new TeletextViewModel.ItemClickListener() {
                            @Override
                            public void onItemClick() {//公告点击上报
                                String reportId = (roomType == 0) ? "20020405" : "20050405";
                                sendReport(reportId, "1");
                            }
                        });
                        insideLiveAnnoucements.add(teletextViewModel);
                    }
                }

                //加入公告
                if (insideLiveAnnoucements.size() > 0) {
                    // The announcements go in as a single element (the List itself), not flattened
                    // into items. The exposure report is sent only when at least one announcement
                    // exists.
                    items.add(insideLiveAnnoucements);
                    String reportId = (roomType == 0) ? "20020404" : "20050404";
                    sendReport(reportId, "1");
                }

                if (qgcFeeds.hasData() && insideLiveAnnoucements.size() > 0) { //分隔线
                    // items mixes types. This Integer is a 13dp gap converted to pixels, followed
                    // by the tab title string, and is only added when there are both announcements
                    // and feeds.
                    items.add((int) DensityUtil.dp2px(getContext(), 13f));
                    items.add(getString(R.string.tab_teletext));
                }
            }

            // Also resets the pending flags and scroll target, so a tip left over from before the
            // refresh cannot reappear.
            hideMoreFeedTips();

            teletextItems.clear();
            // Merge path: the list is already populated and the response is short. For example, 3
            // feeds against a full list merges, while 10 feeds rebuilds. In this branch the header
            // and announcement items built above are not used.
            if (teletextAdapter.getItemCount() > 0 && qgcFeeds.getFeedCount() < DEFAULT_PAGE_SIZE) {//已经有资讯
                // Old active feeds are removed first, so the new ones inserted at topStartPosition
                // do not stack on top of them.
                teletextAdapter.clearTopFeeds();
                if (qgcFeeds.activeFeeds.size() > 0) {//有比当前游标新的资讯
                    teletextItems.addAll(qgcFeeds.activeFeeds);
                    List<Object> latestInfo = new ArrayList<>();
                    latestInfo.addAll(qgcFeeds.activeFeeds);
                    teletextAdapter.insertItems(teletextAdapter.topStartPosition, latestInfo);
                }

                if (qgcFeeds.feeds.size() > 0) {//有比当前游标旧的资讯
                    List<Object> oldInfo = new ArrayList<>();
                    oldInfo.addAll(qgcFeeds.feeds);
                    // Feeds come in descending seq order, so index 0 holds the newest seq. It
                    // becomes the cursor for the next poll, and oldestSeq is left as it was.
                    cursor = qgcFeeds.feeds.get(0).seq;
                    teletextAdapter.insertItems(teletextAdapter.feedStartPosition, oldInfo);
                }
            } else if (qgcFeeds.hasData()) {
                //分隔线
                items.add((int) DensityUtil.dp2px(getContext(), 13f));
                if (qgcFeeds.activeFeeds.size() > 0) {//有比当前游标新的资讯
                    teletextItems.addAll(qgcFeeds.activeFeeds);
                    items.addAll(qgcFeeds.activeFeeds);
                    latestTime = qgcFeeds.activeFeeds.get(0).time;
                }

                if (qgcFeeds.feeds.size() > 0) {//有比当前游标旧的资讯
                    items.addAll(qgcFeeds.feeds);
                    oldestSeq = qgcFeeds.feeds.get(qgcFeeds.feeds.size() - 1).seq;//因为是逆序，最后一个才是最小的。
                    // The highest seq in the page becomes the polling cursor. For example, with
                    // feeds seqs [42, 41, 40] the cursor is 42 and oldestSeq is 40.
                    cursor = qgcFeeds.feeds.get(0).seq;
                }
                teletextAdapter.setItems(items);
                // Paging restarts at one loaded page, and load-more stops once the server reports
                // no more pages.
                pageCount = 1;
                noMoreData = !qgcFeeds.hasMore;
            } else {//没有资讯
                // A lone `false` element is added when the response has no feeds at all.
                items.add(false);
                teletextAdapter.setItems(items);
            }

            loadingPathView.stopAnimation();
            finishRefresh();
            updateInterval();

            // Registering the polling subscription here means the clear() in initData or
            // onDestroyView also stops polling. After that, updateInterval sees it as unsubscribed
            // and subscribes again.
            subscriptions.add(subscription);
            // Releases the flag taken in initData, so poll ticks pass the filter again and
            // updateAction stops skipping results.
            isRequesting.compareAndSet(true, false);
            refreshRequested = false;
        }
    };

    /**
     * Failure of the initial or refresh request. It releases isRequesting and sends the failure
     * report only when refresh() started the request. Unlike the success path, it does not call
     * updateInterval.
     */
    private Action1<Throwable> initErrorAction = new Action1<Throwable>() {
        @Override
        public void call(Throwable error) {
            loadingPathView.stopAnimation();
            finishRefresh();
            isRequesting.compareAndSet(true, false);
            if (refreshRequested) {
                String reportId = (roomType == 0) ? "20020407" : "20050407";
                sendReport(reportId, "1");
                refreshRequested = false;
            }
            Logger.error(TAG, "handleInitError:" + error.getMessage());
        }
    };

    /**
     * Set by handleFeeds earlier in the same updateAction call, so the removal check below
     * compares against that same response's activeFeeds.
     */
    private boolean pendingRemoveCheck = false;
    /**
     * Handles both poll responses and load-more responses. Results that arrive while an initial
     * load is in flight are dropped, because that load rebuilds the list anyway.
     */
    private Action1<TeletextFeeds> updateAction = new Action1<TeletextFeeds>() {
        @Override
        public void call(TeletextFeeds qgcFeeds) {
            if (isRequesting.get()) {
                return;
            }

            Logger.debug(TAG, "mHandleUpdateFeeds qgcFeeds = " + qgcFeeds);
            //更新刷新间隔
            updateRefreshInterval(qgcFeeds.updateInterval);
            if (!qgcFeeds.hasData()) {
                // An empty response just restores the footer and makes sure polling is still
                // running with the current interval.
                resetLoadMore();
                updateInterval();
            } else {
                // Both flags are cleared so that only this response decides whether a tip is
                // shown.
                pendingTopInsert = false;
                pendingBottomInsert = false;

                //向上添加
                handleFeeds(qgcFeeds.activeFeeds);
                //向下添加
                if (qgcFeeds.feeds.size() > 0) {
                    List<Object> oldInfo = new ArrayList<>();
                    oldInfo.addAll(qgcFeeds.feeds);

                    // Compares the time of the current bottom item with the first returned feed.
                    // For example, if the bottom item's time is 1000 and the response starts at
                    // 900, the batch is older and is appended. If it starts at 1200, the batch is
                    // newer and goes to the top of the feed section.
                    if (teletextAdapter.getItemTime(oldestSeq) >= qgcFeeds.feeds.get(0).time) {
                        // feedStartPosition plus the feed count is the slot just after the last
                        // feed. The new bottom seq becomes oldestSeq for the next load-more.
                        teletextAdapter.insertItems(teletextAdapter.feedStartPosition + teletextAdapter.getFeedCount(false), oldInfo);
                        oldestSeq = qgcFeeds.feeds.get(qgcFeeds.feeds.size() - 1).seq;//因为是逆序，最后一个才是最小的。

                        // noMoreData is only updated on the append path, because only load-more
                        // pages carry paging meaning here.
                        noMoreData = !qgcFeeds.hasMore;
                    } else {
                        teletextAdapter.insertItems(teletextAdapter.feedStartPosition, oldInfo);
                        cursor = qgcFeeds.feeds.get(0).seq;
                        // The newer feeds may be off screen. The layout listener decides whether
                        // to show the tip once the insert has been laid out.
                        pendingBottomInsert = true;
                    }
                }

                //检查删除
                if (pendingRemoveCheck) {
                    pendingRemoveCheck = false;
                    List<TeletextItem> currentTeletextItems = teletextAdapter.getFeeds();
                    if (currentTeletextItems.size() > 0) {
                        boolean needUpdateCursor = false;
                        // Walks from the bottom up, so removing index i does not shift the indices
                        // still to be visited. Any feed whose seq now also appears among the
                        // active feeds is removed, so it is not shown twice.
                        for (int i = currentTeletextItems.size() - 1; i >= 0; i--) {
                            int seq = currentTeletextItems.get(i).seq;
                            for (TeletextItem item : qgcFeeds.activeFeeds) {
                                if (seq == item.seq) {
                                    //删除已经存在的资讯
                                    teletextAdapter.removeItems(teletextAdapter.feedStartPosition + i, 1);
                                    currentTeletextItems.remove(i);
                                    needUpdateCursor = true;
                                    break;
                                }
                            }
                        }
                        if(needUpdateCursor){//如果涉及到删除刷新游标
                            if(currentTeletextItems.size()>0){
                                // After removals the cursor and oldestSeq are taken from the two
                                // ends of the remaining feeds (newest first), or both reset to 0
                                // when none remain.
                                cursor = currentTeletextItems.get(0).seq;
                                oldestSeq = currentTeletextItems.get(currentTeletextItems.size()-1).seq;
                            }else{
                                cursor = 0;
                                oldestSeq = 0;
                            }
                        }
                    }
                }

                // pageCount is incremented for every non-empty response, poll or load-more alike.
                pageCount++;
                //恢复loadmore
                resetLoadMore();
                // Rebuilds and resubscribes the polling stream if this response changed the
                // interval.
                updateInterval();
            }
        }
    };

    /**
     * Used only for load-more requests; poll errors go to intervalErrorAction. It shows the error
     * footer with a retry click.
     */
    private Action1<Throwable> updateErrorAction = new Action1<Throwable>() {
        @Override
        public void call(Throwable error) {
            showError((Exception) error);
            Logger.error(TAG, "handleUpdateError:" + error.getMessage());
        }
    };

    /**
     * A poll error ends the interval stream. A one-shot timer waits one interval and then calls
     * updateInterval, which finds the subscription unsubscribed and starts polling again. The
     * timer is kept in `subscriptions` so it is cancelled along with everything else.
     */
    private Action1<Throwable> intervalErrorAction = new Action1<Throwable>() {
        @Override
        public void call(Throwable error) {
            Logger.error(TAG, "handleUpdateIntervalError:" + error.getMessage());
            //继续订阅
            subscriptions.add(Observable.timer(refreshIntervalSeconds, TimeUnit.SECONDS).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    Logger.debug(TAG, "mHandleUpdateIntervalError retry times:" + aLong);
                    updateInterval();
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    Logger.debug(TAG, "mHandleUpdateIntervalError exception:" + throwable.getMessage());
                }
            }));
        }
    };

    @SuppressLint("HardcodedStringDetector")
    private void updateRefreshInterval(int newInterval) {
        // Zero, negative or unchanged values are ignored. For example, going from 10 to 15 stores
        // 15 and marks the interval changed, while a server value of 0 leaves 10 in place.
        if (refreshIntervalSeconds != newInterval && newInterval > 0) {
            Logger.debug(TAG, "update IntervalTime old=" + refreshIntervalSeconds + " new=" + newInterval);
            if (AppSetting.isDebugVersion) {
                ToastUtil.makeText(BaseApplication.getApplicationContext(), "update interval time old=" + refreshIntervalSeconds + " new=" + newInterval, Toast.LENGTH_SHORT).show();
            }
            refreshIntervalSeconds = newInterval;
            intervalChanged = true;
        }
    }

    /**
     * Makes sure polling is running with the current interval. It resubscribes when there is no
     * subscription, when the old one ended, or when the observable was rebuilt. It relies on
     * checkAndInitUpdateInterval having built updateObservable.
     */
    public void updateInterval() {
        Logger.debug(TAG, "updateInterval");
        checkAndInitUpdateInterval();

        if (subscription == null) {
            Logger.debug(TAG, "updateInterval, subscription is null");
            subscription = updateObservable.subscribe(updateAction, intervalErrorAction);
        } else if (subscription.isUnsubscribed()) {
            Logger.debug(TAG, "updateInterval, old subscription is unsubscribed");
            subscription = updateObservable.subscribe(updateAction, intervalErrorAction);
        } else if (needResubscribe) {
            Logger.debug(TAG, "refresh UpdateSubscription");
            if (AppSetting.isDebugVersion) {
                ToastUtil.makeText(BaseApplication.getApplicationContext(), "update interval", Toast.LENGTH_SHORT).show();
            }
            // The old stream must be unsubscribed before the new one starts, or two timers would
            // poll at once.
            subscription.unsubscribe();
            subscription = updateObservable.subscribe(updateAction, intervalErrorAction);
        }
        needResubscribe = false;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle args) {
        // The room type decides the header data, the report ids and which room callbacks are
        // received. Only match rooms register for detail updates.
        videoRoom = videoRoomContext.getVideoRoom();
        if(videoRoom instanceof MatchVideoRoom){
            roomType = 0;
            MatchVideoRoom matchVideoRoom = (MatchVideoRoom) videoRoom;
            mLeagueMatch = matchVideoRoom.getQgcDetail();
            matchVideoRoom.addListener(this);
        }else if(videoRoom instanceof LeagueVideoRoom){
            LeagueVideoRoom leagueVideoRoom = (LeagueVideoRoom) videoRoom;
            roomType = 1;
            leagueBrief = leagueVideoRoom.getLeagueRoomDetail();
        }

        if(loadingIndicator != null) {
            loadingIndicator.reset();
        }

        // The root view and pull-to-refresh setup are built once and reused when the fragment's
        // view is recreated.
        if (rootView == null) {
            //初始化代码
            rootView = inflater.inflate(R.layout.fragment_base, container, false);
            rootView.setBackgroundColor(getResources().getColor(R.color.common_content_bg_color));

            moreFeedTips = (TextView)rootView.findViewById(R.id.more_feed_tips);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) moreFeedTips.getLayoutParams();
            // Pushes the tip 125dp down from the top of its RelativeLayout parent.
            layoutParams.setMargins(layoutParams.leftMargin,(int)DensityUtil.dp2px(getContext(),125.0F),layoutParams.rightMargin, layoutParams.bottomMargin);
            moreFeedTips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The scroll must happen before hideMoreFeedTips, because hiding resets
                    // scrollTargetPosition to -1.
                    if(scrollTargetPosition != -1){
                        recyclerView.getLayoutManager().smoothScrollToPosition(recyclerView,null,scrollTargetPosition);
                    }
                    hideMoreFeedTips();
                    String reportId = (roomType == 0) ? "20020403" : "20050403";
                    sendReport(reportId, "1");
                }
            });

            loadingPathView = (AnimatedPathView) rootView.findViewById(R.id.animatedPathView);
            loadingPathView.setVisibility(View.VISIBLE);

            pullToRefreshView = (PullToRefreshEx) rootView.findViewById(R.id.main_content);
            RefreshHeaderView refreshHeaderView = new RefreshHeaderView(getContext(), 1);
            pullToRefreshView.setHeaderView(refreshHeaderView);
            pullToRefreshView.addPtrUIHandler(refreshHeaderView);
            pullToRefreshView.setPtrHandler(new PtrHandler() {
                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    // A pull only starts when the content is scrolled to the top and pulling has
                    // not been disabled.
                    boolean canPullDown = PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                    return pullEnabled && canPullDown;
                }

                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    // refresh resets paging and re-runs initData. The 20020406/20050406 report is
                    // sent with type 9.
                    refresh();
                    String reportId = (roomType == 0) ? "20020406" : "20050406";
                    sendReport(reportId, "9");
                }
            });
        }

        containerView = container;

        if (recyclerView == null) {
            createRecyclerView();
        }
        initData();

        return rootView;
    }

    /**
     * Sends a report carrying match or league fields; nothing is sent while the matching detail is
     * null. Match rooms report both team ids, league rooms a single one.
     */
    private void sendReport(String reportId,String reportType){
        switch (roomType){
            case 0://赛程赛事
                if(mLeagueMatch != null){
                    ReportHelper.newReport(reportId)
                            .setGameId(mLeagueMatch.gameId)
                            .setName(mLeagueMatch.name)
                            .setTeamIds(mLeagueMatch.firstTeamId + "", mLeagueMatch.secondTeamId + "")
                            .setStatus(mLeagueMatch.status + "")
                            .setId(mLeagueMatch.id + "")
                            .report();
                }
                break;
            case 1://赛程竞猜
                if(leagueBrief != null){
                    ReportHelper.newReport(reportId)
                            .setGameId(leagueBrief.leagueInfo.gameId)
                            .setName(leagueBrief.leagueInfo.name)
                            .setTeamIds(new String[]{leagueBrief.leagueInfo.teamId + ""})
                            .setStatus(leagueBrief.leagueInfo.status + "")
                            .setId(leagueBrief.leagueInfo.id + "")
                            .report();
                }
                break;
            default:
                break;
        }
    }

    /**
     * clear() cancels any in-flight load-more, retry timer and polling subscription before a new
     * initial load. The adapter and its listeners are created only once.
     */
    protected void initData() {
        subscriptions.clear();

        if (teletextAdapter == null) {
            teletextAdapter = new TeletextAdapter();
            if (mLeagueMatch != null) {
                teletextAdapter.setLeagueMatch(mLeagueMatch);
            }
            if (leagueBrief != null) {
                teletextAdapter.setLeagueBrief(leagueBrief);
            }
            teletextAdapter.setRoomType(roomType);
            // Older feeds begin at adapter position 0 until the adapter moves this start position.
            teletextAdapter.feedStartPosition = 0;
            // Needs headerWrapperAdapter, which createRecyclerView builds before initData is first
            // called.
            setListAdapter(teletextAdapter);

            //添加滚动监听，如果滚动后，按钮消失
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The recyclerView parameter shadows the field, so the outer reference is
                    // spelled out. Once the tip's target position scrolls into view, the tip is
                    // hidden.
                    firstVisible = ((LinearLayoutManager)(LeagueTeletextFragment.this.recyclerView.getLayoutManager())).findFirstVisibleItemPosition();
                    lastVisible = ((LinearLayoutManager)(LeagueTeletextFragment.this.recyclerView.getLayoutManager())).findLastVisibleItemPosition();

                    if(firstVisible <= scrollTargetPosition && scrollTargetPosition <= lastVisible){//如果目标位置在可视范围内，隐藏按钮
                        hideMoreFeedTips();
                    }
                }
            });

            recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Runs after inserts have been laid out, so the visible range reflects the new
                    // items. In landscape the check is skipped and the pending flags stay set.
                    if ((SystemUtils.getScreenOrientation(getContext()) != Configuration.ORIENTATION_LANDSCAPE ) && (pendingTopInsert || pendingBottomInsert)) {
                        firstVisible = ((LinearLayoutManager)(recyclerView.getLayoutManager())).findFirstVisibleItemPosition();
                        lastVisible = ((LinearLayoutManager)(recyclerView.getLayoutManager())).findLastVisibleItemPosition();
                        if (pendingTopInsert) {
                            //在可视范围以内默认不显示
                            if(firstVisible <= teletextAdapter.topStartPosition && lastVisible >= teletextAdapter.topStartPosition){
                                hideMoreFeedTips();
                            }else{//如果不在可视范围内
                                // New active feeds sit at the top-feed position, so the tip
                                // scrolls there.
                                scrollTargetPosition = teletextAdapter.topStartPosition;
                                showMoreFeedTips();
                            }
                        } else if (pendingBottomInsert) {
                            if(firstVisible <= teletextAdapter.feedStartPosition && lastVisible >= teletextAdapter.feedStartPosition){
                                hideMoreFeedTips();
                            }else{
                                // Newer-than-cursor feeds were inserted at feedStartPosition, so
                                // the tip scrolls there.
                                scrollTargetPosition = teletextAdapter.feedStartPosition;
                                showMoreFeedTips();
                            }
                        }
                        // The flags are consumed, so the same insert is not evaluated twice.
                        pendingTopInsert = false;
                        pendingBottomInsert = false;
                    }
                }
            });
        }

        // 首次刷新加载
        if (videoRoom != null && videoRoom.getRoomInfo() != null && isRequesting.compareAndSet(false, true)) {
            int matchId = videoRoom.getRoomInfo().getMatchId();
            FeedRequest feedRequest = new FeedRequest(DataRepository.getInstance(),matchId,3,roomType,cursor,DEFAULT_PAGE_SIZE);
            subscriptions.add(feedRequest.execute().subscribe(initFeedAction, initErrorAction));
        }
    }

    /**
     * Resets paging state and marks the load as user-requested, so a failure sends the
     * refresh-failure report.
     */
    public void refresh() {
        pageCount = 0;
        pageSize = DEFAULT_PAGE_SIZE;
        refreshRequested = true;
        initData();
    }

    /**
     * Builds the polling stream once, or rebuilds it after the interval changes. Ticks are dropped
     * while isRequesting is set. Each remaining tick becomes a one-item FeedRequest whose cursor
     * is read at tick time.
     */
    private void checkAndInitUpdateInterval() {
        Logger.debug(TAG, "checkAndInitUpdateInterval, update time change:" + intervalChanged);
        if (updateObservable == null || intervalChanged) {
            if (videoRoom != null && videoRoom.getRoomInfo() != null) {
                updateObservable = Observable.interval((long) refreshIntervalSeconds, TimeUnit.SECONDS).filter(new Func1<Long, Boolean>() {
                    @Override
                    public Boolean call(Long aLong) {
                        return !isRequesting.get();
                    }
                }).flatMap(new Func1<Long, Observable<TeletextFeeds>>() {
                    @Override
                    public Observable<TeletextFeeds> call(Long aLong) {
                        return new FeedRequest(DataRepository.getInstance(),videoRoom.getRoomInfo().getMatchId(),1,roomType,cursor,1).execute();
                    }
                });
            }

            // Both flags are set even if the room info was missing and no observable was built.
            intervalChanged = false;
            needResubscribe = true;
        }
    }

    /**
     * Asks for a page of items older than oldestSeq. Without room info the footer is simply
     * restored.
     */
    protected void loadMore() {
        if (videoRoom != null && videoRoom.getRoomInfo() != null) {
            int matchId = videoRoom.getRoomInfo().getMatchId();
            FeedRequest feedRequest = new FeedRequest(DataRepository.getInstance(),matchId,2,roomType,oldestSeq,DEFAULT_PAGE_SIZE);
            subscriptions.add(feedRequest.execute().subscribe(updateAction, updateErrorAction));
        }else{
            resetLoadMore();
        }
    }

    /**
     * Cancels all requests and polling. isRequesting is reset so the next initData can start a
     * load. updateObservable is kept, so the next updateInterval resubscribes to it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        subscriptions.clear();
        isRequesting.set(false);
        resetLoadMore();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    /**
     * Also drops updateObservable, so the next polling start rebuilds it with the current
     * interval.
     */
    @Override
    public void release() {
        super.release();
        updateObservable = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
        if(subscriptions != null){
            subscriptions.clear();
        }
    }

    @Override
    public void onQgcDetail(LeagueMatch qgcDetail) {
        if (videoRoom != null && teletextAdapter != null) {
            mLeagueMatch = qgcDetail;
            if (teletextAdapter.headerViewModel != null) {
                teletextAdapter.headerViewModel.matchState.setValue(qgcDetail.getMatchState());
            }
        }
    }

    @Override
    public void onQgcError(Throwable e) {
        Logger.error(TAG, "Update state failed :" + e.getMessage());
    }

    protected void setListAdapter(RecyclerView.Adapter adapter) {
        headerWrapperAdapter.addAdapter(adapter);
    }

    /**
     * 设置一个LayoutManager
     */
    public void initLayoutManager() {
        // A smooth-scroller layout manager backs the tip click's smoothScrollToPosition.
        recyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * 初始化RecyclerView
     */
    protected void setupRecyclerView() {
        // Item add, change, move and remove animations all last 300ms. Overscroll glow is turned
        // off.
        initLayoutManager();

        recyclerView.addItemDecoration(new DividerDecoration(getActivity(), 0));
        recyclerView.getItemAnimator().setAddDuration(300L);
        recyclerView.getItemAnimator().setChangeDuration(300L);
        recyclerView.getItemAnimator().setMoveDuration(300L);
        recyclerView.getItemAnimator().setRemoveDuration(300L);
        headerWrapperAdapter = new HeaderWrapperAdapter();
        recyclerView.setAdapter(headerWrapperAdapter);

        recyclerView.addOnScrollListener(loadMoreListener);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * Footer state 1. onLoadMore treats state 3 as a load in progress.
     */
    public void resetLoadMore() {
        ListStateHelper.setFooterState(recyclerView, 1);
    }

    /**
     * Ignores the trigger while the footer shows state 3. Otherwise it shows the loading footer
     * and loads the next page, or shows the end footer once noMoreData is set.
     */
    private OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public String getTag() {
            return TAG;
        }

        @Override
        public void onLoadMore(View view) {
            super.onLoadMore(view);
            if (ListStateHelper.getFooterState(recyclerView) == 3) {
                Logger.debug(TAG, "the state is Loading, just wait..");
            } else if (!noMoreData) { //去加载更多数据
                ListStateHelper.showFooter(getActivity(), recyclerView, pageSize, 3, null);
                loadMore();
            } else {//已经加载完毕
                ListStateHelper.showFooter(getActivity(), recyclerView, pageSize, 2, null);
            }
        }
    };

    /**
     * Retry from the error footer: shows the loading footer and repeats the load-more request.
     */
    View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ListStateHelper.showFooter(getActivity(), recyclerView, pageSize, 3, null);
            loadMore();
        }
    };

    /**
     * Shows the error footer with retry. It finishes an active pull refresh or stops the loading
     * animation, and re-enables pulling.
     */
    public void showError(Exception e) {
        ListStateHelper.showFooter(getActivity(), recyclerView, pageSize, 4, retryClickListener);
        Logger.debug(TAG, "getdata err, "+(e != null ? e.toString():""));
        if (isRefreshing) {
            finishRefresh();
        } else {
            loadingPathView.stopAnimation();
        }
        setPullEnabled(true);
    }

    /**
     * Completes the pull-to-refresh animation and keeps the content visible.
     */
    public void finishRefresh() {
        if(pullToRefreshView != null) {
            pullToRefreshView.refreshComplete();
            pullToRefreshView.setVisibility(View.VISIBLE);
        }
        isRefreshing = false;
    }

    public void setPullEnabled(boolean enabled) {
        this.pullEnabled = enabled;
    }

    /**
     * Requires pullToRefreshView, so it can only run after the root view is inflated.
     */
    public void createRecyclerView() {
        recyclerView = new RecyclerView(pullToRefreshView.getContext());
        pullToRefreshView.setContentView(recyclerView);
        setupRecyclerView();
    }

    private void showMoreFeedTips(){
        if(moreFeedTips != null){
            moreFeedTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hiding also clears both pending flags and sets the scroll target back to -1, which means no
     * target.
     */
    private void hideMoreFeedTips(){
        if(moreFeedTips != null){
            moreFeedTips.setVisibility(View.INVISIBLE);
        }
        pendingBottomInsert = false;
        pendingTopInsert = false;
        scrollTargetPosition = -1;
    }


    /**
     * Updates the active feeds shown above the older ones by comparing them with the teletextItems
     * snapshot by seq. For example, old [5,4] and new [6,5,4] replaces 2 rows with 6,5, inserts 4
     * and flags a top insert. Old [5,4] and new [5,4] changes nothing, and an empty new list
     * clears the top section.
     */
    private void handleFeeds(List<TeletextItem> activeFeeds) {
        if (activeFeeds == null) {
            return;
        }
        int newSize = activeFeeds.size();
        int oldSize = teletextItems.size();
        if (newSize == 0) {//no feeds
            if (oldSize != 0) {//remove all feeds
                teletextItems.clear();
                teletextAdapter.clearTopFeeds();
            }
        } else if (oldSize == 0) {//no previous feeds but got some new ones
            //new data only need to check deleting
            pendingRemoveCheck = true;

            teletextItems.addAll(activeFeeds);
            teletextAdapter.insertItems(teletextAdapter.topStartPosition, activeFeeds);

            //之前是空的，所有元素应该展示在顶部。如果用户没有置顶，需要提示
            pendingTopInsert = true;
        } else {
            boolean dataChanged = true;
            if (newSize == oldSize) {//equal
                dataChanged = false;
                for (int i = 0; i < oldSize; i++) {
                    TeletextItem newFeed = activeFeeds.get(i);
                    TeletextItem oldFeed = teletextItems.get(i);
                    // |= keeps the flag set once any index differs, so one mismatched seq marks
                    // the whole list as changed.
                    dataChanged |= (newFeed.seq != oldFeed.seq);
                }
            }
            if (dataChanged) {
                //数据发生变化
                pendingRemoveCheck = true;

                teletextItems.clear();
                teletextItems.addAll(activeFeeds);
                if (newSize < oldSize) { //remove some feeds
                    // Fewer feeds: overwrite the first newSize rows and remove the extra trailing
                    // rows.
                    teletextAdapter.replaceItems(teletextAdapter.topStartPosition, newSize, activeFeeds);
                    teletextAdapter.removeItems(teletextAdapter.topStartPosition + newSize, oldSize - newSize);//remove other feeds
                } else if (newSize == oldSize) {//equal count
                    teletextAdapter.replaceItems(teletextAdapter.topStartPosition, newSize, activeFeeds);
                } else { // add some feeds
                    teletextAdapter.replaceItems(teletextAdapter.topStartPosition, oldSize, activeFeeds);
                    // More feeds: overwrite the existing rows, insert the extras after them and
                    // flag a top insert so an off-screen change can raise the tip.
                    teletextAdapter.insertItems(teletextAdapter.topStartPosition + oldSize, activeFeeds.subList(oldSize, newSize));
                    pendingTopInsert = true;
                }
            }
        }
    }

}
