/*
 * Frame animation that can draw each frame as a horizontal slice of its bitmap and reports when
 * the last frame is reached. AnimationDrawable switches frames through selectDrawable, which
 * records the current frame's bitmap and detects the final frame; draw then crops that bitmap by
 * the alignment from setDrawAlign. The listener is held weakly, so one with no other references is
 * skipped.
 */
package com.tencent.jaltalor.component.anchorpk.help;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public class FrameAnimationDrawable extends AnimationDrawable {
    public static final int DRAW_ALIGN_LEFT = 1;
    public static final int DRAW_ALIGN_RIGHT = 2;
    
    private Bitmap mBitmap;
    private boolean mFinished = false;
    /**
     * -1 means no alignment, so draw delegates to AnimationDrawable.
     */
    private int mDrawAlign = -1;
    private Rect mSrcRect = new Rect();
    private Rect mDstRect = new Rect();
    private WeakReference<OnAnimationFinishedListener> mListener = new WeakReference<FrameAnimationDrawable.OnAnimationFinishedListener>(null);
    
    public FrameAnimationDrawable() {
        super();
    }
    
    /**
     * Copies every frame with its duration, plus the one-shot flag, from the given drawable.
     */
    public FrameAnimationDrawable(AnimationDrawable drawable) {
        super();
        for(int i=0; i<drawable.getNumberOfFrames(); i++) {
            addFrame(drawable.getFrame(i), drawable.getDuration(i));
        }
        setOneShot(drawable.isOneShot());
    }
    
    public void setAnimationFinishedListener(OnAnimationFinishedListener listener) {
        mListener = new WeakReference<FrameAnimationDrawable.OnAnimationFinishedListener>(listener);
    }
    
    public void setDrawAlign(int align) {
        mDrawAlign = align;
    }
    
    public boolean isFinished() {
        return mFinished;
    }
    
    @Override
    public void draw(Canvas canvas) {
        
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        
        // Right alignment shows the bitmap's rightmost canvas-width columns: a 300 px bitmap on a
        // 200 px canvas uses source columns 100 to 300; left uses columns 0 to 200. Both stretch
        // the full bitmap height to the canvas height.
        if(mBitmap != null) {
            if(mDrawAlign == DRAW_ALIGN_RIGHT) {
                mSrcRect.set(mBitmap.getWidth() - width, 0, mBitmap.getWidth(), mBitmap.getHeight());
                mDstRect.set(0, 0, width, height);
                
                canvas.drawBitmap(mBitmap, mSrcRect, mDstRect, null);
                
            }else if(mDrawAlign == DRAW_ALIGN_LEFT) {
                mSrcRect.set(0, 0, width, mBitmap.getHeight());
                mDstRect.set(0, 0, width, height);
                
                canvas.drawBitmap(mBitmap, mSrcRect, mDstRect, null);
                
            }else {
                super.draw(canvas);
            }
        }else {
            super.draw(canvas);
        }
        
    }
    
    @Override
    public boolean selectDrawable(int idx) {
        boolean result = super.selectDrawable(idx);
        
        Drawable dr = getCurrent();
        if(dr instanceof BitmapDrawable) {
            // A frame that is not a BitmapDrawable leaves the previous bitmap in place, so draw
            // keeps cropping the last bitmap seen.
            mBitmap = ((BitmapDrawable)dr).getBitmap();
        }
        
        // Index 0 is excluded, so a single-frame animation never reports finishing.
        if(idx != 0 && idx == getNumberOfFrames() - 1) {
            if(!mFinished || !isOneShot()) {
                mFinished = true;
                OnAnimationFinishedListener listener = mListener.get();
                if(listener != null) {
                    // 保证只调用1次
                    stop();
                    listener.onAnimationFinished();
                }                
            }
        }
        
        return result;
    }

    public interface OnAnimationFinishedListener {
        void onAnimationFinished();
    }
    
}
