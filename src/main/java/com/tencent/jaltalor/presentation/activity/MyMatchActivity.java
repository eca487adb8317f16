/*
 * Shows the signed-in user's own matches in a pull-to-refresh list, paged by a PageLoader whose
 * requestPage fetches each page from NearbyMatchViewModel.getMyMatches. Each page that arrives has
 * its trailing marker item stripped by dropLoadingItem, which also decides whether more pages
 * exist. A page is swapped in after a pull-to-refresh and appended otherwise. One container
 * overlay, bound to a MatchListViewModel, switches between the list, an empty view, a login prompt
 * and a network error view. The refreshing flag is set when a pull begins and cleared when a page
 * is applied, on error and on load completion; loadData does nothing until initViews has built the
 * pager.
 */
package com.tencent.jaltalor.presentation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.network.NetworkUtil;
import com.tencent.jaltalor.data.model.lbs.LbsMatch;
import com.tencent.jaltalor.databinding.MatchListBinding;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.viewmodels.match.MatchListViewModel;
import com.tencent.jaltalor.presentation.viewmodels.match.NearbyMatchViewModel;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.presentation.widget.lbs.NearbyMatchAdapter;
import com.tencent.jaltalor.presentation.widget.lbs.PageLoader;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import io.reactivex.Observable;

import java.util.List;

@SuppressLint("ActivityRouterAnnotationDetector")
public class MyMatchActivity extends IphoneTitleBarActivity {

    private static final String TAG = "MyMatchActivity";

    private NearbyMatchViewModel viewModel;
    private MatchListViewModel emptyState;

    private NearbyMatchAdapter adapter;
    private PageLoader<List<LbsMatch>> pager;
    private MatchListBinding binding;
    /**
     * True from the start of a pull-to-refresh until the next applied page, error or completion;
     * onPageLoaded uses it to replace the list rather than append to it.
     */
    private boolean refreshing = false;

    /**
     * Taps made while offline are ignored and the current view stays; otherwise paging restarts
     * through pager.refresh.
     */
    private View.OnClickListener retryListener = view -> {
        if (!NetworkUtil.isNetworkAvailable((Context) MyMatchActivity.this)) {
            return;
        }
        pager.refresh();
    };

