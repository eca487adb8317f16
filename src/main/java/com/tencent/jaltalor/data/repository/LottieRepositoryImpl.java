/*
 * Loads a Lottie animation JSON from the app assets along with every image it references, and
 * returns both in one LottieCacheHelper. The decoded bitmaps are keyed by the hash of each image
 * id. The work runs inside Observable.create on the heavyTask scheduler, and the result is
 * delivered on the Android main thread. Every failure case (missing file, null composition,
 * missing images folder, unopenable image, out of memory) is thrown inside the emitter lambda,
 * which RxJava reports to the subscriber as onError. One image can be replaced by a
 * caller-supplied bitmap that is matched by asset id.
 */
package com.tencent.jaltalor.data.repository;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieImageAsset;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.IOUtils;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.domain.repository.ILottieRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class LottieRepositoryImpl implements ILottieRepository {
    private static final String TAG = "LottieRepositoryImpl";

    private LottieRepositoryImpl() {
    }

    private static class SingletonHolder {
        private static final LottieRepositoryImpl instance = new LottieRepositoryImpl();
    }

    public static LottieRepositoryImpl getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public Observable<LottieCacheHelper> loadLottieComposition(String lottieFileName, String assetsPath, String defaultImageName, Bitmap defaultImage) {
        // The cast picks the ObservableOnSubscribe type for the lambda so that create infers
        // LottieCacheHelper.
        return Observable.create((ObservableOnSubscribe<LottieCacheHelper>) emitter -> {
            LottieCacheHelper lottieCacheHelper = new LottieCacheHelper();
            // elapsedRealtime is a monotonic clock, so the logged load time is not affected by
            // changes to the wall clock.
            long now = SystemClock.elapsedRealtime();
            // load lottie animation composition
            Context context = BaseApplication.getApplicationContext();
            InputStream is = null;
            try {
                is = context.getAssets().open(lottieFileName);
            } catch (IOException e) {
                throw new IllegalStateException("Unable to find file " + lottieFileName, e);
            }
            // The JSON is parsed synchronously on this worker thread with no cache key. getValue
            // gives null when parsing fails, and the check below turns that into an error.
            lottieCacheHelper.composition = LottieCompositionFactory.fromJsonInputStreamSync(is, null).getValue();
            IOUtils.closeSilently(is);
            if (lottieCacheHelper.composition == null) {
                throw new RuntimeException("composition is null");
            }
            // load bitmap from lottie json file and cache it
            Map<String, LottieImageAsset> assets = lottieCacheHelper.composition.getImages();
            // The images folder is only required when the composition references images; an
            // animation without images skips the whole block.
            if (assets != null) {
                if (TextUtils.isEmpty(assetsPath)) {
                    throw new IllegalStateException("You must set an images folder before loading an image.");
                }
                // For example, assetsPath "anim/images" and file name "img_0.png" are opened as
                // "anim/images/img_0.png".
                String imageAssetDir = assetsPath + "/";
                for (LottieImageAsset asset : assets.values()) {
                    InputStream inputStream = null;
                    String filename = asset.getFileName();
                    try {
                        // The stream is opened even for an image that the default bitmap will
                        // replace, and the finally block closes it in either case.
                        inputStream = context.getAssets().open(imageAssetDir + filename);
                    } catch (IOException e) {
                        throw new RuntimeException("asset stream open fail.");
                    }
                    Bitmap bitmap = null;
                    try {
                        // defaultImageName is compared against the asset id, not the file name,
                        // and a null defaultImage falls through to normal decoding.
                        if (asset.getId().equals(defaultImageName) && defaultImage != null) {
                            bitmap = defaultImage;
                        } else {
                            BitmapFactory.Options opts = new BitmapFactory.Options();
                            // Decoding uses a 160 dpi source density with scaling enabled, so the
                            // bitmap is treated as drawn at that baseline density.
                            opts.inScaled = true;
                            opts.inDensity = 160;
                            bitmap = BitmapFactory.decodeStream(inputStream, null, opts);
                        }
                        // The key is the id's hashCode, so readers of lottieBitmapCache must look
                        // up with the same hash. decodeStream can return null, and that null is
                        // stored as is.
                        lottieCacheHelper.lottieBitmapCache.put(asset.getId().hashCode(), bitmap);
                    } catch (OutOfMemoryError e) {
                        throw new RuntimeException("load bitmap OOM");
                    } finally {
                        IOUtils.closeSilently(inputStream);
                    }
                }
            }
            long loadTime = SystemClock.elapsedRealtime() - now;
            GLog.i(TAG, "lottie res time=" + loadTime);
            // On success the Observable emits exactly one helper and then completes.
            emitter.onNext(lottieCacheHelper);
            emitter.onComplete();
        }).subscribeOn(RxSchedulers.heavyTask()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * This mutable holder pairs the parsed composition with its bitmaps, keyed by image id hash.
     */
    public static class LottieCacheHelper {
        public LottieComposition composition;
        public SparseArray<Bitmap> lottieBitmapCache = new SparseArray<>();
    }
}
