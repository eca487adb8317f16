/*
 * Loads images for Weex image components. setImage holds the view and strategy in weak references
 * and posts the work to the UI thread. A FrescoImageView gets a Fresco request sized from its
 * padded layout size, or from the component's DOM content size when that is unusable. The request
 * carries a bitmap format, optional resizing and an optional WeexProcessor postprocessor. Its
 * controller listener records the natural size and reports success or failure to the strategy's
 * image listener. Any other ImageView is handed to the wrapped WeexImageAdapter, which is the only
 * state this adapter keeps.
 */
package com.tencent.vas.weex.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.DraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.image.QualityInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.common.WXImageStrategy;
import com.taobao.weex.dom.WXImageQuality;
import com.taobao.weex.WXSDKManager;
import com.taobao.weex.utils.WXDomUtils;
import com.tencent.hybrid.HybridManager;
import com.tencent.vas.weex.WeexLog;
import com.tencent.vas.weex.component.FrescoImageComponent;
import com.tencent.vas.weex.image.IFrescoImgUtil;
import com.tencent.vas.weex.image.WeexProcessor;
import com.tencent.vas.weex.view.FrescoImageView;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.Nullable;

public class FrescoImageAdapter implements IWXImgLoaderAdapter {

    private static final String TAG = "FrescoImageAdapter";

    /**
     * Fallback loader for every view that is not a FrescoImageView; set once by whichever
     * constructor runs and never replaced.
     */
    private WeexImageAdapter mNormalAdapter;

    public FrescoImageAdapter() {
        mNormalAdapter = new WeexImageAdapter();
    }

    /**
     * Same as the no-argument constructor, but the fallback adapter is built with imgUtil.
     */
    public FrescoImageAdapter(IFrescoImgUtil imgUtil) {
        mNormalAdapter = new WeexImageAdapter(imgUtil);
    }

    /**
     * Exposes the same fallback instance used for non-Fresco views, so callers configure the
     * adapter that actually loads them.
     */
    public WeexImageAdapter getNormalAdapter() {
        return mNormalAdapter;
    }

