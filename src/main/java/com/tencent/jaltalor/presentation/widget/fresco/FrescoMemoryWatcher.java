/*
 * Periodically logs how much memory the Fresco caches in FrescoMemoryTrimmableRegistry hold.
 * scheduleWatcher starts a one-shot timer on the light-task scheduler. When the timer fires, the
 * code walks the registry's list, sends each entry by type to a reflection-based printer, and then
 * reschedules itself, so a single call keeps it ticking every ten seconds. A failure in the timer
 * also reschedules. formatByteSize turns a byte count into a B, KB, MB or GB string, with two
 * decimals for MB and GB.
 */
package com.tencent.jaltalor.presentation.widget.fresco;

import android.annotation.SuppressLint;

import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.references.OOMSoftReference;
import com.facebook.imagepipeline.cache.CountingLruMap;
import com.facebook.imagepipeline.cache.CountingMemoryCache;
import com.facebook.imagepipeline.memory.SharedByteArray;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FrescoMemoryWatcher {
    private static final String TAG = "FrescoMemoryWatcher";
    private static volatile FrescoMemoryWatcher mFrescoMemoryWatcher = null;
    /**
     * Delay in seconds before each check, passed to Observable.timer.
     */
    private static final int WATCHER_INTERVAL = 10;

    private int num = 0;

    private FrescoMemoryWatcher() {
    }

    /**
     * Double-checked locking: the volatile field lets later callers skip the lock once the
     * instance is published.
     */
    public static FrescoMemoryWatcher getInstance() {
        if (mFrescoMemoryWatcher == null) {
            synchronized (FrescoMemoryWatcher.class) {
                if (mFrescoMemoryWatcher == null) {
                    mFrescoMemoryWatcher = new FrescoMemoryWatcher();
                }
            }
        }
        return mFrescoMemoryWatcher;
    }

    @SuppressLint("HardcodedStringDetector")
    public void scheduleWatcher() {
        //定时检测
        Observable.timer((long) WATCHER_INTERVAL, TimeUnit.SECONDS, RxSchedulers.lightTask()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {

                // Reads the registry's package-private list directly and dispatches only the two
                // types it knows how to inspect.
                List<MemoryTrimmable> memoryTrimmables = FrescoMemoryTrimmableRegistry.getInstance().memoryTrimmables;
                num++;
                for (int i = 0; i < memoryTrimmables.size(); i++) {
                    MemoryTrimmable trimmable = memoryTrimmables.get(i);
                    if (trimmable instanceof CountingMemoryCache) {
                        printCountingMemoryCache((CountingMemoryCache) trimmable);
                    } else if (trimmable instanceof SharedByteArray) {
                        printSharedByteArray((SharedByteArray) trimmable);
                    }
                }


                // Each tick makes a new one-shot timer. Calling scheduleWatcher again from outside
                // starts a second, independent chain.
                scheduleWatcher();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Rescheduling on error keeps the watcher alive after any failure in the tick.
                scheduleWatcher();
            }
        });
    }

    private static void printSharedByteArray(SharedByteArray sharedByteArray) {
        try {
            // Reads a private Fresco field by name. If it is missing, NoSuchFieldException is
            // caught and only printed.
            Field softRefField = SharedByteArray.class.getDeclaredField("mByteArraySoftRef");
            softRefField.setAccessible(true);
            OOMSoftReference softReference = (OOMSoftReference) softRefField.get(sharedByteArray);
            // A null or cleared soft reference is logged as 0 bytes.
            byte[] sharedBytes = softReference != null ? (byte[]) softReference.get() : null;
            GLog.d(TAG, "oomSoftReference size is "
                    + formatByteSize(sharedBytes != null ? sharedBytes.length : 0L));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private static void printCountingMemoryCache(CountingMemoryCache trimmable) {
        try {
            // Both private maps are looked up by name. Any lookup, access or cast failure is
            // caught, so a watcher tick never fails here.
            Field cachedEntriesField = CountingMemoryCache.class.getDeclaredField("mCachedEntries");
            Field exclusiveEntriesField = CountingMemoryCache.class.getDeclaredField("mExclusiveEntries");
            cachedEntriesField.setAccessible(true);
            exclusiveEntriesField.setAccessible(true);
            CountingLruMap cachedEntries = (CountingLruMap) cachedEntriesField.get(trimmable);
            CountingLruMap exclusiveEntries = (CountingLruMap) exclusiveEntriesField.get(trimmable);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // ignored
        }
    }


    /**
     * Each step divides by 1024 and truncates. For example, 1536 bytes gives 1 KB and prints
     * "1KB". 3670016 bytes gives 3584 KB, then 350 hundredths of a MB, and prints "3.50MB".
     */
    public static String formatByteSize(long size){
        if(size < 1024)  {
            return String.valueOf(size)+"B";
        } else
            size = size / 1024;
        if(size < 1024) {
            return String.valueOf(size)+"KB";
        } else
            size = size * 100 / 1024;
        if(size < 1024 * 100){
            // A zero is padded before fractions below 10, so 305 hundredths prints "3.05" rather
            // than "3.5".
            return String.valueOf(size / 100) + "." + (size % 100 < 10 ? "0" : "") + String.valueOf(size % 100) + "MB";
        }else{
            // Converts hundredths of a MB to hundredths of a GB. For example, 512000 becomes 500,
            // which prints "5.00GB".
            size = size / 1024;
            return String.valueOf(size / 100) + "." + (size % 100 < 10 ? "0" : "") + String.valueOf(size % 100) + "GB";
        }
    }

}
