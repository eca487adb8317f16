/*
 * Periodically inspects Fresco's registered memory users by reflection and logs what it finds for
 * debugging. scheduleWatcher starts a one-shot 10-second timer on the light-task scheduler. Each
 * tick walks the list shared with FrescoMemoryTrimmableRegistry, handles entries by type, then
 * schedules itself again. One call therefore starts an endless chain, and each further call starts
 * another chain in parallel. formatByteSize turns byte counts into short readable text.
 */
package com.tencent.jaltalor.helper.util;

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

    /**
     * volatile is required for the double-checked locking in getInstance, so no thread sees a
     * partly constructed instance.
     */
    private static volatile FrescoMemoryWatcher mFrescoMemoryWatcher;

    /**
     * Delay in seconds before each tick.
     */
    private static final int WATCHER_INTERVAL = 10;

    private static final String TAG = "FrescoMemoryWatcher";

    /**
     * Counts ticks across all chains started on this instance.
     */
    private int num = 0;

    private FrescoMemoryWatcher(){

    }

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
    public void scheduleWatcher(){
        final FrescoMemoryWatcher watcher = this;
        // The timer emits only once, so repetition comes from calling scheduleWatcher again in
        // both the success and the error consumer. Because of this, a failing tick does not end
        // the loop.
        Observable.timer(WATCHER_INTERVAL, TimeUnit.SECONDS, RxSchedulers.lightTask()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long tick) {
                List<MemoryTrimmable> memoryTrimmables = FrescoMemoryTrimmableRegistry.getInstance().memoryTrimmables;
                num++;
                for(int i = 0; i < memoryTrimmables.size(); i++) {
                    MemoryTrimmable listener = memoryTrimmables.get(i);
                    // Only CountingMemoryCache and SharedByteArray entries are inspected, and any
                    // other trimmable is skipped.
                    if(listener instanceof CountingMemoryCache){
                        printCountingMemoryCache((CountingMemoryCache)listener);
                    }else if(listener instanceof SharedByteArray){
                        invoke((SharedByteArray)listener);
                    }
                }
                // Rescheduling after the scan means each 10-second wait is measured from the end
                // of the previous scan.
                watcher.scheduleWatcher();
            }

        },new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                watcher.scheduleWatcher();
            }
        });
    }

    /**
     * Reads SharedByteArray's private soft-referenced buffer and logs its length. It logs 0 when
     * the reference is null or its target has been cleared.
     */
    private static void invoke(SharedByteArray sharedByteArray){
        try {
            // This depends on the private field name in the Fresco version in use. If that name is
            // absent, the exception's stack trace is printed and nothing is logged.
            Field mByteArraySoftRefFiled = SharedByteArray.class.getDeclaredField("mByteArraySoftRef");
            mByteArraySoftRefFiled.setAccessible(true);

            OOMSoftReference<byte[]> byteArrayValueReference = (OOMSoftReference<byte[]>)mByteArraySoftRefFiled.get(sharedByteArray);
            byte[] sharedBytes = byteArrayValueReference != null ? byteArrayValueReference.get() : null;
            long sharedSize = sharedBytes != null ? sharedBytes.length : 0;
            GLog.d(TAG, "oomSoftReference size is " + formatByteSize(sharedSize));
        } catch (NoSuchFieldException e1) {
            e1.printStackTrace();
        }catch (IllegalAccessException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Fetches the cache's two private CountingLruMap fields by reflection. Missing-field and
     * access errors print a stack trace, and any other exception is swallowed silently.
     */
    private static void printCountingMemoryCache(CountingMemoryCache cache) {
        try {
            Field mCachedEntriesField = CountingMemoryCache.class.getDeclaredField("mCachedEntries");
            Field mExclusiveEntriesField = CountingMemoryCache.class.getDeclaredField("mExclusiveEntries");

            mCachedEntriesField.setAccessible(true);
            mExclusiveEntriesField.setAccessible(true);
            CountingLruMap mCachedEntries = (CountingLruMap)mCachedEntriesField.get(cache);
            CountingLruMap mExclusiveEntries = (CountingLruMap)mExclusiveEntriesField.get(cache);
        } catch (NoSuchFieldException e1) {
            e1.printStackTrace();
        }catch (IllegalAccessException e2) {
            e2.printStackTrace();
        } catch (Exception e3) {

        }
    }

    /**
     * Uses base 1024: values under 1024 come back as whole bytes, values under 1 MiB as truncated
     * whole KB, and larger values as MB or GB with two truncated decimals.
     */
    public static String formatByteSize(long byteSize) {

        if (byteSize < 1024) {
            return String.valueOf(byteSize) + "B";
        }

        // Integer division truncates, so 1536 bytes gives 1 and returns "1KB".
        long kbRemain = byteSize / 1024;

        if (kbRemain < 1024) {
            return String.valueOf(kbRemain) + "KB";
        }

        long mbRemain = kbRemain / 1024;

        long mbRound = 0;
        long mbDec = 0;

        if (mbRemain < 1024) {
            // size in hundredths of a megabyte
            long mbTotal = kbRemain * 100 / 1024;
            // For example, 1,572,864 bytes gives kbRemain 1536 and mbTotal 150, which returns
            // "1.50MB". A remainder below 10 is zero-padded, so 5 hundredths shows as ".05".
            mbRound = mbTotal / 100;
            mbDec = mbTotal % 100;
            return String.valueOf(mbRound) + "." + (mbDec < 10 ? "0" : "") + String.valueOf(mbDec) + "MB";
        }

        // Hundredths of a GB are computed from whole MB, so any sub-MB part is dropped. For
        // example, 1536 MB gives 150 and returns "1.50GB". There is no larger unit, so huge sizes
        // stay in GB.
        long gbRemain = mbRemain * 100 / 1024;
        long gbRound = 0;
        long gbDec = 0;

        gbRound = gbRemain / 100;
        gbDec = gbRemain % 100;
        return String.valueOf(gbRound) + "." + (gbDec < 10 ? "0" : "") + String.valueOf(gbDec) + "GB";

    }
}
