package com.tencent.jaltalor.presentation.widget.fresco.drawee;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.facebook.common.e.g_2;
import com.facebook.common.e.k_2;
import com.facebook.common.e.l_2;
import com.facebook.common.e.o_2;
import com.facebook.common.j.a_2;
import com.facebook.d.d_2;
import com.facebook.drawee.a.a.e_2;
import com.facebook.drawee.e.j_2;
import com.facebook.drawee.e.r;
import com.facebook.drawee.e.s;
import com.facebook.drawee.h.b_2;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.drawable.DrawableFactory;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.systrace.FrescoSystrace;
import com.tencent.jaltalor.widget.GlobalContext;

import java.util.concurrent.Executor;

/**
 * Pipeline controller that tries custom, then global, then built-in drawable factories. In debug
 * builds it keeps a debug overlay in step with the current image.
 */
public class JaltaLorPipelineDraweeController extends e_2 {

  private static final Class<?> TAG = JaltaLorPipelineDraweeController.class;
  private final Resources mResources;
  private final DrawableFactory mAnimatedDrawableFactory;
  private o_2<d_2<a_2<CloseableImage>>> mDataSourceSupplier;
  private com.facebook.b.a.e_2 mCacheKey;
  private boolean mDrawDebugOverlay;
  @Nullable
  private g_2<DrawableFactory> mCustomDrawableFactories;

  /**
   * Fallback used last. Static bitmaps become a BitmapDrawable, wrapped with angle and orientation
   * only when either needs a transform. Animated images go to the animated factory if it accepts
   * them, and anything else yields null.
   */
  private final DrawableFactory mDefaultDrawableFactory =
      new DrawableFactory() {
        @Override
        public Drawable createDrawable(CloseableImage image) {
          if (image instanceof CloseableStaticBitmap) {
            CloseableStaticBitmap closeableStaticBitmap = (CloseableStaticBitmap) image;
            BitmapDrawable bitmapDrawable =
                new BitmapDrawable(
                    mResources,
                    closeableStaticBitmap.getUnderlyingBitmap());
            if (hasTransformableRotationAngle(closeableStaticBitmap)
                || hasTransformableExifOrientation(closeableStaticBitmap)) {
              return new j_2(
                  bitmapDrawable,
                  closeableStaticBitmap.getRotationAngle(),
                  closeableStaticBitmap.getExifOrientation());
            } else {
              return bitmapDrawable;
            }
          } else if (mAnimatedDrawableFactory != null
              && mAnimatedDrawableFactory.supportsImageType(image)) {
            return mAnimatedDrawableFactory.createDrawable(image);
          }
          return null;
        }

        @Override
        public boolean supportsImageType(CloseableImage image) {
          // This default will be used when no custom DrawableFactories are supplied and
          // the regular ones cannot be used.
          return true;
        }
      };

  @Nullable
  private final MemoryCache<com.facebook.b.a.e_2, CloseableImage> mMemoryCache;
  @Nullable
  private final g_2<DrawableFactory> mGlobalDrawableFactories;

  /**
   * -1 and 0 both mean there is no rotation to apply.
   */
  private static boolean hasTransformableRotationAngle(CloseableStaticBitmap closeableStaticBitmap) {
    return closeableStaticBitmap.getRotationAngle() != -1
        && closeableStaticBitmap.getRotationAngle() != 0;
  }

  /**
   * EXIF orientation 1 is the normal upright orientation and 0 is treated the same, so neither
   * needs a transform.
   */
  private static boolean hasTransformableExifOrientation(CloseableStaticBitmap closeableStaticBitmap) {
    return closeableStaticBitmap.getExifOrientation() != 0
        && closeableStaticBitmap.getExifOrientation() != 1;
  }

