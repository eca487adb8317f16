/*
 * Maps an integer tab type to a concrete ILiveIndexTab, passing the fragment delegate context to
 * each and the decorator to every type except the league tab.
 */
package com.tencent.jaltalor.decorators.fragment.tab;

import com.tencent.jaltalor.BaseFragmentDecorator;
import com.tencent.jaltalor.presentation.fragment.delegate.FragmentDelegateContext;

import org.jetbrains.annotations.NotNull;

public class LiveIndexTabFactory {
    public static final int TAB_TYPE_LIVE = 0;
    public static final int TAB_TYPE_FOLLOW = 1;
    public static final int TAB_TYPE_GAME = 2;
    /**
     * Also the value LiveIndexLeagueTabImpl reports from getTabType.
     */
    public static final int TAB_TYPE_LEAGUE = 3;
    public static final int TAB_TYPE_TOP_VIDEO = 4;
    public static final int TAB_TYPE_WEBVIEW = 5;
    public static final int TAB_TYPE_VOICE = 6;

    @NotNull
    public static ILiveIndexTab createIndexTab(@NotNull FragmentDelegateContext fragmentDelegate, int tabType,
                                               BaseFragmentDecorator decorator) {
        // TAB_TYPE_VOICE builds the same class as TAB_TYPE_GAME, and any unknown value falls back
        // to the recommend tab, as TAB_TYPE_LIVE does.
        switch (tabType) {
            case TAB_TYPE_LIVE:
                return new LiveIndexRecommendTabImpl(fragmentDelegate, decorator);
            case TAB_TYPE_FOLLOW:
                return new FollowIndexTabImpl(fragmentDelegate, decorator);
            case TAB_TYPE_GAME:
                return new LiveIndexGameTabImp(fragmentDelegate, decorator);
            case TAB_TYPE_LEAGUE:
                // The league tab takes only the delegate context; the decorator argument is not
                // passed to it.
                return new LiveIndexLeagueTabImpl(fragmentDelegate);
            case TAB_TYPE_TOP_VIDEO:
                return new LiveIndexTopTabImpl(fragmentDelegate, decorator);
            case TAB_TYPE_WEBVIEW:
                return new LiveIndexWebViewTabImpl(fragmentDelegate, decorator);
            case TAB_TYPE_VOICE:
                return new LiveIndexGameTabImp(fragmentDelegate, decorator);
            default:
                return new LiveIndexRecommendTabImpl(fragmentDelegate, decorator);
        }
    }

    /**
     * Overload that always builds the TAB_TYPE_LIVE tab.
     */
    @NotNull
    public static ILiveIndexTab createIndexTab(@NotNull FragmentDelegateContext fragmentDelegate, BaseFragmentDecorator decorator) {
        return createIndexTab(fragmentDelegate, TAB_TYPE_LIVE, decorator);
    }
}
