package com.tencent.jaltalor.presentation.widget.fresco.drawee;

import android.content.res.Resources;

import androidx.annotation.Nullable;

import com.facebook.common.e.g_2;
import com.facebook.drawee.a.a.e_2;
import com.facebook.drawee.a.a.h_2;
import com.facebook.drawee.b.a_2;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.drawable.DrawableFactory;
import com.facebook.imagepipeline.image.CloseableImage;

import java.util.concurrent.Executor;

/**
 * Controller factory whose only change is the type of controller it builds.
 */
public class JaltaLorPipelineDraweeControllerFactory extends h_2{

  @Override
  protected e_2 internalCreateController(Resources resources, a_2 deferredReleaser, DrawableFactory assetDrawableFactory, Executor uiThreadExecutor, MemoryCache<com.facebook.b.a.e_2, CloseableImage> memoryCache, @Nullable g_2<DrawableFactory> globalDrawableFactories) {
    // Arguments pass through unchanged, so every controller from this factory is a
    // JaltaLorPipelineDraweeController.
    return new JaltaLorPipelineDraweeController(resources, deferredReleaser, assetDrawableFactory, uiThreadExecutor, memoryCache, globalDrawableFactories);
  }
}
