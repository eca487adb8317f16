// Stand-in for Weex's WXComponent: the native side of one page element. The engine creates components, builds their
// host views (initComponentHostView) and routes attributes, events and the Activity lifecycle to them; this stand-in
// keeps that contract for the app's subclasses. Events fired go to the page's JavaScript, which needs the engine.
package com.taobao.weex.ui.component;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.dom.CSSShorthand;
import com.taobao.weex.layout.ContentBoxMeasurement;
import com.taobao.weex.ui.action.BasicComponentData;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class WXComponent<T extends View> {
    private final WXSDKInstance mInstance;
    private final WXVContainer mParent;
    private final BasicComponentData mBasicComponentData;
    private final Set<String> mEvents = new HashSet<>();
    private final CSSShorthand mPadding = new CSSShorthand();
    private final CSSShorthand mBorder = new CSSShorthand();
    private ContentBoxMeasurement contentBoxMeasurement;
    private float layoutWidth;
    private float layoutHeight;
    private boolean disabled;
    protected T mHost;

    public WXComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        this(instance, parent, 0, basicComponentData);
    }

    public WXComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        mInstance = instance;
        mParent = parent;
        mBasicComponentData = basicComponentData;
    }

    public WXSDKInstance getInstance() {
        return mInstance;
    }

    public Context getContext() {
        return mInstance == null ? null : mInstance.getContext();
    }

    /** Builds the host view (the engine calls this when the element is laid out). */
    public final void createView() {
        if (mHost == null && getContext() != null) {
            mHost = initComponentHostView(getContext());
        }
    }

    protected T initComponentHostView(Context context) {
        return null;
    }

    public T getHostView() {
        return mHost;
    }

    /** The size a component asks for, after its own adjustments. */
    public static class MeasureOutput {
        public int width;
        public int height;
    }

    protected MeasureOutput measure(int width, int height) {
        MeasureOutput output = new MeasureOutput();
        output.width = width;
        output.height = height;
        return output;
    }

    public void setContentBoxMeasurement(ContentBoxMeasurement measurement) {
        contentBoxMeasurement = measurement;
    }

    public CSSShorthand getPadding() {
        return mPadding;
    }

    public CSSShorthand getBorder() {
        return mBorder;
    }

    public float getLayoutWidth() {
        return layoutWidth;
    }

    public float getLayoutHeight() {
        return layoutHeight;
    }

    public void setLayoutSize(float width, float height) {
        layoutWidth = width;
        layoutHeight = height;
    }

    public void addEvent(String type) {
        if (type != null) {
            mEvents.add(type);
        }
    }

    public void removeEvent(String type) {
        if (type != null && mEvents.remove(type)) {
            removeEventFromView(type);
        }
    }

    protected void removeEventFromView(String type) {
    }

    public void fireEvent(String type) {
        fireEvent(type, null, null);
    }

    public void fireEvent(String type, Map<String, Object> params) {
        fireEvent(type, params, null);
    }

    /** Sends an event to the page's JavaScript handlers (none run without the engine). */
    public void fireEvent(String type, Map<String, Object> params, Map<String, Object> domChanges) {
    }

    /** Applies one attribute; subclasses handle theirs and return super's answer for the rest. */
    protected boolean setProperty(String key, Object param) {
        if ("disabled".equals(key)) {
            setDisabled(Boolean.parseBoolean(String.valueOf(param)));
            return true;
        }
        return false;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        if (mHost != null) {
            mHost.setEnabled(!disabled);
        }
    }

    public void onActivityCreate() {
    }

    public void onActivityStart() {
    }

    public void onActivityPause() {
    }

    public void onActivityResume() {
    }

    public void onActivityStop() {
    }

    public void onActivityDestroy() {
    }

    public boolean onActivityBack() {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void destroy() {
        mHost = null;
    }
}
