/*
 * Shows recommended leagues and matches for one game in a pull-to-refresh list, with a horizontal
 * game-tab indicator above it. onCreateView builds the views once and keeps rootView, so later
 * calls reuse it and retry a load only when the placeholder is showing and the network is up.
 * Every load goes through requestRecommend, which reads the shared appId field; tab taps, the
 * parent's sort panel (through selectLeague), pull-to-refresh, the placeholder's retry and login
 * or logout events all set or reuse appId and then call it. Results land in handleRecommendSuccess
 * or onRecommendError, both of which end with setLoading(false). The request subscriptions in
 * disposables and the login subscription are released in onDestroy.
 */
package com.tencent.jaltalor.presentation.fragment.battle;

import android.os.Bundle;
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
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.domain.interactor.league.GetLeagueRecommend;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.net.NetworkUtil;
import com.tencent.jaltalor.component.utils.CollectionUtils;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.data.model.league.LeagueRecommend;
import com.tencent.jaltalor.data.model.league.LeagueRecommendTab;
import com.tencent.jaltalor.databinding.RecommendLeagueFooterBinding;
import com.tencent.jaltalor.databinding.RecommendLeagueFragmentBinding;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.util.StatReporter;
import com.tencent.jaltalor.presentation.activity.LeagueScheduleActivity;
import com.tencent.jaltalor.presentation.fragment.main.LeagueFragment;
import com.tencent.jaltalor.presentation.widget.indicator.Indicator;
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView;
import com.tencent.jaltalor.presentation.widget.league.LeagueScheduleAdapter;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.views.PtrHandlerUtil;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RecommendLeagueFragment extends Fragment implements PlaceHolderView.PlaceHolderRefreshListener {
    private static final  String TAG = "RecommendLeagueFragment";
    /**
     * Holds the in-flight recommend requests; clear() disposes them on pull-to-refresh and in
     * onDestroy, and leaves the container usable for later requests.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The single RxBus subscription for login events; null means not subscribed, which is how
     * subscribeLoginEvent avoids subscribing twice.
     */
    private Disposable loginSubscription;
    /**
     * Cached root view; once set, onCreateView returns it instead of inflating again.
     */
    private View rootView;
    private RecommendLeagueFragmentBinding binding;
    private PullToRefreshEx refreshLayout;
    private LeagueScheduleAdapter scheduleAdapter;
    private RecyclerView recyclerView;
    private TabAdapter tabAdapter;
    private View footerView;
    /**
     * Tab last chosen by a tab tap or by selectLeague; handed to the parent's sort panel as the
     * current pick.
     */
    private LeagueRecommendTab selectedLeague;
    /**
     * Game id sent with every recommend request and to the footer's schedule screen; empty until a
     * tab is chosen, so the first load is made with an empty id.
     */
    private String appId = "";

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused view whose placeholder (the error state) is visible gets a fresh request, but
        // only when the network is available; otherwise the placeholder stays as it is.
        if (rootView != null) {
            PlaceHolderView placeHolderView = rootView.findViewById(R.id.phv_view);
            if (placeHolderView != null && placeHolderView.getVisibility() == View.VISIBLE && NetworkUtil.isNetworkAvailable(BaseApplication
                    .getApplicationContext())) {
                onClickRefresh();
            }
        }
        // First creation: inflate, wire the views, start a refresh load, then subscribe to login
        // events. binding has to be set before initViews, which reads it.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.recommend_league_fragment, container, false);
            initViews();
            requestRecommend(true);
            rootView = binding.getRoot();
            subscribeLoginEvent();
        }
        return rootView;
    }

    private void subscribeLoginEvent() {
        if (loginSubscription == null) {
            // Errors on the login stream go to ignoreError, which drops them.
            loginSubscription = RxBus.getInstance().toObservable(LoginEvent.class)
                    .subscribe(loginEvent -> onLoginEvent(loginEvent),
                            throwable -> ignoreError(throwable));
        }
    }

    private void onLoginEvent(LoginEvent loginEvent) throws Exception {
        String type = loginEvent.getEventType();
        Logger.i(TAG, "handler login event type=" + type);
        // Only login and logout trigger a reload, with refresh=true, so the tabs and rows follow
        // the new account; other event types are only logged.
        if (TextUtils.equals(type, LoginEvent.EVENT_TYPE_LOGIN) || TextUtils.equals(type, LoginEvent.EVENT_TYPE_LOGOUT)) {
            requestRecommend(true);
        }
    }

    private void initViews() {
        recyclerView = binding.recommendLeagueList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setVerticalFadingEdgeEnabled(false);
        // The list stays hidden until a successful response makes it visible.
        recyclerView.setVisibility(View.GONE);
        scheduleAdapter = new LeagueScheduleAdapter(getActivity(), recyclerView);
        scheduleAdapter.setScheduleReportType(7);
        scheduleAdapter.setShowMoreLeague(true);
        // appId is still empty at this point; handleRecommendSuccess passes the current appId
        // again on each result.
        scheduleAdapter.setShowMoreSchedule(true, appId);
        // Wraps the schedule adapter so the footer with the more button comes after the schedule
        // rows.
        HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(scheduleAdapter);
        headerAndFooterRecyclerViewAdapter.addFooterView(createFooter());
        recyclerView.setAdapter(headerAndFooterRecyclerViewAdapter);

        tabAdapter = new TabAdapter();
        binding.gameIndicator.setPairColor(getResources().getColor(R.color.black), getResources().getColor(R.color.black));
        binding.gameIndicator.setAdapter(tabAdapter);
        binding.gameIndicator.setItemDistance(DensityUtil.dp2px(BaseApplication.getApplicationContext(), 15f));
        binding.gameIndicator.setFirstItemPadding(DensityUtil.dp2px(BaseApplication.getApplicationContext(), 7.5f));
        binding.gameIndicator.setLastItemPadding(DensityUtil.dp2px(BaseApplication.getApplicationContext(), 7.5f));
        binding.gameIndicator.setOnIndicatorScrollListener((ev, position) -> onIndicatorScroll(ev, position));
        binding.gameIndicator.setOnItemSelectListener((view, position, prevPos) -> onItemSelected(view, position, prevPos));
        binding.gameSelectBtn.setOnClickListener(view -> onConfirmClick(view));

        PtrRefreshHeader header = new PtrRefreshHeader(getContext());
        refreshLayout = binding.pullRefresh;
        refreshLayout.setHeaderView(header);
        refreshLayout.addPtrUIHandler(header);
        // Pull-down is allowed only when PtrHandlerUtil reports that the content can be pulled
        // down.
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrHandlerUtil.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Disposing pending requests first means a slower earlier response, for example
                // for another tab, can no longer be applied after this refresh starts.
                disposables.clear();
                requestRecommend(true);
            }
        });
        binding.phvView.setRefreshListener(this);

        // Starts the loading animation; the success and error handlers call resetPath on the same
        // view once a result arrives.
        binding.animatedPathView.animatePath();
    }

    private void onIndicatorScroll(MotionEvent ev, int position) {
        // Only a finger lift on the indicator is reported as a scroll stat; a null event reports
        // nothing.
        if (ev != null && ev.getAction() == MotionEvent.ACTION_UP) {
            StatReporter.create("18010202").report();
        }

        // the right shadow is hidden only while the indicator reports state 2
        if (position != -1) {
            if (position == 2) {
                binding.gameShadowRight.setVisibility(View.GONE);
            } else {
                binding.gameShadowRight.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onItemSelected(View view, int position, int prevPos) {
        // Positions at or beyond the tab count are ignored, so a selection with no matching tab
        // starts no request.
        if (position < tabAdapter.getCount()) {
            LeagueRecommendTab item = tabAdapter.getItem(position);
            if (item != null) {
                selectedLeague = item;
                appId = item.appId;
                // A tab switch loads that game's rows with refresh=false, so the tab list itself
                // is left as it is and is only replaced on refresh responses.
                requestRecommend(false);
                StatReporter.create("18010201").setAppId(appId).report();
            }
        }
    }

    private void onConfirmClick(View view) {
        // The sort panel lives in the parent; when this fragment has another parent or none, the
        // click does nothing. The raw List cast lets the tab list go to showSortOptions'
        // List<Object> parameter.
        if (getParentFragment() instanceof LeagueFragment) {
            ((LeagueFragment) getParentFragment()).showSortOptions((List)tabAdapter.getItems(), selectedLeague);
            StatReporter.create("18010203").report();
        }
    }

    private void requestRecommend(boolean refresh) {
        // Builds a request for the current appId. refresh goes both into GetLeagueRecommend and
        // back to handleRecommendSuccess, where true also replaces the tabs. Earlier requests are
        // not cancelled here, only by pull-to-refresh, so each one still in flight is applied when
        // it arrives.
        setLoading(true);

        GetLeagueRecommend request = new GetLeagueRecommend(appId, refresh);
        disposables.add(request.execute().subscribe(leagueRecommend ->
                        handleRecommendSuccess(refresh, leagueRecommend),
                throwable -> onRecommendError(throwable)));
    }

    private boolean isRecommendEmpty(LeagueRecommend recommend) {
        if (recommend == null) {
            return true;
        }
        if (CollectionUtils.isEmpty(recommend.leagueDetails)  &&
                CollectionUtils.isEmpty(recommend.matchDetails) &&
                CollectionUtils.isEmpty(recommend.recommendTabs))
            return true;

        return false;
    }

    /**
     * recommendTabs, leagueDetails and matchDetails are dereferenced without null checks, so a response must
     * carry all three lists, possibly empty.
     */
    private void handleRecommendSuccess(boolean refresh, LeagueRecommend recommend) throws Exception {
        Logger.i(TAG, "get league recommend success mAppId=" + appId + "," + recommend.toString());

        // Any success switches from the placeholder state to the content state, even when all
        // lists in the response are empty.
        binding.recommendTab.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        binding.phvView.setVisibility(View.GONE);
        binding.animatedPathView.resetPath();

        if (refresh) {
            // On refresh the tab list is replaced by the response's tabs; with zero tabs the
            // indicator is emptied while the tab bar stays visible from the step above.
            tabAdapter.setItems(recommend.recommendTabs);
            if (recommend.recommendTabs.size() > 0) {
                binding.recommendTab.setVisibility(View.VISIBLE);
            }
        }
        if (refresh) {
            tabAdapter.setItems(recommend.recommendTabs);
            if (recommend.recommendTabs.size() > 0) {
                binding.recommendTab.setVisibility(View.VISIBLE);
            }
        }

        // Row order: all league details as one single element first, then one element per match.
        // For example, 3 leagues and 4 matches give 5 rows.
        ArrayList lives = new ArrayList<>();
        // Passes the current appId so the adapter's more-schedule setting follows the selected
        // game.
        scheduleAdapter.setShowMoreSchedule(true, appId);

        // The league details are added only when non-empty, so no empty league row appears; the
        // matches follow in response order.
        if (recommend.leagueDetails.size() > 0) {
            lives.add(recommend.leagueDetails);
        }
        lives.addAll(recommend.matchDetails);
        scheduleAdapter.refreshItems(lives);

        // The "more" link shows when a response has 5 or more matches. With 4 or fewer it is
        // hidden.
        if (footerView != null) {
            // footerView is set by createFooter during initViews, so the null check only matters
            // if a response arrives before that.
            footerView.findViewById(R.id.schedule_more).setVisibility(recommend.matchDetails.size() >= 5 ? View.VISIBLE : View.GONE);
        }

        setLoading(false);
    }

    private void onRecommendError(Throwable throwable) throws Exception {
        Logger.e(TAG, "get league recommend exception:" + throwable.getMessage());
        binding.animatedPathView.resetPath();

        // Rows already shown are kept on failure; only when the schedule adapter has no items does
        // the view fall back to the placeholder, whose retry reaches onClickRefresh.
        if (scheduleAdapter.getItemCount() < 1) {
            binding.phvView.setVisibility(View.VISIBLE);
            binding.recommendTab.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
        }
        setLoading(false);
    }

    /**
     * true only makes a hidden refresh layout visible again, for example after onRecommendError
     * hid it; false calls refreshComplete, and only while the layout reports itself attached.
     */
    private void setLoading(boolean isLoading) {
        if(refreshLayout != null) {
            if(!isLoading && !refreshLayout.getIsDetached()) {
                refreshLayout.refreshComplete();
            }
            if (isLoading && refreshLayout.getVisibility() == View.GONE) {
                refreshLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Called by the parent when a league is picked in the sort panel. league must be non-null.
     * indexOf relies on LeagueRecommendTab equality; a league missing from the tabs yields -1, which goes
     * to the indicator as is.
     */
    public void selectLeague(LeagueRecommendTab league) {
        selectedLeague = league;
        appId = league.appId;
        requestRecommend(false);

        binding.gameIndicator.setCurrentItem(tabAdapter.getItems().indexOf(league), false);
    }

    /**
     * Inflates against recyclerView, so initViews has to assign recyclerView before calling this;
     * the root is kept in footerView so each success can toggle its schedule_more view.
     */
    private View createFooter() {
        RecommendLeagueFooterBinding footerBinding = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.recommend_league_footer, recyclerView, false);
        footerBinding.moreButton.setOnClickListener(v -> onFooterClick(v));
        footerView = footerBinding.getRoot();
        return footerView;
    }

    private void onFooterClick(View view) {
        // Opens the full schedule for the game selected at click time, which may be the empty
        // appId before any tab is chosen.
        LeagueScheduleActivity.openLeagueScheduleActivity(recyclerView.getContext(), appId);
    }

    @Override
    public void onClickRefresh() {
        binding.phvView.setVisibility(View.GONE);
        binding.animatedPathView.animatePath();

        requestRecommend(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // disposables is cleared, not disposed, and loginSubscription is set to null, so a later
        // subscribeLoginEvent call would subscribe again.
        if (disposables != null) {
            disposables.clear();
        }

        if (loginSubscription != null && !loginSubscription.isDisposed()) {
            loginSubscription.dispose();
        }
        loginSubscription = null;
    }

    /**
     * Backs the game indicator with its own list; setItems copies the given tabs into it, so later
     * changes to the caller's list don't reach the indicator.
     */
    private class TabAdapter extends Indicator.IndicatorAdapter {
        private ArrayList<LeagueRecommendTab> items = new ArrayList<>();

        private void setItems(ArrayList<LeagueRecommendTab> items) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        private LeagueRecommendTab getItem(int position) {
            // Positions at or past the end give null; negative positions are not checked and go
            // straight to items.get.
            if (position < getCount()) {
                return items.get(position);
            }
            return null;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            // Builds a new centered text view for each tab, with the tab name as its text, 12dp
            // text size and 10dp padding on the left and right.
            BaseTextView textView = new BaseTextView(RecommendLeagueFragment.this.getContext());
            textView.setText(items.get(position).name);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
            textView.setBackgroundResource(R.drawable.white_ext_checkbox_bg_no_size);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setPadding(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10f), 0
            , DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10f), 0);
            return textView;
        }

        /**
         * Returns the live backing list, not a copy; selectLeague's indexOf and the parent's sort
         * panel both read it.
         */
        public List<LeagueRecommendTab> getItems() {
            return items;
        }
    }

    /**
     * Used as the onError consumer of the login subscription, so an error on that stream ends the
     * subscription without being logged or rethrown.
     */
    private static void ignoreError(Throwable throwable) throws Exception{

    }
}
