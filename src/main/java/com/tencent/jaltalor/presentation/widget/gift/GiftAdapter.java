/*
 * A pager adapter for normal gifts that fills each page with the slice of the list starting at
 * position × PAGE_SIZE and remembers the page the pager shows as primary. After binding a page, it
 * notifies the page listener only when a panel is set and that panel reports a gift as selected.
 */
package com.tencent.jaltalor.presentation.widget.gift;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.jaltalor.giftbanner.data.model.gift.GiftBannerItem;

import java.util.List;

public class GiftAdapter extends GiftBaseAdapter {
    private static final String TAG = "GiftAdapter";

    private GiftPageView currentPage;
    private GiftPanel giftPanel;

    private GiftPanel.PageListener pageListener;

    public GiftAdapter(Context context, List<GiftBannerItem> gifts) {
        super(context, gifts);
    }

    @Override
    protected void bindPage(GiftPageView page, int position) {
        // The slice start is position × PAGE_SIZE; for example, page 2 starts at gift index 16.
        page.bindGifts(gifts, position * PAGE_SIZE, position);
        notifyPageListener(page);
    }

    public List<GiftBannerItem> getGifts() {
        // Returns the adapter's own list rather than a copy, so changing it without setGifts
        // leaves the pages stale.
        return gifts;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager calls this on each update, so currentPage follows the visible page. It stays
        // null until the first call.
        currentPage = (GiftPageView) object;
        super.setPrimaryItem(container, position, object);
    }

    public GiftPageView getCurrentPage() {
        return currentPage;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged.
        return POSITION_NONE;
    }

    public void setGiftPanel(GiftPanel giftPanel) {
        this.giftPanel = giftPanel;
    }

    private void notifyPageListener(GiftPageView page) {
        if(pageListener!= null && giftPanel != null && giftPanel.isGiftSelected()){
            pageListener.onGiftChanged(page);
        }
    }

    public void setPageListener(GiftPanel.PageListener pageListener) {
        this.pageListener = pageListener;
    }
}
