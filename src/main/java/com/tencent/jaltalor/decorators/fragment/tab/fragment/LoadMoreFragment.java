package com.tencent.jaltalor.decorators.fragment.tab.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.jaltalor.presentation.widget.CommonLoadingView;

/**
 * A paged list: pull to refresh (where canPullToRefresh allows), the next page when the list is
 * scrolled to its end (reloadData asks for nextPage until reachedEnd), a blank view that retries
 * on a tap, and a loading view. Subclasses give the adapter and the requests.
 */
public abstract class LoadMoreFragment extends Fragment {
    /** The page size handed to the list's footer. */
    protected int stateView = 20;
    protected int nextPage = 0;
    protected boolean reachedEnd = false;
    protected boolean loading = false;
    protected RecyclerView recyclerView;
    protected FrameLayout listContainer;
    protected TextView mBlankView;
    protected CommonLoadingView loadingView;
    protected RefreshHelper refreshHelper;

    /** Ends the pull-to-refresh animation. */
    public static class RefreshHelper {
        private final SwipeRefreshLayout layout;

        RefreshHelper(SwipeRefreshLayout layout) {
            this.layout = layout;
        }

        public void finishRefresh() {
            layout.setRefreshing(false);
        }
    }

    protected abstract RecyclerView.Adapter createAdapter();

    /** Asks for nextPage. */
    protected abstract void reloadData();

    public abstract void onRefreshRequested();

    public abstract void onEmptyRetry();

    public void initData() {
    }

    public boolean canPullToRefresh() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SwipeRefreshLayout refreshLayout = new SwipeRefreshLayout(inflater.getContext());
        refreshHelper = new RefreshHelper(refreshLayout);
        refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        listContainer = new FrameLayout(inflater.getContext());
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(createAdapter());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (dy > 0 && !view.canScrollVertically(1) && !loading && !reachedEnd) {
                    reloadData();
                }
            }
        });
        listContainer.addView(recyclerView);
        initBlankView();
        listContainer.addView(mBlankView);
        loadingView = new CommonLoadingView(inflater.getContext());
        listContainer.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        refreshLayout.addView(listContainer);
        setRefreshEnabled(true);
        return refreshLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /** The blank view is hidden at first; a tap retries. Subclasses set its text. */
    protected void initBlankView() {
        mBlankView = new TextView(getContext());
        mBlankView.setGravity(Gravity.CENTER);
        mBlankView.setVisibility(View.GONE);
        mBlankView.setOnClickListener(v -> onEmptyRetry());
    }

    /** Pull to refresh works only while enabled here and canPullToRefresh allows it. */
    protected void setRefreshEnabled(boolean enabled) {
        loading = !enabled;
        if (refreshHelper != null) {
            refreshHelper.layout.setEnabled(enabled && canPullToRefresh());
        }
    }

    protected void setListVisible(boolean visible) {
        recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected void setBlankVisible(boolean visible) {
        mBlankView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
