/*
 * Shows the first row of the sign-up page: the place of a MatchInfo, given as its name and address
 * through a data-bound layout. onCreateViewHolder gives each row its own view model.
 * onBindViewHolder picks one location and sets visibility, title and label on that view model. A
 * match with no locations hides the row.
 */
package com.tencent.jaltalor.presentation.widget.match.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.data.model.match.MatchInfo;
import com.tencent.jaltalor.data.model.match.MatchLocation;
import com.tencent.jaltalor.databinding.MatchSignLocationLayoutBinding;
import com.tencent.jaltalor.presentation.viewmodels.match.MatchSignLocationViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AbsListItemAdapterDelegate;

import java.util.List;

/**
 * The first row of the sign-up page (a MatchInfo): the place of the match, its name and address;
 * hidden while the match has no place.
 */
public class SignHeaderDelegate extends AbsListItemAdapterDelegate<MatchInfo, Object, RecyclerView.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        return item instanceof MatchInfo;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        MatchSignLocationLayoutBinding binding = MatchSignLocationLayoutBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        // One view model per holder, set once at creation; later binds only update its fields.
        binding.setViewModel(new MatchSignLocationViewModel());
        return new RecyclerView.ViewHolder(binding.getRoot()) {};
    }

    @Override
    protected void onBindViewHolder(@NonNull MatchInfo item, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // Returns the binding made when the row was inflated, together with the view model set on
        // it above.
        MatchSignLocationLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        MatchSignLocationViewModel viewModel = binding.getViewModel();
        // An index past the end is clamped to the last location; for example, index 5 with 3
        // locations picks locations.get(2). An empty list gives no location.
        MatchLocation location = item.locations.isEmpty() ? null
                : item.locations.get(Math.min(item.index, item.locations.size() - 1));
        // Hidden while there is no location. Title and label are reset to empty strings, so a
        // reused row never keeps an old place.
        viewModel.visibility.set(location != null);
        viewModel.title.set(location == null ? "" : location.name);
        viewModel.label.set(location == null ? "" : location.address);
        // Pushes the updated fields to the views right away.
        binding.executePendingBindings();
    }
}
