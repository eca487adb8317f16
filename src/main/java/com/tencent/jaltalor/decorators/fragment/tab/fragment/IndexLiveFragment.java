/*
 * The fragment keeps the request parameters and the LiveTabData given to setLiveItems, and
 * notifyDataSetChanged pushes them into the adapter once a view exists. Scrolling to the bottom
 * calls loadPage with the data's nextPage. The reply either replaces mData and redraws (first
 * page) or advances nextPage and isEnd and appends to the adapter. mLoading lets one request run
 * at a time, and mDisposables holds it so that updateDataBegin and onDestroyView can drop a reply
 * that has not arrived yet.
 */
package com.tencent.jaltalor.decorators.fragment.tab.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.IndexSecondaryLiveAdapter;
import com.tencent.jaltalor.decorators.fragment.tab.cache.LiveTabData;
import com.tencent.jaltalor.decorators.fragment.tab.view.SecondaryContentView;
import com.tencent.jaltalor.domain.interactor.live.GetLiveSecondLiveData;
import com.tencent.jaltalor.presentation.widget.HomeTabLayout;
import com.tencent.jaltalor.presentation.widget.video.index.OnGetTabListCallback;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The live page of a game tab: an IndexSecondaryLiveAdapter list fed with the items that setLiveItems
 * keeps (applied when the view is made and on notifyDataSetChanged). Further pages are loaded at the
 * list's end, and updateDataBegin reloads the first page (e.g. after the location changed).
 */
public class IndexLiveFragment extends Fragment {

    private static final String TAG = "IndexLiveFragment";
    private static final int PAGE_SIZE = 20;

    /**
     * These four go to the IndexSecondaryLiveAdapter unchanged in onCreateView; with the
     * no-argument constructor the first three stay 0 and null.
     */
    private int mMainTabId;
    private HomeTabLayout mTabLayout;
    private SecondaryContentView mContentView;
    /**
     * Read only in onCreateView, so setting it after the view is made does not reach the current
     * adapter.
     */
    private OnGetTabListCallback mGetTabListCallback;

    private RecyclerView mRecyclerView;
    private IndexSecondaryLiveAdapter mAdapter;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * True from the start of a request until its reply or error; loadPage returns early while it
     * is set, so the many onScrolled events at the list's end send a single request.
     */
    private boolean mLoading;

    /**
     * Request parameters, replaced together by setLiveItems; the location fields can also be
     * changed one at a time before updateDataBegin reloads with them.
     */
    private String mAppId;
    private String mLatitude;
    private String mLongitude;
    private int mCityCode;
    /**
     * A source of 1 makes loadPage ask for the sub tag "lbs_all_sec" in place of mSubTagId.
     */
    private int mSource;
    private int mTagId;
    private String mSubTagId;
    /**
     * Both the shown data and the paging state, since its nextPage and isEnd drive the scroll
     * listener; null until set or until a first page arrives.
     */
    private LiveTabData mData;

    public IndexLiveFragment() {
    }

    public IndexLiveFragment(int mainTabId, HomeTabLayout tabLayout, SecondaryContentView contentView) {
        mMainTabId = mainTabId;
        mTabLayout = tabLayout;
        mContentView = contentView;
    }

    /**
     * Only stores; the list changes when notifyDataSetChanged runs or the view is made, except
     * that needClear empties an existing adapter at once.
     */
    public void setLiveItems(boolean needClear, String appId, String latitude, String longitude, int cityCode,
                             int source, int tagId, String subTagId, LiveTabData data) {
        mAppId = appId;
        mLatitude = latitude;
        mLongitude = longitude;
        mCityCode = cityCode;
        mSource = source;
        mTagId = tagId;
        mSubTagId = subTagId;
        mData = data;
        if (needClear && mAdapter != null) {
            mAdapter.clear();
        }
    }

