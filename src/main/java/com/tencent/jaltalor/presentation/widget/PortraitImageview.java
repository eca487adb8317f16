/*
 * A pan-and-zoom picture for cropping, drawn through a single Matrix with scale type MATRIX.
 * onSizeChanged scales the drawable to cover the crop box set by setRestrict and centres it.
 * One-finger moves translate the matrix and pinches scale it about the gesture focus. After every
 * change, fitRestrict grows and shifts the matrix so the picture covers the box, then applies it.
 * The first fit reads the box size only in onSizeChanged, so setRestrict should be called before
 * the view gets its size.
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture of the photo crop screen: dragged with one finger, zoomed with two, and never
 * leaving a gap inside the centred crop box (setRestrict) uncovered.
 */
public class PortraitImageview extends AppCompatImageView {

    private final Matrix mMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private int mRestrictWidth;
    private int mRestrictHeight;
    /**
     * The last position of the finger driving a drag, so each move translates by the step since
     * the previous event.
     */
    private float mLastX;
    private float mLastY;

    public PortraitImageview(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling about the gesture focus keeps the point between the fingers still;
                // fitRestrict then undoes any zoom-out that would leave the box uncovered.
                mMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                fitRestrict();
                return true;
            }
        });
    }

    /** The size of the crop box, centred in this view. */
    public void setRestrict(int width, int height) {
        mRestrictWidth = width;
        mRestrictHeight = height;
    }

    public int getRestrictWidth() {
        return mRestrictWidth;
    }

    public int getRestrictHeight() {
        return mRestrictHeight;
    }

    /** The crop box in view coordinates. */
    public RectF getRestrictRect() {
        float left = (getWidth() - mRestrictWidth) / 2f;
        float top = (getHeight() - mRestrictHeight) / 2f;
        return new RectF(left, top, left + mRestrictWidth, top + mRestrictHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // The larger ratio makes both sides at least the box size. For example, a 200x100 picture
        // and a 100x100 box give max(0.5, 1.0) = 1.0, so the picture stays 200x100 and overflows
        // only sideways.
        float scale = Math.max((float) mRestrictWidth / d.getIntrinsicWidth(),
                (float) mRestrictHeight / d.getIntrinsicHeight());
        mMatrix.reset();
        mMatrix.postScale(scale, scale);
        mMatrix.postTranslate((w - d.getIntrinsicWidth() * scale) / 2f, (h - d.getIntrinsicHeight() * scale) / 2f);
        fitRestrict();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN
                || event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            // When the first pointer lifts, index 1 is the finger that stays. Its position becomes
            // the drag origin, so the next move does not jump; on ACTION_DOWN, index 0 is the only
            // pointer.
            int index = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP
                    && event.getActionIndex() == 0 ? 1 : 0;
            mLastX = event.getX(index);
            mLastY = event.getY(index);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1
                && !mScaleDetector.isInProgress()) {
            // getX and getY read pointer 0, the only one down here, because the condition requires
            // a single pointer.
            mMatrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
            mLastX = event.getX();
            mLastY = event.getY();
            fitRestrict();
        }
        // The event is always consumed, so the view keeps receiving the rest of the gesture.
        return true;
    }

    /** Scales up and moves the picture back so that it covers the crop box. */
    private void fitRestrict() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        RectF box = getRestrictRect();
        RectF img = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mMatrix.mapRect(img);
        // grow above 1 means the picture is smaller than the box on some axis. Scaling about the
        // box centre restores cover, and the mapped rect is recomputed before the shift.
        float grow = Math.max(box.width() / img.width(), box.height() / img.height());
        if (grow > 1f) {
            mMatrix.postScale(grow, grow, box.centerX(), box.centerY());
            img.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            mMatrix.mapRect(img);
        }
        // On each axis, only the edge that has moved inside the box is pulled back. For example,
        // an image left of 30 with a box left of 20 gives dx = -10. After the grow step the
        // picture is at least as large as the box, so at most one edge per axis can be inside.
        float dx = img.left > box.left ? box.left - img.left : (img.right < box.right ? box.right - img.right : 0);
        float dy = img.top > box.top ? box.top - img.top : (img.bottom < box.bottom ? box.bottom - img.bottom : 0);
        mMatrix.postTranslate(dx, dy);
        setImageMatrix(mMatrix);
    }
}
