/*
 * Delays decoding a drawable resource until the view is actually shown, then loads it at most once
 * per id. The id comes from the XML attribute or from setImage. Both visibility callbacks and
 * setImage funnel into tryLoadImage, which guards with a loaded flag.
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.widget.R;

/**
 * 直接用setImageResource会在图片被成功设置之前就加载了资源造成大量图片资源同时加载导致OOM。
 * LazyImageView会等到visibility==Visible的时候才设置image，减少OOM的概率。
 * */

public class LazyImageView extends AppCompatImageView {
    private static final String TAG = "LazyImageView";

    public LazyImageView(Context context) {
        super(context);
        init(context, null);
    }

    public LazyImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LazyImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @DrawableRes private int mImageResId;
    private boolean mLoaded;

    private void init(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LazyImageView);
        // 0 means no image; tryLoadImage ignores it.
        mImageResId = typedArray.getResourceId(R.styleable.LazyImageView_image, 0);
        typedArray.recycle();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // isShown requires this view and all its ancestors to be visible and attached, not just
        // the window.
        if (isShown()) {
            tryLoadImage();
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Triggers on the visibility of the changed view, which may be an ancestor, without
        // checking isShown.
        if (visibility == View.VISIBLE) {
            tryLoadImage();
        }
    }

    private boolean tryLoadImage() {
        if (!mLoaded && mImageResId != 0) {
            // The flag is set before loading, so a failed load is not retried until setImage
            // resets it.
            mLoaded = true;
            try {
                setImageResource(mImageResId);
            } catch (OutOfMemoryError e) {
                // 如果OOM,尝试强制GC后再加载一次
                System.gc();
                try {
                    setImageResource(mImageResId);
                } catch (OutOfMemoryError e1) {
                    // 如果仍然失败则尝试不加载
                    GLog.e(TAG, "set image failed because of OutOfMemoryError", e1);
                }
            }
            // True means a load was attempted, whether or not it succeeded.
            return true;
        }
        return false;
    }

    public void setImage(@DrawableRes int resId) {
        mImageResId = resId;
        // Resetting the flag lets the new id load. If the view is hidden, it waits for the next
        // visibility callback, and the previous drawable stays until then.
        mLoaded = false;
        if (isShown()) {
            tryLoadImage();
        }
    }
}