  public JaltaLorPipelineDraweeController(Resources resources,
                                       com.facebook.drawee.b.a_2 deferredReleaser,
                                       DrawableFactory animatedDrawableFactory,
                                       Executor uiThreadExecutor,
                                       @Nullable MemoryCache<com.facebook.b.a.e_2, CloseableImage> memoryCache,
                                       @Nullable g_2<DrawableFactory> globalDrawableFactories) {
    // The same arguments are also kept in fields here, because the overridden methods below read
    // them.
    super(resources, deferredReleaser, animatedDrawableFactory, uiThreadExecutor, memoryCache, globalDrawableFactories);
    mResources = resources;
    mAnimatedDrawableFactory = animatedDrawableFactory;
    mMemoryCache = memoryCache;
    mGlobalDrawableFactories = globalDrawableFactories;
  }

  @Override
  public void initialize(
      o_2<d_2<a_2<CloseableImage>>> dataSourceSupplier,
      String id, com.facebook.b.a.e_2 cacheKey, Object callerContext,
      @Nullable g_2<DrawableFactory> customDrawableFactories,
      @Nullable com.facebook.drawee.a.a.b.e_2 imageOriginListener) {
    if (FrescoSystrace.isTracing()) {
      FrescoSystrace.beginSection("PipelineDraweeController#initialize");
    }
    // Base state is reset first, and then the supplier, cache key and factories are replaced for
    // the new image.
    super.initialize(id, callerContext);
    init(dataSourceSupplier);
    mCacheKey = cacheKey;
    setCustomDrawableFactories(customDrawableFactories);
    // Listeners are cleared before the new one is added, so those from a previous image do not
    // carry over.
    clearImageOriginListeners();
    // Clears the dimensions and size the overlay showed for the previous image.
    maybeUpdateDebugOverlay(null);
    addImageOriginListener(imageOriginListener);
    if (FrescoSystrace.isTracing()) {
      FrescoSystrace.endSection();
    }
  }

  @Override
  public void setDrawDebugOverlay(boolean drawDebugOverlay) {
    mDrawDebugOverlay = drawDebugOverlay;
  }

  @Override
  public void setCustomDrawableFactories(
      @Nullable g_2<DrawableFactory> customDrawableFactories) {
    mCustomDrawableFactories = customDrawableFactories;
  }

  private void init(o_2<d_2<a_2<CloseableImage>>> dataSourceSupplier) {
    mDataSourceSupplier = dataSourceSupplier;
    maybeUpdateDebugOverlay((CloseableImage) null);
  }

  @Override
  protected Resources getResources() {
    return mResources;
  }

  @Override
  protected com.facebook.b.a.e_2 getCacheKey() {
    return mCacheKey;
  }

  @Override
  protected d_2<a_2<CloseableImage>> getDataSource() {
    if (FrescoSystrace.isTracing()) {
      FrescoSystrace.beginSection("PipelineDraweeController#getDataSource");
    }
    if (com.facebook.common.g.a_2.a(2)) {
      com.facebook.common.g.a_2.a(
          TAG, "controller %x: getDataSource", Integer.valueOf(System.identityHashCode(this)));
    }
    // Each call asks the supplier again. initialize must have set it first, or this throws
    // NullPointerException.
    d_2<a_2<CloseableImage>> ds = mDataSourceSupplier.get();
    if (FrescoSystrace.isTracing()) {
      FrescoSystrace.endSection();
    }
    return ds;

  }

  @Override
  protected Drawable createDrawable(a_2<CloseableImage> closeableReference) {
    try {
      if (FrescoSystrace.isTracing()) {
        FrescoSystrace.beginSection("PipelineDraweeController#createDrawable");
      }
      l_2.b(a_2.a(closeableReference));
      CloseableImage closeableImage = closeableReference.a();
      maybeUpdateDebugOverlay(closeableImage);
      Drawable drawable;

      // Custom factories win over global ones, and both win over the default. The first non-null
      // drawable is returned.
      drawable = maybeCreateDrawableFromFactories(mCustomDrawableFactories, closeableImage);
      if (drawable != null) {
        return drawable;
      }
      drawable =
          maybeCreateDrawableFromFactories(mGlobalDrawableFactories, closeableImage);
      if (drawable != null) {
        return drawable;
      }
      drawable = mDefaultDrawableFactory.createDrawable(closeableImage);
      if (drawable != null) {
        return drawable;
      }
      // Reached only when no factory, including the default, produced a drawable.
      throw new UnsupportedOperationException("Unrecognized image class: " + closeableImage);
    } finally {
      if (FrescoSystrace.isTracing()) {
        FrescoSystrace.endSection();
      }
    }
  }

