/*
 * Builds a 64dp-tall strip that pages through headline items automatically and swaps in a newly
 * fetched list near the end. bindData wraps a ToutiaoAdapter in an InfiniteCyclePagerAdapter and
 * calls startBanner, after which the runnable advances the pager on BaseApplication.sUiHandler and
 * reposts itself while isShouldPlayBanner stays true. onPageSelected requests more items when the
 * real position nears the end, and rebinds with the stored result once the last real item shows.
 * The caller drives startBanner, stopBanner and setIsCurViewVisiable to gate the loop.
 */
package com.tencent.jaltalor.presentation.viewmodels.toutiao;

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
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.ToutiaoList;
import com.tencent.jaltalor.databinding.ToutiaoIndexMessageLayoutBinding;
import com.tencent.jaltalor.domain.interactor.toutiao.GetToutiaoList;
import com.tencent.jaltalor.presentation.widget.video.index.ToutiaoAdapter;
import com.tencent.jaltalor.presentation.widget.viewpager.InfiniteCyclePagerAdapter;

import io.reactivex.disposables.CompositeDisposable;

public class ToutiaoViewModel implements ViewPager.OnPageChangeListener{
    private final static String TAG = "ToutiaoViewModel";

    private Activity mActivity;
    private ToutiaoIndexMessageLayoutBinding mToutiaoMessageLayoutBinding;
    /**
     * Only checked by startBanner; changing it does not stop a loop already running.
     */
    private volatile boolean mIsVisiable = true; // 当前视图是否是可见状态
    /**
     * The runnable reads it both before moving and before reposting, so stopBanner halts the loop
     * even during a running tick.
     */
    private volatile boolean isShouldPlayBanner = false;

    /**
     * Holds the latest fetched list until it is rebound; bindData clears it after use and a failed
     * fetch clears it too.
     */
    private ToutiaoList mNewToutiaoList;

    private Runnable runnable;
    private static final int SCROLL_INTERVAL_TIME = 4 * 1000;
    private static final int SCROLL_DURATION_TIME = 1 * 1000;
    private static final Interpolator mUniformInterpolator = new LinearInterpolator();

    private static final int DEFAULT_PAGE_SIZE = 10; // 默认请求10条数据

    /**
     * Supplied by the caller, which owns its disposal; every fetch subscription is added to it.
     */
    private final CompositeDisposable mSubscription;

    public ToutiaoViewModel(Activity activity, CompositeDisposable newSubscription) {
        mActivity = activity;
        mSubscription = newSubscription;
        initView();
        intRunnable();
    }

    private void initView() {
        // 初始化数据绑定
        mToutiaoMessageLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                R.layout.toutiao_index_message_layout, null, false);

