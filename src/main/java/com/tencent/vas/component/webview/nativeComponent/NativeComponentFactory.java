package com.tencent.vas.component.webview.nativeComponent;

import android.content.Context;

import com.tencent.hybrid.HybridLog;

/**
 * Creates a page's native component: the class that the mapping table names for the type, built
 * with its (Context) constructor.
 */
public class NativeComponentFactory {
    private static final String TAG = BaseNativeComponent.NA_TAG + ".NativeComponentFactory";
    private static final NativeComponentFactory sInstance = new NativeComponentFactory();

    public static NativeComponentFactory getInstance() {
        return sInstance;
    }

    /** Null when the type is not mapped or its class can't be built. */
    public BaseNativeComponent createComponent(Context context, String type, NativeComponentMappingTable mappingTable) {
        String className = mappingTable.getComponentClassName(type);
        if (className == null) {
            return null;
        }
        try {
            return (BaseNativeComponent) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            HybridLog.e(TAG, "create component " + type + " failed:" + e);
            return null;
        }
    }
}
