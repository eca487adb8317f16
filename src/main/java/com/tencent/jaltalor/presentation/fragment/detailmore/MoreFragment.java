/*
 * Base for paged list fragments: it builds a RecyclerView wrapped in a header-and-footer adapter,
 * and subclasses plug their item adapter in through setAdapter and fetch pages in getData. A
 * scroll listener asks for the next page through onLoadNextPage, guided by the isEnd flag that
 * subclasses set from each response, and drives the footer state. Subclasses report each result
 * through onUpdateComplete or onUpdateError. Both reset the footer and the refresh animation,
 * re-enable pull-down refresh, and show the blank view while mHasGetNumber is zero. mPageNum,
 * mPageSize and mHasGetNumber are set by subclasses and read here for the footer and the blank
 * view.
 */
package com.tencent.jaltalor.presentation.fragment.detailmore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.presentation.fragment.main.BaseFragment;
import com.tencent.jaltalor.presentation.widget.DividerDecoration;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.hero.HeroNavBarView;
import com.tencent.jaltalor.presentation.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 分页加载列表页面的基类
 */

public abstract class MoreFragment extends BaseFragment {
  private static final String TAG = "MoreFragment";

  protected RecyclerView mRecyclerList = null;

  private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;

  public CompositeDisposable compositeDisposable = new CompositeDisposable();

  protected int mHasGetNumber;//已经获取的数量
  /**
   * Subclasses request page mPageNum + 1, so pages are numbered from 1 and this counts pages
   * already received.
   */
  protected int mPageNum; //已经请求的页数
  protected int mPageSize;

  public static final int HEADER_VIEW_TYPE_NONE = 0;
  public static final int HEADER_VIEW_TYPE_GAP = 1;
  public static final int HEADER_VIEW_TYPE_HERO = 1 << 1;

  // 是否该页面已经没有更多数据
  protected boolean isEnd = true;

  protected ViewGroup mContainer;

  /**
   * When false, reaching the last page puts the footer into state 1 instead of the end state 2.
   */
  protected boolean isShowEnd = true;

