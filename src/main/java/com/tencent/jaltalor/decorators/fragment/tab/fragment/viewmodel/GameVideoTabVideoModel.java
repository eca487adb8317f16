/*
 * Drives one game's video feed tab: it builds a pull-to-refresh layout around a
 * VideoFeedsViewModel, requests pages of videos through LiveGameDataLoader, and receives the
 * replies through its own DataLoadCallback methods. initData selects a tab by app id and tag id,
 * then either restores cached VideoTabData or starts a fetch. getVideoList issues each request;
 * when a refresh targets a non-zero tag, it first fetches that tag's configuration. loadFinish and
 * loadError pass the replies through filterExposuredVideo, which can gather several pages before
 * anything is shown. The page, wrap-around and end fields are shared by these methods, and each
 * success writes them to LiveDataManager's cache.
 */
package com.tencent.jaltalor.decorators.fragment.tab.fragment.viewmodel;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.video.recomm.AdVodEventItem;
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem;
import com.tencent.jaltalor.data.model.video.recomm.tagconfigure.TagConigureInfo;
import com.tencent.jaltalor.databinding.LoadErrorLayoutBinding;
import com.tencent.jaltalor.databinding.VideoTagDetailLayoutBinding;
import com.tencent.jaltalor.decorators.fragment.listener.DataLoadCallback;
import com.tencent.jaltalor.decorators.fragment.tab.LiveIndexGameTabImp;
import com.tencent.jaltalor.decorators.fragment.tab.cache.VideoTabData;
import com.tencent.jaltalor.decorators.fragment.tab.fragment.IndexVideoFragment;
import com.tencent.jaltalor.decorators.fragment.tab.livedataloader.LiveGameDataLoader;
import com.tencent.jaltalor.domain.interactor.video.recommand.GetTagConfigure;
import com.tencent.jaltalor.helper.manager.LiveDataManager;
import com.tencent.jaltalor.presentation.activity.GameDetailActivity;
import com.tencent.jaltalor.presentation.activity.MainActivity;
import com.tencent.jaltalor.presentation.fragment.main.LiveFragment;
import com.tencent.jaltalor.presentation.viewmodels.video.videoAlgorithm.EliminatingDuplicatedVideos;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.IVideoFeedsDataCallback;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.report.FeedsVideoReport;
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;
import com.tencent.jaltalor.presentation.widget.video.index.data.GameVideoData;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏视频列表的逻辑处理，包括活动判断
 * <p>
 * 输入参数
 * String mAppId;            游戏的appId
 * int mTagId;               视频标签Id
 * VideoTabData videoTabData;缓存数据,目前仅用于恢复数据
 */
public class GameVideoTabVideoModel implements DataLoadCallback, IVideoFeedsDataCallback {

    private static final String TAG = "GameVideoTabVideoModel";

    private final IndexVideoFragment mFragment;

    private PlaceHolderView placeHolderView;
    private String mAppId;
    private int mTagId;
    private VideoTagDetailLayoutBinding mViewBinding;
    private VideoFeedsViewModel mVideoFeedsViewModel;
    private View mContentLayout;

    private PullToRefreshEx mPtrNoDataFrame;
    private FeedsVideoReport mFeedsVideoReport;
    /**
     * Only the constructor changes this value, and it does so before init builds the report. The
     * report and the view model both read it during init, so a later change would not reach them.
     */
    private int mCurrentScene = 30; // 跳转来源

    private LiveGameDataLoader liveGameDataLoader;
    /**
     * Holds the tag-configuration subscriptions started by getVideoList. In init it is registered
     * with SubscriptionEvictor, and onDestroy clears it.
     */
    private CompositeDisposable mCompositeDisposables = new CompositeDisposable();


    /**
     * 来源Activity
     */
    private Activity mContext;

    /**
     * The app id and tag id that initData last applied. initData compares the incoming tag with
     * mLastTagId to decide whether a cached VideoTabData must be replayed into the list.
     */
    private String mLastAppId;
    private int mLastTagId;
    /**
     * 当前页数
     */
    private int mPageNo = 0;

    /**
     * 初始页数
     */
    private int mInitPageNo = 0;

