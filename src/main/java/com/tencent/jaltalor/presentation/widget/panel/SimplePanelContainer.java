/*
 * Lays out the first child so it sits above whichever of the soft keyboard or a bottom panel is
 * showing, and measures that child itself during layout. It detects the keyboard by comparing each
 * layout's height with the tallest height seen so far. onLayout drives the state: it infers
 * keyboard show and hide from height shrinkage, stores the measured keyboard height into static
 * sizes shared by every instance, and commits status through setStatus, which notifies the
 * PanelCallback. hideAllPanel either dismisses the keyboard or starts a ValueAnimator whose
 * updates count mAnimationPosition down and request layout, and onLayout completes the pending
 * switch once that position reaches zero.
 */
package com.tencent.jaltalor.presentation.widget.panel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.tencent.jaltalor.component.utils.GLog;

/**
 * Android Activity Root Layout 根据软键盘变化方案实现的聊天输入框，并动态匹配键盘大小
 * 使用说明：
 * 1、使用FrameLayout承载外部布局，包括聊天列表、聊天输入框
 * 2、实现 PanelCallback 自定义外部面板响应
 */
public class SimplePanelContainer extends FrameLayout {

    private final static String TAG = "SimplePanelContainer";

    @Deprecated
    public final static int NONE = 0; // 仅显示输入框

    @Deprecated
    public final static int SOFT_INPUT_PANEL = 1; // 弹出软键盘

    @Deprecated
    public final static int EXT_PANEL_EMOTCATION = 2; // 显示表情

    @Deprecated
    public final static int HOT_TEXT = 4;

    /**
     * Sentinel for mPendingStatus meaning no transition is waiting; it differs from every status
     * constant.
     */
    private final static int NO_CHANGED = -1;

    /**
     * These sizes are static, so all instances share them; the constructor fills them only while
     * externalPanelheight is still zero, and portrait layouts later resize externalPanelheight to
     * the keyboard height.
     */
    public static int externalPanelheight = 0;// 表情面板高度
    public static int defaultExternalPanelheight = 0;// 默认表情面板高度
    public static int giftPanelPortraitHeight = 0;
    public static int giftPanelHorizontalHeight = 0;
    public static int maxExternalPanelheight = 0;// 最大表情面板高度
    public static int normalPanelheight = 0;// 默认面板高度

    /**
     * How far the measured keyboard height exceeds the default panel height; it is written in
     * onLayout and reset to zero in landscape.
     */
    public static volatile int addedHeight = 0;

    private View mCurPanel; // 当前显示的Panel
    private int mOrientation = -1; // 屏幕方向

    private SparseArray<View> mPanels = new SparseArray<>();

    private PanelCallback mListener;

    private final static long ANIM_DURATION = 300;
    /**
     * Pixels of bottom panel space still reserved during the close animation, counted down to zero
     * by the animator; isAnimating reports whether it is positive.
     */
    private int mAnimationPosition = 0;
    /**
     * Animation clock time when closing began; calcAnimationPosition zeroes the position once the
     * clock reaches it if no animation is flagged.
     */
    private long mAnimationStart = -1;
    private ValueAnimator mColseAnim;

    private View mChatEditPanel; // 输入面板
    private View mMessageInputer; // 输入框

    /**
     * Tallest layout height seen, used as the keyboard-free baseline; -1 until the first real
     * layout.
     */
    private int mNormalSize = -1; // 默认大小
    /**
     * Target status that is waiting for a later layout pass or for the close animation to finish.
     */
    private int mPendingStatus = NO_CHANGED;
    private int mStatus = NONE;
    private boolean mNeedShowAnim;
    private boolean mIsOpenAnim;
    private boolean mIsCloseAnim;

    private int mCompensateHeight = 0; // 补偿高度,对于输入框上固定View的高度补偿(如管理员提示等),保持原有keyBoardView的表现

    /**
     * Padded bottom captured the first time the keyboard is not detected; its difference from the
     * current bottom gives the keyboard height.
     */
    private int mDefaultBottom;

