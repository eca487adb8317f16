/*
 * Paged list of recommended live items for one layout id. It follows the race list's paging but
 * adds report events and image cache clearing. On view creation it reads the style, appid and
 * title arguments and sends a report. getData requests pages for that layout id and feeds
 * MoreRecommendAdapter. mLiveUrls keeps the distinct URLs of items whose videoType is 1, and a
 * pull refresh clears cached images for those URLs alongside the request.
 */
package com.tencent.jaltalor.presentation.fragment.detailmore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.jaltalor.data.FrameDataItem;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.data.repository.MoreDetailRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.live.ClearFrescoImgCache;
import com.tencent.jaltalor.domain.interactor.live.GetMoreDetailList;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.ActivityDestroyListener;
import com.tencent.jaltalor.presentation.widget.item.moredetail.MoreRecommendAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class RecommendMoreFragment extends MoreFragment implements ActivityDestroyListener {
  private static final String TAG = "RecommendMoreFragment";
  private MoreRecommendAdapter mMoreLiveAdapter;

  private int mTypeStyle;
  private String mLayoutId;
  private String mLayoutTitle;

  private Disposable mDataSubcriber;

  private ArrayList<String> mLiveUrls = new ArrayList<>();
  private ClearFrescoImgCache mClearCache = new ClearFrescoImgCache();

  @Override
  public View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Bundle bundle = getArguments();
    mTypeStyle = bundle.getInt("style", -1);

    // Empty strings are used when appid or title is absent.
    mLayoutId = bundle.getString("appid", "");
    mLayoutTitle = bundle.getString("title", "");
    ReportConfig.newBuilder("10040201")
        .setOpertype("1")
        .setGameId(mLayoutId)
        .report();
    return super.doOnCreateView(inflater, container, savedInstanceState);
  }

  @Override
  protected void getData() {
    if (mDataSubcriber != null && !mDataSubcriber.isDisposed()) {
      mDataSubcriber.dispose();
    }

    if (mMoreLiveAdapter == null) {
      mMoreLiveAdapter = new MoreRecommendAdapter(mRecyclerList, mLayoutId, mLayoutTitle);
      setAdapter(mMoreLiveAdapter);
    }
    Observable getMoreObservable = new GetMoreDetailList(MoreDetailRepositoryImpl.getInstance(), mTypeStyle, mPageNum + 1, mPageSize, mLayoutId).execute();
    // A refresh zips the request with clearing cached images for URLs from earlier loads. zip
    // emits only once both sources have emitted, and the lambda keeps the data item and drops the
    // cache result.
    if (mPullRefreshData) {
      getMoreObservable = Observable.zip(getMoreObservable, mClearCache.clearLiveImageCache(mLiveUrls), (x, y) -> x);
    }
    mDataSubcriber = getMoreObservable.subscribe((Consumer<FrameDataItem>) it -> {
      // Any nonzero isOver stops further scroll loads.
      isEnd = (it.isOver != 0);
      GameLiveData data = (GameLiveData) it.objData;
      ArrayList<GameLiveData.GameLiveItem> itemArrayList = data.dataList;
      // Collects live URLs and skips duplicates; on a refresh this pass is wiped by the clear
      // below.
      for (GameLiveData.GameLiveItem item : itemArrayList) {
        if (item.videoCardInfo.videoType == 1) {
          if (!mLiveUrls.contains(item.videoCardInfo.url)) mLiveUrls.add(item.videoCardInfo.url);
        }
      }
      if (mPullRefreshData) {
        // Refreshes and appended pages are reported under different codes, both tagged with the
        // layout id.
        ReportConfig.newBuilder("10040203")
            .setGameId(mLayoutId)
            .report();
        mMoreLiveAdapter.refreshItems(itemArrayList);
        // Clearing here, followed by the second pass below, leaves mLiveUrls with only the URLs of
        // the page just shown.
        mLiveUrls.clear();
      } else {
        ReportConfig.newBuilder("10040204")
            .setGameId(mLayoutId)
            .report();
        mMoreLiveAdapter.addItems(itemArrayList);
      }
      mAnimatedPathView.resetPath();
      updateDataComplete();
      // On an append, the URLs from the first pass are already present, so this pass adds nothing
      // new.
      for (GameLiveData.GameLiveItem item : itemArrayList) {
        if (item.videoCardInfo.videoType == 1) {
          if (!mLiveUrls.contains(item.videoCardInfo.url)) mLiveUrls.add(item.videoCardInfo.url);
        }
      }
      mHasGetNumber = mHasGetNumber + itemArrayList.size();
      mPageNum ++;
      onUpdateComplete();
      setPulldownRefreshEnabled(true);
    }, (Consumer<Throwable>) this::onUpdateError);
  }

  @Override
  protected void initData() {
    // An existing adapter without a pull refresh means data is already shown, so only the
    // animation is reset.
    if (mMoreLiveAdapter != null && !mPullRefreshData) {
      mAnimatedPathView.resetPath();
      return;
    } else {
      if (!mPullRefreshData) mAnimatedPathView.animatePath();
    }
    setPulldownRefreshEnabled(false);
    mHasGetNumber = 0;
    mPageNum = 0;
    // Resetting mPageNum to 0 makes getData request page 1 with 10 items.
    mPageSize = 10;
    getData();
  }

  @Override
  public void onDestroy() {
    if (mDataSubcriber != null && !mDataSubcriber.isDisposed()) {
      mDataSubcriber.dispose();
    }
    super.onDestroy();
  }

  @Override
  public void updateData() {
    mPullRefreshData = true;
    initData();
  }

  @Override
  public int getRefreshType() {
    return 1;
  }

  @Override
  public void onActivityDestroy() {
  }
}
