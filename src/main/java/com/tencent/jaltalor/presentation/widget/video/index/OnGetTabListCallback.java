/*
 * Supplies, on request, the top game tab list used by the game interactive delegate.
 */
package com.tencent.jaltalor.presentation.widget.video.index;

import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabItem;

import java.util.List;

public interface OnGetTabListCallback {
    List<TopGameTabItem> onGetTabList();
}