    /**
     * Does nothing with no adapter, that is before onCreateView or after onDestroyView. The scroll
     * state is restored after the items are refreshed so that the position applies to the new
     * items.
     */
    public void notifyDataSetChanged() {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setOuterAppid(mAppId);
        if (mData == null || mData.liveData == null) {
            mAdapter.clear();
        } else {
            mAdapter.resreshItems(mAppId, mTagId, mData);
            // The state is not cleared from mData, so each later refresh of the same data restores
            // it again.
            if (mData.recycleViewState != null) {
                mRecyclerView.getLayoutManager().onRestoreInstanceState(mData.recycleViewState);
            }
        }
    }

    public void setGetTabListCallback(OnGetTabListCallback getTabListCallback) {
        mGetTabListCallback = getTabListCallback;
    }

    public void setLatitude(String latitude) {
        mLatitude = latitude;
    }

    public void setLongitude(String longitude) {
        mLongitude = longitude;
    }

    public void setCityCode(int cityCode) {
        mCityCode = cityCode;
    }

    /**
     * Reloads the first page with the current tag and location.
     */
    public void updateDataBegin() {
        // Drops any request in flight and resets mLoading so that loadPage is not turned away by
        // it; the dropped reply never reaches the list.
        mDisposables.clear();
        mLoading = false;
        loadPage(0);
    }

    /**
     * The list's scroll state, or null before the list exists.
     */
    public Parcelable saveRecyclerViewState() {
        // Also null after onDestroyView, which clears mRecyclerView.
        return mRecyclerView != null ? mRecyclerView.getLayoutManager().onSaveInstanceState() : null;
    }

    /**
     * pageNum is zero-based; the request's page is one-based. Page 0 replaces the list, later pages
     * are appended.
     */
    private void loadPage(int pageNum) {
        // With no app id nothing is requested; while a request runs, another is refused rather
        // than queued.
        if (mAppId == null || mLoading) {
            return;
        }
        mLoading = true;
        String subTagId = mSource == 1 ? "lbs_all_sec" : mSubTagId;
        // The request page is one more than pageNum: loadPage(1) asks for page 2 of 20 items, and
        // its reply sets mData.nextPage to 2 so the next scroll to the end asks for page 3.
        mDisposables.add(new GetLiveSecondLiveData(mAppId, mTagId, subTagId, pageNum + 1, PAGE_SIZE,
                mLatitude, mLongitude, mCityCode).execute().subscribe(liveData -> {
            mLoading = false;
            // A first-page reply replaces mData entirely, dropping earlier pages and their paging
            // state, and then redraws the whole list.
            if (pageNum == 0) {
                mData = new LiveTabData(liveData.tagData, liveData.liveData, liveData.crackBanner,
                        liveData.heroNavData, null, 1, liveData.isEnd, liveData.interactiveButtonData);
                notifyDataSetChanged();
            } else if (mData != null) {
                mData.nextPage = pageNum + 1;
                mData.isEnd = liveData.isEnd;
                if (mAdapter != null) {
                    mAdapter.addItems(mAppId, liveData);
                }
            }
        }, e -> {
            // An error only clears the flag and logs; nextPage is unchanged, so the next scroll to
            // the end asks for the same page again.
            mLoading = false;
            GLog.e(TAG, "load live page " + pageNum + " error: " + e);
        }));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The list is built in code with a vertical linear layout, and the adapter receives the
        // values collected before the view existed, including the current mAppId.
        mRecyclerView = new RecyclerView(requireContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mAdapter = new IndexSecondaryLiveAdapter(mRecyclerView, mGetTabListCallback, mMainTabId, mTabLayout,
                mContentView, mAppId);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only a downward scroll that reaches the bottom asks for more, and only while the
                // data says the list has not ended.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && mData != null && !mData.isEnd) {
                    loadPage(mData.nextPage);
                }
            }
        });
        // Applies the data set before the view existed.
        notifyDataSetChanged();
        return mRecyclerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pending reply is dropped because its list and adapter are going away, and mLoading
        // is reset so the next view can load; mData is kept, so a new view shows the same items.
        mDisposables.clear();
        mLoading = false;
        mRecyclerView = null;
        mAdapter = null;
    }
}
