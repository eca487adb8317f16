/*
 * Shows a paged list of recommended live videos and, behind a pull-down gesture, a horizontal
 * watch-history panel. The first page may arrive in the hosting activity's intent; further pages
 * load when the list scrolls to its footer, with pageIndex and hasMore tracking progress and the
 * footer state guarding against a second request while one is in flight. Pulling down does not
 * reload the list: it fetches watch history and slides the panel in, and a tap on the mask slides
 * it out. On attach, a guide is shown once per app version when more than one recent history entry
 * exists. Rx requests are collected in one CompositeSubscription that onDestroy clears.
 */
package com.tencent.jaltalor.presentation.fragment.video;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.data.model.history.WatchHistory;
import com.tencent.jaltalor.data.model.recommend.LiveRecommendList;
import com.tencent.jaltalor.data.model.recommend.WatchHistoryList;
import com.tencent.jaltalor.data.model.video.VideoItem;
import com.tencent.jaltalor.data.repository.WatchHistoryRepository;
import com.tencent.jaltalor.databinding.LiveVideoRecommendFragmentBinding;
import com.tencent.jaltalor.domain.interactor.recommend.GetLiveRecommend;
import com.tencent.jaltalor.domain.interactor.recommend.GetWatchHistory;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.guide.HistoryGuide;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.RefreshHeaderView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.RefreshIndicator;
import com.tencent.jaltalor.presentation.widget.recyclerview.EmptyHeaderView;
import com.tencent.jaltalor.presentation.widget.recyclerview.FooterStateHelper;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderFooterAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.LoadMoreScrollListener;
import com.tencent.jaltalor.presentation.widget.video.LiveRecommendAdapter;
import com.tencent.jaltalor.presentation.widget.video.WatchHistoryAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 直播间推荐直播列表及观看历史
 */
public class LiveRoomLiveRecommendFragment extends BaseVideoFragment {
    private static final String TAG = "LiveRoomLiveRecommendFragment";

    /**
     * Intent extra holding the first page of recommendations as a parcelable.
     */
    public static final String EXTRA_LIVE_RECOMMEND_DETAILS = "live_recommend_details";
    public static final String PREFS_NAME = "watch_history_config_file";
    /**
     * The app version is part of the key, so the guide flag starts unset again after a version
     * change.
     */
    public static final String KEY_GUIDE_FIRST_INIT = "guide_is_first_init" + AppSetting.versionName;

    /**
     * Footer state meaning a page request is in flight; onLoadNextPage checks it to avoid a second
     * request.
     */
    private static final int STATE_LOADING = 3;

    private LiveVideoRecommendFragmentBinding binding;
    private PullToRefreshEx pullToRefresh;
    private RecyclerView recommendRecycler;
    private HeaderFooterAdapter wrapperAdapter;
    private LiveRecommendAdapter videoAdapter;
    private FrameLayout rootLayout;
    /**
     * Set at the end of doOnCreateView; until then setUserVisibleHint ignores calls entirely, its
     * super call included.
     */
    private boolean viewCreated;

    protected boolean hasMore = true;
    /**
     * Next page to request. Starts at 1, becomes 2 when the intent supplied the first page, and
     * rises after each successful loadRecommend, even an empty one; a failed load leaves it, so a
     * retry asks for the same page.
     */
    private int pageIndex = 1;

    private RecyclerView historyRecycler;
    private View historyMask;
    private WatchHistoryAdapter historyAdapter;
    private FrameLayout historyPanel;

