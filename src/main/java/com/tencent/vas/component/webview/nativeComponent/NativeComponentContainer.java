/*
 * Frame container that decides whether a touch gesture stays with its child views or goes to the
 * parent. Touches outside its clip bounds are declined. When a move after DOWN is mostly vertical,
 * it stops taking the gesture and replays it to the parent as an UP followed by a DOWN at the
 * first touch point, so the parent can take over the vertical drag. mIgnore then declines every
 * event until the next DOWN.
 */
package com.tencent.vas.component.webview.nativeComponent;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.hybrid.HybridLog;

public class NativeComponentContainer extends FrameLayout {

    private static final String TAG = "NC.NCContainer";

    /**
     * Own copy of the last DOWN, recycled when it is replaced; it is the origin for the move
     * distance and for the replayed events.
     */
    private MotionEvent mDownEvent;

    /**
     * Set once the gesture is handed to the parent; the next DOWN clears it, but that DOWN itself
     * is still declined.
     */
    private boolean mIgnore = false;

    private Handler mHandler = new Handler();

    public NativeComponentContainer(Context context) {
        super(context);
    }


    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // getClipBounds needs API 18; declining touches outside the clip keeps the parts hidden
        // under the bars from taking touches.
        Rect clipBounds = getClipBounds();
        if (clipBounds != null && !clipBounds.contains((int) ev.getX(), (int) ev.getY())) {
            return false;
        }

        if (mIgnore) {
            HybridLog.i(TAG, "receive event but ignore it. event = " + ev);
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                HybridLog.w(TAG, "receive down event but ignore it. event = " + ev);
                mIgnore = false;
            }

            return false;
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                HybridLog.i(TAG, "receive down event. event = " + ev);
                if (mDownEvent != null) {
                    mDownEvent.recycle();
                }
                mDownEvent = MotionEvent.obtain(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: DOWN at (100,100) and MOVE to (103,110) give dx 3 and dy 10, so the
                // gesture goes to the parent; a MOVE to (120,108) gives dx 20 and dy 8 and stays
                // with the children.
                float dx = Math.abs(ev.getX() - mDownEvent.getX());
                float dy = Math.abs(ev.getY() - mDownEvent.getY());

                if (dy > 5 && dx < dy) {
                    mIgnore = true;
                    // Posting at the front of the queue runs the replay right after this dispatch
                    // returns, ahead of other pending messages.
                    mHandler.postAtFrontOfQueue(new Runnable() {
                        @Override
                        public void run() {
                            HybridLog.w(TAG, "post down event to parent. event = " + mDownEvent);

                            ViewGroup parent = (ViewGroup) NativeComponentContainer.this.getParent();
                            if (parent != null) {
                                //先发送一个UP事件完成本次事件流
                                int[] parentLocation = new int[2];
                                parent.getLocationOnScreen(parentLocation);
                                // Raw screen coordinates minus the parent's screen position give
                                // the down point in the parent's coordinates.
                                float x = mDownEvent.getRawX() - parentLocation[0];
                                float y = mDownEvent.getRawY() - parentLocation[1];
                                // The UP ends the parent's current sequence, and the new DOWN with
                                // the same down time starts a fresh one at the same point.
                                MotionEvent cancelEvent = MotionEvent.obtain(mDownEvent.getDownTime(), SystemClock.uptimeMillis(),
                                        MotionEvent.ACTION_UP, x, y, 0);
                                parent.dispatchTouchEvent(cancelEvent);
                                cancelEvent.recycle();
                                //并根据记录的DOWN事件，重新发送一个DOWN事件开始
                                MotionEvent downEvent = MotionEvent.obtain(mDownEvent.getDownTime(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, y, 0);
                                parent.dispatchTouchEvent(downEvent);
                                downEvent.recycle();
                            }
                        }
                    });
                    return false;
                }
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

}
