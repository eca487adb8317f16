/*
 * Shows a fan-guardian medal as an inline span for danmaku or text. The constructor fixes the
 * target height and width, and a transparent placeholder is drawn until images arrive. Attaching
 * to a view starts an Rx request for the background and the optional left and right icons. On the
 * main thread the loaded images are stacked into a LayerDrawable and swapped into the
 * ForwardingDrawable that getSize and draw read. Detaching puts the placeholder back and schedules
 * release through Fresco's DeferredReleaser; that release frees the images and image references,
 * and attaching again before it runs cancels it.
 */
package com.tencent.jaltalor.component.danmaku.business.span;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.common.references.CloseableReference;
import com.facebook.drawable.base.DrawableWithCaches;
import com.facebook.drawee.components.DeferredReleaser;
import com.facebook.drawee.drawable.ForwardingDrawable;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.imagepipeline.animated.base.AnimatedImageResult;
import com.facebook.imagepipeline.drawable.DrawableFactory;
import com.facebook.imagepipeline.image.CloseableAnimatedImage;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager;
import com.tencent.jaltalor.component.danmaku.business.R;
import com.tencent.jaltalor.component.danmaku.business.manager.FansGuardianManager;
import com.tencent.jaltalor.component.danmaku.business.span.danmaku.GuardianMedalBkgDrawable;
import com.tencent.jaltalor.component.danmaku.business.util.NinePatchBuilder;
import com.tencent.jaltalor.component.danmaku.model.span.BaseDynamicSpan;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.JaltaLorBitmapUtil;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.presentation.widget.fresco.animation.factory.QGameCustomAnimatedDrawableFactory;
import com.tencent.jaltalor.presentation.widget.fresco.decode.JaltaLorImageDecoder;
import com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.core.QGameImagePipelineFactory;
import com.tencent.jaltalor.presentation.widget.fresco.util.JaltaLorFrescoImageUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.AlphaValue;
import master.flame.danmaku.danmaku.model.BaseDanmaku;

/**
 * Acts as its own Drawable.Callback so that animated icon frames redraw and schedule through the
 * attached view. It implements Releasable so DeferredReleaser can call release() after a detach.
 */
public class GuardianMedalDraweeSpan extends BaseDynamicSpan implements Drawable.Callback, DeferredReleaser.Releasable {

    private static final String TAG = "GuardianMedalDraweeSpan";

    public static final int ALIGN_BOTTOM = 0;
    public static final int ALIGN_BASELINE = 1;
    public static final int ALIGN_CENTER = 2;

    /**
     * A resource URI is also the fallback used when the background fails, and submitRequest uses
     * the same prefix to stop retrying.
     */
    private static final String GUARDIAN_MEDAL_DEFAULT_SMALL = "res://com.tencent.jaltalor/" +
            R.drawable.guardian_medal_default_small;
    private static final String GUARDIAN_MEDAL_DEFAULT_BIG = "res://com.tencent.jaltalor/" +
            R.drawable.guardian_medal_default_big;

    /**
     * Pixel sizes are computed once from the application density; SMALL and BIG are the default
     * drawee heights.
     */
    public static final int SMALL_HEIGHT = DensityUtil.dp2pxInt(DanmakuBusinessManager.application, 18);
    public static final int BIG_HEIGHT = DensityUtil.dp2pxInt(DanmakuBusinessManager.application, 24);
    /**
     * Subtracted from the centred offset, so a centred medal sits this much higher than the exact
     * middle.
     */
    public static final int IMAGE_OFFSET = DensityUtil.dp2pxInt(DanmakuBusinessManager.application, 0.5f);

    /**
     * Tells createDrawableFromType whether a bitmap becomes the stretchable background or a plain
     * icon.
     */
    private static final int TYPE_BKG_IMAGE = 0;
    private static final int TYPE_LEFT_IMAGE = 1;
    private static final int TYPE_RIGHT_IMAGE = 2;

