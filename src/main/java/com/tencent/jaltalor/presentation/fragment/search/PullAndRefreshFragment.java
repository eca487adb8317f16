/*
 * An abstract fragment base that puts a RecyclerView inside a pull-to-refresh frame, together with
 * a placeholder view, a loading animation and page-by-page loading through a footer. onCreateView
 * builds the view only once and keeps the binding, so later calls return the same root. Every load
 * goes through getDataList(pageNo). Pull-to-refresh and the placeholder retry ask for page 0,
 * reaching the list end asks for mNextPageNo, and the footer retry after an error asks for that
 * same page. Subclasses add their requests to mSubscriptions, pass failures to handleThrowable,
 * and keep mIsEnd and mNextPageNo up to date for the scroll listener to read.
 */
package com.tencent.jaltalor.presentation.fragment.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.databinding.ActivityMyPersonalListBinding;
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

import org.jetbrains.annotations.NotNull;

public abstract class PullAndRefreshFragment extends Fragment implements View.OnTouchListener{
  protected static final String TAG = "PullAndRefreshFragment";
  /**
   * Page size passed to the footer state calls and used by subclasses for their requests.
   */
  protected static final int PER_PAGE_SIZE = 20;
  protected ActivityMyPersonalListBinding mViewBinding;
  protected PullToRefreshEx mPtrFrame;
  protected RecyclerView mList;
  private RecyclerView.Adapter mAdapter;
  private boolean mEnablePullToRefresh = true;
  protected boolean mHasStableIds = true;
  /**
   * Cleared before each pull-to-refresh and on destroy, which disposes requests still in flight.
   */
  protected CompositeDisposable mSubscriptions = new CompositeDisposable();
  private boolean disableUptoContinueFlag = false;
  private boolean isPullToRefresh = false;
  protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
  protected Activity mActivity;
  /**
   * Defaults to 2; subclasses include it in their reports, and setJumpSource can change it.
   */
  int mJumpSource = 2;

  protected boolean mIsEnd;//是否已经到最后一页
  protected int mNextPageNo;//下一页的页码
  protected HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;

  private View.OnTouchListener mOnTouchListener;

  @Override
  public void onAttach(@NotNull Context context) {
    super.onAttach(context);
    mActivity = this.getActivity();
  }

