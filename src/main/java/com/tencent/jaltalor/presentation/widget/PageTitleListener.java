package com.tencent.jaltalor.presentation.widget;

import android.view.View;

/**
 * Lets the owner of an Indicator build the tab views and color them itself.
 */
public interface PageTitleListener {
    View createTitleView(int position);

    void onTitleSelected(int position, int color);

    void onTitleDeselected(int position, int color);
}
