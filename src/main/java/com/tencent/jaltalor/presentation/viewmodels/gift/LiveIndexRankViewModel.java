/*
 * Runs an auto-advancing ranking banner: a pager in an inflated layout 71dp high, filled by
 * bindData through an InfiniteCyclePagerAdapter that wraps a RankAdapter. startBanner posts a
 * runnable on BaseApplication.sUiHandler, which moves one page forward and reposts itself every
 * SCROLL_INTERVAL_TIME while isShouldPlayBanner is true. stopBanner clears that flag and removes
 * the pending post. The class also listens to its own pager, so when the selection nears the end
 * of the real list it can rebind from mRankList. Every method after construction dereferences the
 * binding, so a live Activity is needed when the object is built.
 */
package com.tencent.jaltalor.presentation.viewmodels.gift;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.databinding.RankIndexMessageLayoutBinding;
import com.tencent.jaltalor.presentation.widget.video.index.RankAdapter;
import com.tencent.jaltalor.presentation.widget.video.index.data.giftrank.LiveIndexRankItem;
import com.tencent.jaltalor.presentation.widget.viewpager.InfiniteCyclePagerAdapter;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Desc: 直播间排行信息
 */
public class LiveIndexRankViewModel implements ViewPager.OnPageChangeListener{
  private static final String TAG = "LiveIndexRankViewModel";
  /**
   * Held weakly so this view model does not keep the Activity alive; the same reference is handed
   * to each new RankAdapter.
   */
  private WeakReference<Activity> mActivity;

  private RankIndexMessageLayoutBinding mRankIndexMessageLayoutBinding;
  /**
   * Only startBanner reads this flag, so setting it to false does not halt a banner that is
   * already running; stopBanner does that.
   */
  private volatile boolean mIsVisiable = true;

  private static final int SCROLL_DURATION_TIME = 1000;
  private static final int DEFAULT_PAGE_SIZE = 10;
  private static final int SCROLL_INTERVAL_TIME = 2500;

  private static final Interpolator mUniformInterpolator = new LinearInterpolator();
  private Runnable runnable;
  /**
   * Checked when the runnable starts and again before it reposts, so a stopBanner call during a
   * tick ends the loop.
   */
  private volatile boolean isShouldPlayBanner = false;
  private final CompositeDisposable mSubscription;
  /**
   * List waiting to replace the current data once the last real page is selected; bindData sets it
   * back to null, so each list is applied at most once.
   */
  private List<LiveIndexRankItem> mRankList;

  public LiveIndexRankViewModel(WeakReference<Activity> mActivity, CompositeDisposable subscription) {
    this.mActivity = mActivity;
    this.mSubscription = subscription;
    initView();
    intRunnable();
  }