    /**
     * 是否已经加载完毕/到达最后一页
     */
    private boolean mIsEND;
    /**
     * Used only as the page-size argument when initData restores the end-of-list footer.
     */
    private static final int PER_PAGE_SIZE = 20;

    public IndexVideoFragment getFragment() {
        return mFragment;
    }

    /**
     * The sceneType argument is kept only when the context is neither a MainActivity nor a
     * GameDetailActivity; either of those activities replaces it with a fixed scene. init runs
     * last, so the report and the feed view model are built with the final scene.
     */
    public GameVideoTabVideoModel(Activity context, IndexVideoFragment videoFragment, int sceneType) {
        mContext = context;
        mFragment = videoFragment;
        mCurrentScene = sceneType;
        liveGameDataLoader = LiveGameDataLoader.getInstance();
        if (context instanceof MainActivity) {
            mCurrentScene = 30;
        } else if (context instanceof GameDetailActivity) {
            mCurrentScene = 5;
        }
        init();
    }

    /**
     * Returns the layout manager's saved state so a caller can store it. initData later reads it
     * back from VideoTabData.recycleViewState. Returns null if the view model or its list is
     * absent.
     */
    public Parcelable saveRecyclerViewState() {
        if (mVideoFeedsViewModel != null && mVideoFeedsViewModel.getVodList() != null) {
            return mVideoFeedsViewModel.getVodList().getLayoutManager().onSaveInstanceState();
        }
        return null;
    }

    /**
     * Clears the list and all paging state. It zeroes the last-seen ids too, so the next initData
     * with a real app id treats the tab as new. Hiding the error view only takes effect if the
     * placeholder was already inflated.
     */
    private void resetFragment() {
        mVideoFeedsViewModel.clearRecommVideos();
        mLastAppId = null;
        mLastTagId = 0;
        mAppId = null;
        mTagId = 0;
        mPageNo = 0;
        mIsEND = false;
        changeLoadErrorViewVisible(false);
    }

    /**
     * The exposure key is fixed here. Because init runs inside the constructor, mTagId is still 0
     * at this point. The program-id lambda reads mTagId each time a report is built, so it follows
     * later tag changes.
     */
    private FeedsVideoReport generateVideoReport() {
        FeedsVideoReport feedsVideoReport = new FeedsVideoReport(mCurrentScene);
        feedsVideoReport.setExposureKey(mTagId);
        feedsVideoReport.setAfterProcessReport(reportBuilder -> {
            reportBuilder.setProgramId(String.valueOf(mTagId));
            return null;
        });
        return feedsVideoReport;
    }

    public boolean canPullDown() {
        return mFragment.canPullDown();
    }

