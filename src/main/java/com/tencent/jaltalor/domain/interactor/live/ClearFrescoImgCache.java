/*
 * Evicts a list of image URLs from the Fresco image pipeline, at most once per configurable
 * interval. Before each eviction, it hands that URL's main disk-cache file to
 * FrescoBitmapOptUtil.saveBitmap. The throttle state lives in the instance fields mLastUpdateTime
 * and mClearCacheTime, so throttling only works when callers share one instance. The static
 * synchronous variant evicts at once, with no throttle and no save step.
 */
package com.tencent.jaltalor.domain.interactor.live;

import android.net.Uri;

import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.disk.FileCache;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.helper.util.FrescoBitmapOptUtil;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ClearFrescoImgCache {
    private static final String TAG = "ClearFrescoImgCache";

    /**
     * Minimum gap in milliseconds between two real clears; 60000 until init replaces it.
     */
    private long mClearCacheTime = 60000;

    /**
     * Time of the last real clear, or of the very first call; 0 means no call has run yet.
     */
    private long mLastUpdateTime = 0;

    /**
     * Takes effect on the next subscription, since the interval is read inside subscribe.
     */
    public void init(long clearCacheTime) {
        mClearCacheTime = clearCacheTime;
    }

    public Observable<Boolean> clearLiveImageCache(ArrayList<String> urlList) {
        return
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                        long now = System.currentTimeMillis();
                        // Skips the clear but still emits true on the first call ever, on a call
                        // inside the interval, or for an empty list. The first call only records
                        // the time. Example: with the default 60000, a call 30000 ms after the
                        // last clear is skipped, and one at 61000 ms clears.
                        if (mLastUpdateTime == 0 || (now - mLastUpdateTime < mClearCacheTime) || Checker.isEmpty(urlList)) {
                            if (mLastUpdateTime == 0) {
                                mLastUpdateTime = now;
                            }
                            e.onNext(true);
                            e.onComplete();
                            return;
                        }

                        // Both the pipeline and the disk cache are fetched once, before the loop,
                        // and reused for every URL.
                        ImagePipeline pipeline = JaltaLorFresco.getImagePipelineFactory().getImagePipeline();

                        FileCache defaultStorageCache = JaltaLorFresco.getImagePipelineFactory().getMainFileCache();
                        for (String url : urlList) {
                            if (!Checker.isEmpty(url))  {
                                if (defaultStorageCache != null) {
                                    try {
                                        ImageRequest request = ImageRequest.fromUri(url);
                                        // save the cached file before evicting it from the cache
                                        FileBinaryResource byteArray = (FileBinaryResource) defaultStorageCache.getResource(DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(request, BaseApplication.getBaseApplication().getApplication()));
                                        if (byteArray != null) {
                                            File file = byteArray.getFile();
                                            if (file != null) {
                                                FrescoBitmapOptUtil.saveBitmap(url, file);
                                            }
                                        }
                                    } catch (Exception err) {
                                        GLog.e(TAG, "save bitmap err, url =" + url + ", err = " + err.toString());
                                        err.printStackTrace();
                                    }
                                }
                                // Runs even when the disk cache is null or saving failed.
                                pipeline.evictFromCache(Uri.parse(url));

                            }
                        }
                        // Stamped only after a real clear, so skipped calls do not push the next
                        // clear further back.
                        mLastUpdateTime = now;
                        e.onNext(true);
                        e.onComplete();
                    }
                })
                        .subscribeOn(RxSchedulers.heavyTask())
                        .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs on the caller's thread, ignores the throttle fields, and evicts without saving any file
     * first.
     */
    public static void clearLIveImageCacheSyn(List<String> urlList) {
        if (Checker.isEmpty(urlList)) {
            return;
        }
        ImagePipeline pipeline = JaltaLorFresco.getImagePipelineFactory().getImagePipeline();
        for (String url : urlList) {
            if (!Checker.isEmpty(url)){
                pipeline.evictFromCache(Uri.parse(url));
            }
            }
    }
}
