/*
 * Lets the container be dragged with the finger while it shrinks in proportion to the downward
 * distance. On release it either animates back or shrinks to nothing and reports closed.
 * onInterceptTouchEvent watches touches aimed at the children and claims the gesture once a mostly
 * vertical move passes the touch slop; onTouchEvent then moves and scales the view using raw
 * screen coordinates. The two handlers share the drag start point, direction and start height.
 * mIsLocked, set while a release animation runs or by lock(), makes both ignore drags.
 */
package com.tencent.jaltalor.presentation.widget.layout;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.utils.GLog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 用于支持上下拖拽的FrameLayout，内含触摸拦截和动画相关逻辑
 * <p>
 * 下滑缩放到一定比例松手后关闭，否则复位
 */
public class SwipeLayout extends FrameLayout {
  private static final String TAG = "SwipeLayout";

  private static final int INVALID_POINTER = -1;

  /**
   * 缩放比例小于该值时松手则关闭
   */
  private static final float FINISH_SWIPE_SCALE = 0.8f;

  /**
   * 复位的动画时间
   */
  public static final int RECOVER_ANIM_COST_TIME = 300;

  /**
   * A drag counts as vertical only when its vertical travel is at least this share of its
   * horizontal travel.
   */
  private static final float UP_DOWN_RATE = 0.6f;

  private SwipeLayout.SwipeDirection mDirection = SwipeLayout.SwipeDirection.NONE;

  private float mLastMotionX = 0;
  private float mLastMotionY = 0;

  private boolean mIsLocked = false;

  private float mCurScale = 1; //当前的缩放比例
  /**
   * Measured height captured at touch down; fixScale divides the drag distance by it to get the
   * scale.
   */
  private int mStartHeight = 0;

  private int mActivePointerId = INVALID_POINTER;

  private boolean mIsBeingDragged = false;
  private int mTouchSlop;

  private SwipeListener mListener;

  /**
   * resetAnim rebuilds these lists on every release, which discards animators added earlier
   * through addRecoverAnimator or addFinishAnimator.
   */
  private List<Animator> mRecoverAnimatorList = new ArrayList<>();
  private List<Animator> mFinishAnimatorList = new ArrayList<>();
  AnimatorSet mAnimSet;

  enum SwipeDirection {
    UP_DOWN, LEFT_RIGHT, NONE
  }

  public SwipeLayout(Context context) {
    super(context);
    init();
  }

