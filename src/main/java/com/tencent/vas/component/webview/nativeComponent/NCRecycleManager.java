/*
 * Keeps native Android views laid over a CustomWebView's scrolled content, so that scrolling
 * components exist only while their data lies inside the visible vertical window. Data goes into
 * an NCDataSource grouped by tab, and components come from a NativeComponentPool. Each scroll,
 * layout or data change runs updateUI, which first returns components outside the window to the
 * pool and then attaches components for data now inside it. Scrolling components go into the web
 * view's first child, an AbsoluteLayout, at content coordinates; static components go into the web
 * view itself. The window runs from getWebScrollY down by the height that the layout listener
 * records.
 */
package com.tencent.vas.component.webview.nativeComponent;

import android.annotation.TargetApi;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import com.tencent.hybrid.HybridLog;
import com.tencent.vas.component.webview.ui.CustomWebView;

import java.util.ArrayList;
import java.util.HashMap;

public class NCRecycleManager {

    /**
     * Callback used by forEachVisibleComponent to forward one lifecycle event to each in-use
     * scrolling component.
     */
    interface ComponentVisitor {
        void apply(BaseNativeComponent component);
    }

    private static final String TAG = "NC.NCRecycleManager";

    private NCDataSource mDataSource;

    private NativeComponentPool mComponentPool;

    private CustomWebView webView;

    /**
     * Web view height in pixels, set by WebViewLayoutListener; it stays 0 until the first non-zero
     * layout, which makes the visible window zero pixels tall.
     */
    private int mWebViewHeight = 0;

    /**
     * Bar heights in pixels; setClipBounds uses them to hide the parts of a component that lie
     * under a bar, and a value of 0 turns clipping off for that side.
     */
    private int mTopBarHeight = 0;

    private int mBottomBarHeight = 0;

    /**
     * While false, addVisibleComponent adds no scrolling components; static components are not
     * affected.
     */
    private boolean mIsVisible = true;

    private WebViewLayoutListener mOnGlobalLayoutListener;

    /**
     * Registers a global layout listener that stays on the view tree until onWebViewDestroy
     * removes it.
     */
    public NCRecycleManager(CustomWebView webView, NativeComponentMappingTable mappingTable) {
        if (webView == null || mappingTable == null) {
            throw new IllegalArgumentException("init NCRecycleManager with invalidate arguments. webView = " + webView + ", mappingTable = " + mappingTable);
        }

        this.mDataSource = new NCDataSource();
        this.mComponentPool = new NativeComponentPool(mappingTable);

        this.webView = webView;
        this.mOnGlobalLayoutListener = new WebViewLayoutListener();
        this.webView.getViewTreeObserver().addOnGlobalLayoutListener(this.mOnGlobalLayoutListener);
    }

    /**
     * Arguments are in dp and are stored in pixels; components already attached keep their old
     * clip until the next updateUI.
     */
    public final void initNativeContainer(int topBarHeight, int bottomBarHeight) {
        HybridLog.i(TAG, "init native container. topBarHeight = " + topBarHeight + ", bottomBarHeight = " + bottomBarHeight);
        this.mTopBarHeight = ScreenUtils.dpToPx(topBarHeight);
        this.mBottomBarHeight = ScreenUtils.dpToPx(bottomBarHeight);
    }

