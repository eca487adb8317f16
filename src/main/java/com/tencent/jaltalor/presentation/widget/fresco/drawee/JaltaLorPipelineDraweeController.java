/*
 * Replaces Fresco's pipeline drawee controller and keeps its own references to resources, drawable
 * factories, the memory cache, the cache key and the data source supplier. initialize stores the
 * supplier and key, and getDataSource pulls a fresh request from that supplier. createDrawable
 * turns a decoded image into a drawable by trying custom factories, then global ones, then a
 * built-in default. getCachedImage reuses a memory-cached image only at full quality. In debug
 * builds, a debug overlay is created and updated at each lifecycle step to show the controller id,
 * scale type, dimensions and byte size.
 */
package com.tencent.jaltalor.presentation.widget.fresco.drawee;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.facebook.common.internal.ImmutableList;
import com.facebook.common.internal.Objects;
import com.facebook.common.internal.Preconditions;
import com.facebook.common.internal.Supplier;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.drawable.OrientedDrawable;
import com.facebook.drawee.drawable.ScaleTypeDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.interfaces.DraweeHierarchy;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.drawable.DrawableFactory;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.systrace.FrescoSystrace;
import com.tencent.jaltalor.widget.GlobalContext;

import java.util.concurrent.Executor;

public class JaltaLorPipelineDraweeController extends PipelineDraweeController {

  private static final Class<?> TAG = JaltaLorPipelineDraweeController.class;
  private final Resources mResources;
  private final DrawableFactory mAnimatedDrawableFactory;
  /**
   * Set through initialize. getDataSource calls get() on it, so initialize must run before any
   * data source is requested.
   */
  private Supplier<DataSource<CloseableReference<CloseableImage>>> mDataSourceSupplier;
  private com.facebook.cache.common.CacheKey mCacheKey;
  private boolean mDrawDebugOverlay;
  @Nullable
  private ImmutableList<DrawableFactory> mCustomDrawableFactories;

  /**
   * Last-resort factory: a static bitmap becomes a BitmapDrawable, wrapped in an OrientedDrawable
   * when its rotation or EXIF orientation needs applying. Animated images go to the animated
   * factory when it supports them, and anything else yields null, which makes createDrawable
   * throw.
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
              return new OrientedDrawable(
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
  private final MemoryCache<com.facebook.cache.common.CacheKey, CloseableImage> mMemoryCache;
  @Nullable
  private final ImmutableList<DrawableFactory> mGlobalDrawableFactories;

  /**
   * -1 and 0 both mean there is no rotation to apply. A bitmap with an angle of 90 returns true
   * and gets wrapped in OrientedDrawable.
   */
  private static boolean hasTransformableRotationAngle(CloseableStaticBitmap closeableStaticBitmap) {
    return closeableStaticBitmap.getRotationAngle() != -1
        && closeableStaticBitmap.getRotationAngle() != 0;
  }

  /**
   * 0 means the orientation is undefined and 1 is the EXIF normal orientation, so neither needs
   * transforming. A value such as 6 returns true.
   */
  private static boolean hasTransformableExifOrientation(CloseableStaticBitmap closeableStaticBitmap) {
    return closeableStaticBitmap.getExifOrientation() != 0
        && closeableStaticBitmap.getExifOrientation() != 1;
  }

  /**
   * Forwards every argument to the superclass and also keeps its own copies, which the overridden
   * methods in this class read.
   */
  public JaltaLorPipelineDraweeController(Resources resources,
                                       com.facebook.drawee.components.DeferredReleaser deferredReleaser,
                                       DrawableFactory animatedDrawableFactory,
                                       Executor uiThreadExecutor,
                                       @Nullable MemoryCache<com.facebook.cache.common.CacheKey, CloseableImage> memoryCache,
                                       @Nullable ImmutableList<DrawableFactory> globalDrawableFactories) {
    super(resources, deferredReleaser, animatedDrawableFactory, uiThreadExecutor, memoryCache, globalDrawableFactories);
    mResources = resources;
    mAnimatedDrawableFactory = animatedDrawableFactory;
    mMemoryCache = memoryCache;
    mGlobalDrawableFactories = globalDrawableFactories;
  }

