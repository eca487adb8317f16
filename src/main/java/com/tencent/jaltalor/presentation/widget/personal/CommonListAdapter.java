/*
 * Abstract RecyclerView adapter that keeps a list of ICommonListItem entries and gives subclasses
 * two ways to update it. One appends items and notifies only the inserted range; the other
 * replaces the whole list and refreshes everything. Subclasses create and bind the views, and each
 * holder can carry a data-binding object.
 */
package com.tencent.jaltalor.presentation.widget.personal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.data.model.personal.ICommonListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 统一处理列表数据刷新的adapter
 */
public abstract class CommonListAdapter extends RecyclerView.Adapter<CommonListAdapter.CommonListViewHolder> {

    /**
     * Subclasses read this when binding; both update methods add the given elements into it and do
     * not keep the caller's list.
     */
    protected List<ICommonListItem> mListItems = new ArrayList<>();


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mListItems.size();
    }

    public void addItems(@NonNull List<? extends ICommonListItem> listItems) {
        // Read before addAll so the notified range starts at the first new row. Example: 5
        // existing rows plus 3 new ones notifies positions 5 to 7.
        int start = mListItems.size();
        mListItems.addAll(listItems);
        notifyItemRangeInserted(start, listItems.size());
    }

    public void refreshItems(@NonNull List<? extends ICommonListItem> listItems) {
        mListItems.clear();
        mListItems.addAll(listItems);
        notifyDataSetChanged();
    }

    public static class CommonListViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding mBinding;

        public CommonListViewHolder(View itemView) {
            super(itemView);
        }

        public void setBinding(ViewDataBinding binding) {
            mBinding = binding;
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }
    }
}
