/*
 * Renders DemandVideoGiftRankItem entries as gift-rank rows. onCreateViewHolder inflates the
 * data-bound layout once per holder. On every bind, onBindViewHolder builds a new
 * DemandGiftRankViewModel from the item's giftRankInfo, binds it, and then colors the divider
 * according to the view model's isDialogPanel flag.
 */
package com.tencent.jaltalor.presentation.widget.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.data.model.video.DemandVideoGiftRankItem;
import com.tencent.jaltalor.data.model.video.IDemandVideoItem;
import com.tencent.jaltalor.databinding.DemandGiftRankInfoItemBinding;
import com.tencent.jaltalor.presentation.viewmodels.gift.DemandGiftRankViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

import java.util.List;

public class DemandVideoGiftRankAdapterDelegate extends BaseDemandVideoAdapterDelegate {

    public DemandVideoGiftRankAdapterDelegate(VideoRoomViewModel viewModel) {
        super(viewModel);
    }

    @Override
    protected boolean isForViewType(@NonNull List<IDemandVideoItem> data, int position) {
        return data.get(position) instanceof DemandVideoGiftRankItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        DemandGiftRankInfoItemBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(mVideoRoomViewModel.getContext()),
                R.layout.demand_gift_rank_info_item, parent, false);
        GiftRankViewHolder viewHolder = new GiftRankViewHolder(viewBinding.getRoot());
        viewHolder.binding = viewBinding;
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<IDemandVideoItem> data, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        if (position < 0 || position >= data.size()) {
            return;
        }

        IDemandVideoItem commentItem = data.get(position);
        if (commentItem instanceof DemandVideoGiftRankItem) {
            if (holder instanceof GiftRankViewHolder) {
                DemandVideoGiftRankItem giftRankItem = (DemandVideoGiftRankItem) commentItem;
                GiftRankViewHolder rankViewHolder = (GiftRankViewHolder) holder;
                // A new view model on each bind means nothing from a recycled row's previous item
                // carries over, and the holder keeps a reference to the latest one.
                DemandGiftRankViewModel viewModel = new DemandGiftRankViewModel(giftRankItem.giftRankInfo, 1);
                rankViewHolder.viewModel = viewModel;
                rankViewHolder.binding.setVariable(DemandGiftRankViewModel.getBrId(), viewModel);
                // Bindings are applied immediately, so the row shows the new values within this
                // bind rather than on the next frame.
                rankViewHolder.binding.executePendingBindings();
                boolean isDialogPanel = viewModel.isDialogPanel.get();
                // True picks the dark-background divider color, and false picks the common item
                // divider color.
                rankViewHolder.binding.demandGiftRankDivider.setBackgroundColor(BaseApplication.getColor(isDialogPanel ? R.color.black_bg_divider_color : R.color.common_item_divider_color));
                // Asks for a new layout pass of the nickname view after its bound content has
                // changed.
                rankViewHolder.binding.rankNickname.requestLayout();
            }
        }
    }

    /**
     * Keeps the binding from creation and the view model from the most recent bind.
     */
    private static class GiftRankViewHolder extends RecyclerView.ViewHolder {
        DemandGiftRankViewModel viewModel;
        DemandGiftRankInfoItemBinding binding;

        public GiftRankViewHolder(View itemView) {
            super(itemView);
        }
    }
}
