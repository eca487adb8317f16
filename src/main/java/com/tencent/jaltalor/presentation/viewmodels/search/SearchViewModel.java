/*
 * Runs a search screen made of a text field, a RecyclerView that shows history, hot words, photo
 * pages or smart-box suggestions, and a tabbed ViewPager for full results. Each text change goes
 * from TextWatcherObservable into mSmartBoxSubject, which initSearchEdit filters, throttles and
 * switches onto a SearchSmartBox request whose result replaces the list. Submitting with the
 * keyboard, or tapping a hot word, history word or suggestion, hands the keyword to the tab
 * adapter, shows the tabs and saves the keyword to history. Photos are fetched in request-sized
 * blocks, buffered in mPhotoList and shown one display page at a time as the list scrolls near its
 * end. Adapter delegates call back into the click methods here to open screens, switch tabs and
 * send reports, and three CompositeDisposables hold the Rx work until onDestroy clears them.
 */
package com.tencent.jaltalor.presentation.viewmodels.search;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.chat.HotText;
import com.tencent.jaltalor.data.model.gift.RankTabInfo;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.data.model.search.BaseContentItem;
import com.tencent.jaltalor.data.model.search.ExposureRecorder;
import com.tencent.jaltalor.data.model.search.HotFeedsItem;
import com.tencent.jaltalor.data.model.search.HotSearchItem;
import com.tencent.jaltalor.data.model.search.HotSearchPairItem;
import com.tencent.jaltalor.data.model.search.HotWordsLineItem;
import com.tencent.jaltalor.data.model.search.ISearchItem;
import com.tencent.jaltalor.data.model.search.NonNetworkItem;
import com.tencent.jaltalor.data.model.search.SearchAnchorItem;
import com.tencent.jaltalor.data.model.search.SearchDemandItem;
import com.tencent.jaltalor.data.model.search.SearchFeedItem;
import com.tencent.jaltalor.data.model.search.SearchGameItem;
import com.tencent.jaltalor.data.model.search.SearchHeroItem;
import com.tencent.jaltalor.data.model.search.SearchHistoryResult;
import com.tencent.jaltalor.data.model.search.SearchLineItem;
import com.tencent.jaltalor.data.model.search.SearchPhotoItem;
import com.tencent.jaltalor.data.model.search.SearchPhotoPage;
import com.tencent.jaltalor.data.model.search.SearchResultBottom;
import com.tencent.jaltalor.data.model.search.SearchResultTitle;
import com.tencent.jaltalor.data.model.search.SearchSmartBoxItem;
import com.tencent.jaltalor.data.model.search.SearchTrace;
import com.tencent.jaltalor.data.model.search.SearchedSeriesItem;
import com.tencent.jaltalor.data.model.search.SearchedSmartBox;
import com.tencent.jaltalor.data.model.video.recomm.VideoTagItem;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.databinding.SearchDialogLayoutBinding;
import com.tencent.jaltalor.domain.interactor.search.GetSearchHotWords;
import com.tencent.jaltalor.domain.interactor.search.GetSearchPhotoPage;
import com.tencent.jaltalor.domain.interactor.search.SearchSmartBox;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.helper.rxevent.SearchEvent;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.helper.webview.WebViewHelper.MatcherPattern;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.HeroLiveActivity;
import com.tencent.jaltalor.presentation.activity.JumpActivity;
import com.tencent.jaltalor.presentation.activity.VideoTagDetailActivity;
import com.tencent.jaltalor.presentation.activity.search.GameSearchResultActivity;
import com.tencent.jaltalor.presentation.activity.search.SeriesSearchResultActivity;
import com.tencent.jaltalor.presentation.fragment.search.AnchorSearchResultFragment;
import com.tencent.jaltalor.presentation.fragment.search.DemandSearchResultFragment;
import com.tencent.jaltalor.presentation.fragment.search.LiveSearchResultFragment;
import com.tencent.jaltalor.presentation.fragment.search.SearchTabPagerAdapter;
import com.tencent.jaltalor.presentation.fragment.search.TagSearchResultFragment;
import com.tencent.jaltalor.presentation.widget.QGLoadingFooter;
import com.tencent.jaltalor.presentation.widget.layout.Indicator;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.presentation.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.LoadingFooter;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;
import com.tencent.jaltalor.presentation.widget.search.BaseContentAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.search.SearchAdapter;
import com.tencent.jaltalor.presentation.widget.search.SearchCategoryBottomAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.search.SearchCategoryTitleAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.search.SearchHistoryManager;
import com.tencent.jaltalor.presentation.widget.search.SearchResultAnchorAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.search.SearchResultDemandAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.search.SearchResultFeedsAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.search.SearchResultGameAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.search.SearchResultHeroAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.search.SearchResultLiveAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.search.SearchResultSeriesAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.search.SearchResultTagAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.search.TextWatcherObservable;
import com.tencent.jaltalor.presentation.widget.video.HotTextPanel;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * Implements the click and refresh callbacks of the search views and adapter delegates, so the
 * SearchAdapter, the tab adapter and the non-network view all route user actions back into this
 * one object. The constructor builds every view binding and subscription at once, so it must run
 * on the main thread with a laid-out binding.
 */
