/*
 * Builds the video tab screen and keeps its tab indicator and view pager in step. The first
 * onCreateView inflates the layout, shows only the recommend tab, then fetches the channel list in
 * the background. A result with channels rebuilds the tabs as the recommend tab followed by one
 * tab per channel. mTagItemList is the shared source for the pager's page count, titles and
 * fragment arguments and for the navigator items, so a position means the same tab in both. A
 * fetch still running when onStop is called is cancelled and started again on the next onResume.
 */
package com.tencent.jaltalor.decorators.fragment.video;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.tencent.jaltalor.FragmentDecorator;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.video.recomm.RecommTagItem;
import com.tencent.jaltalor.databinding.VideoFragmentLayoutBinding;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.AppNavigatorAdapter;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.AppNavigatorData;
import com.tencent.jaltalor.domain.interactor.video.recommand.GetAllChannels;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.fragment.main.VideoFragment;
import com.tencent.jaltalor.presentation.fragment.main.VideoRecommendFragment;
import com.tencent.jaltalor.presentation.fragment.main.VideoTabBaseFragment;
import com.tencent.jaltalor.presentation.fragment.video.VideoGameFragment;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoTabFragmentSaveInstanceManager;
import com.tencent.jaltalor.presentation.widget.AppTopStyle;
import com.tencent.jaltalor.presentation.widget.TitleBar;
import com.tencent.jaltalor.presentation.widget.indicator.Indicator;
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.VideoTabGameTabItem;
import com.tencent.jaltalor.reddot.RedDotUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class VideoFragmentTabDecorator extends FragmentDecorator implements
        ViewPager.OnPageChangeListener, FragmentDecorator.GlobalDecoratorState,
        FragmentDecorator.InstigateOnCreateView, Indicator.OnItemSelectedListener {

    private static final String TAG = "VideoFragmentTabDecorator";

    /**
     * Matches initIndicator and getGameList, which both put the recommend item first in
     * mTagItemList.
     */
    private static final int RECOMMEND_TAB_POSITION = 0;

    /**
     * Index i is both pager page i and indicator item i; it holds only the recommend item until a
     * channel fetch succeeds.
     */
    private List<VideoTabGameTabItem> mTagItemList = new ArrayList<>();
    /**
     * Changed only in onPageSelected, so it stays 0 until the user first changes page.
     */
    private int mCurTabIndex;
    private VideoFragmentLayoutBinding mViewBinding;
    /**
     * Set by the pager adapter's setPrimaryItem, so it follows the page the pager treats as
     * current; null until then.
     */
    private VideoTabBaseFragment mCurrentFragment;
    private TitleBar mTitleBar;

    /**
     * Static, so every instance and any reader share one flag; true only while the app bar is
     * fully expanded.
     */
    public static boolean sCanPtrPullDown = true;

    private VideoTabFragmentSaveInstanceManager mFragmentSaveInstanceManager = new VideoTabFragmentSaveInstanceManager();
    private FragmentStatePagerAdapter mStatePagerAdapter;
    private FragmentDecoratorContext mFragmentDecoratorContext;
    private AppNavigatorAdapter mNavigatorAdapter;
    private Disposable mGameListDisposable;
    /**
     * Set when onStop cancels a subscription that had not yet been disposed, so onResume can start
     * the fetch again.
     */
    private boolean mGameListPending;

    @Override
    public void onGetFragmentDecoratorContext(FragmentDecoratorContext fragmentDecoratorContext) {
        super.onGetFragmentDecoratorContext(fragmentDecoratorContext);
        mFragmentDecoratorContext = fragmentDecoratorContext;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null title bar marks the first call; later calls reuse the views built then and return
        // the same root. The order matters: the binding must exist before the init steps use it,
        // and initIndicator must create mNavigatorAdapter before initViewPager refreshes it.
        // getGameList runs last because its callback uses both adapters.
        if (mTitleBar == null) {
            mViewBinding = DataBindingUtil.inflate(inflater, R.layout.video_fragment_layout, container, false);
            initIndicator(container);
            initViewPager();
            initTitleBar();
            handleScrollConflict();
            getDecorators().onCreateView(mViewBinding);
            getGameList();
        } else {
            mTitleBar.onResume();
        }
        return mTitleBar.getViewRoot();
    }

    @Override
    public int getCurSelectedTab() {
        return mCurTabIndex;
    }

    @Override
    public VideoTabFragmentSaveInstanceManager getInstanceManager() {
        return mFragmentSaveInstanceManager;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key events go to the pager's current page; before any page is primary they are reported
        // as not handled.
        if (mCurrentFragment != null) {
            return mCurrentFragment.onKeyDown(keyCode, event);
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mTitleBar != null) {
            mTitleBar.onResume();
        }
        if (mGameListPending) {
            getGameList();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mTitleBar != null) {
            mTitleBar.onStop();
        }
        // Cancelling here stops the fetch callback from touching the adapters while stopped; the
        // pending flag makes onResume retry.
        if (mGameListDisposable != null && !mGameListDisposable.isDisposed()) {
            mGameListDisposable.dispose();
            mGameListPending = true;
        }
    }

    @Override
    public void onNonNetRefresh() {
        super.onNonNetRefresh();
        // A refresh re-fetches the channel list, which rebuilds the tabs only if it returns
        // channels.
        getGameList();
    }

    private void setStatusBarVisible(boolean visible) {
        if (mTitleBar != null) {
            mTitleBar.setStatusBarVisible(visible);
        }
    }

    private void handleScrollConflict() {
        mViewBinding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 when the bar is fully expanded and negative once it scrolls up;
                // for example -40 gives false.
                sCanPtrPullDown = verticalOffset >= 0;
            }
        });
    }

    private void initIndicator(ViewGroup container) {
        // The list is cleared and re-seeded, so the view starts with exactly one tab whatever was
        // there before.
        mTagItemList.clear();
        mTagItemList.add(new VideoTabGameTabItem(
                VideoTabGameTabItem.Companion.getVIDEO_TAB_RECOMMEND_TAB_APPID(),
                VideoTabGameTabItem.Companion.getVIDEO_TAB_RECOMMEND_TAB_TEXT()));
        mNavigatorAdapter = new AppNavigatorAdapter(mFragmentDecoratorContext.getmFragmentActivity());
        mViewBinding.appNavigator.indicator().setAdapter(mNavigatorAdapter);
        mViewBinding.appNavigator.indicator().setOnItemSizeChangedListener(mNavigatorAdapter);
        mViewBinding.appNavigator.indicator().setOnItemSelectListener(this);
        mViewBinding.appNavigator.setEntranceGone();
        new AppTopStyle(mViewBinding.appHeader, mViewBinding.appNavigator).change(2);
    }

    private void initViewPager() {
        initPagerAdapter();
        mViewBinding.videoPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewBinding.videoPager.setScrollEnable(true);
        mViewBinding.videoPager.addOnPageChangeListener(this);
        // The navigator receives its items before the pager gets its adapter; at this point both
        // show the single recommend tab.
        mNavigatorAdapter.refreshItems(getNavigatorData());
        mViewBinding.videoPager.setAdapter(mStatePagerAdapter);
        setCurrentItem(0, false);
    }

    private void initPagerAdapter() {
        mStatePagerAdapter = new FragmentStatePagerAdapter(
                mFragmentDecoratorContext.getFragment().getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                VideoTabBaseFragment fragment = null;
                // Page 0 is built as the recommend page; every other page is a game page tied to
                // its tab's tag id.
                if (position == RECOMMEND_TAB_POSITION) {
                    fragment = new VideoRecommendFragment();
                } else {
                    fragment = new VideoGameFragment();
                    try {
                        VideoTabGameTabItem tabItem = mTagItemList.get(position);
                        Bundle bundle = new Bundle();
                        // The tab id is the channel's numeric tagId turned into a string in
                        // getGameList and parsed back here. A failing parse is only logged, and
                        // the page is returned without arguments.
                        bundle.putInt("game_tagid_key", Integer.parseInt(tabItem.getTabId()));
                        fragment.setArguments(bundle);
                    } catch (Exception e) {
                        GLog.e(TAG, "get tagId error : " + e.toString());
                    }
                }
                // The page is linked to its host only when the host is a VideoFragment.
                if (mFragmentDecoratorContext.getFragment() instanceof VideoFragment) {
                    fragment.setVideoFragment((VideoFragment) mFragmentDecoratorContext.getFragment());
                }
                fragment.setIndexOfPagerView(position);
                return fragment;
            }

            @Override
            public int getCount() {
                return mTagItemList.size();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Position 0 is always the recommend tab, so only game pages are rebuilt.
                return object instanceof VideoRecommendFragment ? POSITION_UNCHANGED : POSITION_NONE;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Out-of-range positions give no title instead of throwing.
                if (position < 0 || position >= mTagItemList.size()) {
                    return null;
                }
                VideoTabGameTabItem tagItem = mTagItemList.get(position);
                return tagItem != null ? tagItem.getTitle() : null;
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                // ViewPager calls this whenever it settles on a page, so this keeps
                // mCurrentFragment current for onKeyDown.
                if (object instanceof VideoTabBaseFragment) {
                    mCurrentFragment = (VideoTabBaseFragment) object;
                }
            }
        };
    }

    private void initTitleBar() {
        // Settings passed to TitleBar, with the tint color read from the status bar color
        // resource.
        Bundle params = new Bundle();
        params.putBoolean("title_bar", false);
        params.putBoolean("title_trans", true);
        params.putBoolean("status_trans", false);
        params.putInt("tint_view_color", mFragmentDecoratorContext.getmFragmentActivity().getResources().getColor(R.color.status_bar_bg_color));
        mTitleBar = new TitleBar(mFragmentDecoratorContext.getmFragmentActivity(), mViewBinding.getRoot(), params);
        mTitleBar.initSystemBarComp();
    }

    /**
     * Moves indicator and pager together; before the binding exists it does nothing.
     */
    private void setCurrentItem(int curIndex, boolean isSmooth) {
        GLog.i(TAG, "setCurrentItem: --> curIndex: " + curIndex);
        if (mViewBinding != null) {
            mViewBinding.appNavigator.indicator().setCurrentItem(curIndex, isSmooth);
            mViewBinding.videoPager.setCurrentItem(curIndex, isSmooth);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mViewBinding != null) {
            mViewBinding.appNavigator.indicator().onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Called for pager moves from swipes, indicator taps or setCurrentItem. It records the
        // index, clears that tab's red dot and syncs the indicator without animation. It then
        // sends two reports with the tab's id.
        mCurTabIndex = position;
        clickRedDot(position);
        if (mViewBinding != null) {
            mViewBinding.appNavigator.indicator().setCurrentItem(mCurTabIndex, false);
            ReportConfig.newBuilder("200010109")
                    .setProgramId(mTagItemList.get(mCurTabIndex).getTabId())
                    .report();

            ReportConfig.newBuilder("200010101")
                    .setOpertype("1")
                    .setProgramId(mTagItemList.get(mCurTabIndex).getTabId())
                    .report();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mViewBinding != null) {
            mViewBinding.appNavigator.indicator().onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onItemSelected(View view, int currentIndex, int lastIndex) {
        // Indicator taps drive the pager, whose onPageSelected then syncs the indicator and
        // reports. For example, 0 to 3 gives a difference of 3 and jumps without animation, while
        // 3 to 0 gives -3 and animates.
        if (mViewBinding != null) {
            // scroll smoothly unless jumping more than one tab forward
            mViewBinding.videoPager.setCurrentItem(currentIndex, currentIndex - lastIndex <= 1);
            // The tap report is sent only for an index inside the tab list.
            if (currentIndex >= 0 && currentIndex < mTagItemList.size()) {
                VideoTabGameTabItem tabItem = mTagItemList.get(currentIndex);
                ReportConfig.newBuilder("200010108")
                        .setProgramId(tabItem.getTabId())
                        .report();
            }
        }
    }

    @SuppressLint("RxLeakedSubscription")
    private void getGameList() {
        // Any earlier subscription is disposed first, so only the latest response can rebuild the
        // tabs.
        mGameListPending = false;
        if (mGameListDisposable != null) {
            mGameListDisposable.dispose();
        }
        mGameListDisposable = new GetAllChannels().execute().subscribe(allGameTagData -> {
            // A null result or an empty channel list keeps the current tabs; errors are only
            // logged.
            if (allGameTagData != null && !Checker.isEmpty(allGameTagData.mRecommGameTagList)) {
                // Rebuilt as recommend first plus one tab per channel, in response order, so
                // RECOMMEND_TAB_POSITION stays valid.
                mTagItemList.clear();
                mTagItemList.add(new VideoTabGameTabItem(
                        VideoTabGameTabItem.Companion.getVIDEO_TAB_RECOMMEND_TAB_APPID(),
                        VideoTabGameTabItem.Companion.getVIDEO_TAB_RECOMMEND_TAB_TEXT()));
                for (RecommTagItem tagItem : allGameTagData.mRecommGameTagList) {
                    mTagItemList.add(new VideoTabGameTabItem(String.valueOf(tagItem.tagId), tagItem.tagName));
                }
                // The navigator is refreshed before the pager. notifyDataSetChanged makes
                // getItemPosition drop game pages, so getItem builds them again with the new tag
                // ids.
                mNavigatorAdapter.refreshItems(getNavigatorData());
                mStatePagerAdapter.notifyDataSetChanged();
                GLog.i(TAG, "【navigator data】getGameList:" + mTagItemList);
            }
        }, throwable -> GLog.w(TAG, "【navigator data】getGameList error:" + throwable));
    }


    /**
     * Maps each tab, in list order, to the navigator's title, id and red dot path, so indicator
     * positions match pager positions.
     */
    private List<AppNavigatorData> getNavigatorData() {
        List<AppNavigatorData> list = new ArrayList<>();
        for (VideoTabGameTabItem item : mTagItemList) {
            list.add(new AppNavigatorData(
                    item.getTitle(),
                    item.getTabId(),
                    getRedDotPath(item)));
        }
        return list;
    }

    @NonNull
    private String getRedDotPath(VideoTabGameTabItem item) {
        // The recommend tab uses a fixed red dot path; other tabs get a path built from their tab
        // id.
        return TextUtils.equals(
                item.getTabId(),
                VideoTabGameTabItem.Companion.getVIDEO_TAB_RECOMMEND_TAB_APPID()) ?
                "ID_VIDEO_RECOMMEND"
                :
                RedDotUtils.INSTANCE.getVideoTabIndicatorGamePath(item.getTabId());
    }

    private void clickRedDot(int position) {
        if (mNavigatorAdapter != null) {
            // mViewBinding is not checked here; a non-null adapter implies onCreateView has
            // already inflated the binding.
            mNavigatorAdapter.clickRedDot(mViewBinding.appNavigator.indicator(), position);
        }
    }

}