    public SimplePanelContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mOrientation = getResources().getConfiguration().orientation;//保存默认的orientation
        // Only the first instance computes the shared sizes. For example, at density 3 the default
        // panel is 588 px and the gift panels are 1113 and 726 px, and a 2400 px tall screen gives
        // a maximum of 960 px.
        if (externalPanelheight == 0) {
            externalPanelheight = (int) (196 * context.getResources().getDisplayMetrics().density);
            defaultExternalPanelheight = externalPanelheight;
            maxExternalPanelheight = (int) (0.4 * context.getResources().getDisplayMetrics().heightPixels);
            giftPanelPortraitHeight = (int) (371 * context.getResources().getDisplayMetrics().density);
            giftPanelHorizontalHeight = (int) (242 * context.getResources().getDisplayMetrics().density);
        }
    }

    public SimplePanelContainer(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes whatever size the parent offers without measuring children; the child is measured
        // explicitly inside onLayout instead.
        int realWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int realHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(realWidth, realHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int bottom = b - t;
        try {
            // 状态快照，最后统一通过setStatus提交
            int status = mStatus;
            // The first sized layout records the baseline, and any later taller height raises it,
            // so the baseline tracks the full height without the keyboard.
            if (mNormalSize < 0 && changed && bottom > 0) {
                mOrientation = getResources().getConfiguration().orientation;
                mNormalSize = bottom;
            } else if (bottom > mNormalSize) {
                mNormalSize = bottom;
            }

            float ratio;
            int newSize;
            if ((getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)) {  //横屏下的阈值
                ratio = 0.3f;
                newSize = mNormalSize;
            } else {
                ratio = 0.2f;
                newSize = mNormalSize;
            }
            // The keyboard counts as shown when the height shrank by more than 20% of the baseline
            // in portrait, or 30% in landscape. With a baseline of 2000, a bottom of 1200 gives
            // 800 > 400, so it is shown; a bottom of 1700 gives 300, so it is not.
            final boolean isShow = (mNormalSize > bottom && mNormalSize - bottom > (int) (newSize * ratio));

            final int right = r - l - getPaddingRight();
            final int left = getPaddingLeft();
            final int bottom1 = bottom - getPaddingBottom();
            final int top = getPaddingTop();
            final View child = getChildAt(0);

            if (!isShow || mStatus == SOFT_INPUT_PANEL) {
                if (mDefaultBottom == 0) {
                    mDefaultBottom = bottom1;
                }
            }

            // In landscape the shared panel size falls back to the default, so a keyboard-derived
            // enlargement never applies there.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                addedHeight = 0;
                externalPanelheight = defaultExternalPanelheight;
            }

            // While the keyboard or a panel occupies the bottom, the child starts
            // mCompensateHeight above the padded top; the plain branch adds it back so the child
            // starts at the top.
            int availableTop = top;
            if (mCompensateHeight > 0) {
                availableTop -= mCompensateHeight;
            }
            // The keyboard has just appeared while another status is recorded. Switch to keyboard
            // status unless the status is NONE, in which case the final commit handles it, and
            // fill the space above the keyboard.
            if (isShow && mStatus != SOFT_INPUT_PANEL) {
                if (mStatus != NONE) {
                    setStatus(SOFT_INPUT_PANEL);
                }
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    if (mListener != null) {
                        mListener.onShowSoftPanel();
                    }
                }

                child.measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(bottom1 - availableTop, MeasureSpec.EXACTLY));
                child.layout(left, availableTop, right, bottom1);

                // Keyboard height equals the default bottom minus the current one. With 2000 and
                // 1100 it is 900, which sets the panel to 900 and addedHeight to 312 against a 588
                // default. A 500 keyboard resets the panel to 588 and addedHeight to 0. Either
                // change discards every cached panel and resets the status fields.
                int inputHeight = mDefaultBottom - bottom1;
                GLog.i("SimplePanelContainer", " onLayout inputHeight=" + inputHeight + ", externalPanelheight="
                        + externalPanelheight + ", defaultExternalPanelheight=" + defaultExternalPanelheight
                        + ", addedHeight=" + addedHeight);
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    if (externalPanelheight != inputHeight) {
                        GLog.i("SimplePanelContainer", " externalPanelheight=" + externalPanelheight + ", defaultExternalPanelheight="
                                + defaultExternalPanelheight + ", addedHeight=" + addedHeight + ", maxExternalPanelheight=" + maxExternalPanelheight);
                        if (inputHeight > defaultExternalPanelheight) {
                            externalPanelheight = inputHeight;
                            addedHeight = externalPanelheight - defaultExternalPanelheight;
                        } else {
                            externalPanelheight = defaultExternalPanelheight;
                            addedHeight = 0;
                        }
                        clearAllPanel();
                        GLog.i("SimplePanelContainer", "externalPanelheight=" + externalPanelheight + ", addedHeight=" + addedHeight);
                    }
                }
            } else {
                // A bottom panel is pending and either the keyboard is gone or the bounds changed.
                // If the keyboard is still up, wait for another pass; otherwise reserve panel
                // space below the child. The early return skips the final status commit.
                if (mPendingStatus > SOFT_INPUT_PANEL && (!isShow || changed)) {
                    // soft to other or hide soft
                    if (isShow) {
                        requestLayout();
                    } else {
                        normalPanelheight = externalPanelheight;
                        calcAnimationPosition();
                        int position;
                        // When an animation is flagged, the reserved space follows the position
                        // while opening and is the full panel height otherwise. Without the flag
                        // it is the panel height minus any leftover position.
                        if (mNeedShowAnim) {
                            if (mIsOpenAnim) {
                                position = mAnimationPosition;
                            } else {
                                position = normalPanelheight;
                            }
                        } else {
                            position = normalPanelheight - mAnimationPosition;
                        }
                        child.measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(bottom1 - availableTop - position, MeasureSpec.EXACTLY));
                        child.layout(left, availableTop, right, bottom1 - position);
                        // The pending panel status is committed only after any opening animation
                        // ends and the position is back to zero.
                        if (!mIsOpenAnim && mAnimationPosition == 0) {
                            setStatus(mPendingStatus);
                            mPendingStatus = NO_CHANGED;
                        }
                    }
                    return;
                } else {
                    // Closing from a panel: the child's bottom follows mAnimationPosition as the
                    // animator counts it from the panel height down to 0, and NONE is committed
                    // when it reaches 0.
                    if (mPendingStatus == NONE && mStatus > SOFT_INPUT_PANEL) {
                        GLog.i(TAG, "onLayout reget, mAnimationPosition=" + mAnimationPosition);
                        normalPanelheight = externalPanelheight;
                        calcAnimationPosition();
                        child.measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(bottom1 - availableTop - mAnimationPosition, MeasureSpec.EXACTLY));
                        child.layout(left, availableTop, right, bottom1 - mAnimationPosition);
                        if (mAnimationPosition == 0) {
                            setStatus(mPendingStatus);
                            mPendingStatus = NO_CHANGED;
                        }
                        return;
                    } else {
                        // Steady panel status: space stays reserved only while the current panel
                        // view is visible; otherwise fall back to NONE and lay out again.
                        if (mStatus > SOFT_INPUT_PANEL) {
                            GLog.i(TAG, "onLayout bom panel, confirm it, externalPanelheight=" + externalPanelheight
                                    + ", bottom=" + bottom1 + ", curPanel.visibility=" + (mCurPanel != null ? mCurPanel.getVisibility() : 0));
                            if (mCurPanel != null && mCurPanel.getVisibility() == View.VISIBLE) {
                                normalPanelheight = externalPanelheight;
                                child.measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(bottom1 - availableTop - normalPanelheight, MeasureSpec.EXACTLY));
                                child.layout(left, availableTop, right, bottom1 - normalPanelheight);
                            } else {
                                setStatus(NONE);
                                mPendingStatus = NO_CHANGED;
                                requestLayout();
                                return;
                            }
                        } else {
                            // Neither keyboard nor panel: the child fills the padded area from the
                            // original top.
                            child.measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(bottom1 - availableTop - mCompensateHeight, MeasureSpec.EXACTLY));
                            child.layout(left, availableTop + mCompensateHeight, right, bottom1);
                        }
                    }
                }
            }

            // A bounds change with the keyboard shown confirms keyboard status. The keyboard gone
            // while closing, or while keyboard status is recorded, means NONE.
            if (changed && isShow) {
                mPendingStatus = NO_CHANGED;
                status = SOFT_INPUT_PANEL;
            } else if ((mPendingStatus == NONE || mStatus == SOFT_INPUT_PANEL) && !isShow) {
                mPendingStatus = NO_CHANGED;
                status = NONE;
            }
            setStatus(status);
        } catch (Throwable e) {
            GLog.e("SimplePanelContainer", "onLayout Exception" + e.toString());
        }
    }

    /**
     * With an animation flagged, opening ends once the position reaches the panel height, and
     * closing ends at zero, clearing the flags. With no flag, the position is zeroed once the
     * animation clock passes mAnimationStart.
     */
    private void calcAnimationPosition() {
        if (mNeedShowAnim) {
            if (mIsOpenAnim) {
                if (mAnimationPosition >= normalPanelheight) {
                    mAnimationPosition = 0;
                    mIsOpenAnim = false;
                }
            } else if (mIsCloseAnim) {
                if (mAnimationPosition <= 0) {
                    mAnimationPosition = 0;
                    mIsCloseAnim = false;
                    mNeedShowAnim = false;
                }
            }
        } else {
            long time = AnimationUtils.currentAnimationTimeMillis();
            if (time >= mAnimationStart) {
                mAnimationPosition = 0;
            }
        }
    }

    public void clearAllPanel() {
        GLog.i(TAG, "clearAllPanel");
        try {
            // Only panels still attached are removed. Status fields are then reset directly,
            // bypassing setStatus, so no onPanelChanged callback fires.
            for (int i = 0; i < mPanels.size(); i++) {
                View v = mPanels.get(mPanels.keyAt(i));
                if (v.getParent() != null) {
                    removeView(v);
                }
            }
        } catch (Exception e) {
            GLog.e(TAG, "clearAllPanel exception : " + e.getMessage());
        }
        mPanels.clear();
        mCurPanel = null;
        mPendingStatus = NO_CHANGED;
        mStatus = NONE;
    }

    public void setOnPanelChangeListener(PanelCallback listener) {
        mListener = listener;
    }

    /**
     * 绑定消息输入框
     */
    public void bindInputer(View view) {
        mMessageInputer = view;
    }

    public boolean hideAllPanel() {
        View v = mChatEditPanel;
        // The listener hears onHideAllPanel on every call, even when nothing is open.
        if (mListener != null) {
            mListener.onHideAllPanel();
        }
        // The return value reports whether keyboard or panel status was active before the call.
        boolean hadPanel = mStatus > NONE;
        // For the keyboard, only the IME is hidden here; onLayout later commits NONE once the
        // height grows back.
        if (mStatus == SOFT_INPUT_PANEL) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
            mPendingStatus = NONE;
        } else if (mStatus > SOFT_INPUT_PANEL) {
            // A close already in progress keeps running, and the call reports true without
            // restarting it.
            if (mAnimationPosition > 0) {
                return true;
            }
            mPendingStatus = NONE;
            mNeedShowAnim = true;
            mIsCloseAnim = true;
            int height = getHeight();
            mAnimationPosition = externalPanelheight;
            mAnimationStart = AnimationUtils.currentAnimationTimeMillis();
            // The animator runs from height minus the panel height up to the full height over 300
            // ms. With a height of 2000 and a 900 panel, values go from 1100 to 2000, so the
            // position falls from 900 to 0 and each step requests a layout.
            mColseAnim = ValueAnimator.ofInt(height - externalPanelheight, height);
            mColseAnim.setDuration(ANIM_DURATION);
            mColseAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    int h = (int) animator.getAnimatedValue();
                    mAnimationPosition = height - h;
                    requestLayout();
                }
            });
            mColseAnim.start();
        }
        return hadPanel;
    }

    public int getCurrentPanel() {
        return mStatus;
    }

    public int getPendingPanel() {
        return mPendingStatus;
    }

    public View getCurrentPanelView() {
        return mCurPanel;
    }

    private void setStatus(int newStatus) {
        // Acts only on a real change. Leaving a panel status, for NONE or the keyboard, hides and
        // forgets the current panel view, and relayouts only if that view was visible.
        if (newStatus != mStatus) {
            int oldStatus = mStatus;
            mStatus = newStatus;
            if (mListener != null) {
                mListener.onPanelChanged(oldStatus, mStatus);
            }
            if (mCurPanel != null && newStatus <= SOFT_INPUT_PANEL) {
                if (mCurPanel.getVisibility() == View.VISIBLE) {
                    mCurPanel.setVisibility(View.GONE);
                    mCurPanel = null;
                    requestLayout();
                } else {
                    mCurPanel = null;
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the keyboard or a panel status is active, and it closes that
        // state.
        if (keyCode == KeyEvent.KEYCODE_BACK && getCurrentPanel() != NONE) {
            hideAllPanel();
            return true;
        }
        return false;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        GLog.i("SimplePanelContainer", "onLayout change mOrientation=" + mOrientation + ",newConfig=" + newConfig.orientation);
        // Only a real orientation change resets the baselines; landscape also restores the default
        // panel height.
        if (newConfig.orientation != mOrientation) {
            destory();
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                externalPanelheight = defaultExternalPanelheight;
            }
        }
    }

    /**
     * 重置大小基准，在横竖屏切换的时候可能用到
     */
    public void destory() {
        // Baselines are reset first so the next layout re-captures them. hideAllPanel then
        // dismisses the keyboard or starts the close animator, and clearAllPanel finally drops the
        // panels and sets the status to NONE.
        mOrientation = getResources().getConfiguration().orientation; // 获取屏幕方向
        mNormalSize = -1;
        mDefaultBottom = 0;
        hideAllPanel();
        clearAllPanel();
    }

    public boolean isAnimating() {
        // True while the close animator still reserves panel space.
        return mAnimationPosition > 0;
    }

    /**
     * onShowSoftPanel fires from onLayout when the keyboard appears in portrait, onPanelChanged
     * from setStatus with old and new values, and onHideAllPanel from hideAllPanel.
     */
    public interface PanelCallback {
        View onCreatePanel(int type);
        void onOpenPanel(int type);
        void onHideAllPanel();
        void onPanelChanged(int old, int newType);
        void onShowSoftPanel();
    }
}
