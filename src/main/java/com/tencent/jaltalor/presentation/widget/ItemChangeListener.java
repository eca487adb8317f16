package com.tencent.jaltalor.presentation.widget;

/**
 * Told when a RetractablePager starts switching from one page to another.
 */
public interface ItemChangeListener {
    void onItemChange(int fromPage, int toPage);
}
