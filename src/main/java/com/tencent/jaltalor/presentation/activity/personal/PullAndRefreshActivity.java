/*
 * Abstract activity base that shows a paged list in a RecyclerView inside a pull-to-refresh frame,
 * with a placeholder view for the no-network case. Subclasses supply the adapter and
 * getDataList(pageNo). A pull or a placeholder tap requests page 0, and scrolling to the list end
 * requests mNextPageNo until mIsEnd is set. The loading footer's integer state tracks progress: 3
 * is treated as loading, and 2 is used at the end. Failures passed to handleThrowable stop the
 * refresh animation and can turn the footer into a retry button. Subscriptions in mSubscriptions
 * are cleared on every pull-to-refresh and on destroy.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.databinding.ActivityMyPersonalListBinding;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import com.tencent.jaltalor.presentation.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.LoadingFooter;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

@SuppressLint("ActivityRouterAnnotationDetector")
public abstract class PullAndRefreshActivity extends IphoneTitleBarActivity {
  protected static final int PER_PAGE_SIZE = 20;
  protected static final String TAG = "PullAndRefreshActivity";
  private Context mContext;
  /**
   * When true, a load-more request only sets the footer to state 2 and fetches nothing.
   */
  protected boolean disableUptoContinueFlag = false;
  private boolean mEnablePullToRefresh = true;
  protected CompositeDisposable mSubscriptions = new CompositeDisposable();
  protected boolean mHasStableIds = true;
  /**
   * Page passed to getDataList on load-more and footer retry; nothing shown here advances it, so
   * subclasses keep it current.
   */
  public int mNextPageNo;
  protected boolean mIsEnd;
  protected PullToRefreshEx mPtrFrame;
  protected ActivityMyPersonalListBinding mViewBinding;
  protected RecyclerView mList;
  private RecyclerView.Adapter mAdapter;
  protected HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
  protected boolean isPullToRefresh = false;

  /**
   * Registered only when enableUptoContinue() is true, so mHeaderAndFooterRecyclerViewAdapter is
   * set whenever these callbacks run.
   */
  private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {
    @Override
    public void onLoadPrePage(View view) {
      super.onLoadPrePage(view);
      PullAndRefreshActivity.this.onLoadPrePage();
    }

    @Override
    public void onLoadNextPage(View view) {
      super.onLoadNextPage(view);

      // A subclass veto from canLoadMore() takes precedence over every other check below.
      if (mHeaderAndFooterRecyclerViewAdapter != null && !PullAndRefreshActivity.this.canLoadMore()) {
        RecyclerViewStateUtils.setFooterViewState((Activity) mContext, mList,
                PER_PAGE_SIZE, 1, null);
        return;
      }

      if (disableUptoContinueFlag) {
        RecyclerViewStateUtils.setFooterViewState((Activity) mContext, mList,
                PER_PAGE_SIZE, 2, null);
        return;
      }

      int state = RecyclerViewStateUtils.getFooterViewState(mList);
      // Skips the request while a previous page is still loading, so a scroll that fires twice
      // does not fetch the same page twice.
      if (state == 3) {
        GLog.i(TAG, "the state is Loading, just wait..");
        return;
      }

      if (!mIsEnd) {
        // loading more
        RecyclerViewStateUtils.setFooterViewState((Activity) mContext, mList,
                PER_PAGE_SIZE, 3, null);

        PullAndRefreshActivity.this.getDataList(mNextPageNo);
      } else {
        // the end
        RecyclerViewStateUtils.setFooterViewState((Activity) mContext, mList,
                PER_PAGE_SIZE, 2, null);
      }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int state) {
      super.onScrollStateChanged(recyclerView, state);
      PullAndRefreshActivity.this.dispatchScrollState(state);
    }
  };

  protected void onLoadPrePage() {
  }

  /**
   * Error path for subscriptions; it restores the list and animation views before any subclass
   * handling runs.
   */
  protected Consumer<Throwable> handleThrowable = new Consumer<Throwable>() {
    @Override
    public void accept(Throwable throwable) throws Exception {
      GLog.e(TAG, throwable.toString());
      mViewBinding.animatedPathView.resetPath();
      mList.setVisibility(View.VISIBLE);
      if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
        mPtrFrame.refreshComplete();
      }
      if (throwable instanceof WnsException) {
        WnsException e = (WnsException) throwable;
        if (e.extraIntent != null) {
          // The extra defaults to -1 when absent, so only failures that carry a page number above
          // 0 reach the footer. A failed page 0 refresh leaves the footer alone, while a failed
          // page 3 load shows state 4 with a retry click.
          int requestPageNo = e.extraIntent.getIntExtra("request_page_no", -1);
          if (requestPageNo > 0) {
            if (enableUptoContinue()) {
              RecyclerViewStateUtils.setFooterViewState(PullAndRefreshActivity.this, mList,
                      PER_PAGE_SIZE, 4, mNonNetworkFooterClick);
            }
          }
        }
      }
      // Runs for every error, whether or not the footer was changed.
      handleThrowable();
    }
  };

  protected boolean enableUptoContinue() {
    return true;
  }

  protected void handleThrowable() {
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Kept so the scroll listener can cast it to Activity when setting footer states.
    mContext = this;
    super.onCreate(savedInstanceState);

    mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_my_personal_list, null, false);
    setContentView(mViewBinding.getRoot());

    mList = mViewBinding.list;
    mList.setLayoutManager(new LinearLayoutManager(this));
    mList.setItemAnimator(null);
    mList.setHasFixedSize(true);
    mList.setVerticalFadingEdgeEnabled(false);
    mAdapter = getAdapter();
    // Stable-id flags are set before setAdapter, because RecyclerView rejects changing them once
    // the adapter has observers.
    mAdapter.setHasStableIds(mHasStableIds);
    if (enableUptoContinue()) {
      mList.addOnScrollListener(mOnScrollListener);
      mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
      mHeaderAndFooterRecyclerViewAdapter.setHasStableIds(mHasStableIds);
      // The LoadingFooter is the view whose state RecyclerViewStateUtils reads and writes during
      // paging.
      mHeaderAndFooterRecyclerViewAdapter.addFooterView(new LoadingFooter(this));
      mList.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
    } else {
      mList.setAdapter(mAdapter);
    }

    PtrRefreshHeader header = new PtrRefreshHeader(this);
    mPtrFrame = mViewBinding.pullRefresh;
    mPtrFrame.setHeaderView(header);
    mPtrFrame.addPtrUIHandler(header);
    mPtrFrame.setPtrHandler(new PtrHandler() {
      @Override
      public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Refresh is allowed only when the content is scrolled to the top, pulling is enabled, and
        // an adapter exists.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header)
                && mEnablePullToRefresh && mAdapter != null;
      }

      @Override
      public void onRefreshBegin(PtrFrameLayout frame) {
        // Drops in-flight requests, so an older page response cannot land after the refresh.
        mSubscriptions.clear();
        // Set so subclasses can tell a pull-driven load from other loads; it is not reset here.
        isPullToRefresh = true;
        getDataList(0);
      }
    });

    mViewBinding.phvView.setRefreshListener(new PlaceHolderView.PlaceHolderRefreshListener() {
      @Override
      public void onClickRefresh() {
        // Reverses the offline layout set at the end of onCreate before reloading from page 0.
        mViewBinding.phvView.setVisibility(View.GONE);
        mPtrFrame.setVisibility(View.VISIBLE);
        mViewBinding.animatedPathView.animatePath();
        getDataList(0);
      }
    });

    // Offline at creation: the placeholder replaces the refresh frame and the loading animation is
    // stopped.
    if (!NetInfoUtil.isNetSupport(this)) {
      mViewBinding.phvView.setVisibility(View.VISIBLE);
      mPtrFrame.setVisibility(View.GONE);
      mViewBinding.animatedPathView.resetPath();
    } else {
      mViewBinding.animatedPathView.animatePath();
    }
    getWindow().setBackgroundDrawable(null);

    // Hands the same CompositeDisposable to the shared evictor; onDestroy still clears it here.
    SubscriptionEvictor.getInstance().register2Evictor(mSubscriptions);
  }

  public void setBackground(int color) {
    if (mViewBinding != null) {
      mViewBinding.root.setBackgroundColor(color);
    }
  }

  protected abstract RecyclerView.Adapter getAdapter();

  public RecyclerView getmRecycleView() {
    return mList;
  }

  protected abstract void getDataList(int pageNo);

  protected boolean canLoadMore() {
    return true;
  }

  protected void dispatchScrollState(int state) {
    GLog.i(TAG, "scroll state of RecyclerView: " + state);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Clearing disposes pending requests so their callbacks do not touch views after destroy.
    if (mSubscriptions != null) {
      mSubscriptions.clear();
    }
  }

  /**
   * Retry for a failed page: it puts the footer back to the loading state first, so onLoadNextPage
   * ignores scrolls until the new request finishes.
   */
  View.OnClickListener mNonNetworkFooterClick = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      RecyclerViewStateUtils.setFooterViewState(mList, 3);
      getDataList(mNextPageNo);
    }
  };

  /**
   * Read on each pull attempt by checkCanDoRefresh, so it can be toggled at any time.
   */
  public void enablePullToRefresh(boolean enablePullToRefresh) {
    this.mEnablePullToRefresh = enablePullToRefresh;
  }

  public ActivityMyPersonalListBinding getViewBinding() {
    return mViewBinding;
  }

  @Override
  public boolean enableSwipeToFinish() {
    return true;
  }
}
