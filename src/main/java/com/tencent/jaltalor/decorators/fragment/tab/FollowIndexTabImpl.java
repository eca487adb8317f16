/*
 * Implements the follow tab as a full-size FrameLayout that hosts a lazily built browser widget
 * and a pendant controller. The constructor creates the root and fetches the pendant controller
 * from the factory under the key "follow". The lifecycle callbacks onResume, onPause, onStop and
 * onActivityDestroy go through getWidget, so whichever of them comes first builds the widget and
 * puts it into the root. Pendants are shown by showPendents and hidden by onStop. Most other
 * interface methods do nothing or return false.
 */
package com.tencent.jaltalor.decorators.fragment.tab;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.jaltalor.BaseFragmentDecorator;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.decorators.fragment.tab.cache.PendantViewControllerFactory;
import com.tencent.jaltalor.decorators.fragment.tab.view.IPendantViewController;
import com.tencent.jaltalor.presentation.fragment.delegate.FragmentDelegateContext;
import com.tencent.jaltalor.presentation.pendant.BasePendantViewController;
import com.tencent.jaltalor.presentation.widget.AtmosphereStyle;
import com.tencent.jaltalor.presentation.widget.BrowserWidget;
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabItem;

import org.jetbrains.annotations.NotNull;

public class FollowIndexTabImpl implements ILiveIndexTab {
    private final FragmentDelegateContext delegateContext;
    private final FrameLayout mViewRoot;
    private IPendantViewController pendantViewController;

    private BrowserWidget mWidget;

    FollowIndexTabImpl(@NotNull FragmentDelegateContext delegateContext, BaseFragmentDecorator decorator) {
        this.delegateContext = delegateContext;
        // The root is built against the activity, not the application context, and fills its
        // parent in both directions, so whatever container the widget adds takes up the whole tab
        // page.
        mViewRoot = new FrameLayout(delegateContext.getActivity());
        mViewRoot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The decorator must implement InstigateGetHomeTabLayout. Any other type throws
        // ClassCastException here, and a null decorator fails when getHomeTabLayout is called.
        pendantViewController = PendantViewControllerFactory.get("follow", this.delegateContext, ((BaseFragmentDecorator.InstigateGetHomeTabLayout) decorator).getHomeTabLayout());
    }

    @NotNull
    @Override
    public View getView() {
        return mViewRoot;
    }

    @Override
    public void recycle() {

    }

    @Override
    public boolean isRecycle() {
        // Both recycle checks return false, so under the interface's needRecycle contract this tab
        // is not kept for reuse.
        return false;
    }

    @Override
    public boolean needRecycle() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onPageScrollIdle() {

    }

    /**
     * Lazily creates the browser widget and attaches its container to the root view.
     */
    @NotNull
    private BrowserWidget getWidget() {
        if (mWidget == null) {
            // The bottom margin is read in pixels from the application resources, not from the
            // activity.
            int marginBottom = BaseApplication.getApplicationContext()
                    .getResources().getDimensionPixelSize(R.dimen.tab_widget_height);
            mWidget = BrowserWidget.createBuilder(delegateContext.getActivity())
                    .setPageType("following")
                    .setMarginBottom(marginBottom)
                    .setReportType(11)
                    .setAllowWeex(true)
                    .build();
            // Clearing the root first leaves the widget's container as its only child. The null
            // check around this block means it runs only once per instance.
            mViewRoot.removeAllViews();
            mViewRoot.addView(mWidget.builder.mContainer);
        }

        return mWidget;
    }

    @Override
    public void onPreload(TopGameTabItem selectedTabItem, int position) {

    }

    @Override
    public void onReuse(TopGameTabItem activeTab, Object obj, int position) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onResume() {
        // If this is the first call, it creates and attaches the widget before resuming it.
        getWidget().onResume();
    }

    @Override
    public boolean needLayout() {
        return false;
    }

    @Override
    public void setNeedLayout(boolean need) {

    }

    @Override
    public void animatePath() {

    }

    @Override
    public void resetPath() {

    }

    @Override
    public void reloadWithArgs(ReloadArgs args) {

    }

    @Override
    public void updateDataComplete() {

    }

    @Override
    public void setRefreshHeaderBgRes(int color) {

    }

    @Override
    public void setRefreshHeaderBgColor(int gradientColor) {

    }

    @Override
    public void onStop() {
        // The widget is stopped before the pendants are hidden, and both happen on every stop.
        getWidget().onStop();
        pendantViewController.hidePendants();
    }

    @Override
    public void onPause() {
        getWidget().onPause();
    }

    @Override
    public void onActivityDestroy() {
        // If the tab was never resumed, paused or stopped, this call builds the widget just before
        // destroying it.
        getWidget().onDestroy();
    }

    @Override
    public void setCoordinatorScrolling(boolean isScrolling) {

    }

    @Override
    public void restoreFromPoll() {

    }

    @Override
    public void showPendents() {
        // The scene is set only for BasePendantViewController instances. Other controller types
        // are shown without it.
        if (pendantViewController instanceof BasePendantViewController) {
            ((BasePendantViewController) pendantViewController).scene = "business_tab_follow";
        }
        this.pendantViewController.showPendants();
    }

    @Override
    public void setPullDownRefreshEnabled(boolean enabled) {

    }

    @Override
    public boolean isRefreshing() {
        return false;
    }

    @Override
    public boolean getNeedPullRefreshData() {
        return false;
    }

    @Override
    public void setOffsetToKeepHeaderWhileLoading(int offset) {

    }

    @Override
    public void changeBlankViewVisible(boolean visible) {

    }

    @Override
    public int getTabType() {
        // Returns 0, the follow constant, for every instance.
        return ILiveIndexTab.TYPE_FOLLOW;
    }

    @Override
    public AtmosphereStyle getAtmosphereStyle() {
        // Each call builds a new AtmosphereStyle with argument 0, so callers never share one
        // instance.
        return new AtmosphereStyle(0);
    }
}
