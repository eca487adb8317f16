/*
 * Renders a search result that is a series as a data-bound row. onCreateViewHolder inflates the
 * series item binding once per holder. onBindViewHolder wraps the item, the highlight keywords and
 * the colour in a new SearchSeriesViewModel, attaches the click listener and applies the model at
 * once. Unlike the game, hero and live delegates, it sends no exposure reports.
 */
package com.tencent.jaltalor.presentation.widget.search;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.search.ISearchItem;
import com.tencent.jaltalor.data.model.search.SearchedSeriesItem;
import com.tencent.jaltalor.databinding.SearchResultSeriesItemBinding;
import com.tencent.jaltalor.presentation.viewmodels.search.SearchSeriesViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

/**
 * 搜索 查询结果为 赛事Item Adapter
 */
public class SearchResultSeriesAdapterDelegate extends AdapterDelegate<List<ISearchItem>> {

    /**
     * Kept for the SearchSeriesViewModel built on each bind.
     */
    private Context mContext;
    private List<String> mSearchedKeyWords;
    private int mKeyWordColor;
    private OnSeriesItemClickListener mItemClickListener;

    public SearchResultSeriesAdapterDelegate (Activity context) {
        this.mContext = context;
        // Highlight colour resolved once from resources.
        mKeyWordColor = context.getResources().getColor(R.color.white_bg_highlight_txt_color);
    }

    @Override
    protected boolean isForViewType(@NonNull List<ISearchItem> items, int position) {
        // Claims a position only when its item is a SearchedSeriesItem.
        return items.get(position) instanceof SearchedSeriesItem;
    }

    /**
     * Read at bind time, so a new list only reaches rows bound after it is set.
     */
    void setSearchedKeyWords(List<String> searchedKeyWords) {
        mSearchedKeyWords = searchedKeyWords;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        SearchResultSeriesItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.search_result_series_item, parent, false);
        SeriesViewHolder holder = new SeriesViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ISearchItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // Bounds and types are checked again, so a mismatched position or holder is skipped rather
        // than cast.
        if (position >= 0 && position < items.size()) {
            ISearchItem searchItem = items.get(position);
            if (searchItem instanceof SearchedSeriesItem && holder instanceof SeriesViewHolder) {
                SearchedSeriesItem ssItem = (SearchedSeriesItem) searchItem;
                SeriesViewHolder vHolder = (SeriesViewHolder) holder;
                vHolder.seriesItem = ssItem;
                SearchSeriesViewModel viewModel = new SearchSeriesViewModel(mContext, ssItem,
                        mSearchedKeyWords, mKeyWordColor);
                // The listener is attached on every bind and is null until
                // setSeriesItemClickListener is called.
                viewModel.setItemClickListener(mItemClickListener);
                vHolder.getBinding().setVariable(SearchSeriesViewModel.getBrId(), viewModel);
                vHolder.getBinding().executePendingBindings();
            }
        }
    }

    /**
     * Keeps the binding inflated with the row, so each bind reuses it.
     */
    private static class SeriesViewHolder extends RecyclerView.ViewHolder {
        SearchedSeriesItem seriesItem;
        private ViewDataBinding binding;
        public boolean selected = false;
        SeriesViewHolder(View itemView) {
            super(itemView);
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Only rows bound after this call get the new listener.
     */
    public void setSeriesItemClickListener(OnSeriesItemClickListener listener) {
        mItemClickListener = listener;
    }

    public interface OnSeriesItemClickListener {
        void onSeriesClick(SearchedSeriesItem item);
    }
}
