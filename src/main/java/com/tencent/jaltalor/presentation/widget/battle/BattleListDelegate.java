/*
 * Builds each row from a data binding layout: onCreateViewHolder inflates it and keeps the binding
 * on a CommonViewHolder, and onBindViewHolder fills a new BattleListItemViewModel from the item
 * and hands it to that binding. The two static helpers, createRow and bindRow, make the plain
 * TextView row that the other battle delegates share.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.battle.list.BattleListItem;
import com.tencent.jaltalor.databinding.BattleListItemBinding;
import com.tencent.jaltalor.presentation.activity.BattleDetailActivity;
import com.tencent.jaltalor.presentation.viewmodels.battlelist.BattleListItemViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

/**
 * Rows of BattleListItem in a battle list (battle_list_item): the battle's picture, name, game and
 * reward; a tap opens the battle's detail. from names the list that shows it ("1" recommended, "2"
 * the user's own) and goes to the detail as its source.
 */
public class BattleListDelegate extends AdapterDelegate<List<Object>> {

    final String from;

    public BattleListDelegate(String from) {
        this.from = from;
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof BattleListItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The row is inflated with the parent so it gets the parent's layout params, but it is not
        // attached, because RecyclerView adds the row itself.
        BattleListItemBinding binding = BattleListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        CommonViewHolder holder = new CommonViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        BattleListItem item = (BattleListItem) items.get(position);
        BattleListItemBinding binding = (BattleListItemBinding) ((CommonViewHolder) holder).getBinding();
        BattleListItemViewModel viewModel = new BattleListItemViewModel();
        viewModel.title.set(item.name);
        viewModel.subtitleImageUrl.set(item.battleImg);
        viewModel.score.set(holder.itemView.getContext().getString(R.string.battle_list_game_reward, item.gameName, item.reward));
        // The lambda captures this item, and the listener is set again on every bind, so a
        // recycled row opens the battle it now shows.
        viewModel.clickListener.set(v -> BattleDetailActivity.launch(v.getContext(), item.battleId, item.secret, from));
        holder.itemView.setOnClickListener(viewModel.clickListener.get());
        holder.itemView.setSelected(item.marked);
        binding.setViewModel(viewModel);
        // Applies the bindings now rather than on the next frame, so the row has its content
        // before RecyclerView measures it.
        binding.executePendingBindings();
    }

    static TextView createRow(ViewGroup parent) {
        TextView row = new TextView(parent.getContext());
        int padding = DensityUtil.dp2pxInt(parent.getContext(), 15);
        row.setPadding(padding, padding, padding, padding);
        // Uses RecyclerView.LayoutParams because RecyclerView expects its own params on its
        // children; the row is full width, and its height fits the text.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    static void bindRow(TextView row, String battleId, int markCount, boolean marked) {
        // For battle id "b7" with 3 marks, the text reads "b7  3".
        row.setText(battleId + "  " + markCount);
        row.setSelected(marked);
        // The first color is for marked rows and the second for all others.
        row.setTextColor(marked ? 0xFFFF6B00 : 0xFF333333);
    }
}
