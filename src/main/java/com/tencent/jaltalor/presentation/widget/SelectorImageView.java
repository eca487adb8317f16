/*
 * Requests both URLs as one batch from the Fresco image helper and handles the result on the main
 * thread. It turns the two bitmaps into a state list drawable. Only the newest request stays
 * subscribed, because each call to setNetUrl disposes the one before it.
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableImage;
import com.tencent.jaltalor.presentation.widget.fresco.util.JaltaLorFrescoImageUtil;

import java.util.Arrays;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * An icon with a normal and a selected (or pressed) image, both loaded from the network: once both have loaded they
 * replace the icon's current image, and until then (or when one fails) the current image stays.
 */
public class SelectorImageView extends AppCompatImageView {

    /**
     * Subscription of the latest load. It is disposed when new URLs arrive, so an older, slower
     * batch cannot overwrite newer images.
     */
    private Disposable loadDisposable;

    public SelectorImageView(Context context) {
        super(context);
    }

    public SelectorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNetUrl(final String normalUrl, final String pressedUrl) {
        // Cancels the previous batch before starting the next one.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        loadDisposable = JaltaLorFrescoImageUtil.getImagesObservable(Arrays.asList(normalUrl, pressedUrl))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(images -> {
                    Bitmap normal = bitmapOf(images, normalUrl);
                    Bitmap pressed = bitmapOf(images, pressedUrl);
                    if (normal == null || pressed == null) {
                        return;
                    }
                    // StateListDrawable uses the first entry whose states match, so the empty
                    // state set must be added last as the fallback. The pressed bitmap serves both
                    // the selected and the pressed state.
                    StateListDrawable drawable = new StateListDrawable();
                    BitmapDrawable pressedDrawable = new BitmapDrawable(getResources(), pressed);
                    drawable.addState(new int[]{android.R.attr.state_selected}, pressedDrawable);
                    drawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
                    drawable.addState(new int[0], new BitmapDrawable(getResources(), normal));
                    setImageDrawable(drawable);
                }, error -> { });
    }

    /**
     * Looks up the URL's reference in the batch and takes its bitmap. A null map or a missing key
     * yields a null reference. The reference is closed once the bitmap has been taken.
     */
    private static Bitmap bitmapOf(HashMap<String, CloseableReference<CloseableImage>> images, String url) {
        CloseableReference<CloseableImage> reference = images == null ? null : images.get(url);
        Bitmap bitmap = JaltaLorFrescoImageUtil.getBitmap(reference);
        CloseableReference.closeSafely(reference);
        return bitmap;
    }
}
