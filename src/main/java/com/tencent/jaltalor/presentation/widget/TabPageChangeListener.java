/*
 * Copies the pager's callbacks into the Indicator: scroll progress as a fractional page, and
 * selection as the current item, text colours and highlight. The selection is then passed on to
 * the indicator's own listener, if set.
 */
package com.tencent.jaltalor.presentation.widget;

import androidx.viewpager.widget.ViewPager;

/**
 * Moves the Indicator's underline with the pager's scroll and highlights the selected tab.
 */
public class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    private Indicator indicator;
    private ViewPager viewPager;

    public TabPageChangeListener(Indicator indicator, ViewPager viewPager) {
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Page plus fraction: page 1 dragged 30% toward page 2 gives 1.3.
        indicator.setPositionOffset(position + positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        // The new current item is stored before the colours are reapplied and the tab is
        // highlighted.
        indicator.currentItem = position;
        indicator.applyTextColors();
        indicator.highlightTab(position);
        if (indicator.pageChangeListener != null) {
            indicator.pageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
