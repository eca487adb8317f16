package com.tencent.jaltalor.presentation.widget;

/**
 * Told by a gift panel bottom view when the user sends the selected gift, with its count.
 */
public interface GiftSendListener {
    void onSend(int giftId, int num);
}