  /**
   * Called whenever the controller is set up for a new image. Image origin listeners are cleared
   * before the new one is added, so a reused controller does not report to the previous image's
   * listener. The debug overlay is reset so it shows no stale size.
   */
  @Override
  public void initialize(
      Supplier<DataSource<CloseableReference<CloseableImage>>> dataSourceSupplier,
      String id, com.facebook.cache.common.CacheKey cacheKey, Object callerContext,
      @Nullable ImmutableList<DrawableFactory> customDrawableFactories,
      @Nullable com.facebook.drawee.backends.pipeline.info.ImageOriginListener imageOriginListener) {
    if (FrescoSystrace.isTracing()) {
      FrescoSystrace.beginSection("PipelineDraweeController#initialize");
    }
    super.initialize(id, callerContext);
    init(dataSourceSupplier);
    mCacheKey = cacheKey;
    setCustomDrawableFactories(customDrawableFactories);
    clearImageOriginListeners();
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
      @Nullable ImmutableList<DrawableFactory> customDrawableFactories) {
    mCustomDrawableFactories = customDrawableFactories;
  }

  private void init(Supplier<DataSource<CloseableReference<CloseableImage>>> dataSourceSupplier) {
    mDataSourceSupplier = dataSourceSupplier;
    maybeUpdateDebugOverlay((CloseableImage) null);
  }

  @Override
  protected Resources getResources() {
    return mResources;
  }

  @Override
  protected com.facebook.cache.common.CacheKey getCacheKey() {
    return mCacheKey;
  }

  @Override
  protected DataSource<CloseableReference<CloseableImage>> getDataSource() {
    if (FrescoSystrace.isTracing()) {
      FrescoSystrace.beginSection("PipelineDraweeController#getDataSource");
    }
    if (com.facebook.common.logging.FLog.isLoggable(2)) {
      com.facebook.common.logging.FLog.v(
          TAG, "controller %x: getDataSource", Integer.valueOf(System.identityHashCode(this)));
    }
    // The supplier is asked each time, so every call starts a new data source rather than reusing
    // one.
    DataSource<CloseableReference<CloseableImage>> ds = mDataSourceSupplier.get();
    if (FrescoSystrace.isTracing()) {
      FrescoSystrace.endSection();
    }
    return ds;

  }

  @Override
  protected Drawable createDrawable(CloseableReference<CloseableImage> closeableReference) {
    try {
      if (FrescoSystrace.isTracing()) {
        FrescoSystrace.beginSection("PipelineDraweeController#createDrawable");
      }
      // Throws IllegalStateException if the reference is null or already closed, before get() is
      // reached.
      Preconditions.checkState(CloseableReference.isValid(closeableReference));
      CloseableImage closeableImage = closeableReference.get();
      maybeUpdateDebugOverlay(closeableImage);
      Drawable drawable;

      // Precedence is custom factories, then global factories, then the built-in default, and the
      // first non-null drawable wins.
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
      // Reached when the image is not a static bitmap and the animated factory is absent or does
      // not support it.
      throw new UnsupportedOperationException("Unrecognized image class: " + closeableImage);
    } finally {
      if (FrescoSystrace.isTracing()) {
        FrescoSystrace.endSection();
      }
    }
  }

  /**
   * Returns null for a null list. A factory that claims support but returns null does not end the
   * search, so later factories still get a turn.
   */
  @Nullable
  private Drawable maybeCreateDrawableFromFactories(
      @Nullable ImmutableList<DrawableFactory> factories, CloseableImage closeableImage) {
    if (factories == null) {
      return null;
    }
    for (DrawableFactory factory : factories) {
      if (factory.supportsImageType(closeableImage)) {
        Drawable drawable = factory.createDrawable(closeableImage);
        if (drawable != null) {
          return drawable;
        }
      }
    }
    return null;
  }

