/*
 * Shows race cards in a list, each drawn by a CompetitionCardViewModel that generates its own data
 * binding. Items arrive through addItems, which skips entries already shown, or refreshItems,
 * which replaces everything; binding hands the model the item at that position and then draws it.
 */
package com.tencent.jaltalor.presentation.widget.item.moredetail;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.data.model.live.RaceData;
import com.tencent.jaltalor.presentation.viewmodels.compete.CompetitionCardViewModel;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewPositionHelper;

import java.util.ArrayList;
import java.util.Iterator;

public class MoreRaceAdapter extends RecyclerView.Adapter {

    ArrayList<RaceData.RaceDataItem> mItems = new ArrayList<>();
    private RecyclerViewPositionHelper mPositionHelper;
    private RecyclerView mRecyclerView;

    public MoreRaceAdapter(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mPositionHelper = RecyclerViewPositionHelper.createHelper(mRecyclerView);
    }

    /**
     * A new item is a duplicate only when both its title and subTitle equal those of an item
     * already shown, so an item with the same title but another subTitle is kept. Matches are
     * removed from the caller's list, and the rest are inserted after the current last row. Null
     * or empty input does nothing.
     */
    public void addItems(ArrayList<RaceData.RaceDataItem> items) {
        if (Checker.isEmpty(items)) {
            return;
        }
        // 查找重复的部分
        Iterator<RaceData.RaceDataItem> itemsIt = items.iterator();
        while (itemsIt.hasNext()) {
            RaceData.RaceDataItem item = itemsIt.next();
            for (RaceData.RaceDataItem raceData : mItems) {
                if (raceData.title.equals(item.title) && raceData.subTitle.equals(item.subTitle)) {
                    itemsIt.remove();
                    break;
                }
            }
        }
        int positionStart = getItemCount();
        mItems.addAll(items);
        notifyItemRangeInserted(positionStart, items.size());
    }

    /**
     * Replaces all rows and redraws the list; items must be non-null because it goes straight to
     * addAll.
     */
    public void refreshItems(ArrayList<RaceData.RaceDataItem> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CompetitionCardViewModel raceViewModel = new CompetitionCardViewModel();
        // When no binding can be generated, an anonymous holder around an empty View stands in,
        // and onBindViewHolder skips it.
        if (raceViewModel.generateDataBinding(parent) != null) {
            return new RaceViewHolder(raceViewModel);
        } else {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof RaceViewHolder)) {
            return;
        }
        // Placeholder holders made when binding fails are skipped above.
        RaceViewHolder viewHolder = (RaceViewHolder) holder;
        // setData runs before bindView so the card is drawn from this position's item.
        viewHolder.cardViewModel.setData(mItems.get(position));
        viewHolder.cardViewModel.bindView(null);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    class RaceViewHolder extends RecyclerView.ViewHolder {

        public CompetitionCardViewModel cardViewModel;

        public RaceViewHolder(CompetitionCardViewModel viewModel) {
            // The binding is non-null here because onCreateViewHolder builds this holder only
            // after generateDataBinding returned non-null.
            super(viewModel.getBinding().getRoot());
            cardViewModel = viewModel;
        }

    }
}
