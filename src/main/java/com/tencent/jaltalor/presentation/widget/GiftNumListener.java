package com.tencent.jaltalor.presentation.widget;

/**
 * Told by GiftNumDialog the gift count the user picked, with the value the dialog was opened with.
 */
public interface GiftNumListener {
    void onGiftSent(String num, int price);
}