    /**
     * There are three cases. An empty appId resets everything. A null videoTabData fetches page 0,
     * but only if the list is empty. A non-null videoTabData is replayed when the tag differs from
     * the last one or the list is empty; otherwise nothing is reloaded. In every case, the
     * last-seen ids are updated at the end.
     */
    public void initData(String appId, int tagId, VideoTabData videoTabData) {
        GLog.i(TAG, mAppId + " initData");
        mAppId = appId;
        mTagId = tagId;
        if (TextUtils.isEmpty(mAppId)) {
            GLog.i(TAG, mAppId + "first in or clear data, mAppid is null, recycle video fragment ");
            resetFragment();
        } else {
            if (videoTabData == null) {
                GLog.i(TAG, "initData videoTabData vodDetailItems is null then, get new data from net");
                // If the list already has items, nothing is fetched. Returning to a tab that still
                // holds data therefore keeps its content and scroll position.
                if (!mVideoFeedsViewModel.hasData()) {
                    mPageNo = 0;
                    getVideoList(true);
                    mVideoFeedsViewModel.getVodList().scrollToPosition(0);
                }
            } else if (mLastTagId != mTagId
                    || !mVideoFeedsViewModel.hasData()) {
                mViewBinding.animatedPathView.resetPath();
                // The cached tag selection overrides the tagId argument. The last-seen tag stored
                // at the end is therefore the cached one.
                if (null != videoTabData.tagData) {
                    mTagId = videoTabData.tagData.selectedId;
                }
                GLog.i(TAG, mAppId + "initData videoTabData vodDetailItems is not null then, refresh UI");
                if (videoTabData.recycleViewState != null) {
                    GLog.i(TAG, mAppId + "restore recyclerView state scroll to previous position");
                    mVideoFeedsViewModel.getVodList().getLayoutManager().onRestoreInstanceState(videoTabData.recycleViewState);
                } else {
                    GLog.i(TAG, mAppId + "restore recyclerView state scroll to 0");
                    mVideoFeedsViewModel.getVodList().scrollToPosition(0);
                }
                mVideoFeedsViewModel.refreshComplete();
                // 控制UI显示
                changeContentVisible(videoTabData.hasVideoData());
                // Shows the list or the error view depending on whether the cache holds videos.
                // The view model still receives the cached items on the next line, even when that
                // list is empty.
                changeLoadErrorViewVisible(!videoTabData.hasVideoData());
                GLog.i(TAG, mAppId + "restore video data, video is not empty");
                mVideoFeedsViewModel.refreshRecommVideos(videoTabData.vodDetailItems, true);
                mIsEND = videoTabData.isEnd;
                // Both fields take the cached next page. A later wrap-around can therefore detect
                // when paging returns to the page where this session began.
                mInitPageNo = mPageNo = videoTabData.nextPage;
                if (mIsEND) {
                    // Posted to the UI handler, so the footer update runs on a later main-loop
                    // turn rather than in the middle of restoring the list.
                    ThreadManager.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            RecyclerViewStateUtils.setFooterViewState(mContext, mVideoFeedsViewModel.getVodList(), PER_PAGE_SIZE, 2, null);
                        }
                    });
                }
            }
        }
        // These are recorded on every path, including the reset path, where mAppId and mTagId are
        // null and 0.
        mLastAppId = mAppId;
        mLastTagId = mTagId;
    }

    /**
     * The pull frame's handler refreshes only when the content can scroll no further and the
     * fragment also allows pulling. The report must exist before the view model, because the view
     * model receives it.
     */
    private void init() {
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.video_tag_detail_layout, null, false);
        mPtrNoDataFrame = mViewBinding.pullRefresh;
        PtrRefreshHeader mRefreshHeader = new PtrRefreshHeader(mContext);
        mPtrNoDataFrame.setHeaderView(mRefreshHeader);
        mPtrNoDataFrame.addPtrUIHandler(mRefreshHeader);
        mPtrNoDataFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header) && canPullDown();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshVideoList();
            }
        });
        mFeedsVideoReport = generateVideoReport();
        // Passing this makes the view model call back into onRefreshData, onLoadMoreData,
        // isDataEnd and isCanAutoPlay.
        mVideoFeedsViewModel = new VideoFeedsViewModel(mContext, this, mFeedsVideoReport, 30);
        SubscriptionEvictor.getInstance().register2Evictor(mCompositeDisposables);
        initViews();
    }

    private void initViews() {
        mContentLayout = mVideoFeedsViewModel.getView();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The feed view is inserted at child index 2 of the bound root. Its stacking order
        // relative to the layout's other children is therefore fixed here.
        mViewBinding.root.addView(mContentLayout, 2, layoutParams);
        // Without network, the error view is shown and the list is hidden before any request is
        // made. The path animation is restarted right after either way.
        if (!NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())) {
            changeLoadErrorViewVisible(true);
            changeContentVisible(false);
            mViewBinding.animatedPathView.resetPath();
        }
        mViewBinding.animatedPathView.animatePath();
    }

    private void changeContentVisible(boolean isShow) {
        if (mContentLayout != null) {
            mContentLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The error view is inflated lazily, only on the first show. A hide request made before then
     * does nothing, because placeHolderView is still null and the guard skips all visibility
     * changes.
     */
    public void changeLoadErrorViewVisible(boolean isShow) {
        // 在show时 才初始化
        if (placeHolderView == null && isShow) {
            initLoadErrorView();
        }
        if (mPtrNoDataFrame != null
                && mViewBinding.blankviewWrapper != null
                && placeHolderView != null) {
            // Hiding the error view also ends any running pull-to-refresh on its frame, so the
            // header is not left spinning.
            if (!isShow) {
                mPtrNoDataFrame.refreshComplete();
            }
            mPtrNoDataFrame.setVisibility(isShow ? View.VISIBLE : View.GONE);
            mViewBinding.blankviewWrapper.setVisibility(isShow ? View.VISIBLE : View.GONE);
            placeHolderView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The listener is installed before inflate(), and ViewStub calls it during inflation.
     * placeHolderView is therefore set by the time this method returns, which
     * changeLoadErrorViewVisible relies on. The placeholder's refresh action refetches, restarts
     * the animation and hides itself.
     */
    private void initLoadErrorView() {
        mViewBinding.loadErrorViewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                LoadErrorLayoutBinding loadErrorLayoutBinding = DataBindingUtil.bind(inflated);
                placeHolderView = (PlaceHolderView) loadErrorLayoutBinding.getRoot();
                placeHolderView.setRefreshListener(new PlaceHolderView.PlaceHolderRefreshListener() {
                    @Override
                    public void onClickRefresh() {
                        refreshVideoList();
                        mViewBinding.animatedPathView.animatePath();
                        changeLoadErrorViewVisible(false);
                    }
                });
            }
        });
        if (!mViewBinding.loadErrorViewStub.isInflated()) {
            mViewBinding.loadErrorViewStub.getViewStub().inflate();
        }
    }

    /**
     * 刷新视频列表
     */
    private void refreshVideoList() {
        //1.刷新推荐视频列表
        getVideoList(true);
    }

    /**
     * Guards against overlapping requests. Only loadFinish and loadError clear it, and only for
     * replies of type 2 or 5.
     */
    public boolean isLoadingData = false;
    /**
     * Set to 1 for refreshes and 0 for load-more requests. The loader echoes it back as
     * param_request_type, which loadFinish uses to choose prepend or append.
     */
    private int requestType = 0;
    /**
     * Becomes true once a reply reports the end, and mPageNo then restarts at 0. It stays true
     * afterwards; no shown method resets it.
     */
    private boolean roundTwo = false;
    /**
     * Set from the tag configuration. On a refresh, when it is true, loadFinish clears the
     * existing list before adding the new items.
     */
    private boolean hasAct = false;

    /**
     * true:主动刷新新的数据
     * false: 底部刷新更多
     */
    private void getVideoList(boolean isFirst) {
        // The reply handlers clear isLoadingData before they retry. That keeps their chained calls
        // from being dropped here.
        if (isLoadingData) { // 防爆击机制
            return;
        }
        isLoadingData = true;
        // Pending tag-configuration requests are cancelled only when paging is at its starting
        // page and has not wrapped. Later pages keep them alive.
        if (mPageNo == mInitPageNo && !roundTwo) {
            mCompositeDisposables.clear();
        }
        requestType = 0;
        if (isFirst) {
            requestType = 1;
        }
        AdVodEventItem alonePortraitVodEventItem = mVideoFeedsViewModel.videoFeedsAdapter.getAlonePortraitVodEventItem();
        // With a non-zero tag, a refresh first fetches the tag configuration, and the page load
        // happens in its callback. A jump URL in the configuration forces page 1. If the
        // configuration fails, hasAct is false and the current page is loaded. Load-more requests
        // and app-only tabs skip the configuration and load directly, with type 5 for tags and 2
        // for apps.
        if (mTagId != 0) {
            if (isFirst) {
                GetTagConfigure getTagConfigure = new GetTagConfigure(mTagId);
                mCompositeDisposables.add(getTagConfigure.execute()
                        .subscribe((TagConigureInfo tagConigureInfo) -> {
                            GLog.i(TAG, "get TagID: " + mTagId + "'s act config successfully.");
                            if (!Checker.isEmpty(tagConigureInfo.tagActInfo.jumpUrl)) {
                                GLog.i(TAG, "TagID: " + mTagId + " has act.");
                                mPageNo = 1;
                                hasAct = true;
                            } else {
                                GLog.i(TAG, "TagID: " + mTagId + " does not have act.");
                                hasAct = false;
                            }
                            liveGameDataLoader.loadVideoDataByTagId(5, mAppId, mTagId, mPageNo, requestType, alonePortraitVodEventItem, this);
                        }, (Throwable e) -> {
                            GLog.i(TAG, "get act failed!");
                            hasAct = false;
                            liveGameDataLoader.loadVideoDataByTagId(5, mAppId, mTagId, mPageNo, requestType, alonePortraitVodEventItem, this);
                        }));
            } else {
                liveGameDataLoader.loadVideoDataByTagId(5, mAppId, mTagId, mPageNo, requestType, alonePortraitVodEventItem, this);
            }
        } else {
            liveGameDataLoader.loadVideoDataByAppId(2, mAppId, mPageNo, requestType, alonePortraitVodEventItem, this);
        }
        GLog.i(TAG, "load video mAppId=" + mAppId + ", mPageNo=" + mPageNo);
    }

    // 曝光去重
    private int tryPullTime = 0; // 尝试拉取次数
    /**
     * The accumulators filterExposuredVideo uses across consecutive replies. Every finished reply
     * and every failure that is not retried replaces them with new lists, so a list already handed
     * to the view model and the cache is not changed later.
     */
    private List<VodDetailItem> tempPullData = new ArrayList<>(); // 临时拉取的数据
    private List<VodDetailItem> tempShowData = new ArrayList<>(); // 临时展示的数据

    private void resetExposuredVideoData() {
        tryPullTime = 0; // 尝试拉取次数
        tempPullData = new ArrayList<>(); // 临时拉取的数据
        tempShowData = new ArrayList<>(); // 临时展示的数据
    }

    /**
     * Pulled items collect in tempPullData, and the items the shared filter accepts collect in
     * tempShowData. Example, using minimum 6: a page with 4 accepted items returns the raw list,
     * and the next page's 3 accepted items bring the total to 7, which is then returned. Returning
     * the argument itself means "keep fetching", and callers test for that by identity. A null or
     * empty argument returns itself unless a threshold is met.
     */
    @Nullable
    private List<VodDetailItem> filterExposuredVideo(@Nullable List<VodDetailItem> requestItems) {
        if (requestItems != null && !Checker.isEmpty(requestItems)) {
            tempPullData.addAll(requestItems);
            for (VodDetailItem item : requestItems) {
                if (EliminatingDuplicatedVideos.Companion.getInstance().filterExposuredVideo(-1, item.id)) {
                    tempShowData.add(item);
                }
            }
        }
        tryPullTime++;
        if (tempShowData.size() >= EliminatingDuplicatedVideos.Companion.getInstance().getMinShowData()) {
            return tempShowData;
        }
        // Once the minimum number of tries has passed, if nothing was accepted but something was
        // pulled, all pulled items are returned unfiltered.
        if (tryPullTime > EliminatingDuplicatedVideos.Companion.getInstance().getTryGetDataTimeMin()
                && tempShowData.size() <= 0 && tempPullData.size() > 0) {
            return tempPullData;
        }
        // Once the maximum number of tries has passed, the accepted items are returned even if
        // there are fewer than the minimum, or none at all.
        if (tryPullTime > EliminatingDuplicatedVideos.Companion.getInstance().getTryGetDataTimeMax()) {
            return tempShowData;
        }
        return requestItems;
    }

    @Override
    public void loadFinish(int msgType, Bundle reqParams, Object object) {
        // Only replies for the two request types this class sends are handled. Other replies leave
        // isLoadingData unchanged.
        if (msgType == 2 || msgType == 5) {
            GLog.i(TAG, "load video sucess " + object);
            GameVideoData gameVideoData = (GameVideoData) object;
            String tabId = reqParams.getString("param_tabid");
            boolean fromPullToRefresh = false;
            int currentRequestType = reqParams.getInt("param_request_type", 0);
            if (currentRequestType == 1) {
                fromPullToRefresh = true;
            }
            // The next page always follows the page number echoed in the reply, not the local
            // counter. A reply with isEnd later overrides it to 0.
            mPageNo = reqParams.getInt("param_live_pagenum") + 1;
            isLoadingData = false;
            List<VodDetailItem> filterList = filterExposuredVideo(gameVideoData.videoItems);
            // An identity match means too few items were accepted so far. The next page is
            // requested with the same refresh flag, and the UI is not touched.
            if (filterList == gameVideoData.videoItems) {
                // 过滤后可展示的数据不足，继续拉取下一页
                getVideoList(fromPullToRefresh);
                return;
            }
            // The reply now carries the accumulated accepted or pulled items, and the cache entry
            // below stores that same list.
            gameVideoData.videoItems = filterList;
            //获取成功
            mVideoFeedsViewModel.refreshComplete();
            mViewBinding.animatedPathView.resetPath();
            mPtrNoDataFrame.refreshComplete();
            // Replies for a tab other than the current app id are ignored by the UI, but they are
            // still cached under their own tab id.
            if (TextUtils.equals(mAppId, tabId)) {
                GLog.i(TAG, mAppId + " load data finish, getDataType is " + msgType + ", video is " + object);
                List<VodDetailItem> videoItems = gameVideoData.videoItems;
                // After a wrap, the end is declared when the next page comes back to one below the
                // starting page. Example: with the start at 3, loading page 1 sets mPageNo to 2,
                // which equals 3 − 1.
                if (roundTwo && mPageNo == mInitPageNo - 1) {
                    // 第二轮且到达最初刷新页标记没有数据,说明中间刷新过
                    mIsEND = true;
                }
                if (fromPullToRefresh) {
                    // Refreshed items are prepended to the list. If the tag has an activity, the
                    // old list is cleared first. An empty result with an empty list shows a
                    // non-clickable blank placeholder instead.
                    if (hasAct && mVideoFeedsViewModel.hasData()) {
                        mVideoFeedsViewModel.clearRecommVideos();
                    }
                    if (Checker.isEmpty(videoItems) && !mVideoFeedsViewModel.hasData()) {
                        GLog.i(TAG, mAppId + " after filter, has no video");
                        changeLoadErrorViewVisible(!mVideoFeedsViewModel.hasData());
                        if (placeHolderView != null) {
                            placeHolderView.setBlankStr(R.string.blank_tips);
                            placeHolderView.setClickable(false);
                        }
                        changeContentVisible(mVideoFeedsViewModel.hasData());
                    } else {
                        GLog.i(TAG, mAppId + " after filter, has video");
                        mVideoFeedsViewModel.addRecommVideosHeader(videoItems);
                        changeContentVisible(true);
                        changeLoadErrorViewVisible(false);
                    }
                } else {
                    mVideoFeedsViewModel.addRecommVideosFooter(videoItems);
                }
                // Paging wraps to page 0. If paging started at page 0, the first pass has covered
                // every page, so mIsEND is set at once.
                if (gameVideoData.isEnd) {
                    GLog.i(TAG, "Get Data Finish,AppId:" + mAppId);
                    mPageNo = 0;
                    roundTwo = true;
                    if (mInitPageNo == mPageNo) {
                        mIsEND = true;
                    }
                }
            }
            // 重置状态
            resetExposuredVideoData();
            // This runs for every handled reply, including those for another tab.
            mVideoFeedsViewModel.setFooterViewState(1);
            isLoadingData = false;
            // 更新视频缓存信息
            LiveDataManager.INSTANCE.cacheGameVideoData(tabId, gameVideoData.videoItems, null, mPageNo,
                    mIsEND, fromPullToRefresh);
        }
    }

    /**
     * This handles only the two request types this class sends. A failure counts as one empty try,
     * and it is retried while filterExposuredVideo(null) still returns null.
     */
    @Override
    public void loadError(int msgType, Bundle reqParams, String message) {
        if (msgType == 2 || msgType == 5) {
            GLog.i(TAG, "load video failed " + message);
            int pageNum = reqParams.getInt("param_live_pagenum");
            String tabId = reqParams.getString("param_tabid");
            int currentRequestType = reqParams.getInt("param_request_type", 0);
            boolean fromPullToRefresh = currentRequestType == 1;
            GLog.e(TAG, "loadError, pageNum=" + mPageNo + ", tabId=" + tabId + ", pageNum=" + pageNum);
            // A non-null result here means a threshold has been reached. Any items gathered on
            // earlier pages are dropped by the reset below and are not shown.
            if (filterExposuredVideo(null) == null) {
                // 请求失败再次调用
                isLoadingData = false;
                getVideoList(fromPullToRefresh);
                return;
            }
            if (mFeedsVideoReport != null) {
                mFeedsVideoReport.getFeedsDataReport().onRefreshFail();
            }
            mViewBinding.animatedPathView.resetPath();
            mPtrNoDataFrame.refreshComplete();
            isLoadingData = false;
            mVideoFeedsViewModel.refreshComplete();
            // If the list is empty, a clickable placeholder with the refresh text is shown.
            // Otherwise only the footer state changes.
            if (TextUtils.equals(mAppId, tabId)) {
                if (!mVideoFeedsViewModel.hasData()) {
                    changeLoadErrorViewVisible(!mVideoFeedsViewModel.hasData());
                    if (placeHolderView != null) {
                        placeHolderView.setBlankStr(R.string.non_data_refresh_tips);
                        placeHolderView.setClickable(true);
                    }
                    changeContentVisible(mVideoFeedsViewModel.hasData());
                } else {
                    mVideoFeedsViewModel.setFooterViewState(4);
                }
            }
            // 重置状态
            resetExposuredVideoData();
        }
    }

    /**
     * Present only to satisfy the interface; it has an empty body.
     */
    @Override
    public void loadFinish(int getDataType, Bundle reqParams, List<ItemViewConfig> dataList, boolean isFromPull) {
        // 暂时用不到这个方法
    }

    public View getView() {
        return mViewBinding.getRoot();
    }

    /**
     * The view model calls this for a pull refresh and onLoadMoreData for paging. Both go through
     * the isLoadingData guard in getVideoList.
     */
    @Override
    public void onRefreshData() {
        refreshVideoList();
    }

    @Override
    public void onLoadMoreData() {
        getVideoList(false);
    }

    @Override
    public boolean isDataEnd() {
        return mIsEND;
    }


    /**
     * Forwarded to the view model; returns false when the view model is absent.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mVideoFeedsViewModel != null) {
            return mVideoFeedsViewModel.onKeyDown(keyCode, event);
        }
        return false;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (mVideoFeedsViewModel != null) {
            mVideoFeedsViewModel.onConfigurationChanged(newConfig);
        }
    }

    /**
     * 空态出现时进行刷新
     */
    public void clickShowRefresh(VideoTabData videoTabData) {
        // Acts only when an app is selected, the list is empty and the given cache holds no
        // videos. It simulates a click on the placeholder, which happens only if the placeholder
        // has been inflated.
        if (mAppId != null && (!mVideoFeedsViewModel.hasData()
                && ((videoTabData == null || !videoTabData.hasVideoData())))) {
            GLog.i(TAG, " video clickShowRefresh has no data, so refresh get more");
            if (placeHolderView != null) {
                placeHolderView.performClick();
            }
        }
    }

    public void onResume() {
        if (mVideoFeedsViewModel != null) {
            mVideoFeedsViewModel.onResume();
        }
    }

    public void onStop() {
        if (mVideoFeedsViewModel != null) {
            mVideoFeedsViewModel.onStop();
        }
    }

    /**
     * Clearing the disposables cancels any pending tag-configuration request.
     */
    public void onDestroy() {
        if (mVideoFeedsViewModel != null) {
            mVideoFeedsViewModel.onDestroy();
        }
        if (mCompositeDisposables != null) {
            mCompositeDisposables.clear();
        }
    }

    /**
     * Returns true only when this tab is the one on screen with tab type 1: either directly in a
     * GameDetailActivity, or in a MainActivity whose LiveFragment's current game tab has the same
     * app id.
     */
    @Override
    public boolean isCanAutoPlay() {
        if (mContext instanceof GameDetailActivity) {
            if (((GameDetailActivity) mContext).getCurrentTabType() == 1) {
                return true;
            }
        } else if (mContext instanceof MainActivity) {//直播tab
            IndexVideoFragment indexVideoFragment = getFragment();
            if (indexVideoFragment != null) {
                if (indexVideoFragment.getParentFragment() instanceof LiveFragment) {
                    LiveFragment liveFragment = (LiveFragment) (indexVideoFragment.getParentFragment());
                    if (liveFragment.getCurTab() instanceof LiveIndexGameTabImp) {
                        LiveIndexGameTabImp liveTab = (LiveIndexGameTabImp) liveFragment.getCurTab();
                        if (TextUtils.equals(liveTab.getAppId(), mAppId)) {
                            if (liveTab.getCurrentTabType() == 1) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
}
