/*
 * Adapts a list of SAccompanyCommentItem to a RecyclerView, with each row backed by a new
 * AccompanyCommentViewModel whose binding root becomes the item view. setComments replaces the
 * list and appendComments adds to its end, notifying only the inserted range. Both skip items
 * already present and also strip those repeats from the caller's list. clear empties the list and
 * resets selectedPosition using the RecyclerView captured on attach.
 */
package com.tencent.jaltalor.decorators.fragment.tab.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.utils.CollectionUtils;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.presentation.viewmodels.accompany.AccompanyCommentViewModel;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SAccompanyCommentItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AccompanyCommentListAdapter extends RecyclerView.Adapter {

    private Context context;
    private RecyclerView recyclerView;

    private List<SAccompanyCommentItem> commentList;
    /**
     * -1 means no selection, and clear resets it to this value.
     */
    public int selectedPosition = -1;

    public AccompanyCommentListAdapter(Context context) {
        this.context = context;
        commentList = new ArrayList<SAccompanyCommentItem>();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void clear() {
        selectedPosition = -1;
        commentList.clear();
        // Notifying while RecyclerView computes a layout throws, so the notify is skipped then;
        // recyclerView is set only in onAttachedToRecyclerView, so clear expects the adapter to be
        // attached.
        if (!recyclerView.isComputingLayout()) {
            notifyDataSetChanged();
        }
    }

    public void setComments(List<SAccompanyCommentItem> data) {
        commentList.clear();
        if (!CollectionUtils.isEmpty(data)) {
            addUniqueComments(data);
        }
        // Notifies even when data is null or empty, so the emptied list is shown.
        notifyDataSetChanged();
    }

    public void appendComments(List<SAccompanyCommentItem> data) {
        // Example: with 10 rows held and 5 passed, of which 2 are already present, startSize is
        // 10, the list grows to 13 and rows 10 to 12 are reported inserted.
        int startSize = commentList.size();
        if (!CollectionUtils.isEmpty(data)) {
            addUniqueComments(data);
        }
        notifyItemRangeInserted(startSize, commentList.size() - startSize);
    }

    /**
     * List.contains finds duplicates, so equals decides what counts as a repeat. A second copy
     * inside data also counts, because the first copy is added before the second is checked.
     * Repeats are removed from the caller's list through the iterator, so data must be mutable.
     */
    private void addUniqueComments(List<SAccompanyCommentItem> data) {
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        Iterator<SAccompanyCommentItem> iterator = data.iterator();
        while (iterator.hasNext()) {
            SAccompanyCommentItem item = iterator.next();
            if (commentList.contains(item)) {
                iterator.remove();
                continue;
            }
            commentList.add(item);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCommentViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCommentViewHolder((AccompanyCommentViewHolder) holder, position);
    }

    public AccompanyCommentViewHolder createCommentViewHolder(ViewGroup parent, int viewType) {
        AccompanyCommentViewModel viewModel = new AccompanyCommentViewModel(context);
        viewModel.inflate(parent);
        return new AccompanyCommentViewHolder(viewModel);
    }

    public void bindCommentViewHolder(AccompanyCommentViewHolder holder, int position) {
        // Out-of-range positions and a null holder return without binding, leaving the row's
        // previous content.
        if (position < 0 || position >= commentList.size() || holder == null) {
            return;
        }
        SAccompanyCommentItem iconInfo = commentList.get(position);
        holder.binding.bind(iconInfo, position);
    }

    @Override
    public int getItemCount() {
        Logger.i("tagckb", "getItemCount()  mAllCommentList.size() = "
                + commentList.size());
        return commentList.size();
    }

    public static class AccompanyCommentViewHolder extends RecyclerView.ViewHolder {

        public AccompanyCommentViewModel binding;

        public AccompanyCommentViewHolder(AccompanyCommentViewModel itemViewModel) {
            super(itemViewModel.getBinding().getRoot());
            binding = itemViewModel;
        }
    }
}
