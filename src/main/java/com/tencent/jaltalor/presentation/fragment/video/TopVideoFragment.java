/*
 * Shows a scrolling feed of rising videos under a collapsing app bar, with a summary header
 * showing a watch count and an update time. The first page fetches the summary and the first video
 * page together. Later pages fetch only videos, starting from the running offset. Results go into
 * a VideoFeedsViewModel, which owns the feed view and asks for more through the
 * IVideoFeedsDataCallback methods. The fragment is also a VideoListShareManager data provider: a
 * consumer set by refresh or nextPage receives the same page results the feed gets. App bar offset
 * changes fade the title bar in as the header collapses.
 */
package com.tencent.jaltalor.presentation.fragment.video;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.data.model.share.ShareDetail;
import com.tencent.jaltalor.data.model.video.recomm.AdVodEventItem;
import com.tencent.jaltalor.data.model.video.recomm.TopTabRecommVideos;
import com.tencent.jaltalor.data.model.video.recomm.TopVideoCompletionInfo;
import com.tencent.jaltalor.data.model.video.recomm.VideoTabTopVideoInfo;
import com.tencent.jaltalor.databinding.FragmentTopVideoBinding;
import com.tencent.jaltalor.domain.interactor.union.UnionObservableUtil;
import com.tencent.jaltalor.domain.interactor.union.UnionResult;
import com.tencent.jaltalor.domain.interactor.video.recommand.GetTopVideoInfo;
import com.tencent.jaltalor.domain.interactor.video.upload.GetTopTabRecommVideos;
import com.tencent.jaltalor.helper.manager.VideoListShareManager;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.IVideoFeedsDataCallback;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.report.FeedsVideoReport;
import com.tencent.jaltalor.presentation.widget.TitleBar;
import com.tencent.jaltalor.presentation.widget.dialog.ShareDialog;
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.anko.DimensionsKt;

/**
 * 飙升视频
 */
public class TopVideoFragment extends Fragment implements AppBarLayout.OnOffsetChangedListener, VideoListShareManager.DataProvider, IVideoFeedsDataCallback {
    private static final String TAG = "TopVideoFragment";
    /**
     * Number of videos asked for per request; offset advances by the count actually returned, not
     * by this value.
     */
    private static final int PAGE_SIZE = 10;
    protected VideoFeedsViewModel mVideoFeedsViewModel;
    private FragmentTopVideoBinding mFragmentTopVideoBinding;

    /**
     * Taken from each successful response's isEnd flag. It drives the footer state and isDataEnd,
     * and a failed request leaves it unchanged.
     */
    private boolean mIsEnd = false;
    /**
     * Start position for the next video request. A refresh resets it to 0, then each response adds
     * its list size.
     */
    private int offset = 0;
    /**
     * Holds every request subscription so that onDestroy can dispose of them all together.
     */
    private CompositeDisposable mCompositeDisposables = new CompositeDisposable();
    private FeedsVideoReport feedsVideoReport = new FeedsVideoReport(36);
    private View mContentLayout;
    private TitleBar mTitleBar;
    @Nullable
    private VideoListShareManager.DataConsumer shareConsumer = null;
    /**
     * Obtained once per fragment instance when fields initialise, then handed to the view model in
     * onCreateView.
     */
    private int shareProviderId = VideoListShareManager.INSTANCE.obtainSharedId(this);

