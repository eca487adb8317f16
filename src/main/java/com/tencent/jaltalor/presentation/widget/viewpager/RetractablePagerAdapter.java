/*
 * Pager adapter that also returns each page's view by position, so RetractablePager can measure
 * its height.
 */
package com.tencent.jaltalor.presentation.widget.viewpager;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

/**
 * 自适应变量高度的Viewpager
 */
public abstract class RetractablePagerAdapter extends PagerAdapter {
    public abstract View getItem(int pos);
}
