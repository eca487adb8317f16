package com.tencent.jaltalor.presentation.viewmodels.gift;

import com.tencent.jaltalor.giftbanner.data.model.gift.GiftBannerItem;

/**
 * One gift of the gift panel, as handed to GiftPanel.PageListener when it is selected.
 */
public class GiftItemViewModel {
    public final GiftBannerItem gift;

    public GiftItemViewModel(GiftBannerItem gift) {
        this.gift = gift;
    }
}