  /**
   * The debug overlay shows the hierarchy's scale type, so it is refreshed each time a new
   * hierarchy is attached.
   */
  @Override
  public void setHierarchy(@Nullable DraweeHierarchy hierarchy) {
    super.setHierarchy(hierarchy);
    maybeUpdateDebugOverlay((CloseableImage) null);
  }

  /**
   * Returns at once in release builds. If some other overlay is already set, it is left untouched
   * and only this class's debug overlay is updated. A null image clears the shown dimensions and
   * size through reset().
   */
  private void maybeUpdateDebugOverlay(@Nullable CloseableImage image) {
    if (!GlobalContext.INSTANCE.isDebugVersion()) {
      return;
    }
    Drawable overlay = getControllerOverlay();
    if (overlay == null) {
      overlay = new JaltaLorDebugControllerOverlayDrawable();
      setControllerOverlay(overlay);
    }
    if (overlay instanceof JaltaLorDebugControllerOverlayDrawable) {
      JaltaLorDebugControllerOverlayDrawable debug = (JaltaLorDebugControllerOverlayDrawable) overlay;
      debug.setControllerId(getId());
      DraweeHierarchy hierarchy = getHierarchy();
      ScalingUtils.ScaleType actualImageScaleType = null;
      if (hierarchy != null) {
        // Finds the ScaleTypeDrawable active in the hierarchy. The scale type stays null if there
        // is none.
        ScaleTypeDrawable scaleTypeDrawable = ScalingUtils.getActiveScaleTypeDrawable(hierarchy.getTopLevelDrawable());
        if (scaleTypeDrawable != null) {
          actualImageScaleType = scaleTypeDrawable.getScaleType();
        }
      }
      debug.setScaleType(actualImageScaleType);
      if (image != null) {
        debug.setDimensions(image.getWidth(), image.getHeight());
        debug.setImageSize(image.getSizeInBytes());
      } else {
        debug.reset();
      }
    }

  }

  @Override
  protected ImageInfo getImageInfo(CloseableReference<CloseableImage> closeableReference) {
    // CloseableImage is itself an ImageInfo, so the image is returned as its own info after the
    // validity check.
    Preconditions.checkState(CloseableReference.isValid(closeableReference));
    CloseableImage closeableImage = closeableReference.get();
    return closeableImage;
  }

  @Override
  protected int getImageHash(@Nullable CloseableReference<CloseableImage> closeableReference) {
    // A null reference hashes to 0, and otherwise the hash of the referenced value is used.
    return (closeableReference != null) ? closeableReference.getValueHash() : 0;
  }

  @Override
  protected void releaseImage(@Nullable CloseableReference<CloseableImage> closeableReference) {
    // closeSafely accepts null, so callers need no check before releasing.
    CloseableReference.closeSafely(closeableReference);
  }

  @Override
  protected void releaseDrawable(@Nullable Drawable drawable) {
    // Only drawables that hold caches are touched, and dropCaches frees them when the drawable is
    // released.
    if (drawable instanceof com.facebook.drawable.base.DrawableWithCaches) {
      ((com.facebook.drawable.base.DrawableWithCaches) drawable).dropCaches();
    }
  }

  @Override
  protected CloseableReference<CloseableImage> getCachedImage() {
    // Without a memory cache or a cache key, there is nothing to look up and null is returned.
    if ((mMemoryCache == null) || (mCacheKey == null)) {
      return null;
    }
    CloseableReference<CloseableImage> closeableReference = mMemoryCache.get(mCacheKey);
    // Closing the reference obtained from get() releases this controller's hold on the cache
    // entry. The lower-quality image is then not shown as the final one.
    if ((closeableReference != null) && !closeableReference.get().getQualityInfo().isOfFullQuality()) {
      // ignore cached image if it is not of full quality
      closeableReference.close();
      closeableReference = null;
    }
    return closeableReference;
  }

  @Override
  public String toString() {
    // Adds the data source supplier to the superclass's description.
    return Objects
        .toStringHelper(this)
        .add("super", super.toString())
        .add("dataSourceSupplier", mDataSourceSupplier)
        .toString();
  }


}