    /**
     * Returns at once; all work happens in the posted task. Because the view and strategy are held
     * weakly, either can be collected while the task or the Fresco callbacks are pending, and
     * later code then skips the view or the listener.
     */
    @Override
    public void setImage(final String url, final ImageView view, final WXImageQuality quality, final WXImageStrategy imageStrategy) {
        final WeakReference<ImageView> refImageView = new WeakReference<>(view);
        final WeakReference<WXImageStrategy> refImageStrategy = new WeakReference<>(imageStrategy);
        WXSDKManager.getInstance().postOnUiThread(new Runnable() {
            @Override
            public void run() {
                final ImageView imageView = refImageView.get();
                // A view without layout params cannot be measured below, so the load is abandoned
                // with only a log line and no image listener is called.
                if (imageView == null || imageView.getLayoutParams() == null) {
                    WeexLog.w(TAG, "set image failed, imageView empty");
                    return;
                }
                final String tempUrl;
                if (url != null && url.startsWith("//")) {
                    tempUrl = "http:" + url;
                } else {
                    tempUrl = url;
                }

                if (imageView instanceof FrescoImageView) {
                    // The drawable area is layout size minus padding: a width of 200 with 10
                    // padding on each side gives 180. MATCH_PARENT and WRAP_CONTENT are negative
                    // layout values, so they fall into the DOM-size branch.
                    int width = imageView.getLayoutParams().width - imageView.getPaddingLeft() - imageView.getPaddingRight();
                    int height = imageView.getLayoutParams().height - imageView.getPaddingTop() - imageView.getPaddingBottom();
                    if (width > 0 && height > 0) {
                        WeexLog.i(TAG, "setImage width=" + width + ", height=" + height);
                    } else {
                        // 当动态修改dom size时,有可能导致该值不正确,这时从dom上获取
                        FrescoImageComponent component = ((FrescoImageView) imageView).getComponent();
                        if (component != null) {
                            float tempWidth = WXDomUtils.getContentWidth(component);
                            float tempHeight = WXDomUtils.getContentHeight(component);
                            // Casting truncates, so a DOM width of 0.8 becomes 0 and still counts
                            // as unusable below.
                            width = (int) tempWidth;
                            height = (int) tempHeight;
                            WeexLog.i(TAG, "getLayoutParam size failed, use dom size:(" + width + "," + height + ")");
                        }

                        // With no usable size, the url is stored in component.pendingUrl and
                        // nothing is loaded now; without a component the request is simply
                        // dropped.
                        if (width <= 0 || height <= 0) {
                            if (component != null) {
                                component.pendingUrl = url;
                                WeexLog.i(TAG, "image waiting dom update, url=" + url);
                            } else {
                                WeexLog.w(TAG, "set image failed, size empty");
                            }
                            return;
                        }
                    }

                    // The empty-url check comes after sizing, so an empty url can still have been
                    // stored as pendingUrl above.
                    if (TextUtils.isEmpty(url)) {
                        WeexLog.w(TAG, "set image failed, url empty");
                        return;
                    }

                    Uri uri = Uri.parse(tempUrl);
                    // When WeexProcessor.checkBorderRadiusValid accepts the view's border radius,
                    // decoding uses ARGB_8888, which keeps alpha at 4 bytes per pixel. Otherwise
                    // it uses RGB_565, with no alpha and 2 bytes per pixel.
                    boolean needChange2ARGB_8888 = WeexProcessor.checkBorderRadiusValid(((FrescoImageView) imageView).getBorderRadius());
                    Bitmap.Config config = needChange2ARGB_8888 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
                    ImageDecodeOptionsBuilder builder = ImageDecodeOptions.newBuilder();
                    if (needChange2ARGB_8888) {
                        builder.setMinDecodeIntervalMs(101);
                    }
                    builder.setBitmapConfig(config);
                    ImageDecodeOptions imageDecodeOptions = builder.build();

                    // Auto-rotation follows the image's orientation metadata and local thumbnail
                    // previews may show first. FULL_FETCH lets the pipeline go as far as the
                    // network. Progressive rendering is off, so partial scans are not delivered.
                    ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(uri)
                            .setImageDecodeOptions(imageDecodeOptions)
                            .setRotationOptions(RotationOptions.autoRotate())
                            .setLocalThumbnailPreviewsEnabled(true)
                            .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                            .setProgressiveRenderingEnabled(false);
                    // Resize targets start at the drawable size and are scaled only by a positive
                    // ratio, e.g. 180x120 with ratio 0.5 gives 90x60; with a ratio of zero or less
                    // the unscaled size is used.
                    if (HybridManager.getInstance().getFrescoSetting().needResize()) {
                        int targetWidth = width;
                        int targetHeight = height;
                        if (HybridManager.getInstance().getFrescoSetting().getResizeOptionRatio() > 0) {
                            targetWidth = (int) (targetWidth * HybridManager.getInstance().getFrescoSetting().getResizeOptionRatio());
                            targetHeight = (int) (targetHeight * HybridManager.getInstance().getFrescoSetting().getResizeOptionRatio());
                        }
                        // Truncation can drive a small product to zero, e.g. 180 x 0.004 = 0.72,
                        // which becomes 0, so each dimension falls back to its unscaled value
                        // instead of a zero resize.
                        if (targetWidth <= 0) {
                            targetWidth = width;
                        }
                        if (targetHeight <= 0) {
                            targetHeight = height;
                        }

                        WeexLog.i(TAG, "resize bitmap, resize retio = "
                                + HybridManager.getInstance().getFrescoSetting().getResizeOptionRatio()
                                + ", width = " + width + ", height = " + height
                                + ", resizeWidth = " + targetWidth + ", resizeHeight = " + targetHeight);
                        requestBuilder.setResizeOptions(new ResizeOptions(targetWidth, targetHeight));
                    }
                    // The postprocessor runs when the bitmap is ARGB_8888 or the strategy asks for
                    // blur, and it receives the unscaled drawable size, not the resize target.
                    if (needChange2ARGB_8888 || imageStrategy.blurRadius > 0) {
                        requestBuilder.setPostprocessor(new WeexProcessor(imageView, width, height, imageStrategy));
                    }
                    ImageRequest request = requestBuilder.build();
                    WeexLog.d(TAG, "img load: " + url);
                    // The callbacks reread the weak references instead of capturing the view or
                    // strategy strongly.
                    BaseControllerListener listener = new BaseControllerListener() {
                        @Override
                        public void onFinalImageSet(
                                String id,
                                @Nullable Object imageInfo,
                                @Nullable Animatable anim) {
                            handleFinalImage(id, (ImageInfo) imageInfo, anim);
                        }

                        @Override
                        public void onIntermediateImageSet(
                                String id,
                                @Nullable Object imageInfo) {
                            handleIntermediateImage(id, (ImageInfo) imageInfo);
                        }

                        public void handleFinalImage(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                            // A final callback without ImageInfo returns early, so neither the
                            // natural size nor the image listener is updated.
                            if (imageInfo == null) {
                                WeexLog.w(TAG, "on final image failed ,image info is null, url=" + url);
                                return;
                            }
                            QualityInfo qualityInfo = imageInfo.getQualityInfo();
                            WeexLog.d(TAG,
                                    "Final image received! " +
                                            "Size " + imageInfo.getWidth() + " x " + imageInfo.getHeight() +
                                            ", Quality level:" + qualityInfo.getQuality() + ", good enough: " + qualityInfo.isOfGoodEnoughQuality() + ", full quality: " + qualityInfo.isOfFullQuality() + ", url=" + url);

                            ImageView tempImageView = refImageView.get();
                            if (tempImageView == null) {
                                WeexLog.w(TAG, "on final image failed ,image view is null, url=" + url);
                                return;
                            }
                            ((FrescoImageView) tempImageView).setNaturalHeight(imageInfo.getHeight());
                            ((FrescoImageView) tempImageView).setNaturalWidth(imageInfo.getWidth());
                            WXImageStrategy strategy = refImageStrategy.get();
                            if (strategy != null && strategy.getImageListener() != null) {
                                strategy.getImageListener().onImageFinish(url, tempImageView, true, null);
                            }
                        }

                        public void handleIntermediateImage(String id, @Nullable ImageInfo imageInfo) {
                            WeexLog.d(TAG, "Intermediate image received, url=" + url);
                        }

                        @Override
                        public void onFailure(
                                String id,
                                Throwable throwable) {
                            WeexLog.e(TAG, "Error loading id=" + id + " , error=" + throwable.toString() + ", url=" + url);
                            WXImageStrategy strategy = refImageStrategy.get();
                            if (strategy != null && strategy.getImageListener() != null) {
                                // Failure is reported with whatever the weak reference holds now,
                                // which is null if the view has been collected.
                                strategy.getImageListener().onImageFinish(url, refImageView.get(), false, null);
                            }
                        }
                    };
                    // The explicit ImageRequest carries the decode, resize and postprocess
                    // settings built above; auto-play starts animated images as soon as they are
                    // set.
                    AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setAutoPlayAnimations(true)
                            .setControllerListener(listener)
                            .setUri(uri)
                            .setImageRequest(request)
                            .build();
                    ((DraweeView) imageView).setController(controller);
                } else {
                    // Non-Fresco views are loaded by the fallback adapter on the UI thread; the
                    // strategy passed may be null if it has already been collected.
                    WeexLog.d(TAG, "image load: " + url);
                    ImageView tempView = refImageView.get();
                    WXImageStrategy tempStrategy = refImageStrategy.get();
                    mNormalAdapter.setImage(url, tempView, quality, tempStrategy);
                }

            }
        }, 0);
    }
}
