package com.tencent.jaltalor.presentation.widget;

/**
 * Told by an Indicator when its pager selects a page.
 */
public interface IndicatorPageListener {
    void onPageSelected(int position);
}