  @Nullable
  @Override
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The binding is created once; if the view is recreated, the same hierarchy, adapter and
    // listeners are returned again.
    if(mViewBinding == null){
      // Inflated with no parent and not attached, so the container argument is not used.
      mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.activity_my_personal_list, null, false);
      mList = mViewBinding.list;
      mList.setLayoutManager(new LinearLayoutManager(mActivity));
      mList.setItemAnimator(null);
      mList.setHasFixedSize(true);
      mList.setVerticalFadingEdgeEnabled(false);
      mViewBinding.list.setOnTouchListener(this);
      // Subclasses must have their adapter ready before this call, for example by creating it in
      // onAttach.
      mAdapter = getAdapter();
      // RecyclerView throws if stable ids are changed after the adapter has observers, so this is
      // set before setAdapter.
      mAdapter.setHasStableIds(mHasStableIds);
      if (enableUptoContinue()) {
        mList.addOnScrollListener(mOnScrollListener);
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        mHeaderAndFooterRecyclerViewAdapter.setHasStableIds(mHasStableIds);
        // The loading footer shows the states set through RecyclerViewStateUtils: 1, 2, 3
        // (loading) and 4 (network error with a retry click).
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(new LoadingFooter(mActivity));
        mList.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
      } else {
        mList.setAdapter(mAdapter);
      }
      PtrRefreshHeader header = new PtrRefreshHeader(mActivity);
      mPtrFrame = mViewBinding.pullRefresh;
      mPtrFrame.setHeaderView(header);
      mPtrFrame.addPtrUIHandler(header);
      mPtrFrame.setPtrHandler(new PtrHandler() {
        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
          // Disposing pending requests first stops a late response for an older page from being
          // appended after the refresh.
          mSubscriptions.clear();
          isPullToRefresh = true;
          getDataList(0);
        }

        @Override
        public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
          // A refresh starts only when the content is scrolled to the top, pull-to-refresh is
          // enabled and an adapter exists.
          return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header)
                  && mEnablePullToRefresh && mAdapter != null;
        }
      });
      // A retry from the placeholder hides it, shows the list frame again, restarts the animation
      // and reloads page 0.
      mViewBinding.phvView.setRefreshListener(() -> {
        mViewBinding.phvView.setVisibility(View.GONE);
        mPtrFrame.setVisibility(View.VISIBLE);
        mViewBinding.animatedPathView.animatePath();
        getDataList(0);
      });
      // With no network at creation the placeholder takes the place of the refresh frame; no load
      // is made here.
      if(!NetInfoUtil.isNetSupport(mActivity)){
        mViewBinding.phvView.setVisibility(View.VISIBLE);
        mPtrFrame.setVisibility(View.GONE);
        mViewBinding.animatedPathView.resetPath();
      }
      mViewBinding.animatedPathView.animatePath();
    }
    return mViewBinding.root;
  }

  public void setBackground(int resId) {
    if (mViewBinding != null) {
      mViewBinding.root.setBackgroundResource(resId);
    }
  }

  /**
   * The shared error handler for subclass requests: it stops the loading animation and ends any
   * running refresh. For a WnsException whose extra holds a page number above 0, it also puts the
   * footer in state 4, whose click retries mNextPageNo.
   */
  protected Consumer<Throwable> handleThrowable = err -> {
    GLog.e(TAG, err.toString());
    mViewBinding.animatedPathView.resetPath();
    mList.setVisibility(View.VISIBLE);
    if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
      mPtrFrame.refreshComplete();
    }
    if (err instanceof WnsException) {
      WnsException wnsException = (WnsException) err;
      if (wnsException.extraIntent != null) {
        // Defaults to -1 when the extra is absent; a failed page 0 or a missing page number leaves
        // the footer unchanged.
        int pageNum = wnsException.extraIntent.getIntExtra("request_page_no", -1);
        if ((pageNum > 0) && enableUptoContinue()) {
          RecyclerViewStateUtils.setFooterViewState(mActivity, mList, PER_PAGE_SIZE, 4,
                  this.mNonNetworkFooterClick);
        }
      }
    }

    // The overridable hook below runs for every error, later pages included.
    handleThrowable();
  };

  protected void handleThrowable() {
    mViewBinding.phvView.setVisibility(View.VISIBLE);
  }

  protected abstract void getDataList(final int pageNo);

  protected abstract RecyclerView.Adapter getAdapter();

  /**
   * Added only when enableUptoContinue() returns true, so it is the only path that loads pages
   * after the first.
   */
  private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {

    @Override
    public void onLoadPrePage(View view) {
      super.onLoadPrePage(view);
      PullAndRefreshFragment.this.onLoadPrePage();
    }

    @Override
    public void onLoadNextPage(View view) {
      super.onLoadNextPage(view);
      // canLoadMore defaults to true; when it returns false, the footer is set to state 1.
      if (null == mHeaderAndFooterRecyclerViewAdapter || canLoadMore()) {
        if (disableUptoContinueFlag) {
          RecyclerViewStateUtils.setFooterViewState(mActivity, mList, PER_PAGE_SIZE,
                  2, null);
          return;
        }

        // a page load is already in progress
        if (RecyclerViewStateUtils.getFooterViewState(mList) == 3) {
          return;
        }

        // 加载更多
        if (!mIsEnd) {
          // loading more
          RecyclerViewStateUtils.setFooterViewState(mActivity, mList, PER_PAGE_SIZE,
                  3, null);
          getDataList(mNextPageNo);
        }
      } else {
        //the end
        RecyclerViewStateUtils.setFooterViewState(mActivity, mList, PER_PAGE_SIZE,
                1, null);
      }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      dispatchScrollState(newState);
    }
  };

  private void onLoadPrePage() {

  }

  protected boolean canLoadMore() {
    return true;
  }

  protected boolean enableUptoContinue() {
    return true;
  }

  private void dispatchScrollState(int scrollState) {
    GLog.i(TAG, "scroll state of RecyclerView: " + scrollState);
  }

  //当网络error时的点击事件
  private View.OnClickListener mNonNetworkFooterClick = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      // Setting state 3 before the retry makes the scroll listener skip the same page while this
      // request runs.
      RecyclerViewStateUtils.setFooterViewState(mList, 3);
      getDataList(mNextPageNo);
    }
  };

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (null != mSubscriptions) {
      mSubscriptions.clear();
    }
    // Subclasses may use mCompositeDisposable for their own work; it is cleared here along with
    // the request subscriptions.
    if (null != mCompositeDisposable) {
      mCompositeDisposable.clear();
    }
  }

  /**
   * The flag is read at gesture time in checkCanDoRefresh, so it can be changed at any point.
   */
  public void enablePullToRefresh(boolean enable) {
    this.mEnablePullToRefresh = enable;
  }

  public ActivityMyPersonalListBinding getViewBinding() {
    return mViewBinding;
  }
  public void setJumpSource(int jumpSource){
    this.mJumpSource = jumpSource;
  }

  public void setOnTouchListener(View.OnTouchListener onTouchListener){
    this.mOnTouchListener = onTouchListener;
  }

  /**
   * Forwards each event to the outside listener but ignores its result and always returns false,
   * so RecyclerView still gets the touch and scrolls.
   */
  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if(mOnTouchListener != null){
      mOnTouchListener.onTouch(v,event);
    }
    return false;
  }
}