  public SwipeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  @TargetApi(21)
  public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    ViewConfiguration configuration = ViewConfiguration.get(getContext());
    mTouchSlop = configuration.getScaledTouchSlop();
  }

  /**
   * 重新生成复位和关闭的动画
   *
   * @param isRecover true代表复位，false代表关闭
   */
  private void resetAnim(boolean isRecover) {
    // Recovery animates position back to 0,0 and scale back to 1 from the current values, while
    // closing only scales down to 0. onResetAnim runs after the lists are rebuilt and before
    // onTouchEvent hands them to playTogether, so animators the listener adds there play with the
    // built-in ones.
    mRecoverAnimatorList.clear();
    mFinishAnimatorList.clear();

    ObjectAnimator yAnim = ObjectAnimator.ofFloat(this, "y", getY(), 0);
    yAnim.setDuration(RECOVER_ANIM_COST_TIME);
    mRecoverAnimatorList.add(yAnim);

    ObjectAnimator xAnim = ObjectAnimator.ofFloat(this, "x", getX(), 0);
    xAnim.setDuration(RECOVER_ANIM_COST_TIME);
    mRecoverAnimatorList.add(xAnim);

    ObjectAnimator revcoverScaleXAnim = ObjectAnimator.ofFloat(this, "scaleX", mCurScale, 1f);
    revcoverScaleXAnim.setDuration(RECOVER_ANIM_COST_TIME);
    mRecoverAnimatorList.add(revcoverScaleXAnim);

    ObjectAnimator revcoverScaleYAnim = ObjectAnimator.ofFloat(this, "scaleY", mCurScale, 1f);
    revcoverScaleYAnim.setDuration(RECOVER_ANIM_COST_TIME);
    mRecoverAnimatorList.add(revcoverScaleYAnim);

    ObjectAnimator finishScaleXAnim = ObjectAnimator.ofFloat(this, "scaleX", mCurScale, 0f);
    finishScaleXAnim.setDuration(RECOVER_ANIM_COST_TIME);
    mFinishAnimatorList.add(finishScaleXAnim);

    ObjectAnimator finishScaleYAnim = ObjectAnimator.ofFloat(this, "scaleY", mCurScale, 0f);
    finishScaleYAnim.setDuration(RECOVER_ANIM_COST_TIME);
    mFinishAnimatorList.add(finishScaleYAnim);

    if (mListener != null) {
      mListener.onResetAnim(isRecover);
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    final int action = ev.getAction();
    // 已确定拖拽方向时直接决定是否拦截
    if (action == MotionEvent.ACTION_MOVE && mIsBeingDragged
        && mDirection != SwipeLayout.SwipeDirection.NONE) {
      // Once a drag has a direction, later moves skip tracking: a vertical drag stays intercepted
      // unless locked, and a horizontal one stays with the children.
      return mDirection == SwipeLayout.SwipeDirection.UP_DOWN && !mIsLocked;
    }
    switch (action & MotionEvent.ACTION_MASK) {
      // A new finger becomes the tracked pointer and its position the new start point. Direction
      // detection starts over, but mIsBeingDragged is kept.
      case MotionEvent.ACTION_POINTER_DOWN: {
        final int index = ev.getActionIndex();
        mLastMotionY = (int) ev.getY(index);
        mLastMotionX = (int) ev.getX(index);
        mActivePointerId = ev.getPointerId(index);
        mStartHeight = getMeasuredHeight();
        mDirection = SwipeLayout.SwipeDirection.NONE;
        break;
      }

      case MotionEvent.ACTION_DOWN: {
        mLastMotionY = (int) ev.getY();
        mLastMotionX = (int) ev.getX();
        mDirection = SwipeLayout.SwipeDirection.NONE;
        mActivePointerId = ev.getPointerId(0);
        mIsBeingDragged = false;
        mStartHeight = getMeasuredHeight();
        break;
      }

      case MotionEvent.ACTION_MOVE:
        if (mActivePointerId == INVALID_POINTER) {
          break;
        }
        final int pointerIndex = ev.findPointerIndex(mActivePointerId);
        if (pointerIndex == -1) {
          break;
        }
        final int y = (int) ev.getY(pointerIndex);
        final int x = (int) ev.getX(pointerIndex);
        final float yDis = Math.abs(y - mLastMotionY);
        final float xDis = Math.abs(x - mLastMotionX);
        // Direction is fixed only after vertical travel passes the slop, so a purely sideways move
        // never sets it. With yDis 20 and xDis 30, 20 >= 30 * 0.6 = 18, so the drag counts as
        // vertical.
        if (yDis > mTouchSlop) {
          mIsBeingDragged = true;
          mLastMotionY = y;
          mLastMotionX = x;
          if (yDis >= xDis * UP_DOWN_RATE) {
            mDirection = SwipeLayout.SwipeDirection.UP_DOWN;
            // onTouchEvent works in screen coordinates, so the start point is kept in them too.
            mLastMotionY = y + ev.getRawY() - ev.getY();
            mLastMotionX = x + ev.getRawX() - ev.getX();
          } else {
            mDirection = SwipeLayout.SwipeDirection.LEFT_RIGHT;
          }
        }
        break;

      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        mIsBeingDragged = false;
        mActivePointerId = INVALID_POINTER;
        mDirection = SwipeLayout.SwipeDirection.NONE;
        break;

      // When the tracked finger lifts, the other of the first two pointers takes over and the
      // start point moves to it, so the next delta does not jump.
      case MotionEvent.ACTION_POINTER_UP:
        int pointerIndex2 = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
            >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        final int pointerId = ev.getPointerId(pointerIndex2);
        if (pointerId == mActivePointerId) {
          final int newPointerIndex = pointerIndex2 == 0 ? 1 : 0;
          mLastMotionY = (int) ev.getY(newPointerIndex);
          mLastMotionX = (int) ev.getX(newPointerIndex);
          mActivePointerId = ev.getPointerId(newPointerIndex);
        }
        //防止pointer index越界
        if (mActivePointerId != INVALID_POINTER && mActivePointerId < ev.getPointerCount()) {
          int nIndex = ev.findPointerIndex(mActivePointerId);
          if (nIndex != INVALID_POINTER && nIndex >= 0 && nIndex < ev.getPointerCount()) {
            mLastMotionY = (int) ev.getY(nIndex);
            mLastMotionX = (int) ev.getX(nIndex);
          }
        }
        mDirection = SwipeLayout.SwipeDirection.NONE;
        break;
    }

    if (mIsBeingDragged && !mIsLocked && mDirection == SwipeLayout.SwipeDirection.UP_DOWN) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public boolean onTouchEvent(@NonNull MotionEvent event) {
    // While locked, events are not consumed, so new drags do not disturb a running release
    // animation.
    if (mIsLocked) {
      return false;
    }
    int y = (int) event.getRawY();
    int x = (int) event.getRawX();
    if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
      int deltaY = (int) (y - mLastMotionY);
      int deltaX = (int) (x - mLastMotionX);
      if (mDirection == SwipeLayout.SwipeDirection.UP_DOWN) {
        // The drag offset becomes the absolute x and y, matching the 0,0 rest position that
        // recovery returns to. Moves made before a vertical direction is fixed fall through but
        // are still consumed.
        setY(deltaY);
        setX(deltaX);
        fixScale(deltaY);
        setScaleX(mCurScale);
        setScaleY(mCurScale);
        requestLayout();
        if (mListener != null) {
          mListener.onSwipe(deltaY, mStartHeight);
        }
        return true;
      }
    } else if (event.getActionMasked() == MotionEvent.ACTION_UP
        || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
      if (mDirection == SwipeLayout.SwipeDirection.UP_DOWN) {
        // A set that is still running is ended without its listeners, so it neither unlocks the
        // view nor reports closed.
        if (mAnimSet != null && mAnimSet.isRunning()) {
          mAnimSet.removeAllListeners();
          mAnimSet.end();
        }
        mAnimSet = new AnimatorSet();
        // With a start height of 2000 px, releasing after 500 px gives scale 0.75, below 0.8, so
        // the view shrinks away. Releasing after 300 px gives 0.85, so it springs back.
        if (mCurScale < FINISH_SWIPE_SCALE) {
          // 直接达到退出需求，不恢复
          resetAnim(false);
          mAnimSet.playTogether(mFinishAnimatorList);
          mAnimSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
              mIsLocked = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
              mIsLocked = false;
              if (mListener != null) {
                mListener.onClosed();
              }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
          });
        } else {
          // 未达到退出需求，恢复
          resetAnim(true);
          mAnimSet.playTogether(mRecoverAnimatorList);
          mAnimSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
              mIsLocked = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
              mIsLocked = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
          });
        }
        mAnimSet.start();
      }
      // Direction resets on every ACTION_UP or ACTION_CANCEL, whether or not a drag happened.
      mDirection = SwipeLayout.SwipeDirection.NONE;
    }
    return true;
  }

  /**
   * 根据纵向位移计算缩放比例，并限制在0~1之间
   *
   * @param deltaY 纵向位移
   */
  private void fixScale(int deltaY) {
    // An upward drag gives a negative delta and a value above 1, clamped to 1, so only downward
    // drags shrink the view. Dragging the full start height or more gives 0.
    mCurScale = 1 - deltaY * 1.0f / mStartHeight;
    if (mCurScale < 0) {
      mCurScale = 0;
    }
    if (mCurScale > 1) {
      mCurScale = 1;
    }
    GLog.i(TAG, "scale=" + mCurScale);
  }

  public void setSwipeListener(SwipeListener mListener) {
    this.mListener = mListener;
  }

  public void addRecoverAnimator(@NotNull Animator animator) {
    mRecoverAnimatorList.add(animator);
  }

  public void addFinishAnimator(@NotNull Animator animator) {
    mFinishAnimatorList.add(animator);
  }

  /**
   * The listener is cleared before a running set is ended, so its end callback still unlocks the
   * view but cannot deliver onClosed; the set's listeners are removed afterwards.
   */
  public void destroy() {
    mRecoverAnimatorList.clear();
    mFinishAnimatorList.clear();
    mListener = null;
    if (mAnimSet != null) {
      if (mAnimSet.isRunning()) {
        mAnimSet.end();
      }
      mAnimSet.removeAllListeners();
    }
  }

  /**
   * A release animation clears this flag when it ends, so a lock taken before or during one is
   * lifted at that point.
   */
  public void lock() {
    mIsLocked = true;
  }

  public void unLock() {
    mIsLocked = false;
  }

  /**
   * onSwipe gets the vertical offset, which may be negative, and the start height. onResetAnim
   * comes before a release animation starts, and onClosed comes after a close finishes.
   */
  public interface SwipeListener {
    /**
     * 当前拖拽关闭
     */
    void onClosed();

    /**
     * 执行了动画复原
     *
     * @param isRecover true代表复原，false代表关闭
     */
    void onResetAnim(boolean isRecover);

    /**
     * 当前拖拽中
     *
     * @param curY current y
     * @param maxY max y
     */
    void onSwipe(float curY, float maxY);
  }
}
