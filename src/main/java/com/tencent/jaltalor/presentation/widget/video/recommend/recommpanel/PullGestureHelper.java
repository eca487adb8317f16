/*
 * Drives a pull gesture that drags a header view between a hidden start position and a fully shown
 * end position, either downward or leftward depending on the configured detection direction. Touch
 * events enter through onTouchEvent, which fixes the slide direction once per gesture on the first
 * decisive move and feeds offsets into a CustomPtrIndicator. moveInterval clamps each new
 * position, scrolls the header by the change and reports progress to the RefreshListener. On
 * release, the pulled fraction picks the INIT or END state, and a short animation that steps
 * through scrollTo settles the header. Scrolling stays off until setScrollEnabled(true), and
 * onAttachToParent supplies the header and the height that define both positions.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend.recommpanel;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class PullGestureHelper {

    private static final String TAG = "PullGestureHelper";
    /**
     * Only FROM_PORTRAIT_FULL_ROOM changes behaviour here: it restricts where on screen a gesture
     * may start.
     */
    public static final int FROM_CLASSIC_ROOM = 0;
    public static final int FROM_PORTRAIT_FULL_ROOM = 1;

    private int mFrom;

    public static final byte SLIDE_DIRECTION_TOP_DOWN = 1;
    public static final byte SLIDE_DIRECTION_RIGHT_LEFT = 2;

    private static final byte SLIDE_DIR_DEFAULT = 0;
    /**
     * Set once per gesture by judgeScrollDirection, and stays SLIDE_DIR_DEFAULT until a leftward
     * or downward move is seen.
     */
    private byte mSlideDirection;

    /**
     * Fractions of screen width and height that bound the portrait full-room start area. For
     * example, on a 1080x1920 screen a touch that starts below y=480 must lie between x=324 and
     * x=756.
     */
    private static final float PERMIT_SCROLL_HORIZON_RANGE = 0.3f;
    private static final float PERMIT_SCROLL_VERTICAL_RANGE = 0.25f;
    private int mScaledTouchSlop;
    private int mPagingTouchSlop;
    private boolean mEnabled = false;// 标记是否可以滑动
    private View mHeaderView;
    private int mHeaderHeight = 0;

    private float mRefreshRate = 1.0f;
    private float mStateChangeRate = 1.0f;
    private boolean mKeepHeaderWhileRefreshComplete = false;
    private State mCurState = State.INIT;
    private RefreshListener mRefreshHandler;
    private boolean mRefreshHasBegun;
    private CustomPtrIndicator mPtrIndicator;
    // 1: 竖直方向, 2: 水平方向
    private int mDirectionDetection = 1;
    /**
     * Down-point coordinates from ACTION_DOWN, used both for the portrait start-area check and for
     * the first direction judgement.
     */
    private float mStartX;
    private float mStartY;

    public enum State {
        INIT, END
    }

    public PullGestureHelper(int from) {
        mFrom = from;
        mScaledTouchSlop = ViewConfiguration.get(BaseApplication.getApplicationContext()).getScaledTouchSlop();
        // In vertical mode, horizontal drift beyond twice the system touch slop counts as a
        // sideways swipe.
        mPagingTouchSlop = mScaledTouchSlop * 2;
        mPtrIndicator = new CustomPtrIndicator();
        // -1 marks that no ACTION_DOWN has been seen yet.
        mStartX = -1;
        mStartY = -1;
    }

    public void setPtrHandler(RefreshListener listener) {
        mRefreshHandler = listener;
    }

    public void setFrom(int from) {
        mFrom = from;
    }

    public void onAttachToParent(View header, int headerHeight) {
        mHeaderView = header;
        mHeaderHeight = headerHeight;
        mHeaderView.setVisibility(View.VISIBLE);// 必须不隐藏
        // Start is the negative header height and end is zero, so positions run from hidden to
        // fully shown; a 300 px header gives -300..0.
        mPtrIndicator.setPosStart(-mHeaderHeight);
        mPtrIndicator.setPosEnd(0);
        mPtrIndicator.setHeaderHeight(mHeaderHeight);

        // Moves the indicator to the start, scrolling the header by the distance from its current
        // position so the header begins hidden.
        scrollTo(mPtrIndicator.getPosStart());
    }

    /**
     * 刷新完成时保持头部的显示
     */
    public void setKeepHeaderWhileRefreshComplete(boolean keepHeaderWhileRefreshComplete) {
        mKeepHeaderWhileRefreshComplete = keepHeaderWhileRefreshComplete;
    }

    public void setResistance(float resistance) {
        mPtrIndicator.setResistance(resistance);
    }

    public void setRefreshRate(float refreshRate) {
        mRefreshRate = refreshRate;
    }

    public void setStateChangeRate(float rate) {
        mStateChangeRate = rate;
    }

    public void setDirectionDetection(int directionDetection) {
        mDirectionDetection = directionDetection;
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnabled) {
            GLog.e(TAG, "onTouchEvent: mEnabled --> false");
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The direction is reset for each gesture and chosen again on the first decisive move.
            mSlideDirection = SLIDE_DIR_DEFAULT;
            mStartX = event.getX();
            mStartY = event.getY();
            GLog.e(TAG, "onTouchEvent: ACTION_DOWN --> x: " + mStartX + ", y: " + mStartY);
            mPtrIndicator.onPressDown(event.getX(), event.getY());
        }

        int screenHeight = (int)DeviceInfoUtil.getHeight(BaseApplication.getApplicationContext());
        int screenWidth = (int)DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext());

        // In portrait full room, a gesture whose down point lies below the top quarter of the
        // screen is ignored unless it began in the middle 40% of the width. The check uses the
        // stored down point, so every later event of that gesture is refused too.
        if (mFrom == FROM_PORTRAIT_FULL_ROOM && mStartY > screenHeight * PERMIT_SCROLL_VERTICAL_RANGE) {
            if (mStartX < screenWidth * PERMIT_SCROLL_HORIZON_RANGE
                    || mStartX > screenWidth * (1 - PERMIT_SCROLL_HORIZON_RANGE)) {
                return false;
            }
        }

        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // 动画执行过程中抬起时, 直接复位状态
            if (mPtrIndicator.isStopHandleTouch()) {
                GLog.e(TAG, "onTouchEvent: isStopHandleTouch --> true");
                // Releasing ends the indicator's touch state so enableRefresh can clear the
                // refresh latch. The event is consumed without starting another animation.
                mPtrIndicator.onRelease();
                mPtrIndicator.setStopHandleTouch(false);// 若还未走到动画结束时的处理流程, 则手动更新
                enableRefresh();

                return true;
            }

            GLog.e(TAG, "onTouchEvent: ACTION_UP || ACTION_CANCEL --> x: " + event.getX() + ", y: " + event.getY());
            // onRelease must come before handleActionUp, whose animation only runs once the
            // indicator is no longer under touch.
            mPtrIndicator.onRelease();
            if (mPtrIndicator.hasLeftStartPosition()) {// 已将header拉出来

                // A release exactly at the end position is reported now; animated arrivals are
                // reported when the animation ends.
                if (mPtrIndicator.isInEndPosition() && mRefreshHandler != null) {
                    mRefreshHandler.onScrollToEndPosition();
                }

                handleActionUp();

                return true;
            } else {// 还没有拉出header
                if (mPtrIndicator.isInStartPosition()) {
                    if (mRefreshHandler != null) {
                        mRefreshHandler.onReturnStartPosition();
                    }
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (mPtrIndicator.isStopHandleTouch()) {
                return true;// 动画执行过程中不进行正常处理
            }

            return handleMove(event);
        }


        // Down events, and releases with the header not pulled out, return false.
        return false;
    }

    private void handleActionUp() {
        GLog.i(TAG, "handleActionUp: currentPercent --> " + mPtrIndicator.getCurrentPercent()
                + ", mStateChangeRate: " + mStateChangeRate);
        if (mRefreshHandler != null) {
            // With the default rate of 1.0 and a 300 px header, only a pull to position 0 (percent
            // 1.0) yields END, while position -30 gives 0.9 and INIT. The listener is called even
            // when the state does not change.
            if (mPtrIndicator.getCurrentPercent() >= mStateChangeRate) {// 准备刷新
                State last = mCurState;
                mCurState = State.END;

                mRefreshHandler.onStateChange(last, mCurState);// 只在这里更改状态
            } else {
                State last = mCurState;
                mCurState = State.INIT;

                mRefreshHandler.onStateChange(last, mCurState);
            }
        }

        GLog.w(TAG, "handleActionUp: curY --> " + mPtrIndicator.getCurrentPosY());
        // With keep-header on, END animates to fully shown; in every other case the header returns
        // to hidden.
        if (!mPtrIndicator.isUnderTouch()) {
            if (mKeepHeaderWhileRefreshComplete) {// 刷新结束时头部保持显示
                if (mCurState == State.END) {
                    GLog.e(TAG, "handleActionUp: case END --> 1");
                    smoothScrollTo(mPtrIndicator.getPosEnd());
                } else {
                    GLog.e(TAG, "handleActionUp: case UP--> 2");
                    smoothScrollTo(mPtrIndicator.getPosStart());
                }
            } else {
                GLog.e(TAG, "handleActionUp: case --> 3");
                smoothScrollTo(mPtrIndicator.getPosStart());
            }
        }
    }

    /**
     * A mostly horizontal move counts only if it is leftward, and a mostly vertical one only if it
     * is downward. Any other move returns false and leaves the direction unset, so the next move
     * is judged again. With no movement, dx=dy=0 falls to the vertical branch, and since dy is not
     * positive it also returns false.
     */
    private boolean judgeScrollDirection(float dx, float dy) {
        boolean flag = true;
        if (Math.abs(dx) > Math.abs(dy)) {
            if (dx < 0) {
                mSlideDirection = SLIDE_DIRECTION_RIGHT_LEFT;
            } else {
                flag = false;
            }
        } else {
            if (dy > 0) {
                mSlideDirection = SLIDE_DIRECTION_TOP_DOWN;
            } else {
                flag = false;
            }
        }

        return flag;
    }

    private boolean handleMove(MotionEvent event) {
        // Rounded to whole pixels for the direction check only; the indicator receives the raw
        // coordinates.
        int endX = (int) (event.getX() + 0.5f);
        int endY = (int) (event.getY() + 0.5f);

        if (mSlideDirection == SLIDE_DIR_DEFAULT) {
            boolean isRightSlide = judgeScrollDirection(endX - mStartX, endY - mStartY);
            if (!isRightSlide) {
                return false;
            }
        }

        // A direction is acted on only when it matches mDirectionDetection, so a leftward gesture
        // is never handled in vertical mode.
        if (mSlideDirection == SLIDE_DIRECTION_RIGHT_LEFT && mDirectionDetection == 2) {
            mPtrIndicator.onMove(event.getX(), event.getY());// 改变移动偏移量
            // offsetx is the per-move delta after resistance, positive for leftward motion because
            // processOnMove negates x.
            float offsetx = mPtrIndicator.getOffsetX();
            boolean moveLeft = offsetx > 0;
            // 向左移动或header已拉出时处理滑动事件
            boolean canMoveLeft = moveLeft || mPtrIndicator.hasLeftStartPosition();
            if (!canMoveLeft) {
                return false;// 非向左滑动且header未拉出时不处理该事件
            }


            moveInterval(offsetx);
            return true;
        } else if (mSlideDirection == SLIDE_DIRECTION_TOP_DOWN && mDirectionDetection == 1) {
            mPtrIndicator.onMove(event.getX(), event.getY());// 改变移动偏移量
            float offset = mPtrIndicator.getOffsetX();
            float offsety = mPtrIndicator.getOffsetY();

            if (Math.abs(offset) > mPagingTouchSlop && Math.abs(offset) > Math.abs(offsety)) {// 横向滑动距离较大时不处理
                // Sideways swipes are dropped only while the header is hidden; once it is pulled
                // out, the vertical offset keeps driving it.
                if(mPtrIndicator.isInStartPosition()) {
                    return false;
                }
            }
            boolean moveDown = offsety > 0;
            // 向下移动或header已拉出时处理滑动事件
            boolean canMoveDown = moveDown || mPtrIndicator.hasLeftStartPosition();
            if (!canMoveDown) {
                return false;// 非向下滑动且header未拉出时不处理该事件
            }
            moveInterval(offsety);

            return true;
        }

        return false;
    }
    /**
     * Turns an absolute target into a relative step for moveInterval, so it shares that method's
     * clamping, header scrolling and listener callbacks.
     */
    public void scrollTo(int to) {
        if (!mPtrIndicator.isAlreadyHere(to)) {
            GLog.i(TAG, "moveTo: --> " + to);
            moveInterval(to - mPtrIndicator.getCurrentPosY());
        }
    }

    private void smoothScrollTo(final int to) {
        // Animates from the current position to the target over 200 ms with deceleration. Each
        // frame goes through scrollTo, so the listener receives a percentage on every frame.
        ValueAnimator scaleAnim = ValueAnimator.ofInt(mPtrIndicator.getCurrentPosY(), to);
        scaleAnim.setDuration(200);
        scaleAnim.setInterpolator(new DecelerateInterpolator());
        scaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((int) animation.getAnimatedValue());
            }
        });

        scaleAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 头部隐藏
                if (to == mPtrIndicator.getPosStart()) {
                    if (mRefreshHandler != null) {
                        mRefreshHandler.onReturnStartPosition();
                    }
                }
                // 头部完全显示
                else if (to == mPtrIndicator.getPosEnd()) {
                    if (mRefreshHandler != null) {
                        mRefreshHandler.onScrollToEndPosition();
                    }
                }

                // Finishing always releases the indicator, clears the refresh latch if no finger
                // is down, and lifts the stop flag set by hideHeaderAnim.
                mPtrIndicator.onRelease();
                enableRefresh();
                mPtrIndicator.setStopHandleTouch(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        scaleAnim.start();
    }

    private void moveInterval(float interval) {
        GLog.e(TAG, "moveInterval: deltaY --> " + interval + ", curY: " + mPtrIndicator.getCurrentPosY());
        if (interval < 0 && mPtrIndicator.isInStartPosition()) {
            GLog.e(TAG, "moveInterval: --> has reached the top");
            return;// 若到达最上面, 则不可向上滑动
        }

        if (interval > 0 && mPtrIndicator.hasLeftStartPosition() && mPtrIndicator.isInEndPosition()) {
            GLog.e(TAG, "moveInterval: --> has reached the bottom");
            return;// 若到达最下面, 则不可向下滑动
        }

        // The cast truncates toward zero, so any fraction of a pixel in the step is dropped. For
        // example, at -100 with a step of 250, toY becomes 150 and is then clamped to 0.
        int toY = mPtrIndicator.getCurrentPosY() + (int) interval;
        GLog.i(TAG, "moveInterval: to --> " + toY);
        if (mPtrIndicator.willOverTop(toY)) {
            toY = mPtrIndicator.getPosStart();
        }

        if (mPtrIndicator.willOverBottom(toY)) {
            toY = mPtrIndicator.getPosEnd();// 只能滑到显示完全
        }

        mPtrIndicator.setCurrentPos(toY);// 设置当前位置
        // Computed after clamping, so it is the movement actually applied in this step rather than
        // the requested interval.
        int change = toY - mPtrIndicator.getLastPosY();// 相对于上一次的偏移量
        if (change != 0 && mHeaderView != null) {
            // View.scrollBy moves content opposite to its arguments, so -change on y shifts the
            // header down by change pixels, while +change on x shifts it left, following the drag.
            if (mDirectionDetection == 1) {
                mHeaderView.scrollBy(0, -change);

            } else if (mDirectionDetection == 2) {
                mHeaderView.scrollBy(change, 0);
            }
        }

        // Fires once when the pulled fraction first reaches mRefreshRate, which with the default
        // of 1.0 means fully shown.
        if (mRefreshHandler != null && mPtrIndicator.getCurrentPercent() >= mRefreshRate && !mRefreshHasBegun) {
            mRefreshHasBegun = true;
            GLog.w(TAG, "moveInterval: --> mRefreshHasBegun: " + true);
            mRefreshHandler.onRefreshBegin();
        }
        if (mRefreshHandler != null) {
            mRefreshHandler.onPercentageChange(mPtrIndicator.getCurrentPercent());
        }

        if (mPtrIndicator.isInStartPosition() && mRefreshHandler != null) {
            mRefreshHandler.onReturnStartPosition();
        }
    }

    public void refreshComplete() {
        GLog.i(TAG, "refreshComplete:  --> ");
        if (mPtrIndicator != null) {
            mPtrIndicator.onUIRefreshComplete();
        }
    }


    private void enableRefresh() {
        // Skipped while a finger is down, so a single gesture cannot trigger onRefreshBegin twice.
        if (mPtrIndicator != null && !mPtrIndicator.isUnderTouch()) {
            mRefreshHasBegun = false;// 刷新结束后才可以重新开始下次的触发
            GLog.i(TAG, "enableRefresh: --> mRefreshHasBegun: " + mRefreshHasBegun);
        }
    }

    /**
     * 外部控制滑动开关
     */
    public void setScrollEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    /**
     * 隐藏header 带动画
     */
    public void hideHeaderAnim() {
        if (mPtrIndicator != null) {
            // Setting the stop flag first makes onTouchEvent consume moves, and treat a release as
            // a plain reset, until the animation ends.
            mPtrIndicator.setStopHandleTouch(true);
            smoothScrollTo(mPtrIndicator.getPosStart());
        }
    }

    /**
     * 重置状态为闲置状态
     */
    public void resetScroll() {
        GLog.i(TAG, "resetScroll");
        if (mPtrIndicator != null) {
            mPtrIndicator.onRelease();
            enableRefresh();
            mPtrIndicator.setStopHandleTouch(false);
        }
    }

    public void smoothScrollToEnd() {
        smoothScrollTo(mPtrIndicator.getPosEnd());
    }

    /**
     * Jumps to hidden without animation, still notifying the listener through moveInterval.
     */
    public void resetViewPositionState() {
        scrollTo(mPtrIndicator.getPosStart());
    }


    public void destroy() {
    }

    public interface RefreshListener {
        void onPercentageChange(float percent);
        void onStateChange(State last, State current);
        void onReturnStartPosition();
        void onScrollToEndPosition();
        void onRefreshBegin();
    }

    /**
     * Replaces the base indicator's position checks with configurable start and end bounds, here
     * the negative header height and 0. It is an inner class so that getCurrentPercent can read
     * the helper's header height.
     */
    public class CustomPtrIndicator extends PtrIndicator {

        private int mPosStart = 0;
        private int mPosEnd = 0;
        private boolean mStopHandleTouch = false;

        @Override
        public boolean hasJustBackToStartPosition() {
            // Compares the base class's previous position against the configurable start rather
            // than zero.
            return super.getLastPosY() != mPosStart && isInStartPosition();
        }

        @Override
        public boolean hasJustLeftStartPosition() {
            return super.getLastPosY() == mPosStart && hasLeftStartPosition();
        }

        @Override
        public boolean hasLeftStartPosition() {
            return super.getCurrentPosY() > mPosStart;
        }

        @Override
        public boolean isInStartPosition() {
            return super.getCurrentPosY() == mPosStart;
        }

        public boolean isInEndPosition() {
            return super.getCurrentPosY() == mPosEnd;
        }

        @Override
        public boolean willOverTop(int to) {
            return to < mPosStart;
        }

        public boolean willOverBottom(int to) {
            return to > mPosEnd;
        }

        @Override
        public float getCurrentPercent() {
            if (mHeaderHeight == 0) {
                return 0;
            }
            // For example, with height 300, start -300 and current -150: (-150+300)/300 = 0.5. A
            // zero height returns 0 instead of dividing by zero.
            return (super.getCurrentPosY() - mPosStart) * 1.0f / mHeaderHeight;
        }

        public int getPosStart() {
            return mPosStart;
        }

        public void setPosStart(int posStart) {
            mPosStart = posStart;
        }

        public int getPosEnd() {
            return mPosEnd;
        }

        public void setPosEnd(int posEnd) {
            mPosEnd = posEnd;
        }

        public boolean isStopHandleTouch() {
            return mStopHandleTouch;
        }

        public void setStopHandleTouch(boolean mStopHandleTouch) {
            this.mStopHandleTouch = mStopHandleTouch;
        }

        @Override
        protected void processOnMove(float x, float y, float offsetX, float offsetY) {
            // Divides both offsets by the resistance and negates x, so a leftward drag gives a
            // positive x offset, matching the sign a downward drag gives on y. A resistance of 2
            // halves the header's movement relative to the finger.
            setOffset(-offsetX / getResistance(), offsetY / getResistance());
        }
    }
}
