/*
 * Debug screen that loads an animated image into two drawee views through Fresco with a custom
 * animated drawable factory. Both views get a controller built the same way by setController. Two
 * private helpers show alternative ways to obtain a decoded Bitmap: subscribing to the image
 * pipeline directly, or going through FrescoImageUtil's callback.
 */
package com.tencent.jaltalor.presentation.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.helper.util.FrescoImageUtil;
import com.tencent.jaltalor.presentation.widget.fresco.animation.factory.QGameAnimatedDrawableFactory;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;

import org.jetbrains.annotations.NotNull;

@SuppressLint("ActivityRouterAnnotationDetector")
public class TestFrescoGifActivity extends IphoneTitleBarActivity {

    private final String URL = "";

    @SuppressLint("CustomError")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fresco_test);
        SimpleDraweeView simpleDraweeView = findViewById(R.id.header_img);
        SimpleDraweeView simpleDraweeView1 = findViewById(R.id.header_img_non_circle);
        setController(simpleDraweeView);
        setController(simpleDraweeView1);
    }

    /**
     * Copies the default decode options with preview-frame decoding turned on, then swaps the
     * controller. Passing the old controller lets Fresco reuse it instead of building a new one,
     * and auto-play starts the animation once the image is set.
     */
    private void setController(@NotNull SimpleDraweeView draweeView) {
        ImageDecodeOptions decodeOptions = ImageDecodeOptions.newBuilder().setFrom(ImageDecodeOptions.defaults()).setDecodePreviewFrame(true).build();
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(URL)).setImageDecodeOptions(decodeOptions).build();
        draweeView.setController(JaltaLorFresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(draweeView.getController())
                .setCustomDrawableFactory(new QGameAnimatedDrawableFactory(this))
                .setAutoPlayAnimations(true)
                .build());
    }

    /**
     * 两个获取bitmap的方案可以看看区别
     */
    private void test1() {
        // Fetches a fully decoded image through the pipeline without any view; the second argument
        // is the caller context, passed as null.
        com.facebook.datasource.DataSource<com.facebook.common.references.CloseableReference<CloseableImage>> dataSource = JaltaLorFresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(""), null);
        BaseBitmapDataSubscriber bitmapDataSubscriber = new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {

            }

            @Override
            protected void onFailureImpl(com.facebook.datasource.DataSource<com.facebook.common.references.CloseableReference<CloseableImage>> dataSource) {

            }
        };
        // The UI-thread executor delivers callbacks on the main thread. The Bitmap given to
        // onNewResultImpl is only valid during that call, because the subscriber releases the
        // underlying reference afterwards, so copy it to keep it.
        dataSource.subscribe(bitmapDataSubscriber, UiThreadImmediateExecutorService.getInstance());
    }

    private void test2() {
        FrescoImageUtil.getImage("", new FrescoImageUtil.FrescoImageCallback() {
            @Override
            public void onFinish(com.facebook.common.references.CloseableReference<CloseableImage> result) {
                // A null result means no image came back, so there is nothing to convert.
                if (result == null) {
                    return;
                }
                Bitmap bitmap = FrescoImageUtil.getBitmap(result);
            }

            @Override
            public void onError(String e, Throwable t) {

            }
        });
    }
}
