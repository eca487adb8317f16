/*
 * Turns an image URL into a decoded Fresco image wrapped in an Observable. loadBitmap asks the
 * app's image pipeline for an image decoded to a square target size. It then either uses a result
 * the data source already holds or subscribes and waits for the final one, with callbacks on the
 * heavy thread pool. On success the subscriber gets its own cloned CloseableReference, which it
 * must close; the reference read here is closed after emitting.
 */
package com.tencent.jaltalor.data.repository;

import android.net.Uri;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.CloseableAnimatedImage;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.ThreadExcutor;
import com.tencent.jaltalor.domain.repository.IFrescoBitmapRepository;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import org.jetbrains.annotations.NotNull;

/**
 * 用于从 fresco 获取 bitmap
 */

public class FrescoBitmapRepositoryImpl implements IFrescoBitmapRepository {

  public static final String TAG = "FrescoBitmapRepositoryImpl";

  private static final String ERROR_MSG_DOWNLOAD_ERROR = "image_download_error";
  private static final String ERROR_MSG_IMAGE_TYPE_ERROR = "image_type_error";

  private FrescoBitmapRepositoryImpl() {

  }

  /**
   * Initialized on the first getInstance call, so the single instance is built lazily and exactly
   * once.
   */
  private static class FrescoBitmapInstanceHolder {
    private static final FrescoBitmapRepositoryImpl INSTANCE = new FrescoBitmapRepositoryImpl();
  }

  public static FrescoBitmapRepositoryImpl getInstance() {
    return FrescoBitmapRepositoryImpl.FrescoBitmapInstanceHolder.INSTANCE;
  }

  @NotNull
  @Override
  public Observable<CloseableReference<CloseableImage>> loadBitmap(@NotNull final String url, final int targetSize) {
    // The work runs when the Observable is subscribed, not when loadBitmap is called, so each
    // subscription issues a new pipeline request.
    return Observable.create((ObservableOnSubscribe<CloseableReference<CloseableImage>>) emitter -> {
      Uri uri = Uri.parse(url);
      // Width and height both equal targetSize, and the same value caps the bitmap size, so a
      // targetSize of 200 asks for an image decoded down toward 200 by 200.
      ResizeOptions resizeOptions = new ResizeOptions(targetSize, targetSize, targetSize);
      // For animated images only the preview frame is decoded.
      ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri).setImageDecodeOptions(
              ImageDecodeOptions.newBuilder().setDecodePreviewFrame(true).build())
              .setResizeOptions(resizeOptions).build();
      com.facebook.datasource.DataSource<CloseableReference<CloseableImage>> dataSource =
              JaltaLorFresco.getImagePipeline().fetchDecodedImage(imageRequest, null);
      CloseableReference<CloseableImage> result = dataSource.getResult();
      // A result the data source already holds is handled at once, without subscribing. This path
      // accepts CloseableBitmap and CloseableAnimatedImage, as the subscribed path does.
      if (result != null) {
        if (result.get() instanceof CloseableBitmap || result.get() instanceof CloseableAnimatedImage) {
          // 加载成功
          emitter.onNext(result.clone());
          emitter.onComplete();
        } else {
          String msg = "getBitmap failure:" + ERROR_MSG_IMAGE_TYPE_ERROR;
          GLog.e(TAG, msg);
          emitter.onError(new Throwable(msg));
        }
        // 释放掉 CloseableReference
        CloseableReference.closeSafely(result);
        dataSource.close();
      } else {
        dataSource.subscribe(new BaseDataSubscriber<CloseableReference<CloseableImage>>() {
          @Override
          public void onNewResultImpl(com.facebook.datasource.DataSource<CloseableReference<CloseableImage>> dataSource) {
            // Intermediate results, such as progressive scans, are skipped, so only the final
            // result is emitted.
            if (!dataSource.isFinished()) {
              return;
            }
            CloseableReference<CloseableImage> imageReference = dataSource.getResult();
            if (imageReference != null) {
              CloseableImage image = imageReference.get();
              // 判断图片格式
              if (image instanceof CloseableBitmap || image instanceof CloseableAnimatedImage) {
                // clone gives the subscriber its own reference; the one fetched here is closed
                // below whether or not the type matched.
                emitter.onNext(imageReference.clone());
                emitter.onComplete();
              } else {
                String msg = "getBitmap failure:" + ERROR_MSG_IMAGE_TYPE_ERROR;
                GLog.e(TAG, msg);
                emitter.onError(new Throwable(msg));
              }
              CloseableReference.closeSafely(imageReference);
            }
          }

          @Override
          public void onFailureImpl(com.facebook.datasource.DataSource dataSource) {
            if (dataSource == null || dataSource.getFailureCause() == null) {
              return;
            }
            // The pipeline's own message is only logged; subscribers receive a fixed
            // download-error message.
            GLog.e(TAG, "downloadBitmap failure:" + dataSource.getFailureCause().getMessage());
            emitter.onError(new Throwable("getBitmap failure:" + ERROR_MSG_DOWNLOAD_ERROR));
          }
        }, ThreadExcutor.getInstance().getHeavyThreadPool());
      }
    });
  }
}
