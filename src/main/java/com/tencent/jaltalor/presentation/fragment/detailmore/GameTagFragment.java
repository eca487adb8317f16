/*
 * Shows one app's game lists as swipeable pages, one page per tag, with a tab strip,
 * pull-to-refresh and an offline view. onCreateView reads the arguments, initView wires the pull
 * handler, indicator and adapters, initData starts the tag fetch, and updateView rebuilds one
 * GameMoreFragment per tag plus the tab labels. mIsPullRefresh tells a user refresh apart from the
 * first load. mIsCanPullRefresh blocks new pulls while a fetch is pending, and onUpdateComplete
 * resets both flags. mCurrentFragment follows the visible page, and mCurrentTag keeps the selected
 * tab across rebuilds.
 */
package com.tencent.jaltalor.presentation.fragment.detailmore;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.data.model.live.LiveTagData;
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl;
import com.tencent.jaltalor.data.repository.MoreDetailRepositoryImpl;
import com.tencent.jaltalor.databinding.LiveGameTagFragmentBinding;
import com.tencent.jaltalor.domain.interactor.live.GetLiveTagDataList;
import com.tencent.jaltalor.helper.rxevent.GameTagEvent;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.ActivityDestroyListener;
import com.tencent.jaltalor.presentation.widget.indicator.Indicator;
import com.tencent.jaltalor.presentation.widget.indicator.IndicatorViewPager;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Implements the offline view's refresh callback so its retry reaches onRefresh, and the
 * activity-destroy callback so the tab indicator is torn down with the activity.
 */
