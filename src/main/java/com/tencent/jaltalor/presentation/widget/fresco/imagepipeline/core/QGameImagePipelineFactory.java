/*
 * Builds the app's image pipeline once, lazily, on top of Fresco's factory. Its producer sequences
 * come from QGameProducerSequenceFactory and are wired from the same config and from the caches
 * this factory's getters return. The pipeline is built under the object's lock and then reused, so
 * every caller shares one pipeline, its caches and its handoff queue. getInstance returns the
 * factory JaltaLorFresco hands out, typed as the base class.
 */
package com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.core;

import com.facebook.common.internal.Suppliers;
import com.facebook.common.memory.PooledByteBufferFactory;
import com.facebook.imagepipeline.cache.BufferedDiskCache;
import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineExperiments;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.core.ProducerFactory;
import com.facebook.imagepipeline.decoder.DefaultImageDecoder;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.producers.ThreadHandoffProducerQueue;
import com.facebook.imagepipeline.transcoder.ImageTranscoderFactory;
import com.facebook.imagepipeline.transcoder.MultiImageTranscoderFactory;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;

/**
 * The app's image pipeline factory (the one JaltaLorFresco installs): Fresco's caches, bitmap factory and animated
 * drawable factory, and a pipeline whose producer sequences are a {@link QGameProducerSequenceFactory}, so that the
 * app can also fetch an image's encoded bytes alone.
 */
public class QGameImagePipelineFactory extends ImagePipelineFactory {
    /**
     * The source of every setting used to build the pipeline.
     */
    private final ImagePipelineConfig config;
    /**
     * Null until the first getImagePipeline call; reused afterwards.
     */
    private ImagePipeline imagePipeline;

    public QGameImagePipelineFactory(ImagePipelineConfig config) {
        super(config);
        this.config = config;
    }

    public static ImagePipelineFactory getInstance() {
        return JaltaLorFresco.getImagePipelineFactory();
    }

    /**
     * Synchronized so that concurrent first calls build only one pipeline.
     */
    @Override
    public synchronized ImagePipeline getImagePipeline() {
        if (imagePipeline == null) {
            ImagePipelineExperiments experiments = config.getExperiments();
            ExecutorSupplier executors = config.getExecutorSupplier();
            PooledByteBufferFactory byteBuffers = config.getPoolFactory().getPooledByteBufferFactory(config.getMemoryChunkType());
            // The same queue instance goes to both the sequence factory and the pipeline, so both
            // work on the same handoff state.
            ThreadHandoffProducerQueue handoffQueue = new ThreadHandoffProducerQueue(executors.forLightweightBackgroundTasks());
            // A buffered disk cache over the superclass's small-image file cache. It is passed to
            // both the producers and the pipeline, so they read and write the same instance.
            BufferedDiskCache smallImageDiskCache = new BufferedDiskCache(getSmallImageFileCache(), byteBuffers,
                    config.getPoolFactory().getPooledByteStreams(), executors.forLocalStorageRead(),
                    executors.forLocalStorageWrite(), config.getImageCacheStatsTracker());
            // the app's config decodes every format it knows through its own decoders; the rest go to the platform
            ImageDecoder decoder = config.getImageDecoder() != null ? config.getImageDecoder()
                    : new DefaultImageDecoder(null, null, getPlatformDecoder(), config.getImageDecoderConfig().getCustomImageDecoders());
            // Resize and rotate transcoding, bounded by the experiments' maximum bitmap size.
            ImageTranscoderFactory transcoders = new MultiImageTranscoderFactory(experiments.getMaxBitmapSize(),
                    experiments.getUseDownsamplingRatioForResizing(), config.getImageTranscoderFactory(), config.getImageTranscoderType());
            // Producers come from the experiments' factory method and use this factory's bitmap,
            // encoded and main disk caches, so the pipeline works on the same cache objects that
            // the getters expose.
            ProducerFactory producers = experiments.getProducerFactoryMethod().createProducerFactory(config.getContext(),
                    config.getPoolFactory().getSmallByteArrayPool(), decoder, config.getProgressiveJpegConfig(),
                    config.isDownsampleEnabled(), config.isResizeAndRotateEnabledForNetwork(),
                    experiments.isDecodeCancellationEnabled(), executors, byteBuffers, getBitmapMemoryCache(),
                    getEncodedMemoryCache(), getMainBufferedDiskCache(), smallImageDiskCache, config.getCacheKeyFactory(),
                    getPlatformBitmapFactory(), experiments.getBitmapPrepareToDrawMinSizeBytes(),
                    experiments.getBitmapPrepareToDrawMaxSizeBytes(), experiments.getBitmapPrepareToDrawForPrefetch(),
                    experiments.getMaxBitmapSize());
            // Gets the same producers, transcoders and queue. The flags decide which optional
            // steps each of its sequences includes.
            QGameProducerSequenceFactory sequences = new QGameProducerSequenceFactory(
                    config.getContext().getApplicationContext().getContentResolver(), producers, config.getNetworkFetcher(),
                    config.isResizeAndRotateEnabledForNetwork(), experiments.isWebpSupportEnabled(), handoffQueue,
                    config.isDownsampleEnabled(), experiments.getUseBitmapPrepareToDraw(),
                    experiments.isPartialImageCachingEnabled(), config.isDiskCacheEnabled(), transcoders);
            // One supplier is fixed to false with Suppliers.of, so that setting cannot change at
            // run time.
            imagePipeline = new ImagePipeline(sequences, config.getRequestListeners(), config.getIsPrefetchEnabledSupplier(),
                    getBitmapMemoryCache(), getEncodedMemoryCache(), getMainBufferedDiskCache(), smallImageDiskCache,
                    config.getCacheKeyFactory(), handoffQueue, Suppliers.of(false), experiments.isLazyDataSource());
        }
        return imagePipeline;
    }
}
