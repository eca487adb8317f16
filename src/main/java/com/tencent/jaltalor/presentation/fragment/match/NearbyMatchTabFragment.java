/*
 * Shows a pull-to-refresh, paged list of nearby matches whose pages come from
 * NearbyMatchViewModel.loadMatches through a PageLoader. onCreateView inflates the binding only
 * once and keeps the root view, so later calls reuse the same views, adapter and loader. initViews
 * wires the adapter, the loader callbacks and the refresh header, then starts the first load if
 * the network is up. A pull sets the refreshing flag, which makes onPageLoaded replace rows
 * instead of appending them, and the callback that ends the load clears it. cachedList holds the
 * last first page, used to repaint rows before a reload and to compare against a fresh first page.
 */
package com.tencent.jaltalor.presentation.fragment.match;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.net.NetworkUtil;
import com.tencent.jaltalor.data.model.lbs.LbsMatch;
import com.tencent.jaltalor.databinding.MatchListBinding;
import com.tencent.jaltalor.presentation.viewmodels.match.MatchListViewModel;
import com.tencent.jaltalor.presentation.viewmodels.match.NearbyMatchViewModel;
import com.tencent.jaltalor.presentation.widget.lbs.NearbyMatchAdapter;
import com.tencent.jaltalor.presentation.widget.lbs.PageLoader;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.views.PtrHandlerUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class NearbyMatchTabFragment extends Fragment implements MatchTabListener {
    private static final String TAG = "NearbyMatchTabFrag";

    private MatchListBinding binding;
    private MatchListViewModel viewState;
    private PageLoader<List<LbsMatch>> pageLoader;

    private View rootView;

    private LinearLayoutManager layoutManager;
    private NearbyMatchAdapter adapter;
    private NearbyMatchViewModel viewModel;

    /**
     * Set when the user pulls to refresh and cleared by whichever loader callback finishes the
     * load; while set, a loaded page replaces the adapter's rows.
     */
    private boolean refreshing = false;

    /**
     * Copy of the last first page shown; restoreCache paints it before loading, and isListChanged
     * compares new first pages against it.
     */
    private List<LbsMatch> cachedList = new ArrayList<>();

    @Override
    public void setMatches(List<LbsMatch> matches) {
        // A null or empty list is ignored, so the rows already shown stay in place.
        if(matches == null || matches.size() == 0){
            return;
        }
        adapter.replaceMatches(matches);
    }

    public void setViewModel(NearbyMatchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void clearList() {
        // Needs the view to have been created, since the adapter and pageLoader are only made in
        // initViews; resetting the loader restarts paging for the next load.
        adapter.clearMatches();
        pageLoader.reset();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.i("time-cost","create view at:"+System.currentTimeMillis());
        refreshing = false;
        // The root view is kept across onCreateView calls, so initViews and its first load run
        // only once per fragment instance.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.match_list, container, false);
            viewState = new MatchListViewModel();
            binding.setViewModel(viewState);
            rootView = binding.getRoot();
            initViews();
        }
        return rootView;
    }

    private void hideLoading() {
        binding.animatedPath.clearAnimation();
        binding.animatedPath.setVisibility(View.GONE);
    }

    private void initViews() {
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new NearbyMatchAdapter(binding.recyclerView);
        // The item listener is whatever viewModel holds at this moment, so setViewModel has to be
        // called before the view is created for clicks to reach it.
        adapter.setItemListener(viewModel);

        // Runs before the loader exists, so cached rows show at once; adapter.getItemCount below
        // then decides whether the loading animation plays.
        restoreCache();

        pageLoader = new PageLoader<List<LbsMatch>>(getActivity(), binding.recyclerView, adapter) {
            @Override
            protected void onPageLoaded(PageLoader that, List<LbsMatch> list, int page) {
                // An empty page returns here, before the animation, the cursors or the no-more
                // state are touched.
                if (list == null || list.size() == 0) {
                    Logger.i(TAG, "no match pulled.");
                    return;
                }

                hideLoading();

                Logger.i(TAG, "load page " + page + ",count:" + (list == null ? 0 : list.size()));
                Logger.i("time-cost","list pulled at "+System.currentTimeMillis());
                //set cursor
                String cursor = viewModel.firstCursor.get();
                // The view model takes LbsMatch's cursor when it has none yet, or when LbsMatch's
                // is non-empty and different; e.g. view model "a" and LbsMatch "" keeps "a", while
                // view model "" takes LbsMatch's value even if that is empty.
                if(TextUtils.isEmpty(cursor) || (!cursor.equals(LbsMatch.firstCursor) && !TextUtils.isEmpty(LbsMatch.firstCursor))){
                    viewModel.firstCursor.set(LbsMatch.firstCursor);
                }
                cursor = viewModel.lastCursor.get();
                if(TextUtils.isEmpty(cursor) || (!cursor.equals(LbsMatch.lastCursor) && !TextUtils.isEmpty(LbsMatch.lastCursor))){
                    viewModel.lastCursor.set(LbsMatch.lastCursor);
                }

                // Also strips the trailing end marker from list, so the sizes below count only
                // real entries; e.g. 10 items with an invalid last one become 9 with hasEnd true.
                boolean hasEnd = checkLastPage(list);
                if (page == 1 && list.size() == 0) {
                    showNoMatch();
                } else if (page > 1 && list.size() == 0) {
                    if(hasEnd) {
                        that.setNoMore();
                    }
                } else {
                    NearbyMatchTabFragment.this.binding.container.setVisibility(View.GONE);
                    if (list != null && list.size() > 0) {
                        if(hasEnd) {
                            that.setNoMore();
                        }
                        // A first page whose users differ from cachedList replaces the rows and
                        // becomes the new cache; otherwise a pull refresh replaces the rows and
                        // any other page is appended.
                        if(page == 1 && isListChanged(list)) {
                            //refresh list
                            NearbyMatchTabFragment.this.adapter.replaceMatches(list);
                            cachedList.clear();
                            cachedList.addAll(list);
                            if (refreshing) {
                                refreshing = false;
                            }
                        }else {
                            if (refreshing) {
                                NearbyMatchTabFragment.this.adapter.replaceMatches(list);
                                refreshing = false;
                            } else {
                                NearbyMatchTabFragment.this.adapter.appendMatches(list);
                            }
                        }
                    }
                }
            }

            @Override
            protected Observable<List<LbsMatch>> requestPage(int page) {
                // Creates a view model when none was set, so paging still works, though the
                // adapter keeps the listener initViews gave it.
                if (viewModel != null) {
                    Logger.i(TAG, "view model not null");
                    Logger.i("time-cost","pull list at:"+System.currentTimeMillis());
                    return viewModel.loadMatches(getActivity(), page);
                } else {
                    viewModel = new NearbyMatchViewModel();
                    return viewModel.loadMatches(getActivity(), page);
                }
            }

            @Override
            protected void onPageError(PageLoader that, int page, Throwable t) {
                // On failure the list is cleared and the retry panel is shown, and the pull header
                // is closed so it does not stay open.
                Logger.i(TAG, "page :" + page + " load err.");
                hideLoading();
                NearbyMatchTabFragment.this.binding.refreshLayout.refreshComplete();
                showLoadError();
                refreshing = false;
            }

            @Override
            protected void onLoadComplete(PageLoader that, int page) {
                Logger.i(TAG, "page :" + page + " load complete");
                hideLoading();

                NearbyMatchTabFragment.this.binding.refreshLayout.refreshComplete();
                refreshing = false;
            }
        };

        PtrRefreshHeader refreshHeaderView = new PtrRefreshHeader(getContext());
        binding.refreshLayout.setHeaderView(refreshHeaderView);
        binding.refreshLayout.addPtrUIHandler(refreshHeaderView);
        binding.refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts only when the content can be pulled down and the list is scrolled
                // to its top.
                boolean canRefresh = PtrHandlerUtil.checkContentCanBePulledDown(frame, content, header);
                return isListAtTop() && canRefresh;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshing = true;
                pageLoader.refresh();
            }
        });

        // Offline, the error panel with its retry button is shown instead of starting a load.
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            showLoadError();
        } else {
            // The animation plays only when restoreCache had no rows to show.
            if (adapter.getItemCount() == 0) {
                binding.animatedPath.animatePath();
            }
            pageLoader.refresh();
        }
    }

    private View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Retrying does nothing while offline, so the error panel stays up.
            if (!NetworkUtil.isNetworkAvailable(getContext())) {
                return;
            }
            pageLoader.refresh();
        }
    };

    public void reload(){
        // Does nothing before initViews has made pageLoader or while no view model is set.
        if (viewModel != null && pageLoader != null) {
            pageLoader.refresh();
        }
    }

    /**
     * 判断是否是最后一页
     */
    private boolean checkLastPage(List<LbsMatch> list) {
        // The last entry of a page is checked: if its valid flag is false it marks the end, is
        // removed from the list, and true is returned; an empty list returns false.
        if (list.size() > 0) {
            boolean lastPage = false;
            LbsMatch next = list.get(list.size() - 1);
            lastPage = !next.valid;
            if (lastPage) {
                list.remove(next);
            }
            return lastPage;
        }
        return false;
    }

    private boolean isListAtTop() {
        // canScrollVertically(-1) is false when the list cannot scroll further up, that is, when
        // it shows its first row.
        return binding.recyclerView != null && !binding.recyclerView.canScrollVertically(-1);
    }

    /**
     * 数据加载失败
     */
    private void showLoadError() {
        // Shared with showNoMatch: rows are cleared and viewState carries the text, the drawable
        // (held in count) and the click action of the message panel.
        adapter.clearMatches();
        adapter.notifyDataSetChanged();
        viewState.text.set(BaseApplication.getString(R.string.load_error));
        viewState.count.set(R.drawable.non_net_icon);
        viewState.onClick.set(retryClickListener);
        binding.container.setVisibility(View.VISIBLE);
    }

    /**
     * 没有比赛数据
     */
    private void showNoMatch() {
        adapter.clearMatches();
        adapter.notifyDataSetChanged();
        viewState.text.set(BaseApplication.getString(R.string.no_match));
        viewState.count.set(R.drawable.no_match);
        viewState.onClick.set(null);
        binding.container.setVisibility(View.VISIBLE);
    }

    // 与缓存列表比较是否有变化
    private boolean isListChanged(List<LbsMatch> list){
        if(list == null || list.size() == 0){
            return false;
        }
        // A size difference counts as a change without looking at the entries; e.g. 9 cached
        // against 10 new returns true.
        if(cachedList.size() != list.size()){
            return true;
        }
        int size = list.size();
        for(int i =0;i < size;i++){
            // Each non-null cached entry's user id is compared with the new entry's at the same
            // position; the first mismatch counts as a change. Null cached entries are skipped.
            LbsMatch cache = cachedList.get(i);
            if(cache == null){
                continue;
            }
            LbsMatch item = list.get(i);
            if(!cache.user.userId.equals(item.user.userId)){
                return true;
            }
        }
        return false;
    }

    private void restoreCache(){
        // With an empty cache nothing is painted and only an error is logged.
        if(cachedList.size() > 0){
            adapter.replaceMatches(cachedList);
        }else{
            Logger.e(TAG,"cache is empty!");
        }
    }
}