  private void initView() {
    // With no live Activity the binding stays null, and getRoot, startBanner, bindData and the
    // runnable would all fail when they dereference it.
    if(mActivity == null || mActivity.get() == null) {
      GLog.w(TAG, "initView(), mActivity = null, return ! ");
      return;
    }
    mRankIndexMessageLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity.get()), R.layout.rank_index_message_layout, null, false);
    // The view is inflated with no parent to supply layout params, so the root is given full width
    // and a height of 71dp converted to pixels.
    mRankIndexMessageLayoutBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 71f)));
    mRankIndexMessageLayoutBinding.rankPager.setDuration(SCROLL_DURATION_TIME, mUniformInterpolator);
    // Registers this class so onPageSelected can handle the end-of-list refresh.
    mRankIndexMessageLayoutBinding.rankPager.addOnPageChangeListener(this);
  }

  private void intRunnable() {
    runnable = new Runnable() {
      @Override
      public void run() {
        if(mRankIndexMessageLayoutBinding.rankPager == null ||
            !isShouldPlayBanner) {
          return;
        }
        // Normal ticks move one page forward; only position 9899 is remapped.
        int currentItem = mRankIndexMessageLayoutBinding.rankPager.getCurrentItem();
        // at position 9899 jump back into the range of the wrapped adapter
        if(currentItem == 9899) {
          if(mRankIndexMessageLayoutBinding.rankPager.getAdapter() instanceof InfiniteCyclePagerAdapter) {
            InfiniteCyclePagerAdapter infiniteCyclePagerAdapter = (InfiniteCyclePagerAdapter) mRankIndexMessageLayoutBinding.rankPager.getAdapter();
            if(infiniteCyclePagerAdapter.getPagerAdapter() != null) {
              int count = infiniteCyclePagerAdapter.getPagerAdapter().getCount();
              if(count > 0) {
                // Wraps by the real page count: with 7 pages, (9899 + 1) % 7 = 2; with 5 pages,
                // 9900 % 5 = 0.
                currentItem = (currentItem + 1) % count;
              }
            }
          }
          // Reached when there is no wrapped adapter or its count is zero, so the position is
          // still 9899 and restarts at 0.
          if(currentItem == 9899) {
            currentItem = 0;
          }
        } else {
          currentItem = currentItem+1;
        }
        mRankIndexMessageLayoutBinding.rankPager.setCurrentItem(currentItem);
        if(isShouldPlayBanner) {
          BaseApplication.sUiHandler.postDelayed(runnable , SCROLL_INTERVAL_TIME);
        }
      }
    };
  }

  public void setIsCurViewVisiable(boolean isCurViewVisiable) {
    this.mIsVisiable = isCurViewVisiable;
  }

  public View getRoot() {
    return mRankIndexMessageLayoutBinding.getRoot();
  }

  public View getContainer() {
    return mRankIndexMessageLayoutBinding.container;
  }

  public void stopBanner() {
    isShouldPlayBanner = false;
    BaseApplication.sUiHandler.removeCallbacks(runnable);
  }

  public void startBanner() {
    if(!(mIsVisiable && isShouldCycle())) {
      return;
    }
    isShouldPlayBanner = true;
    BaseApplication.sUiHandler.removeCallbacks(runnable);
    // The first tick fires after 2500 - 1000 = 1500 ms, and later ticks every 2500 ms. The
    // removeCallbacks before it stops repeated startBanner calls from stacking several loops.
    BaseApplication.sUiHandler.postDelayed(runnable , SCROLL_INTERVAL_TIME - SCROLL_DURATION_TIME);
    mRankIndexMessageLayoutBinding.rankPager.requestLayout();
  }

  private boolean isShouldCycle() {
    if(mRankIndexMessageLayoutBinding.rankPager.getAdapter() instanceof InfiniteCyclePagerAdapter) {
      InfiniteCyclePagerAdapter mInfiniteCyclePagerAdapter = (InfiniteCyclePagerAdapter) mRankIndexMessageLayoutBinding.rankPager.getAdapter();
      // Cycling needs a wrapped adapter and a wrapper count above 1, so a single page never
      // auto-scrolls.
      return mInfiniteCyclePagerAdapter.getPagerAdapter() != null && mInfiniteCyclePagerAdapter.getCount()>1;
    }
    return false;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
    if(mRankIndexMessageLayoutBinding.rankPager.getAdapter() instanceof InfiniteCyclePagerAdapter) {
      InfiniteCyclePagerAdapter infiniteCyclePagerAdapter = (InfiniteCyclePagerAdapter) mRankIndexMessageLayoutBinding.rankPager.getAdapter();
      if(infiniteCyclePagerAdapter.getPagerAdapter() instanceof RankAdapter) {
        RankAdapter rankAdapter = (RankAdapter) infiniteCyclePagerAdapter.getPagerAdapter();
        // Converts the pager position into an index in the real rank list.
        int virtualPosition = infiniteCyclePagerAdapter.getVirtualPosition(position);
        // Near-end check: with 10 ranks, virtual positions 8 and 9 give |10-8| = 2 and |10-9| = 1,
        // and both trigger. Lists with fewer than two items are skipped.
        if(rankAdapter.getCount() >= 2 && Math.abs(rankAdapter.getCount() -  virtualPosition)<=2) {
          getNewRankData();
        }
        // On the last real page, a pending list is bound one interval later, so the final page
        // stays visible for its full turn first.
        if(rankAdapter.getCount()-1 == virtualPosition && mRankList != null) {
          BaseApplication.sUiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
              bindData(mRankList);
            }
          }, SCROLL_INTERVAL_TIME);
        }
      }
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }

  public void bindData(List<LiveIndexRankItem> data) {
    // Null or empty input leaves the current adapter and banner as they are.
    if(data == null || Checker.isEmpty(data)) {
      return;
    }
    // A new adapter each time resets the pager to the new list; startBanner then restarts the
    // timer if the view is visible and cycling is allowed.
    mRankIndexMessageLayoutBinding.rankPager.setAdapter(new InfiniteCyclePagerAdapter(new RankAdapter(mActivity, data)));
    startBanner();
    // Drops any pending list so onPageSelected does not rebind the same data again.
    mRankList = null;
  }

  private void getNewRankData() {
  }
}
