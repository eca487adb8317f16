/*
 * Builds the Fresco ImagePipelineConfig for the app once per process and keeps it in a static
 * field. The single method collects several parts and hands them to one builder: memory cache
 * limits scaled to the heap, two disk caches, verbose and per-request logging in debug builds
 * only, and one custom decoder for the common formats. It also adds executors drawn from the app's
 * light and heavy thread pools and a tuned small byte array pool. The first caller's context
 * shapes the result, and later calls return the stored config.
 */
package com.tencent.jaltalor.presentation.widget.fresco.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.SparseIntArray;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.internal.Supplier;
import com.facebook.common.logging.FLog;
import com.facebook.imageformat.DefaultImageFormats;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.decoder.ImageDecoderConfig;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.listener.RequestLoggingListener;
import com.facebook.imagepipeline.memory.PoolConfig;
import com.facebook.imagepipeline.memory.PoolFactory;
import com.facebook.imagepipeline.memory.PoolParams;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.ThreadExcutor;
import com.tencent.jaltalor.presentation.widget.fresco.FrescoMemoryTrimmableRegistry;
import com.tencent.jaltalor.presentation.widget.fresco.decode.JaltaLorImageDecoder;
import com.tencent.jaltalor.widget.GlobalContext;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class ImagePipelineConfigUtils {

  private static final String TAG = "ImagePipelineConfigUtils";
  public static final boolean DOWNSCALE_FRAME_TO_DRAWABLE_DIMENSIONS = true;

  private static final String IMAGE_PIPELINE_CACHE_DIR = "ImagePipelineCacheDefault";
  private static final String IMAGE_PIPELINE_SMALL_CACHE_DIR = "ImagePipelineCacheSmall";
  private static final int NUMBER_OF_PARALLEL_NETWORK_FETCHES = 64;
  /**
   * Disk cache limits in bytes: 20 MiB, 60 MiB and 100 MiB. The main cache uses all three,
   * stepping down as free disk space runs low or very low.
   */
  private static final int MAX_DISK_CACHE_VERYLOW_SIZE = 20971520;
  private static final int MAX_DISK_CACHE_LOW_SIZE = 62914560;
  private static final int MAX_DISK_CACHE_SIZE = 104857600;

  /**
   * Low-space limits for the small-image cache, 20 MiB and 60 MiB. Its normal limit is the same
   * 100 MiB constant as the main cache.
   */
  private static final int MAX_SMALL_DISK_VERYLOW_CACHE_SIZE = 20971520;
  private static final int MAX_SMALL_DISK_LOW_CACHE_SIZE = 62914560;

  /**
   * Read once when the class loads, and both memory cache limits below are fractions of it.
   */
  private static final int MAX_HEAP_SIZE = (int) Runtime.getRuntime().maxMemory();

  /**
   * With a 256 MiB heap this gives 53687091 bytes, logged as 51M after integer division. The
   * exclusive limit on the next line gives 8 MiB.
   */
  private static final int MAX_MEMORY_CACHE_SIZE = MAX_HEAP_SIZE / 5;
  private static final int MAX_EXCLUSIVE_CACHE_SIZE = MAX_HEAP_SIZE / 32;
  /**
   * 6 MiB cap for any single image held in the memory cache.
   */
  private static final int MAX_SINGLE_CACHE_SIZE = 6291456;

  /**
   * Bytes per pixel: RGB_565 uses 2 with no alpha, ARGB_4444 uses 2 with alpha, and ARGB_8888 uses
   * 4 with alpha.
   */
  public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.RGB_565;
  public static final Bitmap.Config GIF_BITMAP_CONFIG = Bitmap.Config.ARGB_4444;
  public static final Bitmap.Config PNG_BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

  /**
   * Null until the first call of getDefaultImagePipelineConfig builds it, then returned unchanged.
   */
  private static ImagePipelineConfig mConfig;

  public static ImagePipelineConfig getDefaultImagePipelineConfig(Context context) {
    // Everything inside runs only on the first call. Later calls skip to the return and ignore
    // their context argument.
    if (mConfig == null) {
      // Integer division by 1048576 truncates to whole MiB, so 53687091 bytes is logged as 51M.
      GLog.i(TAG, "fresco memory size=" + MAX_MEMORY_CACHE_SIZE / 1048576 + "M");
      final MemoryCacheParams memoryCacheParams =
          new MemoryCacheParams(
              MAX_MEMORY_CACHE_SIZE, // 内存缓存中总图片的最大大小
              Integer.MAX_VALUE, // 内存缓存中图片的最大数量
              MAX_EXCLUSIVE_CACHE_SIZE, // 内存缓存中准备清除但尚未被删除的总图片的最大大小
              Integer.MAX_VALUE, // 内存缓存中准备清除的总图片的最大数量
              MAX_SINGLE_CACHE_SIZE); // 内存缓存中单个图片的最大大小

      // Returns the same params object on every get(), so the bitmap memory cache limits stay
      // fixed for the life of the process.
      Supplier<MemoryCacheParams> supplier = new Supplier<MemoryCacheParams>() {
        @Override
        public MemoryCacheParams get() {
          return getMemoryCacheParams();
        }

        public MemoryCacheParams getMemoryCacheParams() {
          return memoryCacheParams;
        }
      };

      // NoOpDiskTrimmableRegistry means disk trim events never shrink this cache, so only the
      // three size limits bound it.
      final DiskCacheConfig smallDiskCacheConfig = DiskCacheConfig.newBuilder(context)
          .setBaseDirectoryPath(context.getApplicationContext().getCacheDir())
          .setBaseDirectoryPath(new File(GlobalContext.INSTANCE.getFrescoDiskPath()))
          .setBaseDirectoryName(IMAGE_PIPELINE_SMALL_CACHE_DIR)
          .setMaxCacheSize((long) MAX_DISK_CACHE_SIZE)
          .setMaxCacheSizeOnLowDiskSpace((long) MAX_SMALL_DISK_LOW_CACHE_SIZE)
          .setMaxCacheSizeOnVeryLowDiskSpace((long) MAX_SMALL_DISK_VERYLOW_CACHE_SIZE)
          .setDiskTrimmableRegistry(com.facebook.common.disk.NoOpDiskTrimmableRegistry.getInstance())
          .build();

      // Main disk cache, kept in its own directory name beside the small-image cache and also
      // exempt from trim events.
      final DiskCacheConfig mainDiskCacheConfig = DiskCacheConfig.newBuilder(context)
          .setBaseDirectoryPath(Environment.getExternalStorageDirectory().getAbsoluteFile())
          .setBaseDirectoryPath(new File(GlobalContext.INSTANCE.getFrescoDiskPath()))
          .setBaseDirectoryName(IMAGE_PIPELINE_CACHE_DIR)
          .setMaxCacheSize((long) MAX_DISK_CACHE_SIZE)
          .setMaxCacheSizeOnLowDiskSpace((long) MAX_DISK_CACHE_LOW_SIZE)
          .setMaxCacheSizeOnVeryLowDiskSpace((long) MAX_DISK_CACHE_VERYLOW_SIZE)
          .setDiskTrimmableRegistry(com.facebook.common.disk.NoOpDiskTrimmableRegistry.getInstance())
          .build();


      // Level 2 is Android's verbose level, so Fresco logs every message in debug builds.
      if (GlobalContext.INSTANCE.isDebugVersion()) {
        FLog.setMinimumLoggingLevel(2);
      }

      // Stays empty in release builds, so no request listener is registered there.
      Set<RequestListener> set = new HashSet<>();
      if (GlobalContext.INSTANCE.isDebugVersion()) {
        set.add(new RequestLoggingListener());
      }

      // One decoder instance is shared by all nine formats overridden below.
      JaltaLorImageDecoder jaltaLorImageDecoder = new JaltaLorImageDecoder();

      final ImageDecoderConfig imageDecoderConfig = ImageDecoderConfig.newBuilder()
          .overrideDecoder(DefaultImageFormats.GIF, jaltaLorImageDecoder)
          .overrideDecoder(DefaultImageFormats.BMP, jaltaLorImageDecoder)
          .overrideDecoder(DefaultImageFormats.JPEG, jaltaLorImageDecoder)
          .overrideDecoder(DefaultImageFormats.PNG, jaltaLorImageDecoder)
          .overrideDecoder(DefaultImageFormats.WEBP_ANIMATED, jaltaLorImageDecoder)
          .overrideDecoder(DefaultImageFormats.WEBP_EXTENDED, jaltaLorImageDecoder)
          .overrideDecoder(DefaultImageFormats.WEBP_EXTENDED_WITH_ALPHA, jaltaLorImageDecoder)
          .overrideDecoder(DefaultImageFormats.WEBP_LOSSLESS, jaltaLorImageDecoder)
          .overrideDecoder(DefaultImageFormats.WEBP_SIMPLE, jaltaLorImageDecoder)
          .build();

      // Disk reads, disk writes and decoding share the light pool, while both kinds of background
      // task go to the heavy pool. Each call fetches the pool from the ThreadExcutor singleton.
      ExecutorSupplier executorSupplier = new ExecutorSupplier() {
        @Override
        public Executor forLocalStorageRead() {
          return ThreadExcutor.getInstance().getLightThreadPool();
        }

        @Override
        public Executor forLocalStorageWrite() {
          return ThreadExcutor.getInstance().getLightThreadPool();
        }

        @Override
        public Executor forDecode() {
          return ThreadExcutor.getInstance().getLightThreadPool();
        }

        @Override
        public Executor forBackgroundTasks() {
          return ThreadExcutor.getInstance().getHeavyThreadPool();
        }

        @Override
        public Executor forLightweightBackgroundTasks() {
          return ThreadExcutor.getInstance().getHeavyThreadPool();
        }
      };

      // One bucket of 16384-byte arrays, at most 64 of them: 64 × 16 KiB = 1 MiB, which matches
      // the 1 MiB soft cap, with an 8 MiB hard cap.
      SparseIntArray sparseIntArrayInit = new SparseIntArray();
      sparseIntArrayInit.put(16384, 64);
      PoolParams smallByteArrayPoolParams = new PoolParams(1048576, 8388608, sparseIntArrayInit);
      PoolParams largePoolParams = new PoolParams(16777216, 31457280, null);
      largePoolParams.fixBucketsReinitialization = true;
      // Only the small byte array pool is overridden, and every other pool keeps the PoolConfig
      // defaults.
      PoolFactory factory = new PoolFactory(PoolConfig.newBuilder()
          .setSmallByteArrayPoolParams(smallByteArrayPoolParams)
          .build());

      // The network fetcher comes from the app delegate. Downsampling and resize-and-rotate for
      // network images let decoding produce bitmaps smaller than the source.
      ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(context)
          .setNetworkFetcher(GlobalContext.delegate.getFrescoNetworkFetcher())
          .setBitmapMemoryCacheParamsSupplier(supplier)
          .setSmallImageDiskCacheConfig(smallDiskCacheConfig)
          .setDownsampleEnabled(true)
          .setMainDiskCacheConfig(mainDiskCacheConfig)
          .setMemoryTrimmableRegistry(FrescoMemoryTrimmableRegistry.getInstance())
          .setResizeAndRotateEnabledForNetwork(true)
          .setRequestListeners(set)
          .setImageDecoderConfig(imageDecoderConfig)
          .setExecutorSupplier(executorSupplier)
          .setPoolFactory(factory);
      builder.experiment().mDownscaleFrameToDrawableDimensions = DOWNSCALE_FRAME_TO_DRAWABLE_DIMENSIONS;
      mConfig = builder.build();
    }
    return mConfig;
  }
}
