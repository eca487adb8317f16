/*
 * Binds GameSelectInfo elements of the shared list to rows built from a data-binding layout. The
 * adapter picks this delegate through isForViewType, and onCreateViewHolder inflates one binding
 * per holder. Each onBindViewHolder wraps the element in a new GameSelectItemViewModel and applies
 * it immediately.
 */
package com.tencent.jaltalor.presentation.widget.launch.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.data.model.coldstart.GameSelectInfo;
import com.tencent.jaltalor.databinding.GameSelectItemLayoutBinding;
import com.tencent.jaltalor.presentation.viewmodels.launch.GameSelectItemViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GameSelectItemAdapterDelegate extends AdapterDelegate<List<Object>> {

    private static class GameSelectItemViewHolder extends RecyclerView.ViewHolder {

        GameSelectItemLayoutBinding binding;

        GameSelectItemViewHolder(@NotNull GameSelectItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        // Checks the index range before reading, so positions outside the list return false.
        return !Checker.isEmpty(items) && items.size() > position && position >= 0 && (items.get(position) instanceof GameSelectInfo);
    }

    @NotNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated without a parent, so the root's layout attributes from XML are dropped and
        // RecyclerView supplies default layout params when it adds the row.
        GameSelectItemLayoutBinding binding = GameSelectItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new GameSelectItemViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NotNull List<Object> items, int position, @NotNull RecyclerView.ViewHolder holder, @NotNull List<Object> payloads) {
        if (holder instanceof GameSelectItemViewHolder) {
            GameSelectItemViewHolder viewHolder = (GameSelectItemViewHolder) holder;
            // Any failed guard silently skips the bind, so a recycled row keeps showing its
            // previous content.
            if (viewHolder.binding != null) {
                if (!Checker.isEmpty(items) && position >= 0 && position < items.size()) {
                    Object object = items.get(position);
                    if (object instanceof GameSelectInfo) {
                        GameSelectInfo info = (GameSelectInfo) object;
                        GameSelectItemViewModel itemViewModel = new GameSelectItemViewModel(info);
                        // The variable id comes from the view model class rather than from a
                        // literal, as the anchor delegate uses.
                        viewHolder.binding.setVariable(GameSelectItemViewModel.getBrId(), itemViewModel);
                        viewHolder.binding.executePendingBindings();
                    }
                }
            }
        }
    }
}
