/*
 * Draws expanding, fading ovals that ripple out from a center point, adding one new oval every
 * mSpeed milliseconds while running. start sets the running flag and runs mCreateOval, which adds
 * an OvalWave stamped with the current time and reposts itself until stop or stopImmediately
 * clears the flag. onDraw sizes each oval from its age against mDuration through the shared
 * interpolator, drops ovals older than mDuration, and keeps scheduling redraws while any remain.
 * After stop, the existing ovals finish expanding before drawing ends. The center and the start
 * and end sizes come only from the setters and default to zero.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressLint("ViewPostRunnableDetector")
public class WaveView extends View {
    /**
     * Starts out linear and is read on every frame by OvalWave. setInterpolator may replace it.
     */
    private Interpolator mInterpolator = new LinearInterpolator();

    /**
     * Lifetime of each oval in milliseconds; an oval expands from its initial to its maximum size
     * over this span and is removed once its age reaches it.
     */
    private long mDuration = 1000;

    /**
     * Gap in milliseconds between new ovals; with the defaults 1000 / 250, about four ovals are on
     * screen at once.
     */
    private int mSpeed = 250;

    private float mInitialRadius;

    private float mMaxRadius;

    private float mMaxRadiusRate = 0.85f;

    private float centerX, centerY;

    /**
     * Delay in milliseconds between the redraws that onDraw requests while ovals remain.
     */
    private long invalidateFrequrency = 10;

    private boolean mMaxRadiusSet;

    private Paint mPaint;

    private List<CircleWave> mCircleList = new ArrayList<>();

    /**
     * Oval size at age zero and at age mDuration; the width drives the animation and height and
     * alpha are derived from it, so getHeight and getAlpha expect the two widths to differ.
     */
    private float mInitialWidth;
    private float mInitialHeight;
    private float mMaxWidth;
    private float mMaxHeight;

    private List<OvalWave> mOvalList = new ArrayList<>();

    public void setStyle(Paint.Style style) {
        mPaint.setStyle(style);
    }

    private boolean mIsRunning;

    /**
     * Creation time of the last oval; newOval compares against it to enforce the mSpeed gap.
     */
    private long mLastCreateTime;

    public void setMaxRadiusRate(float maxRadiusRate) {
        mMaxRadiusRate = maxRadiusRate;
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setPaintSize(int size){
        mPaint.setStrokeWidth(size);
    }

    public WaveView(Context context) {
        super(context);
        init();
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    private Runnable mCreateCircle = new Runnable() {
        @Override
        public void run() {
            if (mIsRunning) {
                newCircle();
                postDelayed(mCreateCircle, mSpeed);
            }
        }
    };

    /**
     * Only a call made while stopped starts the creation loop; a repeated call while running is
     * ignored, so no second loop is posted.
     */
    public void start() {
        if (!mIsRunning) {
            mIsRunning = true;
            mCreateOval.run();
        }
    }

    /**
     * Stops adding ovals only; ovals already in the list keep animating and onDraw removes them as
     * they expire.
     */
    public void stop() {
        mIsRunning = false;
    }

    /**
     * Clears the ovals and redraws so the view empties at once; onDraw then finds no ovals and
     * stops scheduling redraws.
     */
    public void stopImmediately() {
        mIsRunning = false;
        mOvalList.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An explicit iterator lets expired ovals be removed while walking the list.
        Iterator<OvalWave> iterator = mOvalList.iterator();
        while (iterator.hasNext()) {
            OvalWave waveRect = iterator.next();
            float width = waveRect.getWidth();
            float height = waveRect.getHeight();
            // Example with mDuration 1000: an oval created 1200 ms ago fails this test and is
            // removed without being drawn.
            if ((System.currentTimeMillis() - waveRect.startTime) < mDuration) {
                mPaint.setAlpha(waveRect.getAlpha());
                // The rectangle is centered on (centerX, centerY), so width and height are full
                // extents, not radii.
                canvas.drawOval(new RectF(centerX - width / 2, centerY - height / 2, centerX + width / 2, centerY + height / 2), mPaint);
            } else {
                iterator.remove();
            }
        }

        // Each frame posts the next while ovals exist, so the animation stops by itself once the
        // list drains.
        if (mOvalList.size() > 0) {
            postInvalidateDelayed(invalidateFrequrency);
        }
    }

    /********************************************* public open api  ****************************************************/
    public void setInitialRadius(float initialRadius) {
        mInitialRadius = initialRadius;
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setMaxRadius(float maxRadius) {
        mMaxRadius = maxRadius;
        mMaxRadiusSet = true;
    }

    public void setSpeed(int millisecond) {
        mSpeed = millisecond;
    }

    public void setCenter(float centerX, float centerY) {
        this.centerX = centerX;
        this.centerY = centerY;
    }

    /********************************************* private method ****************************************************/

    private void newCircle() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - mLastCreateTime < mSpeed) {
            return;
        }
        CircleWave circle = new CircleWave();
        mCircleList.add(circle);
        invalidate();

        mLastCreateTime = currentTime;
    }

    private Runnable mCreateOval = new Runnable() {
        @Override
        public void run() {
            if (mIsRunning) {
                newOval();
                // Reposts itself every mSpeed ms; the loop ends when a run finds mIsRunning false.
                postDelayed(mCreateOval, mSpeed);
            }
        }
    };

    private void newOval() {
        long currentTime = System.currentTimeMillis();
        // If stop and start are called within mSpeed, the earlier posted runnable is still queued
        // and runs alongside the new one; this check keeps creation to at most one oval per mSpeed
        // window.
        if (currentTime - mLastCreateTime < mSpeed) {
            return;
        }
        OvalWave oval = new OvalWave();
        mOvalList.add(oval);
        invalidate();

        mLastCreateTime = currentTime;
    }

    private class CircleWave {
        private long startTime;

        CircleWave() {
            this.startTime = System.currentTimeMillis();
        }

        int getAlpha() {
            float percent = ((getRadius() - mInitialRadius) / (mMaxRadius - mInitialRadius));
            return (int) (255 - mInterpolator.getInterpolation(percent) * 255);
        }

        float getRadius() {
            float percent = ((System.currentTimeMillis() - startTime) * 1.0f / mDuration);
            return mInitialRadius + mInterpolator.getInterpolation(percent) * (mMaxRadius - mInitialRadius);
        }
    }

    private class OvalWave {
        private long startTime;

        OvalWave() {
            this.startTime = System.currentTimeMillis();
        }

        float getWidth() {
            // Elapsed fraction of mDuration run through the interpolator; with the linear default,
            // 250 ms into 1000 gives the initial width plus 0.25 of the width range.
            float percent = ((System.currentTimeMillis() - startTime) * 1.0f / mDuration);
            return mInitialWidth + mInterpolator.getInterpolation(percent) * (mMaxWidth - mInitialWidth);
        }

        int getAlpha() {
            // Recovers the interpolated fraction from the width and interpolates it again; linear
            // example: fraction 0.25 gives 255 - 63.75, truncated to 191.
            float percent = ((getWidth() - mInitialWidth) / (mMaxWidth - mInitialWidth));
            return (int) (255 - mInterpolator.getInterpolation(percent) * 255);
        }

        float getHeight() {
            // Height follows the same curve as width, linear in that fraction, so width and height
            // reach their maximums together.
            float percent = ((getWidth() - mInitialWidth) / (mMaxWidth - mInitialWidth));
            return mInitialHeight + percent * (mMaxHeight - mInitialHeight);
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    }

    public void setmInitialWidth(float mInitialWidth) {
        this.mInitialWidth = mInitialWidth;
    }

    public void setmInitialHeight(float mInitialHeight) {
        this.mInitialHeight = mInitialHeight;
    }

    public void setmMaxWidth(float mMaxWidth) {
        this.mMaxWidth = mMaxWidth;
    }

    public void setmMaxHeight(float mMaxHeight) {
        this.mMaxHeight = mMaxHeight;
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
        // A null interpolator falls back to linear, so OvalWave's per-frame calls always have one
        // to use.
        if (mInterpolator == null) {
            mInterpolator = new LinearInterpolator();
        }
    }
}