  @Nullable
  private Drawable maybeCreateDrawableFromFactories(
      @Nullable g_2<DrawableFactory> factories, CloseableImage closeableImage) {
    // A null list is treated as empty.
    if (factories == null) {
      return null;
    }
    for (DrawableFactory factory : factories) {
      if (factory.supportsImageType(closeableImage)) {
        // A factory that accepts the type but returns null does not stop the search.
        Drawable drawable = factory.createDrawable(closeableImage);
        if (drawable != null) {
          return drawable;
        }
      }
    }
    return null;
  }

  @Override
  public void setHierarchy(@Nullable b_2 hierarchy) {
    super.setHierarchy(hierarchy);
    // Comes after super.setHierarchy so the overlay reads its scale type from the new hierarchy.
    maybeUpdateDebugOverlay((CloseableImage) null);
  }

  private void maybeUpdateDebugOverlay(@Nullable CloseableImage image) {
    // Does nothing in release builds.
    if (!GlobalContext.INSTANCE.isDebugVersion()) {
      return;
    }
    Drawable overlay = getControllerOverlay();
    // An overlay is created only when none is set, and an overlay of another type is left
    // untouched.
    if (overlay == null) {
      overlay = new JaltaLorDebugControllerOverlayDrawable();
      setControllerOverlay(overlay);
    }
    if (overlay instanceof JaltaLorDebugControllerOverlayDrawable) {
      JaltaLorDebugControllerOverlayDrawable debug = (JaltaLorDebugControllerOverlayDrawable) overlay;
      debug.setControllerId(getId());
      b_2 hierarchy = getHierarchy();
      s.c_2 actualImageScaleType = null;
      if (hierarchy != null) {
        r scaleTypeDrawable = s.a(hierarchy.a());
        if (scaleTypeDrawable != null) {
          actualImageScaleType = scaleTypeDrawable.b();
        }
      }
      debug.setScaleType(actualImageScaleType);
      // A null image resets the overlay instead of leaving stale sizes on it.
      if (image != null) {
        debug.setDimensions(image.getWidth(), image.getHeight());
        debug.setImageSize(image.getSizeInBytes());
      } else {
        debug.reset();
      }
    }

  }

  @Override
  protected ImageInfo getImageInfo(a_2<CloseableImage> closeableReference) {
    l_2.b(a_2.a(closeableReference));
    CloseableImage closeableImage = closeableReference.a();
    return closeableImage;
  }

  @Override
  protected int getImageHash(@Nullable a_2<CloseableImage> closeableReference) {
    // A null reference hashes to 0.
    return (closeableReference != null) ? closeableReference.f() : 0;
  }

  @Override
  protected void releaseImage(@Nullable a_2<CloseableImage> closeableReference) {
    a_2.c(closeableReference);
  }

  @Override
  protected void releaseDrawable(@Nullable Drawable drawable) {
    if (drawable instanceof com.facebook.e.a.a_2) {
      ((com.facebook.e.a.a_2) drawable).a();
    }
  }

  @Override
  protected a_2<CloseableImage> getCachedImage() {
    // Without a memory cache or a cache key there is nothing to look up.
    if ((mMemoryCache == null) || (mCacheKey == null)) {
      return null;
    }
    a_2<CloseableImage> closeableReference = mMemoryCache.get(mCacheKey);
    // The reference is closed before being dropped so its hold on the cached image is released.
    // The caller owns any reference that is returned.
    if ((closeableReference != null) && !closeableReference.a().getQualityInfo().isOfFullQuality()) {
      // ignore cached image if it is not of full quality
      closeableReference.close();
      closeableReference = null;
    }
    return closeableReference;
  }

  @Override
  public String toString() {
    return k_2
        .a(this)
        .a("super", super.toString())
        .a("dataSourceSupplier", mDataSourceSupplier)
        .toString();
  }


}
