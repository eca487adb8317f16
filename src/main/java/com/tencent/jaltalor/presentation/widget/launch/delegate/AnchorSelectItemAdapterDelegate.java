/*
 * Turns each AnchorSelectInfo element of the shared list into a follow-style row. The adapter asks
 * isForViewType to pick this delegate, and onCreateViewHolder inflates the row layout once per
 * holder. onBindViewHolder then wraps the element in a fresh FollowItemViewModel and pushes it
 * into the binding. Because holders are recycled, each bind replaces the view model the holder
 * showed before.
 */
package com.tencent.jaltalor.presentation.widget.launch.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.data.model.coldstart.AnchorSelectInfo;
import com.tencent.jaltalor.databinding.FollowItemViewBinding;
import com.tencent.jaltalor.presentation.viewmodels.personal.FollowItemViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AnchorSelectItemAdapterDelegate extends AdapterDelegate<List<Object>> {

    /**
     * Keeps the generated binding so that binds don't have to look up views again.
     */
    private static class FollowItemViewHolder extends RecyclerView.ViewHolder {

        FollowItemViewBinding binding;

        FollowItemViewHolder(@NotNull FollowItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        // Bounds are checked before get, so an out-of-range position yields false instead of
        // throwing.
        return !Checker.isEmpty(items) && items.size() > position && position >= 0 && (items.get(position) instanceof AnchorSelectInfo);
    }

    @NotNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing the parent with attach set to false applies the layout's root params, while
        // leaving the attaching to RecyclerView.
        FollowItemViewBinding binding = FollowItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FollowItemViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NotNull List<Object> items, int position, @NotNull RecyclerView.ViewHolder holder, @NotNull List<Object> payloads) {
        if (holder instanceof FollowItemViewHolder) {
            FollowItemViewHolder viewHolder = (FollowItemViewHolder) holder;
            if (viewHolder.binding != null) {
                if (!Checker.isEmpty(items) && position >= 0 && position < items.size()) {
                    Object object = items.get(position);
                    if (object instanceof AnchorSelectInfo) {
                        AnchorSelectInfo info = (AnchorSelectInfo) object;
                        FollowItemViewModel itemViewModel = new FollowItemViewModel(info);
                        // 50 is the generated binding id of the item's view model variable
                        viewHolder.binding.setVariable(50, itemViewModel);
                        // Applies the new values at once rather than on the next frame, so a
                        // recycled row doesn't briefly show the previous anchor.
                        viewHolder.binding.executePendingBindings();
                    }
                }
            }
        }
    }
}
