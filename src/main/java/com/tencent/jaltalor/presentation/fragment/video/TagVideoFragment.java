/*
 * Shows a paged, pull-to-refresh list of tagged videos backed by a TagVideosLoader. getData either
 * restarts at offset zero or continues from mOffset, marks the list footer and asks the loader.
 * The loader reports back through onLoadData or onLoaError, which update the adapter, footer
 * state, mOffset, mIsFinished, the placeholder and the loading animation. The scroll listener, the
 * pull-to-refresh handler and the placeholder's refresh button are the entry points that start
 * loads. The loader is given mCompositeDisposables, which onDestroyView clears.
 */
package com.tencent.jaltalor.presentation.fragment.video;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.data.model.video.recomm.IVideoTabItem;
import com.tencent.jaltalor.data.model.video.recomm.TagVideos;
import com.tencent.jaltalor.databinding.FragmentTagVideoBinding;
import com.tencent.jaltalor.presentation.fragment.video.loader.ITagVideosLoaderListener;
import com.tencent.jaltalor.presentation.fragment.video.loader.TagVideosLoader;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import com.tencent.jaltalor.presentation.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.LoadingFooter;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;
import com.tencent.jaltalor.presentation.widget.video.recommend.TagVideoFragmentAdapter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class TagVideoFragment extends Fragment implements ITagVideosLoaderListener{
    /**
     * Handed to the loader. clear() in onDestroyView disposes what it holds while leaving it
     * usable for loads after the view is recreated.
     */
    protected CompositeDisposable mCompositeDisposables = new CompositeDisposable();

    private FragmentTagVideoBinding mViewBinding;
    private TagVideosLoader mTagVideosLoader;
    private LoadingFooter mLoadingFooter;
    private EndlessRecyclerOnScrollListener mOnScrollListener;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    private RecyclerView mContentRCv;
    private TagVideoFragmentAdapter mTagVideoFragmentAdapter;
    private static final int PAGE_SIZE = 10;
    /**
     * Offset for the next page request; it is zero after a refresh and advanced by the size of
     * each returned page.
     */
    private int mOffset = 0;
    /**
     * Set from the last result's isEnd flag; while true, scrolling to the bottom requests nothing
     * more.
     */
    private boolean mIsFinished = false;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding and its views are built once, and the same root is returned whenever the
        // view is recreated, so initViews and the first load run only on the first call.
        if (mViewBinding == null) {
            mViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tag_video, container, false);
            initViews();
        }
        return mViewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mCompositeDisposables.clear();
    }

    private void initViews() {
        mTagVideosLoader = new TagVideosLoader(this,mCompositeDisposables);
        mTagVideoFragmentAdapter = new TagVideoFragmentAdapter(getActivity());
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mTagVideoFragmentAdapter);
        mHeaderAndFooterRecyclerViewAdapter.setHasStableIds(true);
        mLoadingFooter = new LoadingFooter(getActivity());
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mLoadingFooter);

        mContentRCv = mViewBinding.vodList;
        mContentRCv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mContentRCv.setHasFixedSize(true);
        // Item animations are turned off, so refreshed or appended items appear without change
        // animations.
        mContentRCv.setItemAnimator(null);
        mContentRCv.setVerticalFadingEdgeEnabled(false);
        mContentRCv.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        mOnScrollListener = new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                // Next-page loads are skipped while the footer is detached, or while it is in
                // state 3 (set when a next page is requested) or state 2 (set once the list
                // reported its end). They are also skipped after the end was reached.
                if (!mHeaderAndFooterRecyclerViewAdapter.containFooterView(mLoadingFooter)) {
                    return;
                }

                int state = RecyclerViewStateUtils.getFooterViewState(mContentRCv);
                if (state == 3
                        || state == 2) {
                    return;
                }
                if(mIsFinished){
                    return;
                }

                // 2: load next page
                getData(2);
            }
        };
        mContentRCv.addOnScrollListener(mOnScrollListener);

        PtrRefreshHeader refreshHeader = new PtrRefreshHeader(getActivity());
        mViewBinding.pullRefresh.setHeaderView(refreshHeader);
        mViewBinding.pullRefresh.addPtrUIHandler(refreshHeader);
        mViewBinding.pullRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling starts a refresh only when the content cannot scroll further up and the
                // adapter exists.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header)
                        && mTagVideoFragmentAdapter != null;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())) {
                        getData(1);
                } else {
                    // Offline, the refresh indicator is ended immediately and a toast is shown
                    // instead of a request.
                    if (mViewBinding.pullRefresh.isRefreshing()) {
                        mViewBinding.pullRefresh.refreshComplete();
                    }
                    QQToast.makeText(BaseApplication.getApplicationContext(), R.string.no_network_and_try_later, Toast.LENGTH_SHORT).show();
                }
            }
        });

        mViewBinding.phvView.setRefreshListener(new PlaceHolderView.PlaceHolderRefreshListener() {
            @Override
            public void onClickRefresh() {
                mViewBinding.phvView.setVisibility(View.GONE);
                mViewBinding.animatedPathView.animatePath();
                getData(1);
            }
        });

        // The first load depends on connectivity. Offline shows only the placeholder with its
        // retry button; online shows the list and the loading animation and starts a refresh.
        if (!NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())) {
            mViewBinding.phvView.setVisibility(View.VISIBLE);
            mViewBinding.pullRefresh.setVisibility(View.GONE);
            mViewBinding.animatedPathView.resetPath();
        } else {
            mViewBinding.phvView.setVisibility(View.GONE);
            mViewBinding.pullRefresh.setVisibility(View.VISIBLE);
            mViewBinding.animatedPathView.animatePath();
            getData(1);
        }
    }

    // loadType 1: refresh, 2: load next page
    private void getData(int loadType){
        if(loadType == 1){
            // A refresh resets paging to the start and clears the end flag before asking the
            // loader for the first PAGE_SIZE items; a next-page load keeps mOffset.
            mOffset = 0;
            mIsFinished = false;
            setFooterViewState(getActivity(), mContentRCv, PAGE_SIZE, 1, null);
        }else if(loadType == 2){
            setFooterViewState(getActivity(), mContentRCv, PAGE_SIZE, 3, null);
        }
        mTagVideosLoader.getData(mOffset,PAGE_SIZE,loadType);
    }

    private void setFooterViewState(Activity activity, RecyclerView recyclerView, int pageSize, int state, View.OnClickListener errorListener) {
        // Footer changes are ignored when the loading footer is not attached to the adapter. State
        // 1 uses the plain setter; other states use the overload that also takes the activity,
        // page size and error listener.
        if (!mHeaderAndFooterRecyclerViewAdapter.containFooterView(mLoadingFooter)) {
            return;
        }

        if (state == 1) {
            RecyclerViewStateUtils.setFooterViewState(recyclerView, state);
        } else {
            RecyclerViewStateUtils.setFooterViewState(activity, recyclerView, pageSize, state, errorListener);
        }
    }
    @Override
    public void onLoadData(int loadType, int offset, TagVideos tagVideos) {
        mViewBinding.animatedPathView.resetPath();
        // The placeholder replaces the list only when the result is missing or empty and nothing
        // is shown yet; an empty result with items already listed keeps them. In the else branch
        // the adapter is never null, since hasData() requires it.
        if((tagVideos == null
                || Checker.isEmpty(tagVideos.mTagVideoList)
                || Checker.isEmpty(tagVideos.getAdapterData())
                || mTagVideoFragmentAdapter == null)&&!hasData()){
            mViewBinding.phvView.setVisibility(View.VISIBLE);
            mViewBinding.pullRefresh.setVisibility(View.GONE);
        }else {
            mViewBinding.phvView.setVisibility(View.GONE);
            mViewBinding.pullRefresh.setVisibility(View.VISIBLE);
            if (mViewBinding.pullRefresh.isRefreshing()) {
                mViewBinding.pullRefresh.refreshComplete();
            }
            // A missing result keeps the shown items and lets the next scroll retry.
            if (tagVideos == null || tagVideos.mTagVideoList == null) {
                setFooterViewState(getActivity(), mContentRCv, PAGE_SIZE, 1, null);
                return;
            }
            List<IVideoTabItem> tagVideoList = tagVideos.getAdapterData();
            mContentRCv.setVisibility(View.VISIBLE);
            if(loadType == 1){
                mTagVideoFragmentAdapter.refreshData(tagVideoList);
            }else if(loadType == 2){
                mTagVideoFragmentAdapter.loadMore(tagVideoList);
            }

            // An end-of-list result sets footer state 2, which stops further next-page loads;
            // otherwise state 1 lets the next scroll load more.
            mIsFinished = tagVideos.isEnd;
            if(mIsFinished){
                setFooterViewState(getActivity(), mContentRCv, PAGE_SIZE, 2, null);
            }else {
                setFooterViewState(getActivity(), mContentRCv, PAGE_SIZE, 1, null);
            }

            // The next offset counts from the offset the loader reports, not from mOffset: a page
            // at offset 10 with 10 items sets it to 20.
            mOffset = offset + tagVideos.mTagVideoList.size();
        }
    }

    private boolean hasData(){
        return mTagVideoFragmentAdapter != null&&mTagVideoFragmentAdapter.getItemCount()>0;
    }
    @Override
    public void onLoaError(Throwable throwable) {
        if (mViewBinding.pullRefresh.isRefreshing()) {
            mViewBinding.pullRefresh.refreshComplete();
        }
        mViewBinding.animatedPathView.resetPath();
        // Resetting the footer to state 1 lets the next scroll retry, and the placeholder appears
        // only when no items are shown.
        setFooterViewState(getActivity(), mContentRCv, PAGE_SIZE, 1, null);

        if(!hasData()){
            mViewBinding.phvView.setVisibility(View.VISIBLE);
            mViewBinding.pullRefresh.setVisibility(View.GONE);
        }
        // The failure toast is shown only when AppSetting.isBetaVersion is set.
        if(AppSetting.isBetaVersion){
            QQToast.makeText(BaseApplication.getApplicationContext(), "get tag videos failed!", Toast.LENGTH_SHORT).show();
        }
    }
}
