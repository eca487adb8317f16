/*
 * Bridges page selection on a RetractablePager to its height animation: a selected page goes to
 * switchPage, scroll callbacks do nothing.
 */
package com.tencent.jaltalor.presentation.widget;

import androidx.viewpager.widget.ViewPager;

public class RetractablePager$RetractableOnPageChangeListener implements ViewPager.OnPageChangeListener {

    private RetractablePager pager;

    public RetractablePager$RetractableOnPageChangeListener(RetractablePager pager) {
        this.pager = pager;
        // Syncs the pager's current and target page with its current item when the listener is
        // created.
        this.pager.setCurItem(this.pager.getCurrentItem());
    }
    
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    public void onPageSelected(int position) {
        this.pager.switchPage(position);
    }

    public void onPageScrollStateChanged(int state) {
        
    }
}
