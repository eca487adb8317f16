/*
 * Controller factory that keeps Fresco's pipeline factory behaviour but overrides its construction
 * hook, so each controller it hands out is a JaltaLorPipelineDraweeController. Those controllers
 * carry this package's drawable factory order, the full-quality check on cached images and the
 * debug-build overlay.
 */
package com.tencent.jaltalor.presentation.widget.fresco.drawee;

import android.content.res.Resources;

import androidx.annotation.Nullable;

import com.facebook.common.internal.ImmutableList;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerFactory;
import com.facebook.drawee.components.DeferredReleaser;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.drawable.DrawableFactory;
import com.facebook.imagepipeline.image.CloseableImage;

import java.util.concurrent.Executor;

public class JaltaLorPipelineDraweeControllerFactory extends PipelineDraweeControllerFactory{

  /**
   * Invoked by the inherited factory whenever a new controller is needed. The result is still
   * typed as PipelineDraweeController for callers.
   */
  @Override
  protected PipelineDraweeController internalCreateController(Resources resources, DeferredReleaser deferredReleaser, DrawableFactory assetDrawableFactory, Executor uiThreadExecutor, MemoryCache<com.facebook.cache.common.CacheKey, CloseableImage> memoryCache, @Nullable ImmutableList<DrawableFactory> globalDrawableFactories) {
    // Arguments pass through unchanged, so every controller from this factory is a
    // JaltaLorPipelineDraweeController.
    return new JaltaLorPipelineDraweeController(resources, deferredReleaser, assetDrawableFactory, uiThreadExecutor, memoryCache, globalDrawableFactories);
  }
}