  @Override
  public View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mContainer = container;
    mStrokeColor = 0xff777777;
    mHadDataStrokeColor = 0xff777777;
    // The list is built and the first load started only once per fragment instance; a later view
    // creation returns the same RecyclerView.
    if (mRecyclerList == null) {
      createRecyclerView();
      initData();
    }
    return mRecyclerList;
  }

  @Override
  public Bundle getTitleBarParams() {
    Bundle params = new Bundle();
    params.putBoolean("title_trans", false);
    params.putBoolean("status_trans", false);
    return params;
  }

  @Override
  protected void initTitleBar() {
    super.initTitleBar();
    mTitleBar.setTitleBarVisible(View.GONE);
  }

  protected abstract void initData();

  protected void setAdapter(RecyclerView.Adapter dispatchAdapter) {
    mHeaderAndFooterRecyclerViewAdapter.setAdapter(dispatchAdapter);
  }

  public void setRecyclerLayoutManager() {
    mRecyclerList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
  }

  public void setItemDecoration() {
    mRecyclerList.addItemDecoration(new DividerDecoration(getActivity()));
  }

  protected void initRecycler() {
    setRecyclerLayoutManager();
    setItemDecoration();
    // The adapter must exist before addHeaderView, which does nothing while it is null, and before
    // it is set on the list.
    mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter();

    // 添加headview
    int headerViewType = needHeaderView();
    if (headerViewType != HEADER_VIEW_TYPE_NONE) {
      addHeaderView(headerViewType);
    }
    mRecyclerList.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
    mRecyclerList.addOnScrollListener(mOnScrollListener);
    mRecyclerList.setOverScrollMode(View.OVER_SCROLL_NEVER);
    mRecyclerList.setBackgroundResource(R.color.common_content_bg_color);
  }

  /**
   * Flags combine by bit: GAP alone (1) adds a 15dp spacer view. Any value with the HERO bit uses
   * getHeaderView, or else a HeroNavBarView. For example, 3 (HERO|GAP) fails the exact GAP test,
   * passes the HERO test, and gets a nav bar with 15dp top padding.
   */
  public void addHeaderView(int headerViewType) {
    if (mHeaderAndFooterRecyclerViewAdapter != null) {
      View headerView = null;
      if (headerViewType == HEADER_VIEW_TYPE_GAP) {
        headerView = new View(getContext());
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DensityUtil.dp2px(getContext(), 15)));
        headerView.setBackgroundResource(R.color.common_content_bg_color);
      } else if ((headerViewType & HEADER_VIEW_TYPE_HERO) == HEADER_VIEW_TYPE_HERO) { // 包含HERO类型header
        headerView = getHeaderView();
        if (null == headerView) {
          HeroNavBarView navBarView = new HeroNavBarView(getActivity());
          if ((headerViewType & HEADER_VIEW_TYPE_GAP) == HEADER_VIEW_TYPE_GAP){ // 需要设置间距
            int padding = (int) DensityUtil.dp2px(getContext(), 15);
            navBarView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            navBarView.setPadding(0, padding, 0, 0);
          }else {
            navBarView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
          }
          headerView = navBarView;
        }
      }
      if (headerView != null) {
        headerViewAddEvent(headerView);
        mHeaderAndFooterRecyclerViewAdapter.addHeaderView(headerView);
      }
    }
  }

  protected View getHeaderView() {
    return null;
  }

  protected void headerViewAddEvent(View headerView) {
    // 空实现，特有事件由子类实现
  }

  /**
   * Removes only the header at index 0, after letting the subclass undo its header events.
   */
  public void removeHeaderView() {
    if (mHeaderAndFooterRecyclerViewAdapter != null) {
      headerViewRemoveEvent();
      mHeaderAndFooterRecyclerViewAdapter.removeHeaderView(0);
    }
  }

  protected void headerViewRemoveEvent() {
    // 空实现，特有事件由子类实现
  }

  /**
   * 如果需要headerview,需要Override此方法（默认为HEADER_VIEW_TYPE_NONE）
   */
  protected int needHeaderView() {
    return HEADER_VIEW_TYPE_NONE;
  }

  public void setIsShowEnd(boolean isShow) {
    isShowEnd = isShow;
  }

  private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {
    @Override
    public void onLoadNextPage(View view) {
      super.onLoadNextPage(view);
      // State 3 is the loading state, per the log below, so another trigger while a page is in
      // flight is ignored.
      if (RecyclerViewStateUtils.getFooterViewState(mRecyclerList) == 3) {
        GLog.i(TAG, "the state is Loading, just wait..");
        return;
      }

      // True while more pages remain (isEnd false). Because isEnd starts true, no scroll load
      // happens until a response has set it false.
      if (checkNextPageEnd()) {
        RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerList, mPageSize, 3, null);
        getData();
      } else {
        // the end
        if (isShowEnd) {
          RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerList, mPageSize, 2, null);
        } else {
          RecyclerViewStateUtils.setFooterViewState(mRecyclerList, 1);
        }
      }
    }

    @Override
    public String getDropFrameScene() {
      return TAG;
    }
  };

  public boolean checkNextPageEnd() {
    return !isEnd;
  }

  protected abstract void getData();

  public void onUpdateComplete() {
    RecyclerViewStateUtils.setFooterViewState(mRecyclerList, 1);
    if (mPullRefreshData) {
      updateDataComplete();
    } else {
      mAnimatedPathView.resetPath();
    }
    setPulldownRefreshEnabled(true);
    // An empty result shows the blank view only if nothing has been loaded at all, since
    // mHasGetNumber accumulates across pages.
    if (mHasGetNumber == 0) {
      showBlankView(View.VISIBLE);
    } else {
      showBlankView(View.GONE);
    }
  }

  public void onUpdateError(Throwable th) {
    // State 4 comes with mNonNetworkFooterClick, so tapping the footer retries. mPageNum is not
    // advanced on error, so the retry asks for the same page.
    RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerList, mPageSize, 4, mNonNetworkFooterClick);
    String info = "";
    if (th != null) {
      info = th.toString();
    }
    GLog.e(TAG, "getdata err, " + info);
    // The error toast appears only in debug builds; release builds only log.
    if (AppSetting.isDebugVersion) {
      QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), "data error,info:" + info, Toast.LENGTH_SHORT).show();
    }
    if (mPullRefreshData) {
      updateDataComplete();
    } else {
      mAnimatedPathView.resetPath();
    }
    setPulldownRefreshEnabled(true);
    if (mHasGetNumber == 0) {
      showBlankView(View.VISIBLE);
    } else {
      showBlankView(View.GONE);
    }
  }

  View.OnClickListener mNonNetworkFooterClick = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // Sets the loading state first, so the scroll listener ignores loads while this retry runs.
      RecyclerViewStateUtils.setFooterViewState(getActivity(), mRecyclerList, mPageSize, 3, null);
      getData();
    }
  };

  @Override
  public int getRefreshType() {
    return 1;
  }

  public void createRecyclerView() {
    // The RecyclerView is created in code rather than inflated, and initRecycler then configures
    // it fully.
    mRecyclerList = new RecyclerView(getContext());
    initRecycler();
  }
}
