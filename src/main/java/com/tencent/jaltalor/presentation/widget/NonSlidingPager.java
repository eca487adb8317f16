/*
 * ViewPager that blocks horizontal swipes: a mostly horizontal drag is intercepted and swallowed,
 * so neither pages nor children react, while other drags get normal ViewPager handling. The choice
 * is made once per gesture, on the first move past the touch slop, and kept in gestureState until
 * the next down.
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class NonSlidingPager extends ViewPager {

    // 状态初始值
    private static final byte STATE_UNDECIDED = 0;

    // 状态：解析到横向手势，拦截并消费触屏事件
    private static final byte STATE_CONSUMED = 1;

    // 状态：解析到其他手势，交给ViewPager默认处理
    private static final byte STATE_PASSTHROUGH = 2;

    private int downX, downY;

    /**
     * Distance in pixels a finger must move before the gesture is classified.
     */
    private int touchSlop;
    
    private byte gestureState;

    public NonSlidingPager(Context context) {
        super(context);
        init();
    }

    public NonSlidingPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        ViewConfiguration conf = ViewConfiguration.get(getContext());
        touchSlop = conf.getScaledTouchSlop();
        downX = downY = -1;
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * resolve interrupters to original action
     *
     * @param ev
     * @return true,that consumed.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Coordinates rounded to the nearest pixel.
        int x = (int) (ev.getX() + 0.5f);
        int y = (int) (ev.getY() + 0.5f);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Each down starts an undecided gesture and records its start point.
                gestureState = STATE_UNDECIDED;
                downX = x;
                downY = y;
                return super.onInterceptTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                if (gestureState == STATE_UNDECIDED) {
                    // Returning false while undecided keeps events flowing to the children.
                    if (!resolveGesture(Math.abs(x - downX), Math.abs(y - downY))) {
                        // hasn't finished gesture resolution, needn't go on
                        return false;
                    }
                }
                if (gestureState == STATE_CONSUMED) {
                    return true;
                } else if (gestureState == STATE_PASSTHROUGH) {
                    return super.onInterceptTouchEvent(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap that never passed the slop is not intercepted, so children still get the
                // click.
                if (gestureState == STATE_UNDECIDED) {
                    return false;
                }
                if (gestureState == STATE_CONSUMED) {
                    return true;
                } else if (gestureState == STATE_PASSTHROUGH) {
                    return super.onInterceptTouchEvent(ev);
                }
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 未解析或横向手势时直接消费该事件，ViewPager不滑动
     *
     * @param ev
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                if (gestureState == STATE_UNDECIDED || gestureState == STATE_CONSUMED) {
                    return true;
                } else if (gestureState == STATE_PASSTHROUGH) {
                    return super.onTouchEvent(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (gestureState == STATE_UNDECIDED || gestureState == STATE_CONSUMED) {
                    return true;
                } else if (gestureState == STATE_PASSTHROUGH) {
                    return super.onTouchEvent(ev);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Decide how to interpret following up gestures.
     *
     * @param deltaX
     * @param deltaY
     * @return true, gesture resolution finished; false, gesture resolution should delay.
     */
    private boolean resolveGesture(float deltaX, float deltaY) {
        boolean finished;
        // Horizontal wins when deltaX passes the slop and deltaY is under three times deltaX.
        // Example, slop 8: deltaX 10, deltaY 25 gives 2.5, consumed; deltaX 5, deltaY 20 passes
        // only on deltaY, so passthrough.
        if (deltaX > touchSlop || deltaY > touchSlop) {
            finished = true;
            if (deltaX > touchSlop && (deltaY / deltaX) < 3) {//限定角度为3
                // dominant horizontal
                gestureState = STATE_CONSUMED;
            } else {
                gestureState = STATE_PASSTHROUGH;
            }
        } else {
            finished = false;
        }

        return finished;
    }
}
