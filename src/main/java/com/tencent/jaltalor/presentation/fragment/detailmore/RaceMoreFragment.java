/*
 * Paged list of race items. It reads the style argument, fetches pages through GetMoreDetailList
 * from the MoreDetailRepositoryImpl singleton and feeds them into a MoreRaceAdapter. initData
 * resets paging and starts the first request. updateData marks a pull refresh and reuses that
 * path, so the response replaces the list instead of appending. The subscription is disposed
 * before each new request and in onDestroy.
 */
package com.tencent.jaltalor.presentation.fragment.detailmore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.jaltalor.data.FrameDataItem;
import com.tencent.jaltalor.data.model.live.RaceData;
import com.tencent.jaltalor.data.repository.MoreDetailRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.live.GetMoreDetailList;
import com.tencent.jaltalor.presentation.viewmodels.ActivityDestroyListener;
import com.tencent.jaltalor.presentation.widget.item.moredetail.MoreRaceAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class RaceMoreFragment extends MoreFragment implements ActivityDestroyListener {
  private static final String TAG = "AnchoMoreFregment";
  private MoreRaceAdapter mMoreRaceAdapter;

  private MoreDetailRepositoryImpl mMoreDetailRepositorImpl;

  private int mTypeStyle;

  private Disposable mDisposable;

  @Override
  public View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Bundle bundle = getArguments();
    // Falls back to -1 when the argument is absent.
    mTypeStyle = bundle.getInt("style", -1);
    return super.doOnCreateView(inflater, container, savedInstanceState);
  }

  @Override
  protected void getData() {

    // Dropping the earlier subscription means only the latest request's result reaches the
    // adapter.
    if (mDisposable != null && !mDisposable.isDisposed()) {
      mDisposable.dispose();
    }

    if (mMoreRaceAdapter == null) {
      mMoreRaceAdapter = new MoreRaceAdapter(mRecyclerList);
      setAdapter(mMoreRaceAdapter);
    }
    // Example: after initData mPageNum is 0, so page 1 with 10 items is requested. A success
    // raises mPageNum to 1, and the next scroll load asks for page 2.
    mDisposable = new GetMoreDetailList(mMoreDetailRepositorImpl, mTypeStyle, mPageNum + 1, mPageSize, null)
        .execute().subscribe((Consumer<FrameDataItem>) it -> {
          // Any nonzero isOver stops further scroll loads.
          isEnd = (it.isOver != 0);
          RaceData data = (RaceData) it.objData;
          ArrayList<RaceData.RaceDataItem> itemArrayList = data.dataList;
          if (mPullRefreshData) {
            mMoreRaceAdapter.refreshItems(itemArrayList);
          } else {
            mMoreRaceAdapter.addItems(itemArrayList);
          }
          // The running total feeds the blank-view check in onUpdateComplete.
          mHasGetNumber = mHasGetNumber + itemArrayList.size();
          updateDataComplete();
          mAnimatedPathView.resetPath();
          mPageNum ++;
          onUpdateComplete();
          setPulldownRefreshEnabled(true);
        }, (Consumer<Throwable>) this::onUpdateError);
  }

  @Override
  protected void initData() {
    // An existing adapter without a pull refresh means data is already shown, so only the
    // animation is reset.
    if (mMoreRaceAdapter != null && !mPullRefreshData) {
      mAnimatedPathView.resetPath();
      return;
    } else {
      if (!mPullRefreshData) mAnimatedPathView.animatePath();
    }
    setPulldownRefreshEnabled(false);
    // The repository must be set before getData, which passes it to the request.
    mMoreDetailRepositorImpl = MoreDetailRepositoryImpl.getInstance();
    mHasGetNumber = 0;
    mPageNum = 0;
    mPageSize = 10;
    getData();
  }

  @Override
  public void onActivityDestroy() {
  }

  @Override
  public void onDestroy() {
    if (mDisposable != null && !mDisposable.isDisposed()) {
      mDisposable.dispose();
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
}
