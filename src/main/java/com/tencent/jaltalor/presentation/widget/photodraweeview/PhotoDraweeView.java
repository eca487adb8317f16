/*
 * Zooms and pans a Fresco drawee picture by keeping one Matrix that onDraw applies to the canvas
 * before the drawee draws. Touches feed a ScaleGestureDetector for pinches and a GestureDetector
 * for drags, double taps, taps and long presses. Each change to the matrix is followed by
 * fixBounds, which translates it so the picture stays over the view, and by invalidate.
 * getDisplayRect locates the fitted picture from the size given to update, so pan limits and
 * photo-tap fractions are exact only after update has had the loaded picture's size.
 */
package com.tencent.jaltalor.presentation.widget.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A picture that is pinched or double-tapped to zoom (between scale 1 and the maximum scale, 3 by
 * default) and dragged while zoomed; the picture fits the view at scale 1. While the picture can
 * move, drags stay in this view; otherwise a parent such as a ViewPager gets them. Callers give the
 * picture's size to update once it has loaded.
 */
public class PhotoDraweeView extends SimpleDraweeView {

    /**
     * A double tap zooms to this scale, unless the maximum scale is lower.
     */
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix mMatrix = new Matrix();
    /**
     * A scratch array that getScale reuses to read the matrix entries.
     */
    private final float[] mValues = new float[9];
    private float mMaximumScale = 3f;
    /**
     * The value -1 marks the picture size as unknown, and getDisplayRect then uses the whole view
     * as the picture's rect.
     */
    private int mImageWidth = -1;
    private int mImageHeight = -1;
    private OnPhotoTapListener mPhotoTapListener;
    private OnViewTapListener mViewTapListener;
    private OnScaleChangeListener mScaleChangeListener;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;
    /**
     * When false, onTouchEvent gives events to the drawee's own handling and no gesture detector
     * sees them.
     */
    private boolean mEnabled = true;

