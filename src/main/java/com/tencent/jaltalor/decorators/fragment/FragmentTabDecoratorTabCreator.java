/*
 * Chooses the tab implementation for each position of the top tab list. Positions 0 and 1 are
 * decided by position alone, then a top-video tab id, then the item's type, with a game tab as
 * fallback. Recommended, league and top-video tabs are created once and cached per creator, so
 * repeated requests return the same instance. Nearby, webview, voice and game tabs are built fresh
 * on every call. All tabs share the delegate context and decorator given to the constructor.
 */
package com.tencent.jaltalor.decorators.fragment;

import android.text.TextUtils;

import com.tencent.jaltalor.BaseFragmentDecorator;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.decorators.fragment.tab.ILiveIndexTab;
import com.tencent.jaltalor.decorators.fragment.tab.LiveIndexTabFactory;
import com.tencent.jaltalor.presentation.fragment.delegate.FragmentDelegateContext;
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabItem;

import org.jetbrains.annotations.NotNull;

public class FragmentTabDecoratorTabCreator {

    private static final String TAG = "FragmentTabDecoratorTabCreator";

    private FragmentDelegateContext fragmentDelegateContext;
    private ILiveIndexTab mRecommTab;
    private ILiveIndexTab mLeagueTab;
    private ILiveIndexTab mTopVideoTab;
    private BaseFragmentDecorator decorator;

    FragmentTabDecoratorTabCreator(FragmentDelegateContext fragmentDelegateContext, BaseFragmentDecorator decorator) {
        this.fragmentDelegateContext = fragmentDelegateContext;
        this.decorator = decorator;
    }

    @NotNull
    public ILiveIndexTab getIndexTab(int position, TopGameTabItem item) {
        int tabType = item.type;
        // Positions 0 and 1 match the pinned tabs added by the data manager, so item is not
        // checked there; index 0 is the nearby tab, built as a game tab.
        if (position == 0) {
            GLog.i(TAG, " get nearby tab " + position);
            return LiveIndexTabFactory.createIndexTab(fragmentDelegateContext, LiveIndexTabFactory.TAB_TYPE_GAME, decorator);
        } else if (position == 1) {
            GLog.i(TAG, " get recomm tab " + position);
            return getRecommTab();
        } else if (TextUtils.equals(item.tabId, "topvideo")) {
            GLog.i(TAG, " get top tab " + position);
            return getTopVideoTab();
        } else if (tabType == TopGameTabItem.TYPE_RACE) {
            GLog.i(TAG, " get race tab " + position);
            return getLeagueTab();
        } else if (tabType == TopGameTabItem.TYPE_WEBVIEW) {
            GLog.i(TAG, " get webview tab " + position);
            return LiveIndexTabFactory.createIndexTab(fragmentDelegateContext, LiveIndexTabFactory.TAB_TYPE_WEBVIEW, decorator);
        } else if (tabType == TopGameTabItem.TYPE_VOICE) {
            GLog.i(TAG, "get voice tab position=" + position);
            return LiveIndexTabFactory.createIndexTab(fragmentDelegateContext, LiveIndexTabFactory.TAB_TYPE_VOICE, decorator);
        } else {
            return LiveIndexTabFactory.createIndexTab(fragmentDelegateContext, LiveIndexTabFactory.TAB_TYPE_GAME, decorator);
        }
    }

    @NotNull
    private ILiveIndexTab getRecommTab() {
        // Created on first use; later calls return the same instance, even for a different
        // position.
        if (mRecommTab == null) {
            mRecommTab = LiveIndexTabFactory.createIndexTab(fragmentDelegateContext, LiveIndexTabFactory.TAB_TYPE_LIVE, decorator);
        }
        return mRecommTab;
    }

    @NotNull
    private ILiveIndexTab getLeagueTab() {
        if (mLeagueTab == null) {
            mLeagueTab = LiveIndexTabFactory.createIndexTab(fragmentDelegateContext, LiveIndexTabFactory.TAB_TYPE_LEAGUE, decorator);
        }
        return mLeagueTab;
    }

    @NotNull
    private ILiveIndexTab getTopVideoTab() {
        if (mTopVideoTab == null) {
            mTopVideoTab = LiveIndexTabFactory.createIndexTab(fragmentDelegateContext, LiveIndexTabFactory.TAB_TYPE_TOP_VIDEO, decorator);
        }
        return mTopVideoTab;
    }
}
