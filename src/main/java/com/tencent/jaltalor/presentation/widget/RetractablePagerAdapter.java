/*
 * Pager adapter that also hands out each page's view, so RetractablePager can measure its height.
 */
package com.tencent.jaltalor.presentation.widget;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;

public abstract class RetractablePagerAdapter extends PagerAdapter {

    public abstract View getPageView(int position);
}
