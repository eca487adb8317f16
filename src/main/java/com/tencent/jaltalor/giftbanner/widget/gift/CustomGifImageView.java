/*
 * Fresco image view that loads an animated image from a URL or a drawable resource and lets
 * callers start and stop that animation by the same key. Each load replaces the view's controller.
 * When the final image arrives, the listener records the key as the view tag and keeps that load's
 * Animatable in animatableCache, which is cleared first so it holds at most one entry. URL loads
 * start playback only through a callback, while resource loads start playback as soon as the image
 * is set.
 */
package com.tencent.jaltalor.giftbanner.widget.gift;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.tencent.jaltalor.component.utils.Logger;

import java.util.HashMap;

public class CustomGifImageView extends SimpleDraweeView {
    private static final String TAG = "CustomGifImageView";

    private Context context;
    /**
     * Maps the key of the last finished load, either the URL or the resource id as a string, to
     * its Animatable.
     */
    private HashMap<String, Animatable> animatableCache;

    public CustomGifImageView(Context context) {
        super(context);
        initView(context);
    }

    public CustomGifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomGifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        this.animatableCache = new HashMap<String, Animatable>();
    }

    public void setGifBackground(String url) {
        // Skips the reload when the URL equals the tag, which is set only after a load of that URL
        // delivered image info, so binding the same item again does not restart the request. An
        // empty URL also falls into the logging branch.
        if (!TextUtils.isEmpty(url) && !TextUtils.equals(url, String.valueOf(getTag()))) {
            loadGif(url, null);
        } else {
            Logger.i(TAG, "is item changed:" + url);
        }
    }

    /**
     * Acts only if the URL is the key of the currently cached animation and that animation is
     * running; any other URL is ignored.
     */
    public void stopGif(String url) {
        if (!TextUtils.isEmpty(url)) {
            Animatable animatable = animatableCache.get(url);
            if (animatable != null && animatable.isRunning()) {
                animatable.stop();
            }
        }
    }

    /**
     * Uses String.valueOf(resId) because that is the key loadGifResource stores under.
     */
    public void stopGifByResId(int resId) {
        Animatable animatable = animatableCache.get(String.valueOf(resId));
        if (animatable != null && animatable.isRunning()) {
            animatable.stop();
        }
    }

    /**
     * A cached animation for this URL is started directly. Otherwise the URL is loaded and the
     * callback starts the animation once the final image is set, if the image produced one.
     */
    public void startGif(String url) {
        if (!TextUtils.isEmpty(url)) {
            Animatable animatable = animatableCache.get(url);
            if (animatable != null) {
                animatable.start();
            } else {
                loadGif(url, new AnimatableCallback() {
                    @Override
                    public void onReady(Animatable animatable) {
                        if (animatable != null) {
                            animatable.start();
                        }
                    }
                });
            }
        }
    }

    public void loadGifResource(final int resId) {
        // Builds a URI with the res scheme and the resource id as its path, the form Fresco uses
        // for local resources.
        Uri uri = new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(resId))
                .build();
        // setOldController lets the builder reuse the view's existing controller rather than
        // attach a fresh one.
        setController(com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                .setOldController(getController())
                .setUri(uri)
                .setControllerListener(new BaseControllerListener() {
                    @Override
                    public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
                        setFinalImage(id, (ImageInfo) imageInfo, animatable);
                    }

                    public void setFinalImage(String id, @Nullable ImageInfo imageInfo,
                                              @Nullable Animatable animatable) {
                        try {
                            if (imageInfo != null) {
                                CustomGifImageView.this.setTag(String.valueOf(resId));
                            }
                            // Clearing before the put drops the animation of any earlier load, so
                            // stop calls with an older key find nothing.
                            CustomGifImageView.this.animatableCache.clear();
                            if (animatable != null) {
                                CustomGifImageView.this.animatableCache.put(String.valueOf(resId), animatable);
                                animatable.start();
                            }
                        } catch (Exception ex) {
                            // Any exception inside the listener is printed and swallowed here
                            // rather than propagating out of the image callback.
                            ex.printStackTrace();
                        }
                    }
                })
                .build());
    }

    /**
     * Replaces the controller with one for the URL. When the final image is set, it records the
     * URL as tag and cache key and passes the Animatable, possibly null, to callback; playback is
     * not started here.
     */
    public void loadGif(final String url, final AnimatableCallback callback) {
        ImageDecodeOptionsBuilder decodeOptionsBuilder = ImageDecodeOptions.newBuilder();
        // Asks the decoder to also decode a preview frame for animated images.
        decodeOptionsBuilder.setDecodePreviewFrame(true);
        ImageDecodeOptions imageDecodeOptions = decodeOptionsBuilder.build();

        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setImageDecodeOptions(imageDecodeOptions)
                .build();

        setController(com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                .setOldController(getController())
                .setImageRequest(imageRequest)
                .setControllerListener(new BaseControllerListener() {
                    @Override
                    public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
                        setFinalImage(id, (ImageInfo) imageInfo, animatable);
                    }

                    public void setFinalImage(String id, @Nullable ImageInfo imageInfo,
                                              @Nullable Animatable animatable) {
                        try {
                            if (imageInfo != null) {
                                CustomGifImageView.this.setTag(url);
                            }
                            CustomGifImageView.this.animatableCache.clear();
                            if (animatable != null) {
                                CustomGifImageView.this.animatableCache.put(url, animatable);
                            }
                            if (callback != null) {
                                callback.onReady(animatable);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                })
                .build());
    }

    public interface AnimatableCallback {
        void onReady(Animatable animatable);
    }
}
