/*
 * Decodes images from file paths, content and resource URIs, and app resources into bitmaps. It
 * downsamples them by power-of-two sample sizes, rotates them by their EXIF orientation, and
 * writes bitmaps back to files in a chosen compression format. The path decoders open the stream
 * through getInputStream twice: once with inJustDecodeBounds to read the dimensions, then again to
 * decode with the computed inSampleSize, before createBitmap applies rotation. The asynchronous
 * decodeImage overloads post that work through ThreadManager.executeOnFileThread and report back
 * through callbacks that are held only weakly. Resource decodes that use DecodeImageCallback share
 * two static caches of weakly referenced bitmaps, keyed by resource id.
 */
package com.tencent.jaltalor.component.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.util.TypedValue;

import com.tencent.jaltalor.component.utils.thread.ThreadManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import org.jetbrains.annotations.Nullable;

public class ImageUtil {
    private static final String TAG = "ImageUtil";
    private static final String FILE_PHOTO_DIR = "photo";
    public static final String FILE_PHOTO_PATH = FILE_PHOTO_DIR + "/";

    /**
     * Receives the result of an asynchronous decode. onSuccess can get a null bitmap, because a
     * stream that BitmapFactory cannot decode yields null, and the decoders pass that null through
     * instead of throwing.
     */
    public interface DecodeImageCallback {
        void onSuccess(Bitmap bitmap);

        void onError(Throwable throwable);
    }

    /**
     * Works like DecodeImageCallback, but each call carries back the requested resource id, so a
     * single callback can tell several results apart.
     */
    public interface DecodeResourceCallback {
        void onSuccess(Bitmap bitmap, int resId);

        void onError(Throwable throwable, int resId);
    }

    /**
     * src holds the original width and height. dest holds the estimated size after sampling, with
     * both sides halved once per doubling of sample. sample is the power-of-two value used as
     * inSampleSize.
     */
    public static class DecodeSampleInfo {
        public Pair<Integer, Integer> src;
        public Pair<Integer, Integer> dest;
        public int sample;
        public long size;
    }

    /**
     * Pairs the decoded bitmap from decodePhoto with the sampling figures that produced it.
     */
    public static class DecodeImage {
        public Bitmap bitmap;
        public DecodeSampleInfo info;
    }

    /**
     * The result record of storeImage. errNo starts at ERRNO_SUC. errStr only carries meaning when
     * errNo is ERRNO_FAIL.
     */
    public static class DecodeImageInfo {
        public static final int ERRNO_SUC = 0;
        public static final int ERRNO_FAIL = 1;
        public String srcPath;
        public String destPath;
        public int errNo = ERRNO_SUC;
        public String errStr;
        public DecodeSampleInfo info;
    }

    /**
     * Keyed by resource id. The weak references let bitmaps be collected, so a hit must still
     * check get() for null. Keeping resized and full-size decodes in separate maps stops one size
     * from being served for the other.
     */
    private static SparseArray<WeakReference<Bitmap>> sCachedNonResizedBitmaps = new SparseArray<WeakReference<Bitmap>>();
    private static SparseArray<WeakReference<Bitmap>> sCachedResizedBitmaps = new SparseArray<WeakReference<Bitmap>>();

    @Nullable
    public static BufferedInputStream getInputStream(Context context, String path) throws IOException {
        if (!TextUtils.isEmpty(path)) {
            BufferedInputStream bis;
            if (path.startsWith(ContentResolver.SCHEME_ANDROID_RESOURCE)
                    || path.startsWith(ContentResolver.SCHEME_CONTENT)
                    || path.startsWith(ContentResolver.SCHEME_FILE)) {
                Uri photoUri = Uri.parse(path);
                InputStream inputStream = context.getContentResolver().openInputStream(photoUri);
                if (inputStream != null) {
                    bis = new BufferedInputStream(inputStream);
                    return bis;
                } else {
                    return null;
                }
            } else {
                bis = new BufferedInputStream(new FileInputStream(path));
            }
            return bis;
        }
        return null;
    }

