/*
 * Shows a titled, 80dp-high pager of match cards that scrolls by itself. bindData wraps a list
 * adapter in an InfiniteCyclePagerAdapter and starts the banner. startBanner posts one shared
 * Runnable on the application's UI handler. Each run moves the pager forward one page and posts
 * itself again after two seconds, for as long as isShouldPlayBanner stays true. stopBanner clears
 * that flag and removes any pending post. setIsCurViewVisiable controls whether a later
 * startBanner is allowed to begin.
 */
package com.tencent.jaltalor.presentation.viewmodels.lbsmatch;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.databinding.LbsMatchLayoutBinding;
import com.tencent.jaltalor.presentation.widget.video.index.data.lbsmatch.LbsMatchData;
import com.tencent.jaltalor.presentation.widget.video.index.lbsmatch.LbsMatchAdapter;
import com.tencent.jaltalor.presentation.widget.viewpager.InfiniteCyclePagerAdapter;

public class LbsMatchViewModel {
    private static final String TAG = "ProgramViewModel";
    private LbsMatchData mLbsMatchData;
    private LbsMatchLayoutBinding mLbsMatchLayoutBinding;
    private volatile boolean mIsVisiable = true; // 通知子view是否发出banner滑动
    private static final int SCROLL_DURATION_TIME = 1000;
    private static final int SCROLL_INTERVAL_TIME = 2000;
    /**
     * Returning v unchanged gives linear motion, so each page slides at a constant speed over
     * SCROLL_DURATION_TIME.
     */
    private static final Interpolator mUniformInterpolator = new Interpolator() {
        @Override
        public float getInterpolation(float v) {
            return v;
        }
    };

    private Activity mActivity;

    public LbsMatchViewModel(Activity activity) {
        mActivity = activity;
        initView();
        // Creates the scroll task that startBanner and stopBanner pass to the handler, so it
        // exists before either can be called.
        intRunnable();
    }

    public void bindData(LbsMatchData lbsMatchData) {
        if (lbsMatchData != null) {
            mLbsMatchData = lbsMatchData;
            // A null or empty list leaves the earlier adapter, title and banner state exactly as
            // they were.
            if (!Checker.isEmpty(mLbsMatchData.esportList)) {
                LbsMatchAdapter adapter = new LbsMatchAdapter(mActivity, mLbsMatchData.esportList, null);
                mLbsMatchLayoutBinding.lbsMatchTitle.setText(lbsMatchData.title);
                mLbsMatchLayoutBinding.lbsMatchPager.setAdapter(new InfiniteCyclePagerAdapter(adapter));
                startBanner();
            }
        }
    }

    /**
     * This affects only later startBanner calls, and a banner that is already running keeps going
     * until stopBanner is called.
     */
    public void setIsCurViewVisiable(boolean isVisable) {
        mIsVisiable = isVisable;
    }

    public View getView() {
        return mLbsMatchLayoutBinding.getRoot();
    }

    public void startBanner() {
        if (mIsVisiable && isShouldCycle()) {
            isShouldPlayBanner = true;
            // Any pending post is removed first so that repeated startBanner calls keep a single
            // chain and do not stack timers that would scroll faster.
            BaseApplication.getBaseApplication().sUiHandler.removeCallbacks(runnable);
            // The first step waits SCROLL_DURATION_TIME (1 s), and each later step waits
            // SCROLL_INTERVAL_TIME (2 s).
            BaseApplication.getBaseApplication().sUiHandler.postDelayed(runnable, SCROLL_DURATION_TIME);
            // 滚动前让viewPager重新调用onMeasure来确定item的高度
            mLbsMatchLayoutBinding.lbsMatchPager.requestLayout();
        }
    }

    public void stopBanner() {
        isShouldPlayBanner = false;
        BaseApplication.getBaseApplication().sUiHandler.removeCallbacks(runnable);
    }

    private boolean isShouldCycle() {
        if (mLbsMatchLayoutBinding.lbsMatchPager.getAdapter() instanceof InfiniteCyclePagerAdapter) {
            InfiniteCyclePagerAdapter adapter =
                    (InfiniteCyclePagerAdapter) mLbsMatchLayoutBinding.lbsMatchPager.getAdapter();
            // Cycling needs a wrapped adapter and a count above one, and otherwise the banner
            // never starts.
            if (adapter.getPagerAdapter() != null && adapter.getCount() > 1) {
                return true;
            }
        }
        return false;
    }

    private void initView() {
        Activity activity = mActivity;
        mLbsMatchLayoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.lbs_match_layout, null, false
        );
        mLbsMatchLayoutBinding.getRoot().setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtil.dp2pxInt(activity, 80)
                )
        );
        mLbsMatchLayoutBinding.lbsMatchPager.setDuration(SCROLL_DURATION_TIME, mUniformInterpolator);
        // Resources.getColor without a theme argument takes the color straight from the resource
        // table.
        mLbsMatchLayoutBinding.lbsMatchPager.setBackgroundColor(activity.getResources().getColor(R.color.common_content_bg_color));

    }

    /**
     * Read by the runnable on every tick; volatile makes a write from any thread visible to the
     * next run.
     */
    volatile boolean isShouldPlayBanner = false;
    private Runnable runnable;

    private void intRunnable() {
        runnable = new Runnable() {
            @Override
            public void run() {
                if (mLbsMatchLayoutBinding.lbsMatchPager == null) {
                    return;
                }
                if (isShouldPlayBanner) {
                    int currentItem = mLbsMatchLayoutBinding.lbsMatchPager.getCurrentItem();
                    GLog.i(TAG, "CurrentItem : " + currentItem);
                    // At item 9899 the pager does not move forward but jumps to 9900 % realCount.
                    // For example, 3 real cards give 9900 % 3 = 0, and 7 cards give 9900 % 7 = 2.
                    if (currentItem == 9899) {
                        if (mLbsMatchLayoutBinding.lbsMatchPager.getAdapter() instanceof InfiniteCyclePagerAdapter) {
                            InfiniteCyclePagerAdapter adapter = (InfiniteCyclePagerAdapter) mLbsMatchLayoutBinding.lbsMatchPager.getAdapter();
                            if (adapter.getPagerAdapter() != null) {
                                int realCount = adapter.getPagerAdapter().getCount();
                                if (realCount > 0) {
                                    currentItem = 9900 % realCount;
                                }
                            }
                        }
                        // Without a wrapped adapter, or with zero real pages, currentItem is still
                        // 9899 here and falls back to 0.
                        if (currentItem == 9899) {
                            currentItem = 0;
                        }
                    } else {
                        ++currentItem;
                    }
                    mLbsMatchLayoutBinding.lbsMatchPager.setCurrentItem(currentItem);
                    // Checked again so that a stopBanner during this step ends the chain and
                    // nothing is posted again.
                    if (isShouldPlayBanner) {
                        BaseApplication.getBaseApplication().sUiHandler.postDelayed(runnable, SCROLL_INTERVAL_TIME);
                    }
                }
            }
        };
    }
}
