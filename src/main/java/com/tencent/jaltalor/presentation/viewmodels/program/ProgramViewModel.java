/*
 * Builds a 60dp-tall program carousel around a cycling ViewPager and advances it automatically on
 * the application's UI handler. The constructor inflates the binding, creates the self-reposting
 * scroll Runnable, and subscribes to ProgramSubscribeEvent on the main thread. bindData then
 * installs an InfiniteCyclePagerAdapter wrapping a ProgramAdapter and calls startBanner.
 * startBanner and stopBanner set the shared isShouldPlayBanner flag, which the Runnable reads
 * before each step and again before re-posting itself. Page selection reports each item's exposure
 * once. A subscription event updates the item data in place and rebinds the pages that are
 * currently attached.
 */
package com.tencent.jaltalor.presentation.viewmodels.program;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.data.model.live.ProgramSubscribeData;
import com.tencent.jaltalor.databinding.ProgramLayoutBinding;
import com.tencent.jaltalor.helper.rxevent.ProgramSubscribeEvent;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.widget.video.index.ProgramAdapter;
import com.tencent.jaltalor.presentation.widget.viewpager.InfiniteCyclePagerAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 节目轮播视图模型
 */
public class ProgramViewModel implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private final static String TAG = "ProgramViewModel";

    /**
     * Length in ms of one page-change animation, given to the pager in initView; startBanner also
     * subtracts it from the interval for the first tick.
     */
    private final static int SCROLL_DURATION_TIME = 1000;

    /**
     * Delay in ms between consecutive page advances once the Runnable is re-posting itself.
     */
    private final static int SCROLL_INTERVAL_TIME = 4000;

    private ProgramLayoutBinding mProgramLayoutBinding;
    // 可见标志位
    private volatile boolean mIsVisiable = true;

    private CompositeDisposable mSubscription;
    private Activity mActivity;

    /**
     * Read by the Runnable on the UI handler and written by startBanner and stopBanner; when it is
     * false, the next tick neither advances the page nor re-posts.
     */
    volatile boolean isShouldPlayBanner = false;
    private Runnable runnable;

    /**
     * Identity mapping, so the 1000 ms page scroll set in initView moves at constant speed instead
     * of easing in and out.
     */
    private static final Interpolator mUniformInterpolator = new Interpolator() {
        public float getInterpolation(float t) {
            return t;
        }
    };

    /**
     * Bound text for the activity count; it starts empty and is filled by bindData from a
     * formatted string resource.
     */
    public ObservableField<String> mActivityNumTips = new ObservableField<>("");

    /**
     * mSubscription may be null here; initProgramSubscribeEvent then creates and registers its own
     * container.
     */
    public ProgramViewModel(Activity mActivity, CompositeDisposable mSubscription) {
        this.mActivity = mActivity;
        this.mSubscription = mSubscription;
        initView();
        intRunnable();
        initProgramSubscribeEvent();
    }

    private void initView() {
        // Inflated without a parent, so layout params are set explicitly below; getView returns
        // this root for placement.
        mProgramLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.program_layout, null, false);
        // Binds this object as the layout variable whose id getBrId returns.
        mProgramLayoutBinding.setVariable(getBrId(), this);
        mProgramLayoutBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2pxInt(mActivity, 60)));
        mProgramLayoutBinding.programPager.setDuration(SCROLL_DURATION_TIME, mUniformInterpolator);
        // Registering this object as listener routes page selections to onPageSelected for
        // exposure reporting.
        mProgramLayoutBinding.programPager.addOnPageChangeListener(this);
        mProgramLayoutBinding.programPager.setBackgroundColor(mActivity.getResources().getColor(R.color.common_content_bg_color));
        mProgramLayoutBinding.eventIcon.setOnClickListener(this);
    }

    private void intRunnable() {

        runnable = new Runnable() {
            @Override
            public void run() {
                // Once stopBanner has cleared the flag, a pending run does nothing and does not
                // re-post, which ends the loop.
                if (mProgramLayoutBinding.programPager != null && isShouldPlayBanner) {
                    int currentItem = mProgramLayoutBinding.programPager.getCurrentItem();
                    GLog.i(TAG, "CurrentItem : " + currentItem);
                    // At item 9899 the pager jumps to 9900 modulo the real item count instead of
                    // advancing; for example, 7 real items give 9900 % 7 = 2, so the next page is
                    // 2, and 3 items give 0.
                    if (currentItem == 9899) {
                        if (mProgramLayoutBinding.programPager.getAdapter() instanceof InfiniteCyclePagerAdapter) {
                            InfiniteCyclePagerAdapter adapter = (InfiniteCyclePagerAdapter) mProgramLayoutBinding.programPager.getAdapter();
                            if (adapter.getPagerAdapter() != null) {
                                int realSize = adapter.getPagerAdapter().getCount();
                                if (realSize > 0) {
                                    int mod = 9900 % realSize;
                                    currentItem = mod;
                                }
                            }
                        }
                        // The value is still 9899 when the adapter is not an
                        // InfiniteCyclePagerAdapter, has no wrapped adapter, or wraps zero items,
                        // so the pager restarts at 0.
                        if (currentItem == 9899) {
                            currentItem = 0;
                        }
                    } else {
                        ++currentItem;
                    }
                    mProgramLayoutBinding.programPager.setCurrentItem(currentItem);
                    // Re-checked after the page change so that a stop during this run ends the
                    // cycle; otherwise the Runnable schedules itself again SCROLL_INTERVAL_TIME
                    // later.
                    if (isShouldPlayBanner) {
                        BaseApplication.getBaseApplication().sUiHandler.postDelayed(this, SCROLL_INTERVAL_TIME);
                    }
                }
            }
        };
    }

    private void initProgramSubscribeEvent() {
        // When the caller supplied no container, a new one is created and registered with
        // SubscriptionEvictor.
        if (mSubscription == null) {
            mSubscription = new CompositeDisposable();
            SubscriptionEvictor.getInstance().register2Evictor(mSubscription);
        }

        // The anonymous consumer reaches the binding through this alias.
        final ProgramViewModel model = this;
        // 接收通知
        mSubscription.add(RxBus.getInstance().toObservable(ProgramSubscribeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ProgramSubscribeEvent>() {
                    @Override
                    public void accept(ProgramSubscribeEvent programSubscribeEvent) throws Exception {
                        // Events are observed on the main thread, so this handler can touch the
                        // pager, its children and the item objects directly.
                        if (model.mProgramLayoutBinding.programPager.getAdapter() instanceof InfiniteCyclePagerAdapter) {
                            InfiniteCyclePagerAdapter infiniteCyclePagerAdapter = (InfiniteCyclePagerAdapter) model.mProgramLayoutBinding.programPager.getAdapter();
                            if (infiniteCyclePagerAdapter.getPagerAdapter() instanceof ProgramAdapter) {
                                ProgramAdapter programAdapter = (ProgramAdapter) infiniteCyclePagerAdapter.getPagerAdapter();
                                final List<ProgramSubscribeData.ProgramItem> list = programAdapter.getDataList();
                                if (list != null && list.size() > 0) {
                                    for (ProgramSubscribeData.ProgramItem programItem : list) {
                                        if (programSubscribeEvent.mItemId == programItem.mId) {
                                            // The count changes only when the subscription state
                                            // actually flips, so a repeated event with the same
                                            // state leaves it alone; for example, an unsubscribed
                                            // item with 5 subscribers goes to 6 on a subscribe
                                            // event and stays at 6 on a second one.
                                            if (programItem.mIsSubscribed != programSubscribeEvent.mIsSubscribed) {
                                                if (programSubscribeEvent.mIsSubscribed) {
                                                    programItem.mSubscribedNum++;
                                                } else {
                                                    programItem.mSubscribedNum--;
                                                }
                                            }
                                            programItem.mIsSubscribed = programSubscribeEvent.mIsSubscribed;
                                        }
                                    }
                                    // Only pages currently attached to the pager are rebound here,
                                    // each holder from the item object it stores, which the loop
                                    // above may have just mutated.
                                    int childCount = model.mProgramLayoutBinding.programPager.getChildCount();
                                    for (int i = 0; i < childCount; i++) {
                                        View child = model.mProgramLayoutBinding.programPager.getChildAt(i);
                                        if (child.getTag() instanceof ProgramAdapter.ProgramItemViewHolder) {
                                            ProgramAdapter.ProgramItemViewHolder programItemViewHolder = (ProgramAdapter.ProgramItemViewHolder) child.getTag();
                                            if (programItemViewHolder.programItemViewModel != null
                                                    && programItemViewHolder.programItem != null) {
                                                programItemViewHolder.programItemViewModel.bindData(programItemViewHolder.programItem);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }));
    }

    public void bindData(ProgramSubscribeData programSubscribeData) {
        // A null argument leaves the tip text and the adapter unchanged.
        if (programSubscribeData != null) {
            mActivityNumTips.set(BaseApplication.getApplicationContext().getResources().getString(R.string.activity_banner_num, programSubscribeData.activityNum));

            // When Checker.isEmpty reports the list as empty, the previous adapter stays in place
            // and no cycling is started.
            if (!Checker.isEmpty(programSubscribeData.programItemList)) {
                // Each call builds a fresh ProgramAdapter wrapped for cycling and hands it the
                // same mSubscription.
                mProgramLayoutBinding.programPager.setAdapter(new InfiniteCyclePagerAdapter(new ProgramAdapter(mActivity, programSubscribeData.programItemList, mSubscription)));
                startBanner();
            }
        }
    }

    /**
     * 当前控件是否可见
     */
    public void setIsCurViewVisiable(boolean isVisiable) {
        // Only startBanner reads this flag; setting it to false does not halt a running cycle,
        // which takes stopBanner.
        this.mIsVisiable = isVisiable;
    }

    public View getView() {
        return mProgramLayoutBinding.getRoot();
    }

    public static int getBrId() {
        return 45;
    }

    public void stopBanner() {
        isShouldPlayBanner = false;
        // Removing the pending callback stops the next tick right away, while the cleared flag
        // covers a run that is already executing.
        BaseApplication.getBaseApplication().sUiHandler.removeCallbacks(runnable);
    }

    public void startBanner() {
        // Starts only when the view is visible and the wrapper reports more than one page;
        // otherwise any cycle already running is left as it is.
        if (mIsVisiable && isShouldCycle()) {
            isShouldPlayBanner = true;
            // Removing first keeps repeated starts from running two interleaved loops.
            BaseApplication.getBaseApplication().sUiHandler.removeCallbacks(runnable);
            // The first tick comes after 4000 - 1000 = 3000 ms; later ticks re-post at 4000 ms
            // from inside the Runnable.
            BaseApplication.getBaseApplication().sUiHandler.postDelayed(runnable, SCROLL_INTERVAL_TIME - SCROLL_DURATION_TIME);
            mProgramLayoutBinding.programPager.requestLayout();
        }
    }

    private boolean isShouldCycle() {
        if (mProgramLayoutBinding.programPager.getAdapter() instanceof InfiniteCyclePagerAdapter) {
            InfiniteCyclePagerAdapter adapter = (InfiniteCyclePagerAdapter) mProgramLayoutBinding.programPager.getAdapter();
            // Uses the wrapper's getCount, not the count of the wrapped ProgramAdapter.
            if (adapter.getPagerAdapter() != null && adapter.getCount() > 1) {
                // 数据个数>1
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int i) {
        if (mProgramLayoutBinding.programPager.getAdapter() instanceof InfiniteCyclePagerAdapter) {
            InfiniteCyclePagerAdapter infiniteCyclePagerAdapter = (InfiniteCyclePagerAdapter) mProgramLayoutBinding.programPager.getAdapter();
            if (infiniteCyclePagerAdapter.getPagerAdapter() instanceof ProgramAdapter) {
                ProgramAdapter programAdapter = (ProgramAdapter) infiniteCyclePagerAdapter.getPagerAdapter();
                // getVirtualPosition turns the pager position into an index into ProgramAdapter's
                // data before the item lookup.
                int realPosition = infiniteCyclePagerAdapter.getVirtualPosition(i);
                ProgramSubscribeData.ProgramItem programItem = programAdapter.getProgramItem(realPosition);
                // hasReport lives on the item object, so each item is reported once however many
                // times cycling brings it back.
                if (programItem != null && !programItem.hasReport) {
                    programItem.hasReport = true;
                    ReportConfig.newBuilder("10011202")
                            .setAnchorId(programItem.anchorId)
                            .setProgramId(String.valueOf(programItem.mId))
                            .setAlgoFlagInfo(programItem.algoData)
                            .report();
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onClick(View view) {
        // An empty pattern list is passed to the URL lookup for the activity_reserve type.
        ArrayList<WebViewHelper.MatcherPattern> patterns = new ArrayList<>();
        String url = WebViewHelper.getInstance().getUrlByType("activity_reserve", patterns);
        BrowserActivity.start(mActivity, url, "reserve");
        // The click is reported after the browser has been started.
        ReportConfig.newBuilder("10011204")
                .report();
    }
}
