package com.tencent.jaltalor.presentation.widget.gift;

/**
 * Told by GiftSelectManager when the gift panel's selection changes.
 */
public interface GiftSelectListener {
    /**
     * A gift was selected; a giftId of 0 means the selection was cleared.
     */
    void onGiftItemClick(int giftId, int giftKey, int giftType, int payType, int guardianType, int cost,
                         int peopleNum, int voteNum, int coinVal);

    /** The count of the selected gift changed. */
    void onGiftNumChange(int giftId, int num, int guardianType, int peopleNum, int voteNum);

    /** The selection is about to be cleared. */
    void onItemGiftClearBegin();
}
