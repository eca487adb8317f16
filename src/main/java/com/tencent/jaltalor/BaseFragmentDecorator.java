/*
 * Defines the base type for decorators that plug into a fragment host. It extends the base
 * Decorator class and gives each fragment lifecycle callback an empty default body, so a subclass
 * overrides only the stages it needs and the rest do nothing. getDecorators gives a decorator
 * typed access to the set it belongs to. The nested Instigate interfaces are separate capability
 * contracts, ranging from view creation and data loading to tabs and key handling, that a
 * decorator may implement on top of these hooks.
 */
package com.tencent.jaltalor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.syteza.base.Decorator;
import com.tencent.jaltalor.decorators.fragment.FragmentTabDecorator;
import com.tencent.jaltalor.decorators.fragment.listener.DataLoadCallback;
import com.tencent.jaltalor.decorators.fragment.tab.ILiveIndexTab;
import com.tencent.jaltalor.presentation.fragment.delegate.FragmentDelegateContext;
import com.tencent.jaltalor.presentation.widget.AtmosphereStyle;
import com.tencent.jaltalor.presentation.widget.HomeTabLayout;
import com.tencent.jaltalor.presentation.widget.TitleBar;
import com.tencent.jaltalor.presentation.widget.secondfloor.SecondFloorHeader;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabItem;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public abstract class BaseFragmentDecorator extends Decorator<Object> {

    /**
     * Every hook below is an empty default, so a decorator that overrides none of them does
     * nothing at any lifecycle stage.
     */
    protected void onPreInit() {}

    protected void onAttach(Context context) {}

    protected void onCreate(@Nullable Bundle savedInstanceState) {}

    protected void onStart() {}

    protected void onResume() {}

    protected void onPause() {}

    protected void onStop() {}

    protected void onDestroyView() {}

    protected void onDestroy() {}

    protected void onDetach() {}

    protected void onConfigurationChanged(Configuration newConfig) {}

    protected void onActivityDestroy() {}

    /**
     * Takes the request code, result code and Intent of an activity result; the default ignores
     * all three.
     */
    protected void doOnActivityResult(int requestCode, int resultCode, Intent data) {}

    /**
     * Casts the inherited decoratorSet to BaseFragmentDecorators, the set class that
     * BaseFragmentDecoratoredAct.Builder passes to its base builder; a set of any other type makes
     * this throw ClassCastException, and a null set comes back as null.
     */
    protected final BaseFragmentDecorators getDecorators() {
        return (BaseFragmentDecorators) decoratorSet;
    }

    /**
     * Lets a decorator supply the fragment's view from an inflater, an optional parent container
     * and optional saved state.
     */
    public interface InstigateOnCreateView {
        View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);
    }

    /**
     * loadData is given a numeric dataType, an input Bundle and a DataLoadCallback for the
     * outcome, while loadMainData takes a query-parameter map that must not be null.
     */
    public interface InstigateDataLoader {
        void initDataListener();

        void loadData(int dataType, Bundle in, DataLoadCallback listener);
        //请求加载数据
        void loadMainData(@NotNull Map<String, Object> queryParams);
    }

    /**
     * Page results arrive with a view type and view id, a maxId and a hasMore flag; whole main
     * lists, appended items and error messages each have their own method.
     */
    public interface InstigateMainDataReceiver {
        void onReceivePageData(String viewType, int viewId, List<ItemViewConfig> dataResult, int maxId, boolean hasMore);

        void onReceiveMainData(List<ItemViewConfig> items);

        void onAppendCatch(List<ItemViewConfig> dataResult);

        void onMainDataError(String errorMsg);

        void updateDataComplete();

        void onDuplicateViewRecycle(String currentPageId, int currentSelectedTab, Parcelable currentRcvState);

    }

    /**
     * getTabList returns a raw List, so callers cast its elements themselves; setCurrentTab has a
     * three-argument form and a longer form that adds storyReportPageType and filter.
     */
    public interface InstigateTabIndicator {
        void addTabChangeListener(FragmentTabDecorator.OnTabChangeListener listener);

        List getTabList();

        void setCurrentTab(int index, String extra, String requestPageId);

        void setCurrentTab(int index, String extra, String requestPageId, int storyReportPageType, String filter);
        //游戏跳转
        void openNewGamePage(int pageType, String pageTitle, String queryCondition, int storyReportPageType, String filter);

        void notifyAtmosphereStyle(ILiveIndexTab tab, AtmosphereStyle targetStyle);

        void notifyPrtScrollY(int progress);

        void notifyContentScrollY(ILiveIndexTab targetTab, int contentScrollY);

        int getScrollState();

        ILiveIndexTab getCurTab();

        void setSecondFloorHeader(SecondFloorHeader mSecondFloorHeader);

        boolean checkTabLoading(String currentTab);

        void changeTabLoading(String currentTab, boolean visibility);

        void setSecondFloorIcon(String currentTabIcon);

        void showSecondFloorIcon(Boolean show);

        TopGameTabItem getCurShowTabItem();
    }

    /**
     * setTitleParams requires a non-null Bundle; getTitleBar is handed a non-null root view,
     * whereas getTitleBarLayout takes no argument.
     */
    public interface InstigateTitleBar {
        TitleBar getTitleBarLayout();

        void setTitleParams(@NotNull Bundle savedInstance);

        TitleBar getTitleBar(@NotNull View rootView);
    }

    public interface InstigateOnKeyDown {
        boolean onKeyDown(int keyCode, KeyEvent event);
    }

    /**
     * initRoomConfig receives a non-null FragmentDelegateContext and getContext returns one; this
     * is a separate object from the Android Context passed to onAttach.
     */
    public interface InstigateFragmentConfig {
        void initRoomConfig(@NotNull FragmentDelegateContext delegateCtx);

        FragmentDelegateContext getContext();
    }

    public interface InstigateStatus {
        String getCurrentShowingPageAppid();
    }

    /**
     * Both methods receive the root Activity, one for the newcomer check and one after a login
     * succeeds.
     */
    public interface InstigateNewComerGift {
        void checkNewComer(Activity rootActivity);

        void handleLoginSuccessEvent(Activity rootActivity);
    }

    public interface InstigateGetHomeTabLayout {
        HomeTabLayout getHomeTabLayout();
    }
}
