/*
 * Pages the gift pack, where an optional entry item supplied by headerProvider can take the first
 * cell of page 0 and shift every later gift by one cell. getCount and bindPage both ask hasEntry,
 * so its answer must stay the same between a count and the binds that follow it. refreshGifts
 * either replaces the list and rebuilds the pages, or, when there is no new list, asks each page
 * already in the pager to refresh itself.
 */
package com.tencent.jaltalor.presentation.widget.gift;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import android.view.ViewGroup;

import com.tencent.jaltalor.giftbanner.data.model.gift.GiftBannerItem;

import java.util.List;

public class GiftPackAdapter extends GiftBaseAdapter {
    private static final String TAG = "GiftPackAdapter";

    private GiftPageView currentPage;
    private GiftPanel giftPanel;

    private EntryInterface headerProvider;

    private GiftPanel.PageListener pageListener;

    ViewPager viewPager;

    boolean hasNewList = false;


    public GiftPackAdapter(ViewPager viewPager, List<GiftBannerItem> gifts, EntryInterface headerProvider) {
        super(viewPager.getContext(), gifts);
        this.viewPager = viewPager;
        this.headerProvider = headerProvider;
    }

    @Override
    public int getCount() {
        // The entry counts as one extra cell. With an entry, 15 gifts make 16 cells and 2 pages,
        // while 16 gifts make 17 cells and 3 pages.
        int realCount = headerProvider.hasEntry() ? gifts.size() + 1 : gifts.size();
        return realCount / PAGE_SIZE + (realCount % PAGE_SIZE == 0 ? 0 : 1);
    }

    @Override
    protected void bindPage(GiftPageView page, int position) {
        boolean isFirstPage = headerProvider.hasEntry();
        // isFirstItem is true only for page 0 when an entry exists. That page starts at gift 0,
        // with the entry in its first cell.
        boolean isFirstItem = position == 0 && isFirstPage;
        int index = position * PAGE_SIZE;
        // With an entry, later pages start one gift earlier. Page 0 holds the entry and gifts 0 to
        // 6, so page 1 starts at 8 − 1 = 7.
        if(!isFirstItem && isFirstPage) {
            index -= 1;
        }
        page.bindPackGifts(gifts, index, position, isFirstItem, headerProvider);
        notifyPageListener(page);
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is the value of PagerAdapter.POSITION_NONE, so every page is rebuilt on
        // notifyDataSetChanged.
        return -2;
    }

    /**
     * Returns the page count after the refresh, which the caller can use to resize its page
     * indicator or similar.
     */
    public int refreshGifts(boolean hasNew, List<GiftBannerItem> list) {
        if (hasNew && list != null) {
            this.gifts.clear();
            gifts.addAll(list);
            hasNewList = true;
            GiftPackAdapter.this.notifyDataSetChanged();
        } else {
            hasNewList = false;
            // Without a new list the data stays as it is, and only the pages that are currently
            // children of the pager refresh their cells.
            if (viewPager != null) {
                for (int i = 0; i < viewPager.getChildCount(); i++) {
                    if (viewPager.getChildAt(i) instanceof GiftPageView) {
                        ((GiftPageView) viewPager.getChildAt(i)).refresh();
                    }
                }
            }
        }
        return getCount();
    }

    public List<GiftBannerItem> getGifts() {
        return gifts;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        this.currentPage = (GiftPageView) object;
        super.setPrimaryItem(container, position, object);
    }

    private void notifyPageListener(GiftPageView page) {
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
