/*
 * Shows one anchor's comments for one skill as a paged list, nested inside the content of a
 * LoadMoreFragment. Pages are requested through AccomRequestManager, with this fragment as the
 * DataLoadListener. loadFinish passes comment results to onCommentsLoaded, which replaces the list
 * on page 0 and appends on later pages. loadError chooses between the blank view, the existing
 * list and a retry footer. The paging fields nextPage, reachedEnd and loading are shared with the
 * base class. The app bar listener records the bar's state and raw offset for other code to read.
 */
package com.tencent.jaltalor.decorators.fragment.tab.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.CollectionUtils;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.thread.MainThreadExecutor;
import com.tencent.jaltalor.core.accompany.request.AccomRequestManager;
import com.tencent.jaltalor.core.accompany.request.DataLoadListener;
import com.tencent.jaltalor.data.model.accompany.CommentData;
import com.tencent.jaltalor.databinding.IndexAccompanyCommentFragmentLayoutBinding;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.AccompanyCommentListAdapter;
import com.tencent.jaltalor.presentation.activity.accompany.AccompanyAnchorSkillActivity;
import com.tencent.jaltalor.presentation.widget.recyclerview.LoadingStateHelper;

/**
 *  陪玩评论列表页
 */
public class IndexAccompanyCommentFragment extends LoadMoreFragment implements AppBarLayout.OnOffsetChangedListener, DataLoadListener, Runnable {

    private static final String TAG = "IndexAccompanyCommentFragment";

    /**
     * 1: 展开, 2: 收起, 0: 滑动中
     */
    public int appBarState = 1;

    /**
     * Last raw offset from onOffsetChanged: 0 when fully expanded, falling to minus the total
     * scroll range when fully collapsed.
     */
    public int verticalOffset = 0;

    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    private AccompanyCommentListAdapter commentAdapter;

    private boolean pendingCollapse = false;

    private AccomRequestManager dataLoader;

    private long anchorId = 0;

    private int skillId = 0;

    /**
     * Returns the layout manager's saved scroll state so a caller can restore the position later,
     * or null before the list view exists; it assumes a layout manager is already attached.
     */
    public Parcelable getListState() {
        if (recyclerView != null) {
            return recyclerView.getLayoutManager().onSaveInstanceState();
        }
        return null;
    }

    /**
     * Used when the framework re-creates the fragment; anchorId stays 0 here, which sends initData
     * down the reset path.
     */
    public IndexAccompanyCommentFragment() {
    }

    /**
     * Fixes the anchor and skill used by every comment request and by the result check in
     * loadError.
     */
    public IndexAccompanyCommentFragment(long anchorId, int skillId) {
        this.anchorId = anchorId;
        this.skillId = skillId;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        IndexAccompanyCommentFragmentLayoutBinding binding = IndexAccompanyCommentFragmentLayoutBinding.inflate(inflater);
        // Each callback from this manager reaches the fragment through the listener argument
        // passed with every request.
        dataLoader = new AccomRequestManager();
        // The base class's list view is added into this layout's container, so this must run after
        // inflation and before the root is returned.
        attachContent(binding, inflater, container, savedInstanceState);
        setupViews();
        return binding.getRoot();
    }

