/*
 * Keeps a single, process-wide list of Fresco memory trimmables that Fresco registers and
 * unregisters, and lets app code ask every registered one to trim at once. The list is
 * copy-on-write, so trim() can iterate while other threads add or remove entries.
 */
package com.tencent.jaltalor.presentation.widget.fresco;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FrescoMemoryTrimmableRegistry implements MemoryTrimmableRegistry {
    private static FrescoMemoryTrimmableRegistry sInstance = null;
    /**
     * Package-private so FrescoMemoryWatcher can read it directly; iteration works on a snapshot
     * and never fails on concurrent change.
     */
    List<MemoryTrimmable> memoryTrimmables = new CopyOnWriteArrayList<>();

    private FrescoMemoryTrimmableRegistry() {
    }

    public static synchronized FrescoMemoryTrimmableRegistry getInstance() {
        if (sInstance == null) {
            sInstance = new FrescoMemoryTrimmableRegistry();
        }
        return sInstance;
    }

    @Override
    public void registerMemoryTrimmable(MemoryTrimmable trimmable) {
        memoryTrimmables.add(trimmable);
    }

    @Override
    public void unregisterMemoryTrimmable(MemoryTrimmable trimmable) {
        memoryTrimmables.remove(trimmable);
    }

    public void trim() {
        for (MemoryTrimmable trimmable: memoryTrimmables) {
            // Every trimmable gets the background low-memory trim type, whatever the app's actual
            // state.
            trimmable.trim(MemoryTrimType.OnSystemLowMemoryWhileAppInBackground);
        }
    }
}