        // Inflated with a null parent, so the root gets no layout params of its own; width matches
        // the parent and height is fixed at 64dp.
        mToutiaoMessageLayoutBinding.getRoot().setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 64)));

        // Each page change animates linearly over one second, inside the four-second interval
        // between ticks.
        mToutiaoMessageLayoutBinding.toutiaoPager.setDuration(SCROLL_DURATION_TIME, mUniformInterpolator);
        mToutiaoMessageLayoutBinding.toutiaoPager.addOnPageChangeListener(this);
    }

    private void intRunnable() {
        // 初始化滚动逻辑控制
        runnable = new Runnable() {
            @Override
            public void run() {
                if (mToutiaoMessageLayoutBinding.toutiaoPager != null && isShouldPlayBanner) {
                    int nextItem = mToutiaoMessageLayoutBinding.toutiaoPager.getCurrentItem();
                    // 到达最后一个虚拟位置时回绕到对应的起始位置
                    if (nextItem == 9899) {
                        if (mToutiaoMessageLayoutBinding.toutiaoPager.getAdapter() instanceof InfiniteCyclePagerAdapter) {
                            InfiniteCyclePagerAdapter pagerAdapter =
                                    (InfiniteCyclePagerAdapter) mToutiaoMessageLayoutBinding.toutiaoPager.getAdapter();
                            if (pagerAdapter.getPagerAdapter() != null) {
                                int realItemCount = pagerAdapter.getPagerAdapter().getCount();
                                if (realItemCount > 0) {
                                    // The next position is 9900 modulo the real count: with 3
                                    // items that is 0, with 7 items 9900 − 7×1414 = 2.
                                    nextItem = 9900 % realItemCount;
                                }
                            }
                        }
                        // Reached only when no real item count was available; the pager then jumps
                        // back to 0.
                        if (nextItem == 9899) {
                            nextItem = 0;
                        }
                    } else {
                        ++nextItem;
                    }
                    mToutiaoMessageLayoutBinding.toutiaoPager.setCurrentItem(nextItem);
                    if (isShouldPlayBanner) {
                        BaseApplication.sUiHandler.postDelayed(runnable, SCROLL_INTERVAL_TIME);
                    }
                }
            }
        };
    }

    public void bindData(ToutiaoList toutiaoList) {
        if (toutiaoList != null && !Checker.isEmpty(toutiaoList.toutiaoItems)) {
            // A fresh wrapper replaces the previous adapter on every call; a null or empty list
            // leaves the current pages and any pending list untouched.
            mToutiaoMessageLayoutBinding.toutiaoPager.setAdapter(new InfiniteCyclePagerAdapter(new ToutiaoAdapter(mActivity, toutiaoList.toutiaoItems)));

            startBanner();
            // Cleared so the same pending list is not rebound by a later last-item selection.
            mNewToutiaoList = null;
        }
    }

    public void setIsCurViewVisiable(boolean visiable) {
        mIsVisiable = visiable;
    }

    public View getView() {
        return mToutiaoMessageLayoutBinding.getRoot();
    }

    public View getContainer() {
        return mToutiaoMessageLayoutBinding.container;
    }

    public void stopBanner() {
        isShouldPlayBanner = false;
        BaseApplication.sUiHandler.removeCallbacks(runnable);
    }

    public void startBanner() {
        // Nothing starts unless the view is visible and there is more than one page. Queued ticks
        // are removed first so repeated calls never leave two loops posted; the first move waits
        // three seconds, later ones four.
        if (mIsVisiable && isShouldCycle()) {
            isShouldPlayBanner = true;
            BaseApplication.sUiHandler.removeCallbacks(runnable);
            BaseApplication.sUiHandler.postDelayed(runnable, 3000);
            mToutiaoMessageLayoutBinding.toutiaoPager.requestLayout();
        }
    }

    private boolean isShouldCycle() {
        if (mToutiaoMessageLayoutBinding.toutiaoPager.getAdapter() instanceof InfiniteCyclePagerAdapter) {
            InfiniteCyclePagerAdapter pagerAdapter =
                    (InfiniteCyclePagerAdapter) mToutiaoMessageLayoutBinding.toutiaoPager.getAdapter();
            return pagerAdapter.getPagerAdapter() != null && pagerAdapter.getCount() > 1;
        }
        return false;
    }

    @Override
    public void onPageSelected(int position) {
        // 获取当前数据位置
        if (mToutiaoMessageLayoutBinding.toutiaoPager.getAdapter() instanceof InfiniteCyclePagerAdapter) {
            InfiniteCyclePagerAdapter pagerAdapter =
                    (InfiniteCyclePagerAdapter) mToutiaoMessageLayoutBinding.toutiaoPager.getAdapter();
            if (pagerAdapter.getPagerAdapter() instanceof ToutiaoAdapter) {
                ToutiaoAdapter adapter = (ToutiaoAdapter) pagerAdapter.getPagerAdapter();
                // The wrapper maps the pager position to the index in the real list.
                int realPosition = pagerAdapter.getVirtualPosition(position);

                //总条目不少于2条，并且接近最后几条时开始请求新数据
                if (adapter.getCount() >= 2 && (Math.abs(adapter.getCount() - realPosition) <= 2)) {
                    getNewToutiaoData();
                }

                // The rebind waits four seconds and reads mNewToutiaoList when it runs, so a list
                // cleared by a failed fetch in between makes bindData do nothing.
                if (adapter.getCount() - 1 == realPosition && mNewToutiaoList != null) {
                    BaseApplication.sUiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bindData(mNewToutiaoList);
                        }
                    }, 4 * 1000);
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void getNewToutiaoData() {
        // Requests DEFAULT_PAGE_SIZE items; the result is only stored here, never bound.
        GetToutiaoList getToutiaoList = new GetToutiaoList(0, DEFAULT_PAGE_SIZE,
                1);
        mSubscription.add(
                getToutiaoList.execute()
                        .subscribe(newList -> {
                            GLog.i(TAG, "get new toutiao list success, " + newList.toString());
                            // Overwrites any list stored earlier, so the response that arrives
                            // last wins.
                            mNewToutiaoList = newList;
                        }, e -> {
                            GLog.e(TAG, "get new toutiao list error");
                            mNewToutiaoList = null;
                        })
        );
    }
}
