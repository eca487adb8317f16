/*
 * Shows live streams for one hero in a two-column grid, with an optional strip of tag filters
 * above it, pull-to-refresh and loading of further pages on scroll. Hero and tag ids come from the
 * activity intent. A first page handed in through setHeroLiveList before the view is built is
 * shown at once; otherwise page 1 is requested. getHeroLiveList allows one request at a time
 * through mIsLoading, and handlerHeroLiveList fills the tag strip, replaces or appends items and
 * may insert a link banner whose index, mBannerPos, also drives the grid spacing. The running
 * request is held in mSubscriptions, which is cleared when the tag changes or the user pulls to
 * refresh.
 */
package com.tencent.jaltalor.presentation.fragment.hero;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.data.model.hero.HeroLiveList;
import com.tencent.jaltalor.data.model.hero.HeroTagInfo;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.databinding.HeroLiveFragmentBinding;
import com.tencent.jaltalor.domain.interactor.hero.GetHeroLiveList;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.widget.hero.HeroLiveAdapter;
import com.tencent.jaltalor.presentation.widget.indicator.Indicator;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullZoomEx;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import com.tencent.jaltalor.presentation.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.LoadingFooter;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class HeroLiveFragment extends Fragment {
    public final static String TAG = "HeroLiveFragment";

    /**
     * Items asked for per page; also passed to the footer state helper on scroll loads.
     */
    public final static int PAGE_SIZE = 10;

    private Context mContext;

    private HeroLiveFragmentBinding mViewBinding;

    /**
     * Holds the running request; clearing it drops that request's callbacks, so they never run.
     */
    private CompositeDisposable mSubscriptions = new CompositeDisposable();

    private long mHeroId = 0;
    private String mTraceId = "";
    private long mTagId = 0;

    /**
     * Filled once from a response carrying more than one tag; its indexes match the strip's item
     * positions, which is how a selection maps back to a tag id.
     */
    private ArrayList<HeroTagInfo> mHeroTags = new ArrayList<>();
    private TagAdapter mTagAdapter = new TagAdapter();

    private PullZoomEx mPtrFrame;

    private RecyclerView mHeroLiveList;
    private HeroLiveAdapter mAdapter;
    private HeaderAndFooterRecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * Last page handled successfully; the next scroll load asks for this plus one.
     */
    private int mPageNo;
    /**
     * Copied from each response; once true, scroll loads stop asking for pages.
     */
    private boolean mIsEnd = false;
    private boolean mIsLoading = false;

    /**
     * Index of the inserted banner in the item list, or -1 when there is none; reset on every page
     * 1.
     */
    private int mBannerPos = -1;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        GLog.i(TAG, "heroLiveFragment onCreateView");
        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.hero_live_fragment, container, false);
        mContext = getContext();
        // Needs the fragment attached to an activity; a missing extra leaves the id at 0.
        Intent intent = getActivity().getIntent();
        mHeroId = intent.getLongExtra("heroid", 0);
        mTagId = intent.getLongExtra("tagid", 0);
        initViews();
        SubscriptionEvictor.getInstance().register2Evictor(mSubscriptions);
        return mViewBinding.getRoot();
    }

    /**
     * The list is set up last because it may handle a preloaded page at once, and that touches the
     * tag strip and the refresh frame set up before it.
     */
    private void initViews() {
        initTags();
        initPullRefresh();
        initRecylerView();
    }

    /**
     * Carries the hero id as position plus the trace id; some callers overwrite position with the
     * tag id.
     */
    private ReportConfig.Builder getReportBuilder(String eid) {
        ReportConfig.Builder builder = ReportConfig.newBuilder(eid);
        builder.setPosition(String.valueOf(mHeroId));
        builder.setTraceId(mTraceId);
        return builder;
    }

    private void initTags() {
        mViewBinding.liveTags.setPairColor(getResources().getColor(R.color.black), getResources().getColor(R.color.black));
        mViewBinding.liveTags.setAdapter(mTagAdapter);
        mViewBinding.liveTags.setItemDistance(DensityUtil.dp2pxInt(mContext, 15));
        mViewBinding.liveTags.setFirstItemPadding(DensityUtil.dp2pxInt(mContext, 7.5f));
        mViewBinding.liveTags.setLastItemPadding(DensityUtil.dp2pxInt(mContext, 7.5f));
        mViewBinding.liveTags.setOnIndicatorScrollListener(new Indicator.OnIndicatorScrollListener() {
            @Override
            public void onScrollStatus(MotionEvent event, int status) {
                // Status -1 is ignored; 2 hides the shadow and any other value shows it.
                if (status != -1) {
                    if (status == 2) {
                        mViewBinding.tagShadow.setVisibility(View.GONE);
                    } else {
                        mViewBinding.tagShadow.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        mViewBinding.liveTags.setOnItemSelectListener(new Indicator.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View view, int current, int last) {
                // Selecting the tag that is already selected does nothing.
                if (last == current) {
                    return;
                }
                // Guards against a strip position with no matching entry in mHeroTags.
                if (current < mHeroTags.size()) {
                    HeroTagInfo tagInfo = mHeroTags.get(current);
                    mTagId = tagInfo.tagId;
                    // Restarts at page 1 for the new tag. A load still running for the old tag
                    // is dropped first.
                    mSubscriptions.clear();
                    // The dropped request can no longer reach updateDataComplete, so the flag is
                    // reset here; otherwise getHeroLiveList would return early and the new tag
                    // would never load.
                    mIsLoading = false;
                    getHeroLiveList(mTagId, 1);
                    getReportBuilder("21020206").setPosition(String.valueOf(mTagId)).report();
                }
            }
        });
    }

    private void initPullRefresh() {
        PtrRefreshHeader header = new PtrRefreshHeader(mContext);
        mPtrFrame = mViewBinding.pullRefresh;
        mPtrFrame.setHeaderView(header);
        mPtrFrame.addPtrUIHandler(header);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks the live list rather than the content view passed in, so a refresh starts
                // only when the list cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mViewBinding.heroLiveList, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Same drop-and-reset as on a tag change; page 1 then replaces the whole list.
                mSubscriptions.clear();
                mIsLoading = false;
                getHeroLiveList(mTagId, 1);
                getReportBuilder("21020202").report();
            }
        });
    }

    private void initRecylerView() {
        mHeroLiveList = mViewBinding.heroLiveList;
        mHeroLiveList.setHasFixedSize(true);
        mHeroLiveList.setVerticalFadingEdgeEnabled(false);
        mHeroLiveList.addOnScrollListener(mOnScrollListener);
        // The adapter gets the trace id current at this point, so setHeroLiveList must run before
        // the view is built for its trace id to reach the adapter.
        mAdapter = new HeroLiveAdapter(mHeroId, mTraceId);
        mRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        mRecyclerViewAdapter.setHasStableIds(true);
        mRecyclerViewAdapter.backgroundColor = 0;
        mHeroLiveList.setAdapter(mRecyclerViewAdapter);
        // The footer shows the loading state; HeroLiveSpanSizeLookup makes it span both columns.
        mRecyclerViewAdapter.addFooterView(new LoadingFooter(mContext));
        GridLayoutManager grid = new GridLayoutManager(mContext, 2);
        grid.setSpanSizeLookup(new HeroLiveSpanSizeLookup(mRecyclerViewAdapter));
        mHeroLiveList.setLayoutManager(grid);
        mHeroLiveList.addItemDecoration(new SpacesItemDecoration(DensityUtil.dp2pxInt(mContext, 3)));
        mViewBinding.nonNetWorkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries page 1 for the current tag; does nothing if a request is already
                // running.
                getHeroLiveList(mTagId, 1);
            }
        });
        // A preloaded page is handled as page 1 with no network call.
        if (mHeroLiveData != null) {
            handlerHeroLiveList(mHeroLiveData, 1);
        } else {
            getHeroLiveList(mTagId, 1);
        }
    }

    private HeroLiveList mHeroLiveData;

    /**
     * The data is only read by initRecylerView, so it takes effect only if this runs before
     * onCreateView. mTraceId is set first so the report already carries the new trace id.
     */
    public void setHeroLiveList(String traceId, HeroLiveList heroLiveList) {
        mTraceId = traceId;
        mHeroLiveData = heroLiveList;
        getReportBuilder("21020201").report();
    }

    /**
     * One load at a time. mIsLoading is cleared in updateDataComplete, which both the success
     * and error paths reach, or when a pending load is dropped. Page 1 replaces the list; other
     * pages append.
     */
    private void getHeroLiveList(long tagId, final int pageNum) {
        if (mIsLoading) {
            return;
        }
        mIsLoading = true;
        // Page size is fixed at PAGE_SIZE; tagId 0 is passed as is when the intent had no tag.
        GetHeroLiveList req = new GetHeroLiveList(mHeroId, tagId, pageNum, PAGE_SIZE);
        mSubscriptions.add(req.execute()
                .subscribe((response) -> {
                    GLog.i(TAG, "getHeroLiveList success heroId=" + mHeroId + ",tagId=" + tagId
                            + ",pageNum=" + pageNum + ",heroLiveList=" + response.toString());
                    handlerHeroLiveList(response, pageNum);
                }, (throwable) -> {
                    GLog.i(TAG, "getHeroLiveList exception:" + throwable);
                    updateDataComplete();
                    // A failed page 1 swaps the list for the no-network view, and the tag strip is
                    // hidden only when no tags were loaded yet, so an existing strip stays usable.
                    // A failure on a later page leaves the list as it is.
                    if (pageNum == 1) {
                        mViewBinding.nonNetWorkView.setVisibility(View.VISIBLE);
                        mHeroLiveList.setVisibility(View.GONE);
                        mViewBinding.heroAnchors.setVisibility(View.GONE);
                        if (mHeroTags.size() == 0) {
                            mViewBinding.liveTagsLayout.setVisibility(View.GONE);
                        }
                    }
                    getReportBuilder("21020203").report();
                }));
    }

    /**
     * Records the page and end flag first, so the next scroll load asks for pageNum + 1.
     */
    private void handlerHeroLiveList(HeroLiveList response, int pageNum) {
        mPageNo = pageNum;
        mIsEnd = response.isEnd;
        // 添加标签
        if (mHeroTags.size() == 0) {
            // Tags are taken only while none are held; a response with one tag or none hides the
            // strip and leaves mHeroTags empty, so a later response is checked again.
            if (response.heroTagInfos.size() > 1) {
                mHeroTags.clear();
                mHeroTags.addAll(response.heroTagInfos);
                mTagAdapter.setTags(response.heroTagInfos);
                mViewBinding.liveTagsLayout.setVisibility(View.VISIBLE);
                if (pageNum == 1) {
                    getReportBuilder("21020205").setPosition(String.valueOf(mTagId)).report();
                }
            } else {
                mViewBinding.liveTagsLayout.setVisibility(View.GONE);
            }
        }
        // handle list
        ArrayList<Object> items = new ArrayList<>();
        // Streams are read from liveData.objData as GameLiveData; a null dataList is treated like
        // an empty one.
        ArrayList<GameLiveData.GameLiveItem> dataList = ((GameLiveData) response.liveData.objData).dataList;
        if (pageNum == 1) {
            mBannerPos = -1;
            if (dataList != null && dataList.size() > 0) {
                items.addAll(dataList);
                if (dataList.size() >= 2 && response.linkData != null && !TextUtils.isEmpty(response.linkData.image)) {
                    // Needs at least two streams and a link with an image. With 5 streams the
                    // banner goes in at index 4, after the first four streams; with 3 or 2 streams
                    // it goes in at index 2; with 1 stream there is no banner.
                    mBannerPos = dataList.size() >= 4 ? 4 : 2;
                    items.add(mBannerPos, response.linkData);
                }
                mAdapter.refreshItems(items);
                mHeroLiveList.setVisibility(View.VISIBLE);
                mViewBinding.heroAnchors.setVisibility(View.GONE);
                mViewBinding.blankView.setVisibility(View.GONE);
            } else {
                // An empty page 1 shows recommended anchors if the response has any, and otherwise
                // the blank view.
                if (response.recommendAnchors != null && response.recommendAnchors.size() > 0) {
                    mHeroLiveList.setVisibility(View.GONE);
                    mViewBinding.blankView.setVisibility(View.GONE);
                    mViewBinding.heroAnchors.setVisibility(View.VISIBLE);
                    mViewBinding.heroAnchors.setHeroAnchors(mHeroId, response.heroName, mTraceId, response.recommendAnchors);
                } else {
                    mHeroLiveList.setVisibility(View.GONE);
                    mViewBinding.blankView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Later pages only append streams; no banner is added, and mBannerPos keeps its page-1
            // value.
            if (dataList != null && dataList.size() > 0) {
                items.addAll(dataList);
            }
            mAdapter.addItems(items);
        }
        // Any successful page hides the no-network view, including after a retry.
        mViewBinding.nonNetWorkView.setVisibility(View.GONE);
        updateDataComplete();
    }

    /**
     * Reached on both success and failure: stops the refresh indicator unless its frame is
     * detached, sets the footer to state 1, hides the loading animation and frees mIsLoading for
     * the next request.
     */
    public void updateDataComplete() {
        if (mPtrFrame != null && !mPtrFrame.getIsDetached()) {
            mPtrFrame.refreshComplete();
        }
        RecyclerViewStateUtils.setFooterViewState(mHeroLiveList, 1);
        mViewBinding.animatedPathView.setVisibility(View.GONE);
        mIsLoading = false;
    }

    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            int state = RecyclerViewStateUtils.getFooterViewState(mHeroLiveList);
            // State 3 is set below when a page request starts and stays until updateDataComplete
            // resets the footer, so further scroll triggers just wait.
            if (state == 3) {
                GLog.i(TAG, "the state is Loading, just wait..");
                return;
            }
            if (!mIsEnd && !mIsLoading) {
                RecyclerViewStateUtils.setFooterViewState(getActivity(), mHeroLiveList, PAGE_SIZE, 3, null);
                // The next page is requested. handlerHeroLiveList records it in mPageNo on
                // success.
                getHeroLiveList(mTagId, mPageNo + 1);
                getReportBuilder("21020204").report();
            } else {
                // Reached when the last page was already received or a request is still running;
                // the footer is set to state 2.
                RecyclerViewStateUtils.setFooterViewState(getActivity(), mHeroLiveList, PAGE_SIZE, 2, null);
            }
        }

        @Override
        public String getDropFrameScene() {
            return HeroLiveFragment.TAG;
        }
    };

    /**
     * An inner class so that it can read mBannerPos, which changes as pages load. Half of space
     * goes on one side of each item, so two neighbours leave one full space between them; with
     * space 9 each side gets 4.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Before the banner, or with no banner, even positions get right padding and odd ones
            // left. The banner row gets three times space below it, and after it the parity flips:
            // with the banner at 4, position 5 gets right padding and 6 gets left.
            if (position >= mBannerPos && mBannerPos >= 0) {
                if (position == mBannerPos) {
                    outRect.bottom = space * 3;
                } else {
                    if (position % 2 == 1) {
                        outRect.right = space / 2;
                    }
                    if (position % 2 == 0) {
                        outRect.left = space / 2;
                    }
                }
            } else {
                if (position % 2 == 1) {
                    outRect.left = space / 2;
                }
                if (position % 2 == 0) {
                    outRect.right = space / 2;
                }
            }
        }
    }

    /**
     * Headers and footers take both columns; other rows ask HeroLiveAdapter for their span, and
     * any other inner adapter gives 1.
     */
    public static class HeroLiveSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        private HeaderAndFooterRecyclerViewAdapter adapter;

        public HeroLiveSpanSizeLookup(HeaderAndFooterRecyclerViewAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getSpanSize(int position) {
            boolean isHeaderOrFooter = adapter.isHeader(position) || adapter.isFooter(position);
            if (isHeaderOrFooter) {
                return 2;
            } else {
                RecyclerView.Adapter innerAdapter = adapter.getInnerAdapter();
                if (innerAdapter instanceof HeroLiveAdapter) {
                    // Converts the outer position to the inner adapter's index; with one header,
                    // outer position 3 becomes inner index 2.
                    int postion = position - adapter.getHeaderViewsCount();
                    return ((HeroLiveAdapter) innerAdapter).getSpanSize(postion);
                }
            }
            return 1;
        }
    }

    /**
     * Builds a new text view on every call and ignores the view passed in.
     */
    private class TagAdapter extends Indicator.IndicatorAdapter {

        private ArrayList<HeroTagInfo> tags = new ArrayList<>();

        /**
         * Copies the given list, so later changes to the caller's list do not reach the strip
         * until setTags runs again.
         */
        public void setTags(List<HeroTagInfo> data) {
            tags.clear();
            tags.addAll(data);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return tags.size();
        }

        @Override
        public View getView(int pos, View view, ViewGroup parent) {
            Context context = parent.getContext();
            BaseTextView textView = new BaseTextView(context);
            textView.setText(tags.get(pos).tagName);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            textView.setBackgroundResource(R.drawable.white_ext_checkbox_bg_no_size);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(lp);
            textView.setPadding(DensityUtil.dp2pxInt(context, 10), 0, DensityUtil.dp2pxInt(context, 10), 0);
            return textView;
        }
    }
}
