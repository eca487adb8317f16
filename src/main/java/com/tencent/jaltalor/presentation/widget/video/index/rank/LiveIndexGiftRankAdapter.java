/*
 * Shows rank entries in a RecyclerView through data binding. refreshItems swaps in a new list and
 * redraws every row. onBindViewHolder wraps the item for each position in a new
 * LiveIndexGiftRankItemViewModel. It then sets that model as the binding variable of the
 * MultiRankItemBinding row held by a RankItemViewHolder.
 */
package com.tencent.jaltalor.presentation.widget.video.index.rank;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.databinding.MultiRankItemBinding;
import com.tencent.jaltalor.presentation.viewmodels.gift.LiveIndexGiftRankItemViewModel;
import com.tencent.jaltalor.presentation.widget.video.index.data.giftrank.LiveIndexMultiRankItem;

import java.util.ArrayList;
import java.util.List;

public class LiveIndexGiftRankAdapter extends RecyclerView.Adapter {

    private List<LiveIndexMultiRankItem> multiRankList;
    private final Activity mActivity;

    public LiveIndexGiftRankAdapter(Activity activity) {
        this.mActivity = activity;
        this.multiRankList = new ArrayList<>();
    }

    /**
     * A list that Checker reports as empty is ignored, so the rows already on screen stay. Only a
     * non-empty list replaces them.
     */
    public void refreshItems(List<LiveIndexMultiRankItem> items) {
        if (Checker.isEmpty(items)) {
            return;
        }
        multiRankList.clear();
        multiRankList.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MultiRankItemBinding binding = MultiRankItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RankItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (Checker.isEmpty(multiRankList)) {
            return;
        }
        LiveIndexMultiRankItem item = multiRankList.get(position);
        if (holder instanceof RankItemViewHolder) {
            RankItemViewHolder rankHolder = (RankItemViewHolder) holder;
            // A new view model is made on every bind, so no model is shared between positions or
            // rows.
            LiveIndexGiftRankItemViewModel viewModel = new LiveIndexGiftRankItemViewModel(mActivity);
            viewModel.setData(item);
            rankHolder.binding.setVariable(LiveIndexGiftRankItemViewModel.getBrId(), viewModel);
            // Applying the binding at once keeps a recycled row from briefly showing its previous
            // item.
            rankHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return multiRankList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes whenever the list is reordered.
        return position;
    }



    /**
     * Holds the inflated binding so onBindViewHolder can set the view model without looking up
     * views.
     */
    static class RankItemViewHolder extends RecyclerView.ViewHolder {

        public MultiRankItemBinding binding;

        RankItemViewHolder(MultiRankItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
