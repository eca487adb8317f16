/*
 * Callback for a list to ask for its next or previous page.
 */
package com.tencent.jaltalor.presentation.widget.recyclerview;

import android.view.View;

/**
 * Recycler_view 上拉监听器
 */

public interface OnListLoadNextPageListener {

    void onLoadNextPage(View view);

    void onLoadPrePage(View view);
}
