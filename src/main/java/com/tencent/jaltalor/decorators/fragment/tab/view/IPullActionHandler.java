/*
 * Callbacks a tab's pull-to-refresh area uses to report refresh progress, scroll values and forced
 * layout resets, and to feed a pendant into a HomeTabLayout.
 */
package com.tencent.jaltalor.decorators.fragment.tab.view;

import com.tencent.jaltalor.data.model.home.HomePendant;
import com.tencent.jaltalor.presentation.widget.HomeTabLayout;

public interface IPullActionHandler {

    void onRefreshComplete();

    void feedHomeTabLayout(HomeTabLayout tableLayout, HomePendant homePendant);

    void dispatchRecomTabPtrScrollValue(int scrollValue, boolean isScrolling);

    /*
    *    强制重置布局
    * */
    void forceResetLayout();

    void onRefreshing();
}