public class GameTagFragment extends Fragment implements ActivityDestroyListener, NonNetWorkView.INonNetRefresh {
    private static final String TAG = "GameTagFragment";
    /**
     * Read from the "style" argument and passed unchanged to every child page; stays 0 when the
     * key is absent.
     */
    private int mTypeStyle;
    private String mAppId;
    private String mTitle;
    private LiveGameTagFragmentBinding mViewBinding;
    private IndicatorViewPager mIndicatorViewPager;
    private FragmentStatePagerAdapter mPagerAdapter;
    private Indicator.IndicatorAdapter mIndicatorAdapter;
    /**
     * Parallel lists: index i of mGameFragments is the page for the tag name at index i of
     * mTagList. Both are rebuilt together in updateView.
     */
    private List<Fragment> mGameFragments = new ArrayList<>();
    private List<String> mTagList = new ArrayList<>();
    /**
     * Maps tag name to tag id for the tab-change report. If two tags share a name, the later id
     * wins.
     */
    private Map<String, Integer> mTagMap = new HashMap<>();
    private FragmentManager mFragmentManager;
    private GetLiveTagDataList mGetLiveTagDataList;
    /**
     * Holds the RxBus subscription. It is cleared rather than disposed, so a recreated view can
     * add to it again.
     */
    public CompositeDisposable CompositeDisposable = new CompositeDisposable();
    /**
     * The tag fetch in flight; initData disposes it before starting another, so only the latest
     * result reaches updateView.
     */
    private Disposable mGetTagSubscription;
    /**
     * True from updateData until onUpdateComplete; it decides whether a fetch error keeps the
     * existing pages.
     */
    private boolean mIsPullRefresh = false;
    private boolean mIsCanPullRefresh = true;
    private GameMoreFragment mCurrentFragment;
    private String mCurrentTag = "";
    /**
     * Tag count of the previous update, compared in updateView to detect a switch into or out of
     * single-tag mode.
     */
    private int currentTagCount = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        System.currentTimeMillis();

        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.live_game_tag_fragment, container, false);
        System.currentTimeMillis();

        // Each argument is read only when its key exists, so a missing key leaves the field at its
        // default (null or 0).
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("style")) {
                mTypeStyle = bundle.getInt("style", -1);
            }
            if (bundle.containsKey("appid")) {
                mAppId = bundle.getString("appid", "");
            }
            if (bundle.containsKey("title")) {
                mTitle = bundle.getString("title", "");
            }
        }

        // initView must run first, because updateView, reached from initData, uses the indicator
        // pager and adapters that initView creates.
        initView();
        initData();
        initEvent();

        SubscriptionEvictor.getInstance().register2Evictor(CompositeDisposable);

        return mViewBinding.getRoot();
    }

    private void initView() {
        mFragmentManager = getChildFragmentManager();

        // The header is added both as the header view and as a UI handler, so it draws the pull
        // progress as well as sitting on top.
        PtrRefreshHeader header = new PtrRefreshHeader(getContext());
        mViewBinding.pullRefresh.setHeaderView(header);
        mViewBinding.pullRefresh.addPtrUIHandler(header);
        mViewBinding.animatedPathView.animatePath();
        mViewBinding.nonNetWorkView.setRefreshListener(this);

        mViewBinding.pullRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when no fetch is pending, the content is at its top, the
                // visible page is not loading, and that page cannot scroll further up. If the page
                // list is scrolled down, canScrollVertically(-1) is true and the gesture scrolls
                // the list instead.
                boolean isPullEnable = PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                boolean isLoadingData = false;
                boolean canScrollVertically = false;
                if (mCurrentFragment != null) {
                    isLoadingData = mCurrentFragment.isLoadingData();
                    canScrollVertically = mCurrentFragment.canScrollVertically(-1);
                }
                return mIsCanPullRefresh && isPullEnable && !isLoadingData && !canScrollVertically;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Blocks further pulls until onUpdateComplete; updateData marks this as a pull
                // refresh before fetching.
                mIsCanPullRefresh = false;
                mViewBinding.gameTagIndicator.setIsRefresh(true);
                updateData();
            }
        });

        // Swaps in the offline view when there is no network. The result is ignored here, so the
        // first fetch still starts.
        checkNetWork();
        mViewBinding.gameTagPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mViewBinding.gameTagIndicator.setPairColor(getResources().getColor(R.color.white_bg_highlight_txt_color),
                getResources().getColor(R.color.second_level_text_color));
        // Gives 15dp between tabs and 7.5dp of outer padding on the first and last tabs.
        mViewBinding.gameTagIndicator.setItemDistance(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 15));
        mViewBinding.gameTagIndicator.setFirstItemPadding(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 7.5f));
        mViewBinding.gameTagIndicator.setLastItemPadding(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 7.5f));

        mIndicatorViewPager = new IndicatorViewPager(mViewBinding.gameTagIndicator, mViewBinding.gameTagPager);
        ReportConfig.newBuilder("10040124").setAlgorithmId(LiveRepositoryImpl.getInstance().getAlgoId())
                .setExt22("ad").setFlagType(9).setContent(mAppId).setGameId(mAppId).report();
        // On finger lift the scroll is reported. The direction value controls the right-edge
        // shadow.
        mViewBinding.gameTagIndicator.setOnIndicatorScrollListener((event, dir) -> {
            if (null != event && event.getAction() == MotionEvent.ACTION_UP) {
                ReportConfig.newBuilder("10040112").setAlgorithmId(LiveRepositoryImpl.getInstance().getAlgoId())
                        .setExt22("ad").setFlagType(9).setContent(mAppId).setGameId(mAppId).report();
            }
            // a direction of -1 leaves the right shadow unchanged
            if (dir != -1) {
                // A direction of 2 hides the shadow; any other value except -1 shows it.
                if (dir == 2) {
                    mViewBinding.gameTagShawdowRight.setVisibility(View.GONE);
                } else {
                    mViewBinding.gameTagShawdowRight.setVisibility(View.VISIBLE);
                }
            }
        });
        // Keeps one page on each side of the visible one alive.
        mIndicatorViewPager.setPageOffscreenLimit(1);
        // Pages come from the prebuilt mGameFragments list through the child fragment manager, so
        // the list must be filled before the adapter is notified.
        mPagerAdapter = new FragmentStatePagerAdapter(mFragmentManager) {
            @NotNull
            @Override
            public Fragment getItem(int position) {
                return mGameFragments.get(position);
            }

            @Override
            public int getCount() {
                return mGameFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTagList.get(position);
            }

            // Records the fragment the pager now treats as primary; the pull check and the
            // pull-refresh path in updateView rely on it.
            @Override
            public void setPrimaryItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
                super.setPrimaryItem(container, position, object);
                if (object instanceof GameMoreFragment) {
                    mCurrentFragment = (GameMoreFragment) object;
                }
            }
        };
        mIndicatorAdapter = new Indicator.IndicatorAdapter() {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new tab label is built on each call: 12dp centred text with 10dp horizontal
                // padding.
                BaseTextView textView = new BaseTextView(getContext());
                textView.setText(mTagList.get(position));
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                textView.setBackgroundResource(R.drawable.white_ext_checkbox_bg_no_size);
                textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                textView.setPadding(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10),
                        0, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10), 0);
                return textView;
            }

            @Override
            public int getCount() {
                return mTagList.size();
            }
        };
        // Joins both adapters so that a single notifyDataSetChanged refreshes the pages and the
        // tabs together.
        mIndicatorViewPager.setAdapter(new IndicatorViewPager.IndicatorPagerAdapter() {
            @Override
            public PagerAdapter getPagerAdapter() {
                return mPagerAdapter;
            }

            @Override
            public Indicator.IndicatorAdapter getIndicatorAdapter() {
                return mIndicatorAdapter;
            }

            @Override
            public void notifyDataSetChanged() {
                mPagerAdapter.notifyDataSetChanged();
                mIndicatorAdapter.notifyDataSetChanged();
            }
        });
        mIndicatorViewPager.setOnIndicatorPageChangeListener((preItem, currentItem) -> {
            // An index beyond the tag list keeps the previous mCurrentTag.
            if (currentItem < mTagList.size()) {
                mCurrentTag = mTagList.get(currentItem);
            }
            // Reports the tag id looked up by name and the 1-based tab index; for example,
            // selecting the third tab sends "3". A name missing from mTagMap is sent as "null".
            ReportConfig.newBuilder("10040111").setPosition(String.valueOf(mTagMap.get(mCurrentTag)))
                    .setResourceId(mTitle).setExt22("ad").setFlagType(9)
                    .setExtras(mCurrentTag, String.valueOf(currentItem + 1))
                    .setGameId(mAppId).setAlgorithmId(LiveRepositoryImpl.getInstance().getAlgoId()).report();
            // Labels the old and new tab views through their content descriptions, so the selected
            // state can be told apart without colour.
            if (currentItem < mTagList.size() && mViewBinding.gameTagIndicator != null) {
                View preView = mViewBinding.gameTagIndicator.getItemView(preItem);
                View currentView = mViewBinding.gameTagIndicator.getItemView(currentItem);
                if (preView != null) {
                    GLog.i(TAG, "changeChildView, preView.text=" + ((TextView) preView).getText() + ", preItem=" + preItem);
                    preView.setContentDescription("child_unselected");
                }
                if (currentView != null) {
                    GLog.i(TAG, "changeChildView, currentView.text=" + ((TextView) currentView).getText() + ", currentItem=" + currentItem);
                    currentView.setContentDescription("child_selected");
                }
            }
        });
    }

    /**
     * The use case is created once per view, because onDestroyView nulls it. On success the list
     * goes to updateView. On error during the first load with no pages yet, a single "all" tag
     * with id 0 is shown, so the screen shows a page rather than staying blank. A failed pull
     * refresh keeps the current pages.
     */
    private void initData() {
        if (mGetLiveTagDataList == null) {
            mGetLiveTagDataList = new GetLiveTagDataList(MoreDetailRepositoryImpl.getInstance(), mAppId);
        }
        if (mGetTagSubscription != null && !mGetTagSubscription.isDisposed()) {
            mGetTagSubscription.dispose();
        }
        // Pulls stay blocked until onUpdateComplete runs from either result path.
        mIsCanPullRefresh = false;
        mGetTagSubscription = mGetLiveTagDataList.execute().subscribe(liveTagList -> {
            GLog.i(TAG, "mGetLiveTagDataList liveTagList = " + liveTagList);
            updateView(liveTagList);
        }, throwable -> {
            GLog.e(TAG, "mGetLiveTagDataList Throwable " + throwable);
            if (!mIsPullRefresh && mGameFragments.size() == 0) {
                List<LiveTagData> mTagList = new ArrayList<>();
                LiveTagData allLiveTagData = new LiveTagData();
                allLiveTagData.tagName = getResources().getString(R.string.game_tag_all);
                allLiveTagData.tagId = 0;
                mTagList.add(allLiveTagData);
                updateView(mTagList);
            }
            mViewBinding.gameTagIndicator.setIsRefresh(false);
            onUpdateComplete();
        });
    }


    /**
     * Listens for GameTagEvent on the main thread and handles only events whose appId matches this
     * screen; TextUtils.equals treats two nulls as equal.
     */
    private void initEvent() {
        GLog.i(TAG, "initEvent");
        CompositeDisposable.add(RxBus.getInstance().toObservable(GameTagEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(gameTagEvent -> {
                    GLog.i(TAG, "receive event mAppId=" + mAppId + " gameTagEvent.appId=" + gameTagEvent.appId);
                    if (!TextUtils.equals(mAppId, gameTagEvent.appId)) {
                        return;
                    }
                    GLog.i(TAG, "Event=" + gameTagEvent.getEventType());
                    // "hero_hide" hides the divider and "hero_show" shows it; other event types
                    // are ignored.
                    switch (gameTagEvent.getEventType()) {
                        case "hero_hide":
                            mViewBinding.gameTagDivider.setVisibility(View.GONE);
                            break;
                        case "hero_show":
                            mViewBinding.gameTagDivider.setVisibility(View.VISIBLE);
                            break;
                    }
                }));
    }

    /**
     * Rebuilds the pages and tabs from a fresh tag list. The collections are cleared first, so no
     * entry survives from the old list.
     */
    private void updateView(List<LiveTagData> list) {
        mGameFragments.clear();
        mTagList.clear();
        mTagMap.clear();
        int preTagSize = currentTagCount;
        currentTagCount = list.size();
        // On a pull refresh, if the visible page's tag id is still in the new list, that page's
        // updateData is called instead of completing here. For example, with page tag 5 and new
        // ids {0, 5, 7}, the page refreshes itself; with {0, 7}, the refresh completes at once.
        if (mIsPullRefresh) {
            if (mCurrentFragment != null) {
                int tagId = mCurrentFragment.getTagId();
                boolean isInclude = false;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).tagId == tagId) {
                        isInclude = true;
                    }
                }
                if (isInclude) {
                    mCurrentFragment.updateData();
                } else {
                    onUpdateComplete();
                }
            } else {
                onUpdateComplete();
            }
        } else {
            onUpdateComplete();
        }
        // Child pages switch their header only when the count moves into or out of exactly one
        // tag. For example, 1→3 or 4→1 triggers it, while 3→5 or 1→1 does not.
        if ((preTagSize == 1 || currentTagCount == 1) && preTagSize != currentTagCount && mFragmentManager != null) {
            List<Fragment> fragmentList = mFragmentManager.getFragments();
            if (fragmentList.size() > 0) {
                for (int i = 0; i < fragmentList.size(); i++) {
                    Fragment fragment = fragmentList.get(i);
                    if (fragment instanceof GameMoreFragment) {
                        ((GameMoreFragment) fragment).switchHeader();
                    }
                }
            }
        }

        // An empty list shows the blank view instead of the pager and leaves no pages.
        if (Checker.isEmpty(list)) {
            mViewBinding.blankView.setVisibility(View.VISIBLE);
            mViewBinding.gameTagRoot.setVisibility(View.GONE);
        } else {
            mViewBinding.gameTagRoot.setVisibility(View.VISIBLE);
            mViewBinding.blankView.setVisibility(View.GONE);
            for (int i = 0; i < list.size(); i++) {
                LiveTagData data = list.get(i);
                GameMoreFragment gameMoreFragment = new GameMoreFragment();
                Bundle bundle = new Bundle();
                bundle.putString("appid", mAppId);
                bundle.putInt("style", mTypeStyle);
                bundle.putString("title", mTitle);
                bundle.putInt("tag_id", data.tagId);
                bundle.putString("tag_name", data.tagName);
                // Only a single-tag list asks its page to draw the header, which matches the
                // hidden indicator below.
                if (list.size() == 1) {
                    bundle.putBoolean("need_header", true);
                } else {
                    bundle.putBoolean("need_header", false);
                }
                mTagList.add(data.tagName);
                mTagMap.put(data.tagName, data.tagId);
                gameMoreFragment.setArguments(bundle);
                mGameFragments.add(gameMoreFragment);
            }
        }
        // Runs after both lists are rebuilt, because the adapters read them directly.
        mIndicatorViewPager.notifyDataSetChanged();
        if (mGameFragments.size() != 0) {
            // Restores the selection by tag name; if that tag is gone, or none was selected yet,
            // the first tab is chosen. For example, if "hot" moved from index 1 to 2, index 2 is
            // selected.
            int index = mTagList.indexOf(mCurrentTag);
            if (index == -1) {
                index = 0;
            }
            mIndicatorViewPager.setCurrentItem(index, false);
        }
        mViewBinding.gameTagIndicator.setIsRefresh(false);
        // One tab hides the strip. Zero tabs leave it visible, but the root is already hidden by
        // the empty branch.
        if (mTagList.size() == 1) {
            mViewBinding.gameTagIndicator.setVisibility(View.GONE);
        } else {
            mViewBinding.gameTagIndicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The pager adapter is attached only once; it was created in initView.
        if (mViewBinding.gameTagPager.getAdapter() == null) {
            mViewBinding.gameTagPager.setAdapter(mPagerAdapter);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Drops pages, tags, the pending fetch and the use case, so a recreated view starts a fresh
     * fetch with the current arguments.
     */
    @Override
    public void onDestroyView() {
        GLog.i(TAG, "onDestroyView this = " + this);
        mTagList.clear();
        mGameFragments.clear();
        if (mGetTagSubscription != null) {
            mGetTagSubscription.dispose();
        }
        mGetLiveTagDataList = null;
        CompositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears again in case a subscription was added after the view was destroyed.
        CompositeDisposable.clear();
    }

    @Override
    public void onDetach() {
        GLog.i(TAG, "onDetach this = " + this);
        super.onDetach();
    }

    /**
     * Retry from the offline view fetches only when the network is back; it goes through
     * updateData, so it is treated like a pull refresh.
     */
    @Override
    public void onRefresh() {
        if (checkNetWork()) {
            mIsCanPullRefresh = false;
            updateData();
        }
    }

    /**
     * Returns false and shows the offline view when there is no network; otherwise it restores the
     * pager area and returns true.
     */
    private boolean checkNetWork() {
        if (!NetInfoUtil.isNetSupport(BaseApplication.getBaseApplication().getApplication())) {
            mViewBinding.animatedPathView.resetPath();
            mViewBinding.nonNetWorkView.setVisibility(View.VISIBLE);
            mViewBinding.gameTagRoot.setVisibility(View.GONE);
            return false;
        } else {
            mViewBinding.nonNetWorkView.setVisibility(View.GONE);
            mViewBinding.gameTagRoot.setVisibility(View.VISIBLE);
        }
        return true;
    }

    /**
     * Marks the fetch as a refresh, so an error keeps the existing pages and a success lets the
     * visible page refresh itself.
     */
    public void updateData() {
        mIsPullRefresh = true;
        initData();
    }

    /**
     * Ends the pull animation if the layout is still attached. The loading path animation is reset
     * only after a non-refresh load, and pulls are allowed again in every case.
     */
    public void onUpdateComplete() {
        if (mViewBinding.pullRefresh != null && !mViewBinding.pullRefresh.getIsDetached()) {
            mViewBinding.pullRefresh.refreshComplete();
        }
        if (mIsPullRefresh) {
            mIsPullRefresh = false;
        } else {
            mViewBinding.animatedPathView.resetPath();
        }
        mIsCanPullRefresh = true;
    }

    @Override
    public void onActivityDestroy() {
        // The binding is null if the view was never created, so the indicator is destroyed only
        // when it exists.
        if (mViewBinding != null) {
            mViewBinding.gameTagIndicator.destroy();
        }
    }
}
