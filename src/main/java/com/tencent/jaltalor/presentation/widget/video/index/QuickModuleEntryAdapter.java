/*
 * A RecyclerView adapter for the quick-entry row: refreshItems replaces the entry list and
 * redraws, and each bound row gets a fresh QuickModuleEntryItemViewModel. That view model carries
 * the entry and the shared click listener given at construction. The rows are inflated through the
 * generated QuickModuleEntryItemBinding.
 */
package com.tencent.jaltalor.presentation.widget.video.index;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.data.model.live.QuickModuleEntryData;
import com.tencent.jaltalor.databinding.QuickModuleEntryItemBinding;
import com.tencent.jaltalor.presentation.viewmodels.index.QuickModuleEntryItemViewModel;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexTitleAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class QuickModuleEntryAdapter extends RecyclerView.Adapter {
    private List<QuickModuleEntryData.EntryItem> mEntryList;
    private LiveIndexTitleAdapterDelegate.TitleClickListener mItemClickListener;


    public QuickModuleEntryAdapter(LiveIndexTitleAdapterDelegate.TitleClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
        mEntryList = new ArrayList<>();
    }

    public void refreshItems(List<QuickModuleEntryData.EntryItem> dataList) {
        // A null or empty list is ignored, so the previous entries stay on screen instead of being
        // cleared.
        if (Checker.isEmpty(dataList)) {
            return;
        }
        mEntryList.clear();
        mEntryList.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        QuickModuleEntryItemBinding binding = QuickModuleEntryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new QuickModuleEntryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This guard returns without touching the holder, so a row bound while the list is empty
        // keeps its old content.
        if (Checker.isEmpty(mEntryList)) {
            return;
        }
        QuickModuleEntryData.EntryItem moduleItem = mEntryList.get(position);
        if (holder instanceof QuickModuleEntryViewHolder) {
            QuickModuleEntryViewHolder viewHolder = (QuickModuleEntryViewHolder) holder;
            // A new view model is built on every bind instead of being stored in the holder, so a
            // recycled row never holds on to the previous entry's model.
            QuickModuleEntryItemViewModel entryItemViewModel = new QuickModuleEntryItemViewModel();
            entryItemViewModel.setData(moduleItem, mItemClickListener);
            viewHolder.binding.setVariable(QuickModuleEntryItemViewModel.getBrId(), entryItemViewModel);
            // This applies the new variable right away rather than on the next frame, so a
            // recycled row does not briefly show the previous entry.
            viewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return mEntryList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the slot and not the entry in it. After a refresh,
        // id 2 can belong to a different entry.
        return position;
    }

    static class QuickModuleEntryViewHolder extends RecyclerView.ViewHolder {

        public QuickModuleEntryItemBinding binding;

        QuickModuleEntryViewHolder(QuickModuleEntryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
