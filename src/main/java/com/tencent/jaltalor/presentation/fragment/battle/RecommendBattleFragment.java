/*
 * Shows a paged list of recommended battles for one game, chosen from a horizontal game indicator
 * above the list. A load is started through fetchRecommendList, which sends the page number, page
 * size and current game id to RecBattleRequest. It drops any response whose game no longer matches
 * currentGame. The rest go to onRecommendLoaded, which replaces the list on page 1 or appends to
 * it, then advances pageNum. Scrolling near the end loads the next page, while pull-to-refresh,
 * login or logout events and a pending environment switch all go through refresh, which drops
 * in-flight requests and reloads page 1. The games list is shared by the indicator adapter, the
 * selection listener and the sort button.
 */
package com.tencent.jaltalor.presentation.fragment.battle;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.domain.interactor.battle.recommend.RecBattleRequest;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.AppEventBus;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.model.battle.recommend.RecBattleLaunchItem;
import com.tencent.jaltalor.data.model.battle.recommend.RecBattleList;
import com.tencent.jaltalor.data.model.game.GameBattleItem;
import com.tencent.jaltalor.databinding.RecommandBattleFragmentBinding;
import com.tencent.jaltalor.helper.rxevent.BattleUpdateEvent;
import com.tencent.jaltalor.helper.rxevent.EnvSwitchEvent;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.util.StatReporter;
import com.tencent.jaltalor.presentation.activity.BattleLaunchActivity;
import com.tencent.jaltalor.presentation.fragment.main.LeagueFragment;
import com.tencent.jaltalor.presentation.widget.battle.RecBattleListAdapter;
import com.tencent.jaltalor.presentation.widget.indicator.Indicator;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.views.PtrHandlerUtil;
import com.tencent.jaltalor.presentation.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderFooterAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.LoadingFooter;
import com.tencent.jaltalor.presentation.widget.recyclerview.LoadingStateHelper;
import com.tencent.jaltalor.helper.util.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class RecommendBattleFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "RecommendBattleFragment";
    /**
     * Sent as the page size of every request and also passed to LoadingStateHelper when the
     * end-of-list and retry footers are set.
     */
    private static final int PAGE_SIZE = 20;

    private View rootView;
    private RecommandBattleFragmentBinding binding;

    private RecyclerView recyclerView;
    private RecBattleListAdapter adapter;
    private PullToRefreshEx pullToRefresh;

    private RecBattleRequest requestBuilder;
    private GameIndicatorAdapter indicatorAdapter;
    private List<GameBattleItem> games = new ArrayList<>();
    private GameBattleItem currentGame = null;
    /**
     * Number of the next page to request. It starts at 1, is reset to 1 by reloadRecommend and is
     * only advanced after a page loads, so a failed page is requested again on retry.
     */
    protected int pageNum = 1;
    /**
     * Set by refresh and cleared when a refresh completes or fails; onRecommendError reads it to
     * decide whether to show the refresh-failed toast.
     */
    protected boolean refreshing = false;
    // true when the last loaded page was the final one
    protected boolean isLastPage = true;

    /**
     * Becomes true on the first successful load. Until then, an error shows the full no-network
     * view instead of a toast.
     */
    private boolean initialized = false;
    /**
     * Set by an environment switch and consumed in onResume, so the reload happens when the
     * fragment is next resumed rather than when the event arrives.
     */
    private boolean envChanged = false;
    private Disposable bindDisposable;
    private Disposable eventDisposable;
    private Disposable loginDisposable;
    private CompositeDisposable requestDisposables = new CompositeDisposable();//请求，结束即结束
    private CompositeDisposable eventDisposables = new CompositeDisposable();//用于无限生命周期的

    /**
     * Only used to post the delayed updateLoadMoreHint call after a page loads; handleMessage adds
     * nothing beyond the default.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The footer is switched to state 3 before the request, the same state onLoadNextPage
            // treats as already loading, so scrolling cannot start a second request. pageNum still
            // points at the page that failed.
            LoadingStateHelper.setFooterState(recyclerView, 3);
            fetchRecommendList(pageNum, false);
        }
    };
    private EndlessRecyclerOnScrollListener scrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            updateLoadMoreHint();
        }

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // State 3 is set before each next-page request and replaced when that request succeeds
            // or fails, so this guard keeps repeated scroll callbacks from stacking duplicate
            // requests.
            if (LoadingStateHelper.getFooterState(recyclerView) == 3) {
                Logger.i(TAG, "the state is Loading, just wait..");
                return;
            }
            // pageNum was already advanced after the previous page, so it names the next page. For
            // example, after pages 1 and 2 have loaded it is 3.
            if (!isLastPage) {
                StatReporter.create("18030403").setGameId(currentGame.gameId).report();
                LoadingStateHelper.setFooterState((Activity) getContext(), recyclerView, 5, 3, null);
                fetchRecommendList(pageNum, false);
            } else if (pageNum > 2) {
                LoadingStateHelper.setFooterState((Activity) getContext(), recyclerView, PAGE_SIZE, 2, null);
            }
        }

        @Override
        public String getLogTag() {
            return TAG;
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is cached, so inflating views, subscribing to events and the first request
        // happen only once even if the view is requested again. The two AppEventBus registrations
        // below still run on every call.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.recommand_battle_fragment, container, false);
            rootView = binding.getRoot();
            initViews();
            subscribeEvents();
            requestBuilder = new RecBattleRequest();
            binding.animatedPathView.animatePath();
            binding.nonNetView.setOnClickListener(this);
            // Passes true so that the first response also carries the game list used to fill the
            // indicator.
            reloadRecommend(true);
        }
        AppEventBus.getInstance().register(requestDisposables);
        AppEventBus.getInstance().register(eventDisposables);
        return rootView;
    }

    private void initViews() {
        recyclerView = binding.recommandList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setVerticalFadingEdgeEnabled(false);//去除上下边框阴影
        recyclerView.addOnScrollListener(scrollListener);//滚动监听
        adapter = new RecBattleListAdapter(getContext());
        HeaderFooterAdapter wrappedAdapter = new HeaderFooterAdapter(adapter);
        wrappedAdapter.setHasStableIds(true);
        // The wrapper must be set on the RecyclerView before the footer is added; later footer
        // state changes go through LoadingStateHelper on this RecyclerView.
        wrappedAdapter.mode = 0;
        recyclerView.setAdapter(wrappedAdapter);//设置Adapter
        wrappedAdapter.addFooterView(new LoadingFooter(getActivity()));//增加footer

        PtrRefreshHeader pullToRefreshHeader = new PtrRefreshHeader(getContext());//增加下拉刷新头

        binding.launchBattle.setOnClickListener(this);

        indicatorAdapter = new GameIndicatorAdapter();
        binding.gameIndicator.setPairColor(getResources().getColor(R.color.black), getResources().getColor(R.color.black));
        binding.gameIndicator.setAdapter(indicatorAdapter);
        binding.gameIndicator.setItemDistance(DensityUtil.dp2px(BaseApplication.getApplicationContext(), 15.0f));
        binding.gameIndicator.setFirstItemPadding(DensityUtil.dp2px(BaseApplication.getApplicationContext(), 7.5f));
        binding.gameIndicator.setLastItemPadding(DensityUtil.dp2px(BaseApplication.getApplicationContext(), 7.5f));
        binding.gameIndicator.setOnIndicatorScrollListener((event, scrollState) -> {
            if (event != null && event.getAction() == MotionEvent.ACTION_UP) {
                StatReporter.create("18030202").report();
            }
            // A state of -1 leaves the right shadow as it is; state 2 hides it and any other state
            // shows it.
            if (scrollState != -1) {
                if (scrollState == 2) {
                    binding.shadowRight.setVisibility(View.GONE);
                } else {
                    binding.shadowRight.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.gameIndicator.setOnItemSelectListener((v, position, lastPosition) -> {
            // Reselecting the same tab does nothing, and the bounds check guards against a
            // position outside the games list. The launch button is hidden until
            // updateLoadMoreHint runs again after the new list arrives.
            if (lastPosition == position) {
                return;
            }
            if (position < games.size()) {
                currentGame = games.get(position);
                StatReporter.create("18030201").setGameId(currentGame.gameId).report();
                binding.launchBattle.setVisibility(View.GONE);
                reloadRecommend(false);
            }
        });

        pullToRefresh = binding.pullRefresh;
        pullToRefresh.setHeaderView(pullToRefreshHeader);
        pullToRefresh.addPtrUIHandler(pullToRefreshHeader);
        pullToRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrHandlerUtil.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refresh();
            }
        });

        binding.selectButton.setOnClickListener((v) -> {
            if (getParentFragment() instanceof LeagueFragment) {
                ((LeagueFragment) getParentFragment()).showSortOptions((List) games, currentGame);
                StatReporter.create("18030203").report();
            }
        });
    }

    /**
     * When no game has been chosen yet, a placeholder with an empty id and the localized
     * recommendation name is created. fetchRecommendList can then always read currentGame.gameId.
     * Any reload restarts at page 1, so its response replaces the list.
     */
    public void reloadRecommend(boolean isNeedGame) {
        if (currentGame == null) {
            currentGame = new GameBattleItem();
            currentGame.gameId = "";
            currentGame.gameName = getResources().getString(R.string.recommend_recommendation);
        }
        pageNum = 1;
        fetchRecommendList(pageNum, isNeedGame);
    }

    private void onEnvSwitch(EnvSwitchEvent event) throws Exception {
        Logger.i(TAG, "receive envSwitchEvent");
        // Only a real change of environment marks the data as stale; an event naming the same
        // environment on both sides is ignored.
        if (event.lastEnv != event.nextEnv) {
            envChanged = true;
        }
    }

    private static void logEnvSwitchError(Throwable e) throws Exception {
        Logger.e(TAG, "receive envSwitchEvent error:" + e.getMessage());
    }

    private void subscribeEvents() {
        // Each subscription goes into eventDisposables, which are only cleared in onDestroy, so
        // these events are handled for the whole fragment lifetime.
        eventDisposables.add(RxBus.getInstance().toObservable(EnvSwitchEvent.class).subscribe((Consumer<EnvSwitchEvent>) (e) -> {
            onEnvSwitch(e);
        }, (Consumer<Throwable>) e -> {
            logEnvSwitchError(e);
        }));
        eventDisposables.add(RxBus.getInstance().toObservable(BattleUpdateEvent.class).subscribe((Consumer<BattleUpdateEvent>) (e) -> {
            onBattleUpdate(e);
        }, (Consumer<Throwable>) e -> {
            logBattleUpdateError(e);
        }));
        eventDisposables.add(RxBus.getInstance().toObservable(LoginEvent.class).subscribe((Consumer<LoginEvent>) (e) -> {
            onLoginEvent(e);
        }, (Consumer<Throwable>) e -> {
            logLoginError(e);
        }));
    }

    private void onBattleUpdate(BattleUpdateEvent event) throws Exception {
        // The adapter updates the matching battle in place by id and status; events arriving
        // before the views exist are skipped.
        if (adapter != null) {
            Logger.e(TAG, "updateBattle : " + event);
            adapter.updateBattle(event.battleId, event.status);
        }
    }

    private static void logBattleUpdateError(Throwable e) throws Exception {
        Logger.e(TAG, "updateBattle error:" + e.getMessage());
    }

    private void onLoginEvent(LoginEvent event) throws Exception {
        String type = event.getEventType();
        Logger.i(TAG, "handler login event type=" + type);
        // Only login and logout reload the list; other login event types are just logged.
        if (TextUtils.equals(type, LoginEvent.EVENT_TYPE_LOGIN) || TextUtils.equals(type, LoginEvent.EVENT_TYPE_LOGOUT)) {
            refresh();
        }
    }

    private static void logLoginError(Throwable e) throws Exception {
        Logger.e(TAG, "updateLogin error:" + e.getMessage());
    }

    private void refresh() {
        // Clearing first disposes any pending page request, so a late response from before the
        // refresh cannot be appended to the new list.
        requestDisposables.clear();
        refreshing = true;
        reloadRecommend(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (envChanged) {
            refresh();
            envChanged = false;
        }
    }

    private void fetchRecommendList(int pageNum, boolean isNeedGameList) {
        Logger.i(TAG, "getRecommandList pageNum = " + pageNum + ", isNeedGameList = " + isNeedGameList + ", mCurrentGame = " + currentGame);
        // The game id is captured now so the filter below can compare it with currentGame when the
        // response arrives. If the user switched games meanwhile, the stale response is silently
        // dropped.
        String currentGameId = currentGame.gameId;
        requestDisposables.add(requestBuilder.setPageNum(pageNum).setPageSize(PAGE_SIZE).setNeedGameList(isNeedGameList).setGameId(currentGameId).execute()
                .filter((RecBattleList battles) -> isSameGame(currentGameId, battles))
                .subscribe((Consumer<RecBattleList>) (recommandBattles -> onRecommendLoaded(recommandBattles)), (Consumer<Throwable>) (e -> onRecommendError(e))));
    }

    /**
     * The response itself is not inspected; the decision rests only on whether currentGame changed
     * since the request was sent.
     */
    private boolean isSameGame(String lastGameId, RecBattleList battles) throws Exception {
        return lastGameId.equals(currentGame.gameId);
    }

    private void onRecommendLoaded(RecBattleList recommandBattles) throws Exception {
        Logger.i(TAG, "getRecommandList recommandBattles = " + recommandBattles);
        // The end flag is stored before the list is changed so that onLoadNextPage sees it on the
        // next scroll.
        isLastPage = recommandBattles.isEnd;
        if(pageNum == 1) {
            onRefreshComplete();
            adapter.setData(recommandBattles);
            // The empty placeholder view is only updated on page 1; appended pages never change
            // it.
            binding.blankPlaceView.setVisibility(recommandBattles.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            adapter.appendItems(recommandBattles.battles);
        }
        // Advanced after every accepted page, including page 1, so the next scroll requests the
        // following page.
        pageNum++;
        if(!initialized) {
            binding.animatedPathView.resetPath();
            initialized = true;
        }
        binding.nonNetView.setVisibility(View.GONE);
        LoadingStateHelper.setFooterState(recyclerView, 1);

        // Responses without games leave the indicator and currentGame untouched.
        if (recommandBattles.games.size() > 0) {
            binding.topBar.setVisibility(View.VISIBLE);
            indicatorAdapter.setGames(recommandBattles.games);
            int index = findCurrentIndex(recommandBattles.games);
            // If the current game is in the new list, it is kept, and findCurrentIndex has already
            // swapped in the new object. Otherwise the first game is selected and the list is
            // reloaded for it. For example, the placeholder from reloadRecommend matches no entry,
            // so index is -1 and games[0] becomes current.
            if (index != -1) {
                binding.gameIndicator.setCurrentItem(index, false);
                currentGame = recommandBattles.games.get(index);
            } else {
                binding.gameIndicator.setCurrentItem(0, false);
                currentGame = recommandBattles.games.get(0);
                reloadRecommend(false);//重置列表
            }
        }
        // The 100 ms delay gives the RecyclerView time to lay out the new items before visible
        // positions are read.
        handler.postDelayed(() -> updateLoadMoreHint(), 100);
    }

    private void onRecommendError(Throwable e) throws Exception {
        Logger.e(TAG, e.toString());
        binding.animatedPathView.resetPath();
        // Before any success the full no-network view is shown; after that, only a failed pull or
        // login refresh shows a toast.
        if(!initialized) {
            binding.nonNetView.setVisibility(View.VISIBLE);
            binding.blankPlaceView.setVisibility(View.GONE);
        } else if(refreshing) {
            ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.refresh_fail, 0).show();
        }
        if (AppSetting.isDebugVersion) {
            ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), "Debug:" + e.toString(), 0).show();
        }
        // Stops the pull header if it is still spinning, so a failed refresh does not leave it
        // stuck.
        if (pullToRefresh != null && pullToRefresh.isRefreshing()) {
            pullToRefresh.refreshComplete();
            refreshing = false;
        }
        // A pageNum above 1 means at least one page was already shown, so the failure came from
        // loading more. The footer then offers the retry listener for the same page.
        if(pageNum > 1) {
            LoadingStateHelper.setFooterState(getActivity(), recyclerView, PAGE_SIZE, 4, retryListener);
        }
    }

    /**
     * Called on every page-1 load. It ends the pull header unless the view is detached, clears
     * refreshing and makes the pull layout visible if it was hidden.
     */
    public void onRefreshComplete() {
        if (pullToRefresh != null && !pullToRefresh.getIsDetached()) {
            pullToRefresh.refreshComplete();
        }
        refreshing = false;
        if(pullToRefresh != null && pullToRefresh.getVisibility() == View.GONE) {
            pullToRefresh.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.launch_battle: {
                // An empty id is sent when no game is selected.
                String gameId = "";
                if(currentGame != null) {
                    gameId = currentGame.gameId;
                }
                BattleLaunchActivity.start(getActivity(), gameId);
                StatReporter.create("13010104").report();

                StatReporter.create("18030402").setGameId(gameId).report();
                break;
            }
            case R.id.non_net_view:
                binding.animatedPathView.animatePath();
                binding.nonNetView.setVisibility(View.GONE);
                // Drops any in-flight request before asking again for page 1 together with the
                // game list.
                requestDisposables.clear();
                fetchRecommendList(1, true);
                break;
        }
    }

    /**
     * Shows the launch button only for a game that allows launching, and only when a launch item
     * is on screen or the list cannot scroll further down. That last check is true both when
     * everything fits on one screen and when the list is scrolled to the bottom.
     */
    private void updateLoadMoreHint() {
        if(currentGame == null || !currentGame.canLaunchBattle
                || recyclerView.getLayoutManager() == null) {
            binding.launchBattle.setVisibility(View.GONE);
            return;
        }
        int firstPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int lastPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        List<Object> battleItems = adapter.getItems();
        boolean showHint = false;
        for (int i = firstPosition; i <= lastPosition; i++) {
            // Visible positions can fall outside the item list, for example on the footer row or
            // when nothing is laid out and -1 is returned, so those positions are skipped.
            if (i < 0 || i >= battleItems.size()) {
                continue;
            }
            if (battleItems.get(i) instanceof RecBattleLaunchItem) {
                showHint = true;
                break;
            }
        }
        if (showHint) {
            binding.launchBattle.setVisibility(View.VISIBLE);
        } else {
            if(!recyclerView.canScrollVertically(1)) {//一屏能显示完全
                binding.launchBattle.setVisibility(View.VISIBLE);
            } else {
                binding.launchBattle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Matches by gameId and, on a hit, replaces currentGame with the fresh server object before
     * returning its index. It returns -1 when there is no match or when currentGame or its id is
     * null.
     */
    private int findCurrentIndex(List<GameBattleItem> games) {
        for (int i = 0; i < games.size(); i++) {
            GameBattleItem item = games.get(i);
            if (currentGame != null && currentGame.gameId != null
                    && currentGame.gameId.equals(item.gameId)) {
                // 刷新本地缓存
                currentGame = item;
                return i;
            }
        }
        return -1;
    }

    /**
     * A request for the game that is already selected, compared by id, is ignored. Otherwise the
     * indicator position is found with indexOf on the shared games list, and page 1 is reloaded
     * without asking for the game list again.
     */
    public void selectGame(GameBattleItem item) {
        if (this.currentGame != null
                && this.currentGame.gameId.equals(item.gameId)) {
            return;
        }
        this.currentGame = item;
        binding.gameIndicator.setCurrentItem(games.indexOf(this.currentGame), false);
        binding.launchBattle.setVisibility(View.GONE);
        reloadRecommend(false);
    }

    /**
     * An inner class, so setGames writes straight into the fragment's games list. The selection
     * listener and the sort button read that same list.
     */
    private class GameIndicatorAdapter extends Indicator.IndicatorAdapter {

        void setGames(List<GameBattleItem> games) {
            // Clears and refills the shared list rather than replacing it, so every reader keeps
            // the same list object.
            RecommendBattleFragment.this.games.clear();
            RecommendBattleFragment.this.games.addAll(games);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return games.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Builds a new centred text label on each call, with horizontal padding and the
            // checkbox-style background.
            BaseTextView itemView = new BaseTextView(getContext());
            final GameBattleItem game = games.get(position);
            itemView.setText(game.gameName);
            itemView.setGravity(Gravity.CENTER);
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            itemView.setBackgroundResource(R.drawable.white_ext_checkbox_bg_no_size);
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            itemView.setPadding(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10.0f), 0, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10.0f), 0);
            return itemView;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes pending requests and event subscriptions together, so no callback
        // touches the views after the fragment is destroyed.
        requestDisposables.clear();
        eventDisposables.clear();
    }
}
