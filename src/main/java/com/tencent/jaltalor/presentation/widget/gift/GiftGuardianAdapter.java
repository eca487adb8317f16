/*
 * Pages guardian gifts with the base adapter's page size and binds each page through
 * bindGuardianGifts. It tracks the primary page and, after each bind, notifies the page listener
 * only while the panel reports a gift as selected.
 */
package com.tencent.jaltalor.presentation.widget.gift;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.ViewGroup;

import com.tencent.jaltalor.giftbanner.data.model.gift.GiftBannerItem;

import java.util.List;

/**
 * Same paging as the base adapter, but binds guardian gifts. The base adapter's getItemPosition
 * rebinds every page on notifyDataSetChanged.
 */
public class GiftGuardianAdapter extends GiftBaseAdapter {

    private GiftPageView currentPage;
    private GiftPanel giftPanel;

    private GiftPanel.PageListener pageListener;

    public GiftGuardianAdapter(Context context, List<GiftBannerItem> gifts) {
        super(context, gifts);
    }

    public List<GiftBannerItem> getGifts() {
        return gifts;
    }

    @Override
    protected void bindPage(GiftPageView page, int position) {
        // The slice start uses the same formula as the base adapter; for example, page 1 starts at
        // gift index 8.
        page.bindGuardianGifts(gifts, position * GiftBaseAdapter.PAGE_SIZE, position);
        notifyPageListener(page);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // currentPage stays null until the pager first sets a primary item.
        currentPage = (GiftPageView) object;
        super.setPrimaryItem(container, position, object);
    }

    private void notifyPageListener(GiftPageView page) {
        // The listener and the panel are both required, and the panel must report a selected gift.
        if (pageListener != null && giftPanel != null && giftPanel.isGiftSelected()) {
            pageListener.onGiftChanged(page);
        }
    }

    public GiftPageView getCurrentPage() {
        return currentPage;
    }

    public void setGiftPanel(GiftPanel giftPanel) {
        this.giftPanel = giftPanel;
    }

    public void setPageListener(GiftPanel.PageListener pageListener) {
        this.pageListener = pageListener;
    }
}
