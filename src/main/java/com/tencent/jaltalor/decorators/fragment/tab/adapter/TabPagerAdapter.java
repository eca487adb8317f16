/*
 * Supplies the fragments for a secondary tab pager, built from a list of typed tab entries. init()
 * maps each entry to a page: one shared live fragment, one shared video fragment, or a new web
 * fragment. The refresh methods push new data into the live and video fragments only when their
 * type is in the current list. Each refresh sets mRefreahTab, and getItemPosition() reads it on
 * the next notifyDataSetChanged() to choose which pages the pager throws away and rebuilds.
 */
package com.tencent.jaltalor.decorators.fragment.tab.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.decorators.fragment.tab.cache.LiveTabData;
import com.tencent.jaltalor.decorators.fragment.tab.cache.VideoTabData;
import com.tencent.jaltalor.decorators.fragment.tab.fragment.IndexLiveFragment;
import com.tencent.jaltalor.decorators.fragment.tab.fragment.IndexVideoFragment;
import com.tencent.jaltalor.decorators.fragment.tab.fragment.IndexWebFragment;
import com.tencent.jaltalor.decorators.fragment.tab.view.SecondaryContentView;
import com.tencent.jaltalor.presentation.widget.HomeTabLayout;
import com.tencent.jaltalor.presentation.widget.video.index.OnGetTabListCallback;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelTabData;
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.UploadFloatButtonViewModel;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    private static final String TAG = "TabPagerAdapter";

    private static final int SECONDARY_TAB_NUM = 2;

    private static final int REFRESH_TYPE_ONLY_LIVE = 0;
    private static final int REFRESH_TYPE_ONLY_VIDEO = 1;
    private static final int REFRESH_TYPE_LIVE_AND_VIDEO = 2;

    /**
     * Created once per adapter by the first constructor and reused across every init(), so its
     * data survives a change of the tab list.
     */
    private IndexLiveFragment mLiveFragment;
    private IndexVideoFragment mVideoFragment;

    /**
     * Chooses which fragments getItemPosition() marks POSITION_NONE, so the pager rebuilds only
     * the pages whose data changed.
     */
    private int mRefreahTab = REFRESH_TYPE_LIVE_AND_VIDEO;

    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Holds the raw type of each entry, in the same order as mFragmentList; getLiveFragment() and
     * getVideoFragment() search it.
     */
    private List<Integer> mTypeList = new ArrayList<>();

    private boolean hasNoContent;

    public TabPagerAdapter(FragmentManager fragmentManager, int mainTabId, HomeTabLayout tabLayout,
                           SecondaryContentView secondaryContentcontainer) {
        super(fragmentManager);
        mLiveFragment = new IndexLiveFragment(mainTabId, tabLayout, secondaryContentcontainer);
        mVideoFragment = new IndexVideoFragment();
        GLog.i(TAG, "construction TabPagerAdapter mLiveFragment " + mLiveFragment);
        GLog.i(TAG, "construction TabPagerAdapter mVideoFragment" + mVideoFragment);
    }

    /**
     * This constructor creates neither the live nor the video fragment, and with hasNoContent true
     * getCount() reports zero pages whatever init() adds.
     */
    public TabPagerAdapter(FragmentManager fragmentManager, boolean hasNoContent) {
        super(fragmentManager);
        this.hasNoContent = hasNoContent;
    }

    public void init(SecondLevelTabData tabData) {
        mFragmentList.clear();
        mTypeList.clear();
        // Resetting to LIVE_AND_VIDEO makes the following notifyDataSetChanged() drop every old
        // page, including the web pages that are replaced here.
        mRefreahTab = REFRESH_TYPE_LIVE_AND_VIDEO;

        // An empty or missing list still notifies, so the pager removes the pages from the
        // previous list.
        if (tabData == null || tabData.dataList == null || tabData.dataList.isEmpty()) {
            GLog.i(TAG, "init() return!! and mFragmentList.clear() , Because: tabData = null or tabData.dataList = null ");
            notifyDataSetChanged();
            return;
        }

        // type 0: live, 1: video, anything else: web page (2 means single web view)
        for (SecondLevelTabData.SecondLevelTabDetail secondLevelTabDetail : tabData.dataList) {
            if (secondLevelTabDetail.type == 0) {
                mFragmentList.add(mLiveFragment);
            } else if (secondLevelTabDetail.type == 1) {
                mFragmentList.add(mVideoFragment);
            } else {
                // Web pages are new instances on each init(), unlike the live and video pages. A
                // type-2 entry passes true and any other type passes false.
                mFragmentList.add(new IndexWebFragment(secondLevelTabDetail.url, secondLevelTabDetail.type == 2));
            }
            mTypeList.add(secondLevelTabDetail.type);
        }
        notifyDataSetChanged();
    }

    public IndexLiveFragment getLiveFragment() {
        // The fragment exists whenever the first constructor was used, but it counts as present
        // only while the current tab list holds a type-0 entry.
        if (mTypeList.indexOf(0) == -1) {
            return null;
        } else {
            return mLiveFragment;
        }
    }

    public IndexVideoFragment getVideoFragment() {
        if (mTypeList.indexOf(1) == -1) {
            return null;
        } else {
            return mVideoFragment;
        }
    }

    public void setUploadFloatButtonViewModel(UploadFloatButtonViewModel uploadFloatButtonViewModel) {
        if (getVideoFragment() == null) {
            return;
        }
        mVideoFragment.setUploadFloatButtonViewModel(uploadFloatButtonViewModel);
    }

    public void refreshLiveTab(String appId, String secondTabId, String secondTagName, int tabType,
                               int position, int tagId, String youngTipText, LiveTabData data) {
        if (getLiveFragment() == null) {
            return;
        }
        GLog.i(TAG, "refreshLiveTab, appId is " + appId + " tagId is "
                + tagId + " secondaryNewList is " + data);
        // ONLY_LIVE means that only the live page is recreated when the pager asks
        // getItemPosition(); video and web pages keep their place.
        mRefreahTab = REFRESH_TYPE_ONLY_LIVE;
        mLiveFragment.setLiveItems(false, appId, secondTabId, secondTagName, tabType, position, tagId, youngTipText, data);
        notifyDataSetChanged();
    }

    public void refreshVideoTab(String appId, int mainTabId, VideoTabData videoTabData) {
        if (getVideoFragment() == null) {
            return;
        }
        GLog.i(TAG, "refreshVideoTab, appId is " + appId + " videoTabData is " + videoTabData);
        mRefreahTab = REFRESH_TYPE_ONLY_VIDEO;
        mVideoFragment.setVideoItems(appId, mainTabId, videoTabData);
        notifyDataSetChanged();
    }

    public void refreshLiveAndVideoTab(boolean needClear, String appId, String secondTabId, String secondTagName, int tabType,
                                       int position, int tagId, String youngTipText, LiveTabData data, VideoTabData videoTabData) {
        GLog.i(TAG, "refreshLiveAndVideoTab, appId is " + appId + " tagId is "
                + tagId + "secondaryNewList is " + data + "videoTabData " + videoTabData);
        // Updates the two fragments in place through their own notifyDataSetChanged() and never
        // notifies this adapter, so no page is recreated here. The mode is still set for the next
        // adapter notify. The video fragment receives tagId where refreshVideoTab passes a
        // mainTabId.
        mRefreahTab = REFRESH_TYPE_LIVE_AND_VIDEO;
        if (getLiveFragment() != null) {
            mLiveFragment.setLiveItems(needClear, appId, secondTabId, secondTagName, tabType, position, tagId, youngTipText, data);
            mLiveFragment.notifyDataSetChanged();
        }
        if (getVideoFragment() != null) {
            mVideoFragment.setVideoItems(appId, tagId, videoTabData);
            mVideoFragment.notifyDataSetChanged();
        }
    }

    public void refreshTabOnRestoreInstanceState(boolean needClear, String appId, String secondTabId, String secondTagName, int tabType,
                                      int position, int tagId, String youngTipText, LiveTabData data, VideoTabData videoTabData) {
        GLog.i(TAG, "refreshTabOnRestoreInstanceState, appId is " + appId + " tagId is "
                + tagId + "secondaryNewList is " + data + "videoTabData " + videoTabData);
        // Unlike refreshLiveAndVideoTab, this notifies the adapter, so every page is rebuilt with
        // the restored data.
        mRefreahTab = REFRESH_TYPE_LIVE_AND_VIDEO;
        if (getLiveFragment() != null) {
            mLiveFragment.setLiveItems(needClear, appId, secondTabId, secondTagName, tabType, position, tagId, youngTipText, data);
        }
        if (getVideoFragment() != null) {
            mVideoFragment.setVideoItems(appId, tagId, videoTabData);
        }
        notifyDataSetChanged();
    }

    public void clearLiveAndVideoTab() {
        GLog.i(TAG, "clearLiveAndVideoTab");
        mRefreahTab = REFRESH_TYPE_LIVE_AND_VIDEO;
        if (getLiveFragment() != null) {
            // Passes null and empty values so that both fragments show no items, then rebuilds
            // every page.
            mLiveFragment.setLiveItems(false, null, "", "", 0, 0, 0, null, null);
        }
        if (getVideoFragment() != null) {
            mVideoFragment.setVideoItems(null, 0, null);
        }
        notifyDataSetChanged();
    }

    public void setGetTabListCallback(OnGetTabListCallback getTabListCallback) {
        if (mLiveFragment != null || getLiveFragment() != null) {
            mLiveFragment.setGetTabListCallback(getTabListCallback);
        }
    }


    @Override
    public Fragment getItem(int i) {
        GLog.i(TAG, this + " TabPagerAdapter getItem");
        // Positions past the list give null rather than throwing. This happens when the pager asks
        // for an index that init() has since removed.
        if (i >= mFragmentList.size()) {
            GLog.w(TAG, this + " getItem(), position is out of array, position = " + i);
            return null;
        }
        return mFragmentList.get(i);
    }

    @Override
    public int getCount() {
        // hasNoContent overrides the list, so a pager on a no-content adapter stays empty even
        // after init().
        return hasNoContent ? 0 : mFragmentList.size();
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        GLog.i(TAG, "destroyItem position = " + position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Example: after refreshVideoTab the mode is ONLY_VIDEO, so only the IndexVideoFragment
        // returns POSITION_NONE. The live and web pages fall through to the base class, which
        // keeps them where they are.
        if (mRefreahTab == REFRESH_TYPE_ONLY_LIVE && object instanceof IndexLiveFragment) {
            return POSITION_NONE;
        } else if (mRefreahTab == REFRESH_TYPE_ONLY_VIDEO && object instanceof IndexVideoFragment) {
            return POSITION_NONE;
        }   else if (mRefreahTab == REFRESH_TYPE_LIVE_AND_VIDEO) {
            return POSITION_NONE;
        } else {
            return super.getItemPosition(object);
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            // Any exception from the base class's fragment commit is logged and swallowed, so the
            // update pass does not end in a crash.
            super.finishUpdate(container);
        } catch (Exception e) {
            GLog.e(TAG, "Catch the NullPointerException in finishUpdate " + e);
        }
    }

    @Override
    public Parcelable saveState() {
        GLog.w(TAG, "saveState()");
        // Returning null hands the pager no saved page states. After a restore, the pages come
        // from init() and refreshTabOnRestoreInstanceState() instead.
        return null;
    }

    public void stop() {
    }

}
