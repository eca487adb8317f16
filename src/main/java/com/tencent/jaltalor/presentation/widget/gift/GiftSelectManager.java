package com.tencent.jaltalor.presentation.widget.gift;

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo;
import com.tencent.jaltalor.data.model.gift.GiftItem;
import com.tencent.jaltalor.giftbanner.data.model.gift.GiftBannerItem;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The gift panel's current selection: which gift, of which tab, how many. Every change is told to
 * the listeners.
 */
public class GiftSelectManager {
    private static final GiftSelectManager INSTANCE = new GiftSelectManager();

    private final List<GiftSelectListener> listeners = new CopyOnWriteArrayList<>();

    private GiftBannerItem selectedGift;
    private int selectedNum = 1;

    // The page the panel was opened from, its anchor and room type, and the tab shown.
    private String fromPage = "";
    private long anchorId;
    private int roomType;
    private int tab;

    public static GiftSelectManager getInstance() {
        return INSTANCE;
    }

    public void addListener(GiftSelectListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(GiftSelectListener listener) {
        listeners.remove(listener);
    }

    public void setReportInfo(String fromPage, long anchorId, int roomType, int tab) {
        this.fromPage = fromPage;
        this.anchorId = anchorId;
        this.roomType = roomType;
        this.tab = tab;
    }

    /**
     * Selects one of the gift (no count picker of the panel sets another count); a gift of the guard
     * list is of the panel's guard type. The gift models carry no key, people or vote counts, so
     * those go to the listeners as 0.
     */
    public void selectGift(GiftBannerItem gift) {
        selectedGift = gift;
        selectedNum = 1;
        int giftType = gift.tabType == GiftInfo.TabType.GUARD ? GiftPanel.GIFT_TYPE_GUARD : GiftPanel.GIFT_TYPE_NORMAL;
        for (GiftSelectListener listener : listeners) {
            listener.onGiftItemClick(gift.giftId, 0, giftType, gift.valueType, gift.guardianLevel, gift.price, 0, 0, 0);
        }
    }

    public GiftBannerItem getSelectedGift() {
        return selectedGift;
    }

    public int getSelectedGiftId() {
        return selectedGift == null ? 0 : selectedGift.giftId;
    }

    public int getSelectedNum() {
        return selectedNum;
    }

    public String getSelectedNumText() {
        return String.valueOf(selectedNum);
    }

    /** Whether the list still holds the selected gift; true when none is selected. */
    public boolean containsSelected(List<GiftItem> gifts) {
        if (selectedGift == null) {
            return true;
        }
        if (gifts != null) {
            for (GiftItem gift : gifts) {
                if (gift != null && gift.giftId == selectedGift.giftId) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Clears the selection; the listeners hear it begin, then a selection of gift 0. */
    public void resetSelection() {
        for (GiftSelectListener listener : listeners) {
            listener.onItemGiftClearBegin();
        }
        selectedGift = null;
        selectedNum = 1;
        for (GiftSelectListener listener : listeners) {
            listener.onGiftItemClick(0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
    }
}
