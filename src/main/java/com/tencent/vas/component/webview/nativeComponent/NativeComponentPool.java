/*
 * Stores native components per type in four maps: reusable and in-use, each for scrolling and for
 * static components. acquireComponent moves a component from reusable to in-use, or creates one
 * through NativeComponentFactory when none is free. releaseComponent moves it back.
 * getVisibleComponents hands out the live in-use map, so callers that release while iterating have
 * to cope with the lists changing under them.
 */
package com.tencent.vas.component.webview.nativeComponent;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.hybrid.HybridLog;

import java.util.ArrayList;
import java.util.HashMap;

public class NativeComponentPool {

    private static final String TAG = "NC.NativeComponentPool";

    private final HashMap<String, ArrayList<BaseNativeComponent>> mReusableMap = new HashMap<>();

    private final HashMap<String, ArrayList<BaseNativeComponent>> mUsingMap = new HashMap<>();

    private final HashMap<String, ArrayList<BaseNativeComponent>> mStaticReusableMap = new HashMap<>();

    private final HashMap<String, ArrayList<BaseNativeComponent>> mStaticUsingMap = new HashMap<>();

    private NativeComponentMappingTable mMappingTable;

    public NativeComponentPool(NativeComponentMappingTable mappingTable) {
        this.mMappingTable = mappingTable;
    }

    /**
     * Takes the oldest reusable component of the type (index 0); returns null when none is free
     * and creation is not possible or fails.
     */
    public final BaseNativeComponent acquireComponent(Context context, String type, boolean fixed) {

        final HashMap<String, ArrayList<BaseNativeComponent>> reusableMap;
        final HashMap<String, ArrayList<BaseNativeComponent>> usingMap;

        if (fixed) {
            reusableMap = mStaticReusableMap;//静态组件单独存放
            usingMap = mStaticUsingMap;
        } else {
            reusableMap = mReusableMap;
            usingMap = mUsingMap;
        }

        BaseNativeComponent component = null;

        ArrayList<BaseNativeComponent> components = reusableMap.get(type);
        if (components != null && components.size() > 0) {
            //有可复用的组件
            component = components.remove(0);

            HybridLog.i(TAG, "get component from cache. type = " + type + ", remainCount = " + components.size());
        }

        if (component == null) {
            //复用队列里没有可用的组  件，并且创建组件的条件满足时，创建新组件
            if (context != null && !TextUtils.isEmpty(type) && mMappingTable != null) {

                component = NativeComponentFactory.getInstance().createComponent(context, type, mMappingTable);

                HybridLog.i(TAG, "get component by creating new one.");
            }
        }

        if (component == null) {
            //组件池没有可用组件，并且依据条件创建新组件失败
            HybridLog.e(TAG, "get component from pool failed.");
        } else {
            //保存创建的或复用的组件
            addDataToMap(usingMap, type, component);
        }

        return component;
    }

    /**
     * Checks the scrolling in-use map first and then the static one; a component found in neither
     * is left alone.
     */
    public final void releaseComponent(BaseNativeComponent component) {
        if (component == null) {
            return;
        }

        if (deleteDataFromMap(mUsingMap, component.getType(), component)) {
            addDataToMap(mReusableMap, component.getType(), component);
            HybridLog.i(TAG, "release a component to pool.");
        } else if (deleteDataFromMap(mStaticUsingMap, component.getType(), component)) {
            addDataToMap(mStaticReusableMap, component.getType(), component);
            HybridLog.i(TAG, "release a static component to pool.");
        }
    }

    /**
     * Returns the internal map itself, not a copy.
     */
    public final HashMap<String, ArrayList<BaseNativeComponent>> getVisibleComponents(boolean fixed) {
        return fixed ? mStaticUsingMap : mUsingMap;
    }

    /**
     * Linear search in the type's in-use list; the first component bound to the id wins.
     */
    public final BaseNativeComponent getBindComponent(String type, String id, boolean isStatic) {

        HashMap<String, ArrayList<BaseNativeComponent>> map = isStatic ? mStaticUsingMap : mUsingMap;

        ArrayList<BaseNativeComponent> components = map.get(type);
        if (components != null) {
            for (BaseNativeComponent component : components) {

                BaseNCData bindData = component.getBindData();
                if (bindData != null) {

                    if (bindData.getId().equals(id)) {
                        return component;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Only drops references; components get no callback and are not detached from their parents.
     */
    public void clear() {
        mReusableMap.clear();
        mUsingMap.clear();
        mStaticReusableMap.clear();
        mStaticUsingMap.clear();
    }

    /**
     * Creates the type's list on first use.
     */
    private final void addDataToMap(HashMap map, String key, BaseNativeComponent component) {
		if (map.containsKey(key)) {
			((ArrayList<BaseNativeComponent>) map.get(key)).add(component);
        } else {
            ArrayList<BaseNativeComponent> components = new ArrayList<>();
            components.add(component);
            map.put(key, components);
        }
    }

    /**
     * True only when the component was present in the type's list and was removed.
     */
    private final boolean deleteDataFromMap(HashMap map, String key, BaseNativeComponent component) {
        if (map.containsKey(key)) {
            return ((ArrayList<BaseNativeComponent>) map.get(key)).remove(component);
        }

        return false;
    }
}
