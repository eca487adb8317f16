/*
 * Maps component type strings to class names; NativeComponentPool passes the table to
 * NativeComponentFactory when it creates a component.
 */
package com.tencent.vas.component.webview.nativeComponent;

import android.text.TextUtils;

import java.util.HashMap;

public class NativeComponentMappingTable {

    private HashMap<String, String> mMappingTable;

    public NativeComponentMappingTable() {
        mMappingTable = new HashMap<>();
    }

    /**
     * Entries with an empty type or class name are ignored, and a repeated type overwrites the
     * earlier one; it returns this so calls can be chained.
     */
    public NativeComponentMappingTable addComponentMapping(String type, String className) {

        if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(className)) {
            mMappingTable.put(type, className);
        }

        return this;
    }

    /**
     * Returns null for an empty or unknown type.
     */
    public String getComponentClassName(String type) {
        if (TextUtils.isEmpty(type)) {
            return null;
        }

        if (mMappingTable.containsKey(type)) {
            return mMappingTable.get(type);
        }

        return null;
    }

    @Override
    public String toString() {
        return "NativeComponentMappingTable{" +
                "mMappingTable=" + mMappingTable +
                '}';
    }
}
