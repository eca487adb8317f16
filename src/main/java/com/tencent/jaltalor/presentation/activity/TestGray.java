/*
 * Debug screen that plays an asset GIF two ways: in a drawee view through a controller, and as an
 * animated drawable embedded at the end of a TextView's text. For the text case the activity
 * itself is the drawable's callback, so frame invalidations and scheduled frame steps are routed
 * to the TextView. The running drawable is kept in a field so onDestroy can stop it. A Handler
 * bound to the constructing thread's looper runs Runnables sent to it with what equal to 1.
 */
package com.tencent.jaltalor.presentation.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.common.logging.FLogDefaultLoggingDelegate;
import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.image.CloseableAnimatedImage;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.danmaku.business.span.RichText;
import com.tencent.jaltalor.helper.util.FrescoImageUtil;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;
import com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.core.QGameImagePipelineFactory;

@SuppressLint("HardcodedStringDetector")
public class TestGray extends BaseActivity implements Drawable.Callback, Handler.Callback {
    SimpleDraweeView gifView;
    TextView testView;
    /**
     * Set only once the embedded animation starts; stays null if the image was not animated or
     * never loaded.
     */
    com.facebook.fresco.animation.drawable.AnimatedDrawable2 gifDrawable;
    Handler mainHander = new Handler(Looper.myLooper(), this);//只能运行在主线程

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_gray);
        // 2 is the value of Android's Log.VERBOSE, so Fresco emits all of its log messages.
        FLogDefaultLoggingDelegate.getInstance().setMinimumLoggingLevel(2);
        gifView = findViewById(R.id.gif_img);
        testView = findViewById(R.id.my_test);
        Uri uri = Uri.parse("asset:///cat.gif");
        // Casts the generic image info to ImageInfo and forwards it to an empty hook, giving a
        // typed place to react when the final image is set.
        BaseControllerListener mListener = new BaseControllerListener() {
            @Override
            public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
                onFinalImageInfo(id, (ImageInfo) imageInfo, animatable);
            }

            public void onFinalImageInfo(String identifier, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
            }
        };

        FrescoImageUtil.getImage("asset:///cat.gif", new FrescoImageUtil.FrescoImageCallback() {
            @Override
            public void onFinish(final CloseableReference<CloseableImage> result) {
                // Views may only be touched on the UI thread, so the result is handled there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CloseableImage image = result.get();
                        if (image == null) {
                            return;

                        }
                        // Only animated results are used; a still image leaves the text unchanged.
                        if (image instanceof CloseableAnimatedImage) {
                            ((CloseableAnimatedImage) image).getImageResult();
                            com.facebook.fresco.animation.drawable.AnimatedDrawable2 drawable = (com.facebook.fresco.animation.drawable.AnimatedDrawable2) QGameImagePipelineFactory.getInstance().getAnimatedDrawableFactory(TestGray.this).createDrawable(image);
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            String text = "末还房贷的范德萨发斯蒂芬SD卡加法快圣诞节疯狂 ";
                            SpannableString sp = new SpannableString(text);
                            // Covers just the last character, the trailing space, so the animation
                            // appears after the text in its place.
                            sp.setSpan(new RichText.CenterImageSpan(drawable), text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // Without this callback the drawable has nowhere to send redraws and
                            // frame steps, so the span would not animate.
                            drawable.setCallback(TestGray.this);
                            testView.setText(sp);

                            gifDrawable = drawable;
                            drawable.start();
                        }

                    }
                });
            }

            @Override
            public void onError(String requestId, Throwable throwable) {

            }
        });
        ImageDecodeOptions decodeOptions = ImageDecodeOptions.newBuilder().setDecodePreviewFrame(true).setUseLastFrameForPreview(false).build();

        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).setImageDecodeOptions(decodeOptions).build();
        gifView.setController(JaltaLorFresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setAutoPlayAnimations(true)
                .setControllerListener(mListener)
                .build());
    }

    @Override
    protected void onDestroy() {
        // Stops the embedded animation so it schedules no more frames onto the text view after the
        // activity goes away.
        if (gifDrawable != null) {
            gifDrawable.stop();
        }
        super.onDestroy();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        testView.invalidate();

    }

    @SuppressLint("ViewPostRunnableDetector")
    @Override

    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // Drawables give an absolute uptime in milliseconds while the View API wants a delay, so
        // now is subtracted: a frame due at uptime 10,050 requested at 10,000 posts with a 50 ms
        // delay.
        long delay = when - SystemClock.uptimeMillis();
        testView.postDelayed(what, delay);

    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        // Cancels a frame step posted by scheduleDrawable, matched by the same Runnable.
        testView.removeCallbacks(what);
    }


    @Override
    public boolean handleMessage(Message msg) {
        // Messages with what 1 carry a Runnable in obj, which runs on the handler's thread; every
        // message is reported as handled.
        if (msg.what == 1){
            ((Runnable) msg.obj).run();
        }
        return true;
    }
}
