// Stand-in for Weex's WXImageView: the ImageView host of an <image> component; it tells its component when an image
// is set.
package com.taobao.weex.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.taobao.weex.ui.component.WXImage;

import java.lang.ref.WeakReference;

public class WXImageView extends ImageView {
    protected WeakReference<WXImage> mWeakReference;

    public WXImageView(Context context) {
        super(context);
    }

    public void holdComponent(WXImage component) {
        mWeakReference = new WeakReference<>(component);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        setImageDrawable(drawable, false);
    }

    public void setImageDrawable(Drawable drawable, boolean isGif) {
        setImageDrawableSuper(drawable);
        WXImage image = mWeakReference == null ? null : mWeakReference.get();
        if (image != null) {
            image.readyToRender();
        }
    }

    /** Sets the drawable on the ImageView itself, without telling the component. */
    protected void setImageDrawableSuper(Drawable drawable) {
        super.setImageDrawable(drawable);
    }
}
