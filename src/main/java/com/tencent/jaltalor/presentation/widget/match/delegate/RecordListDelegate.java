/*
 * Shows one game of an individual match record through a data-bound layout. onCreateViewHolder
 * inflates the layout and keeps its binding on the root view's tag. onBindViewHolder reads that
 * binding back, fills a fresh view model from the MatchIndividualRecordItem, and applies it at
 * once.
 */
package com.tencent.jaltalor.presentation.widget.match.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.match.MatchCondition;
import com.tencent.jaltalor.data.model.match.MatchIndividualRecordItem;
import com.tencent.jaltalor.data.model.match.MatchInfo;
import com.tencent.jaltalor.databinding.MatchIndividualRecordDetailItemBinding;
import com.tencent.jaltalor.presentation.viewmodels.match.RecordDetailViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * One game of an individual match record: hero, kills/deaths/assists, score, time, and whether
 * it was the best game or did not count.
 */
public class RecordListDelegate extends AdapterDelegate<List<Object>> {

    public RecordListDelegate(List<MatchCondition> conditions, MatchInfo matchInfo) {
    }

    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        return items.get(position) instanceof MatchIndividualRecordItem;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated without attaching to the parent, since the RecyclerView adds the row itself.
        MatchIndividualRecordDetailItemBinding binding = MatchIndividualRecordDetailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The tag carries the binding so that each bind can fetch it back without inflating again;
        // onBindViewHolder depends on this tag.
        binding.getRoot().setTag(binding);
        return new RecyclerView.ViewHolder(binding.getRoot()) {};
    }

    @Override
    protected void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        MatchIndividualRecordItem item = (MatchIndividualRecordItem) items.get(position);
        // A new view model for every bind, so no value from the row's previous game carries over.
        RecordDetailViewModel viewModel = new RecordDetailViewModel();
        viewModel.avatar.set(item.heroUrl);
        // Kills, deaths and assists joined by slashes; for example, 5 kills, 2 deaths and 7
        // assists read "5/2/7".
        viewModel.primaryText.set(item.killCount + "/" + item.deadCount + "/" + item.assistCount);
        // WIN and LOSE have their own strings; any other status, null included, shows as a draw.
        viewModel.result.set(holder.itemView.getContext().getString(item.status == MatchIndividualRecordItem.Status.WIN ? R.string.match_record_win
                : item.status == MatchIndividualRecordItem.Status.LOSE ? R.string.match_record_lose : R.string.match_record_draw));
        viewModel.summary.set(item.scoreInfo);
        // The best-game flag is shown only when the item marks this game as the best score.
        viewModel.flagVisible.set(item.isBestScore);
        // The times are in seconds.
        viewModel.date.set(new SimpleDateFormat("MM-dd HH:mm").format(new Date(item.beginTime * 1000L)));
        // Shows the reason only for a game that did not count; null for the others.
        viewModel.detail.set(item.isInvalid ? item.invalidMsg : null);
        viewModel.count.set(item.killCount);
        // True only for the last position in the list.
        viewModel.dividerFlag.set(position == items.size() - 1);
        MatchIndividualRecordDetailItemBinding binding = (MatchIndividualRecordDetailItemBinding) holder.itemView.getTag();
        binding.setViewModel(viewModel);
        // Applies the new values now instead of on the next frame, so a recycled row does not
        // briefly show the old game.
        binding.executePendingBindings();
    }
}
