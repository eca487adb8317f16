/*
 * A RecyclerView delegate for HotSearchPairItem rows, which show two hot search words side by side
 * through a data-bound layout. On bind, each present word gets a fresh SearchHotWordViewModel and
 * is stored as the tag of its half. Each half also gets this delegate as its click listener.
 * onClick forwards the tagged item to the ContentClickListener type defined in
 * BaseContentAdapterDelegate, so both delegates can share one click handler.
 */
package com.tencent.jaltalor.presentation.widget.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.search.BaseContentItem;
import com.tencent.jaltalor.data.model.search.HotSearchPairItem;
import com.tencent.jaltalor.data.model.search.ISearchItem;
import com.tencent.jaltalor.databinding.SearchHotWordLayoutBinding;
import com.tencent.jaltalor.presentation.viewmodels.search.SearchHotWordViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

public class HotSearchWordsAdapterDelegate extends AdapterDelegate<List<ISearchItem>> implements View.OnClickListener {
    private static final String TAG = "HotSearchWordsAdapterDelegate";
    private LayoutInflater mInflater;

    private BaseContentAdapterDelegate.ContentClickListener mContentClickListener;

    public HotSearchWordsAdapterDelegate(Activity activity) {
        mInflater = LayoutInflater.from(activity);
    }

    @Override
    protected boolean isForViewType(@NonNull List<ISearchItem> items, int position) {
        return items.get(position) instanceof HotSearchPairItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        SearchHotWordLayoutBinding binding = DataBindingUtil.inflate(mInflater, R.layout.search_hot_word_layout, parent, false);
        return new HotSearchWordsHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ISearchItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // Index 0 returns early as well as out-of-range positions, so a pair placed first in the
        // list is never bound here.
        if (position == 0 || position >= items.size()) {
            return;
        }
        ISearchItem item = items.get(position);
        if (holder instanceof HotSearchWordsHolder && item instanceof HotSearchPairItem) {
            HotSearchWordsHolder wordsHolder = (HotSearchWordsHolder) holder;
            HotSearchPairItem pairItem = (HotSearchPairItem) item;
            // A null leftItem leaves the left half as it was. Only the right half is explicitly
            // cleared when its item is missing.
            if (pairItem.leftItem != null) {
                // A new view model is made on every bind, so the binding always reflects the item
                // currently at this position.
                wordsHolder.binding.setLeftHotWord(new SearchHotWordViewModel(pairItem.leftItem));
                wordsHolder.binding.searchHotWordLeft.getRoot().setTag(pairItem.leftItem);
                wordsHolder.binding.searchHotWordLeft.getRoot().setOnClickListener(this);
            }
            if (pairItem.rightItem != null) {
                wordsHolder.binding.setRightHotWord(new SearchHotWordViewModel(pairItem.rightItem));
                wordsHolder.binding.searchHotWordRight.getRoot().setTag(pairItem.rightItem);
                wordsHolder.binding.searchHotWordRight.getRoot().setOnClickListener(this);
            } else {
                wordsHolder.binding.setRightHotWord(null);
                wordsHolder.binding.searchHotWordRight.getRoot().setTag(null);
                wordsHolder.binding.searchHotWordRight.getRoot().setOnClickListener(null);
            }
        }
    }

    private static class HotSearchWordsHolder extends RecyclerView.ViewHolder {
        SearchHotWordLayoutBinding binding;
        HotSearchWordsHolder(SearchHotWordLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setContentClickListener(BaseContentAdapterDelegate.ContentClickListener listener) {
        mContentClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The tag must be a BaseContentItem. Any other tag, including the null set on an empty
        // right half, is ignored.
        if (v.getTag() instanceof BaseContentItem) {
            if (mContentClickListener != null) {
                mContentClickListener.onContentClick((BaseContentItem) v.getTag());
            }
        }
    }
}