    /**
     * Holds the pending image request; release() clears it, which disposes a request that has not
     * finished.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();
    private final boolean mShowUpAnim;

    private int mAlignment = ALIGN_CENTER;
    private boolean mIsAttached;

    /**
     * When set, the left and right URLs are cleared and the background is rendered in grayscale.
     */
    private final boolean mDisable;
    private boolean mIsSmall;
    private int mAlpha = AlphaValue.MAX;

    private final String mGuardianName;
    private String mBackgroundUrl = "";
    private String mLeftUrl = "";
    private String mRightUrl = "";

    private Rect mBounds;
    private int mWidth;
    private int mHeight;

    @Nullable
    private Drawable mBackgroundDrawable;

    @Nullable
    private Drawable mLeftDrawable;

    @Nullable
    private Drawable mRightDrawable;

    /**
     * Built on each successful load with the background as layer 0 and the available icons after
     * it, so an icon's layer index depends on which icons loaded.
     */
    private LayerDrawable mLayerDrawable;

    /**
     * Each reference is kept open while its drawable is in use and closed in releaseImages.
     */
    private CloseableReference<CloseableImage> mBackgroundRef;
    private CloseableReference<CloseableImage> mLeftRef;
    private CloseableReference<CloseableImage> mRightRef;

    private DrawableFactory drawableFactory;
    private boolean enableWebPOptimize = true;

    private View mAttachedView;
    /**
     * Always handed out by getDrawable; only its current child changes, between the placeholder
     * and the layer stack.
     */
    private ForwardingDrawable mActualDrawable;
    private final Drawable mDefaultDrawable;
    private final DeferredReleaser mDeferredReleaser;
    private int mDraweeHeight;

    /**
     * Width-to-height ratios of the source medal art, used by getTotalWidth to set a minimum width
     * for a given height.
     */
    private static final int ORIGIN_SMALL_IMAGE_WIDTH = 96;

    private static final int ORIGIN_SMALL_IMAGE_HEIGHT = 36;

    private static final int ORIGIN_BIG_IMAGE_WIDTH = 150;
    private static final int ORIGIN_BIG_IMAGE_HEIGHT = 56;

    /**
     * Cached medal width; 0 means not yet computed, and it stays 0 when the guardian name is
     * empty.
     */
    private int mTotalWidth;
    /**
     * Canvas scale applied in draw, and applied to the bounds in updateBounds so that layout
     * matches the drawing.
     */
    private float mWidgetScale = 1;
    @Nullable
    private BaseDanmaku mDanmaku;

    /**
     * @param isLiveRoom 为 true 时按 0.66 倍缩放绘制
     */
    public GuardianMedalDraweeSpan(String bkgUrl, String leftUrl, String rightUrl, String guardianName, boolean isSmall,
                                   int alpha, boolean disable, boolean showAnim, boolean isLiveRoom) {
        super(0);
        mAlpha = alpha;
        mIsSmall = isSmall;
        this.mGuardianName = guardianName;
        this.mShowUpAnim = showAnim;
        mBackgroundUrl = bkgUrl;
        mLeftUrl = leftUrl;
        mRightUrl = rightUrl;
        mDisable = disable;
        // A disabled medal shows only the background, in gray.
        if (mDisable) {
            mLeftUrl = "";
            mRightUrl = "";
        }
        mWidgetScale = isLiveRoom ? 0.66f : 1.0f;
        int defaultHeight = isSmall ? SMALL_HEIGHT : BIG_HEIGHT;
        mDeferredReleaser = DeferredReleaser.getInstance();
        // The height must be set before getTotalWidth, because the minimum width is derived from
        // it.
        setDraweeHeight(defaultHeight);
        int totalWidth = getTotalWidth();
        mDefaultDrawable = createEmptyDrawable(totalWidth, defaultHeight);
        // Bounds are copied from the placeholder so getSize reports the final width even before
        // any image has loaded.
        mActualDrawable = new ForwardingDrawable(mDefaultDrawable);
        mActualDrawable.setBounds(mDefaultDrawable.getBounds());
        SubscriptionEvictor.getInstance().register2Evictor(subscriptions);
    }

