/*
 * Shows the recommended video feed inside one page of the video tab. onCreateView builds the root
 * view and the feeds view model once. initViews then restores a saved snapshot, shows the global
 * cached list or fetches fresh data. getRecommandList requests a page, passes it through
 * VideoDataManager's exposure filter, and hands the outcome to onGetRecommListSuccess or
 * onGetRecommListFail, which switch between the placeholder view and the content layout.
 * Base-class lifecycle hooks drive refreshes: realPause records the leave time, realResume reloads
 * when the placeholder shows or the absence exceeded refreshTimeInterval, and realStop writes the
 * current list to the global cache.
 */
package com.tencent.jaltalor.presentation.fragment.main;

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
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem;
import com.tencent.jaltalor.data.model.video.recomm.v3.VideoFeedsComplexData;
import com.tencent.jaltalor.data.repository.AdVodEventRecorder;
import com.tencent.jaltalor.data.repository.GlobalConfigRepositoryImpl;
import com.tencent.jaltalor.databinding.FragmentVideoRecommendBinding;
import com.tencent.jaltalor.domain.interactor.video.recommand.GetRecommandComplexData;
import com.tencent.jaltalor.helper.rxevent.VideoTabDoubleClickedEvent;
import com.tencent.jaltalor.presentation.viewmodels.video.videoAlgorithm.VideoDataManager;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFragmentCacheData;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.report.FeedsVideoReport;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 首页视频的推荐tab fragment
 */
public class VideoRecommendFragment extends VideoTabBaseFragment {
  private static final String TAG = "VideoRecommendFragment";

  /**
   * Compared against the elapsed server time since the last leave. Each onCreateView overwrites it
   * with global switch 68 and falls back to 3600 if parsing throws.
   */
  private long refreshTimeInterval = 3600L; // 默认3600
  /**
   * Static, so every instance of this fragment shares it. realPause writes it and isShouldRefresh
   * reads it. While it is still 0, the elapsed time is the whole server time value.
   */
  private static long lastLeaveTime = 0;

  private FragmentVideoRecommendBinding mViewBinding;
  private ViewGroup mRoot;
  private View mContentLayout;
  // 当从别的页面切换回来，计算时间间隔
  private boolean autoRefresh = true;

  // 拉取接口时，需要传递的参数
  private Map<Integer,String> transMap;

  /**
   * The same report object, built with the same argument 1, is handed to the view model, and the
   * error path uses it to report refresh failures.
   */
  private FeedsVideoReport feedsVideoReport = new FeedsVideoReport(1);

