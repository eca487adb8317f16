package com.tencent.jaltalor.presentation.viewmodels.gift;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.giftbanner.data.model.gift.GiftBannerItem;

/**
 * The cell of one gift in the gift panel's grid, with the gift it shows.
 */
public class GiftItemViewHolder extends RecyclerView.ViewHolder {
    public GiftBannerItem gift;

    public GiftItemViewHolder(View itemView) {
        super(itemView);
    }
}