    /**
     * Data for a tab other than the current one is only stored, and its views are built later by
     * switchTab; for the current tab only entries inside the window get a component, and clear
     * first recycles every recyclable scrolling component.
     */
    public final void insertComponents(String tab, ArrayList<BaseNCData> dataList, boolean clear) {
        HybridLog.i(TAG, "insert native components. tabId = " + tab + ", dataList.size = " + (dataList == null ? null : dataList.size()) + ", clear = " + clear);

        // An empty tab or an empty or null list returns before anything changes, so clear has no
        // effect in that case.
        if (TextUtils.isEmpty(tab) || dataList == null || dataList.size() == 0) {
            return;
        }

        //更新数据源
        mDataSource.insertData(tab, dataList, clear);

        if (mDataSource.isCurrentTab(tab)) {
            if (clear) {
                recycleAllComponent(false);
            }

            if (mIsVisible) {
                int startY = this.webView.getWebScrollY();
                int endY = startY + this.mWebViewHeight;
                for (BaseNCData data : dataList) {
                    if (data.isInnerVisibleArea(startY, endY)) {
                        // acquireComponent also records the component in the pool's in-use map,
                        // which is where updateUI later finds it to recycle it.
                        BaseNativeComponent component = this.mComponentPool.acquireComponent(this.webView.getContext(), data.getType(), false);

                        if (component != null) {
                            component.bindData(data);
                            setClipBounds(component);
                            attachComponentToWebView(component, false, false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Static components are attached whatever the scroll position or mIsVisible is, and only
     * removal, clear or destroy takes them off; an empty list with clear still recycles the
     * current static components.
     */
    public final void insertStaticComponents(ArrayList<BaseNCData> dataList, boolean clear) {
        HybridLog.i(TAG, "init native static components. dataList.size = " + (dataList == null ? null : dataList.size()));

        if (dataList == null) {
            return;
        }

        //更新数据源
        mDataSource.insertStaticData(dataList, clear);

        if (clear) {
            recycleAllComponent(true);
        }

        for (BaseNCData data : dataList) {
            BaseNativeComponent component = this.mComponentPool.acquireComponent(this.webView.getContext(), data.getType(), true);

            if (component != null) {
                component.bindData(data);
                attachComponentToWebView(component, true, false);
            }
        }
    }

    /**
     * updateUI(false, true) detaches components whose new data left the window and attaches new
     * ones with isAttach true; components that stay in the window are not moved here, only
     * re-clipped.
     */
    public final void updateComponents(ArrayList<BaseNCData> newData) {
        HybridLog.i(TAG, "update native components. dataList.size = " + (newData == null ? null : newData.size()));

        if (newData == null || newData.isEmpty()) {
            return;
        }

        this.mDataSource.updateData(newData);
        updateUI(false, true);
    }

    /**
     * Looks up the bound scrolling component by the deleted data's type and id; a component whose
     * canRecycle is false stays attached.
     */
    public final void removeComponent(String id) {
        HybridLog.i(TAG, "remove native component. id = " + id);

        BaseNCData data = this.mDataSource.deleteData(id);
        if (data == null) {
            return;
        }

        BaseNativeComponent component = this.mComponentPool.getBindComponent(data.getType(), data.getId(), false);

        if (component != null && component.canRecycle) {
            detachComponentFromWebView(component, false, false);
            this.mComponentPool.releaseComponent(component);
        }
    }

    public final void removeStaticComponent(String id) {
        HybridLog.i(TAG, "remove native static component. id = " + id);

        BaseNCData data = this.mDataSource.deleteStaticData(id);
        if (data == null) {
            return;
        }

        BaseNativeComponent component = this.mComponentPool.getBindComponent(data.getType(), data.getId(), true);

        if (component != null && component.canRecycle) {
            detachComponentFromWebView(component, true, false);
            this.mComponentPool.releaseComponent(component);
        }
    }


    /**
     * Recycles every scrolling component of the old tab, then attaches those of the new tab that
     * fall inside the window.
     */
    public final void switchTab(String tabId) {
        HybridLog.i(TAG, "switch tab. tab = " + tabId);

        if (TextUtils.isEmpty(tabId)) {
            return;
        }

        mDataSource.switchTab(tabId);
        recycleAllComponent(false);
        addVisibleComponent(false, false);
    }

    /**
     * A call with the current value does nothing; hiding recycles the scrolling components, and
     * showing rebuilds them from the data source.
     */
    public final void setComponentsVisibility(boolean visible) {
        HybridLog.i(TAG, "init native component's visibility. visible = " + visible);
        if (visible != mIsVisible) {
            mIsVisible = visible;

            if (!mIsVisible) {
                recycleAllComponent(false);
            } else {
                updateUI(false, false);
            }
        }
    }

    public final void onWebViewScroll() {
        updateUI(true, false);
    }


    /**
     * Recycling runs first so that freed components sit in the reusable pool and
     * addVisibleComponent can reuse them instead of creating new ones.
     */
    public final void updateUI(boolean isWebScroll, boolean isAttach) {
        recycleInVisibleComponent(isWebScroll);
        addVisibleComponent(isAttach, isWebScroll);
    }


    /**
     * Loops run backwards because releaseComponent removes the component from the same in-use list
     * being walked, and a forward index would skip the next element.
     */
    private final void recycleAllComponent(boolean isStatic) {

        HashMap<String, ArrayList<BaseNativeComponent>> usingComponents = this.mComponentPool.getVisibleComponents(isStatic);

        for (String key : usingComponents.keySet()) {
            ArrayList<BaseNativeComponent> components = usingComponents.get(key);
            if (components.size() == 0) {
                continue;
            }

            for (int i = components.size() - 1; i >= 0; i--) {
                BaseNativeComponent component = components.get(i);

                if (component.canRecycle) {
                    detachComponentFromWebView(component, isStatic, false);
                    this.mComponentPool.releaseComponent(component);
                }
            }
        }
    }


    /**
     * Uses the same window as addVisibleComponent; components with no bound data are skipped, and
     * isWebScroll is passed on to onDetachWebView.
     */
    private final void recycleInVisibleComponent(boolean isWebScroll) {

        int startY = this.webView.getWebScrollY();
        int endY = startY + this.mWebViewHeight;

        HashMap<String, ArrayList<BaseNativeComponent>> usingComponents = this.mComponentPool.getVisibleComponents(false);

        for (String key : usingComponents.keySet()) {
            ArrayList<BaseNativeComponent> components = usingComponents.get(key);
            if (components.size() == 0) {
                continue;
            }

            for (int i = components.size() - 1; i >= 0; i--) {
                BaseNativeComponent component = components.get(i);

                if (component.canRecycle) {
                    BaseNCData bindData = component.getBindData();
                    if (bindData == null) {
                        continue;
                    }

                    if (!bindData.isInnerVisibleArea(startY, endY)) {
                        detachComponentFromWebView(component, false, isWebScroll);
                        this.mComponentPool.releaseComponent(component);

                        HybridLog.d(TAG, "component is out of visible area. id = " + bindData.getId() + ", startY = " + startY + ", endY = " + endY +
                                ", component.x = " + component.getComponentX() + ", component.y = " + component.getComponentY() +
                                ",component.height = " + component.getComponentHeight());
                    }
                }
            }
        }
    }

    /**
     * For each data entry in the window it reuses the already bound component or acquires and
     * binds a new one; on scroll an existing component's layout y is reset from its data, and
     * clipping is recomputed on every call because bar overlap shifts with the scroll.
     */
    private final void addVisibleComponent(boolean isAttach, boolean isWebScroll) {

        if (!mIsVisible) {
            return;
        }

        int startY = this.webView.getWebScrollY();
        int endY = startY + this.mWebViewHeight;

        ArrayList<BaseNCData> visibleData = this.mDataSource.queryVisibleData(startY, endY);

        for (BaseNCData data : visibleData) {
            BaseNativeComponent component = this.mComponentPool.getBindComponent(data.getType(), data.getId(), false);

            if (component == null) {
                component = this.mComponentPool.acquireComponent(this.webView.getContext(), data.getType(), false);
                if (component == null) {
                    continue;
                }
                component.bindData(data);
                attachComponentToWebView(component, false, isAttach);
            } else if (isWebScroll) {
                // The cast relies on attachComponentToWebView having added scrolling components
                // with AbsoluteLayout parameters.
                AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) component.getLayoutParams();
                lp.y = component.getComponentY();
                component.setLayoutParams(lp);
            }

            setClipBounds(component);
        }
    }

    /**
     * The clip rect is in the component's own coordinates. Example: scrollY 100, top bar 50,
     * component y 120 and height 80 give top = 100 + 50 - 120 = 30; with web view height 600 and
     * bottom bar 60, bottom = 100 + 600 - 60 - 120 = 520, which is clamped to 80, so the result is
     * Rect(0, 30, width, 80).
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void setClipBounds(BaseNativeComponent component) {
        //设置组件的显示剪切区域
        int top = 0;
        int bottom = component.getComponentHeight();

        if (mTopBarHeight != 0) {
            top = webView.getWebScrollY() + mTopBarHeight - component.getComponentY();
            // A component that starts below the top bar gets a negative top, which is clamped to
            // 0.
            if (top <= 0) {
                top = 0;
            }
        }

        if (mBottomBarHeight != 0) {
            bottom = webView.getWebScrollY() + mWebViewHeight - mBottomBarHeight - component.getComponentY();
            if (bottom >= component.getComponentHeight()) {
                bottom = component.getComponentHeight();
            }
        }

        // Passing null removes any clip, so a component reused from the pool does not keep a clip
        // from its earlier binding.
        if (top != 0 || bottom != component.getComponentHeight()) {
            component.setClipBounds(new Rect(0, top, component.getComponentWidth(), bottom));
        } else {
            component.setClipBounds(null);
        }
    }

    /**
     * A scrolling component is added only when the first child is an AbsoluteLayout, but
     * onAttachToWebView runs in every case.
     */
    private final void attachComponentToWebView(BaseNativeComponent component, boolean isStatic, boolean isAttach) {
        if (component == null) {
            return;
        }

        if (!isStatic) {
            View webContent = webView.getChildAt(0);

            if (webContent instanceof AbsoluteLayout) {
                AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(component.getComponentWidth(),
                        component.getComponentHeight(), component.getComponentX(), component.getComponentY());
                ((AbsoluteLayout) webContent).addView(component, lp);
            }
        } else {
            // Static components are placed by margins taken from the component's x and y, inside
            // the web view rather than its content child.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(component.getComponentWidth(), component.getComponentHeight());
            lp.leftMargin = component.getComponentX();
            lp.topMargin = component.getComponentY();
            webView.addView(component, lp);
        }

        component.onAttachToWebView(webView, isAttach);
    }

    /**
     * Must match attachComponentToWebView: static components come off the web view, scrolling ones
     * off its first child.
     */
    private final void detachComponentFromWebView(BaseNativeComponent component, boolean isStatic, boolean isScroll) {
        if (component == null) {
            return;
        }

        if (isStatic) {
            webView.removeView(component);
        } else {
            View webContent = webView.getChildAt(0);
            if (webContent instanceof ViewGroup) {
                ((ViewGroup) webContent).removeView(component);
            }
        }

        component.onDetachWebView(webView, isScroll);
    }


    /**
     * Ignores zero heights and unchanged heights; a new height changes the window, so updateUI
     * runs again.
     */
    class WebViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            int webViewHeight = webView.getHeight();
            if (webViewHeight == 0) {
                return;
            }

            if (mWebViewHeight != webViewHeight) {
                mWebViewHeight = webViewHeight;

                updateUI(false, false);
            }
        }
    }

    /**
     * Lifecycle events reach only in-use scrolling components; static components get none of them.
     */
    public void onWebViewResume() {
        forEachVisibleComponent(new ComponentVisitor() {
            @Override
            public void apply(BaseNativeComponent component) {
                component.onWebViewResume();
            }
        });
    }

    public void onWebViewPause() {
        forEachVisibleComponent(new ComponentVisitor() {
            @Override
            public void apply(BaseNativeComponent component) {
                component.onWebViewPause();
            }
        });
    }

    public void onWebViewStop() {
        forEachVisibleComponent(new ComponentVisitor() {
            @Override
            public void apply(BaseNativeComponent component) {
                component.onWebViewStop();
            }
        });
    }


    /**
     * After notifying, it removes the layout listener and empties the pool and data source; no
     * component is detached from its parent here.
     */
    public void onWebViewDestroy() {
        forEachVisibleComponent(new ComponentVisitor() {
            @Override
            public void apply(BaseNativeComponent component) {
                component.onWebViewDestroy();
            }
        });

        this.webView.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        mComponentPool.clear();
        mDataSource.clear();
    }

    public void onWebViewVisibilityChange(final boolean visible) {
        forEachVisibleComponent(new ComponentVisitor() {
            @Override
            public void apply(BaseNativeComponent component) {
                component.onWebViewVisibilityChange(visible);
            }
        });

    }

    /**
     * Walks every in-use scrolling component, each list from its end.
     */
    private void forEachVisibleComponent(ComponentVisitor visitor) {
        HashMap<String, ArrayList<BaseNativeComponent>> usingComponents = this.mComponentPool.getVisibleComponents(false);
        for (String key : usingComponents.keySet()) {

            ArrayList<BaseNativeComponent> components = usingComponents.get(key);
            if (components.size() == 0) {
                continue;
            }

            for (int i = components.size() - 1; i >= 0; i--) {
                BaseNativeComponent component = components.get(i);
                visitor.apply(component);
            }
        }
    }
}
