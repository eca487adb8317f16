/*
 * Fans fragment lifecycle and page events out to an ordered list of BaseFragmentDecorator objects
 * held by the DecoratorBase superclass. It uses two dispatch styles. Lifecycle calls, and the
 * data-loader, main-data-receiver, key and newcomer-gift calls, loop over every decorator by
 * index, optionally filtered with instanceof. View creation, home tab layout, tab indicator,
 * fragment config, title bar and status calls instead ask getInstigator for a single implementer
 * and return a fixed default when there is none. The six interfaces handled the second way are
 * exactly the ones listed in NON_COMPOSABLE, and loops run from index 0 to size minus 1, so every
 * broadcast reaches decorators in the same order.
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

import com.syteza.core.base.DecoratorBase;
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

/**
 * Final set class for BaseFragmentDecorator, parameterised with Object as the host type and with
 * BaseFragmentDecoratoredAct.Builder as the builder that creates it.
 */
public final class BaseFragmentDecorators extends DecoratorBase<Object, BaseFragmentDecorator, BaseFragmentDecoratoredAct.Builder> {
    /**
     * Interfaces whose calls are answered by one instigator rather than broadcast; each one here
     * is reached through getInstigator below, and none of the loop-dispatched interfaces appears
     * in it.
     */
    private static final Class[] NON_COMPOSABLE = {BaseFragmentDecorator.InstigateOnCreateView.class, BaseFragmentDecorator.InstigateGetHomeTabLayout.class, BaseFragmentDecorator.InstigateTabIndicator.class, BaseFragmentDecorator.InstigateFragmentConfig.class, BaseFragmentDecorator.InstigateTitleBar.class, BaseFragmentDecorator.InstigateStatus.class};

    /**
     * Returns the same array instance on every call rather than a copy, so changing its contents
     * would change it for every instance of this class.
     */
    @Override
    protected final Class[] getNonComposable() {
        return NON_COMPOSABLE;
    }

    /**
     * Only forwards the builder to DecoratorBase; the decorator list and size that the methods
     * below read are not set here.
     */
    public BaseFragmentDecorators(BaseFragmentDecoratoredAct.Builder builder) throws InstantiationException, IllegalAccessException {
        super(builder);
    }

    /**
     * Like every broadcast hook here, decorators are called from index 0 upward and an exception
     * thrown by one stops the call from reaching the decorators after it.
     */
    public final void onPreInit() {
        for (int i = 0; i < this.size; i++) {
            this.decorators.get(i).onPreInit();
        }
    }

    public final void onAttach(Context context) {
        for (int i = 0; i < this.size; i++) {
            this.decorators.get(i).onAttach(context);
        }
    }

    public final void onCreate(@Nullable Bundle savedInstanceState) {
        for (int i = 0; i < this.size; i++) {
            this.decorators.get(i).onCreate(savedInstanceState);
        }
    }

