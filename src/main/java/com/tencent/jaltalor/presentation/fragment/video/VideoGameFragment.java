/*
 * Runs one game-tag page of the video feed. It restores saved list state if the parent fragment
 * kept any; otherwise it shows locally cached videos or requests pages for the tag from the
 * network, and passes the results to a VideoFeedsViewModel that owns the list view. Network pages
 * go through filterExposuredVideo, which merges successive pages into two buffers, one raw and one
 * without already exposed videos, until enough remain to show or an attempt limit is passed. After
 * each load, a placeholder view and the content view are toggled against each other. On stop, the
 * adapter's items go to the local cache, and on save the list, placeholder and end state go to the
 * parent's instance manager, keyed by tag id.
 */
package com.tencent.jaltalor.presentation.fragment.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.data.model.video.recomm.AdVodEventItem;
import com.tencent.jaltalor.data.model.video.recomm.RecommVideos;
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem;
import com.tencent.jaltalor.databinding.FragmentVideoGameBinding;
import com.tencent.jaltalor.domain.interactor.video.recommand.GetRecommVideosByTag;
import com.tencent.jaltalor.helper.rxevent.VideoTabDoubleClickedEvent;
import com.tencent.jaltalor.presentation.fragment.main.VideoTabBaseFragment;
import com.tencent.jaltalor.presentation.viewmodels.video.videoAlgorithm.EliminatingDuplicatedVideos;
import com.tencent.jaltalor.presentation.viewmodels.video.videoAlgorithm.VideoDataManager;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFragmentCacheData;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.report.FeedsVideoReport;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class VideoGameFragment extends VideoTabBaseFragment {
    private static final String TAG = "VideoGameFragment";

    /**
     * Argument key holding the tag id that parseTagId reads; a missing key gives tag 0.
     */
    public static final String GAME_TAGID_KEY = "game_tagid_key";

    private static final int PAGE_SIZE = 20;

    /**
     * Page number sent with each request; it starts at 1, filterExposuredVideo advances it on
     * every attempt, successful or failed, and this class only ever increases it.
     */
    private int mPageNo = 1;
    /**
     * Set from the last batch's isEnd or from restored state; isDataEnd reports it and
     * onSaveInstanceState saves it.
     */
    private boolean mIsEnd = false;
    private FragmentVideoGameBinding mVideoGameBinding;
    private View mContentLayout;
    private boolean isFirstEnter = true;
    /**
     * Items read back from the local video cache under the tag id; a non-empty list is shown
     * instead of making a first network request.
     */
    private List<VodDetailItem> videoCachedList = new ArrayList<>();
    /**
     * Collects every item of each page in the current batch, unfiltered; it is returned as a
     * fallback when filtering leaves nothing.
     */
    private RecommVideos tempPullData = new RecommVideos();
    /**
     * Collects the same pages but keeps only video items the shared filter accepts; rank and
     * sticky items are kept as they are.
     */
    private RecommVideos tempShowData = new RecommVideos();
    /**
     * Number of request attempts in the current batch; it is reset together with the two buffers.
     */
    private int tryPullTime = 0;

    /**
     * Built during field initialization, so it exists before onCreateView passes it to the view
     * model.
     */
    private FeedsVideoReport feedsVideoReport = generateVideoReport();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding outlives the view, so a recreated view reuses the same layout, view model
        // and subscriptions instead of building them again.
        if (mVideoGameBinding == null) {
            mVideoGameBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_game, container, false);
            mVideoFeedsViewModel = new VideoFeedsViewModel(getActivity(),this, feedsVideoReport,37);
            initFeedsViewModelRefreshDelegate();
            mContentLayout = mVideoFeedsViewModel.getView();

            // Index 0 makes the feed the first child of the root, so later children such as the
            // placeholder and loading animation draw over it.
            mVideoGameBinding.root.addView(mContentLayout, 0, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // The tag id must be known before initViews, which uses it as the key for both the
            // restored state and the local cache.
            parseTagId();
            initViews();
            // A double tap on the video tab only relocates and refreshes the page whose index
            // matches the event's selected tab. This subscription is held in a separate disposable
            // set, so clearing mCompositeDisposables on refresh leaves it in place.
            mVideoTabDoubleClickCompositeDisposables.add(RxBus.getInstance().toObservable(VideoTabDoubleClickedEvent.class)
                    .subscribe(event -> {
                                if(event.currentSelectedTabIndex == getIndexOfPagerView() && mVideoFeedsViewModel.getVodList() != null){
                                        GLog.i(TAG, "receive video tab double clicked event. current selected tab index: "+
                                                event.currentSelectedTabIndex + " RecyclerView:" + mVideoFeedsViewModel.getVodList().toString());
                                        mVideoFeedsViewModel.locationAndRefresh();
                                }
                            },
                            e -> {
                                GLog.e(TAG, "receive video tab double clicked error: "+e.getMessage());
                            }));
        }
        mIsCreated = true;
        return mVideoGameBinding.getRoot();
    }

    @Override
    protected void realResume() {
        super.realResume();

        // On resume, a visible placeholder means the last load left nothing to show, so a reload
        // is tried, but only when the network is usable.
        if(mVideoGameBinding != null && mVideoGameBinding.phvView.getVisibility() == View.VISIBLE
                && NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())){
            GLog.i(TAG, "PlaceHolderView is visible. ready to refresh data");
            onClickRefresh();
        }
    }

    private void parseTagId() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // mCurTagId is left unchanged when there are no arguments.
            mCurTagId = bundle.getInt(GAME_TAGID_KEY, 0);
        }
    }

    private void initViews() {
        mVideoGameBinding.phvView.setRefreshListener(this);
        // Saved state from the parent's instance manager takes priority over both the cache and
        // the network; restoreInstance is called once for this check and again to get the data.
        if (mVideoFragment != null && mVideoFragment.getDecorators() != null && mVideoFragment.getDecorators().getInstanceManager() != null
                && mVideoFragment.getDecorators().getInstanceManager().restoreInstance(mCurTagId) !=null) {
            VideoFragmentCacheData videoFragmentCacheData = mVideoFragment.getDecorators().getInstanceManager().restoreInstance(mCurTagId);
            mVideoGameBinding.phvView.setState(videoFragmentCacheData.getPlaceHolderState());
            mVideoGameBinding.phvView.setVisibility(videoFragmentCacheData.getPlaceHolderVisibility());
            mContentLayout.setVisibility(videoFragmentCacheData.getContentVisibility());
            mVideoFeedsViewModel.restoreInstanceState(videoFragmentCacheData.getRecyclerViewState(), videoFragmentCacheData.getRecyclerViewData());
            mIsEnd = videoFragmentCacheData.isListEnd();
            // The restored end flag also reapplies the end footer state to the restored list.
            if (mIsEnd) {
                setVideoListEnd();
            }
        } else if (NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())) {
            mVideoGameBinding.animatedPathView.animatePath();
            mCompositeDisposables.add(
                    VideoDataManager.INSTANCE.deCacheVideo(String.valueOf(mCurTagId))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(videoCachedList-> {
                                        this.videoCachedList = videoCachedList;
                                        if(this.videoCachedList.isEmpty()){
                                            this.getRecommandGameVideoList(true);
                                        }else {
                                            this.getRecommandGameVideoFromLocal();
                                        }
                                    }
                                    , e -> {
                                        GLog.e(TAG, "Get Data From Local Error "+e.getMessage());
                                        this.getRecommandGameVideoList(true);
                                    }));
        } else {
            // With no network and nothing saved, only the placeholder is shown; realResume tries
            // again later while it stays visible.
            mVideoGameBinding.phvView.setVisibility(View.VISIBLE);
            mContentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the cached list as a fresh header batch, stops the loading animation and leaves the
     * footer in state 1, the same state used after a network page that is not the last.
     */
    private void getRecommandGameVideoFromLocal() {
        mVideoGameBinding.animatedPathView.resetPath();
        mVideoFeedsViewModel.addRecommVideosHeader(videoCachedList);
        mVideoFeedsViewModel.refreshComplete();
        mVideoFeedsViewModel.setFooterViewState(1);
    }

    /**
     * Starts a new batch by replacing both buffers' lists and zeroing the attempt count;
     * wonderfulProgramUrl and isEnd are left alone and are overwritten by the next non-null page.
     */
    private void resetExposuredVideoData(){
        tryPullTime = 0;
        tempPullData.rankVideoItems = new ArrayList<>();
        tempPullData.videoItems = new ArrayList<>();
        tempPullData.stickyVideoItems = new ArrayList<>();
        tempPullData.recommTagItems = new ArrayList<>();
        tempShowData.rankVideoItems = new ArrayList<>();
        tempShowData.videoItems = new ArrayList<>();
        tempShowData.stickyVideoItems = new ArrayList<>();
        tempShowData.recommTagItems = new ArrayList<>();
    }

    /**
     * Adds one page, or null for a failed request, to the batch and decides whether the batch is
     * done. It returns tempShowData once its rank, sticky and video counts reach getMinShowData.
     * It returns the raw tempPullData after more than getTryGetDataTimeMin attempts if filtering
     * left nothing but raw items exist. After more than getTryGetDataTimeMax attempts it returns
     * tempShowData whatever its size. Otherwise it returns the argument itself, which the caller
     * treats as a request for another page. Example with a minimum of 10: 20 videos with 15
     * already seen leave 5, so another page is fetched; 6 new ones then give 11.
     */
    @Nullable
    private RecommVideos filterExposuredVideo(@Nullable RecommVideos recommVideos){
        if(recommVideos != null && !Checker.isEmpty(recommVideos.rankVideoItems)){
            tempPullData.rankVideoItems.addAll(recommVideos.rankVideoItems);
            tempShowData.rankVideoItems.addAll(recommVideos.rankVideoItems);
        }

        if(recommVideos != null && !Checker.isEmpty(recommVideos.stickyVideoItems)){
            tempPullData.stickyVideoItems.addAll(recommVideos.stickyVideoItems);
            tempShowData.stickyVideoItems.addAll(recommVideos.stickyVideoItems);
        }

        if(recommVideos != null && !Checker.isEmpty(recommVideos.videoItems)){
            tempPullData.videoItems.addAll(recommVideos.videoItems);
            for(VodDetailItem vodDetailItem :  recommVideos.videoItems){
                // Only videos that the shared filter accepts reach the shown buffer; the raw
                // buffer takes all of them.
                if(EliminatingDuplicatedVideos.Companion.getInstance().filterExposuredVideo(-1, vodDetailItem.id)){
                    tempShowData.videoItems.add(vodDetailItem);
                }
            }
        }
        // Tag items come only from the first page in the batch that has any; later pages' tags are
        // ignored until the buffers are reset.
        if(recommVideos != null && !(Checker.isEmpty(recommVideos.recommTagItems)) &&  Checker.isEmpty(tempPullData.recommTagItems)){
            tempPullData.recommTagItems.addAll(recommVideos.recommTagItems);
            tempShowData.recommTagItems.addAll(recommVideos.recommTagItems);
        }
        // The URL and end flag follow the latest non-null page.
        if(recommVideos != null){
            tempPullData.wonderfulProgramUrl = recommVideos.wonderfulProgramUrl;
            tempShowData.wonderfulProgramUrl = recommVideos.wonderfulProgramUrl;
            tempPullData.isEnd = recommVideos.isEnd;
            tempShowData.isEnd = recommVideos.isEnd;
        }

        // Both counters advance even for null input, so a failed request still uses up a page
        // number and an attempt.
        tryPullTime += 1;
        mPageNo += 1;

        if ((tempShowData.rankVideoItems.size()+tempShowData.stickyVideoItems.size()+tempShowData.videoItems.size()) >= EliminatingDuplicatedVideos.Companion.getInstance().getMinShowData()){
            return tempShowData;
        }else if(tryPullTime > EliminatingDuplicatedVideos.Companion.getInstance().getTryGetDataTimeMin()
                && (tempShowData.rankVideoItems.size()+tempShowData.stickyVideoItems.size()+tempShowData.videoItems.size()) <=0
                && (tempPullData.rankVideoItems.size()+tempPullData.stickyVideoItems.size()+tempPullData.videoItems.size()) > 0){
            return tempPullData;
        }else if(tryPullTime > EliminatingDuplicatedVideos.Companion.getInstance().getTryGetDataTimeMax()){
            return tempShowData;
        }else {
            return recommVideos;
        }
    }


    /**
     * Requests the next page for the tag and puts the batch result into the list, calling itself
     * again until filterExposuredVideo ends the batch. With refresh, items go on top and the
     * refresh indicator is stopped; without it, they are appended at the bottom.
     */
    private void getRecommandGameVideoList(boolean refresh) {
        if (refresh) {
            // Clearing disposes any pending request, including the local cache read from
            // initViews, so an older response cannot arrive after the refresh.
            mCompositeDisposables.clear();
        }
        // The adapter's single portrait ad event, if there is one, is sent with the request.
        ArrayList<AdVodEventItem> adItems = new ArrayList<>();
         AdVodEventItem adVodEventItem =  mVideoFeedsViewModel.videoFeedsAdapter.getAlonePortraitVodEventItem();
         if(adVodEventItem != null){
             adItems.add(adVodEventItem);
         }
        mCompositeDisposables.add(new GetRecommVideosByTag(mCurTagId, mPageNo, PAGE_SIZE,adItems).execute()
                .subscribe(recommVideos -> {
                    GLog.i(TAG,"getRecommandGameVideoList : "+recommVideos.toString()+", refresh : "+refresh );
                    RecommVideos filterRecommVideos = filterExposuredVideo(recommVideos);
                    // not enough videos to show yet, fetch the next page
                    if(filterRecommVideos == recommVideos){
                        getRecommandGameVideoList(refresh);
                        return;
                    }
                    // When there is nothing to show, the placeholder appears only if the list is
                    // also empty; otherwise the existing items stay visible.
                    if (Checker.isEmpty(filterRecommVideos.stickyVideoItems) && Checker.isEmpty(filterRecommVideos.videoItems)
                            && Checker.isEmpty(filterRecommVideos.rankVideoItems)) {
                        if (!mVideoFeedsViewModel.hasData()) {
                            mVideoGameBinding.phvView.setVisibility(View.VISIBLE);
                            mContentLayout.setVisibility(View.GONE);
                        } else {
                            mVideoGameBinding.phvView.setVisibility(View.GONE);
                            mContentLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mVideoGameBinding.phvView.setVisibility(View.GONE);
                        mContentLayout.setVisibility(View.VISIBLE);
                    }

                    mVideoGameBinding.animatedPathView.resetPath();

                    // Rank items come first, then sticky items, then regular videos.
                    List<VodDetailItem> list = new ArrayList<>();

                    if (!Checker.isEmpty(filterRecommVideos.rankVideoItems)) {
                        GLog.i(TAG, "getRecommandGameVideoList success, rankItems = " + filterRecommVideos.rankVideoItems.size());
                        list.addAll((filterRecommVideos.rankVideoItems));
                    }

                    if (!Checker.isEmpty(filterRecommVideos.stickyVideoItems)) {
                        GLog.i(TAG, "getRecommandGameVideoList success, stickyVideoItems = " + " " + filterRecommVideos.stickyVideoItems.size());
                        list.addAll((filterRecommVideos.stickyVideoItems));
                    }

                    if (!Checker.isEmpty(filterRecommVideos.videoItems)) {
                        GLog.i(TAG, "getRecommandGameVideoList success, videoItems = " + filterRecommVideos.videoItems.size());
                        list.addAll(filterRecommVideos.videoItems);
                    }

                    if (refresh) {
                        mVideoFeedsViewModel.addRecommVideosHeader(list);
                        // 刷新完成
                        mVideoFeedsViewModel.refreshComplete();
                    } else {
                        mVideoFeedsViewModel.addRecommVideosFooter(list);
                    }
                    mIsEnd = filterRecommVideos.isEnd;
                    if (mIsEnd) {
                        setVideoListEnd();
                    }
                    // Footer state 2 marks the end, the same value setVideoListEnd uses; state 1
                    // is used otherwise.
                    mVideoFeedsViewModel.setFooterViewState(mIsEnd ? 2 : 1);
                    // The batch is cleared only after its items have been added, so the next
                    // request starts a fresh batch.
                    resetExposuredVideoData();
                    isFirstEnter = false;
                }, e -> {
                    GLog.e(TAG, "getRecommandGameVideoList error ,refresh = " + refresh + ", throwable = " + e.toString());
                    // A failure counts as an empty attempt; a null result means no limit has been
                    // reached yet, so the request is repeated, which also moves to the next page
                    // number.
                    RecommVideos filterRecommVideos = filterExposuredVideo(null);
                    // Once a limit is passed, the batch ends as a failure: a refresh is reported
                    // as failed, a load-more sets the footer to state 4, and the buffers are
                    // cleared without adding their items.
                    if(filterRecommVideos!=null){
                        if (refresh) {
                            feedsVideoReport.getFeedsDataReport().onRefreshFail();
                        }
                        mVideoGameBinding.animatedPathView.resetPath();
                        if (mVideoFeedsViewModel.hasData()) {
                            mVideoGameBinding.phvView.setVisibility(View.GONE);
                            mContentLayout.setVisibility(View.VISIBLE);
                        } else {
                            mVideoGameBinding.phvView.setVisibility(View.VISIBLE);
                            mContentLayout.setVisibility(View.GONE);
                        }
                        if (refresh) {
                            mVideoFeedsViewModel.refreshComplete();
                        } else {
                            mVideoFeedsViewModel.setFooterViewState(4);
                        }
                        resetExposuredVideoData();
                    }else {
                        getRecommandGameVideoList(refresh);
                    }
                }));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stores every item currently in the adapter under the tag id; initViews reads them back
        // through deCacheVideo when there is no saved state.
        VideoDataManager.INSTANCE.cacheVideo(String.valueOf(mCurTagId),mVideoFeedsViewModel.videoFeedsAdapter.getAllVodDetailItems());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mVideoFragment != null && mVideoFragment.getDecorators() != null && mVideoFragment.getDecorators().getInstanceManager() != null) {
            // Reuses the existing entry for this tag, so fields not set below keep their values;
            // otherwise a new entry is started from the end flag.
            VideoFragmentCacheData videoCacheData = mVideoFragment.getDecorators().getInstanceManager().restoreInstance(mCurTagId);
            if (videoCacheData != null) {
                videoCacheData.setListEnd(mIsEnd);
            } else {
                videoCacheData = new VideoFragmentCacheData(mIsEnd);
            }

            if(mVideoFeedsViewModel != null) {
                mVideoFeedsViewModel.saveInstanceState(videoCacheData);
            }
            if (mVideoGameBinding != null) {
                videoCacheData.setPlaceHolderVisibility(mVideoGameBinding.phvView.getVisibility());
                videoCacheData.setPlaceHolderState(mVideoGameBinding.phvView.getState());
            }
            if (mContentLayout != null) {
                videoCacheData.setContentVisibility(mContentLayout.getVisibility());
            }
            // Written back under the same tag id that initViews looks up.
            mVideoFragment.getDecorators().getInstanceManager().saveInstance(mCurTagId, videoCacheData);
        }
    }

    /**
     * Puts the list footer into state 2 through RecyclerViewStateUtils, passing PAGE_SIZE.
     */
    private void setVideoListEnd() {
        RecyclerViewStateUtils.setFooterViewState(getActivity(), mVideoFeedsViewModel.getVodList(), PAGE_SIZE,
                2, null);
    }

    @Override
    public void onRefreshData() {
        getRecommandGameVideoList(true);
    }

    @Override
    public void onLoadMoreData() {
        getRecommandGameVideoList(false);
    }

    @Override
    public boolean isDataEnd() {
        return mIsEnd;
    }

    /**
     * Assigns the field as well as returning it. The callback reads mCurTagId when a report is
     * built, not here, so it picks up the tag parsed later in onCreateView.
     */
    private FeedsVideoReport generateVideoReport() {
        feedsVideoReport = new FeedsVideoReport(37);
        feedsVideoReport.setAfterProcessReport(builder -> {
            builder.setProgramId(String.valueOf(mCurTagId));
            return null;
        });
        return feedsVideoReport;
    }

    @Override
    public void onClickRefresh() {
        // Hides the placeholder and starts the loading animation before a full refresh; the
        // response then decides which view ends up visible.
        mVideoGameBinding.phvView.setVisibility(View.GONE);
        mVideoGameBinding.animatedPathView.animatePath();
        getRecommandGameVideoList(true);
    }
}