    /**
     * Set as the login prompt's click action by showLoginPrompt. If the user is already signed in,
     * for example after coming back from the login flow, the overlay is hidden and the list
     * reloads; otherwise the login flow opens.
     */
    private View.OnClickListener loginListener = view -> {
        if (AccountUtil.isLogin()) {
            binding.container.setVisibility(View.GONE);
            pager.refresh();
        } else {
            AccountUtil.loginAction(MyMatchActivity.this);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and then installed as the content view. emptyState is bound
        // before the layout is shown, so its observable fields drive the overlay's text, image and
        // click action.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.match_list, null, false);
        emptyState = new MatchListViewModel();
        binding.setViewModel(emptyState);
        super.setContentView(binding.getRoot());
        setTitle(getResources().getString(R.string.battle_play_my_match));
        initViews();
    }

    private void initViews() {
        viewModel = new NearbyMatchViewModel();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new NearbyMatchAdapter(binding.recyclerView);
        adapter.setDisplayMode(2);
        // The view model receives the adapter's item events.
        adapter.setItemListener(viewModel);

        pager = new PageLoader<List<LbsMatch>>(this, binding.recyclerView, adapter) {
            // Example: page 1 returns [a, b, marker with isLastPage false]. The marker is dropped,
            // hasMore is true, the overlay hides and a and b are shown. Page 2 then returns only
            // [marker with isLastPage true]. It becomes empty, so setNoMore is called and the UI
            // is left alone. A page 1 holding only a marker shows the empty view.
            @Override
            protected void onPageLoaded(PageLoader loader, List<LbsMatch> data, int page) {
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.animatedPath.resetPath();
                Logger.log(TAG, "page " + page + " load,count=" + (data == null ? 0 : data.size()));
                boolean hasMore = false;

                if (data != null) {
                    // Removes the marker from data itself, so every size check below sees only
                    // real matches.
                    hasMore = dropLoadingItem(data);
                }

                // 如果是刷新并且没有比赛 就显示空页面
                if (page == 1 && data != null && data.size() == 0) {
                    showEmptyView();
                    return;
                }
                // page 大于1 并且没有数据 不需要去改变ui
                if (page > 1 && data != null && data.size() == 0) {
                    if (!hasMore) {
                        loader.setNoMore();
                    }
                    return;
                }
                // Real matches arrived, so any empty, login or error overlay is hidden.
                binding.container.setVisibility(View.GONE);
                if (!hasMore) {
                    loader.setNoMore();
                }

                // After a pull-to-refresh the new first page replaces the old rows instead of
                // being added after them.
                if (refreshing) {
                    refreshing = false;
                    adapter.replaceMatches(data);
                } else {
                    adapter.appendMatches(data);
                }
            }

            @Override
            protected Observable<List<LbsMatch>> requestPage(int page) {
                // Both branches fetch the requested page from getMyMatches; the view model is
                // created first if the field has been cleared.
                if (viewModel != null) {
                    Logger.log(TAG, "view model is null");
                    return viewModel.getMyMatches(page);
                } else {
                    viewModel = new NearbyMatchViewModel();
                    return viewModel.getMyMatches(page);
                }
            }

            @Override
            protected void onPageError(PageLoader loader, int page, Throwable e) {
                // Stops the loading animation and ends the pull header. showErrorView then shows
                // the error page only when the list has no rows.
                binding.animatedPath.resetPath();
                Logger.log(TAG, "page " + page + " load err.");
                binding.refreshLayout.refreshComplete();
                showErrorView();
                refreshing = false;
            }

            @Override
            protected void onLoadComplete(PageLoader loader, int page) {
                binding.animatedPath.resetPath();
                Logger.log(TAG, "page " + page + " load complete.");
                binding.refreshLayout.refreshComplete();
                refreshing = false;
            }
        };
        // The error view's retry hides that view, starts the loading animation and goes through
        // loadData, so the login check still applies.
        binding.networkErrorView.setRefreshListener(new NonNetWorkView.INonNetRefresh() {
            @Override
            public void onRefresh() {
                binding.networkErrorView.setVisibility(View.GONE);
                binding.animatedPath.animatePath();
                loadData();
            }
        });
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.getApplicationContext())) {

            showErrorView();
        }
        // The header is both the pull view and a UI handler, so it follows pull progress.
        PtrRefreshHeader header = new PtrRefreshHeader(this);
        binding.refreshLayout.setHeaderView(header);
        binding.refreshLayout.addPtrUIHandler(header);
        binding.refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts only when the library's own check passes and the list is scrolled
                // to its top.
                boolean result = PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                return isListAtTop() && result;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Set before refresh so the first page that comes back replaces the list.
                refreshing = true;
                pager.refresh();
            }
        });
        if (!NetworkUtil.isNetworkAvailable((Context) this)) {
            showErrorView();
        } else {
            loadData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any RESULT_OK closes this screen, whatever the requestCode.
        if (resultCode == Activity.RESULT_OK) {
            finish();
            return;
        }
    }

    /**
     * Does nothing before initViews has run. While signed out it shows the login prompt instead of
     * loading.
     */
    public void loadData() {
        if (viewModel == null || pager == null) {
            return;
        }

        if (!AccountUtil.isLogin()) {
            showLoginPrompt();
            return;
        }
        pager.refresh();
    }

    // 去掉末尾的分页标记项，返回是否还有更多数据
    private boolean dropLoadingItem(List<LbsMatch> result) {
        // Always removes the last element, whatever it holds, and returns the opposite of its
        // isLastPage. [x, marker(isLastPage=false)] becomes [x] and returns true. An empty list
        // returns false.
        if (result.size() > 0) {
            LbsMatch loadingItem = result.get(result.size() - 1);
            result.remove(loadingItem);
            return !loadingItem.isLastPage;
        }
        return false;
    }

    private boolean isListAtTop() {
        // canScrollVertically(-1) is false when the list cannot scroll further up, which means it
        // is at the top.
        return binding.recyclerView != null && !binding.recyclerView.canScrollVertically(-1);
    }


    /**
     * The empty view clears the list, has no click action and uses the count field to hold a
     * drawable resource id.
     */
    private void showEmptyView() {
        adapter.clearMatches();
        adapter.notifyDataSetChanged();
        emptyState.text.set(BaseApplication.getString(R.string.no_my_match));
        emptyState.count.set(R.drawable.no_match);
        emptyState.onClick.set(null);
        binding.container.setVisibility(View.VISIBLE);
    }

    private void showErrorView() {
        //如果已有数据，不显示错误页
        if (adapter.getItemCount() > 0) {
            return;
        }
        //否则显示页面级错误提示
        adapter.clearMatches();
        adapter.notifyDataSetChanged();
        // The refresh layout is hidden here; onPageLoaded makes it visible again once a page
        // arrives.
        binding.container.setVisibility(View.VISIBLE);
        binding.networkErrorView.setVisibility(View.VISIBLE);
        binding.refreshLayout.setVisibility(View.GONE);
        binding.animatedPath.resetPath();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyMatchActivity.class);
        context.startActivity(intent);
    }

    private void requireLogin() {
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction((Context) this);
        }
    }

    private void subscribeLoginEvent() {
        if (!AccountUtil.isLogin()) {
            // Subscribes only while signed out. Login events are delivered on the main thread, and
            // errors are only logged.
            RxBus.getInstance().toObservable(LoginEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(loginEvent -> {
                onLoginEvent(loginEvent);
            }, exception -> {
                logLoginError(exception);
            });
        }
    }

    private void onLoginEvent(LoginEvent loginEvent) throws Exception {
        String action = loginEvent.getEventType();
        // Reloads only for a login event whose result is 0 and after which the account reports as
        // signed in.
        if (TextUtils.equals(LoginEvent.EVENT_TYPE_LOGIN, action) && loginEvent.getResult() == 0 && AccountUtil.isLogin()) {
            binding.container.setVisibility(View.GONE);
            pager.refresh();
        }
    }

    private static void logLoginError(Throwable e) throws Exception {
        Logger.log(TAG, "initLoginEvent exception:" + e.getMessage());
    }

    private void hideLoadingAnimation() {
        binding.animatedPath.clearAnimation();
        binding.animatedPath.setVisibility(View.GONE);
    }

    /**
     * Any in-flight page request is cancelled first, then the list is cleared and the overlay
     * offers login through loginListener.
     */
    private void showLoginPrompt() {
        if (pager != null) {
            pager.cancel();
        }
        adapter.clearMatches();
        adapter.notifyDataSetChanged();
        emptyState.text.set(BaseApplication.getString(R.string.login));
        emptyState.count.set(R.drawable.no_match);
        emptyState.onClick.set(loginListener);
        binding.container.setVisibility(View.VISIBLE);
    }

}
