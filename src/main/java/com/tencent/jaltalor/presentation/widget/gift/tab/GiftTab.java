package com.tencent.jaltalor.presentation.widget.gift.tab;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus;
import com.tencent.jaltalor.data.model.guardian.GuardianMedal;
import com.tencent.jaltalor.giftbanner.data.model.gift.GiftBannerItem;
import com.tencent.jaltalor.presentation.widget.gift.GiftBaseAdapter;
import com.tencent.jaltalor.presentation.widget.gift.GiftPanelBottomBar;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the gift panel: its type (0 activity, 1 gift, 2 guard, 3 pack, 4 privilege, the same
 * numbers as the bottom bar's modes), its title, its gifts and the page that pages through them.
 */
public class GiftTab {

    /** The view of a tab: a pager over its gifts, PAGE_SIZE gifts a page. */
    public static class GiftPage {
        final ViewPager pager;
        GiftBaseAdapter adapter;

        GiftPage(ViewPager pager) {
            this.pager = pager;
        }

        public View getView() {
            return pager;
        }
    }

    private final int type;
    private final String title;
    private final List<GiftBannerItem> gifts = new ArrayList<>();
    private final GiftPage giftPage;
    private String giftListName = "";
    private int selectedIndex = -1;
    GiftPanelBottomBar bottomBar;

    GiftTab(int type, String title, ViewPager pager) {
        this.type = type;
        this.title = title;
        this.giftPage = new GiftPage(pager);
    }

    public String getTitle() {
        return title;
    }

    public List<GiftBannerItem> getGifts() {
        return gifts;
    }

    public GiftPage getGiftPage() {
        return giftPage;
    }

    void setAdapter(GiftBaseAdapter adapter) {
        giftPage.adapter = adapter;
        giftPage.pager.setAdapter(adapter);
    }

    void setGifts(List<GiftBannerItem> items) {
        gifts.clear();
        gifts.addAll(items);
        if (giftPage.adapter != null) {
            giftPage.adapter.setGifts(gifts);
        }
    }

    public void setGiftListName(String giftListName) {
        this.giftListName = giftListName == null ? "" : giftListName;
    }

    /** Back to the first page, with no gift selected. */
    public void reset() {
        clearSelection();
        giftPage.pager.setCurrentItem(0);
    }

    void select(int index) {
        selectedIndex = index;
        giftPage.pager.setCurrentItem(index / GiftBaseAdapter.PAGE_SIZE);
    }

    public void clearSelection() {
        selectedIndex = -1;
    }

    public void updateTotalPrice(long amount, int page) {
        if (bottomBar != null && page == type) {
            bottomBar.setGiftValue(amount);
        }
    }

    /**
     * Shows this tab's mode on the bottom bar; a reset builds the mode's state anew. A price below
     * 0 leaves the bar's value as it is; the guard tab shows the first of the user's medals.
     */
    public void updateBottomInfo(int currentPage, int page, long price, boolean reset, boolean bulkSend,
                                 List<GuardianMedal> guardianMedals, FansGuardianStatus guardian) {
        if (bottomBar == null || page != type) {
            return;
        }
        bottomBar.applyMode(type, !reset);
        if (price >= 0) {
            bottomBar.setGiftValue(price);
        }
        if (type == GiftTabController.TYPE_GUARD && guardian != null && guardian.isOpen
                && guardianMedals != null && !guardianMedals.isEmpty()) {
            bottomBar.setGuardianMedal(guardianMedals.get(0));
        }
    }

    public void setBottomBarClean(boolean clean) {
        if (bottomBar != null) {
            bottomBar.setIsClean(clean);
        }
    }

    public void setGuardianMedal(GuardianMedal medal) {
        if (bottomBar != null && type == GiftTabController.TYPE_GUARD) {
            bottomBar.setGuardianMedal(medal);
        }
    }
}
