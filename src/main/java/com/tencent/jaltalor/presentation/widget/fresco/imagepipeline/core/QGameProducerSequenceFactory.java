/*
 * Extends Fresco's producer sequence factory with three getters. Each one, on its first call and
 * under the object's lock, builds a producer chain that ends in an EncodedImage rather than a
 * decoded image. Each chain is stored in a field and returned as the same instance afterwards, so
 * all requests share its multiplexing and throttling. The constructor arguments go to the
 * superclass, and the ones these chains need are also kept here.
 */
package com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.core;

import android.content.ContentResolver;

import com.facebook.imagepipeline.core.ProducerFactory;
import com.facebook.imagepipeline.core.ProducerSequenceFactory;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ThreadHandoffProducerQueue;
import com.facebook.imagepipeline.producers.ThumbnailProducer;
import com.facebook.imagepipeline.transcoder.ImageTranscoderFactory;

/**
 * Fresco's producer sequences, plus the ones that end at the encoded image (no decode), so that an image's bytes and
 * size can be had before it is decoded: from the network (through the disk and encoded memory caches), from a local
 * resource and from a local file.
 */
public class QGameProducerSequenceFactory extends ProducerSequenceFactory {
    private final ProducerFactory producerFactory;
    private final NetworkFetcher networkFetcher;
    /**
     * Used with downsampleEnabled: the network chain resizes or rotates only when this is true and
     * downsampling is off.
     */
    private final boolean resizeAndRotateEnabledForNetwork;
    private final boolean downsampleEnabled;
    private final ImageTranscoderFactory imageTranscoderFactory;
    /**
     * Each of these three stays null until its getter first runs.
     */
    private Producer<EncodedImage> commonNetworkFetchToEncodedMemorySequence;
    private Producer<EncodedImage> localTransformationsSequence;
    private Producer<EncodedImage> localFileTransformationsSequence;

    public QGameProducerSequenceFactory(ContentResolver contentResolver, ProducerFactory producerFactory,
                                        NetworkFetcher networkFetcher, boolean resizeAndRotateEnabledForNetwork,
                                        boolean webpSupportEnabled, ThreadHandoffProducerQueue threadHandoffProducerQueue,
                                        boolean downsampleEnabled, boolean useBitmapPrepareToDraw,
                                        boolean partialImageCachingEnabled, boolean diskCacheEnabled,
                                        ImageTranscoderFactory imageTranscoderFactory) {
        super(contentResolver, producerFactory, networkFetcher, resizeAndRotateEnabledForNetwork, webpSupportEnabled,
                threadHandoffProducerQueue, downsampleEnabled, useBitmapPrepareToDraw, partialImageCachingEnabled,
                diskCacheEnabled, imageTranscoderFactory);
        this.producerFactory = producerFactory;
        this.networkFetcher = networkFetcher;
        this.resizeAndRotateEnabledForNetwork = resizeAndRotateEnabledForNetwork;
        this.downsampleEnabled = downsampleEnabled;
        this.imageTranscoderFactory = imageTranscoderFactory;
    }

    /** network fetch -> disk cache -> encoded memory cache -> resize/rotate */
    public synchronized Producer<EncodedImage> getCommonNetworkFetchToEncodedMemorySequence() {
        if (commonNetworkFetchToEncodedMemorySequence == null) {
            // Built from the innermost producer outward, and a request passes the outer wrappers
            // first. So it tries the encoded memory cache, then the disk cache, and only then the
            // network.
            Producer<EncodedImage> producer = producerFactory.newNetworkFetchProducer(networkFetcher);
            // The write producer sits inside the read producer, so bytes fetched after a disk miss
            // are written to disk on their way back.
            producer = producerFactory.newDiskCacheReadProducer(producerFactory.newDiskCacheWriteProducer(producer));
            // The multiplexer lets requests with the same encoded cache key share one fetch in
            // progress.
            producer = producerFactory.newEncodedCacheKeyMultiplexProducer(producerFactory.newEncodedMemoryCacheProducer(producer));
            producer = ProducerFactory.newAddImageTransformMetaDataProducer(producer);
            // Resizing is on only when the network flag is true and downsampling is false; with
            // both flags true it is off.
            commonNetworkFetchToEncodedMemorySequence = producerFactory.newResizeAndRotateProducer(producer,
                    resizeAndRotateEnabledForNetwork && !downsampleEnabled, imageTranscoderFactory);
        }
        return commonNetworkFetchToEncodedMemorySequence;
    }

    /** local resource fetch -> resize/rotate */
    public synchronized Producer<EncodedImage> getLocalTransformationsSequence() {
        if (localTransformationsSequence == null) {
            // Goes through the same steps as local files: transform metadata, then resize and
            // rotate (always on), then throttling.
            localTransformationsSequence = newLocalTransformations(producerFactory.newLocalResourceFetchProducer());
        }
        return localTransformationsSequence;
    }

    /** local file fetch (or its EXIF thumbnail first) -> resize/rotate */
    @SuppressWarnings("unchecked")
    public synchronized Producer<EncodedImage> getLocalFileTransformationsSequence() {
        if (localFileTransformationsSequence == null) {
            Producer<EncodedImage> image = newLocalTransformations(producerFactory.newLocalFileFetchProducer());
            // The EXIF thumbnail path always resizes and rotates, like the full-image path.
            Producer<EncodedImage> thumbnail = producerFactory.newResizeAndRotateProducer(
                    producerFactory.newThumbnailBranchProducer(new ThumbnailProducer[]{producerFactory.newLocalExifThumbnailProducer()}),
                    true, imageTranscoderFactory);
            // Asks the thumbnail side first and falls back to the full file when the thumbnail
            // cannot satisfy the request.
            localFileTransformationsSequence = ProducerFactory.newBranchOnSeparateImagesProducer(thumbnail, image);
        }
        return localFileTransformationsSequence;
    }

    private Producer<EncodedImage> newLocalTransformations(Producer<EncodedImage> input) {
        // Metadata is added before resize and rotate, which reads it. Throttling is outermost, so
        // it limits how many local requests run these steps at once.
        Producer<EncodedImage> producer = ProducerFactory.newAddImageTransformMetaDataProducer(input);
        producer = producerFactory.newResizeAndRotateProducer(producer, true, imageTranscoderFactory);
        return producerFactory.newThrottlingProducer(producer);
    }
}
