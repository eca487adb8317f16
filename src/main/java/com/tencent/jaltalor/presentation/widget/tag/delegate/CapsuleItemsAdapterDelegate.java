/*
 * Renders list rows that are CapsuleItems by wrapping a CapsuleItemsViewModel in a ViewHolder.
 * onCreateViewHolder builds the model from the parent's context, the stored click listener and the
 * parent, and the holder's item view is that model's view. onBindViewHolder then hands each row's
 * data to the same model. Every holder this delegate creates shares the one listener given to the
 * constructor.
 */
package com.tencent.jaltalor.presentation.widget.tag.delegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AbsListItemAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.tag.adapter.CapsulItmesGridAdapter;
import com.tencent.jaltalor.presentation.widget.tag.data.CapsuleItems;
import com.tencent.jaltalor.presentation.widget.tag.data.CapsuleItemsViewModel;

import java.util.List;

/**
 * Shows a CapsuleItems row: the section's capsule grid; clicks go to the given listener.
 */
public class CapsuleItemsAdapterDelegate extends AbsListItemAdapterDelegate<CapsuleItems, Object, CapsuleItemsAdapterDelegate.ViewHolder> {

    private final CapsulItmesGridAdapter.OnItemClickListener mListener;

    public CapsuleItemsAdapterDelegate(CapsulItmesGridAdapter.OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        // SectionLine and Section rows fail this check and match the sibling delegates instead.
        return item instanceof CapsuleItems;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ViewHolder(new CapsuleItemsViewModel(parent.getContext(), mListener, parent));
    }

    @Override
    protected void onBindViewHolder(@NonNull CapsuleItems item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so every bind resets the whole model from the item.
        holder.mViewModel.setData(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CapsuleItemsViewModel mViewModel;

        ViewHolder(CapsuleItemsViewModel viewModel) {
            super(viewModel.getView());
            mViewModel = viewModel;
        }
    }
}
