/*
 * A RecyclerView delegate for SearchBlankItem entries in the search list. onCreateViewHolder
 * inflates the blank view through data binding and keeps the binding on the holder.
 * onBindViewHolder writes the item's tips text into that binding's text view.
 */
package com.tencent.jaltalor.presentation.widget.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.search.ISearchItem;
import com.tencent.jaltalor.data.model.search.SearchBlankItem;
import com.tencent.jaltalor.databinding.SearchBlankViewBinding;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

public class BlankViewAdapterDelegate extends AdapterDelegate<List<ISearchItem>> {
    private Activity mActivity;

    public BlankViewAdapterDelegate(Activity activity) {
        mActivity = activity;
    }

    @Override
    protected boolean isForViewType(@NonNull List<ISearchItem> items, int position) {
        return items.get(position) instanceof SearchBlankItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflates with the Activity's inflater. attachToRoot is false because the RecyclerView
        // attaches the row itself.
        SearchBlankViewBinding blankViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.search_blank_view, parent, false);
        BlankViewHolder blankViewHolder = new BlankViewHolder(blankViewBinding.getRoot());
        // The binding is stored on the holder so each bind reaches blankText without looking views
        // up again.
        blankViewHolder.binding = blankViewBinding;
        return blankViewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ISearchItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // A position outside the list or an item of another type leaves the holder untouched.
        if (position < 0 || position >= items.size()) {
            return;
        }
        ISearchItem item = items.get(position);
        if (!(item instanceof SearchBlankItem)) {
            return;
        }
        if (holder instanceof BlankViewHolder) {
            SearchBlankItem blankViewItem = (SearchBlankItem) item;
            // The cast holds because BlankViewHolder is private and is created only in
            // onCreateViewHolder above, with a SearchBlankViewBinding.
            SearchBlankViewBinding binding = (SearchBlankViewBinding) ((BlankViewHolder) holder).binding;
            binding.blankText.setText(blankViewItem.mTips);
        }
    }

    private static class BlankViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;
        public BlankViewHolder(View itemView) {
            super(itemView);
        }
    }
}
