/*
 * Callbacks for a touched letter change and touching start or end.
 */
package com.tencent.jaltalor.presentation.widget.recyclerview;

public interface OnQuickSideBarTouchListener {
    void onLetterChanged(String letter, int position, float y);

    void onLetterTouching(boolean touching);
}