  /**
   * Shares its name with the isShouldRefresh() method. The delayed runnable in realResume sets it
   * to true; onRefreshData reads it to decide whether to reset transMap and merge the global
   * cache, then clears it.
   */
  private boolean isShouldRefresh = false;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    // The view, view model and double-click subscription are built only once and reused when the
    // fragment's view is recreated; the interval parsing below still runs on every call.
    if (mRoot == null) {
      mViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_recommend, container, false);
      mVideoFeedsViewModel = new VideoFeedsViewModel(getActivity(), this,
              feedsVideoReport, 1);
      initFeedsViewModelRefreshDelegate();
      mRoot = mViewBinding.root;
      mContentLayout = mVideoFeedsViewModel.getView();
      FrameLayout.LayoutParams contentLayout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT);
      // Index 0 makes the feed view the first child, so it is drawn beneath the placeholder and
      // animation views from the layout.
      mRoot.addView(mContentLayout, 0, contentLayout);
      initViews(savedInstanceState);

      final VideoRecommendFragment fragment = this;

      mVideoTabDoubleClickCompositeDisposables.add(RxBus.getInstance().toObservable(VideoTabDoubleClickedEvent.class)
                      .subscribe((Consumer<VideoTabDoubleClickedEvent>) videoTabDoubleClickedEvent -> {
                        // Only the page whose pager index matches the double-clicked tab reacts.
                        // For example, an event with index 2 is ignored by the fragment at
                        // position 0.
                        if (videoTabDoubleClickedEvent.currentSelectedTabIndex == fragment.getIndexOfPagerView() &&
                                fragment.mVideoFeedsViewModel.getVodList() != null) {
                          GLog.i(TAG, "receive video tab double clicked event. current selected tab index: " + videoTabDoubleClickedEvent.currentSelectedTabIndex +
                                  " RecyclerView:" + fragment.mVideoFeedsViewModel.getVodList().toString());
                          fragment.mVideoFeedsViewModel.locationAndRefresh();
                        }
                      },
                      (Consumer<Throwable>) throwable -> {
                        GLog.e(TAG, "receive video tab double clicked error: " + throwable.getMessage());
                      })
      );

    }

    // A null or non-numeric switch value makes parseLong throw, which leaves the default of 3600.
    try {
      refreshTimeInterval = Long.parseLong(GlobalConfigRepositoryImpl.getInstance()
              .getSwitchByType(68));
    } catch (Exception e) {
      refreshTimeInterval = 3600L;
      GLog.e(TAG, e.toString());
    }
    GLog.i(TAG, "refreshTimeInterval : " + refreshTimeInterval);

    // Lets setUserVisibleHint start calling realResume and realStop, which need the view model
    // built above.
    mIsCreated = true;

    return mRoot ;
  }

  private void initViews(Bundle savedInstanceState) {
    mViewBinding.phvView.setRefreshListener(this);

    // A snapshot stored by onSaveInstanceState under mCurTagId takes priority over the global
    // cache. The refresh-complete delegate clears that snapshot.
    if (mVideoFragment != null && mVideoFragment.getDecorators() != null
            && mVideoFragment.getDecorators().getInstanceManager() !=null
            && mVideoFragment.getDecorators().getInstanceManager().restoreInstance(mCurTagId) != null) {
      VideoFragmentCacheData mCacheData = mVideoFragment.getDecorators().getInstanceManager().restoreInstance(mCurTagId);
      mViewBinding.phvView.setState(mCacheData.getPlaceHolderState());
      mViewBinding.phvView.setVisibility(mCacheData.getPlaceHolderVisibility());
      mContentLayout.setVisibility(mCacheData.getContentVisibility());
      mVideoFeedsViewModel.restoreInstanceState(mCacheData.getRecyclerViewState(), mCacheData.getRecyclerViewData());
    } else {
      List<VodDetailItem> cacheList = VideoDataManager.INSTANCE.getVideoCachedList();

      if (Checker.isEmpty(cacheList)) {
        // Suppresses the timed refresh on the next realResume, because a fresh load is starting
        // here. realResume sets the flag back to true afterwards.
        autoRefresh = false;
        if (NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())) {
          mViewBinding.animatedPathView.animatePath();
          getRecommandList(true, true, true);
        } else {
          // Offline with no cache: the placeholder is shown. realResume retries through
          // onClickRefresh once the network is back while the placeholder is still visible.
          mViewBinding.phvView.setVisibility(View.VISIBLE);
          mContentLayout.setVisibility(View.GONE);
        }
      } else {
        // Shows only cached items, with no fresh data, so the video count stays -1.
        showGlobalCacheVideoList(cacheList, null);
      }
    }
  }

  @Override
  protected void realResume() {
    super.realResume();

    if (mViewBinding != null && mViewBinding.phvView.getVisibility() == View.VISIBLE
            && NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())) {
      GLog.i(TAG, "PlaceHolderView is visible. ready to refresh data");
      onClickRefresh();
    } else if (BaseApplication.sUiHandler != null &&
            NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext()) &&
            isShouldRefresh() && autoRefresh) {
      // The 50 ms delay defers the work to a later UI message. The runnable sets the flag that
      // onRefreshData reads before asking the view model to scroll and refresh.
      BaseApplication.sUiHandler.postDelayed(new Runnable() {
        @Override
        public void run() {
          isShouldRefresh = true;
          mVideoFeedsViewModel.locationAndRefresh();
        }
      }, 50);
    }
    // Resetting here means only the first resume after an empty-cache initial load skips the timed
    // refresh.
    autoRefresh = true;
  }

  @Override
  protected void realStop() {
    super.realStop();

    // 保存到全局的缓存中
    VideoDataManager.INSTANCE.cacheVideo("key_video_recomm_info",
            mVideoFeedsViewModel.videoFeedsAdapter.getAllVodDetailItems());
    // Flushes the ad event records to their file each time the tab stops, next to the video cache
    // written just above.
    AdVodEventRecorder.writeFileCache();
  }

  @Override
  protected void realPause() {
    super.realPause();

    //记录最后一次离开此页面的时间
    lastLeaveTime = BaseApplication.getBaseApplication().getServerTime();
  }

  /**
   * Uses a strict comparison. With an interval of 3600 and a leave time of 1000, a time of 4600
   * gives 3600, which is not greater, so the result is false; 4601 gives true.
   */
  private boolean isShouldRefresh() {
    long nowTimeInterval = BaseApplication.getBaseApplication().getServerTime() - lastLeaveTime;
    GLog.i(TAG, "nowTimeInterval : " + nowTimeInterval + " , refreshTimeInterval : " + refreshTimeInterval);
    if (nowTimeInterval > refreshTimeInterval) {
      return true;
    }
    return false;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // Without the parent's instance manager, nothing is saved.
    if (mVideoFragment == null || mVideoFragment.getDecorators() == null || mVideoFragment.getDecorators().getInstanceManager() == null) {
      return;
    }

    // Reuses an existing snapshot with listEnd reset to false, or creates one. The view model,
    // placeholder and content state are then written into it.
    VideoFragmentCacheData cacheData = mVideoFragment.getDecorators().getInstanceManager().restoreInstance(mCurTagId);
    if (cacheData != null) {
      cacheData.setListEnd(false);
    } else {
      cacheData = new VideoFragmentCacheData(false);
    }

    if (mVideoFeedsViewModel != null) {
      mVideoFeedsViewModel.saveInstanceState(cacheData);
    }

    if (mViewBinding != null) {
      cacheData.setPlaceHolderVisibility(mViewBinding.phvView.getVisibility());
      cacheData.setPlaceHolderState(mViewBinding.phvView.getState());
    }
    if (mContentLayout != null) {
      cacheData.setContentVisibility(mContentLayout.getVisibility());
    }

    mVideoFragment.getDecorators().getInstanceManager().saveInstance(mCurTagId, cacheData);
  }

  /**
   * Reveals the content but shows the placeholder on top only if nothing is loaded. A failed
   * refresh ends the refresh animation; a failed load-more sets footer state 4.
   */
  private void onGetRecommListFail(boolean isRefresh) {
    mViewBinding.animatedPathView.resetPath();
    mContentLayout.setVisibility(View.VISIBLE);
    if (!mVideoFeedsViewModel.hasData()) {
      mViewBinding.phvView.setVisibility(View.VISIBLE);
    }

    if (isRefresh) {
      mVideoFeedsViewModel.refreshComplete();
    } else {
      mVideoFeedsViewModel.setFooterViewState(4);
    }
  }

  // 展示全局的缓存数据，有新数据时排在缓存数据之前
  private void showGlobalCacheVideoList(List<VodDetailItem> items,
                                        VideoFeedsComplexData data) {
    // Fresh block items come first, then cached items. For example, 3 new blocks and 10 cached
    // videos give 13 entries with the new ones on top; videoCount stays -1 without fresh data.
    List mDatas = new ArrayList<>();
    int videoCount = -1;

    if (data != null && !data.isEmpty()) {
      mDatas.addAll(data.getBlockItemList());
      videoCount = data.getVideoCount();
    }

    if (!Checker.isEmpty(items)) {
      mDatas.addAll(items);
    }

    // Replaces the recommended list instead of appending, so repeated calls do not duplicate
    // cached items.
    mVideoFeedsViewModel.clearRecommVideos();
    mVideoFeedsViewModel.addUpdateVideoList(mDatas, videoCount);
  }

  private void onGetRecommListSuccess(boolean isRefresh, VideoFeedsComplexData data,
                                      boolean showGlobalCache) {
    mViewBinding.animatedPathView.resetPath();

    // A refresh with showGlobalCache rebuilds the list from fresh and cached data. A plain refresh
    // prepends fresh items to what is shown. A load-more appends to the footer and sets footer
    // state 1.
    if (isRefresh) {
      if (showGlobalCache) {
        List<VodDetailItem> cacheList = VideoDataManager.INSTANCE.getVideoCachedList();

        // The placeholder appears only when the response is empty, the global cache is empty and
        // nothing is already displayed.
        if (data.isEmpty() && Checker.isEmpty(cacheList)) {
          if (mVideoFeedsViewModel.hasData()) {
            mViewBinding.phvView.setVisibility(View.GONE);
            mContentLayout.setVisibility(View.VISIBLE);
          } else {
            mViewBinding.phvView.setVisibility(View.VISIBLE);
            mContentLayout.setVisibility(View.GONE);
          }
        } else {
          mContentLayout.setVisibility(View.VISIBLE);
          mViewBinding.phvView.setVisibility(View.GONE);

          showGlobalCacheVideoList(cacheList, data);
        }
      } else {
        if (data.isEmpty()) {
          if (mVideoFeedsViewModel.hasData()) {
            mViewBinding.phvView.setVisibility(View.GONE);
            mContentLayout.setVisibility(View.VISIBLE);
          } else {
            mViewBinding.phvView.setVisibility(View.VISIBLE);
            mContentLayout.setVisibility(View.GONE);
          }
        } else {
          mVideoFeedsViewModel.addRecommVideosHeader(data.getBlockItemList());
        }
      }
      mVideoFeedsViewModel.refreshComplete();
    } else {
      mVideoFeedsViewModel.addRecommVideosFooter(data.getBlockItemList());
      mVideoFeedsViewModel.setFooterViewState(1);
    }
  }

  // typeTab: 刷新为2，加载更多为1
  private void getRecommandList(boolean isRefresh, boolean resetTrans, final boolean showGlobalCache) {
    // A refresh cancels every pending request, including any load-more, so an older result cannot
    // land after the new one.
    if (isRefresh) {
      mCompositeDisposables.clear();
    }

    // Copies the recorder's pending events and may add the adapter's lone portrait event; the
    // combined list is sent with the request.
    ArrayList<AdVodEventItem> reqVideoEventList = new ArrayList<>(AdVodEventRecorder.getReqList());

    AdVodEventItem portraitEvent = mVideoFeedsViewModel.videoFeedsAdapter.getAlonePortraitVodEventItem();
    if (portraitEvent != null) {
      reqVideoEventList.add(portraitEvent);
    }

    // resetTrans drops the parameters carried over from the previous response.
    Map<Integer, String> curTransMap = resetTrans ? null : transMap;
    int typeTab = isRefresh ? 2 : 1;

    // Requests 20 items; typeTab is 2 for a refresh and 1 for load-more.
    mCompositeDisposables.add(new GetRecommandComplexData(20,
            typeTab, reqVideoEventList, curTransMap).execute().subscribe((Consumer<VideoFeedsComplexData>) data -> {
      mViewBinding.animatedPathView.resetPath();

      if (data == null) {
        return;
      } else {
        transMap = data.getTransMap();
        VideoFeedsComplexData listResult = VideoDataManager.INSTANCE.filterExposuredVideo(data);

        // When the filter returns the same object, the request is repeated with the transMap just
        // stored, keeping isRefresh and showGlobalCache.
        if (listResult == data) {
          // 重新请求
          getRecommandList(isRefresh, false, showGlobalCache);
          return ;
        } else {
          onGetRecommListSuccess(isRefresh, listResult, showGlobalCache);
          VideoDataManager.INSTANCE.resetExposuredVideoData();
        }
      }
    }, (Consumer<Throwable>) throwable -> {
      GLog.w(TAG, "getRecommandList error ,refresh = " + isRefresh, throwable);

      // The filter is consulted with null on error. A null result triggers another request with
      // the carried transMap; otherwise the failure is shown, exposure data is reset and a failed
      // refresh is reported.
      VideoFeedsComplexData listResult = VideoDataManager.INSTANCE.filterExposuredVideo(null);
      if (listResult == null) {
        // 重新请求
        getRecommandList(isRefresh, false, showGlobalCache);
      } else {
        onGetRecommListFail(isRefresh);
        VideoDataManager.INSTANCE.resetExposuredVideoData();
        if (isRefresh) {
          feedsVideoReport.getFeedsDataReport().onRefreshFail();
        }
      }
    }));
  }

  @Override
  public void onRefreshData() {
    // A pull-to-refresh resets transMap and merges the global cache only after a timed resume has
    // set the flag; the flag is then cleared.
    getRecommandList(true, isShouldRefresh, isShouldRefresh);
    isShouldRefresh = false;
  }

  @Override
  public boolean isDataEnd() {
    // Always false, so load-more is never stopped by the end of the list.
    return false;
  }

  @Override
  public void onLoadMoreData() {
    // Load-more keeps the carried transMap and never merges the global cache.
    getRecommandList(false, false, false);
  }

  @Override
  public void onClickRefresh() {
    // Hides the placeholder and starts the loading animation before a full reload with reset
    // parameters. Only mVideoFragment is null-checked before its decorators are used.
    mViewBinding.phvView.setVisibility(View.GONE);
    mViewBinding.animatedPathView.animatePath();
    if (mVideoFragment != null) {
      mVideoFragment.getDecorators().onNonNetRefresh();
    }
    getRecommandList(true, true, true);
  }
}