public class SearchViewModel implements View.OnClickListener, View.OnTouchListener, NonNetWorkView
        .INonNetRefresh,
        BaseContentAdapterDelegate.ContentClickListener,
        SearchCategoryBottomAdapterDelegate.BottomClickListenter,
        SearchCategoryTitleAdapterDelegate.TitleClickListenter,
        SearchResultAnchorAdapterDelegate.ResultAnchorClickListenter,
        SearchResultDemandAdapterDelegate.OnDemandItemClickListener,
        SearchResultFeedsAdapterDelegate.ResultFeedsClickListenter,
        SearchResultGameAdapterDelegate.ResultGameClickListenter,
        SearchResultHeroAdapterDelegate.ResultHeroClickListenter,
        SearchResultLiveAdapterDelegate.ResultLiveClickListenter,
        SearchResultSeriesAdapterDelegate.OnSeriesItemClickListener,
        SearchResultTagAdapterDelegate.OnTagItemClickListener,
        HotTextPanel.OnHotTextItemClickListener {

    /**
     * Used as the log tag and also returned as the drop-frame scene name of the scroll listener.
     */
    private static final String TAG = "SearchViewModel";

    /**
     * Number of history lines shown in the collapsed view; handleResult uses min(2, lines
     * available) unless the full history is asked for.
     */
    private static final int DEFAULT_HISTORY_LINE = 2;

    /**
     * Upper bound passed to SearchHistoryManager on every history read, so at most this many saved
     * keywords come back.
     */
    private static final int MAX_HISTORY_NUM = 10;

    /**
     * Footer appended after the search items; its state is driven only through
     * RecyclerViewStateUtils on mViewBinding.searchList, not through this field.
     */
    protected LoadingFooter mLoadingFooter = null;

    /**
     * Installed by loadFinish as the footer's click handler when a photo request fails while the
     * footer is in state 3. A tap puts the footer back into state 3 and repeats
     * getSearchPhotoPageData; since mReqPageNo only advances on success, the retry asks for the
     * same page number that failed.
     */
    View.OnClickListener mNetworkErrorFooterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RecyclerViewStateUtils.setFooterViewState(getActivity(), mViewBinding.searchList, 1, 3, null);
            getSearchPhotoPageData();
        }
    };

    /**
     * Host screen used for strings, resources and starting other activities; tabs exist only when
     * it is a FragmentActivity.
     */
    Activity mActivity;
    private SearchDialogLayoutBinding mViewBinding;
    /**
     * Shown as the field's hint and used as the keyword when the user submits an empty field.
     */
    private CharSequence mSearchHint = "";
    /**
     * Created only by initTab, and only when the host is a FragmentActivity; otherwise it stays
     * null.
     */
    private SearchTabPagerAdapter mTabAdapter;
    /**
     * Tab titles in display order; the index of each title is the page index that the click
     * handlers pass to setCurrentItem (1 anchor, 2 live, 3 demand, 4 album).
     */
    private List<String> mTabSpecs;
    private SearchAdapter mSearchAdapter;
    private SearchSmartBox mSearchSmartBox;
    /**
     * The last keyword submitted or tapped; saved to history and attached to reports by the result
     * click handlers.
     */
    private String mSearchKeyWord;
    /**
     * The last query actually sent to the smart box after throttling, used as report content when
     * a suggestion is tapped.
     */
    private String mSmartBoxKeyWord;
    /**
     * Drives paging of the photo section as the list nears its end.
     */
    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);

            // footer state 3: a page is already loading
            if (RecyclerViewStateUtils.getFooterViewState(mViewBinding.searchList) == 3) {
                return;
            }

            // getNextPhotoPage picks between showing a buffered page, fetching more, or marking
            // the end.
            getNextPhotoPage();
        }

        // Supplies TAG as the scene name the scroll listener asks for.
        @Override
        public String getDropFrameScene() {
            return SearchViewModel.TAG;
        }
    };
    /**
     * List handed to the adapter for the history-plus-hot-words view; it is cleared and refilled
     * in place by showSearchHotWords and showMoreHistory.
     */
    private List<ISearchItem> mHotResultList = new ArrayList<>();

    /**
     * Cache of the hot-word section plus, once loadFinish runs for page 0, the photo title and
     * first photo page. While it is non-empty, getHotWordsFromNet returns it without any network
     * request.
     */
    List<ISearchItem> mSearchHotItems = new ArrayList<>();
    /**
     * Rebuilt by handleResult on each history read; on a read error the previous contents are
     * emitted unchanged as the fallback.
     */
    private List<ISearchItem> mSearchHistoryItems = new ArrayList();

    /**
     * Backing list for suggestion results and the no-network placeholder; cleared before each
     * refill.
     */
    private List<ISearchItem> mSearchSmartBoxItems = new ArrayList();

    /**
     * Receives each text change unless mNeedSearchSmartBox swallows it; the chain built in
     * initSearchEdit is its subscriber, and a PublishSubject drops values sent while nothing is
     * subscribed.
     */
    private final PublishSubject<String> mSmartBoxSubject = PublishSubject.create();

    /**
     * mGlobalSubscriptions holds the text and event listeners and photo page requests until onDestroy,
     * mSmartBoxSubscriptions the smart box chain, and mSubscriptions per-request work. All three
     * are registered with SubscriptionEvictor in the constructor.
     */
    private CompositeDisposable mSubscriptions = new CompositeDisposable();
    private CompositeDisposable mGlobalSubscriptions = new CompositeDisposable();
    private CompositeDisposable mSmartBoxSubscriptions = new CompositeDisposable();

    /**
     * One-shot flag: clickToSearch sets it false just before calling setText, so the text emission
     * caused by that call is skipped and the flag flips back to true for the next keystroke.
     */
    private boolean mNeedSearchSmartBox = true;

    /**
     * Buffer of fetched photos not yet shown. Requests bring REQ_PAGE_SIZE items while the list
     * shows SHOW_PAGE_SIZE at a time, so leftovers wait here for the next scroll.
     */
    private ArrayList<SearchPhotoItem> mPhotoList = new ArrayList<>();

    /**
     * init runs before the disposables are registered with SubscriptionEvictor, so the work init
     * starts (hot words, history, listeners) is already inside these containers when they are
     * registered.
     */
    public SearchViewModel(Activity activity, SearchDialogLayoutBinding viewBinding, CharSequence hint) {
        mActivity = activity;
        mViewBinding = viewBinding;
        mSearchHint = hint;
        init();
        SubscriptionEvictor.getInstance().register2Evictor(mSubscriptions);
        SubscriptionEvictor.getInstance().register2Evictor(mGlobalSubscriptions);
        SubscriptionEvictor.getInstance().register2Evictor(mSmartBoxSubscriptions);
    }

    /**
     * Puts focus back on the search field whenever the window regains focus; both null checks
     * allow calls after the binding is gone.
     */
    public void onWindowFocusChanged() {
        if (mViewBinding != null && mViewBinding.searchEdit != null) {
            mViewBinding.searchEdit.requestFocus();
        }
    }

    /**
     * Reports the screen opening, wires up every view and stream, then starts the first history
     * and hot-word load; showSearchHotWords relies on mSearchAdapter, which initView creates, so
     * this order matters.
     */
    private void init() {
        ReportConfig.newBuilder("160001010010").report();
        initView();
        showSearchHotWords();
    }

    public Activity getActivity() {
        return mActivity;
    }

    public SearchTabPagerAdapter getSearchTabPagerAdapter() {
        return mTabAdapter;
    }

    public SearchDialogLayoutBinding getViewBinding() {
        return mViewBinding;
    }

    /**
     * Builds the field listeners, the text stream, the list with its paging footer, the tabs and
     * the RxBus listener, in that order.
     */
    private void initView() {
        // One handler serves both hardware Enter/Search keys and the soft keyboard's search or
        // done action.
        SearchKeyHandler searchKeyHandler = new SearchKeyHandler();
        mViewBinding.searchEdit.setOnKeyListener(searchKeyHandler);

        mViewBinding.searchEdit.setOnEditorActionListener(searchKeyHandler);

        mViewBinding.searchEdit.setTextLength(1000);
        mViewBinding.searchEdit.setOnClickListener(this);
        // Only shows the delete button when the field gains focus with text in it; hiding it is
        // done elsewhere, for instance in enterForSearch and clickToSearch.
        mViewBinding.searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && v instanceof EditText && !TextUtils.isEmpty(((EditText) v).getText())) {
                    mViewBinding.delete.setVisibility(View.VISIBLE);
                }
            }
        });
        // The hint is replaced only when one was passed in, leaving the layout's own hint
        // otherwise.
        if (!TextUtils.isEmpty(mSearchHint)) {
            mViewBinding.searchEdit.setHint(mSearchHint);
        }

        Observable<String> textSource = TextWatcherObservable.create(mViewBinding.searchEdit, mViewBinding.delete);

        // Lives in mGlobalSubscriptions so it survives the mSubscriptions.clear() done on each
        // query. When the skip flag is false the value is dropped and the flag re-armed, so
        // exactly one emission is skipped per clickToSearch.
        mGlobalSubscriptions.add(textSource.subscribe(text -> {
            if (!mNeedSearchSmartBox) {
                mNeedSearchSmartBox = true;
                return;
            }
            mSmartBoxSubject.onNext(text);
        }, e -> {
            GLog.e(TAG, "search string observable exception:" + e);
        }));

        // Subscribes the smart-box chain to mSmartBoxSubject; text changes published before this
        // point would be lost.
        initSearchEdit();
        mViewBinding.delete.setOnClickListener(this);
        mViewBinding.cancelSearch.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);

        mViewBinding.searchList.setLayoutManager(layoutManager);
        mViewBinding.searchList.setHasFixedSize(true);
        mViewBinding.searchList.setItemAnimator(null);
        mViewBinding.searchList.setVerticalFadingEdgeEnabled(false);
        mViewBinding.searchList.setOnTouchListener(this);
        // The adapter takes this object as its click listener and shares mSubscriptions, so its
        // work is cancelled together with per-query work.
        mSearchAdapter = new SearchAdapter(this);
        mSearchAdapter.setHasStableIds(true);
        mSearchAdapter.setCompositeDisposable(mSubscriptions);
        // Wrapping the SearchAdapter is what lets the loading footer sit below the items; the
        // RecyclerView gets the wrapper, not the inner adapter.
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mSearchAdapter);
        mHeaderAndFooterRecyclerViewAdapter.setHasStableIds(true);
        mLoadingFooter = new QGLoadingFooter(getActivity());
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mLoadingFooter);
        // Added before setAdapter; onLoadNextPage is what feeds getNextPhotoPage.
        mViewBinding.searchList.addOnScrollListener(mOnScrollListener);
        mViewBinding.searchList.setAdapter(mHeaderAndFooterRecyclerViewAdapter);

        initTab();

        // A reset event from the RxBus swaps the tabs back out for the list; the subscription
        // lasts until onDestroy.
        mGlobalSubscriptions.add(RxBus.getInstance().toObservable(SearchEvent.class).subscribe(searchEvent -> {
            if (searchEvent.eventType == SearchEvent.EVENT_TYPE_RESET_INTERVAL) {
                hideTab();
            }
        }, e -> {
            GLog.e(TAG, "SearchEvent exception:" + e.toString());
        }));

    }

    /**
     * Serves the next display page, preferring the buffer. With at least SHOW_PAGE_SIZE photos
     * buffered it bumps mShowPageNo first and calls loadFinish in pool mode, so handleReport
     * stamps the new page number and no request is made. With fewer buffered it fetches more
     * unless the last response said the end was reached, in which case the footer goes to state 2
     * with the page-end string.
     */
    private void getNextPhotoPage() {
        if (mPhotoList.size() >= SearchAdapter.SHOW_PAGE_SIZE) {
            RecyclerViewStateUtils.setFooterViewState(getActivity(), mViewBinding.searchList, 1, 3, null);
            mSearchAdapter.mShowPageNo += 1;
            loadFinish(null, true, false);
        } else {
            if (!mSearchAdapter.mIsEnd) {
                RecyclerViewStateUtils.setFooterViewState(getActivity(), mViewBinding.searchList, 1, 3, null);
                getSearchPhotoPageData();
            } else {
                RecyclerViewStateUtils.setFooterViewState(getActivity(), mViewBinding.searchList, 1, 2, null, R.string.search_photo_page_end);
            }

        }
    }

    /**
     * Asks for page mReqPageNo + 1. On success both page counters advance before loadFinish so the
     * photos are reported and placed under the new display page; on failure neither moves, so a
     * retry repeats the same request. It lives in mGlobalSubscriptions, so typing does not cancel
     * a page in flight.
     */
    private void getSearchPhotoPageData() {
        mGlobalSubscriptions.add(new GetSearchPhotoPage(mSearchAdapter.mReqPageNo + 1, SearchAdapter.REQ_PAGE_SIZE).execute().observeOn(AndroidSchedulers.mainThread()).subscribe(searchPhotoPage -> {
            mSearchAdapter.mReqPageNo += 1;
            mSearchAdapter.mShowPageNo += 1;
            loadFinish(searchPhotoPage, false, false);
        }, e -> {
            GLog.e(TAG, "search exception:" + e.getMessage());
            loadFinish(null, false, true);
        }));
    }
    /**
     * Wrapper adapter that the RecyclerView uses; items still go through mSearchAdapter.
     */
    protected HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;

    /**
     * Merges a fetched page (or nothing, in pool mode) into the buffer and shows one display page
     * if enough photos are buffered. Footer changes happen only when the footer was in state 3 on
     * entry. Errors switch it to state 4 with the retry handler and stop; a null fetched page
     * returns it to state 1 and stops. Page 0 goes into mSearchHotItems under a photo title, while
     * later pages are appended to the adapter. If a fetch returns fewer photos than
     * SHOW_PAGE_SIZE, nothing is shown yet and they stay buffered for the next call.
     */
    public void loadFinish(SearchPhotoPage item, boolean fromPool, boolean isError) {
        int state = RecyclerViewStateUtils.getFooterViewState(mViewBinding.searchList);
        if (isError) {
            if (state == 3) {
                RecyclerViewStateUtils.setFooterViewState(getActivity(), mViewBinding.searchList, 1, 4, mNetworkErrorFooterClick);
            }
            return;
        }

        if (!fromPool) {

            if (item == null) {
                if (state == 3) {
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), mViewBinding.searchList, 1, 1, null);
                }
                return;
            }

            // The end flag comes only from fetched pages; pool mode leaves it as it was.
            mSearchAdapter.mIsEnd = item.isEnd();
        } else {
            // Pool mode uses an empty wrapper so cacheData adds nothing and the page is made only
            // from photos already buffered.
            item = new SearchPhotoPage(null,false);
        }

        cacheData(item);
        // popCacheData returns null when the buffer is short of a full page, which skips the
        // display step below.
        List<SearchPhotoItem> photoList = popCacheData(SearchAdapter.SHOW_PAGE_SIZE);
        if (photoList != null) {
            handleReport(photoList, mSearchAdapter.mShowPageNo);

            item.setPhotoList(photoList);

            // Display page 0 belongs to the hot-word view built in getHotWordsFromNet, so it is
            // stored in the cache that showMoreHistory and later loads reuse rather than added
            // straight to the adapter.
            if (mSearchAdapter.mShowPageNo == 0) {
                mSearchHotItems.add(new SearchResultTitle(mActivity.getString(R.string.photo_search),
                        18, 2, "", true));
                mSearchHotItems.add(item);
            } else {
                mSearchAdapter.addItems(item);
            }
        }

        if (state == 3) {
            RecyclerViewStateUtils.setFooterViewState(getActivity(), mViewBinding.searchList, 1, 1, null);
        }
    }

    /**
     * Joins the photo ids and anchor ids of one display page with '#' into one report and stamps
     * each item with its page number. For photos p1, p2 with anchors a1, a2 on page 3, the report
     * gets "p1#p2", "a1#a2" and "3".
     */
    private void handleReport(List<SearchPhotoItem> photoList, int currentPage) {
        StringBuilder photoIds = new StringBuilder("");
        StringBuilder anchorIds = new StringBuilder("");
        for (SearchPhotoItem searchPhotoItem : photoList) {
            if (!photoIds.toString().equals("")) {
                photoIds.append("#");
                anchorIds.append("#");
            }
            photoIds.append(searchPhotoItem.getPhotoId());
            anchorIds.append(searchPhotoItem.getAnchorId());
            searchPhotoItem.setPageNo(currentPage);
        }

        ReportConfig.newBuilder("160004010100").setContent(photoIds.toString())
                .setExt5(currentPage + "").setAnchorId(anchorIds.toString()).report();
    }

    /**
     * Appends a fetched page's photos to the buffer; a null page, a null list or an empty list
     * leaves the buffer unchanged, and any exception from addAll is logged, not thrown.
     */
    public void cacheData(SearchPhotoPage item){
        if (item == null) {
            return;
        }

        List<SearchPhotoItem> photoList = item.getPhotoList();
        if (photoList != null) {
            if (photoList.size() > 0) {
                try {
                    mPhotoList.addAll(photoList);
                } catch (Exception e) {
                    e.printStackTrace();
                    GLog.e(TAG,"printStackTrace() = " + e.getMessage());
                }
            }
        }
    }

    /**
     * Takes one display page from the front of the buffer. With 25 buffered and page_size 10, it
     * returns items 0 to 9 and leaves 15; with 7 buffered it returns null and leaves all 7.
     * removeAll drops every buffered element equal to a copied one, so an equal item further back
     * is dropped as well.
     */
    private List<SearchPhotoItem> popCacheData(int page_size) {
        if (mPhotoList.size() >= page_size) {
            List<SearchPhotoItem> items = new ArrayList<SearchPhotoItem>(mPhotoList.subList(0, page_size));
            mPhotoList.removeAll(items);
            return items;
        } else { //如果不够分页长度，返回null
            return null;
        }
    }

    /**
     * Without a FragmentActivity host there is no fragment manager, so the tabs are not built and
     * mTabAdapter stays null.
     */
    private void initTab() {
        if (!(mActivity instanceof FragmentActivity)) {
            GLog.w(TAG, "Activity is not FragmentActivity");
            return;
        }

        mTabAdapter = new SearchTabPagerAdapter(((FragmentActivity) mActivity).getSupportFragmentManager(), this);

        mViewBinding.viewPager.setAdapter(mTabAdapter);
        // Binds the indicator to the pager, starting on page 0.
        mViewBinding.tabIndicator.setViewPager(mViewBinding.viewPager, 0);
        // Highlight and reset just recolor the text view that generateIndicatorItemView tags with
        // secondary_indicator_text; a view built some other way would fail that lookup.
        mViewBinding.tabIndicator.setPageTitleListener(new Indicator.PageTitleListener() {
            @Override
            public void onHighLight(int index, View indicatorItem, int color) {
                if (indicatorItem != null) {
                    BaseTextView title = indicatorItem.findViewById(R.id.secondary_indicator_text);
                    title.setTextColor(color);
                }
            }

            @Override
            public void onReset(int index, View indicatorItem, int color) {
                if (indicatorItem != null) {
                    BaseTextView title = indicatorItem.findViewById(R.id.secondary_indicator_text);
                    title.setTextColor(color);
                }
            }

            @Override
            public View generateTitle(int index, String title, int defColor) {
                return SearchViewModel.this.generateIndicatorItemView(index, title, defColor);
            }

            @Override
            public View generateSplitter(int defColor) {
                return null;
            }
        });
        // Reports the tapped tab's position through a five-entry table that lines up with the five
        // titles below; the last two entries share one id, and any position past the table is
        // logged but not reported.
        mViewBinding.tabIndicator.setOnTitleClickListener(new Indicator.OnTitleClickListener() {
            @Override
            public boolean onTitleClick(View view, int position, String title) {
                GLog.i(TAG, "onTitleClick position=" + position + ",title=" + title);
                String[] resultToReport = {"160005020020", "160006020030",
                        "160007020040", "160008020050", "160008020050"};
                if (position < resultToReport.length) {
                    ReportConfig.newBuilder(resultToReport[position]).report();
                }
                return true;
            }
        });
        // The order here fixes the page indices used by onTotalTitleClick and onTotalBottomClick.
        mTabSpecs = new ArrayList<>();
        mTabSpecs.add(mActivity.getResources().getString(R.string.search_all));
        mTabSpecs.add(mActivity.getResources().getString(R.string.search_anchor));
        mTabSpecs.add(mActivity.getResources().getString(R.string.search_live));
        mTabSpecs.add(mActivity.getResources().getString(R.string.search_demand));
        mTabSpecs.add(mActivity.getResources().getString(R.string.search_album));
        mViewBinding.tabIndicator.setTabItemTitles(mTabSpecs);
    }

    /**
     * The list and the tab area are shown in turn: showTab hides the list, hideTab hides both tab
     * views.
     */
    private void showTab() {
        mViewBinding.searchList.setVisibility(View.GONE);
        mViewBinding.tabRoot.setVisibility(View.VISIBLE);
        mViewBinding.viewPager.setVisibility(View.VISIBLE);
    }

    private void hideTab() {
        mViewBinding.searchList.setVisibility(View.VISIBLE);
        mViewBinding.tabRoot.setVisibility(View.GONE);
        mViewBinding.viewPager.setVisibility(View.GONE);
    }

    /**
     * Builds one tab title: 16dip centered text with 12dp top and 8dp bottom padding, converted
     * with the application context, inside a wrap-content RelativeLayout. The id set here is the
     * one the highlight and reset callbacks search for.
     */
    private View generateIndicatorItemView(int index, String title, int defColor) {
        RelativeLayout relativeLayout = new RelativeLayout(mActivity);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeLayout.setLayoutParams(layoutParams);
        BaseTextView titleView = new BaseTextView(mActivity);
        titleView.setId(R.id.secondary_indicator_text);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        titleView.setTextColor(defColor);
        Context context = BaseApplication.getBaseApplication().getApplication().getApplicationContext();
        int top = (int) DensityUtil.dp2px(context, 12);
        int bottom = (int) DensityUtil.dp2px(context, 8);
        titleView.setPadding(0, top, 0, bottom);
        ViewGroup.LayoutParams titleLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleView.setLayoutParams(titleLayout);
        relativeLayout.addView(titleView);
        return relativeLayout;
    }

    /**
     * Submits the field's text as a search. resetSearchEdit first rebuilds the smart-box chain,
     * dropping any throttled query or request in flight so a late suggestion cannot replace the
     * tabs. An empty field falls back to the hint: with text "" and hint "abc" the keyword is
     * "abc". With both empty, nothing beyond the reset and focus clear happens. The report sends
     * the raw field text, so a hint search reports empty content.
     */
    private void enterForSearch() {
        resetSearchEdit();
        Editable editable = mViewBinding.searchEdit.getEditableText();
        mViewBinding.searchEdit.clearFocus();
        if (editable != null) {
            String keyWord = editable.toString();
            if (!TextUtils.isEmpty(keyWord) || !TextUtils.isEmpty(mSearchHint)) {
                mSearchKeyWord = TextUtils.isEmpty(keyWord) ? String.valueOf(mSearchHint) : keyWord;
                mViewBinding.viewPager.setCurrentItem(0);
                mTabAdapter.setSearchedKeyWord(mSearchKeyWord);
                mTabAdapter.notifyDataSetChanged();
                hideSoftKeyboard();
                mViewBinding.delete.setVisibility(View.GONE);
                showTab();
                saveSearchHistory(mSearchKeyWord);
                // The trace id is refreshed before the report so the report and the result clicks
                // that follow carry the new id.
                SearchTrace.refresh();
                ReportConfig.newBuilder("25010102").setPosition("1")
                        .setContent(keyWord).setExtras(SearchTrace.id).report();
            }
        }
    }

    /**
     * Any failure getting the input method service or hiding the keyboard is logged, not thrown.
     */
    private void hideSoftKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) BaseApplication.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mViewBinding.searchEdit.getWindowToken(), 0);
        } catch (Throwable e) {
            GLog.e(TAG, "hideSoftKeyboard exception:" + e);
        }
    }

    /**
     * Same guarded pattern as hideSoftKeyboard, here opening the keyboard on the search field.
     */
    private void showSoftKeyBoard() {
        try {
            InputMethodManager imm = (InputMethodManager) BaseApplication.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mViewBinding.searchEdit, 0);
        } catch (Throwable e) {
            GLog.e(TAG, "hideSoftKeyboard exception:" + e);
        }
    }

    /**
     * Touching the list closes the keyboard and drops focus; returning false leaves the touch to
     * the list, so scrolling still works.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        hideSoftKeyboard();
        mViewBinding.searchEdit.clearFocus();
        return false;
    }

    /**
     * Builds the suggestion pipeline. clear() first disposes any earlier chain, so repeated calls
     * never stack subscriptions. The filter runs for every keystroke: it cancels all per-query
     * work in mSubscriptions, then shows hot words for empty text or a placeholder when offline.
     * throttleLast(1000 ms) passes on only the last query of each second, so typing "a", "ab",
     * "abc" within one second sends only "abc". switchMap drops a pending request once a newer
     * query arrives, and a failed request becomes an empty result so the chain stays alive.
     */
    private void initSearchEdit() {
        mSmartBoxSubscriptions.clear();
        mSmartBoxSubscriptions.add(mSmartBoxSubject.observeOn(AndroidSchedulers.mainThread()).filter(query -> {
            GLog.i(TAG, "smartBoxKey = " + query);
            // Cancelling here also drops history reads, history saves and hot-word loads still
            // pending in mSubscriptions.
            mSubscriptions.clear();
            if (TextUtils.isEmpty(query)) {
                showSearchHotWords();
                return false;
            }
            if (!NetInfoUtil.isNetSupport(BaseApplication.getBaseApplication().getApplication())) {
                showNonNetworkResult();
                return false;
            }
            return true;
        }).throttleLast(1000L, TimeUnit.MILLISECONDS).switchMap(searchKey -> {
            mSmartBoxKeyWord = searchKey;
            mSearchSmartBox = new SearchSmartBox(searchKey, 0, 10);
            return mSearchSmartBox.execute().onErrorResumeNext(throwable -> {
                SearchedSmartBox searchedSmartBox = new SearchedSmartBox();
                searchedSmartBox.searchedKeys = new ArrayList<>();
                return Observable.just(searchedSmartBox);
            });

        }).observeOn(AndroidSchedulers.mainThread()).subscribe(searchedSmartBox -> {
            GLog.i(TAG, "search success");
            showSmartBoxResult(searchedSmartBox);
            autoSearchComplete(searchedSmartBox);
        }, e -> {
            GLog.e(TAG, "search exception:" + e.getMessage());
        }));
    }

    /**
     * Kept as the name used by the submit paths; it only rebuilds the smart-box chain.
     */
    private void resetSearchEdit() {
        initSearchEdit();
    }

    /**
     * Runs on a worker thread and reports the suggestion count, with team "1" when there are any
     * and "2" when none. For a non-empty list the title, recall and algorithm fields are joined
     * with '#' with no trailing separator, so titles "x" and "y" give "x#y". A null list counts as
     * 0.
     */
    private void autoSearchComplete(final SearchedSmartBox searchedSmartBox) {
        ThreadManager.executeOnSubThread(new Runnable() {
            @Override
            public void run() {
                int smartBoxCount = searchedSmartBox.smartBoxList == null ? 0 : searchedSmartBox.smartBoxList.size();
                ReportConfig.newBuilder("25030201").setRaceId(String.valueOf(smartBoxCount)).setTeamId(smartBoxCount > 0 ? "1" : "2").report();
                if (smartBoxCount > 0) {
                    StringBuilder titleBuilder = new StringBuilder();
                    StringBuilder recallBuilder = new StringBuilder();
                    StringBuilder strateBuilder = new StringBuilder();
                    StringBuilder algoBuilder = new StringBuilder();
                    StringBuilder algoIdBuilder = new StringBuilder();
                    for (int i = 0; i < smartBoxCount; i++) {
                        SearchSmartBoxItem searchSmartBoxItem = searchedSmartBox.smartBoxList.get(i);

                        titleBuilder.append(searchSmartBoxItem.getTitle());
                        recallBuilder.append(searchSmartBoxItem.getRecall());
                        strateBuilder.append(searchSmartBoxItem.algoData.strategyId);
                        algoBuilder.append(searchSmartBoxItem.algoData.algoSource);
                        algoIdBuilder.append(searchSmartBoxItem.algoData.algoId);
                        if (i != smartBoxCount - 1) {
                            titleBuilder.append("#");
                            recallBuilder.append("#");
                            strateBuilder.append("#");
                            algoBuilder.append("#");
                            algoIdBuilder.append("#");
                        }
                    }

                    ReportConfig.newBuilder("160035010500")
                            .setAlgothId(algoIdBuilder.toString())
                            .setAlgothSource(algoBuilder.toString())
                            .setStrategyId(strateBuilder.toString())
                            .setContent(titleBuilder.toString())
                            .setExt5(recallBuilder.toString()).report();
                }
            }
        });
    }

    /**
     * Always hides the tabs first. If the field is empty by the time the result arrives, the items
     * are copied but the adapter is not refreshed, so whatever is on screen stays. With a
     * non-empty result, the searched keys go to the adapter and the list is replaced and scrolled
     * to the top; with an empty result, the backing list is cleared but the adapter is not
     * refreshed.
     */
    private void showSmartBoxResult(SearchedSmartBox searchedSmartBox) {
        hideTab();
        mSearchSmartBoxItems.clear();
        if (mViewBinding.searchEdit.getText() != null && TextUtils.isEmpty(mViewBinding.searchEdit.getText().toString())) {
            mSearchSmartBoxItems.addAll(searchedSmartBox.getShowItemList());
        } else if (searchedSmartBox != null && searchedSmartBox.isNotEmpty()) {
            mSearchAdapter.setSearchedBaseContentKeyWords(searchedSmartBox.searchedKeys);
            mSearchAdapter.setSearchedAnchorKeyWords(searchedSmartBox.searchedKeys);

            List<ISearchItem> showItemList = searchedSmartBox.getShowItemList();

            mSearchSmartBoxItems.addAll(showItemList);

            mSearchAdapter.refreshItems(mSearchSmartBoxItems);
            try {
                mViewBinding.searchList.scrollToPosition(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the list with a single no-network item; that view's refresh calls onRefresh.
     */
    private void showNonNetworkResult() {
        mSearchSmartBoxItems.clear();
        mSearchSmartBoxItems.add(new NonNetworkItem());
        mSearchAdapter.refreshItems(mSearchSmartBoxItems);
    }

    /**
     * Waits for both the hot-word source and the history read, then shows history first and hot
     * words after, skipping any part that is null or empty. It runs on the heavy-task scheduler
     * and lives in mSubscriptions, so a keystroke cancels it.
     */
    private void showSearchHotWords() {
        mSubscriptions.add(Observable.zip(getHotWordsFromNet(), getSearchHistoryFromDB(false), (hotWords, historyWords) -> {
            HotAndHistoryPair hotAndHistoryPair = new HotAndHistoryPair();
            hotAndHistoryPair.hotWords = hotWords;
            hotAndHistoryPair.historyWords = historyWords;
            return hotAndHistoryPair;
        }).subscribeOn(RxSchedulers.heavyTask()).observeOn(AndroidSchedulers.mainThread()).subscribe(hotAndHistoryPair -> {
            mHotResultList.clear();
            if (hotAndHistoryPair.historyWords != null && hotAndHistoryPair.historyWords.size() > 0) {
                mHotResultList.addAll(hotAndHistoryPair.historyWords);
            }
            if (hotAndHistoryPair.hotWords != null && hotAndHistoryPair.hotWords.size() > 0) {
                mHotResultList.addAll(hotAndHistoryPair.hotWords);
            }
            mSearchAdapter.refreshItems(mHotResultList);
        }, e -> {
            GLog.e(TAG, "showSearchHotWords history exception:" + e);
        }));
    }

    /**
     * Reloads the full history and follows it with the cached hot section, with no network
     * request. The 10dp spacer is added only when there is history to separate from the hot items.
     */
    private void showMoreHistory() {
        mSubscriptions.add(getSearchHistoryFromDB(true).subscribeOn(RxSchedulers.lightTask()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            mHotResultList.clear();
            if (result != null && result.size() > 0) {
                mHotResultList.addAll(result);
            }
            if (mSearchHotItems != null && mSearchHotItems.size() > 0) {
                if (mHotResultList.size() > 0) {
                    mHotResultList.add(generateDefaultLineItem());
                }
                mHotResultList.addAll(mSearchHotItems);
            }
            mSearchAdapter.refreshItems(mHotResultList);
        }, e -> {
            GLog.e(TAG, "get search history exception:" + e);
        }));
    }

    /**
     * Carries the two zip inputs to the subscriber of showSearchHotWords.
     */
    static class HotAndHistoryPair {
        List<ISearchItem> hotWords;
        List<ISearchItem> historyWords;
    }

    /**
     * Returns the cached hot section, or loads it. The emptiness check runs when this method is
     * called, not at subscription. On a miss it resets mReqPageNo to 0, fetches photo page 0 (a
     * failure becomes an empty page) and zips it with the hot words. Five hot words become three
     * pair rows, (0,1), (2,3) and (4, none), with report text "w0#w1#w2#w3#w4". Any later error
     * returns the current cache, which may be empty.
     */
    private Observable<List<ISearchItem>> getHotWordsFromNet() {
        return Observable.just(mSearchHotItems.isEmpty()).flatMap(isSearchHotItemsEmpty -> {
            if (!isSearchHotItemsEmpty) {
                return Observable.just(mSearchHotItems);
            }
            mSearchAdapter.mReqPageNo = 0;
            return new GetSearchPhotoPage(mSearchAdapter.mReqPageNo, SearchAdapter.REQ_PAGE_SIZE).execute().onErrorReturn(throwable -> {
                GLog.e(TAG, "get anchor rank list exception:" + throwable);
                return new SearchPhotoPage(null,true);
            }).zipWith(new GetSearchHotWords().execute(), (searchPhotoList, searchedHotWordList) -> {
                // Cleared before rebuilding so a second load does not duplicate the title and
                // rows.
                mSearchHotItems.clear();
                if (searchedHotWordList.hotSearchItems != null && searchedHotWordList.hotSearchItems.size() > 0) {

                    mSearchHotItems.add(new SearchResultTitle(mActivity.getString(R.string.hot_word_search),
                            1, 2, "", true));
                    ExposureRecorder.setExposureCount(1, searchedHotWordList.hotSearchItems.size());
                    StringBuilder hotWordBuilder = new StringBuilder();
                    StringBuilder extBuilder = new StringBuilder();
                    // hot words are shown two per row
                    for (int i = 0; i < searchedHotWordList.hotSearchItems.size(); i = i + 2) {
                        HotSearchPairItem item = new HotSearchPairItem();
                        item.leftItem = searchedHotWordList.hotSearchItems.get(i);
                        if (i > 0) {
                            hotWordBuilder.append("#");
                            extBuilder.append("#");
                        }
                        hotWordBuilder.append(item.leftItem.hotTitle);
                        extBuilder.append(item.leftItem.isLive);
                        if (i + 1 < searchedHotWordList.hotSearchItems.size()) {
                            item.rightItem = searchedHotWordList.hotSearchItems.get(i + 1);
                            hotWordBuilder.append("#");
                            hotWordBuilder.append(item.rightItem.hotTitle);
                            extBuilder.append("#");
                            extBuilder.append(item.rightItem.isLive);
                        }
                        mSearchHotItems.add(item);
                    }
                    ReportConfig.newBuilder("160035010520").setContent(hotWordBuilder.toString()).setExt5(extBuilder.toString()).report();
                }

                // Passes the page-0 photos through loadFinish, which can append the photo title
                // and first page to mSearchHotItems before it is returned.
                loadFinish(searchPhotoList, false, false);
                return mSearchHotItems;
            }).onErrorReturn(throwable -> {
                GLog.e(TAG, "GetAnchorRankList/GetSearchHotWord error : " + throwable.getMessage());
                return mSearchHotItems;
            });
        });
    }

    /**
     * Wraps one history read in an Observable that emits a single list and completes. The inner
     * subscription is held in mSubscriptions, so a keystroke can cancel it. The read runs on the
     * light-task scheduler and asks for up to MAX_HISTORY_NUM entries.
     */
    private Observable<List<ISearchItem>> getSearchHistoryFromDB(final boolean isShowFullHistory) {
        return Observable.create(new ObservableOnSubscribe<List<ISearchItem>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<ISearchItem>> emitter) throws Exception {
                GLog.i(TAG, "getSearchHistoryFromDB , mIsNeedUpdateSearchHistory , history size : " + mSearchHistoryItems.size());
                mSubscriptions.add(SearchHistoryManager.getInstance().getSearchHistory(MAX_HISTORY_NUM).subscribeOn(RxSchedulers.lightTask()).subscribe(result -> {
                    handleResult(isShowFullHistory, emitter, result);
                }, throwable -> {
                    handleError(emitter, throwable);
                }));
            }

            // Emits the last history list built, possibly empty, so the zip in showSearchHotWords
            // still completes after a failed read.
            private void handleError(ObservableEmitter<List<ISearchItem>> emitter, Throwable throwable) throws Exception {
                emitter.onNext(mSearchHistoryItems);
                emitter.onComplete();
                GLog.e(TAG, "getSearchHistory error : " + throwable.toString());
            }

            // Rebuilds mSearchHistoryItems from the read, adding a title only when there are
            // lines. Collapsed mode shows min(2, lines): with 5 lines, 2 rows are shown and the
            // second is marked last, while full mode shows all 5. Exposure counts the words in the
            // shown rows only. The report joins each word with a trailing '#' and strips the last
            // one, so "a" and "bc" give "a#bc"; text shorter than 2 characters is not reported.
            private void handleResult(boolean isShowFullHistory, ObservableEmitter<List<ISearchItem>> emitter, SearchHistoryResult result) throws Exception {
                mSearchHistoryItems.clear();
                if (result != null && result.historyItems.size() > 0) {
                    ArrayList<ArrayList<HotText>> words = result.getLineKeyWord();
                    if (words != null && words.size() > 0) {
                        mSearchHistoryItems.add(new SearchResultTitle(mActivity.getString(R.string.search_history),
                                3, 2, "", false));
                        StringBuilder extReportBuilder = new StringBuilder();
                        int LINE_COUNT = isShowFullHistory ? words.size() : Math.min(DEFAULT_HISTORY_LINE, words.size());
                        int count = 0;
                        for (int i = 0; i < LINE_COUNT; i++) {
                            ArrayList<HotText> hotWords = words.get(i);
                            for (int j = 0; j < hotWords.size(); j++) {
                                extReportBuilder.append(hotWords.get(j).text);
                                extReportBuilder.append("#");
                            }
                            HotWordsLineItem lineItem = new HotWordsLineItem(hotWords);
                            if (i == (LINE_COUNT - 1)) {
                                lineItem.mIsLast = true;
                            }

                            mSearchHistoryItems.add(lineItem);
                            if (hotWords != null) {
                                count += hotWords.size();
                            }
                        }
                        ExposureRecorder.setExposureCount(3, count);

                        String s = extReportBuilder.toString();
                        if (s.length() >= 2) {
                            ReportConfig.newBuilder("160001020010").setContent(s.substring(0, s.length() - 1)).report();
                        }
                    }
                }
                emitter.onNext(mSearchHistoryItems);
                emitter.onComplete();
            }
        });
    }

    /**
     * A 10dp spacer row in blank_color, placed between history and the hot section by
     * showMoreHistory.
     */
    private SearchLineItem generateDefaultLineItem() {
        return new SearchLineItem(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10),
                BaseApplication.getApplicationContext().getResources().getColor(R.color.blank_color));
    }

    /**
     * Null, empty or whitespace-only keywords are not saved; others are stored with the current
     * time in milliseconds. The save sits in mSubscriptions, so a keystroke soon after can cancel
     * it.
     */
    private void saveSearchHistory(String keyword) {
        if (Checker.isEmpty(keyword) || keyword.trim().isEmpty()) {
            return;
        }
        mSubscriptions.add(SearchHistoryManager.getInstance()
                .saveSearchHistory(keyword, System.currentTimeMillis())
                .subscribeOn(RxSchedulers.lightTask()).subscribe(saveResult -> {
                    GLog.i(TAG, "saveSearchHistory result : " + saveResult);
                }, e -> {
                    GLog.e(TAG, "saveSearchHistory exception:" + e);
                }));
    }

    /**
     * Routes the three clickable views by id. Delete clears the field and reopens the keyboard.
     * Cancel finishes the activity and then reports which view was on screen, "1" for the list and
     * "2" for the tabs. A tap on the field itself is only reported.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete:
                ReportConfig.newBuilder("25010105").setContent(mSearchKeyWord).report();
                mViewBinding.searchEdit.setText("");
                mViewBinding.searchEdit.requestFocus();
                showSoftKeyBoard();
                break;
            case R.id.cancel_search:
                hideSoftKeyboard();
                mActivity.finish();
                ReportConfig.newBuilder("160001010020")
                        .setPosition(mViewBinding.searchList.getVisibility() == View.VISIBLE
                                ? "1" : "2").report();
                break;
            case R.id.search_edit:
                ReportConfig.newBuilder("25010103").report();
                break;
        }
    }

    /**
     * Handles taps from the hot-text panel by payload type. A rank item opens the rank web page
     * with {rank_id} filled in and {category_id} blank. A tag item opens its detail screen with
     * the first character removed, so "xabc" becomes "abc" and names of 0 or 1 characters become
     * empty. Any other payload is searched as a keyword.
     */
    @Override
    public void onClickItem(HotText hotText) {
        if (hotText.obj instanceof RankTabInfo.RankTabItem) {
            ArrayList<MatcherPattern> matchers = new ArrayList<>();
            String rankIdStr = ((RankTabInfo.RankTabItem) hotText.obj).rankId + "";
            matchers.add(new MatcherPattern("{rank_id}", rankIdStr));
            matchers.add(new MatcherPattern("{category_id}", ""));
            WeexConfig config = WebViewHelper.getInstance().getWeexConfigByType("rank", matchers);
            BrowserActivity.startWeex(mActivity, config, "rank");
            ReportConfig.newBuilder("100080103").setPosition(rankIdStr).report();
            ReportConfig.newBuilder("25010403").setLeagueId(hotText.text).report();
        } else if (hotText.obj instanceof VideoTagItem) {
            VideoTagItem tagItem = (VideoTagItem) hotText.obj;
            String realName = "";
            if(!TextUtils.isEmpty(tagItem.tagName) && tagItem.tagName.length()>1){
                realName = tagItem.tagName.substring(1, tagItem.tagName.length());
            }
            VideoTagDetailActivity.startVideoTagDetailActivity(mActivity, tagItem.tagId,realName);

            ReportConfig.newBuilder("25040603")
                    .setExtras(SearchTrace.id)
                    .setProgramId(((VideoTagItem) hotText.obj).tagId + "")
                    .report();
        } else {
            clickToSearch(hotText.text);
            ReportConfig.newBuilder("160002020020").setContent(hotText.text).report();
        }
    }

    /**
     * Runs a search for a tapped word. resetSearchEdit drops any pending suggestion, and the skip
     * flag is cleared before setText so the change does not start a new smart-box query. The
     * cursor goes to the end, then the first tab is selected and given the keyword before the tabs
     * are shown. Unlike enterForSearch, it sends no report and does not refresh the trace; its
     * callers do both.
     */
    private void clickToSearch(String searchKey) {
        resetSearchEdit();
        mNeedSearchSmartBox = false;
        mSearchKeyWord = searchKey;
        mViewBinding.searchEdit.setText(mSearchKeyWord);
        mViewBinding.searchEdit.setSelection(mSearchKeyWord.length());
        mViewBinding.searchEdit.clearFocus();
        mViewBinding.viewPager.setCurrentItem(0);
        mViewBinding.delete.setVisibility(View.GONE);
        mTabAdapter.setSearchedKeyWord(mSearchKeyWord);
        mTabAdapter.notifyDataSetChanged();
        hideSoftKeyboard();
        showTab();
        saveSearchHistory(mSearchKeyWord);
    }

    /**
     * Handles taps on hot feeds, hot words and suggestions. A hot feed with a destination opens it
     * in the browser for jump type 1 or through JumpActivity for type 2, and the tap is reported
     * for any jump type. A hot word of type 0 with isLive > 0 opens the anchor's room, parsing
     * itemData as a long, so non-numeric data throws NumberFormatException; otherwise types 0 and
     * 1 search the key and type 3 opens itemData in the browser. Other types only report. A
     * suggestion is reported with the query, searched, and only then is the trace refreshed.
     */
    @Override
    public void onContentClick(BaseContentItem baseContentItem) {
        if (baseContentItem == null) {
            return;
        }
        if (baseContentItem instanceof HotFeedsItem) {
            HotFeedsItem hotFeedsItem = (HotFeedsItem) baseContentItem;
            if (!Checker.isEmpty(hotFeedsItem.mJmupDst)) {
                switch (hotFeedsItem.mJumpType) {
                    case 1:
                        BrowserActivity.start(mActivity, hotFeedsItem.mJmupDst);
                        break;
                    case 2:
                        JumpActivity.doJumpAction(mActivity, hotFeedsItem.mJmupDst, 2001);
                        break;
                }
            }
            ReportConfig.newBuilder("10070124").setAlgoFlagInfo(hotFeedsItem.algoData).report();
        } else if (baseContentItem instanceof HotSearchItem) {
            HotSearchItem hotSearchItem = (HotSearchItem) baseContentItem;

            switch (hotSearchItem.itemType) {
                case 0:
                    if (hotSearchItem.isLive > 0) {
                        VideoActionBuilder.createBuilder(mActivity, 1)
                                .setAnchorId(Long.parseLong(hotSearchItem.itemData))
                                .setRoomJumpInfo(hotSearchItem.roomJumpInfo).build().action();
                    } else {
                        clickToSearch(baseContentItem.getSearchKey());
                    }
                    break;
                case 3:
                    BrowserActivity.start(mActivity, hotSearchItem.itemData);
                    break;
                case 1:
                    clickToSearch(baseContentItem.getSearchKey());
                    break;
            }

            ReportConfig.newBuilder("25010303")
                    .setExt22("ad")
                    .setResourceId(String.valueOf(hotSearchItem.resourceId))
                    .setFlagType(8)
                    .setLeagueId(baseContentItem.getTitle())
                    .setMatchId(hotSearchItem.index + "")
                    .setAlgoFlagInfo(hotSearchItem.algoData)
                    .report();

            ReportConfig.newBuilder("160002020010").setContent(baseContentItem.getTitle()).setExt5(hotSearchItem.isLive + "").report();

        } else if (baseContentItem instanceof SearchSmartBoxItem) {
            SearchSmartBoxItem smartBoxItem = (SearchSmartBoxItem) baseContentItem;
            ReportConfig.newBuilder("25030203").setContent(mSmartBoxKeyWord)
                    .setLeagueId(smartBoxItem.smartWord).setMatchId(String.valueOf(smartBoxItem.pos)).report();
            clickToSearch(smartBoxItem.smartWord);
            ReportConfig.newBuilder("160035020510").setContent(smartBoxItem.smartWord).setAlgoFlagInfo(smartBoxItem.algoData).report();
            SearchTrace.refresh();
        }

    }

    /**
     * Only the history title (type 3, as built in handleResult) reacts: it deletes all history
     * and, if the delete returns true, reloads history and hot words. The report is sent
     * immediately, before the delete finishes.
     */
    @Override
    public void onIconClick(SearchResultTitle title) {
        if (title == null) {
            return;
        }
        int type = title.searchResultType;
        if (type == 3) {
            mSubscriptions.add(SearchHistoryManager.getInstance().deleteSearchHistory().subscribeOn(RxSchedulers.lightTask())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe((result) -> {
                        if (result) {
                            //更新界面
                            showSearchHotWords();
                        } else {
                            GLog.i(TAG, "deleteSearchHistory error");
                        }
                    }, e -> {
                        GLog.e(TAG, "deleteSearchHistory exception:" + e);
                    }));
            ReportConfig.newBuilder("160002020030").report();
        }
    }

    /**
     * Handles the "all" link on a result section title; each case acts only when searchCount is
     * non-empty.
     */
    @Override
    public void onTotalTitleClick(SearchResultTitle title) {
        if (title == null) {
            return;
        }
        // Types 6, 5, 14 and 17 switch to tabs 1, 2, 3 and 4 and set jump source 4 on the matching
        // fragment; 8 and 16 open separate result screens and 7 opens the club search page with
        // {key_word} filled in. Each report's team is "2" when ExposureRecorder returns true for
        // that type, otherwise "1".
        switch (title.searchResultType) {
            case 6://点击心动中的总入口
                if (!Checker.isEmpty(title.searchCount)) {
                    mViewBinding.viewPager.setCurrentItem(1);
                    Fragment fragment = mTabAdapter.getItem(1);
                    if (fragment instanceof AnchorSearchResultFragment) {
                        ((AnchorSearchResultFragment) fragment).setJumpSource(4);
                    }
                    saveSearchHistory(mSearchKeyWord);
                    ReportConfig.newBuilder("160005022020").setExtras(SearchTrace.id)
                            .setTeamId(ExposureRecorder.getExposureRecomm(6) ? "2" : "1").report();
                }
                break;
            case 8://点击游戏的总入口
                if (!Checker.isEmpty(title.searchCount)) {
                    GameSearchResultActivity.startGameSearchResultActivity(mActivity, mSearchKeyWord);
                    saveSearchHistory(mSearchKeyWord);
                    ReportConfig.newBuilder("25020125").setExtras(SearchTrace.id)
                            .setTeamId(ExposureRecorder.getExposureRecomm(8) ? "2" : "1").report();
                }
                break;
            case 14:
                if (!Checker.isEmpty(title.searchCount)) {
                    mViewBinding.viewPager.setCurrentItem(3);
                    Fragment fragment = mTabAdapter.getItem(3);
                    if (fragment instanceof DemandSearchResultFragment) {
                        ((DemandSearchResultFragment) fragment).setJumpSource(4);
                    }
                    saveSearchHistory(mSearchKeyWord);
                    ReportConfig.newBuilder("160005022080").setExtras(SearchTrace.id)
                            .setTeamId(ExposureRecorder.getExposureRecomm(14) ? "2" : "1").report();
                }
                break;
            case 5:
                if (!Checker.isEmpty(title.searchCount)) {
                    mViewBinding.viewPager.setCurrentItem(2);
                    Fragment fragment = mTabAdapter.getItem(2);
                    if (fragment instanceof LiveSearchResultFragment) {
                        ((LiveSearchResultFragment) fragment).setJumpSource(4);
                    }
                    saveSearchHistory(mSearchKeyWord);
                    ReportConfig.newBuilder("160005022050").setExtras(SearchTrace.id)
                            .setTeamId(ExposureRecorder.getExposureRecomm(5) ? "2" : "1").report();
                }
                break;
            case 7:
                if (!Checker.isEmpty(title.searchCount)) {
                    saveSearchHistory(mSearchKeyWord);
                    ArrayList<MatcherPattern> patterns = new ArrayList<>();
                    patterns.add(new MatcherPattern("{key_word}", mSearchKeyWord));
                    BrowserActivity.start(mActivity, WebViewHelper.getInstance().getUrlByType("club_search", patterns), "club_search");
                    ReportConfig.newBuilder("160005022110").setExtras(SearchTrace.id)
                            .setTeamId(ExposureRecorder.getExposureRecomm(7) ? "2" : "1").report();
                }
                break;
            case 17://点击总入口
                if (!Checker.isEmpty(title.searchCount)) {
                    mViewBinding.viewPager.setCurrentItem(4);
                    Fragment fragment = mTabAdapter.getItem(4);
                    if (fragment instanceof TagSearchResultFragment) {
                        ((TagSearchResultFragment) fragment).setJumpSource(4);
                    }
                    saveSearchHistory(mSearchKeyWord);
                    ReportConfig.newBuilder("160005022140").setExtras(SearchTrace.id)
                            .setTeamId(ExposureRecorder.getExposureRecomm(17) ? "2" : "1").report();
                }
                break;
            case 16:
                if (!Checker.isEmpty(title.searchCount)) {
                    SeriesSearchResultActivity.startSeriesSearchResultActivity(mActivity, mSearchKeyWord);
                    saveSearchHistory(mSearchKeyWord);
                    String seriesId = "";
                    // The series id is taken from the title's payload when it is a
                    // SearchedSeriesItem, otherwise it is reported empty.
                    if (title.obj != null && title.obj instanceof SearchedSeriesItem) {
                        seriesId = ((SearchedSeriesItem) title.obj).seriesId + "";
                    }
                    ReportConfig.newBuilder("25040905")
                            .setExtras(SearchTrace.id)
                            .setUrl(seriesId)
                            .report();
                }
                break;
        }
    }

    /**
     * Handles the bottom link of a section; each case acts only while mIsEnd is false. Type 3
     * expands history through showMoreHistory. The other types mirror onTotalTitleClick with the
     * same tab and screen targets, but set no jump source and have no type 17 case.
     */
    @Override
    public void onTotalBottomClick(SearchResultBottom bottom) {
        if (bottom == null) {
            return;
        }
        switch (bottom.searchResultType) {
            case 3:
                if (!bottom.mIsEnd) {
                    showMoreHistory();//加载更多的历史记录
                    ReportConfig.newBuilder("25010206").setExtras(SearchTrace.id).report();
                }
                break;
            case 6://点击心动中的底部总入口
                if (!bottom.mIsEnd) {
                    mViewBinding.viewPager.setCurrentItem(1);
                    saveSearchHistory(mSearchKeyWord);
                    ReportConfig.newBuilder("25040405").setExtras(SearchTrace.id).report();
                }
                break;
            case 8://点击游戏的底部的总入口
                if (!bottom.mIsEnd) {
                    GameSearchResultActivity.startGameSearchResultActivity(mActivity, mSearchKeyWord);
                    saveSearchHistory(mSearchKeyWord);
                    ReportConfig.newBuilder("25040205").setExtras(SearchTrace.id).report();
                }
                break;
            case 14:
                if (!bottom.mIsEnd) {
                    mViewBinding.viewPager.setCurrentItem(3);
                    saveSearchHistory(mSearchKeyWord);
                    ReportConfig.newBuilder("25040705").setExtras(SearchTrace.id).report();
                }
                break;
            case 5:
                if (!bottom.mIsEnd) {
                    mViewBinding.viewPager.setCurrentItem(2);
                    saveSearchHistory(mSearchKeyWord);
                    ReportConfig.newBuilder("25040505").setExtras(SearchTrace.id).report();
                }
                break;
            case 7:
                if (!bottom.mIsEnd) {
                    saveSearchHistory(mSearchKeyWord);
                    ArrayList<MatcherPattern> patterns = new ArrayList<>();
                    patterns.add(new MatcherPattern("{key_word}", mSearchKeyWord));
                    BrowserActivity.start(mActivity, WebViewHelper.getInstance().getUrlByType("club_search", patterns), "club_search");
                    ReportConfig.newBuilder("25040805").setExtras(SearchTrace.id).report();
                }
                break;
            case 16:
                if (!bottom.mIsEnd) {
                    SeriesSearchResultActivity.startSeriesSearchResultActivity(mActivity, mSearchKeyWord);
                    saveSearchHistory(mSearchKeyWord);
                    String seriesId = "";
                    if (bottom.obj != null && bottom.obj instanceof SearchedSeriesItem) {
                        seriesId = ((SearchedSeriesItem) bottom.obj).seriesId + "";
                    }
                    ReportConfig.newBuilder("25040905")
                            .setExtras(SearchTrace.id)
                            .setUrl(seriesId)
                            .report();
                }
                break;
        }
    }

    /**
     * Only reports the tap; it opens nothing and saves no history.
     */
    @Override
    public void onDemandClick(SearchDemandItem item) {
        ReportConfig.newBuilder("160005022090")
                .setExtras(SearchTrace.id)
                .setAnchorId(item.mUid)
                .setVideoId(item.mVid)
                .setMatchId(String.valueOf(item.pos))
                .setTeamId(ExposureRecorder.getExposureRecomm(14) ? "2" : "1")
                .report();
    }

    /**
     * Opens the hero live detail with the hero id, 0L and the trace id from algoData, or an empty
     * trace when algoData is null, then saves the keyword and reports.
     */
    @Override
    public void onHeroClick(SearchHeroItem item) {
        if (item == null) {
            return;
        }

        String traceId = "";
        if(item.algoData != null){
            traceId = item.algoData.traceId;
        }
        HeroLiveActivity.openHeroLiveDetail(mActivity, item.mId, 0L, traceId);
        saveSearchHistory(mSearchKeyWord);
        ReportConfig.newBuilder("25020120")
                .setExtras(SearchTrace.id, item.mId + "")
                .setMatchId(item.pos + "")
                .setTeamId(ExposureRecorder.getExposureRecomm(4) ? "2" : "1")
                .setAlgoFlagInfo(item.algoData)
                .report();
    }

    /**
     * Saves the current keyword and reports the game tap; it opens nothing here.
     */
    @Override
    public void onGameClick(SearchGameItem item) {
        if (item == null) {
            return;
        }
        saveSearchHistory(mSearchKeyWord);
        ReportConfig.newBuilder("160035020540")//搜索游戏点击统计
                .setGameId(item.appId).setAlgoFlagInfo(item.algoData).report();
    }

    /**
     * Saves the current keyword and reports the live tap with the anchor and position; it opens
     * nothing here.
     */
    @Override
    public void onLiveClick(GameLiveData.GameLiveItem item) {
        if (item == null) {
            return;
        }
        saveSearchHistory(mSearchKeyWord);
        ReportConfig.newBuilder("160005022060")
                .setExtras(SearchTrace.id)
                .setAnchorId(item.anchorId)
                .setMatchId(String.valueOf(item.pos))
                .setTeamId(ExposureRecorder.getExposureRecomm(5) ? "2" : "1")
                .setAlgoFlagInfo(item.algoData)
                .report();
    }

    @Override
    public void onLiveShow(int pos, GameLiveData.GameLiveItem item) {

    }

    /**
     * An anchor shown as a suggestion behaves like a suggestion tap: report with the query, search
     * the anchor name, report again, refresh the trace. Otherwise only result type 6 saves and
     * reports; other types do nothing.
     */
    @Override
    public void onAnchorRootClick(SearchAnchorItem item) {
        if (item != null) {
            if (item.fromSmartBox) {
                ReportConfig.newBuilder("25030203")
                        .setContent(mSmartBoxKeyWord)
                        .setLeagueId(item.anchorName)
                        .setMatchId(String.valueOf(item.pos))
                        .report();
                clickToSearch(item.anchorName);
                ReportConfig.newBuilder("160035020510")
                        .setContent(item.anchorName)
                        .setAlgoFlagInfo(item.algoData)
                        .report();
                SearchTrace.refresh();
            } else {
                if (item.resultType == 6) {
                    saveSearchHistory(mSearchKeyWord);
                    ReportConfig.newBuilder("160005022030")
                            .setExtras(SearchTrace.id)
                            .setAnchorId(item.anchorId)
                            .setMatchId(item.pos + "")
                            .setTeamId(ExposureRecorder.getExposureRecomm(6) ? "2" : "1")
                            .setAlgoFlagInfo(item.algoData)
                            .report();
                }
            }
        }
    }

    /**
     * Reports "0" in ext5 when isFollowed is true and "1" when it is false.
     */
    @Override
    public void onAnchorFollowClick(SearchAnchorItem item, boolean isFollowed) {
        ReportConfig.newBuilder("160005022200")
                .setExt5(isFollowed ? "0" : "1")
                .setAnchorId(item.anchorId)
                .report();
    }

    /**
     * Opens a feed by type: 1 goes to the club detail page, 2 to a video room, 3 to a demand room,
     * and 4 to a page picked by mNewsType. Whatever the type, the keyword is saved and the tap
     * reported afterwards, even when no page opened.
     */
    @Override
    public void onFeedRootClick(SearchFeedItem item) {
        if (item == null)
            return;

        ArrayList<MatcherPattern> patterns = new ArrayList<>();
        String algoTraceId = "";
        // A non-empty trace id is added as a traceId parameter only to the room jump strings of
        // types 2 and 3.
        if(item.mType == 2 || item.mType == 3){
            String traceId = item.algoData!=null?item.algoData.traceId:"";
            if(!TextUtils.isEmpty(traceId)){
                algoTraceId = "&traceId="+traceId;
            }
        }
        switch (item.mType) {
            case 1: {
                patterns.clear();
                patterns.add(new MatcherPattern("{feedsid}", item.mFeedId));
                BrowserActivity.start(mActivity, WebViewHelper.getInstance().getUrlByType("club_detail", patterns), "club_detail");
                break;
            }
            case 2: {
                JumpActivity.doJumpAction(mActivity, "qgameapi://video/room?aid=" + item.mUid + algoTraceId, 1050);
                break;
            }
            case 3: {
                JumpActivity.doJumpAction(mActivity, "qgameapi://demand/room?vid=" + item.mVid + "&aid=" + item.mUid + "&source=8" + algoTraceId, 1100);
                break;
            }
            case 4: {
                switch (item.mNewsType) {
                    case 2:
                        patterns.clear();
                        patterns.add(new MatcherPattern("{tribe_id}", String.valueOf(item.mNewsTribeId)));
                        patterns.add(new MatcherPattern("{tribe_post_id}", item.mNewsPostId));
                        patterns.add(new MatcherPattern("{feeds_id}", item.mFeedId));
                        BrowserActivity.start(mActivity, WebViewHelper.getInstance().getUrlByType("buluo_detail", patterns), "buluo_detail");
                        break;

                    case 3:
                        patterns.clear();
                        patterns.add(new MatcherPattern("{news_id}", String.valueOf(item.mNewsId)));
                        patterns.add(new MatcherPattern("{feeds_id}", String.valueOf(item.mFeedId)));
                        BrowserActivity.start(mActivity, WebViewHelper.getInstance().getUrlByType("race_tab_detail", patterns), "race_tab_detail");
                        break;

                    case 4:
                        patterns.clear();
                        patterns.add(new MatcherPattern("{news_id}", String.valueOf(item.mNewsId)));
                        patterns.add(new MatcherPattern("{feeds_id}", String.valueOf(item.mFeedId)));
                        BrowserActivity.start(mActivity, WebViewHelper.getInstance().getUrlByType("race_tab_pic", patterns), "race_tab_pic");
                        break;

                    // News type 5 opens the item's own URL directly instead of a template from
                    // WebViewHelper.
                    case 5:
                        BrowserActivity.start(mActivity, item.mNewsUrl);
                        break;

                    case 6:
                        patterns.clear();
                        patterns.add(new MatcherPattern("{news_id}", String.valueOf(item.mNewsId)));
                        patterns.add(new MatcherPattern("{feeds_id}", String.valueOf(item.mFeedId)));
                        BrowserActivity.start(mActivity, WebViewHelper.getInstance().getUrlByType("race_tab_subject", patterns), "race_tab_subject");
                        break;
                }
                //点击pgc列表资讯内容
                break;
            }
        }
        saveSearchHistory(mSearchKeyWord);
        ReportConfig.newBuilder("160005022120")
                .setExtras(SearchTrace.id)
                .setAnchorId(item.mUid)
                .setVideoId(item.mFeedId)
                .setMatchId(item.pos + "")
                .setTeamId(ExposureRecorder.getExposureRecomm(7) ? "2" : "1")
                .setAlgoFlagInfo(item.algoData)
                .report();
    }

    /**
     * Turns Enter or Search keys and the soft keyboard's search or done action into enterForSearch
     * plus a report.
     */
    private class SearchKeyHandler implements View.OnKeyListener, TextView.OnEditorActionListener {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER ||
                    event.getKeyCode() == KeyEvent.KEYCODE_SEARCH) {
                // The search runs on key-up only, but both down and up return true, so the field
                // never handles these keys itself.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    enterForSearch();
                    ReportConfig.newBuilder("10070108").report();
                }
                return true;
            }
            return false;
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                enterForSearch();
                ReportConfig.newBuilder("10070108").report();
                return true;
            }
            return false;
        }
    }

    /**
     * Called from the no-network view; it re-runs the submit only when a network is available and
     * otherwise does nothing.
     */
    @Override
    public void onRefresh() {
        if (NetInfoUtil.isNetSupport(BaseApplication.getBaseApplication().getApplication())) {
            enterForSearch();
        }
    }

    /**
     * Unlike the tag path in onClickItem, the full tag name is passed on, with no character
     * stripped; a null or empty name becomes "".
     */
    @Override
    public void onTagClick(@NotNull VideoTagItem videoTagItem) {
        String realName = "";
        if(!TextUtils.isEmpty(videoTagItem.tagName)){
            realName = videoTagItem.tagName;
        }
        VideoTagDetailActivity.startVideoTagDetailActivity(
                mActivity,
                videoTagItem.tagId,
                realName);

        ReportConfig.newBuilder("160005022150")
                .setExtras(SearchTrace.id)
                .setProgramId(videoTagItem.tagId + "")
                .setMatchId(String.valueOf(videoTagItem.pos))
                .setTeamId(ExposureRecorder.getExposureRecomm(17) ? "2" : "1")
                .report();
    }

    @Override
    public void onSeriesClick(SearchedSeriesItem item) {

    }

    /**
     * Cancels all three groups of work; clear() disposes the members but leaves each container
     * usable. It then empties the hot cache, lets the adapter release its own resources and closes
     * the keyboard.
     */
    public void onDestroy() {
        mSubscriptions.clear();
        mGlobalSubscriptions.clear();
        mSearchHotItems.clear();
        mSmartBoxSubscriptions.clear();
        if (mSearchAdapter != null) {
            mSearchAdapter.onDestroy();
        }
        hideSoftKeyboard();
    }
}
