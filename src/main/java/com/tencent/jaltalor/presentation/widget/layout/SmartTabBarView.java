/*
 * Shows a row of tab title views built by an OnTabTitleListener and paints an underline under the
 * selected one, sliding it to a newly chosen tab. initTab builds and spaces the children and picks
 * the first tab; clicks and setSelectedTab post messages to a Handler, and each message moves
 * mAnimProgress forward one frame. dispatchDraw reads mSelectedTab, mNextTab and that progress to
 * place the underline. mSelectedTab takes the new index only when the end message is handled, so
 * until then listeners, recoloring and drawing all see the old tab, even for a switch with no
 * animation.
 */
package com.tencent.jaltalor.presentation.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 简单实现的tab bar,支持动画切换效果
 * <p>
 * {@link #initTab(List, int)} 设置tab时调用此方法，参数为 tabs 的标题和默认选中的序号
 * <p>
 * {@link #setOnTabChangeListener(OnTabChangeListener)} 会在切换tab的时候回调对应的接口
 * <p>
 * {@link #setSelectedTab(int, boolean)} 会切换到对应的tab，第一个参数为 tab 的index，第二个参数指示是否滚动
 */
public class SmartTabBarView extends LinearLayout implements Handler.Callback, View.OnClickListener {
    public static final String TAG = "SmartTabBarView";

    private static final int DEFAULT_TEXT_HIGHLIGHT_COLOR = 0xFFE6B035;
    private static final int DEFAULT_TEXT_NORMAL_COLOR = 0xFF000000;
    private static final int DEFAULT_UNDERLINE_COLOR = 0xFFE6B035;

    /**
     * Computed once when the class loads, from the application context, so BaseApplication must
     * already hold its context before this view is first used.
     */
    private static final int DEFAULT_UNDERLINE_HEIGHT = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(
    ), 3.0f);

    private static final long CLICK_INTERVAL = 500;
    /**
     * Key under which each generated title view stores its child position, read back in onClick.
     */
    private static final int TAG_VIEW_INDEX = -3;

    private static final int FRAME_DELAY = 16;

    private static final int MSG_ANIM_START = 0;
    private static final int MSG_ANIM_UPDATE = 1;
    private static final int MSG_ANIM_END = 2;

    private int mTabLeftMargin = 0;
    private int mTabRightMargin = 0;
    private int mTabMiddleMargin = 0;

    private int mTextNormalColor;
    private int mTextHighlightColor;

    private int mUnderlineColor;
    private int mUnderlineHeight;

    private Paint mUnderlinePaint;

    private OnTabChangeListener mTabChangeListener;
    private OnTabTitleListener mTabTitleListener;

    private long mLastClickTimestamp = 0;
    private List<String> mTitleList = new ArrayList<>();

    /**
     * Target of the current or last switch: it differs from mSelectedTab during an animation and
     * equals it afterwards. -1 means nothing has been chosen yet.
     */
    private int mNextTab = -1;
    private int mSelectedTab = -1;

    private float mAnimProgress;
    private Interpolator mInterpolator = new AccelerateDecelerateInterpolator();

    /**
     * Holds this view only weakly, so delayed animation messages do not keep a detached view
     * alive.
     */
    private Handler mHandler;

    public SmartTabBarView(Context context) {
        this(context, null);
    }

    @SuppressWarnings("ConstantConditions")
    public SmartTabBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SmartTabBarView);
        // 下标为 R.styleable.SmartTabBarView 中属性的位置
        mTextNormalColor = typedArray.getColor(4, DEFAULT_TEXT_NORMAL_COLOR);
        mTextHighlightColor = typedArray
                .getColor(3, DEFAULT_TEXT_HIGHLIGHT_COLOR);
        mUnderlineColor = typedArray.getColor(5, DEFAULT_UNDERLINE_COLOR);
        mUnderlineHeight = typedArray
                .getDimensionPixelSize(6, DEFAULT_UNDERLINE_HEIGHT);
        mTabLeftMargin = typedArray.getDimensionPixelSize(0, 0);
        mTabRightMargin = typedArray.getDimensionPixelSize(2, 0);
        mTabMiddleMargin = typedArray.getDimensionPixelSize(1, 0);
        typedArray.recycle();

        mHandler = new WeakCallbackHandler(this);
        mUnderlinePaint = new Paint();
        mUnderlinePaint.setColor(mUnderlineColor);
    }

    /**
     * Slides to tab 0 and, unlike setSelectedTab alone, also fires onTabChange. It does nothing
     * when tab 0 is already the committed selection.
     */
    public void reSelectedSpecificTab() {
        if (mSelectedTab != 0) {
            setSelectedTab(0,true);
            if (mTabChangeListener != null) {
                mTabChangeListener.onTabChange(0);
            }
        }
    }

    /**
     * 初始化 tab标签
     *
     * @param titleList  tab标签列表
     * @param defaultIdx 默认的序号
     */
    public void initTab(List<String> titleList, int defaultIdx) {
        if (!Checker.isEmpty(titleList)) {
            mTitleList.clear();
            mTitleList.addAll(titleList);

            if (mTabTitleListener != null) {
                removeAllViews();
                for (int i = 0; i < titleList.size(); i++) {
                    View title = mTabTitleListener.generateTitle(this, i, titleList.get(i));
                    // Null titles are skipped; the tag holds the title's position among the
                    // added child views.
                    if (title != null) {
                        title.setTag(TAG_VIEW_INDEX, getChildCount());
                        title.setOnClickListener(this);
                        addView(title);
                    }
                }
            }
            initLayout();
            // The views were just recreated, so when the requested tab is already selected only
            // its highlight is applied to the new view. Otherwise the switch runs without
            // animation and commits on the next handler pass.
            if (mSelectedTab != defaultIdx) {
                setSelectedTab(defaultIdx, false);
            } else if (mTabTitleListener != null) {
                updateTabTextColor(-1, mSelectedTab);
            }
        }
    }

    /** 更新子tab **/
    public void updateSubTab(String[] subTabTitle) {
        int tabCount = getChildCount();
        if (subTabTitle.length == tabCount && mTabTitleListener != null) {
            for (int i = 0; i < tabCount; i++) {
                mTabTitleListener.updateSubTab(i, getChildAt(i), subTabTitle[i]);
            }
        }
    }

    /**
     * Gives every child wrap-content width and puts half the middle margin on each side of the
     * inner gaps. With a margin of 9, each half is 4 and the gap between tabs becomes 8 through
     * integer division. A single tab takes the first branch, so its right margin is half the
     * middle margin, not the right margin.
     */
    private void initLayout() {
        int tabCount = getChildCount();
        for (int i = 0; i < tabCount; i++) {
            View view = getChildAt(i);
            LayoutParams lp = (LayoutParams) (view.getLayoutParams());
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (i == 0) {
                lp.setMargins(mTabLeftMargin, lp.topMargin, mTabMiddleMargin / 2, lp.bottomMargin);
            } else if (i == tabCount - 1) {
                lp.setMargins(mTabMiddleMargin / 2, lp.topMargin, mTabRightMargin, lp.bottomMargin);
            } else {
                lp.setMargins(mTabMiddleMargin / 2, lp.topMargin, mTabMiddleMargin / 2, lp.bottomMargin);
            }
            view.setLayoutParams(lp);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // START draws at progress 0, and each UPDATE adds 0.2 and redraws until progress reaches
        // 1, so one slide is about five or six 16 ms steps plus END. The return value has no
        // effect because WeakCallbackHandler ignores it.
        switch (msg.what) {
            case MSG_ANIM_START:
                mAnimProgress = 0;
                invalidate();
                mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_ANIM_UPDATE), FRAME_DELAY);
                break;
            case MSG_ANIM_UPDATE:
                if (mAnimProgress < 1.0f) {
                    mAnimProgress += 0.2f;
                    invalidate();
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_ANIM_UPDATE), FRAME_DELAY);
                } else {
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_ANIM_END), FRAME_DELAY);
                }
                break;
            case MSG_ANIM_END:
                // END commits the switch: onPostTabSelected gets the old and new index before the
                // colors change and mSelectedTab is overwritten. The first selection, from -1,
                // reports nothing.
                if (mTabChangeListener != null && mSelectedTab != -1) {
                    mTabChangeListener.onPostTabSelected(mSelectedTab, mNextTab);
                }
                mAnimProgress = 1.0f;
                updateTabTextColor(mSelectedTab, mNextTab);
                mSelectedTab = mNextTab;
                invalidate();
                break;
            default:
        }
        return false;
    }

    /**
     * Indexes outside the child range, such as -1, are skipped, which lets initTab highlight a tab
     * without resetting another.
     */
    private void updateTabTextColor(int oldTab, int newTab) {
        int tabNum = getChildCount();
        if (oldTab >= 0 && oldTab < tabNum) {
            View oldTabView = getChildAt(oldTab);
            if (mTabTitleListener != null) {
                mTabTitleListener.onReset(oldTab, oldTabView, mTextNormalColor);
            }
        }
        if (newTab >= 0 && newTab < tabNum) {
            View newTabView = getChildAt(newTab);
            if (mTabTitleListener != null) {
                mTabTitleListener.onHighLight(newTab, newTabView, mTextHighlightColor);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // getChildAt returns null for out-of-range indexes such as -1, so no underline is drawn
        // before the first selection commits.
        View selectedView = getChildAt(mSelectedTab);
        View nextView = getChildAt(mNextTab);
        if (selectedView != null && nextView != null) {
            int left = selectedView.getLeft();
            int right = selectedView.getRight();
            if (mAnimProgress > 0.0f) {
                // The two edges use opposite parts of the timeline, so the underline stretches
                // toward the next tab and then shrinks. Moving to a higher index at progress 0.8,
                // the left edge gets (0.8-0.6)/0.4 = 0.5, which the accelerate-decelerate curve
                // keeps at 0.5. The right edge gets 1.0, so it already sits at the next tab's
                // right while the left edge is halfway there.
                boolean isRightToLeft = mSelectedTab < mNextTab;
                left = (int) (selectedView.getLeft() + interpolate(mAnimProgress, isRightToLeft) * (nextView.getLeft
                        () - selectedView.getLeft()));
                right = (int) (selectedView.getRight() + interpolate(mAnimProgress, !isRightToLeft) *
                        (nextView.getRight() - selectedView.getRight()));
            }
            canvas.drawRect(left, getHeight() - mUnderlineHeight, right, getHeight(), mUnderlinePaint);
        }
    }

    /**
     * With the flag set, the edge waits until 0.6 and then covers the remaining 0.4; without it,
     * the edge moves during the first 0.6 and then holds at 1. The mapped value is then eased by
     * mInterpolator.
     */
    private float interpolate(float input, boolean isRightToLeft) {
        //将input转到0.0~1.0
        if (isRightToLeft) {
            if (input < 0.6f) {
                input = 0.0f;
            } else {
                input = (input - 0.6f) / 0.4f;
            }
        } else {
            if (input < 0.6f) {
                input = input / 0.6f;
            } else {
                input = 1.0f;
            }
        }
        return mInterpolator != null ? mInterpolator.getInterpolation(input) : input;
    }

    @Override
    public void onClick(View v) {
        // Only views tagged in initTab react. A click on the committed tab is dropped, and any
        // other click within 500 ms of the last accepted one is ignored; the timestamp advances
        // only on accepted clicks.
        if (v.getTag(TAG_VIEW_INDEX) instanceof Integer) {
            int curTabIndex = (int) v.getTag(TAG_VIEW_INDEX);
            if (curTabIndex == mSelectedTab) {
                return;
            }
            long curTimestamp = System.currentTimeMillis();
            if (curTimestamp - mLastClickTimestamp >= CLICK_INTERVAL) {
                mLastClickTimestamp = curTimestamp;
                setSelectedTab(curTabIndex, true);
                if (mTabChangeListener != null) {
                    mTabChangeListener.onTabChange(curTabIndex);
                }
            }
        }
    }

    /**
     * 切换当前选中的 tab
     *
     * @param index 选中的 tab 号
     */
    public void setSelectedTab(int index, boolean scroll) {
        // Clamps the index into the child range, so 7 with 3 tabs becomes 2; with no children it
        // ends at -1.
        if (index < 0) {
            index = 0;
        }
        int tabNum = getChildCount();
        if (index >= tabNum) {
            index = tabNum - 1;
        }
        // Compared against the committed tab, so calling again during an animation restarts it.
        // Pending messages are dropped first, so an interrupted switch never commits its earlier
        // target.
        if (mSelectedTab != index) {
            if (mTabChangeListener != null && mSelectedTab != -1) {
                mTabChangeListener.onPreTabSelected(mSelectedTab, index);
            }
            mHandler.removeCallbacksAndMessages(null);
            // Both paths go through the handler, so even a switch with no animation takes effect
            // only when END is processed, not during this call.
            if (scroll) {
                mNextTab = index;
                mAnimProgress = 0.0f;
                mHandler.sendEmptyMessage(MSG_ANIM_START);
            } else {
                mNextTab = index;
                mAnimProgress = 1.0f;
                mHandler.sendEmptyMessage(MSG_ANIM_END);
            }
        }
    }

    public void setOnTabChangeListener(OnTabChangeListener tabChangeListener) {
        mTabChangeListener = tabChangeListener;
    }

    public void setOnTabTitleListener(OnTabTitleListener listener) {
        mTabTitleListener = listener;
    }

    private static class WeakCallbackHandler extends Handler {
        private final WeakReference<Handler.Callback> callbackRef;

        public WeakCallbackHandler(Handler.Callback callback) {
            callbackRef = new WeakReference<>(callback);
        }

        @Override
        public void handleMessage(Message msg) {
            Handler.Callback callback = callbackRef.get();
            if (callback != null) {
                callback.handleMessage(msg);
            }
        }
    }

    /**
     * tab 切换的监听者
     */
    public interface OnTabChangeListener {
        void onPreTabSelected(int oldTab, int newTab);

        void onPostTabSelected(int oldTab, int newTab);

        void onTabChange(int oldTab);
    }

    public interface OnTabTitleListener {
        /** 生成标题栏 **/
        View generateTitle(ViewGroup parent, int idx, String title);

        /** 高亮 **/
        void onHighLight(int idx, View title, int textHighlightColor);

        /** 重置 **/
        void onReset(int idx, View title, int textNormalColor);

        /** 针对动态子tab **/
        void updateSubTab(int idx, View subTab, String subTabName);
    }
}
