/*
 * Drives the search screen's RecyclerView from one list of ISearchItem rows, passing that list and
 * a position to delegatesManager for view type, holder creation and binding. The constructor
 * builds the row delegates, routes most of their click callbacks to the SearchViewModel and
 * registers them. The keyword setters then pass highlight words to the matching delegate.
 * refreshItems replaces every row and clears the exposure record, while addItems appends one photo
 * page. The page counters and end flag are public state that callers read and update here.
 */
package com.tencent.jaltalor.presentation.widget.search;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.search.ExposureRecorder;
import com.tencent.jaltalor.data.model.search.ISearchItem;
import com.tencent.jaltalor.data.model.search.SearchPhotoPage;
import com.tencent.jaltalor.presentation.viewmodels.search.SearchViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SPhotoItem;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends ListDelegationAdapter<List<ISearchItem>> {

    private static final String TAG = "SearchAdapter";
    public int mReqPageNo; // 用于请求的pageNo
    public int mShowPageNo; // 用于显示和指定主播的pageNo
    public boolean mIsEnd; //  请求在当前关键字下是否结束
    public static int REQ_PAGE_SIZE = 20;// 请求的size
    public static int SHOW_PAGE_SIZE = 12;// 一次真正显示的pageSize

    /**
     * The single backing list read by every adapter callback; it is cleared and refilled in place
     * rather than replaced, so delegatesManager always receives the same list object.
     */
    private List<ISearchItem> mSearchItems;

    private HotWordsLineAdapterDelegate hotWordsLineAdapterDelegate;

    private SearchViewModel mSearchViewModel;

    private SearchCategoryTitleAdapterDelegate searchCategoryTitleAdapterDelegate;

    private SearchCategoryBottomAdapterDelegate searchCategoryBottomAdapterDelegate;

    private SearchedMatchAdapterDelegate searchedMatchAdapterDelegate;

    private SearchResultLiveAdapterDelegate liveAdapterDelegate;

    private SearchResultAnchorAdapterDelegate anchorAdapterDelegate;

    private SearchResultFeedsAdapterDelegate feedsAdapterDelegate;

    private SearchResultGameAdapterDelegate gameAdapterDelegate;

    private SearchResultHeroAdapterDelegate heroAdapterDelegate;

    private SearchPhotoAdapterDelegate searchPhotoAdapterDelegate;

    private HotSearchRankAdapterDelegate hotSearchRankAdapterDelegate;

    private HotSearchWordsAdapterDelegate hotSearchWordsAdapterDelegate;

    private BaseContentAdapterDelegate baseContentAdapterDelegate;

    private SearchResultSeriesAdapterDelegate seriesAdapterDelegate;

    private SearchResultDemandAdapterDelegate demandAdapterDelegate;

    private SearchResultTagAdapterDelegate tagAdapterDelegate;

    private NonNetWorkAdapterDelegate netWorkAdapterDelegate;

    private List<SPhotoItem> allPhotoList;

    /**
     * Starts with both page numbers at 0, the end flag false and no rows. With a null view model
     * it logs and returns before any delegate exists, so every delegate field stays null and
     * nothing is registered; the null checks in the setters and in onDestroy cover that case.
     */
    public SearchAdapter(SearchViewModel searchViewModel) {
        mReqPageNo = 0;
        mShowPageNo = 0;
        mIsEnd = false;
        mSearchItems = new ArrayList<>();
        mSearchViewModel = searchViewModel;
        if (mSearchViewModel == null) {
            GLog.e(TAG, "search adapter view model null");
            return;
        }
        searchCategoryTitleAdapterDelegate = new SearchCategoryTitleAdapterDelegate(mSearchViewModel.getActivity());
        // The view model is passed as the click listener here and for most of the delegates below,
        // so taps on header, hot-word, content and result rows are handled by it.
        searchCategoryTitleAdapterDelegate.setTitleClickListenter(mSearchViewModel);
        searchCategoryBottomAdapterDelegate = new SearchCategoryBottomAdapterDelegate(mSearchViewModel.getActivity());
        searchCategoryBottomAdapterDelegate.setBottomClickListenter(mSearchViewModel);
        hotWordsLineAdapterDelegate = new HotWordsLineAdapterDelegate();
        hotWordsLineAdapterDelegate.setOnHotTextItemClickListener(mSearchViewModel);
        baseContentAdapterDelegate = new BaseContentAdapterDelegate(mSearchViewModel.getActivity());
        baseContentAdapterDelegate.setContentClickListener(mSearchViewModel);

        hotSearchWordsAdapterDelegate = new HotSearchWordsAdapterDelegate(mSearchViewModel.getActivity());
        hotSearchWordsAdapterDelegate.setContentClickListener(mSearchViewModel);
        hotSearchRankAdapterDelegate = new HotSearchRankAdapterDelegate();
        searchedMatchAdapterDelegate = new SearchedMatchAdapterDelegate(mSearchViewModel.getActivity());

        heroAdapterDelegate = new SearchResultHeroAdapterDelegate(mSearchViewModel.getActivity());
        heroAdapterDelegate.setResultHeroClickListenter(mSearchViewModel);
        liveAdapterDelegate = new SearchResultLiveAdapterDelegate(mSearchViewModel.getActivity());
        liveAdapterDelegate.setLiveClickListenter(mSearchViewModel);
        anchorAdapterDelegate = new SearchResultAnchorAdapterDelegate(mSearchViewModel.getActivity());

        anchorAdapterDelegate.setResultAnchorClickListenter(mSearchViewModel);
        feedsAdapterDelegate = new SearchResultFeedsAdapterDelegate(mSearchViewModel.getActivity());
        feedsAdapterDelegate.setResultFeedsClickListenter(mSearchViewModel);
        gameAdapterDelegate = new SearchResultGameAdapterDelegate(mSearchViewModel.getActivity());
        gameAdapterDelegate.setResultGameClickListenter(mSearchViewModel);
        demandAdapterDelegate = new SearchResultDemandAdapterDelegate(mSearchViewModel.getActivity());
        demandAdapterDelegate.setDemandItemClickListener(mSearchViewModel);
        seriesAdapterDelegate = new SearchResultSeriesAdapterDelegate(mSearchViewModel.getActivity());
        seriesAdapterDelegate.setSeriesItemClickListener(mSearchViewModel);
        tagAdapterDelegate = new SearchResultTagAdapterDelegate(mSearchViewModel.getActivity());
        tagAdapterDelegate.setTagItemClickListener(mSearchViewModel);
        searchPhotoAdapterDelegate = new SearchPhotoAdapterDelegate(mSearchViewModel.getActivity());
        searchPhotoAdapterDelegate.setContentClickListener(mSearchViewModel);
        // Casting through the raw AdapterDelegate type lets a delegate declared with a different
        // type parameter be registered; the cast is unchecked, so at run time that delegate is
        // handed this adapter's List<ISearchItem>.
        delegatesManager.addDelegate((AdapterDelegate<List<ISearchItem>>) (AdapterDelegate) searchedMatchAdapterDelegate);
        delegatesManager.addDelegate(searchCategoryTitleAdapterDelegate);
        delegatesManager.addDelegate(searchCategoryBottomAdapterDelegate);
        delegatesManager.addDelegate(hotWordsLineAdapterDelegate);
        // The line and blank-view delegates are not kept in fields because nothing in this adapter
        // calls them after registration.
        delegatesManager.addDelegate(new SearchLineAdapterDelegate());
        delegatesManager.addDelegate(baseContentAdapterDelegate);
        delegatesManager.addDelegate(hotSearchWordsAdapterDelegate);
        delegatesManager.addDelegate((AdapterDelegate<List<ISearchItem>>) (AdapterDelegate) hotSearchRankAdapterDelegate);
        delegatesManager.addDelegate((AdapterDelegate<List<ISearchItem>>) (AdapterDelegate) searchPhotoAdapterDelegate);
        delegatesManager.addDelegate(heroAdapterDelegate);
        delegatesManager.addDelegate(liveAdapterDelegate);
        delegatesManager.addDelegate(anchorAdapterDelegate);
        delegatesManager.addDelegate(feedsAdapterDelegate);
        delegatesManager.addDelegate(gameAdapterDelegate);
        delegatesManager.addDelegate(demandAdapterDelegate);
        delegatesManager.addDelegate(seriesAdapterDelegate);
        delegatesManager.addDelegate(tagAdapterDelegate);
        delegatesManager.addDelegate(new BlankViewAdapterDelegate(mSearchViewModel.getActivity()));
        // The no-network delegate gets its refresh callback before it is registered, so every
        // placeholder view it creates reports retries to the view model.
        netWorkAdapterDelegate = new NonNetWorkAdapterDelegate(mSearchViewModel.getActivity());
        netWorkAdapterDelegate.setNonNetRefresh(mSearchViewModel);
        delegatesManager.addDelegate(netWorkAdapterDelegate);
    }

    /**
     * Each keyword setter forwards the list to one delegate and does nothing when the constructor
     * returned early and left that delegate null.
     */
    public void setSearchedHeroKeyWords(List<String> keyworkds) {
        if (heroAdapterDelegate != null) {
            heroAdapterDelegate.setSearchedKeyWords(keyworkds);
        }
    }

    public void setSearchedLiveKeyWords(List<String> keyworkds) {
        if (liveAdapterDelegate != null) {
            liveAdapterDelegate.setSearchedKeyWords(keyworkds);
        }
    }

    public void setSearchedAnchorKeyWords(List<String> keyworkds) {
        if (anchorAdapterDelegate != null) {
            anchorAdapterDelegate.setSearchedKeyWords(keyworkds);
        }
    }

    public void setSearchedFeedKeyWords(List<String> keyworkds) {
        if (feedsAdapterDelegate != null) {
            feedsAdapterDelegate.setSearchedKeyWords(keyworkds);
        }
    }

    public void setSearchedGameKeyWords(List<String> keyworkds) {
        if (gameAdapterDelegate != null) {
            gameAdapterDelegate.setSearchedKeyWords(keyworkds);
        }
    }

    public void setSearchedDemandKeyWords(List<String> keyworkds) {
        if (demandAdapterDelegate != null) {
            demandAdapterDelegate.setSearchedKeyWords(keyworkds);
        }
    }

    public void setSearchedSeriesKeyWords(List<String> keyworkds) {
        if (seriesAdapterDelegate != null) {
            seriesAdapterDelegate.setSearchedKeyWords(keyworkds);
        }
    }

    public void setSearchedBaseContentKeyWords(List<String> keyworkds) {
        if (baseContentAdapterDelegate != null) {
            baseContentAdapterDelegate.setSearchedKeyWords(keyworkds);
        }
    }

    public void setSearchedTagKeyWords(List<String> keyworkds) {
        if (tagAdapterDelegate != null) {
            tagAdapterDelegate.setSeachedKeyWords(keyworkds);
        }
    }

    public void setSearchedMatchKeyWords(List<String> keyworkds) {
        if (searchedMatchAdapterDelegate != null) {
            searchedMatchAdapterDelegate.setSearchedKeyWords(keyworkds);
        }
    }

    /**
     * Returns the position itself, so an id names a slot in the list rather than a particular
     * item; after refreshItems the same id can belong to a different row.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The view type comes from whichever registered delegate delegatesManager matches to the item
     * at this position in mSearchItems.
     */
    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(mSearchItems, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(mSearchItems, position, holder);
    }

    /**
     * Both bind overloads hand over the same backing list; this one also passes RecyclerView's
     * payloads so that a delegate can apply a partial update.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        delegatesManager.onBindViewHolder(mSearchItems, position, holder, payloads);
    }

    @Override
    public int getItemCount() {
        return mSearchItems.size();
    }

    /**
     * Replaces every row at once. A null argument is ignored and the current rows stay, while an
     * empty list clears them. Clearing ExposureRecorder first lets exposure reports fire again for
     * rows of the new list. mIsEnd goes back to false, but mReqPageNo and mShowPageNo keep their
     * values, so callers must reset those themselves. notifyDataSetChanged is used because the old
     * and new lists are not compared.
     */
    public void refreshItems(List<? extends ISearchItem> items) {
        if (items != null) {
            ExposureRecorder.resetExposureSet();
            mSearchItems.clear();
            mSearchItems.addAll(items);
            mIsEnd = false;
            GLog.i(TAG, "refresh items, items count=" + mSearchItems.size());
            notifyDataSetChanged();
        }
    }

    /**
     * Appends one SearchPhotoPage as a single row at the end, and null does nothing. previousSize
     * is taken before the add, so with 10 rows the page lands at index 10 and the insert is
     * reported as start 10, count 1.
     */
    public void addItems(SearchPhotoPage page) {
        final int previousSize = mSearchItems.size();
        if (page != null) {
            mSearchItems.add(page);
            if (mSearchViewModel.getViewBinding().searchList.isComputingLayout()) {
                // notifyItemRangeInserted 在onBindViewHolder执行期间，recyclerview不允许addView到子view
                mSearchViewModel.getViewBinding().searchList.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only this row is counted; rows appended between post and run report
                        // through their own runnables.
                        notifyItemRangeInserted(previousSize, 1);
                    }
                });
            } else {
                // Outside a layout pass the insert is reported at once; size minus previousSize is
                // 1 here because exactly one row was just added.
                notifyItemRangeInserted(previousSize, mSearchItems.size() - previousSize);
            }
        }
    }

    /**
     * Only the anchor delegate receives the CompositeDisposable; when the view model was null this
     * does nothing.
     */
    public void setCompositeDisposable(CompositeDisposable compositeDisposable) {
        if (anchorAdapterDelegate != null) {
            anchorAdapterDelegate.setCompositeDisposable(compositeDisposable);
        }
    }

    /**
     * Only the hot-words delegate is torn down here; the other delegates get no destroy call from
     * this adapter.
     */
    public void onDestroy() {
        if (hotWordsLineAdapterDelegate != null) {
            hotWordsLineAdapterDelegate.onDestroy();
        }
    }
}
