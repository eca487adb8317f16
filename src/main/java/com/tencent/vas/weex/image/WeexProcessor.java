/*
 * Post-processes decoded images for a Weex image view. In process, the bitmap may be blurred, the
 * target size is clamped to the GL texture limit, and the result is then drawn with rounded
 * corners, scaled down, or plainly copied into a factory-owned bitmap. Blurring first draws a
 * half-size copy of the source and blurs that, using the RenderScript path or FastBlur. No cache
 * key is provided for the processed result.
 */
package com.tencent.vas.weex.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.renderscript.RSRuntimeException;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.request.Postprocessor;
import com.taobao.weex.common.WXImageStrategy;
import com.taobao.weex.utils.ImageDrawable;
import com.tencent.hybrid.utils.EGLUtil;
import com.tencent.hybrid.utils.SystemUtil;
import com.tencent.vas.weex.WeexLog;
import com.tencent.vas.weex.view.FrescoImageView;

import java.lang.ref.SoftReference;

/**
 * 实现了Postprocessor接口
 * 该接口用于实现网络或磁盘缓存图片的后处理操作
 */
public class WeexProcessor implements Postprocessor {

    private static final String TAG = "WeexProcessor";
    private WXImageStrategy mStrategy;
    /**
     * Downsampling factor for blurring: each axis is divided by this before the blur, so the
     * blurred bitmap is half size.
     */
    private int sampling = 2;
    private int mWidth;
    private int mHeight;
    /**
     * Once the view is cleared, the instanceof check in process fails and only a plain copy of the
     * source is returned.
     */
    private SoftReference<ImageView> mInnerImageViewRef;
    /**
     * Picks the RenderScript blur over FastBlur in blur when the platform allows it.
     */
    private boolean mBlurByRs = false;

    public WeexProcessor(ImageView innerImageView, int width, int height, WXImageStrategy strategy) {
        mInnerImageViewRef = new SoftReference<>(innerImageView);
        mWidth = width;
        mHeight = height;
        mStrategy = strategy;
    }

    /**
     * 对返回的图片进行后处理
     */
    @RequiresApi(api = 18)
    @Override
    public CloseableReference<Bitmap> process(Bitmap sourceBitmap, PlatformBitmapFactory bitmapFactory) {
        CloseableReference<Bitmap> ref = null;
        try {
            //mInnerImageViewRef是SoftReference
            ImageView imageRef = mInnerImageViewRef != null ? mInnerImageViewRef.get() : null;
            // Rounding, scaling and blurring happen only for a live FrescoImageView and a usable
            // bitmap of non-zero size.
            if (imageRef instanceof FrescoImageView && sourceBitmap != null && !sourceBitmap.isRecycled() && sourceBitmap.getWidth() > 0 && sourceBitmap.getHeight() > 0) {
                if (mStrategy.blurRadius > 0) {
                    //对图片进行高斯模糊
                    int radius = Math.min(mStrategy.blurRadius, 100) / 4;
                    sourceBitmap = blur(imageRef.getContext(), sourceBitmap, radius);
                }
                int targetTargetWidth = mWidth;
                int targetContentHeight = mHeight;
                int PW_MAX = EGLUtil.getGLESTextureLimit();
                float sizeFit = 0;
                // Scales both sides by the larger ratio so neither exceeds the limit and the
                // aspect ratio holds: 4000x2000 with a limit of 2048 gives sizeFit 1.953125 and a
                // target of 2048x1024.
                if (PW_MAX > 0 && (mWidth > PW_MAX || mHeight > PW_MAX)) {
                    float scaleW = (float) mWidth / PW_MAX;
                    float scaleH = (float) mHeight / PW_MAX;
                    sizeFit = Math.max(scaleW, scaleH);
                    targetTargetWidth = (int) (mWidth / sizeFit);
                    targetContentHeight = (int) (mHeight / sizeFit);
                }
                float[] radii = ((FrescoImageView) imageRef).getBorderRadius();
                // With any non-zero corner radius, the image is drawn through a rounded drawable
                // onto a new bitmap of the target size, using the source's config.
                if (checkBorderRadiusValid(radii)) {
                    Drawable drawable = ImageDrawable.createImageDrawable(sourceBitmap, imageRef.getScaleType(),
                            radii, targetTargetWidth, targetContentHeight, false);
                    drawable.setBounds(0, 0, targetTargetWidth, targetContentHeight);
                    ref = bitmapFactory.createBitmap(targetTargetWidth, targetContentHeight, sourceBitmap.getConfig());
                    Canvas canvas = new Canvas(ref.get());
                    drawable.draw(canvas);
                } else if (sizeFit != 0) {
                    ref = bitmapFactory.createScaledBitmap(sourceBitmap, targetTargetWidth, targetContentHeight, true);
                }
            } else {
                WeexLog.e(TAG, "get inner imageView is null");
            }
            // Otherwise the output is a plain copy of the current bitmap, which is the half-size
            // blurred one if a blur ran.
            if (ref == null) {
                ref = bitmapFactory.createBitmap(sourceBitmap);
            }
        } catch (Throwable throwable) {
            WeexLog.e(TAG, "process image error:" + throwable.toString());
        }
        return ref;
    }


    @RequiresApi(api = 18)
    private Bitmap blur(Context context, Bitmap bitmap, int radius) {
        try {
            //使其模糊处理不影响原图
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Integer division can give zero for a 1-pixel side; createBitmap then throws, and the
            // catch returns the original bitmap.
            Bitmap scaledBitmap = Bitmap.createBitmap(width / sampling, height / sampling, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(scaledBitmap);
            // Scaling the canvas by 1/sampling lets the whole source draw into the smaller bitmap;
            // the filter flag smooths the downsampling.
            canvas.scale(1 / (float) sampling, 1 / (float) sampling);
            Paint paint = new Paint();
            paint.setFlags(Paint.FILTER_BITMAP_FLAG);
            canvas.drawBitmap(bitmap, 0, 0, paint);
            String brand = SystemUtil.getDeviceBrand().toLowerCase();
            // Huawei devices on API 26 are kept off the RenderScript path.
            boolean isBadHuaWei = brand.contains("huawei") && Build.VERSION.SDK_INT == Build.VERSION_CODES.O;
            if (mBlurByRs && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && !isBadHuaWei) {
                try {
                    return RSBlur.blur(context, scaledBitmap, radius);
                } catch (RSRuntimeException e) {
                    //降级处理
                    return FastBlur.blur(scaledBitmap, radius, true);
                }
            } else {
                return FastBlur.blur(scaledBitmap, radius, true);
            }
        } catch (Throwable throwable) {
            WeexLog.e(TAG, "blur bitmap exception:" + throwable.toString());
            // On any failure the unblurred source is returned, so processing continues without the
            // blur.
            return bitmap;
        }
    }

    /**
     * Returns true if any radius differs from zero by more than 1e-7: [0, 0, 4, 0] gives true,
     * while null or an empty array gives false.
     */
    public static boolean checkBorderRadiusValid(float[] radii) {
        if (radii != null && radii.length > 0) {
            for (float r : radii) {
                if (Math.abs(r - 0) > 0.0000001f) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    @Nullable
    public CacheKey getPostprocessorCacheKey() {
        return null;
    }
}
