/*
 * Keeps one process-wide list of Fresco memory trimmables so the app can trim all of them on
 * demand. Fresco adds and removes its caches and pools through the two interface methods. trim()
 * walks the list, and FrescoMemoryWatcher reads the same package-visible list to log sizes.
 */
package com.tencent.jaltalor.helper.util;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.tencent.jaltalor.component.utils.GLog;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

public class FrescoMemoryTrimmableRegistry implements MemoryTrimmableRegistry {
    public static final String TAG = "FrescoMemoryTrimmableRegistry";
    /**
     * A copy-on-write list lets trim() and the watcher iterate while another thread registers or
     * unregisters, without ConcurrentModificationException. Duplicates are kept, so an object
     * registered twice is trimmed twice.
     */
    List<MemoryTrimmable> memoryTrimmables = new CopyOnWriteArrayList<>();
    private static FrescoMemoryTrimmableRegistry sInstance;
    /**
     * The instance is created lazily under the class lock, so concurrent first calls still share
     * one instance.
     */
    public static synchronized FrescoMemoryTrimmableRegistry getInstance(){
        if(sInstance == null){
            sInstance = new FrescoMemoryTrimmableRegistry();
        }
        return sInstance;
    }

    private FrescoMemoryTrimmableRegistry(){

    }
    @Override
    public void registerMemoryTrimmable(MemoryTrimmable trimmable) {
        memoryTrimmables.add(trimmable);
    }

    @Override
    public void unregisterMemoryTrimmable(MemoryTrimmable trimmable) {
        memoryTrimmables.remove(trimmable);
    }

    public void trim(){
        for(final MemoryTrimmable trimmable : memoryTrimmables) {
            GLog.i(TAG,"trimmable: " + trimmable.getClass().getName());
            // Every entry gets the same background low-memory trim type, whatever the app's actual
            // state is.
            trimmable.trim(MemoryTrimType.OnSystemLowMemoryWhileAppInBackground);
        }
    }
}