    private void attachContent(IndexAccompanyCommentFragmentLayoutBinding binding, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding != null && binding.container != null) {
            binding.container.addView(super.onCreateView(inflater, container, savedInstanceState));
        }
    }

    @Override
    protected void initBlankView() {
        super.initBlankView();
        mBlankView.setText(R.string.accompany_no_comment_hint);
    }

    @Override
    public void onRefreshRequested() {
        setRefreshEnabled(false);
        loadPage(0);
    }

    @Override
    public void onEmptyRetry() {
        loadingView.show();
        loadPage(0);
    }

    @Override
    protected void reloadData() {
        setRefreshEnabled(false);
        loadPage(nextPage);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        commentAdapter = new AccompanyCommentListAdapter(getActivity());
        return commentAdapter;
    }

    @Override
    @SuppressLint("ViewPostRunnableDetector")
    public void initData() {
        LoadingStateHelper.setFooterState(getActivity(), recyclerView, stateView, 1, null);
        // An anchorId of 0 means no anchor was supplied, so all list state is cleared instead of
        // scrolling back to the top.
        if (anchorId == 0L) {
            Logger.i(TAG, "initData mAnchorId is " + anchorId + ", recycle live fragment " + IndexAccompanyCommentFragment.this);
            resetData();
        } else {
            Logger.i(TAG, "first in initData, mAnchorId is " + anchorId);
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * 清空数据和状态
     */
    private void resetData() {
        commentAdapter.clear();
        // Besides emptying the adapter, the paging fields shared with the base class are rewound,
        // so the next load starts at page 0 with no end flag.
        reachedEnd = false;
        nextPage = 0;
        loading = false;

        // The container is set back to wrap-content only when it holds some other height, which
        // avoids an extra layout pass.
        ViewGroup.LayoutParams layoutParams = listContainer.getLayoutParams();
        if (layoutParams != null && layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            listContainer.setLayoutParams(layoutParams);
        }
        LoadingStateHelper.setFooterState(getActivity(), recyclerView, stateView, 1, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.i(TAG, "onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing ends any subscriptions the container holds; the check skips a second dispose.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        Logger.i(TAG, "onDestroy");
        // Removes any pending post of this Runnable from the main handler, so run cannot touch the
        // footer after destruction.
        MainThreadExecutor.getHandler().removeCallbacks(this);
    }

    @Override
    public void run() {
        // When this fragment runs as a posted Runnable, it sets the list footer to state 2.
        LoadingStateHelper.setFooterState(getActivity(), recyclerView, stateView, 2, null);
    }

    @Override
    public boolean canPullToRefresh() {
        // Pull-to-refresh is off for this list whatever the app bar state.
        return false;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // Collapsed when the offset reaches the full scroll range, expanded at 0, and mid-scroll
        // otherwise. With a range of 400, an offset of -400 gives 2, -150 gives 0 and 0 gives 1.
        // With a range of 0 and an offset of 0, the first test wins and gives 2.
        if (-verticalOffset == appBarLayout.getTotalScrollRange()) {
            appBarState = 2;
        } else if (verticalOffset == 0) {
            appBarState = 1;
        } else {
            appBarState = 0;
        }

        this.verticalOffset = verticalOffset;
        // A pending collapse is cleared once the bar reports fully collapsed.
        if (pendingCollapse) {
            if (appBarState == 2) {
                pendingCollapse = false;
            }
        }
    }

    /**
     * Attached to the error footer of a failed later page; a tap requests nextPage again.
     */
    View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            reloadData();
        }
    };

    private void setupViews() {
    }

    /**
     * 加载指定页
     */
    private void loadPage(int page) {
        // nextPage is set before the request, so reloadData retries the page that was attempted;
        // the callbacks read the page number back from reqParams.
        nextPage = page;
        loadingView.show();
        setRefreshEnabled(false);
        dataLoader.requestComments(anchorId, skillId, nextPage, null, this);
    }

    @Override
    public void loadFinish(final int dataType, Bundle reqParams, Object extra) {
        Logger.i(TAG, "load finish() getDataType = " + dataType);
        // Only dataType 5 is handled here; results of any other type are just logged.
        if (dataType == 5) {
            onCommentsLoaded(reqParams, (CommentData) extra);
        }
    }

    @Override
    public void loadError(final int dataType, Bundle reqParams, final String errorMsg) {
        setRefreshEnabled(true);
        loadingView.hide();
        refreshHelper.finishRefresh();
        // Missing keys default to 0. A result for another anchor or skill only re-enables refresh
        // and hides the loading views.
        long reqAnchorId = reqParams.getLong("param_anchor_id", 0L);
        int reqSkillId = reqParams.getInt("param_skill_id", 0);
        int pageNum = reqParams.getInt("param_page_num", 0);
        if (reqAnchorId == anchorId && reqSkillId == skillId) {
            // A failed first page shows the blank view only when nothing is listed yet. A failed
            // later page keeps the list and shows footer state 4 with the retry listener.
            if (pageNum == 0) {
                setListVisible(commentAdapter != null && commentAdapter.getItemCount() > 0);
                setBlankVisible(commentAdapter == null || commentAdapter.getItemCount() <= 0);
            } else {
                setListVisible(true);
                setBlankVisible(false);
                LoadingStateHelper.setFooterState(getActivity(), recyclerView, stateView, 4, retryClickListener);
            }
        }
    }

    public void onCommentsLoaded(Bundle reqParams, CommentData data) {
        // A null payload returns at once and leaves the loading view and the refresh state
        // untouched.
        if (data == null) {
            return;
        }

        // The host must be an AccompanyAnchorSkillActivity; the loaded skill is passed up to it
        // before the list changes.
        AccompanyAnchorSkillActivity accompanyAnchorSkillActivity = ((AccompanyAnchorSkillActivity) getActivity());
        accompanyAnchorSkillActivity.setCurrentSkill(data.getSkill());

        setRefreshEnabled(true);
        loadingView.hide();
        refreshHelper.finishRefresh();
        // getInt returns 0 when the key is absent, and that case is treated as the first page.
        int pageNum = reqParams.getInt("param_page_num");
        if (pageNum == 0) {
            if (data.getComments() != null && !CollectionUtils.isEmpty(data.getComments())) {

                // When page 0 has comments, a hasMore of 0 marks the end and nextPage becomes 1.
                // An empty first page shows the blank view and leaves the paging fields as they
                // were.
                reachedEnd = (data.getHasMore() == 0);
                nextPage = pageNum + 1;

                commentAdapter.setComments(data.getComments());
                setListVisible(true);
                setBlankVisible(false);
            } else {
                setListVisible(false);
                setBlankVisible(true);
            }
        } else {
            // Later pages append and advance, so a result for page 2 sets nextPage to 3.
            commentAdapter.appendComments(data.getComments());

            reachedEnd = (data.getHasMore() == 0);
            nextPage = pageNum + 1;

            LoadingStateHelper.setFooterState(getActivity(), recyclerView, stateView, 2, null);
        }
    }
}