    /**
     * Asks the single InstigateOnCreateView decorator for the root view; with none registered it
     * returns null, leaving the caller to build the view itself.
     */
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BaseFragmentDecorator.InstigateOnCreateView instigator = getInstigator(BaseFragmentDecorator.InstigateOnCreateView.class);
        if (instigator != null) {
            return instigator.onCreateView(inflater, container, savedInstanceState);
        }
        return null;
    }

    public final void onStart() {
        for (int i = 0; i < this.size; i++) {
            this.decorators.get(i).onStart();
        }
    }

    public final void onResume() {
        for (int i = 0; i < this.size; i++) {
            this.decorators.get(i).onResume();
        }
    }

    public final void onPause() {
        for (int i = 0; i < this.size; i++) {
            this.decorators.get(i).onPause();
        }
    }

    public final void onStop() {
        for (int i = 0; i < this.size; i++) {
            this.decorators.get(i).onStop();
        }
    }

    public final void onDestroyView() {
        for (int i = 0; i < this.size; i++) {
            this.decorators.get(i).onDestroyView();
        }
    }

    /**
     * Teardown runs in the same ascending order as setup, not reversed, so decorator 0 finishes
     * onDestroy before decorator 1 gets its call.
     */
    public final void onDestroy() {
        for (int i = 0; i < this.size; i++) {
            this.decorators.get(i).onDestroy();
        }
    }

    public final void onDetach() {
        for (int i = 0; i < this.size; i++) {
            this.decorators.get(i).onDetach();
        }
    }

    public final void onConfigurationChanged(Configuration newConfig) {
        for (int i = 0; i < this.size; i++) {
            this.decorators.get(i).onConfigurationChanged(newConfig);
        }
    }

    public final void onActivityDestroy() {
        for (int i = 0; i < this.size; i++) {
            this.decorators.get(i).onActivityDestroy();
        }
    }

    /**
     * Every decorator receives every result; filtering by requestCode is left to each decorator.
     */
    public final void doOnActivityResult(int requestCode, int resultCode, Intent data) {
        for (int i = 0; i < this.size; i++) {
            this.decorators.get(i).doOnActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns null when no decorator implements InstigateGetHomeTabLayout, so callers must
     * null-check the result.
     */
    public final HomeTabLayout getHomeTabLayout() {
        BaseFragmentDecorator.InstigateGetHomeTabLayout instigator = getInstigator(BaseFragmentDecorator.InstigateGetHomeTabLayout.class);
        if (instigator != null) {
            return instigator.getHomeTabLayout();
        }
        return null;
    }

    /**
     * Tab queries and commands from here down to showSecondFloorIcon all go to the one
     * InstigateTabIndicator; getters fall back to null or a fixed value and commands are silently
     * dropped when it is absent.
     */
    public final ILiveIndexTab getCurTab() {
        BaseFragmentDecorator.InstigateTabIndicator instigator = getInstigator(BaseFragmentDecorator.InstigateTabIndicator.class);
        if (instigator != null) {
            return instigator.getCurTab();
        }
        return null;
    }

    /**
     * Reads from the same indicator as getCurTab, so both are null together when it is missing.
     */
    public final TopGameTabItem getCurShowTabItem() {
        BaseFragmentDecorator.InstigateTabIndicator instigator = getInstigator(BaseFragmentDecorator.InstigateTabIndicator.class);
        if (instigator != null) {
            return instigator.getCurShowTabItem();
        }
        return null;
    }

    public final void addTabChangeListener(FragmentTabDecorator.OnTabChangeListener listener) {
        BaseFragmentDecorator.InstigateTabIndicator instigator = getInstigator(BaseFragmentDecorator.InstigateTabIndicator.class);
        if (instigator != null) {
            instigator.addTabChangeListener(listener);
        }
    }

    /**
     * Reports false, meaning not loading, when there is no tab indicator.
     */
    public final boolean checkTabLoading(String tabCode) {
        BaseFragmentDecorator.InstigateTabIndicator instigator = getInstigator(BaseFragmentDecorator.InstigateTabIndicator.class);
        if (instigator != null) {
            return instigator.checkTabLoading(tabCode);
        }
        return false;
    }

    /**
     * Dropped when no indicator exists, so a later checkTabLoading still returns false for that
     * code.
     */
    public final void changeTabLoading(String tabCode, boolean isLoading) {
        BaseFragmentDecorator.InstigateTabIndicator instigator = getInstigator(BaseFragmentDecorator.InstigateTabIndicator.class);
        if (instigator != null) {
            instigator.changeTabLoading(tabCode, isLoading);
        }
    }

    /**
     * The three-argument form forwards to the indicator's own three-argument setCurrentTab rather
     * than to the five-argument overload below, so any values for fromType and sessionId are
     * chosen by the indicator.
     */
    public final void setCurrentTab(int linkType, String url, String jumpTarget) {
        BaseFragmentDecorator.InstigateTabIndicator instigator = getInstigator(BaseFragmentDecorator.InstigateTabIndicator.class);
        if (instigator != null) {
            instigator.setCurrentTab(linkType, url, jumpTarget);
        }
    }

    public final void setCurrentTab(int linkType, String url, String jumpTarget, int fromType, String sessionId) {
        BaseFragmentDecorator.InstigateTabIndicator instigator = getInstigator(BaseFragmentDecorator.InstigateTabIndicator.class);
        if (instigator != null) {
            instigator.setCurrentTab(linkType, url, jumpTarget, fromType, sessionId);
        }
    }

    public final void openNewGamePage(int linkType, String url, String jumpTarget, int fromType, String sessionId) {
        BaseFragmentDecorator.InstigateTabIndicator instigator = getInstigator(BaseFragmentDecorator.InstigateTabIndicator.class);
        if (instigator != null) {
            instigator.openNewGamePage(linkType, url, jumpTarget, fromType, sessionId);
        }
    }

    /**
     * Raw List straight from the indicator; null, not an empty list, when none is registered.
     */
    public final List getTabList() {
        BaseFragmentDecorator.InstigateTabIndicator instigator = getInstigator(BaseFragmentDecorator.InstigateTabIndicator.class);
        if (instigator != null) {
            return instigator.getTabList();
        }
        return null;
    }

    public final void notifyContentScrollY(ILiveIndexTab tab, int scrollY) {
        BaseFragmentDecorator.InstigateTabIndicator instigator = getInstigator(BaseFragmentDecorator.InstigateTabIndicator.class);
        if (instigator != null) {
            instigator.notifyContentScrollY(tab, scrollY);
        }
    }

    public final void notifyAtmosphereStyle(ILiveIndexTab tab, AtmosphereStyle style) {
        BaseFragmentDecorator.InstigateTabIndicator instigator = getInstigator(BaseFragmentDecorator.InstigateTabIndicator.class);
        if (instigator != null) {
            instigator.notifyAtmosphereStyle(tab, style);
        }
    }

    /**
     * Falls back to 0 when no indicator is present, so callers cannot tell that case apart from an
     * indicator that reports 0.
     */
    public final int getScrollState() {
        BaseFragmentDecorator.InstigateTabIndicator instigator = getInstigator(BaseFragmentDecorator.InstigateTabIndicator.class);
        if (instigator != null) {
            return instigator.getScrollState();
        }
        return 0;
    }

    /**
     * Second-floor icon, header and scroll calls likewise reach only the tab indicator and are
     * dropped without one.
     */
    public final void setSecondFloorIcon(String icon) {
        BaseFragmentDecorator.InstigateTabIndicator instigator = getInstigator(BaseFragmentDecorator.InstigateTabIndicator.class);
        if (instigator != null) {
            instigator.setSecondFloorIcon(icon);
        }
    }

    public final void notifyPrtScrollY(int scrollY) {
        BaseFragmentDecorator.InstigateTabIndicator instigator = getInstigator(BaseFragmentDecorator.InstigateTabIndicator.class);
        if (instigator != null) {
            instigator.notifyPrtScrollY(scrollY);
        }
    }

    public final void setSecondFloorHeader(SecondFloorHeader secondFloorHeader) {
        BaseFragmentDecorator.InstigateTabIndicator instigator = getInstigator(BaseFragmentDecorator.InstigateTabIndicator.class);
        if (instigator != null) {
            instigator.setSecondFloorHeader(secondFloorHeader);
        }
    }

    public final void showSecondFloorIcon(Boolean visibility) {
        BaseFragmentDecorator.InstigateTabIndicator instigator = getInstigator(BaseFragmentDecorator.InstigateTabIndicator.class);
        if (instigator != null) {
            instigator.showSecondFloorIcon(visibility);
        }
    }

    /**
     * Passes the delegate context to the InstigateFragmentConfig decorator; getContext below reads
     * from that same single decorator and is null when none exists.
     */
    public final void initRoomConfig(@NotNull FragmentDelegateContext mContext) {
        BaseFragmentDecorator.InstigateFragmentConfig instigator = getInstigator(BaseFragmentDecorator.InstigateFragmentConfig.class);
        if (instigator != null) {
            instigator.initRoomConfig(mContext);
        }
    }

    public final FragmentDelegateContext getContext() {
        BaseFragmentDecorator.InstigateFragmentConfig instigator = getInstigator(BaseFragmentDecorator.InstigateFragmentConfig.class);
        if (instigator != null) {
            return instigator.getContext();
        }
        return null;
    }

    /**
     * Data-loader calls are broadcast: every decorator implementing InstigateDataLoader is asked,
     * so with two loaders both set up listeners.
     */
    public final void initDataListener() {
        for (int i = 0; i < this.size; i++) {
            BaseFragmentDecorator baseFragmentDecorator = this.decorators.get(i);
            if (baseFragmentDecorator instanceof BaseFragmentDecorator.InstigateDataLoader) {
                ((BaseFragmentDecorator.InstigateDataLoader) baseFragmentDecorator).initDataListener();
            }
        }
    }

    /**
     * The same id, args and callback are handed to every loader in turn.
     */
    public final void loadData(int id, Bundle args, DataLoadCallback callback) {
        for (int i = 0; i < this.size; i++) {
            BaseFragmentDecorator baseFragmentDecorator = this.decorators.get(i);
            if (baseFragmentDecorator instanceof BaseFragmentDecorator.InstigateDataLoader) {
                ((BaseFragmentDecorator.InstigateDataLoader) baseFragmentDecorator).loadData(id, args, callback);
            }
        }
    }

    /**
     * Each loader receives the same map instance, so a loader that changes it affects the loaders
     * after it.
     */
    public final void loadMainData(@NotNull Map<String, Object> paramMap) {
        for (int i = 0; i < this.size; i++) {
            BaseFragmentDecorator baseFragmentDecorator = this.decorators.get(i);
            if (baseFragmentDecorator instanceof BaseFragmentDecorator.InstigateDataLoader) {
                ((BaseFragmentDecorator.InstigateDataLoader) baseFragmentDecorator).loadMainData(paramMap);
            }
        }
    }

    /**
     * Main-data results are broadcast to every InstigateMainDataReceiver; the same list instance
     * reaches each receiver in index order, so changes made by one are seen by later ones.
     */
    public final void onReceiveMainData(List<ItemViewConfig> list) {
        for (int i = 0; i < this.size; i++) {
            BaseFragmentDecorator baseFragmentDecorator = this.decorators.get(i);
            if (baseFragmentDecorator instanceof BaseFragmentDecorator.InstigateMainDataReceiver) {
                ((BaseFragmentDecorator.InstigateMainDataReceiver) baseFragmentDecorator).onReceiveMainData(list);
            }
        }
    }

    public final void onAppendCatch(List<ItemViewConfig> list) {
        for (int i = 0; i < this.size; i++) {
            BaseFragmentDecorator baseFragmentDecorator = this.decorators.get(i);
            if (baseFragmentDecorator instanceof BaseFragmentDecorator.InstigateMainDataReceiver) {
                ((BaseFragmentDecorator.InstigateMainDataReceiver) baseFragmentDecorator).onAppendCatch(list);
            }
        }
    }

    public final void onMainDataError(String errorMsg) {
        for (int i = 0; i < this.size; i++) {
            BaseFragmentDecorator baseFragmentDecorator = this.decorators.get(i);
            if (baseFragmentDecorator instanceof BaseFragmentDecorator.InstigateMainDataReceiver) {
                ((BaseFragmentDecorator.InstigateMainDataReceiver) baseFragmentDecorator).onMainDataError(errorMsg);
            }
        }
    }

    public final void onReceivePageData(String pageAppid, int viewType, List<ItemViewConfig> beans, int position, boolean append) {
        for (int i = 0; i < this.size; i++) {
            BaseFragmentDecorator baseFragmentDecorator = this.decorators.get(i);
            if (baseFragmentDecorator instanceof BaseFragmentDecorator.InstigateMainDataReceiver) {
                ((BaseFragmentDecorator.InstigateMainDataReceiver) baseFragmentDecorator).onReceivePageData(pageAppid, viewType, beans, position, append);
            }
        }
    }

    public final void onDuplicateViewRecycle(String pageAppid, int viewType, Parcelable viewPagerState) {
        for (int i = 0; i < this.size; i++) {
            BaseFragmentDecorator baseFragmentDecorator = this.decorators.get(i);
            if (baseFragmentDecorator instanceof BaseFragmentDecorator.InstigateMainDataReceiver) {
                ((BaseFragmentDecorator.InstigateMainDataReceiver) baseFragmentDecorator).onDuplicateViewRecycle(pageAppid, viewType, viewPagerState);
            }
        }
    }

    public final void updateDataComplete() {
        for (int i = 0; i < this.size; i++) {
            BaseFragmentDecorator baseFragmentDecorator = this.decorators.get(i);
            if (baseFragmentDecorator instanceof BaseFragmentDecorator.InstigateMainDataReceiver) {
                ((BaseFragmentDecorator.InstigateMainDataReceiver) baseFragmentDecorator).updateDataComplete();
            }
        }
    }

    /**
     * Title bar calls go to the single InstigateTitleBar decorator; both getters return null
     * without one and setTitleParams does nothing.
     */
    public final TitleBar getTitleBar(@NotNull View view) {
        BaseFragmentDecorator.InstigateTitleBar instigator = getInstigator(BaseFragmentDecorator.InstigateTitleBar.class);
        if (instigator != null) {
            return instigator.getTitleBar(view);
        }
        return null;
    }

    public final TitleBar getTitleBarLayout() {
        BaseFragmentDecorator.InstigateTitleBar instigator = getInstigator(BaseFragmentDecorator.InstigateTitleBar.class);
        if (instigator != null) {
            return instigator.getTitleBarLayout();
        }
        return null;
    }

    public final void setTitleParams(@NotNull Bundle params) {
        BaseFragmentDecorator.InstigateTitleBar instigator = getInstigator(BaseFragmentDecorator.InstigateTitleBar.class);
        if (instigator != null) {
            instigator.setTitleParams(params);
        }
    }

    /**
     * The first decorator implementing InstigateOnKeyDown that returns true consumes the key and
     * stops the loop; with handlers at index 0 returning false and index 2 returning true, index 2
     * answers and any handler after it is never asked. Returns false when no handler consumes the
     * key.
     */
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        for (int i = 0; i < this.size; i++) {
            BaseFragmentDecorator baseFragmentDecorator = this.decorators.get(i);
            if (baseFragmentDecorator instanceof BaseFragmentDecorator.InstigateOnKeyDown) {
                if (((BaseFragmentDecorator.InstigateOnKeyDown) baseFragmentDecorator).onKeyDown(keyCode, event)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Null when no InstigateStatus decorator exists.
     */
    public final String getCurrentShowingPageAppid() {
        BaseFragmentDecorator.InstigateStatus instigator = getInstigator(BaseFragmentDecorator.InstigateStatus.class);
        if (instigator != null) {
            return instigator.getCurrentShowingPageAppid();
        }
        return null;
    }

    /**
     * Newcomer-gift checks are broadcast, so every InstigateNewComerGift decorator runs its check
     * with the same activity.
     */
    public final void checkNewComer(Activity activity) {
        for (int i = 0; i < this.size; i++) {
            BaseFragmentDecorator baseFragmentDecorator = this.decorators.get(i);
            if (baseFragmentDecorator instanceof BaseFragmentDecorator.InstigateNewComerGift) {
                ((BaseFragmentDecorator.InstigateNewComerGift) baseFragmentDecorator).checkNewComer(activity);
            }
        }
    }

    /**
     * Same broadcast as checkNewComer, used for the login-success event.
     */
    public final void handleLoginSuccessEvent(Activity activity) {
        for (int i = 0; i < this.size; i++) {
            BaseFragmentDecorator baseFragmentDecorator = this.decorators.get(i);
            if (baseFragmentDecorator instanceof BaseFragmentDecorator.InstigateNewComerGift) {
                ((BaseFragmentDecorator.InstigateNewComerGift) baseFragmentDecorator).handleLoginSuccessEvent(activity);
            }
        }
    }
}