    private static Drawable createEmptyDrawable(int width, int height) {
        ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    /**
     * Zero or negative heights are ignored, so the previous height is kept.
     */
    public void setDraweeHeight(int draweeHeight) {
        if (draweeHeight > 0) {
            this.mDraweeHeight = draweeHeight;
        }
    }

    public int getDraweeHeight() {
        return mDraweeHeight;
    }

    public GuardianMedalDraweeSpan(String url, boolean isSmall) {
        this(url, "", "", "", isSmall, AlphaValue.MAX, false, false, false);
    }

    public GuardianMedalDraweeSpan(String bkgUrl, String leftUrl, String rightUrl, String guardianName, boolean isSmall,
                                   boolean showAnim) {
        this(bkgUrl, leftUrl, rightUrl, guardianName, isSmall, AlphaValue.MAX, false, showAnim, false);
    }

    public GuardianMedalDraweeSpan(int level, String guardianName, boolean isSmall, int alpha, boolean showAnim) {
        this(FansGuardianManager.getBgUrl(level, isSmall), FansGuardianManager.getLeftDynamicUrl(level, isSmall),
                FansGuardianManager.getRightDynamicUrl(level, isSmall), guardianName, isSmall, alpha, false, showAnim, false);
    }

    public GuardianMedalDraweeSpan(int level, String guardianName, boolean isSmall, int alpha, boolean showAnim, boolean isLiveRoom) {
        this(FansGuardianManager.getBgUrl(level, isSmall), FansGuardianManager.getLeftDynamicUrl(level, isSmall),
                FansGuardianManager.getRightDynamicUrl(level, isSmall), guardianName, isSmall, alpha, false, showAnim, isLiveRoom);
    }

    public GuardianMedalDraweeSpan(int level, String guardianName, boolean isSmall, int alpha, boolean disable, boolean showAnim, boolean isLiveRoom) {
        this(FansGuardianManager.getBgUrl(level, isSmall), FansGuardianManager.getLeftDynamicUrl(level, isSmall),
                FansGuardianManager.getRightDynamicUrl(level, isSmall), guardianName, isSmall, alpha, disable, showAnim, isLiveRoom);
    }

    public void setVerticalAlignment(int alignment) {
        mAlignment = alignment;
    }

    /**
     * Sets mIsAttached, registers the view the first time, and then always cancels a pending
     * deferred release and submits a fresh image request, even when the view is unchanged.
     */
    @Override
    public void onAttach(View view) {
        mIsAttached = true;
        if (mAttachedView != view) {
            mActualDrawable.setCallback(null);
            if (mAttachedView != null) {
                // If already bound to another view, debug builds throw; other builds return with
                // the forwarding callback cleared and no request submitted.
                if (DanmakuBusinessManager.danmakuBusiness.isDebugVersion()) {
                    throw new IllegalStateException("has been attached to view:" + mAttachedView);
                }
                return;
            }
            mAttachedView = view;
            mActualDrawable.setCallback(mAttachedView);
            // An animated current child reports frames to this span, which forwards invalidations
            // to the view.
            if (mActualDrawable.getCurrent() instanceof AnimatedDrawable2) {
                mActualDrawable.getCurrent().setCallback(this);
            }
        }
        mDeferredReleaser.cancelDeferredRelease(this);
        submitRequest();
    }

    /**
     * Does nothing unless onAttach ran before. The placeholder is shown again at once, and images
     * are freed only when DeferredReleaser later calls release().
     */
    @Override
    public void onDetach() {
        if (!mIsAttached) {
            return;
        }
        mActualDrawable.setCallback(null);
        mAttachedView = null;
        reset();
        mDeferredReleaser.scheduleDeferredRelease(this);
    }

    /**
     * Stores the danmaku so a later static-image load can flag it for remeasure; only view
     * implementations are attached.
     */
    public void onAttach(@NonNull IDanmakuView danmakuView, BaseDanmaku danmaku) {
        mDanmaku = danmaku;
        if (danmakuView instanceof View) {
            onAttach((View) danmakuView);
        }
    }

    private void reset() {
        mActualDrawable.setCurrent(mDefaultDrawable);
    }

    private void setDefaultRequestUrl() {
        mBackgroundUrl = mIsSmall ? GUARDIAN_MEDAL_DEFAULT_SMALL : GUARDIAN_MEDAL_DEFAULT_BIG;
        mLeftUrl = "";
        mRightUrl = "";
    }

    /**
     * Collects the non-empty URLs and loads them all at once; the result and any error are handled
     * on the main thread. retryOnFail is decided before the empty-URL fallback. Example: an empty
     * background gives retryOnFail true, the request is made with the default resource, and if
     * that fails retryOnFail is false, so the retries stop there.
     */
    private void submitRequest() {
        final boolean retryOnFail = !mBackgroundUrl.startsWith("res://com.tencent.jaltalor/");
        if (TextUtils.isEmpty(mBackgroundUrl)) {
            setDefaultRequestUrl();
        }

        List<String> requestUrls = new ArrayList<>();
        for (String url : Arrays.asList(mBackgroundUrl, mLeftUrl, mRightUrl)) {
            if (!TextUtils.isEmpty(url)) {
                requestUrls.add(url);
            }
        }
        subscriptions.add(JaltaLorFrescoImageUtil.getImagesObservable(requestUrls, enableWebPOptimize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HashMap<String, CloseableReference<CloseableImage>>>() {
                    @Override
                    public void accept(HashMap<String, CloseableReference<CloseableImage>> refs) throws Exception {
                        // Showing the placeholder before releasing the old images keeps the
                        // forwarding drawable from drawing layers that are being torn down.
                        reset();
                        releaseImages();
                        if (!TextUtils.isEmpty(mBackgroundUrl)) {
                            mBackgroundRef = refs.get(mBackgroundUrl);
                            mBackgroundDrawable = createDrawable(mBackgroundRef, TYPE_BKG_IMAGE);
                            // Without a background nothing is shown; refs not kept in fields are
                            // closed, while mBackgroundRef stays set and is closed by the next
                            // releaseImages.
                            if (mBackgroundDrawable == null) {
                                GLog.e(TAG, "get all images sucess, but mBackgroundDrawable is null, mBackgroundRef is null: " + (mBackgroundRef == null));
                                closeUnusedRefs(refs);
                                return;
                            }
                            if (!TextUtils.isEmpty(mLeftUrl)) {
                                mLeftRef = refs.get(mLeftUrl);
                                mLeftDrawable = createDrawable(mLeftRef, TYPE_LEFT_IMAGE);
                            }
                            if (!TextUtils.isEmpty(mRightUrl)) {
                                mRightRef = refs.get(mRightUrl);
                                mRightDrawable = createDrawable(mRightRef, TYPE_RIGHT_IMAGE);
                            }
                            List<Drawable> drawableList = new ArrayList();
                            Drawable[] drawables;
                            for (Drawable drawable : Arrays.asList(mBackgroundDrawable, mLeftDrawable, mRightDrawable)) {
                                if (drawable != null) {
                                    drawableList.add(drawable);
                                }
                            }
                            drawables = drawableList.toArray(new Drawable[drawableList.size()]);
                            mLayerDrawable = new LayerDrawable(drawables);
                            // 左侧图标贴靠背景左端,右侧图标贴靠背景右端
                            if (mLeftDrawable != null && mRightDrawable != null) {
                                mLayerDrawable.setLayerInset(1, 0, 0, mBackgroundDrawable.getBounds().width() - mLeftDrawable.getBounds().width(), 0);
                                mLayerDrawable.setLayerInset(2, mBackgroundDrawable.getBounds().width() - mRightDrawable.getBounds().width(), 0, 0, 0);
                            } else if (mLeftDrawable != null) {
                                mLayerDrawable.setLayerInset(1, 0, 0, mBackgroundDrawable.getBounds().width() - mLeftDrawable.getBounds().width(), 0);
                            } else if (mRightDrawable != null) {
                                mLayerDrawable.setLayerInset(1, mBackgroundDrawable.getBounds().width() - mRightDrawable.getBounds().width(), 0, 0, 0);
                            }
                            // The stack takes the background's size, which in turn sets the span
                            // size through updateBounds on the next getSize.
                            mLayerDrawable.setBounds(mBackgroundDrawable.getBounds());
                            mActualDrawable.setCurrent(mLayerDrawable);
                            if (mAttachedView != null) {
                                mAttachedView.requestLayout();
                            }
                            // Animated icons report their frames to this span. Static results
                            // instead ask the danmaku view to remeasure and invalidate this
                            // danmaku, so its new width is picked up.
                            if (mLeftDrawable instanceof AnimatedDrawable2 || mRightDrawable instanceof AnimatedDrawable2) {
                                if (mLeftDrawable instanceof AnimatedDrawable2) {
                                    mLeftDrawable.setCallback(GuardianMedalDraweeSpan.this);
                                }
                                if (mRightDrawable instanceof AnimatedDrawable2) {
                                    mRightDrawable.setCallback(GuardianMedalDraweeSpan.this);
                                }
                            } else {
                                if (mAttachedView instanceof IDanmakuView && mDanmaku != null) {
                                    mDanmaku.requestFlags |= BaseDanmaku.FLAG_REQUEST_REMEASURE;
                                    mDanmaku.measureResetFlag++;
                                    ((IDanmakuView) mAttachedView).invalidateDanmaku(mDanmaku, true);
                                }
                            }
                        }
                        // Any reference not stored in the three fields is closed here, so only the
                        // kept references stay open.
                        closeUnusedRefs(refs);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed remote request falls back once to the bundled default
                        // background with no icons.
                        GLog.e(TAG, "get all images failed," + mBackgroundUrl + throwable.getMessage() + "retryOnFail=" + retryOnFail);
                        if (retryOnFail) {
                            setDefaultRequestUrl();
                            submitRequest();
                        }
                    }
                }));
    }

    @Nullable
    private Drawable createDrawable(@Nullable CloseableReference<CloseableImage> imageRef, int type) {
        AnimatedDrawable2 drawable = null;
        if (imageRef == null || !imageRef.isValid()) {
            return null;
        }

        CloseableImage image = imageRef.get();
        if (image instanceof CloseableStaticBitmap) {
            return createDrawableFromType(((CloseableStaticBitmap) image).getUnderlyingBitmap(), type);
        } else if (image instanceof CloseableAnimatedImage) {
            if (mShowUpAnim) {
                if (enableWebPOptimize) {
                    // With the WebP option the factory is reused only if it is the custom animated
                    // factory; otherwise a new factory is fetched for every image.
                    if (drawableFactory == null || !(drawableFactory instanceof QGameCustomAnimatedDrawableFactory)) {
                        drawableFactory = JaltaLorImageDecoder.getAnimatedDrawableFactory();
                    }
                } else {
                    drawableFactory = QGameImagePipelineFactory.getInstance().getAnimatedDrawableFactory(DanmakuBusinessManager.application);
                }
                if (null != drawableFactory) {
                    drawable = (AnimatedDrawable2) drawableFactory.createDrawable(image);
                    if (drawable != null) {
                        // Scales to the drawee height while keeping the aspect ratio. Example:
                        // intrinsic 90x36 with a height of 54 gives bounds 135x54.
                        if (mDraweeHeight > 0) {
                            drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * ((mDraweeHeight * 1.0f) / drawable.getIntrinsicHeight())), mDraweeHeight);
                        } else {
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        }
                        drawable.start();
                        drawable.setCallback(GuardianMedalDraweeSpan.this);
                    }
                }
                return drawable;
            } else {
                AnimatedImageResult imageResult = ((CloseableAnimatedImage) image).getImageResult();
                int previewFrame = imageResult.getFrameForPreview();
                CloseableReference<Bitmap> previewFrameRef = null;
                // Uses the decoded preview frame when the image names one; otherwise it falls back
                // to the stored preview bitmap.
                if (previewFrame >= 0) {
                    previewFrameRef = imageResult.getDecodedFrame(previewFrame);
                }
                if (previewFrameRef == null) {
                    previewFrameRef = imageResult.getPreviewBitmap();
                }
                try {
                    if (previewFrameRef != null && previewFrameRef.get() != null) {
                        return createDrawableFromType(previewFrameRef.get(), type);
                    } else {
                        GLog.i(TAG, "createDrawable bitmap is null");
                    }
                } finally {
                    // The frame reference is closed on both paths once the drawable has been built
                    // from its bitmap.
                    CloseableReference.closeSafely(previewFrameRef);
                }
            }
        }
        return null;
    }

    private Drawable createDrawableFromType(Bitmap bitmap, int type) {
        if (type == TYPE_BKG_IMAGE) {
            return createNinePatchDrawable(bitmap);
        }
        return createBitmapDrawable(bitmap);
    }

    public void setTotalWidth(int totalWidth) {
        this.mTotalWidth = totalWidth;
    }

    /**
     * Width = name text width (bold, at the medal text size) + level width + 10.8 or 17 dp, but
     * never less than the width of the source art scaled to the drawee height. Example: a small
     * medal at 54 px height has a minimum of 54/36*96 = 144 px.
     */
    public int getTotalWidth() {
        if (mTotalWidth == 0 && !TextUtils.isEmpty(mGuardianName)) {
            int minWidth = (int) (mIsSmall ? (float) (mDraweeHeight * 1.0 / ORIGIN_SMALL_IMAGE_HEIGHT) * ORIGIN_SMALL_IMAGE_WIDTH : (float) (mDraweeHeight * 1.0 / ORIGIN_BIG_IMAGE_HEIGHT) * ORIGIN_BIG_IMAGE_WIDTH);
            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setTextSize(mIsSmall ? GuardianMedalBkgDrawable.SMALL_TEXT_SIZE : GuardianMedalBkgDrawable.BIG_TEXT_SIZE);
            textPaint.setFakeBoldText(true);
            float textWidth = textPaint.measureText(mGuardianName);
            mTotalWidth = (int) (textWidth + (mIsSmall ? GuardianMedalBkgDrawable.SMALL_LEVEL_WIDTH : GuardianMedalBkgDrawable.BIG_LEVEL_WIDTH) +
                    DensityUtil.dp2pxInt(DanmakuBusinessManager.application, mIsSmall ? 10.8f : 17f));
            if (mTotalWidth < minWidth) {
                mTotalWidth = minWidth;
            }
        }
        return mTotalWidth;
    }

    /**
     * Scales the bitmap by scale in both axes. When grayBkg is set it draws into a new ARGB bitmap
     * through a zero-saturation color filter; otherwise it delegates to the scaling utility.
     * Example: 96x36 at scale 1.5 becomes 144x54.
     */
    public static Bitmap getBkgBitmap(Bitmap bmp, float scale, boolean grayBkg) {
        int width = (int) (bmp.getWidth() * scale);
        int height = (int) (bmp.getHeight() * scale);

        if (grayBkg) {
            Bitmap outBitmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas tempCanvas = new Canvas(outBitmp);
            Paint grayPaint = new Paint();
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            ColorMatrixColorFilter colorMatrix = new ColorMatrixColorFilter(matrix);
            grayPaint.setColorFilter(colorMatrix);
            Matrix transMatrix = new Matrix();
            transMatrix.setScale(scale, scale);
            tempCanvas.drawBitmap(bmp, transMatrix, grayPaint);
            return outBitmp;
        } else {
            return JaltaLorBitmapUtil.createScaledBitmap(bmp, width, height, false);
        }
    }

    /**
     * The bitmap is first scaled to the drawee height, and grayed when the medal is disabled. With
     * a view attached, only the middle is made stretchable: 21/11 dp (small) or 33/19 dp (big)
     * from the left and right edges stay fixed. The result is then wrapped in
     * GuardianMedalBkgDrawable with the name and total width.
     */
    private Drawable createNinePatchDrawable(Bitmap bmp) {

        if (mDraweeHeight > 0) {
            float scale = (mDraweeHeight * 1.0f) / bmp.getHeight();
            bmp = getBkgBitmap(bmp, scale, mDisable);
        }

        Drawable drawable;
        if (mAttachedView != null) {
            int left = DensityUtil.dp2pxInt(DanmakuBusinessManager.application, mIsSmall ? 21.0f : 33.0f);
            int right = DensityUtil.dp2pxInt(DanmakuBusinessManager.application, mIsSmall ? 11.0f : 19.0f);
            Drawable npd = new NinePatchBuilder(DanmakuBusinessManager.application.getResources(), bmp)
                    .addXRegionPoints(left, bmp.getWidth() - right).build();

            if (mDraweeHeight > 0) {
                npd.setBounds(0, 0, (int) (npd.getIntrinsicWidth() * ((mDraweeHeight * 1.0f) / npd.getIntrinsicHeight())), mDraweeHeight);
            } else {
                npd.setBounds(0, 0, npd.getIntrinsicWidth(), npd.getIntrinsicHeight());
            }
            drawable = new GuardianMedalBkgDrawable(npd, mIsSmall, mGuardianName, getTotalWidth());
        } else {
            // With no view attached, a plain BitmapDrawable is used and no bounds are set here.
            drawable = new BitmapDrawable(null, bmp);
        }
        // The forwarding drawable takes the background's bounds, so getSize reflects the new size.
        if (mActualDrawable != null) {
            mActualDrawable.setBounds(drawable.getBounds());
        }
        return drawable;
    }

    private BitmapDrawable createBitmapDrawable(Bitmap bitmap) {
        BitmapDrawable bitmapDrawable;
        // The attached view's resources are used when available; otherwise the drawable is built
        // without resources.
        if (mAttachedView != null) {
            Context context = mAttachedView.getContext();
            bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
        } else {
            bitmapDrawable = new BitmapDrawable(null, bitmap);
        }
        if (mDraweeHeight > 0) {
            bitmapDrawable.setBounds(0, 0, (int) (bitmapDrawable.getIntrinsicWidth() * ((mDraweeHeight * 1.0f) / bitmapDrawable.getIntrinsicHeight())), mDraweeHeight);
        } else {
            bitmapDrawable.setBounds(0, 0, bitmapDrawable.getIntrinsicWidth(), bitmapDrawable.getIntrinsicHeight());
        }
        return bitmapDrawable;
    }

    @Override
    public Drawable getDrawable() {
        return mActualDrawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        updateBounds();
        int paddingRight = (int) (DensityUtil.dp2pxInt(DanmakuBusinessManager.application, mIsSmall ? 7.0f : 0.0f) * mWidgetScale);
        if (fm != null) {
            Paint.FontMetricsInt paintFm = paint.getFontMetricsInt();
            int offsetAboveBaseline = getOffsetAboveBaseline(paintFm);
            int offsetBelowBaseline = offsetAboveBaseline + mHeight;
            if (offsetAboveBaseline < fm.ascent) {
                fm.ascent = offsetAboveBaseline;
            }
            if (offsetAboveBaseline < fm.top) {
                fm.top = offsetAboveBaseline;
            }
            if (offsetBelowBaseline > fm.descent) {
                fm.descent = offsetBelowBaseline;
            }
            if (offsetBelowBaseline > fm.bottom) {
                fm.bottom = offsetBelowBaseline;
            }
        }
        return TextUtils.isEmpty(mRightUrl) ? mWidth - paddingRight : mWidth;
    }

    /**
     * Called by DeferredReleaser after a detach, and possibly directly. Clears the view, the
     * danmaku and the attach flag, disposes any pending request, and frees the images.
     */
    @Override
    public void release() {
        mDanmaku = null;
        mIsAttached = false;
        mAttachedView = null;
        subscriptions.clear();
        releaseImages();
    }

    /**
     * Drawables are detached and stopped before the references that back their images are closed;
     * every field is nulled so a repeated call does nothing more.
     */
    private void releaseImages() {
        releaseDrawable(mBackgroundDrawable);
        releaseDrawable(mLeftDrawable);
        releaseDrawable(mRightDrawable);
        releaseDrawable(mLayerDrawable);
        mBackgroundDrawable = mLeftDrawable = mRightDrawable = mLayerDrawable = null;
        CloseableReference.closeSafely(mBackgroundRef);
        mBackgroundRef = null;
        CloseableReference.closeSafely(mLeftRef);
        mLeftRef = null;
        CloseableReference.closeSafely(mRightRef);
        mRightRef = null;
    }

    /**
     * Identity comparison keeps the references now held in fields open; any others from the result
     * map are closed.
     */
    private void closeUnusedRefs(HashMap<String, CloseableReference<CloseableImage>> refs) {
        for (CloseableReference<CloseableImage> ref : refs.values()) {
            if (ref != mBackgroundRef && ref != mLeftRef && ref != mRightRef) {
                CloseableReference.closeSafely(ref);
            }
        }
    }

    private void releaseDrawable(@Nullable Drawable drawable) {
        if (drawable != null) {
            drawable.setCallback(null);
        }
        // Running animations are stopped, and Fresco drawables with caches drop them, so that a
        // released image is not drawn again.
        if (drawable instanceof Animatable) {
            Animatable anim = ((Animatable) drawable);
            if (anim.isRunning()) {
                anim.stop();
            }
        }
        if (drawable instanceof DrawableWithCaches) {
            ((DrawableWithCaches) drawable).dropCaches();
        }
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        if (b == null) {
            return;
        }
        canvas.save();
        try {
            Paint.FontMetricsInt paintFm = paint.getFontMetricsInt();
            canvas.translate(x, y + getOffsetAboveBaseline(paintFm));
            canvas.scale(mWidgetScale, mWidgetScale);
            b.setAlpha(mAlpha);
            b.draw(canvas);
        } catch (Throwable e) {
            GLog.e(TAG, e.toString());
        }
        canvas.restore();
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        if (mAttachedView != null) {
            mAttachedView.invalidate();
        }
    }

    @Override
    @SuppressLint("ViewPostRunnableDetector")
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        if (mAttachedView != null) {
            // Fresco passes an absolute uptime, so it is turned into a delay relative to now for
            // postDelayed.
            mAttachedView.postDelayed(what, when - SystemClock.uptimeMillis());
        }
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        if (mAttachedView != null) {
            mAttachedView.removeCallbacks(what);
        }
    }

    /**
     * Caches the scaled size of the current child. Example: bounds 144x54 at scale 0.66 give
     * mWidth 95 and mHeight 35, after truncation.
     */
    public void updateBounds() {
        if (mActualDrawable == null)
            return;
        mBounds = mActualDrawable.getBounds();
        mWidth = (int) (mBounds.width() * mWidgetScale);
        mHeight = (int) (mBounds.height() * mWidgetScale);
    }

    /**
     * Returns the image top relative to the baseline, where negative is above. Centre example:
     * ascent -30, descent 8, height 24 gives diff (38 - 24) / 2 = 7, so the top is -23 minus
     * IMAGE_OFFSET. Bottom gives descent - height, and baseline or any unknown value gives
     * -height.
     */
    private int getOffsetAboveBaseline(Paint.FontMetricsInt fm) {
        switch (mAlignment) {
            case ALIGN_CENTER:
                int imgTotalHeight;
                imgTotalHeight = mHeight;

                int ascentHeight = fm.descent - fm.ascent;
                int diff = (ascentHeight - imgTotalHeight) / 2;
                return (fm.ascent + diff) - IMAGE_OFFSET;
            case ALIGN_BOTTOM:
                return (fm.descent - mHeight);
            case ALIGN_BASELINE:
            default:
                return -mHeight;
        }
    }

}