    /**
     * Creates an empty file at path and returns it. Any existing file there is deleted first.
     * Returns null for a null path or on IOException.
     */
    public static File createNewFile(String path) {
        // Only create the directory corresponds to that file.
        if (path == null) {
            return null;
        }
        File file = new File(path);
        try {
            if (!file.exists()) {
                // Parent directories are made only when the last slash sits after index 0 and
                // before the final character. For example, "a/b/c.jpg" makes "a/b", while "/c.jpg"
                // makes nothing.
                int index = path.lastIndexOf("/");
                if (index > 0 && index < path.length() - 1) {
                    String _path = path.substring(0, index);
                    File dirFile = new File(_path);
                    if (!dirFile.exists()) {
                        dirFile.mkdirs();
                    }
                }
            } else {
                // The existing file is removed so that the following createNewFile really creates
                // a fresh empty file, instead of returning false because one exists.
                file.delete();
            }
            file.createNewFile();
            return file;
        } catch (IOException ignore) {
            return null;
        }
    }

    /**
     * Finds a power-of-two sample size for a target box; a requested side of 0 or -1 means no
     * downsampling. Example, 4000x3000 against 1280x1280: the ratios round to 3 and 2, so it
     * halves to 2000x1500 with sample 2. The ratios then round to 2 and 1, so it halves to
     * 1000x750 with sample 4. Both sides now fit, so it returns 4.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        if (reqWidth == 0 || reqHeight == 0 || reqWidth == -1 || reqHeight == -1) {
            return 1;
        }
        // Raw height and width of image
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        while (height > reqHeight || width > reqWidth) {

            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // Stop halving once the larger ratio rounds below 2.
            final int ratio = Math.max(heightRatio, widthRatio);
            // Because the ratios are rounded, a side up to about 1.5 times the target stops the
            // loop. For example, 1900 against 1280 rounds to 1, so the result can stay larger than
            // requested.
            if (ratio < 2) {
                break;
            }
            width /= 2;
            height /= 2;
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

    /**
     * size is a pixel-count budget, and zero disables sampling. Each halving of both sides cuts
     * the count about fourfold. For example, 2000x2000 (4,000,000 pixels) against 1,000,000
     * becomes 1000x1000 after one step, which is not over the budget, so the sample is 2.
     */
    private static int calculateInSampleSizeWithSize(BitmapFactory.Options options, int size) {
        if (size == 0) {
            return 1;
        }
        // Raw height and width of image
        int height = options.outHeight;
        int width = options.outWidth;
        // Halve both dimensions until the pixel count is no more than the requested size.
        int inSampleSize = 1;

        // The cast to long keeps the width-by-height product from overflowing int on large images.
        while (((long)width * height) > size) {
            width /= 2;
            height /= 2;
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    @Deprecated
    public static Bitmap decodeImage(Context context, String path) throws OutOfMemoryError, FileNotFoundException, IOException {
        if (context == null || TextUtils.isEmpty(path)) {
            GLog.w(TAG, "decode image failed, context or path null");
            return null;
        }
        BufferedInputStream bis = getInputStream(context, path);
        try {
        // First decode with inJustDecodeBounds=true to check dimensions
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inJustDecodeBounds = true;
        // The bounds-only pass fills outWidth and outHeight without allocating pixels. It consumes
        // the stream, so the stream is closed and reopened before the real decode.
        BitmapFactory.decodeStream(bis, null, options);
        IOUtils.closeSilently(bis);
        bis = getInputStream(context, path);
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, 1280, 1280);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeStream(bis, null, options);
        // Rotation can replace the decoded bitmap with a new one and recycle the original.
        bitmap = createBitmap(context, bitmap, path);
        return bitmap;
        } finally {
            IOUtils.closeSilently(bis);
        }
    }

    @Deprecated
    public static DecodeImage decodePhoto(Context context, String path, int width, int height) throws OutOfMemoryError, IOException {
        if (context == null || TextUtils.isEmpty(path)) {
            GLog.w(TAG, "decode photo failed, context or path null");
            return null;
        }
        BufferedInputStream bis = null;
        try {
            bis = getInputStream(context, path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inJustDecodeBounds = true;
            DecodeImage decodeImage = new DecodeImage();
            BitmapFactory.decodeStream(bis, null, options);
            IOUtils.closeSilently(bis);
            bis = getInputStream(context, path);
            // The options still hold the bounds from the first pass, which calculateSampleSize
            // reads as the source size.
            decodeImage.info = calculateSampleSize(options, width, height);
            // Calculate inSampleSize
            options.inSampleSize = decodeImage.info == null ? 1 : decodeImage.info.sample;
            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeStream(bis, null, options);
            bitmap = createBitmap(context, bitmap, path);
            decodeImage.bitmap = bitmap;
            return decodeImage;
        } finally {
            IOUtils.closeSilently(bis);
        }
    }

    @Deprecated
    private static Bitmap decodeImageNonResize(Context context, String path) throws OutOfMemoryError, IOException {
        if (context == null || TextUtils.isEmpty(path)) {
            GLog.w(TAG, "decode image no resize failed, context or path null");
            return null;
        }
        BufferedInputStream bis = getInputStream(context, path);
        try {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inSampleSize = 1;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeStream(bis, null, options);
        bitmap = createBitmap(context, bitmap, path);
        return bitmap;
        } finally {
            IOUtils.closeSilently(bis);
        }
    }

    @Deprecated
    private static Bitmap decodeResource(Resources resources, int resourceId, int size) throws OutOfMemoryError, Resources.NotFoundException {
        if (resources == null) {
            return null;
        }
        BufferedInputStream bis = null;
        BitmapFactory.Options options;
        TypedValue value;
        try {
            value = new TypedValue();
            // openRawResource fills value with the resource's density data, which
            // decodeResourceStream uses when scaling. The reopen below takes a fresh TypedValue to
            // match the new stream.
            InputStream inputStream = resources.openRawResource(resourceId, value);
            bis = new BufferedInputStream(inputStream);
            options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResourceStream(resources, value, bis, null, options);
            bis.close();
            value = new TypedValue();
            inputStream = resources.openRawResource(resourceId, value);
            bis = new BufferedInputStream(inputStream);
        } catch (Throwable e) {
            IOUtils.closeSilently(bis);
            return null;
        }
        Bitmap bitmap;
        try {
            if (size > 0) {
                options.inSampleSize = calculateInSampleSizeWithSize(options, size);
            } else {
                options.inSampleSize = calculateInSampleSize(options, 1280, 1280);
            }
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeResourceStream(resources, value, bis, null, options);
        } catch (Throwable e) {
            IOUtils.closeSilently(bis);
            return null;
        }
        IOUtils.closeSilently(bis);
        return bitmap;
    }

    @Deprecated
    private static Bitmap decodeResourceNonResize(Resources resources, int resourceId) throws OutOfMemoryError, Resources.NotFoundException {
        if (resources == null) {
            return null;
        }
        BufferedInputStream bis = null;
        try {
            TypedValue value = new TypedValue();
            InputStream inputStream = resources.openRawResource(resourceId, value);
            bis = new BufferedInputStream(inputStream);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inSampleSize = 1;
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeResourceStream(resources, value, bis, null, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        } finally {
            IOUtils.closeSilently(bis);
        }
    }

    /**
     * Posts the decode through ThreadManager.executeOnFileThread and reports on whatever thread
     * runs that task. The callback is held weakly, so the caller must keep it strongly reachable
     * until the result arrives, or nothing is delivered. context is captured strongly for the life
     * of the task.
     */
    public static void decodeImage(final Context context, final String path, final DecodeImageCallback callback, final boolean needResize) {
        final WeakReference<DecodeImageCallback> callbackRef = new WeakReference<>(callback);
        ThreadManager.executeOnFileThread(new Runnable() {
            @Override
            public void run() {
                final DecodeImageCallback callback = callbackRef.get();
                // When the callback has already been collected, the decode is skipped entirely.
                if (callback != null) {
                    // Catching Throwable sends IOException and OutOfMemoryError alike to onError.
                    try {
                        final Bitmap bitmap = needResize ? ImageUtil.decodeImage(context, path) : ImageUtil.decodeImageNonResize(context, path);
                        if (callback != null) {
                            callback.onSuccess(bitmap);
                        }
                    } catch (Throwable e) {
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }
                }
            }
        });
    }

    /**
     * A resource variant with a per-id weak cache: a cached bitmap that is still alive is handed
     * back without decoding. Resources is also held weakly, and a collected instance is reported
     * through onError.
     */
    public static void decodeImage(final Resources resources, final int resId, final DecodeImageCallback callback, final boolean needResize) {
        final WeakReference<DecodeImageCallback> callbackRef = new WeakReference<>(callback);
        final WeakReference<Resources> resourcesRef = new WeakReference<>(resources);
        final SparseArray<WeakReference<Bitmap>> cacheMap = needResize ? sCachedResizedBitmaps : sCachedNonResizedBitmaps;
        ThreadManager.executeOnFileThread(new Runnable() {
            @Override
            public void run() {
                final DecodeImageCallback refCallback = callbackRef.get();
                final Resources r = resourcesRef.get();
                // A hit whose bitmap is still reachable ends the task here. A cleared reference
                // falls through to a fresh decode, whose result overwrites the entry.
                WeakReference<Bitmap> bitmapRef = cacheMap.get(resId);
                if (bitmapRef != null) {
                    Bitmap bitmap = bitmapRef.get();
                    if (bitmap != null) {
                        if (refCallback != null) {
                            refCallback.onSuccess(bitmap);
                        }
                        return;
                    }
                }
                if (refCallback != null) {
                    if (r != null) {
                        try {
                            Bitmap bitmap = needResize ? ImageUtil.decodeResource(r, resId, 0) : ImageUtil.decodeResourceNonResize(r, resId);
                            if (refCallback != null) {
                                // A null decode result is stored as well, as a reference whose
                                // get() returns null, so the next request for that id decodes
                                // again.
                                cacheMap.put(resId, new WeakReference<Bitmap>(bitmap));
                                refCallback.onSuccess(bitmap);
                            }
                        } catch (Throwable e) {
                            if (refCallback != null) {
                                refCallback.onError(e);
                            }
                        }
                    } else {
                        if (refCallback != null) {
                            refCallback.onError(new Throwable("decodeImage Resources is null"));
                        }
                    }
                }
            }
        });
    }

    /**
     * The uncached variant. size is passed to decodeResource as a pixel budget only when
     * needResize is true, and is ignored for full-size decodes. Both callback paths pass resId
     * back.
     */
    public static void decodeImage(final Resources resources, final int resId, final DecodeResourceCallback callback,
                                   final boolean needResize, final int size) {
        final WeakReference<DecodeResourceCallback> callbackRef = new WeakReference<>(callback);
        final WeakReference<Resources> resourcesRef = new WeakReference<>(resources);
        ThreadManager.executeOnFileThread(new Runnable() {
            @Override
            public void run() {
                final DecodeResourceCallback callback = callbackRef.get();
                final Resources r = resourcesRef.get();
                if (callback != null) {
                    if (r != null) {
                        try {
                            Bitmap bitmap = needResize ? ImageUtil.decodeResource(r, resId, size) : ImageUtil.decodeResourceNonResize(r, resId);
                            if (callback != null) {
                                callback.onSuccess(bitmap, resId);
                            }
                        } catch (Throwable e) {
                            if (callback != null) {
                                callback.onError(e, resId);
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onError(new Throwable("decodeImage Resources is null"), resId);
                        }
                    }
                }
            }
        });
    }

    /**
     * Delegates with size 0, which makes decodeResource use the 1280x1280 box.
     */
    public static void decodeImage(final Resources resources, final int resId, final DecodeResourceCallback callback, final boolean needResize) {
        decodeImage(resources, resId, callback, needResize, 0);
    }

    /**
     * Rotates the bitmap about its centre by the EXIF angle and recycles the source once a new
     * bitmap is made. If Bitmap.createBitmap returns null or hands back the same instance, an
     * OutOfMemoryError is thrown, leaving the source unrecycled.
     */
    private static Bitmap createBitmap(Context context, Bitmap bitmap, String path) {
        int rotation = getExifRotation(context, path);
        if (rotation == 0 || bitmap == null) {
            return bitmap;
        } else {
            Matrix matrix = new Matrix();
            matrix.setRotate(rotation, bitmap.getWidth() / (float) 2, bitmap.getHeight() / (float) 2);
            Bitmap rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotateBitmap == null || rotateBitmap == bitmap) {
                throw new OutOfMemoryError("OOM");
            } else {
                bitmap.recycle();
                bitmap = rotateBitmap;

                return bitmap;
            }

        }
    }


    /**
     * Maps the EXIF orientation read from path to 90, 180 or 270 degrees. Every other value,
     * including the mirrored orientations, yields 0, so no rotation is applied.
     */
    private static int getExifRotation(Context context, String path) {
        int degree = 0;

        int ori = JpegExifReader.readOrientation(context, path);
        switch (ori) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = 270;
                break;
        }

        return degree;
    }


    /**
     * Decodes path, sampled by calculateSampleSize against w and h, applies EXIF rotation,
     * compresses the result to targetPath and recycles it. Every outcome is reported through the
     * returned DecodeImageInfo rather than by throwing. A quality of 0 is accepted, while a
     * negative quality or a non-positive size fails before any I/O.
     */
    public static DecodeImageInfo storeImage(Context context, String path, String targetPath, int quality,
                                             int w, int h, Bitmap.CompressFormat compressFormat) {
        DecodeImageInfo info = new DecodeImageInfo();
        info.srcPath = path;
        info.destPath = targetPath;

        GLog.i(TAG, "storeImage: -->" + " path: " + path + ", targetPath: " + targetPath + ", compressQuality: "
                + quality + ", minLength: " + w + ", maxLength: " + h);
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(targetPath) || quality < 0 || w <= 0 || h <= 0) {
            info.errNo = DecodeImageInfo.ERRNO_FAIL;
            info.errStr = "storeImage wrong params: path: " + path + ", targetPath: " + targetPath + ", compressQuality: "
                    + quality + ", minLength: " + w + ", maxLength: " + h;
            GLog.w(TAG, info.errStr);
            return info;
        }

        // This text remains as the message when decoding yields a null bitmap without an
        // exception.
        info.errStr = "unknown logic error";
        Bitmap bitmap = null;
        BufferedInputStream bis = null;
        try {
            // The condition is false only when the current looper is the main looper. A thread
            // with no looper gets null from Looper.myLooper(), which compares unequal and so
            // passes.
            Preconditions.checkArgument(!Looper.getMainLooper().equals(Looper.myLooper()));
            if (TextUtils.isEmpty(path)) {
                GLog.w(TAG, "storeImage: -->" + " path is null");
                info.errStr = "storeImage error: path is null ";
                info.errNo = DecodeImageInfo.ERRNO_FAIL;
                return info;
            }
            bis = getInputStream(context, path);
            if (bis == null) {
                GLog.w(TAG, "storeImage: -->" + " bis is null");
                info.errStr = "storeImage error: bis is null ";
                info.errNo = DecodeImageInfo.ERRNO_FAIL;
                return info;
            }
            // First decode with inJustDecodeBounds=true to check dimensions
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(bis, null, options);
            IOUtils.closeSilently(bis);
            bis = getInputStream(context, path);
            // The second argument bounds the shorter side and the third the longer side, because
            // calculateSampleSize swaps landscape sources.
            info.info = calculateSampleSize(options, w, h);
            // Calculate inSampleSize
            options.inSampleSize = info.info == null ? 1 : info.info.sample;
            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeStream(bis, null, options);
            bitmap = createBitmap(context, bitmap, path);
            if (bitmap != null) {
                GLog.i(TAG, "storeImage: -->" + " bitmap.getByteCount: " + bitmap.getByteCount());
            }
        } catch (OutOfMemoryError | IOException e) {
            GLog.e(TAG, "storeImage error " + e.getMessage());
            info.errStr = "storeImage error " + e.getMessage();
        } finally {
            IOUtils.closeSilently(bis);
        }
        if (bitmap != null) {
            String targetFile = ImageUtil.storeImageToFile(bitmap, targetPath, quality, compressFormat);
            // storeImageToFile does not recycle the bitmap, so it is freed here whatever the write
            // result.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            if (targetFile == null) {
                info.errNo = DecodeImageInfo.ERRNO_FAIL;
                info.errStr = "storeImageToFile failed";
            } else {
                info.errNo = DecodeImageInfo.ERRNO_SUC;
            }
            return info;
        } else {
            info.errNo = DecodeImageInfo.ERRNO_FAIL;
            return info;
        }
    }