    /**
     * Used both as the animation length and as the timer delay that finishes each panel
     * transition, so the two stay in step.
     */
    private static int ANIMATION_DURATION = 200;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.i(TAG, "enter doOnCreateView");
        // bindLayout must run first: initData writes into videoAdapter, which bindLayout creates.
        bindLayout(inflater);
        initData();
        viewCreated = true;
        return rootLayout;
    }

    /**
     * Appends a page without changing pageIndex, unlike initData; ignored when the response is
     * null or the fragment is detached.
     */
    public void showRecommend(LiveRecommendList response) {
        if (response != null && getActivity() != null) {
            hasMore = response.hasMore;
            videoAdapter.addData(response.items, hasMore, LiveRecommendAdapter.anchorId);
        }
    }

    private void initData() {
        // Reads the hosting activity's intent, so the fragment must be attached; a missing extra
        // leaves the list empty with pageIndex at 1.
        LiveRecommendList response = getActivity().getIntent().getParcelableExtra(EXTRA_LIVE_RECOMMEND_DETAILS);
        if (response != null) {
            Logger.i(TAG, "initData " + response.toString());
            hasMore = response.hasMore;
            videoAdapter.addData(response.items, hasMore, LiveRecommendAdapter.anchorId);
            pageIndex++;// 已经加载了第一页数据
        }
    }

    private void bindLayout(LayoutInflater inflater) {
        binding = (LiveVideoRecommendFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.live_video_recommend_fragment, null, false);

        historyPanel = binding.historyPanel;
        historyRecycler = binding.historyList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // 0 is LinearLayoutManager.HORIZONTAL, so history items scroll sideways.
        layoutManager.setOrientation(0);
        historyRecycler.setLayoutManager(layoutManager);
        historyRecycler.setHasFixedSize(true);
        historyRecycler.setVerticalFadingEdgeEnabled(false);
        historyAdapter = new WatchHistoryAdapter();
        historyRecycler.setAdapter(historyAdapter);

        rootLayout = (FrameLayout) binding.getRoot();
        pullToRefresh = binding.pullToRefresh;
        recommendRecycler = binding.recommendList;
        historyMask = binding.historyMask;
        // Taps on the mask close the history panel; see touchListener.
        historyMask.setOnTouchListener(touchListener);
        recommendRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendRecycler.setHasFixedSize(true);
        recommendRecycler.setVerticalFadingEdgeEnabled(false);
        videoAdapter = new LiveRecommendAdapter();
        wrapperAdapter = new HeaderFooterAdapter(videoAdapter);
        wrapperAdapter.setShowFooter(true);
        wrapperAdapter.mode = 0;
        recommendRecycler.setAdapter(wrapperAdapter);

        EmptyHeaderView emptyHeaderView = new EmptyHeaderView(getActivity());
        // A 42 dp spacer added as the list's header row, full width.
        RelativeLayout.LayoutParams emptyHeaderParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 42));
        emptyHeaderView.setLayoutParams(emptyHeaderParam);
        wrapperAdapter.addHeaderView(emptyHeaderView);

        RefreshHeaderView headerView = new RefreshHeaderView(getContext());
        pullToRefresh.setHeaderView(headerView);
        pullToRefresh.addPtrUIHandler(headerView);
        pullToRefresh.setPtrIndicator(new RefreshIndicator());
        // In this pull-to-refresh library false means the refresh starts on release, not as soon
        // as the threshold is crossed; the threshold is 0.9 of the header height, and the content
        // moves 1/1.7 of the finger's pull distance.
        pullToRefresh.setPullToRefresh(false);
        pullToRefresh.setRatioOfHeaderHeightToRefresh(0.9f);
        pullToRefresh.setResistance(1.7f);
        recommendRecycler.addOnScrollListener(loadMoreListener);
        pullToRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Both checks must pass, the library's default test and the list's own top check,
                // so a pull inside a scrolled list scrolls it instead of opening history.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header) && isListAtTop();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ReportConfig.newBuilder("10020905").report();
                // The refresh gesture loads watch history, not the recommendation list;
                // showHistory or onHistoryError ends the refresh.
                loadHistory();
            }
        });
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // onAttach runs before doOnCreateView, so the guide check starts before the view is built;
        // its result is posted to rootLayout.
        checkGuide(context);
    }

    private void checkGuide(final Context context) {
        SharedPreferences prefs = BaseApplication.getBaseApplication().getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The flag is written only after a guide is shown, so with fewer than two history entries
        // the check repeats on each attach.
        boolean isFirstInit = prefs.getBoolean(KEY_GUIDE_FIRST_INIT, false);
        if (!isFirstInit) {
            // Asks for 5 recent entries on the io scheduler; the map and the subscriber run on the
            // main thread.
            subscriptions.add(WatchHistoryRepository.getInstance().getRecentHistory(5)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Func1<List<WatchHistory>, Boolean>() {
                        @Override
                        public Boolean call(List<WatchHistory> historyModels) {
                            // More than one entry is needed: a null list, or 0 or 1 entries,
                            // yields false and no guide.
                            return historyModels != null && historyModels.size() > 1;
                        }
                    })
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(final Boolean ok) {
                            // Posting runs the guide from rootLayout's message queue, after work
                            // already queued on it.
                            rootLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (ok) {
                                        HistoryGuide guide = new HistoryGuide((Activity) context, rootLayout);
                                        guide.init().show();
                                        // commit writes synchronously, so the flag is stored
                                        // before the next check reads it.
                                        prefs.edit().putBoolean(KEY_GUIDE_FIRST_INIT, true).commit();
                                    }
                                }
                            });
                        }
                    }));
        }
    }

    private void loadHistory() {
        GetWatchHistory req = new GetWatchHistory();
        subscriptions.add(req.setAnchorId(LiveRecommendAdapter.anchorId)
                .execute().subscribe(new Action1<WatchHistoryList>() {
                    @Override
                    public void call(WatchHistoryList response) {
                        try {
                            // showHistory runs before the item logging; an
                            // IndexOutOfBoundsException from either is logged and dropped instead
                            // of reaching the error callback.
                            showHistory(response);
                            if (response != null && response.items != null) {
                                for (VideoItem item : response.items) {
                                    Logger.i(TAG, item.toString());
                                }
                            }
                        } catch (IndexOutOfBoundsException e) {
                            Logger.i(TAG, "handleHistoryListSuccess IndexOutOfBoundsException");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable t) {
                        Logger.e(TAG, "getLiveList error : " + t);
                        onHistoryError(t);
                    }
                }));
    }

    private void showHistory(WatchHistoryList response) {
        if (response != null && response.items != null && response.items.size() > 0) {
            historyAdapter.setItems(response.items);
            // INVISIBLE keeps the panel in layout while it takes the new items and resets to the
            // first one, before the slide-in starts.
            historyPanel.setVisibility(View.INVISIBLE);
            historyRecycler.scrollToPosition(0);
            // The refresh header is closed on both branches, before the panel slides in or the
            // toast shows.
            pullToRefresh.refreshComplete();
            showHistoryPanel();
            ReportConfig.newBuilder("10020906").report();
        } else {
            pullToRefresh.refreshComplete();
            // The empty-history toast differs for logged-in and logged-out users.
            if (AccountUtil.isLogin()) {
                ToastUtil.makeText(getActivity(), R.string.has_no_history, 0).show();
            } else {
                ToastUtil.makeText(getActivity(), R.string.has_no_history_not_login, 0).show();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (viewCreated) {
            Logger.i(TAG, "setUserVisibleHint:" + isVisibleToUser);
            // The exposure report needs the fragment becoming visible and at least one
            // recommendation loaded.
            if (isVisibleToUser && videoAdapter != null && videoAdapter.getItemCount() != 0) {
                ReportConfig.newBuilder("10020903").setAnchorId(LiveRecommendAdapter.anchorId).setProgramId(LiveRecommendAdapter.programId).report();
            }
            super.setUserVisibleHint(isVisibleToUser);
        }
    }

    private void onHistoryError(Throwable error) {
        // Ends the refresh so the header does not stay open after a failed history request.
        pullToRefresh.refreshComplete();
        ToastUtil.makeText(getActivity(), R.string.no_network_and_try_later, 0).show();
    }

    /**
     * downX and downY persist between events. A gesture counts as a tap when the raw up position
     * is within 10 px of the down position on both axes, e.g. down (100,200), up (105,208) gives 5
     * and 8, a tap; drags do nothing. Returning true consumes every event, so touches never pass
     * through the mask.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        public int downX;
        public int downY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) event.getRawX();
                    downY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                    int upX = (int) event.getRawX();
                    int upY = (int) event.getRawY();
                    if (Math.abs(upX - downX) < 10 && Math.abs(upY - downY) < 10) {
                        hideHistoryPanel();
                    }
                    break;
            }
            return true;
        }
    };

    private void hideHistoryPanel() {
        // Slides the panel up by its own height; without fill-after it would return to its place
        // when the animation ends, so the timer hides the panel and the mask once the duration has
        // passed.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        animation.setDuration(ANIMATION_DURATION);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        historyPanel.startAnimation(animation);
        Observable.timer(ANIMATION_DURATION, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                historyPanel.clearAnimation();
                historyMask.setVisibility(View.GONE);
                Logger.i(TAG, "enter hideHistoryPanel");
                historyPanel.setVisibility(View.GONE);
            }
        });
    }

    private void showHistoryPanel() {
        // The mask becomes visible first, so a tap during the slide-in already closes the panel.
        historyMask.setVisibility(View.VISIBLE);
        // Slides from one panel height above into place; fill-after holds the end position until
        // the timer clears the animation and makes the panel VISIBLE.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(ANIMATION_DURATION);
        animation.setFillAfter(true);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        historyPanel.startAnimation(animation);
        Observable.timer(ANIMATION_DURATION, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                historyPanel.clearAnimation();
                historyPanel.setVisibility(View.VISIBLE);
            }
        });
    }

    View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The footer goes to STATE_LOADING before the request, so a scroll in the meantime
            // does not start a second one; pageIndex was not advanced by the failed request, so
            // the same page is asked for again.
            FooterStateHelper.setFooterState(recommendRecycler, STATE_LOADING);
            loadRecommend();
        }
    };

    private LoadMoreScrollListener loadMoreListener = new LoadMoreScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            Logger.d(TAG, "enter onLoadNextPage");
            if (FooterStateHelper.getFooterState(recommendRecycler) == STATE_LOADING) {
                Logger.i(TAG, "the state is Loading, just wait..");
            } else {
                if (hasMore) {
                    // The footer is marked loading before the request starts; without hasMore the
                    // footer is set to state 2 and nothing is requested.
                    FooterStateHelper.updateFooter((Activity) getContext(), recommendRecycler, STATE_LOADING, STATE_LOADING, null);
                    loadRecommend();
                } else {
                    FooterStateHelper.updateFooter((Activity) getContext(), recommendRecycler, STATE_LOADING, 2, null);
                }
            }
        }
    };

    private void loadRecommend() {
        GetLiveRecommend req = new GetLiveRecommend();
        subscriptions.add(req.setPage(pageIndex)
                .setAnchorId(LiveRecommendAdapter.anchorId)
                .execute().subscribe(new Action1<LiveRecommendList>() {
                    @Override
                    public void call(LiveRecommendList response) {
                        // loadingView comes from the base fragment and may be null; it is hidden
                        // on any successful response.
                        if (loadingView != null) {
                            loadingView.stop();
                            loadingView.setVisibility(View.GONE);
                        }

                        // Only a non-empty page updates hasMore and the adapter; an empty page
                        // sets footer state 2 and keeps hasMore as it was.
                        if (response != null && response.items != null && response.items.size() > 0) {
                            Logger.d(TAG, response.toString());
                            Logger.i(TAG, "enter getLiveVideoRecommend size is " + response.items.size());
                            hasMore = response.hasMore;
                            videoAdapter.addData(response.items, hasMore, LiveRecommendAdapter.anchorId);
                            FooterStateHelper.setFooterState(recommendRecycler, 1);
                        } else {
                            FooterStateHelper.setFooterState(recommendRecycler, 2);
                        }
                        // Incremented for empty pages too. Example: an intent-supplied page 1
                        // makes pageIndex 2, this request fetches page 2 and leaves 3 for the
                        // next.
                        pageIndex++;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleLoadError(throwable);
                    }
                })
        );
    }

    private void handleLoadError(Throwable throwable) {
        // Debug builds show the throwable text, others a generic failure message; both use the
        // application context, so the toast does not depend on the fragment being attached.
        if (AppSetting.isDebug) {
            ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), "Debug:" + throwable.toString(), 0).show();
        } else {
            ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.refresh_fail, 0).show();
        }
        // The retry footer appears only when pageIndex is above 1; otherwise the toast is the only
        // feedback. pageIndex is not advanced here.
        if (pageIndex > 1) {
            FooterStateHelper.updateFooter(getActivity(), recommendRecycler, STATE_LOADING, 4, retryClickListener);
        }
    }

    private boolean isListAtTop() {
        // canScrollVertically(-1) is false when the list cannot move further up, i.e. its top is
        // showing; a null list counts as not at top.
        return null != recommendRecycler && !recommendRecycler.canScrollVertically(-1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear unsubscribes every request added to subscriptions, so their late responses no
        // longer reach the views; the composite stays usable after clearing.
        subscriptions.clear();
    }
}
