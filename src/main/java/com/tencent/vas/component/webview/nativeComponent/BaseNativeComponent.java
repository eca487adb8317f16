/*
 * Abstract container that hosts one native view over a web view and keeps it in step with a
 * BaseNCData. Binding data creates the view once through createComponent, adds it as a child, then
 * lets the subclass fill it through bindComponent. Before any binding, the geometry getters fall
 * back to 0 and getType to "empty". While attached to a CustomWebView, the component can send
 * events and callbacks to JavaScript through it. The lifecycle hooks are empty for subclasses to
 * override.
 */
package com.tencent.vas.component.webview.nativeComponent;

import android.content.Context;
import android.view.View;

import com.tencent.hybrid.HybridLog;
import com.tencent.vas.component.webview.ui.CustomWebView;

import org.json.JSONObject;

/**
 * Desc: the base class for Native Component
 */
@SuppressWarnings("WeakerAccess")
public abstract class BaseNativeComponent<T extends View> extends NativeComponentContainer{
    //标识H5中的原生组件
    public static final String NA_TAG = "NC";
    private static final String TAG = NA_TAG + ".BaseNativeComponent";

    //是否可以使用缓存池
    public boolean canRecycle = true;


    /**
     * Created on the first bindData and reused for all later bindings.
     */
    private T mComponent;
    private BaseNCData mBindData;

    /**
     * Set on attach and cleared on detach. While it is null, JavaScript events are dropped.
     */
    private CustomWebView mAttachWebView;

    public BaseNativeComponent(Context context) {
        super(context);
    }

    public T getComponent() {
        return mComponent;
    }

    public int getComponentX() {
        return mBindData != null ? mBindData.getLeft() : 0;
    }

    public int getComponentY() {
        return mBindData != null ? mBindData.getTop() : 0;
    }

    public int getComponentWidth() {
        return mBindData != null ? mBindData.getWidth() : 0;
    }

    public int getComponentHeight() {
        return mBindData != null ? mBindData.getHeight() : 0;
    }

    public String getType() {
        return mBindData != null ? mBindData.getType() : "empty";
    }


    public BaseNCData getBindData() {
        return mBindData;
    }

    /**
     * Null data is logged and ignored, and the earlier binding stays. Each other call replaces the
     * bound data and rebinds the existing view with the new content.
     */
    void bindData(BaseNCData data) {
        if (data == null) {
            HybridLog.e(TAG, "bind data error because data is null.");
            return;
        }

        mBindData = data;
        if (mComponent == null) {
            mComponent = createComponent(getContext());
            addView(mComponent);
        }
        bindComponent(mComponent, data.getContent());
    }

    protected void dispatchJsEvent(String eventName, String key, String value) {
        if (mAttachWebView != null) {
            mAttachWebView.dispatchJsEvent(eventName, key, value);
        }
    }

    protected void dispatchJsEvent(String eventName, JSONObject key, JSONObject value) {
        if (mAttachWebView != null) {
            mAttachWebView.dispatchJsEvent(eventName, key, value);
        }
    }


    protected void callJsCallback(String key, String value) {
        // Callbacks are sent as events under the fixed name VASHybridComponentCallback, so the
        // page listens on one event name for all of them.
        dispatchJsEvent("VASHybridComponentCallback", key, value);
    }


    protected void callJsCallback(JSONObject key, JSONObject value) {
        dispatchJsEvent("VASHybridComponentCallback", key, value);
    }

    /**
     * 创建真正的UI Component
     *
     * @param context
     * @return
     */
    protected abstract T createComponent(Context context);

    /**
     * 绑定数据
     *
     * @param component
     * @param data
     */
    protected abstract void bindComponent(T component, JSONObject data);


    /**
     * 供各自业务使用，处理生命周期
     */
    protected void onWebViewResume() {
    }

    protected void onWebViewPause() {
    }


    /**
     * 挂载到WebView
     */
    protected void onAttachToWebView(CustomWebView webView, boolean visible) {
        // visible is not used here. Only the web view reference is kept.
        mAttachWebView = webView;
    }

    /**
     * 从WebView中卸载
     */
    protected void onDetachWebView(CustomWebView webView, boolean visible) {
        // Clearing the reference makes later dispatchJsEvent and callJsCallback calls do nothing.
        mAttachWebView = null;
    }

    /**
     * 供各自业务使用，处理 visibility
     *
     * @param visible true/false
     */
    protected void onWebViewVisibilityChange(boolean visible) {
    }


    protected void onWebViewStop() {
    }

    protected void onWebViewDestroy() {
    }
}
