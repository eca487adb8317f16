/*
 * Defines a callback that is given the clicked item's position and view.
 */
package com.tencent.jaltalor.presentation.widget.follow;

import android.view.View;

/**
 * 处理follow item点击事件
 */
public interface ItemClickListener {

    void onItemClick(int position, View view);
}