    @Override
    public int getShareProviderId() {
        return shareProviderId;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mTitleBar == null) {
            mFragmentTopVideoBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_top_video, container, false);
            mFragmentTopVideoBinding.topInfoBg.setImageURI("res://com.tencent.jaltalor/2131232749");
            mVideoFeedsViewModel = new VideoFeedsViewModel(getActivity(), this, feedsVideoReport, 36);
            mVideoFeedsViewModel.setEnablePullToRefresh(false);
            mVideoFeedsViewModel.setShareProviderId(shareProviderId);
            // Registration happens each time the view is created because onDestroyView unregisters
            // it.
            VideoListShareManager.INSTANCE.register("video_top", this);
            mContentLayout = mVideoFeedsViewModel.getView();
            // Inserted at index 0 so the feed sits beneath any other children already in
            // videoLayout.
            mFragmentTopVideoBinding.videoLayout.addView(mContentLayout, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            initTitleBar();
            initViews();
        } else {
            VideoListShareManager.INSTANCE.register("video_top", this);
            mTitleBar.onResume();
        }
        return mTitleBar.getViewRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        VideoListShareManager.INSTANCE.unregister(this);
    }

    private void initViews() {
        mFragmentTopVideoBinding.appbar.addOnOffsetChangedListener(this);
        // The placeholder's retry hides itself, restarts the loading animation and reloads the
        // first page.
        mFragmentTopVideoBinding.phvView.setRefreshListener(new PlaceHolderView.PlaceHolderRefreshListener() {
            @Override
            public void onClickRefresh() {
                mFragmentTopVideoBinding.phvView.setVisibility(View.GONE);
                mFragmentTopVideoBinding.animatedPathView.animatePath();
                getTopVideoList(true);
            }
        });
        // With no network the placeholder replaces the feed and no request is made; otherwise the
        // animation starts and the first page is requested.
        boolean isNetValid = NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext());
        if (!isNetValid) {
            mFragmentTopVideoBinding.phvView.setVisibility(View.VISIBLE);
            mContentLayout.setVisibility(View.GONE);
        } else {
            mFragmentTopVideoBinding.animatedPathView.animatePath();
            getTopVideoList(true);
        }
    }

    private void initTitleBar() {
        Bundle args = new Bundle();
        args.putBoolean("title_bar", true);
        args.putBoolean("title_trans", true);
        args.putBoolean("status_trans", true);
        // 生成titlebar
        mTitleBar = new TitleBar(getActivity(), mFragmentTopVideoBinding.getRoot(), args);
        mTitleBar.initSystemBarComp();
        mTitleBar.setRightImgDrawable(getResources().getDrawable(R.drawable.icon_share));
        // Shares fixed text, URL and thumbnail read from string resources, not any single video.
        mTitleBar.setRightImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDetail shareDetail = new ShareDetail();
                shareDetail.title = BaseApplication.getApplicationContext().getResources().getString(R.string.top_video_share_default_title);
                shareDetail.content = BaseApplication.getApplicationContext().getResources().getString(R.string.top_video_share_default_content);
                shareDetail.url = BaseApplication.getApplicationContext().getResources().getString(R.string.top_video_share_default_url);
                shareDetail.thumbUrl = BaseApplication.getApplicationContext().getResources().getString(R.string.top_video_share_default_thumbUrl);
                ShareDialog.create(getActivity()).show(5, null, shareDetail);
            }
        });
        mTitleBar.setTitle(getString(R.string.top_video_title));
        // The title starts invisible and white, matching the expanded header state that
        // onOffsetChanged restores below the halfway point.
        mTitleBar.getTitleView().setAlpha(0);
        mTitleBar.setTitleColor(Color.WHITE);
    }

    /**
     * A refresh loads the summary and the first page and replaces the list; a load-more appends
     * the next page from offset. Both update mIsEnd, offset, the placeholder, the footer and any
     * share consumer.
     */
    private void getTopVideoList(boolean isRefresh) {
        ArrayList<AdVodEventItem> adVodEventItemList = new ArrayList<>();
        // The adapter's single portrait ad item, if it has one, goes with every video request.
        AdVodEventItem alonePortraitVodEventItem = mVideoFeedsViewModel.videoFeedsAdapter.getAlonePortraitVodEventItem();
        if (alonePortraitVodEventItem != null) {
            adVodEventItemList.add(alonePortraitVodEventItem);
        }
        if (isRefresh) {
            offset = 0;
            // Each use case's failure is logged and turned into a null field, so one failing
            // source still yields a TopVideoCompletionInfo. The error consumer below only sees
            // failures of the union itself.
            mCompositeDisposables.add(UnionObservableUtil.union(
                    new GetTopVideoInfo(), new GetTopTabRecommVideos(offset, PAGE_SIZE, adVodEventItemList),
                    (UnionResult<VideoTabTopVideoInfo> videoTabTopVideoInfoUnionResult, UnionResult<TopTabRecommVideos> topTabRecommVideosUnionResult) -> {
                        VideoTabTopVideoInfo videoTabTopVideoInfo = null;
                        TopTabRecommVideos topTabRecommVideos = null;
                        if (videoTabTopVideoInfoUnionResult.exception != null) {
                            GLog.e(TAG, "GetTopVideoInfo error : " + videoTabTopVideoInfoUnionResult.exception.getMessage());
                        } else {
                            videoTabTopVideoInfo = videoTabTopVideoInfoUnionResult.result;
                        }
                        if (topTabRecommVideosUnionResult.exception != null) {
                            GLog.e(TAG, "GetTopTabRecommVideos error : " + topTabRecommVideosUnionResult.exception.getMessage());
                        } else {
                            topTabRecommVideos = topTabRecommVideosUnionResult.result;
                        }
                        return new TopVideoCompletionInfo(videoTabTopVideoInfo, topTabRecommVideos);
                    }).subscribe(new Consumer<TopVideoCompletionInfo>() {
                @Override
                public void accept(TopVideoCompletionInfo topVideoCompletionInfo) {
                    mVideoFeedsViewModel.refreshComplete();
                    mFragmentTopVideoBinding.animatedPathView.resetPath();
                    VideoTabTopVideoInfo videoTabTopVideoInfo = topVideoCompletionInfo.getVideoTabTopVideoInfo();
                    videoTabTopVideoInfo = topVideoCompletionInfo.getVideoTabTopVideoInfo();
                    // When the summary is null the header keeps whatever visibility it had, so an
                    // earlier summary stays shown.
                    if (videoTabTopVideoInfo != null) {
                        mFragmentTopVideoBinding.topInfoLayout.setVisibility(View.VISIBLE);
                        mFragmentTopVideoBinding.watchNum.setText(String.format(getString(R.string.audiences_completion), StringFormatUtil.formatQuantity(videoTabTopVideoInfo.getWatchNum())));
                        mFragmentTopVideoBinding.updateTime.setText(String.format(getString(R.string.top_video_update), TimeUtil.dateFormat("HH:mm", videoTabTopVideoInfo.getUpdateTime())));
                    }

                    // 处理分享用的list数据
                    TopTabRecommVideos topTabRecommVideos = topVideoCompletionInfo.getTopTabRecommVideos();
                    if (topTabRecommVideos != null) {
                        mIsEnd = topTabRecommVideos.isEnd();
                        // Offset was reset to 0 above, so after a first page of 10 videos it
                        // becomes 10 and the next load-more starts there.
                        offset += topTabRecommVideos.getVodList().size();
                    }
                    // An empty or missing page shows the placeholder only if the feed has no data,
                    // so an existing list survives a refresh that returns nothing.
                    if (topTabRecommVideos == null || Checker.isEmpty(topTabRecommVideos.getVodList())) {
                        if (!mVideoFeedsViewModel.hasData()) {
                            mFragmentTopVideoBinding.phvView.setVisibility(View.VISIBLE);
                            mContentLayout.setVisibility(View.GONE);
                        }
                    } else {
                        mFragmentTopVideoBinding.phvView.setVisibility(View.GONE);
                        mContentLayout.setVisibility(View.VISIBLE);
                        // Clearing before adding makes a refresh replace the recommended list
                        // instead of appending to it.
                        mVideoFeedsViewModel.clearRecommVideos();
                        mVideoFeedsViewModel.addRecommVideosHeader(topTabRecommVideos.getVodList());
                    }
                    // The consumer gets the refreshed page but stays set, so a following nextPage
                    // result also reaches it.
                    if (shareConsumer != null && topTabRecommVideos != null) {
                        shareConsumer.onRefresh(topTabRecommVideos.getVodList(), topTabRecommVideos.isEnd());
                    }
                    // Footer state 2 when the list has ended, 1 otherwise; the load-more error
                    // path below uses 4.
                    mVideoFeedsViewModel.setFooterViewState(mIsEnd ? 2 : 1);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    GLog.e(TAG, "getTopVideoList error : " + throwable.getMessage());
                    mVideoFeedsViewModel.refreshComplete();
                    // A failed refresh hides the header, and the placeholder appears only when no
                    // earlier data exists.
                    mFragmentTopVideoBinding.topInfoLayout.setVisibility(View.GONE);
                    mFragmentTopVideoBinding.animatedPathView.resetPath();
                    if (mVideoFeedsViewModel.hasData()) {
                        mFragmentTopVideoBinding.phvView.setVisibility(View.GONE);
                        mContentLayout.setVisibility(View.VISIBLE);
                    } else {
                        mFragmentTopVideoBinding.phvView.setVisibility(View.VISIBLE);
                        mContentLayout.setVisibility(View.GONE);
                    }
                    feedsVideoReport.getFeedsDataReport().onRefreshFail();
                    if (shareConsumer != null) {
                        shareConsumer.onError(throwable);
                    }
                }
            }));
        } else {
            // Load-more fetches only videos, from the current offset.
            mCompositeDisposables.add(new GetTopTabRecommVideos(offset, PAGE_SIZE, adVodEventItemList).execute().subscribe(new Consumer<TopTabRecommVideos>() {
                @Override
                public void accept(TopTabRecommVideos topTabRecommVideos) {
                    mFragmentTopVideoBinding.animatedPathView.resetPath();
                    if (topTabRecommVideos != null) {
                        mIsEnd = topTabRecommVideos.isEnd();
                        offset += topTabRecommVideos.getVodList().size();
                    }
                    // Non-empty pages are appended. Empty ones change nothing visible unless the
                    // feed is empty, and then the placeholder shows.
                    if (topTabRecommVideos != null && !Checker.isEmpty(topTabRecommVideos.getVodList())) {
                        mFragmentTopVideoBinding.phvView.setVisibility(View.GONE);
                        mContentLayout.setVisibility(View.VISIBLE);
                        mVideoFeedsViewModel.addRecommVideosFooterForTopVideo(topTabRecommVideos.getVodList());
                    } else {
                        if (!mVideoFeedsViewModel.hasData()) {
                            mFragmentTopVideoBinding.phvView.setVisibility(View.VISIBLE);
                            mContentLayout.setVisibility(View.GONE);
                        }
                    }
                    if (shareConsumer != null) {
                        // A null response is reported as an empty, finished page, so the consumer
                        // still gets an answer. It is then cleared, and the next page needs
                        // another nextPage call.
                        if (topTabRecommVideos != null) {
                            shareConsumer.onNext(topTabRecommVideos.getVodList(), topTabRecommVideos.isEnd());
                        } else {
                            shareConsumer.onNext(Collections.emptyList(), true);
                        }
                        shareConsumer = null;
                    }
                    mVideoFeedsViewModel.setFooterViewState(mIsEnd ? 2 : 1);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    GLog.e(TAG, "GetTopTabRecommVideos error : " + throwable.getMessage());
                    mFragmentTopVideoBinding.animatedPathView.resetPath();
                    if (mVideoFeedsViewModel.hasData()) {
                        mFragmentTopVideoBinding.phvView.setVisibility(View.GONE);
                        mContentLayout.setVisibility(View.VISIBLE);
                    } else {
                        mFragmentTopVideoBinding.phvView.setVisibility(View.VISIBLE);
                        mContentLayout.setVisibility(View.GONE);
                    }
                    if (shareConsumer != null) {
                        shareConsumer.onError(throwable);
                        shareConsumer = null;
                    }
                    // mIsEnd is not touched here, so a later load-more retries from the same
                    // offset.
                    mVideoFeedsViewModel.setFooterViewState(4);
                }
            }));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mTitleBar != null) {
            mTitleBar.onResume();
        }
        // The screen stays on while the fragment is resumed; onStop clears the flag.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mVideoFeedsViewModel != null) {
            mVideoFeedsViewModel.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mTitleBar != null) {
            mTitleBar.onStop();
        }
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mVideoFeedsViewModel != null) {
            mVideoFeedsViewModel.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes pending requests so their handlers no longer run against the fragment's views
        // after destruction.
        mCompositeDisposables.clear();
        if (mVideoFeedsViewModel != null) {
            mVideoFeedsViewModel.onDestroy();
        }
    }

    @Override
    public void onRefreshData() {
        getTopVideoList(true);
    }

    @Override
    public void onLoadMoreData() {
        getTopVideoList(false);
    }

    @Override
    public boolean isDataEnd() {
        return mIsEnd;
    }

    /**
     * Cached app bar height and absolute scroll offset, plus the derived 0–1 collapse ratio used
     * for the title bar colours.
     */
    private int mAppBarHeight = 0;
    private int mAppBarVerticalOffset = 0;
    private float mAppBarRatio = 0;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (appBarLayout.getHeight() != mAppBarHeight) {
            mAppBarHeight = appBarLayout.getHeight();
        }
        mAppBarVerticalOffset = Math.abs(verticalOffset);
        if (mAppBarVerticalOffset > mAppBarHeight / 2) {
            mAppBarRatio = mAppBarVerticalOffset * 1.f / mAppBarHeight;
            if (mAppBarRatio > 1) {
                mAppBarRatio = 1;
            } else if (mAppBarRatio < 0) {
                mAppBarRatio = 0;
            }
            mTitleBar.getTitleView().setAlpha(1 * mAppBarRatio);
            mTitleBar.setBackgroundColor(Color.argb((int) (255 * mAppBarRatio), 255, 255, 255));
            mTitleBar.setTitleColor(Color.argb((int) (255 * mAppBarRatio), 0, 0, 0));
            mTitleBar.setStatusColor(Color.argb((int) (255 * mAppBarRatio), 0, 0, 0));
        } else {
            mTitleBar.getTitleView().setAlpha(0);
            mTitleBar.setBackgroundColor(Color.TRANSPARENT);
            mTitleBar.setTitleColor(Color.WHITE);
            mTitleBar.setStatusColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void refresh(@NotNull VideoListShareManager.DataConsumer consumer) {
        shareConsumer = consumer;
        // 直接将已有数据取出
        consumer.onRefresh(mVideoFeedsViewModel.getVodListData(), false);
    }

    @Override
    public void nextPage(@NotNull VideoListShareManager.DataConsumer consumer) {
        shareConsumer = consumer;
        // 加载下一页
        getTopVideoList(false);
    }

    @Override
    public void resume(@NotNull String vid) {
        mVideoFeedsViewModel.scrollToVid(vid, DimensionsKt.dip(getActivity(), 80));
        // 已恢复，清空分享用的Consumer
        shareConsumer = null;
    }

    @Override
    public boolean isCanAutoPlay() {
        return true;
    }
}