    public PhotoDraweeView(Context context) {
        super(context);
        init(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // FIT_CENTER must match getDisplayRect, which recomputes the same centred fit to know
        // where the picture lies at scale 1.
        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // The factor is clamped so the new scale stays in [1, max]: at scale 2.5 with max
                // 3, a pinch factor of 1.5 (target 3.75) is cut to 3, so the matrix is scaled by
                // 1.2.
                float target = Math.max(1f, Math.min(scale * factor, mMaximumScale));
                factor = target / scale;
                // Scaling about the fingers' focus keeps the point under them fixed, and fixBounds
                // then shifts the picture to close any gap at the edges.
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                fixBounds();
                invalidate();
                if (mScaleChangeListener != null) {
                    mScaleChangeListener.onScaleChange(factor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                if (mScaleChangeListener != null) {
                    mScaleChangeListener.onScaleEnd(getScale());
                }
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Drags are ignored during a pinch and at scale 1, where the fitted picture cannot
                // move and fixBounds would centre it again anyway.
                if (mScaleDetector.isInProgress() || getScale() <= 1f) {
                    return false;
                }
                RectF before = getDisplayRect();
                mMatrix.postTranslate(-distanceX, -distanceY);
                fixBounds();
                invalidate();
                // At a side edge the drag goes back to the parent, so a pager can turn the page.
                boolean moved = Math.abs(getDisplayRect().left - before.left) >= 1;
                ViewParent parent = getParent();
                // Only a change of the left edge counts as movement, so a purely vertical drag
                // also hands the gesture back to the parent.
                if (parent != null && !moved) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // From any scale below the zoom a double tap goes up to it, otherwise back to 1:
                // at 2.5 with max 3 the zoom is 2, so it returns to 1.
                float zoom = Math.min(DOUBLE_TAP_SCALE, mMaximumScale);
                float target = getScale() < zoom ? zoom : 1f;
                float factor = target / getScale();
                mMatrix.postScale(factor, factor, e.getX(), e.getY());
                fixBounds();
                invalidate();
                if (mScaleChangeListener != null) {
                    mScaleChangeListener.onScaleChange(factor, e.getX(), e.getY());
                    // Listeners get the applied factor and the end scale together, since a double
                    // tap has no later gesture end.
                    mScaleChangeListener.onScaleEnd(getScale());
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF rect = getDisplayRect();
                // The photo tap fires only inside the drawn picture and reports fractions of it,
                // e.g. a tap 50 px right of a 200 px wide picture's left edge gives x 0.25; the
                // view tap fires for every confirmed tap.
                if (mPhotoTapListener != null && rect.contains(e.getX(), e.getY())) {
                    mPhotoTapListener.onPhotoTap(PhotoDraweeView.this, (e.getX() - rect.left) / rect.width(),
                            (e.getY() - rect.top) / rect.height());
                }
                if (mViewTapListener != null) {
                    mViewTapListener.onViewTap(PhotoDraweeView.this, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Long presses go to the view's own long-click listener.
                performLongClick();
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        mViewTapListener = listener;
    }

    public void setOnScaleChangeListener(OnScaleChangeListener listener) {
        mScaleChangeListener = listener;
    }

    public float getMaximumScale() {
        return mMaximumScale;
    }

    public void setMaximumScale(float maximumScale) {
        // Values below 1 are raised to 1, the lower bound of the pinch clamp.
        mMaximumScale = Math.max(1f, maximumScale);
    }

    /** The loaded picture is imageWidth x imageHeight pixels; the zoom starts over. */
    /**
     * A disabled view (e.g. its picture failed to load) neither zooms nor pans.
     */
    public void setIsEnable(boolean enable) {
        // The flag is read only at the start of onTouchEvent, so it takes effect from the next
        // event and leaves the current zoom as it is.
        mEnabled = enable;
    }

    /**
     * Records the loaded picture's size for getDisplayRect and resets the matrix to identity,
     * putting the picture back at scale 1 and centred.
     */
    public void update(int imageWidth, int imageHeight) {
        mImageWidth = imageWidth;
        mImageHeight = imageHeight;
        mMatrix.reset();
        invalidate();
    }

    private float getScale() {
        mMatrix.getValues(mValues);
        // Reading the x scale entry alone is enough because every scale here is uniform and
        // nothing rotates or skews the matrix.
        return mValues[Matrix.MSCALE_X];
    }

    /** Where the picture is drawn, in this view's pixels. */
    private RectF getDisplayRect() {
        float width = getWidth();
        float height = getHeight();
        RectF rect = new RectF(0, 0, width, height);
        // Until both the picture size and the view size are known, the whole view is taken as the
        // picture's rect.
        if (mImageWidth > 0 && mImageHeight > 0 && width > 0 && height > 0) {
            // A 1000x500 picture in a 500x500 view fits at 0.5, giving the rect (0, 125)-(500,
            // 375), which the matrix then maps to its zoomed place.
            float fit = Math.min(width / mImageWidth, height / mImageHeight);
            float w = mImageWidth * fit;
            float h = mImageHeight * fit;
            rect.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2);
        }
        mMatrix.mapRect(rect);
        return rect;
    }

    /** Keeps the picture over the view: centred along a side it does not fill, edge to edge along one it does. */
    private void fixBounds() {
        RectF rect = getDisplayRect();
        // The correction is posted after the current transform, so it moves the displayed rect by
        // exactly the amounts offset computes.
        mMatrix.postTranslate(offset(rect.left, rect.right, getWidth()), offset(rect.top, rect.bottom, getHeight()));
    }

    private static float offset(float start, float end, float size) {
        // A picture no larger than the view is centred along that side: start 10, end 210 in 400
        // gives (400 - 200) / 2 - 10 = 90.
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        // A larger picture closes a gap at the start first, else at the end: start -100, end 350
        // in 400 shifts by 50.
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnabled) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // At the start of each touch a zoomed picture keeps the gesture from the parent, while
            // at scale 1 the parent may intercept it, so a pager can swipe.
            getParent().requestDisallowInterceptTouchEvent(getScale() > 1f);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // Both detectors see every event, and returning true keeps the rest of the gesture coming
        // to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        // The matrix is concatenated before the drawee draws, so the fitted drawable is drawn
        // zoomed and moved; restoreToCount undoes it for anything drawn afterwards.
        canvas.concat(mMatrix);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