    /**
     * Compresses bitmap into targetPath and returns that path. Returns null for bad arguments,
     * when compress returns false, or on IOException.
     */
    public static String storeImageToFile(Bitmap bitmap, String targetPath, int quality, Bitmap.CompressFormat compressFormat) {
        if (bitmap == null || TextUtils.isEmpty(targetPath) || quality < 0) {
            GLog.w(TAG, "storeImageToFile wrong params");
            return null;
        }
        Preconditions.checkArgument(!Looper.getMainLooper().equals(Looper.myLooper()));
        File targetFile = new File(targetPath);
        BufferedOutputStream bos = null;
        try {
            // Missing parent directories are made by createNewFile. When the file already exists,
            // FileOutputStream truncates it instead.
            if (!targetFile.exists()) {
                ImageUtil.createNewFile(targetPath);
            }
            FileOutputStream fos = new FileOutputStream(targetFile);
            bos = new BufferedOutputStream(fos);
            if (!bitmap.compress(compressFormat, quality, bos)) {
                return null;
            }
            return targetPath;
        } catch (IOException e) {
            GLog.e(TAG, "storeImageToFile, ioexception");
            e.printStackTrace();
            return null;
        } finally {
            IOUtils.closeSilently(bos);
        }
    }

    // 计算采样率，像素数原则上不超过width*width*2
    public static DecodeSampleInfo calculateSampleSize(int curWidth, int curHeight, int width, int height) {
        // Example with width 1080 and height 1920 on a 4000x3000 source. The sides swap to
        // 3000x4000, and the budget is 1080*1080*2 = 2,332,800. 12,000,000 pixels is over, so it
        // halves to 1500x2000 with sample 2. 3,000,000 is still over and 2000 exceeds 1920, so it
        // halves to 750x1000 with sample 4. That fits, and dest swaps back to 1000x750.
        DecodeSampleInfo info = new DecodeSampleInfo();
        info.src = new Pair<>(curWidth, curHeight);
        info.dest = new Pair<>(curWidth, curHeight);
        info.sample = 1;
        // Any non-positive input returns sample 1, with dest equal to src.
        if (curWidth <= 0 || curHeight <= 0 || width <= 0 || height <= 0) {
            GLog.w(TAG, "calculateSampleSize wrong params");
            return info;
        } else {
            boolean isTransform = false;
            int temp = 0;
            // A landscape source is swapped so that curWidth is the shorter side. width and height
            // then act as limits on the short and long sides, and dest is swapped back below.
            if (curWidth > curHeight) {
                isTransform = true;
                temp = curHeight;
                curHeight = curWidth;
                curWidth = temp;
            }

            long maxSize = width * width * 2;
            while (curWidth * (long) curHeight > maxSize) {
                // Halving continues only while one side still exceeds its limit. Once both sides
                // fit, the loop stops even if the pixel count is still over the budget.
                if (curHeight > height || curWidth > width) {
                    curHeight /= 2;
                    curWidth /= 2;
                    info.sample = info.sample * 2;
                    continue;
                }
                break;
            }
            if (isTransform) {
                info.dest = new Pair<>(curHeight, curWidth);
            } else {
                info.dest = new Pair<>(curWidth, curHeight);
            }

            return info;
        }
    }

