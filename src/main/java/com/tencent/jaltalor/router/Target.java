/*
 * Holds one route: the class passed to the constructor, the Activity to launch (null until
 * addRealActivityClass runs) and a map from query key to type tag.
 */
package com.tencent.jaltalor.router;

import android.app.Activity;

import java.util.HashMap;

public class Target {

    public HashMap<String, String> uriKeyTypeMap;
    public Class<? extends Activity> activity;
    public Class anotationClass;

    public Target(Class anotationClass) {
        this.anotationClass = anotationClass;
        uriKeyTypeMap = new HashMap<>();
    }

    public void addRealActivityClass(Class<? extends Activity> activity) {
        this.activity = activity;
    }

    public Class<? extends Activity> getActivity() {
        return activity;
    }

    public Class getAnotationClass() {
        return anotationClass;
    }

    /**
     * Adding a key again overwrites its earlier tag.
     */
    public void addKeyTypeMap(String key, String type) {
        uriKeyTypeMap.put(key, type);
    }

    /**
     * Returns the live map, not a copy.
     */
    public HashMap<String, String> getKeyTypeMap() {
        return uriKeyTypeMap;
    }

}
