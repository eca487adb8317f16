/*
 * Shows the signed-in user's matches as a paged, pull-to-refresh list, with an overlay container
 * for the empty, login and error states. An anonymous `PageLoader` requests pages through
 * `NearbyMatchViewModel.getMyMatches` and hands each page to `onPageLoaded`. There, the last
 * element is removed and its `hasMore` flag decides whether paging stops. The `refreshing` flag
 * decides whether a page replaces or extends the adapter contents. If the user is logged out when
 * the views are built, a `LoginEvent` subscription refreshes the list after a successful login; it
 * is disposed in `onDestroy`. `setViewModel` should precede view creation, otherwise a view model
 * is created on the first page request.
 */
package com.tencent.jaltalor.presentation.fragment.match;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.net.NetworkUtil;
import com.tencent.jaltalor.data.model.lbs.LbsMatch;
import com.tencent.jaltalor.databinding.MatchListBinding;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.viewmodels.match.MatchListViewModel;
import com.tencent.jaltalor.presentation.viewmodels.match.NearbyMatchViewModel;
import com.tencent.jaltalor.presentation.widget.lbs.NearbyMatchAdapter;
import com.tencent.jaltalor.presentation.widget.lbs.PageLoader;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.views.PtrHandlerUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MyMatchTabFragment extends Fragment implements MatchTabListener {
    private static final String TAG = "MyMatchTab";

    private PageLoader<List<LbsMatch>> pager;
    private NearbyMatchAdapter adapter;
    private MatchListBinding binding;
    private MatchListViewModel stateViewModel;
    private NearbyMatchViewModel viewModel;
    private Disposable loginDisposable;

    private View rootView;
    /**
     * Ignored while offline. `refreshing` is not set here, but `showError` already cleared the
     * adapter, so the first page is appended to an empty list.
     */
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!NetworkUtil.isNetworkAvailable(getContext())) {
                return;
            }
            pager.refresh();
        }
    };
    /**
     * Logged out, it starts the login flow and the refresh comes from the login event; logged in,
     * it hides the overlay and reloads.
     */
    private View.OnClickListener loginListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!AccountUtil.isLogin()) {
                AccountUtil.loginAction(getActivity());
            } else {
                binding.container.setVisibility(View.GONE);
                pager.refresh();
            }
        }
    };
    /**
     * When true, the next non-empty page replaces the adapter contents instead of being appended.
     * Only a pull or reload sets it. An error, a completed load or a replacing page clears it.
     */
    private boolean refreshing = false;

    public void setViewModel(NearbyMatchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset on every view creation, even when the cached root view is reused.
        refreshing = false;
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.match_list, container, false);
            stateViewModel = new MatchListViewModel();
            binding.setViewModel(stateViewModel);

            rootView = binding.getRoot();
            initViews();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Disposed here rather than in `onDestroyView` because the root view and pager outlive
        // view re-creation.
        if (loginDisposable != null) {
            loginDisposable.dispose();
        }
        super.onDestroy();
    }

    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new NearbyMatchAdapter(binding.recyclerView);
        adapter.setDisplayMode(2);
        // `viewModel` may still be null here; `requestPage` then creates one and re-attaches it as
        // the item listener.
        adapter.setItemListener(viewModel);
        pager = new PageLoader<List<LbsMatch>>(getActivity(), binding.recyclerView, adapter) {
            @Override
            protected void onPageLoaded(PageLoader loader, List<LbsMatch> matches, int nextPage) {
                Logger.info(TAG, "page " + nextPage + " load,count=" + (matches == null ? 0 : matches.size()));
                // A null or empty page returns early. So the empty branch below is reached only
                // when the page held just the trailing marker element.
                if (matches == null || matches.size() == 0) {
                    Logger.info(TAG, "no match.");
                    return;
                }

                // Mutates `matches`: the marker is dropped before any row is shown.
                boolean finished = removeLastAndCheckMore(matches);
                // Example: page 1 arrives as a single element, which leaves size 0 after removal,
                // so the empty overlay is shown.
                if (nextPage == 1 && matches.size() == 0) {
                    showEmpty();
                } else if (nextPage > 1 && matches.size() == 0) {
                    if (finished) {
                        loader.setNoMore();
                    }
                } else {
                    // Real rows arrived, so any overlay is hidden before the rows are replaced or
                    // appended.
                    binding.container.setVisibility(View.GONE);
                    if (finished) {
                        loader.setNoMore();
                    }
                    if (refreshing) {
                        refreshing = false;
                        adapter.replaceMatches(matches);
                    } else {
                        adapter.appendMatches(matches);
                    }
                }
            }

            @Override
            protected Observable<List<LbsMatch>> requestPage(int start) {
                if (viewModel != null) {
                    Logger.info(TAG, "view model not null");
                    return viewModel.getMyMatches(start);
                } else {
                    viewModel = new NearbyMatchViewModel();
                    adapter.setItemListener(viewModel);
                    return viewModel.getMyMatches(start);
                }
            }

            @Override
            protected void onPageError(PageLoader loader, int start, Throwable e) {
                Logger.info(TAG, "page " + start + " load err.");
                // Stops the pull-to-refresh header. `showError` then clears the rows and offers a
                // retry.
                binding.refreshLayout.refreshComplete();
                showError();
                refreshing = false;
            }

            @Override
            protected void onLoadComplete(PageLoader loader, int page) {
                Logger.info(TAG, "page " + page + " load complete.");
                binding.refreshLayout.refreshComplete();
                refreshing = false;
            }
        };
        // Subscribes only if the user is logged out at this point.
        registerLoginEvent();
        PtrRefreshHeader header = new PtrRefreshHeader(getContext());
        binding.refreshLayout.setHeaderView(header);
        binding.refreshLayout.addPtrUIHandler(header);
        binding.refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts only when the list is scrolled to its top and the content can be
                // pulled down.
                boolean canDoRefresh = PtrHandlerUtil.checkContentCanBePulledDown(frame, content, header);
                return isListAtTop() && canDoRefresh;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull marks the next page as a replacement, so existing rows are swapped rather
                // than duplicated.
                refreshing = true;
                pager.refresh();
            }
        });
        // Initial load checks network first, then login, and only then requests the first page.
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            showError();
        } else if (!AccountUtil.isLogin()) {
            showLogin();
        } else {
            pager.refresh();
        }
    }

    public void reload() {
        // Does nothing until `initViews` has created the pager and a view model exists.
        if (viewModel != null && pager != null) {
            if (!AccountUtil.isLogin()) {
                showLogin();
                return;
            }
            refreshing = true;
            pager.refresh();
        }
    }

    /**
     * Drops the last element and returns true when it says no more pages follow. For example, `[a,
     * b, m]` with `m.hasMore` false becomes `[a, b]` and returns true. An empty list returns
     * false.
     */
    private boolean removeLastAndCheckMore(List<LbsMatch> matches) {
        boolean finished = false;
        // 1. 获取最后一个对象
        if (matches.size() > 0) {
            LbsMatch end = matches.get(matches.size() - 1);
            matches.remove(end);
            finished = !end.hasMore;
        }
        return finished;
    }

    private boolean isListAtTop() {
        // Being unable to scroll up (direction -1) means the list is at its top.
        return binding.recyclerView != null && !binding.recyclerView.canScrollVertically(-1);
    }

    /**
     * Clears the click action, so the empty overlay does nothing when tapped.
     */
    private void showEmpty() {
        adapter.clearMatches();
        adapter.notifyDataSetChanged();
        stateViewModel.text.set(BaseApplication.getString(R.string.no_my_match));
        stateViewModel.count.set(R.drawable.no_match);
        stateViewModel.onClick.set(null);
        binding.container.setVisibility(View.VISIBLE);
    }

    private void showLogin() {
        if (pager != null) {
            // The pager is cancelled before the rows are cleared and the login prompt is shown.
            pager.cancel();
        }
        adapter.clearMatches();
        adapter.notifyDataSetChanged();
        stateViewModel.text.set(BaseApplication.getString(R.string.login));
        stateViewModel.count.set(R.drawable.no_match);
        stateViewModel.onClick.set(loginListener);
        binding.container.setVisibility(View.VISIBLE);
    }

    private void showError() {
        adapter.clearMatches();
        adapter.notifyDataSetChanged();
        stateViewModel.text.set(BaseApplication.getString(R.string.load_error));
        stateViewModel.count.set(R.drawable.non_net_icon);
        stateViewModel.onClick.set(retryListener);
        binding.container.setVisibility(View.VISIBLE);
    }

    private void registerLoginEvent() {
        if (!AccountUtil.isLogin()) {
            // Observed on the main thread because the handler changes views and starts a page
            // load.
            loginDisposable = RxBus.getInstance().toObservable(LoginEvent.class)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
                onLoginEvent(event);
            }, throwable -> {
                logLoginError(throwable);
            });
        }
    }

    private void onLoginEvent(LoginEvent event) throws Exception {
        String action = event.getEventType();
        // Refreshes only for a login-type event with result 0 and a positive uid. The subscription
        // stays active afterwards, so later matching events refresh again.
        if (TextUtils.equals(LoginEvent.EVENT_TYPE_LOGIN, action) && event.getResult() == 0 && AccountUtil.getUid() > 0L) {
            binding.container.setVisibility(View.GONE);
            pager.refresh();
        }
    }

    /**
     * Only logs. An error ends the RxJava subscription, so later login events are no longer
     * received.
     */
    private static void logLoginError(Throwable throwable) throws Exception {
        Logger.error(TAG, "initLoginEvent exception:" + throwable.getMessage());
    }

    @Override
    public void clearList() {

    }

    @Override
    public void setMatches(List<LbsMatch> matches) {

    }
}