    /**
     * Null options yield a src and dest of 0x0 with sample 1. Otherwise the dimensions from a
     * bounds-only decode go to the int overload.
     */
    private static DecodeSampleInfo calculateSampleSize(BitmapFactory.Options options, int width, int height) {
        if (options == null) {
            GLog.w(TAG, "calculateSampleSize wrong, options is null");
            DecodeSampleInfo info = new DecodeSampleInfo();
            info.src = new Pair<>(0, 0);
            info.dest = new Pair<>(0, 0);
            info.sample = 1;
            return info;
        } else {
            final int curWidth = options.outWidth;
            final int curHeight = options.outHeight;
            GLog.i(TAG, "calculateSampleSize: -->" + " curWidth: " + curWidth + ", curHeight: " + curHeight
                    + ", inSampleSize: " + options.inSampleSize + "");
            return calculateSampleSize(curWidth, curHeight, width, height);
        }
    }

    /**
     * Shrinks the bitmap in steps of 0.2 of the original width until its compressed byte size fits
     * maxSize, and stops once rate is no longer above 0.2. Returns the input itself if it already
     * fits. Returns null for null input or on any Throwable.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int maxSize, Bitmap.CompressFormat compressFormat, int compressQuality) {
        Bitmap result = null;
        try {
            if (bitmap != null) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                ByteArrayOutputStream bos = new ByteArrayOutputStream(8 * 1024);
                bitmap.compress(compressFormat, compressQuality, bos);
                int size = bos.size();
                result = bitmap;
                GLog.i(TAG, "resizeBitmap bitmap maxSize=" + maxSize + ",size=" + size + ",srcWidth=" + bitmap.getWidth() + ",height=" + bitmap.getHeight());
                float rate = 1.0f;
                while (size > maxSize && rate > 0.2f) {
                    rate -= 0.2f;
                    int scale_w = (int) (rate * width);
                    // Height follows width through the original aspect ratio. For example,
                    // 1000x500 at rate 0.8 gives 800 wide, and 800 / 2.0 = 400 high.
                    int scale_h = (int) (scale_w / ((width * 1.0f) / height));
                    // Each step scales from the original bitmap, not the previous result, so
                    // resampling does not compound.
                    result = Bitmap.createScaledBitmap(bitmap, scale_w, scale_h, true);
                    bos = new ByteArrayOutputStream(8 * 1024);
                    result.compress(compressFormat, compressQuality, bos);
                    size = bos.size();
                }
                GLog.i(TAG, "resizeBitmap bitmap result size=" + size + ",destWidth=" + result.getWidth() + ",height=" + result.getHeight());
            }
            return result;
        } catch (Throwable e) {
            GLog.e(TAG, "resizeBitmap exception:" + e);
        }
        return null;
    }
}
