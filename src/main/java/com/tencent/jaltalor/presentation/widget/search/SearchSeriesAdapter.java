/*
 * Shows a list of SearchedSeriesItem rows through CommonListAdapter and drops any item whose
 * seriesId was already accepted. refreshItems clears the set of accepted ids before filtering.
 * addItems filters against every id accepted since the last refresh, so duplicates are removed
 * both within one batch and across appended batches. Each bind builds a new SearchSeriesViewModel
 * with the highlight keywords, the colour and the click listener.
 */
package com.tencent.jaltalor.presentation.widget.search;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.personal.ICommonListItem;
import com.tencent.jaltalor.data.model.search.SearchedSeriesItem;
import com.tencent.jaltalor.databinding.SearchResultSeriesItemBinding;
import com.tencent.jaltalor.presentation.viewmodels.search.SearchSeriesViewModel;
import com.tencent.jaltalor.presentation.widget.personal.CommonListAdapter;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * 搜索 赛事列表 Adapter，按赛事id去重
 */
public class SearchSeriesAdapter extends CommonListAdapter {
    private Context mContext;
    private List<String> mSearchedKeyWords;
    /**
     * Highlight colour resolved once from resources for every row.
     */
    private int mKeyWordColor;
    /**
     * This set holds every seriesId accepted so far since the last refreshItems, which clears it.
     */
    private HashSet<Integer> mSeriesIdSet = new HashSet<>();
    /**
     * Attached to each row's view model at bind time; null until setClickListener is called.
     */
    private SearchResultSeriesAdapterDelegate.OnSeriesItemClickListener listener;

    public SearchSeriesAdapter(Activity activity) {
        this.mContext = activity;
        mKeyWordColor = activity.getResources().getColor(R.color.white_bg_highlight_txt_color);
    }

    @Override
    public void refreshItems(@NonNull List<? extends ICommonListItem> items) {
        GLog.i("SearchSeriesAdapter","refreshItems: --> ");
        // Duplicates are removed before the parent sees the list, so only unseen series are
        // stored. The caller's list is changed in place and must support removal. The list shown
        // before is replaced, so its series count as unseen again.
        mSeriesIdSet.clear();
        removeDupItems(items);
        super.refreshItems(items);
    }

    @Override
    public void addItems(@NonNull List<? extends ICommonListItem> items) {
        GLog.i("SearchSeriesAdapter","addItems: --> ");
        removeDupItems(items);
        super.addItems(items);
    }

    /**
     * Every element must be a SearchedSeriesItem, or the cast throws ClassCastException. The first
     * occurrence of an id is kept and later ones are removed through the iterator, so the list
     * must support Iterator.remove.
     */
    private void removeDupItems(@NonNull List<? extends ICommonListItem> items) {
        Iterator<? extends ICommonListItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            SearchedSeriesItem item = (SearchedSeriesItem) iterator.next();
            if (mSeriesIdSet.contains(item.seriesId)) {
                GLog.i("SearchSeriesAdapter", "removeDupItems: --> removing " + item.seriesId);
                iterator.remove();
            } else {
                GLog.i("SearchSeriesAdapter", "removeDupItems: --> adding " + item.seriesId);
                mSeriesIdSet.add(item.seriesId);
            }
        }
    }

    public void setSearchedKeyWords(List<String> searchedKeyWords) {
        mSearchedKeyWords = searchedKeyWords;
    }

    public void setClickListener(SearchResultSeriesAdapterDelegate.OnSeriesItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public CommonListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchResultSeriesItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.search_result_series_item, parent, false);
        CommonListViewHolder holder = new CommonListViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(CommonListViewHolder holder, int position) {
        // The cast holds for every stored item, because removeDupItems casts each one before the
        // parent receives it.
        SearchedSeriesItem ssItem = (SearchedSeriesItem) mListItems.get(position);
        SearchSeriesViewModel viewModel = new SearchSeriesViewModel(mContext, ssItem,
                mSearchedKeyWords, mKeyWordColor);
        viewModel.setItemClickListener(listener);
        holder.getBinding().setVariable(9, viewModel);
        holder.getBinding().executePendingBindings();
    }

}
