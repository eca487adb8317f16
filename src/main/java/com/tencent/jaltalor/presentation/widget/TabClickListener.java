package com.tencent.jaltalor.presentation.widget;

import android.view.View;

/**
 * A tap on the tab at an index turns the Indicator's pager to that page.
 */
public class TabClickListener implements View.OnClickListener {

    private Indicator indicator;
    private int index;

    public TabClickListener(Indicator indicator, int index) {
        this.indicator = indicator;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (indicator.viewPager != null) {
            indicator.viewPager.setCurrentItem(index);
        }
    }
}
