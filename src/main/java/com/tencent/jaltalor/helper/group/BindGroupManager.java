/*
 * Routes bind-group results to callbacks kept in one process-wide map; consumeCallback looks the
 * callback up by group name, so a caller must register under that exact name before the result
 * arrives.
 */
package com.tencent.jaltalor.helper.group;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

public class BindGroupManager {
    private final static String TAG = "BindGroupManager";

    private ConcurrentHashMap<String, IBindGroupResult> mBindGroupMap = new ConcurrentHashMap<>();

    private static class BindGroupManagerHolder {
        private static final BindGroupManager instance = new BindGroupManager();
    }

    public static BindGroupManager getInstance() {
        return BindGroupManagerHolder.instance;
    }

    /**
     * Empty tags and null callbacks are ignored; registering again under the same tag replaces the
     * earlier callback.
     */
    public void registerBindGroupCallback(String tag, IBindGroupResult callback) {
        if (!TextUtils.isEmpty(tag) && callback != null) {
            mBindGroupMap.put(tag, callback);
        }
    }

    public void unRegisterBindGroupCallback(String tag) {
        if (mBindGroupMap.keySet().contains(tag)) {
            mBindGroupMap.remove(tag);
        }
    }

    /**
     * A result is dropped if its group name is empty, its group code is zero, or no callback is
     * registered under that name.
     */
    public void consumeCallback(String groupName, long groupCode, String groupPsKey, int result, long seq) {
        if (!TextUtils.isEmpty(groupName) && groupCode != 0) {
            IBindGroupResult callback = mBindGroupMap.get(groupName);
            if (callback != null) {
                callback.onResult(groupName, groupCode, groupPsKey, result, seq);
            }
        }
    }

    public void removeAllCallback(){
        mBindGroupMap.clear();
    }

    public interface IBindGroupResult {
        void onResult(String groupName, long groupCode, String groupPsKey, int result, long seq);
    }
}
