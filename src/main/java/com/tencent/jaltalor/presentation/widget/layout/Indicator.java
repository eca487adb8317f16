/*
 * Draws a horizontal row of tab titles with an underline bar that follows a ViewPager's scroll
 * position, and lets the row itself be dragged or flung when the titles are wider than the view.
 * Measuring runs onMeasure, then initLayout and autoResizeTabMargin, then calculateNeedScrollToX,
 * and records each title and splitter width, the total width, the centering gap and, for each tab,
 * the scroll x that centers it. A fractional tab position, mCurOffset, is fed by the pager
 * listener through scroll(). It sets both the bar's center and width in dispatchDraw and the row's
 * scroll. Touch handling and a ValueAnimator share mHasScrollX and mNeedScrollX to track dragged
 * and flung distance, clamped by scrollToX to 0..mMaxScrollX.
 */
package com.tencent.jaltalor.presentation.widget.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.viewpager.widget.ViewPager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.util.ReportUtil;
import com.tencent.jaltalor.helper.util.StringFormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 自适应的顶部tab
 */
public class Indicator extends LinearLayout {
    private static final String TAG = "Indicator";

    /**
     * Receives the ViewPager callbacks after the indicator has updated its own state, with the
     * same arguments the pager passed.
     */
    public interface PageChangeListener {
        void onPageSelected(int position);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);

    }

    /**
     * Called from each tab's click handler; the label is empty when the tab index is beyond
     * mTitleList.
     */
    public interface OnTitleClickListener {
        /**
         * 点击tab
         *
         * @param view     点击的的 TextView
         * @param position tab
         * @param lable    tab 标签
         * @return true, 需要 Indicator 切换到该指定位置; false, 不需要切换位置
         */
        boolean onTitleClick(View view, int position, String lable);
    }

    /**
     * When set, replaces the built-in text views: setTabItemTitles builds children from
     * generateTitle and generateSplitter, and every color change goes through onHighLight and
     * onReset instead of setTextColor.
     */
    public interface PageTitleListener {
        /**
         * 设置Tab对应的view,指示器最好具备单行居中和中间间隔处理的能力。(例如：自带textview以及支持多layout叠加)
         * （1）单行居中的意思是，固定高宽，水平和垂直居中
         * （2）如果支持多layout叠加(例如：textview和xxx)，那么textview的margin要由TitleMarginLeft和TitleMarginRight控制
         */
        View generateTitle(int position, String title, int normalColor);

        /**
         * 设置Tab对应的分割线view,分割线最好居中，逻辑中可以自己控制高度。
         */
        View generateSplitter(int position);

        /**
         * 高亮某个位置的tab处理
         */
        void onHighLight(int position, View view, int highLightColor);

        /**
         * 重置tab处理
         */
        void onReset(int position, View view, int resetColor);
    }

    /**
     * 滚动动画取值的最大值
     */
    public static final int ANIMATOR_MAX_INT = 1000;
    /**
     * Fractional tab position that drives the bar and the row scroll: the integer part is the left
     * tab, the fraction how far toward the next one, so 1.5 places the bar halfway between tabs 1
     * and 2.
     */
    private float mCurOffset;

    /**
     * the position of current select item
     */
    private int mCurPos;
    /**
     * viewPager如果有其它Tab，初始化时，偏移量不能是0
     */
    private float mInitOffset = 0f;

    /**
     * 是否允许横向滚动整个tab栏
     */
    private boolean mEnableScroll = false;

    /**
     * Null until setViewPager; while null, tab clicks change mCurPos locally instead of moving a
     * pager, and resetPosition must not be called.
     */
    private ViewPager mViewPager;

    /**
     * Width that all children plus margins need, computed in onMeasure and possibly replaced by
     * autoResizeTabMargin; compared with mViewWidth to decide whether the row scrolls.
     */
    private int mTotalWidth = 0;

    private int mViewWidth;

    /**
     * set horizontal margin between two tabs
     */
    private int mTabMargin = 0;

    /**
     * 原始设置的间距，mTabMargin可能会被自适应逻辑修改
     */
    private int mTabMarginOriginal = 0;

    /**
     * tab间距边界值
     */
    private int mTabMarginMin = 0;

    /**
     * Upper bound for an auto-resized margin; both bounds come from dimension resources first,
     * then from XML attributes if those are given.
     */
    private int mTabMarginMax = 0;

    /**
     * title horizontal margin in viewPager
     */
    private int mTitleMargin = 0;

    /**
     * line margin botton
     */
    private int mLineMarginBottom = 0;

    /**
     * 未设置的边距值
     */
    private static final int INVALID_MARGIN = -1;

    /**
     * 标题左边间距，若值 -1，则为默认值 #{@link mTitleMargin}
     */
    private int mTitleMarginLeft = INVALID_MARGIN;

    /**
     * 标题右边间距，若值 -1，则为默认值 #{@link mTitleMargin}
     */
    private int mTitleMarginRight = INVALID_MARGIN;

    /**
     * 最左坐标值，相对于View left
     */
    private int mOutsideMarginLeft = 0;

    /**
     * 最右坐标值，相对于View right
     */
    private int mOutsideMarginRight = 0;

    /**
     * 通过计算的到将tab在视图中央居中，两边需要的间距
     */
    private int mSideGap = 0;


    /**
     * record current view pager state
     */
    private int mViewPagerScrollState = 0;

    /**
     * record previous scroll state
     */
    private int mLastScrollState = 0;

    /**
     * Fill paint for the underline bar; its color comes from tab_indicator_color or
     * setIndicatorColor.
     */
    private Paint mPaint;

    private PageChangeListener onPageChangeListener;

    private OnTitleClickListener mOnTitleClickListener;

    /**
     * Looked up by id among this view's children after titles are rebuilt; stays null when no such
     * child exists, and onRefreshVipNum then does nothing.
     */
    private BaseTextView mSecondaryIndicatorTextRight;

    /**
     * tab宽度是否自适应，即是否根据屏幕大小动态设置tab大小，使其居中。
     */
    private boolean mEnableAutoTabMargin = false;

    /**
     * 通过计算的到将tab在视图中央居中，需要滚动的数据值。
     */
    private int[] mToVisibleCenterXs;
    /**
     * 每个标题的横向平移 offset
     */
    private int[] mTranslationXs;
    /**
     * 每个标题的实际宽度
     */
    private int[] mTitleWidths;
    /**
     * 分割件的实际宽度
     */
    private int[] mSplitterWidths;
    /**
     * 是否含有分隔符的指示器
     */
    private boolean mHasSplitter;

    /**
     * normal color
     */
    private int mNormalColor;

    /**
     * highLight color
     */
    private int mHighLightColor;

    /**
     * Marks that no pointer is tracked; onInterceptTouchEvent ignores moves while it holds, until
     * a DOWN stores a real id.
     */
    private static final int INVALID_POINTER = -1;

    /**
     * 可滚动整个titleView时，记录上一个事件的x坐标
     */
    private float mLastMotionX = 0;

    /**
     * 可滚动整个titleView时，已经滚动距离
     */
    private float mHasScrollX = 0;

    /**
     * whether the view is being dragged, int
     */
    private boolean mIsBeingDragged = false;

    /**
     * 可滚动整个titleView时，左右滑动的最大值
     */
    private float mMaxScrollX = 0;

    /**
     * pointer
     */
    private int mActivePointerId = INVALID_POINTER;


    /**
     * normal color
     */
    private static final int DEFAULT_COLOR_TEXT_NORMAL = 0x77FF0000;
    /**
     * highLight color
     */
    private static final int DEFAULT_COLOR_TEXT_HIGHLIGHT_COLOR = 0xFFFFFF00;

    /**
     * Thickness of the underline bar in raw pixels, not dp.
     */
    private static final int RECT_HEIGHT = 6;
    /**
     * Copy of the last titles given to setTabItemTitles; it bounds switchTab and supplies click
     * labels.
     */
    private List<String> mTitleList = new ArrayList<String>();

    /**
     * Platform touch thresholds read in the constructor: slop is the distance before a move counts
     * as a drag, and the velocities decide what counts as a fling and cap the measured speed.
     */
    private int mTouchSlop;
    private int mMinimumVelocity;
    private int mMaximumVelocity;
    /**
     * Friction and mPhysicalCoeff scale both fling distance and fling duration in the spline
     * helpers.
     */
    private float mFlingFriction = ViewConfiguration.getScrollFriction();

    private float mPhysicalCoeff;
    /**
     * Obtained lazily and recycled at the end of a drag, so it is null between gestures.
     */
    private VelocityTracker mVelocityTracker;

    /**
     * 动画效果实现滚动
     */
    private ValueAnimator mAnimator;
    /**
     * 翻页时，需要的滚动距离
     */
    private float mNeedScrollX = 0;

    /**
     * 根据手势，算出算出模拟滚动动画达到的效果，0~1的浮点值
     */
    private static final float INFLEXION = 0.35f; // Tension lines cross at (INFLEXION, 1)
    /**
     * Evaluates to about 2.358, so the exponent denominator DECELERATION_RATE - 1 used by the
     * fling helpers is about 1.358.
     */
    private static float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));


    public Indicator(Context context) {
        this(context, null);
    }

    /**
     * Resource dimensions give the margin bounds first so XML attributes can override them; a
     * missing resource leaves a bound at 0. The animator then runs from 1 to ANIMATOR_MAX_INT, and
     * each frame scrolls to the start point plus that fraction of mNeedScrollX.
     */
    public Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        GLog.i(TAG, "Indicator init start");

        try {
            mTabMarginMin = context.getResources().getDimensionPixelSize(R.dimen.indicator_tab_margin_min);
            mTabMarginMax = context.getResources().getDimensionPixelSize(R.dimen.indicator_tab_margin_max);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);
        int indicatorColor = ta.getColor(R.styleable.IndicatorView_tab_indicator_color, 0x000000FF);
        mNormalColor = ta.getColor(R.styleable.IndicatorView_tab_normal_color, DEFAULT_COLOR_TEXT_NORMAL);
        mHighLightColor = ta.getColor(R.styleable.IndicatorView_tab_highlight_color,
                DEFAULT_COLOR_TEXT_HIGHLIGHT_COLOR);
        mTabMargin = (int) ta.getDimension(R.styleable.IndicatorView_tab_margin, 0);
        // Kept so autoResizeTabMargin can fall back to it when a computed margin leaves the
        // allowed range.
        mTabMarginOriginal = mTabMargin;
        mTabMarginMin = (int) ta.getDimension(R.styleable.IndicatorView_tab_margin_min, mTabMarginMin);
        mTabMarginMax = (int) ta.getDimension(R.styleable.IndicatorView_tab_margin_max, mTabMarginMax);
        mTitleMargin = (int) ta.getDimension(R.styleable.IndicatorView_tab_title_margin, 0);
        mLineMarginBottom = (int) ta.getDimension(R.styleable.IndicatorView_tab_line_margin_bottom, 0);
        mEnableAutoTabMargin = ta.getBoolean(R.styleable.IndicatorView_tab_auto_resize_tab_margin, false);
        ta.recycle();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(indicatorColor);

        final ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
        // Dots per inch: a density of 2.0 gives 320.
        final float ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        mPhysicalCoeff = SensorManager.GRAVITY_EARTH
                * 39.37f
                * ppi
                * 0.84f;

        mAnimator = ValueAnimator.ofInt(1, ANIMATOR_MAX_INT);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) mAnimator.getAnimatedValue();
                // At value 500 with mNeedScrollX 200 and mHasScrollX 40, a frame scrolls to base +
                // 40 + 100. The last frame lands on the full distance and folds it into
                // mHasScrollX, so later drags start from the new place.
                if (value == ANIMATOR_MAX_INT) {
                    scrollToX((int) (getIndicatorScrollX() + mHasScrollX + mNeedScrollX));
                    mHasScrollX += mNeedScrollX;
                    mNeedScrollX = 0;
                } else {
                    //由于布局大小问题，此处scroll最终的像素，和实际应该平移的像素，会出现阶梯现象。
                    scrollToX((int) (getIndicatorScrollX() + mHasScrollX + value * 1.0f / ANIMATOR_MAX_INT * mNeedScrollX));
                }
            }
        });
    }


    /**
     * Lets children and the bar draw outside their own bounds and into the padding area.
     */
    public void setClipMode() {
        setClipChildren(false);
        setClipToPadding(false);
    }


    /**
     * With splitters, children alternate title, splitter, title, so tab 2 is child 4; without them
     * the index is used as is.
     */
    public View getIndicatorChildAt(int position) {
        int realIndex = mHasSplitter ? position * 2 : position;
        return getChildAt(realIndex);
    }

    /**
     * With splitters, n tabs have 2n - 1 children, so 5 children give (5 + 1) / 2 = 3 tabs.
     */
    protected int getIndicatorCount() {
        return mHasSplitter ? (getChildCount() + 1) / 2 : getChildCount();
    }

    /**
     * Forces tabs declared in XML to wrap their content, because the bar follows each title's
     * measured width, then binds click handlers; an empty layout is left alone.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        final int count = getIndicatorCount();
        if (count == 0) {
            return;
        }

        for (int i = 0; i < count; i++) {
            View child = getIndicatorChildAt(i);
            LinearLayout.LayoutParams params = (LayoutParams) child.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            child.setLayoutParams(params);
        }
        setItemClickEvent();
    }


    /**
     * Replaces each tab's click listener; each handler captures its own index j, and the title
     * listener can veto the switch by returning false.
     */
    public void setItemClickEvent() {
        int cCount = getIndicatorCount();
        for (int i = 0; i < cCount; i++) {
            final int j = i;
            View view = getIndicatorChildAt(i);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean bSwitch = true;
                    if (mOnTitleClickListener != null) {
                        String label = "";
                        if(j >= 0 && j < mTitleList.size()){
                             label = mTitleList.get(j);
                        }
                        bSwitch = mOnTitleClickListener.onTitleClick(view, j, label);
                    }

                    if (bSwitch) {
                        if (mViewPager != null) {
                            try {
                                // 相距超过一页时直接切换，不做翻页动画
                                if (Math.abs(mCurPos - j) > 1) {
                                    mViewPager.setCurrentItem(j, false);
                                } else {
                                    mViewPager.setCurrentItem(j);
                                }
                            } catch (IllegalStateException e) {
                                // Pager failures are reported and logged rather than thrown, so
                                // that click has no effect.
                                String crashMsg = "#" + TAG + ".setItemClickEvent() exception: " + "mViewPager.setCurrentItem(" + j + ")";
                                ReportUtil.reportLogicError("common_widget", "indicator", e, crashMsg);
                                GLog.e(TAG, crashMsg + " --> " + e.toString());
                            }
                        } else if (j != mCurPos) {
                            // mViewPager==null说明不需要处理mViewPager.setCurrentItem();
                            mCurPos = j;
                            // Every tab is reset before one is highlighted, so the previous tab
                            // loses its highlight; without a pager, clicking the current tab does
                            // nothing.
                            resetTextViewColor();
                            highLightTextView(mCurPos);
                        }
                    }
                }
            });
        }
    }

    /**
     * Goes through performClick, so the title listener and pager logic from setItemClickEvent
     * apply just as for a tap. Out-of-range positions and the current tab are ignored; the last
     * check compares against the raw child count.
     */
    public void switchTab(int position) {
        if (position < 0 || position >= mTitleList.size()) {
            return;
        }

        if (position == this.mCurPos) {
            return;
        }

        if (position < this.getChildCount()) {
            this.getIndicatorChildAt(position).performClick();
        }
    }

    /**
     * Draws the bar before the children, so titles paint over it where they overlap. The path is a
     * rectangle centered on x 0 from y -mLineMarginBottom up to -RECT_HEIGHT - mLineMarginBottom;
     * translating by (getTranslateX(), getHeight() + 1) places it. With height 100 and bottom
     * margin 4 the bar covers y 91 to 97.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The translation is undone by restore before the children draw, so they keep their own
        // positions.
        canvas.save();

        int offsetWidth = getTranslateX();
        int indicatorWith = getCurrentIndicatorWith();
        int halfIndicatorWith = indicatorWith / 2;

        Path indicatorPath = new Path();
        indicatorPath.moveTo(-halfIndicatorWith, -mLineMarginBottom);
        indicatorPath.lineTo(halfIndicatorWith, -mLineMarginBottom);
        indicatorPath.lineTo(halfIndicatorWith, -RECT_HEIGHT - mLineMarginBottom);
        indicatorPath.lineTo(-halfIndicatorWith, -RECT_HEIGHT - mLineMarginBottom);
        indicatorPath.close();

        canvas.translate(offsetWidth, getHeight() + 1);

        canvas.drawPath(indicatorPath, mPaint);
        canvas.restore();
        super.dispatchDraw(canvas);
    }

    /**
     * 计算指示条中心的横向位置
     */
    private int getTranslateX() {
        // Sums the left margin, each earlier title with its trailing tab margin and splitter, and
        // half the current title, then moves toward the next center by the fraction. Without
        // splitters, widths 80, 100, 60, title margin 10, tab margin 20, offset 1.5: 10 + 80 + 20
        // = 110, plus 50 is 160 (tab 1's center), plus ((100 + 60) / 2 + 20) * 0.5 = 50 gives 210.
        // mSideGap then shifts it when the row is centered.
        int offsetWidth = this.mTitleMargin;
        if (this.mTitleMarginLeft != INVALID_MARGIN) {
            offsetWidth = this.mTitleMarginLeft;
        }

        // Before the first measure there are no widths, so the bar sits at x 0.
        if (mTitleWidths == null) {
            return 0;
        }

        // 完成X轴平移之后实际值，滑动、adapter初始化等起作用
        if ((int) mCurOffset >= 0 && (int) mCurOffset < mTitleWidths.length) {
            if ((int) mCurOffset > 0) {
                for (int i = 0; i < mTitleWidths.length && i < (int) mCurOffset; i++) {
                    if (i == 0) {
                        offsetWidth += mTitleWidths[i] + mTabMargin;
                    } else if (i == mTitleWidths.length - 1) {
                        offsetWidth += mTitleWidths[i] + mSplitterWidths[i - 1];
                    } else {
                        offsetWidth += mTitleWidths[i] + mSplitterWidths[i - 1] + mTabMargin;
                    }
                }
                offsetWidth += mSplitterWidths[(int) mCurOffset - 1];
            }
            offsetWidth += mTitleWidths[(int) mCurOffset] / 2;
            if ((int) (mCurOffset + 1) >= 0 && (int) (mCurOffset + 1) < mTitleWidths.length) {
                offsetWidth += ((mTitleWidths[(int) mCurOffset] + mTitleWidths[(int) (mCurOffset + 1)]) / 2 + mTabMargin + mSplitterWidths[(int) mCurOffset]) * (mCurOffset - (int) mCurOffset);
            }
        }

        return offsetWidth + mSideGap;
    }

    /**
     * 计算当前 indicator 宽度
     */
    private int getCurrentIndicatorWith() {
        // Bar width is the current title width blended toward the next one: widths 100 and 60 at
        // offset 1.5 give 100 + (60 - 100) * 0.5 = 80. Positions outside the measured tabs give 0,
        // which draws no bar.
        int indicatorWith = 0;
        if ((int) mCurOffset < 0 || mTitleWidths == null || ((int) mCurOffset) >= (mTitleWidths.length)) {
            return indicatorWith;
        }

        indicatorWith = mTitleWidths[((int) mCurOffset)];
        // 完成X轴平移之后实际值，滑动、adapter初始化等起作用
        if ((int) (mCurOffset + 1) >= 0 && (int) (mCurOffset + 1) < mTitleWidths.length) {
            indicatorWith += (int) ((mTitleWidths[(int) (mCurOffset + 1)] - mTitleWidths[((int) mCurOffset)]) * (mCurOffset - (int) mCurOffset));
        }

        return indicatorWith;
    }

    /**
     * Sets the selected tab and the fractional position directly, recolors and redraws, but does
     * not scroll the row. mInitOffset, added to pager scroll fractions, stays 0 for initOffset 0
     * or 1 and equals it from 2 on.
     */
    public void setInitOffset(int initOffset) {
        mInitOffset = initOffset > 1 ? initOffset : 0f;
        mCurPos = initOffset;
        mCurOffset = initOffset;
        resetTextViewColor();
        highLightTextView(mCurPos);
        invalidate();
    }

    /**
     * Registers the listener that keeps mCurPos, mCurOffset and the row scroll in step with the
     * pager. mCurOffset starts at 0 here, so the bar sits on tab 0 until the first scroll
     * callback; titles are recolored for initOffset whether or not the pager had to move.
     */
    public void setViewPager(final ViewPager viewPager, int initOffset) {
        mViewPager = viewPager;
        mCurPos = initOffset;
        mCurOffset = 0;
        mInitOffset = initOffset > 1 ? initOffset : 0f;

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                GLog.i(TAG, "onPageSelected pos=" + position + " curPos=" + mCurPos);
                // Only a real change recolors, so repeated callbacks for the same page do no extra
                // work.
                if (position != mCurPos) {
                    mCurPos = position;
                    resetTextViewColor();
                    highLightTextView(mCurPos);
                }
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The offset comes from the pager's own scroll, not from position and
                // positionOffset: with mInitOffset 0, scrollX 540 and width 1080 it is 0.5,
                // halfway from tab 0 to tab 1.
                int scrollX = mViewPager.getScrollX();
                int viewPagerWidth = mViewPager.getWidth();

                // While the pager is not being dragged and reports scrollX 0, mInitOffset is taken
                // from its current item, so the sum below still lands on that tab.
                if (scrollX == 0 && mViewPagerScrollState != ViewPager.SCROLL_STATE_DRAGGING) {
                    //此处解决状态栏变更位置，scroll=0相关问题。
                    mInitOffset = mViewPager.getCurrentItem() > 0 ? mViewPager.getCurrentItem() : 0f;
                }
                final float offset = mInitOffset + scrollX * 1.0f / viewPagerWidth;
                scroll(offset);
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // In ViewPager's constants 0 is idle and 2 is settling; the previous state tells
                // whether the pager settled by itself. After a drag with mCurPos 2, an offset of
                // 2.7 snaps to 3 and 2.3 snaps to 2.
                mLastScrollState = mViewPagerScrollState;
                mViewPagerScrollState = state;
                if (state == 0) {
                    // 状态从自动滑动切到静止的时候，mCurOffset直接对齐到当前位置
                    if (mLastScrollState == 2) {
                        mCurOffset = mCurPos;
                    } else if (Math.abs(mCurOffset - mCurPos) > 0.5f) {
                        // 偏离当前位置超过半个tab时，mCurOffset对齐到偏离方向上的相邻位置
                        mCurOffset = mCurPos + (mCurOffset > mCurPos ? 1 : -1);
                    } else {
                        mCurOffset = mCurPos;
                    }
                }

                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        if (mViewPager.getCurrentItem() != initOffset) {
            mViewPager.setCurrentItem(initOffset);
        }
        resetTextViewColor();
        highLightTextView(initOffset);
    }

    /**
     * @param event
     * @return 若返回false，继续触发onTouchEvent()执行。若返回true，则由onTouchEvent()消费
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only intercepts when the row can scroll. Once a move passes the touch slop it claims the
        // gesture and asks parents not to intercept, so later events go to onTouchEvent; the
        // result is mIsBeingDragged.
        if (!mEnableScroll) {
            return false;
        }

        final int action = event.getAction();

        // 如果已经开始拖动（滑动），则不走下面逻辑，直接拦截到onTouchEvent
        if ((action == MotionEvent.ACTION_MOVE) && (mIsBeingDragged)) {
            return true;
        }

        // Masking separates pointer down and up actions, which carry a pointer index in their high
        // bits.
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_MOVE:
                // if being dragged, intercept the event
                if (mActivePointerId == INVALID_POINTER) {
                    // If we don't have a valid id, the touch down wasn't on content.
                    break;
                }

                final int pointerIndex = event.findPointerIndex(mActivePointerId);
                if (pointerIndex == -1) {
                    break;
                }

                final int x = (int) event.getX(pointerIndex);
                // Measured from the last reference x: down at 100, now at 112, slop 8 gives 12 and
                // starts a drag.
                final int xDiff = (int) Math.abs(x - mLastMotionX);
                // 滑动距离大于mTouchSlop（说明系统默认认为是一次合理拖动了）
                if (xDiff > mTouchSlop) {
                    mIsBeingDragged = true;
                    mLastMotionX = x;
                    initVelocityTrackerIfNotExists();
                    mVelocityTracker.addMovement(event);

                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;

            case MotionEvent.ACTION_DOWN:
                mLastMotionX = (int) event.getX();
                mActivePointerId = event.getPointerId(0);
                initOrResetVelocityTracker();
                mVelocityTracker.addMovement(event);

                // 正在滚动动画中时按下，直接视为拖动
                mIsBeingDragged = mAnimator.isRunning();
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Release the drag.
                mIsBeingDragged = false;
                mActivePointerId = INVALID_POINTER;
                break;

            // A new finger becomes the tracked pointer and its x the new reference.
            case MotionEvent.ACTION_POINTER_DOWN: {
                final int index = event.getActionIndex();
                mLastMotionX = (int) event.getX(index);
                mActivePointerId = event.getPointerId(index);
                break;
            }

            case MotionEvent.ACTION_POINTER_UP:

                final int pointerIdIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIdIndex);
                // When the tracked finger lifts, tracking moves to another finger (index 1 if
                // index 0 lifted, else 0) and velocity samples are dropped, so the old finger's
                // motion does not count toward a fling.
                if (pointerId == mActivePointerId) {
                    final int lastX = pointerIdIndex == 0 ? 1 : 0;
                    mLastMotionX = (int) event.getX(lastX);
                    mActivePointerId = event.getPointerId(lastX);
                    if (mVelocityTracker != null) {
                        mVelocityTracker.clear();
                    }
                }
                mLastMotionX = (int) event.getX(event.findPointerIndex(mActivePointerId));
                break;
            default:
                break;
        }

        return mIsBeingDragged;
    }

    /**
     * (non-Javadoc)
     *
     * @see View#onTouchEvent(MotionEvent)
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Handles the row's own drag and fling and always returns true, so the gesture stays here.
        // Every event is added to the velocity tracker first; a row with scrolling disabled uses 0
        // as its limit.
        initVelocityTrackerIfNotExists();
        mVelocityTracker.addMovement(event);

        final int action = event.getAction();
        final float x = event.getX();
        final float maxScrollX = mEnableScroll ? mMaxScrollX : 0;

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // With no tabs the DOWN is declined, so the rest of that gesture is not delivered
                // here.
                if (getChildCount() == 0) {
                    return false;
                }

                mIsBeingDragged = mAnimator.isRunning();
                if (mIsBeingDragged) {
                    final ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }

                // Touching during a fling stops it and takes the current scroll as the base, so a
                // new drag continues from where the row stopped.
                if (mAnimator.isRunning()) {
                    mAnimator.cancel();
                    mHasScrollX = (getScrollX());
                }

                mLastMotionX = x;
                mActivePointerId = event.getPointerId(0);
                break;
            }
            case MotionEvent.ACTION_MOVE:
                final int activePointerIndex = event.findPointerIndex(mActivePointerId);
                if (activePointerIndex == -1) {
                    break;
                }

                final float nextMoveX = event.getX(activePointerIndex);
                final int dx = (int) Math.abs(nextMoveX - mLastMotionX);
                final int oldX = getIndicatorScrollX();
                float needScrollX = dx;
                // check permitted or not
                if (mEnableScroll) {
                    // The first move past the slop starts the drag and subtracts the slop, so the
                    // row does not jump by it: a 20 px step with slop 8 scrolls 12.
                    if (!mIsBeingDragged && (dx > mTouchSlop)) {
                        final ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        mIsBeingDragged = true;

                        if (dx > 0) {
                            needScrollX = dx - mTouchSlop;
                        } else {
                            needScrollX = dx + mTouchSlop;
                        }
                    }

                    if (mIsBeingDragged) {
                        // need to know the direction
                        // 向右
                        if (nextMoveX > mLastMotionX) {
                            // A finger moving right lowers the scroll: mHasScrollX falls by the
                            // step but not below -oldX, keeping oldX + mHasScrollX at least 0.
                            // With oldX 0, mHasScrollX 30 and a step of 50 the result is max(0,
                            // -20) = 0.
                            float scrollByDx = -oldX > (mHasScrollX - needScrollX) ? -oldX : mHasScrollX - needScrollX;
                            scrollToX((int) scrollByDx + oldX);
                            invalidate();
                            mHasScrollX = scrollByDx;
                        } else {//向左
                            // A finger moving left raises the scroll, capped so oldX + mHasScrollX
                            // stays at most maxScrollX: mHasScrollX 90, step 20, max 100 gives
                            // 100.
                            float scrollByDx = oldX + (mHasScrollX + needScrollX) > maxScrollX ? maxScrollX - oldX : needScrollX + mHasScrollX;
                            scrollToX((int) scrollByDx + oldX);
                            invalidate();
                            mHasScrollX = scrollByDx;
                        }
                        // Touch event's x must be the absolute value
                        mLastMotionX = nextMoveX;
                        // Velocity samples are cleared when the sum lies beyond an edge, so a
                        // later fling measures only motion after that point.
                        if (oldX + mHasScrollX < 0) {
                            mVelocityTracker.clear();
                        } else if (oldX + mHasScrollX > maxScrollX) {
                            mVelocityTracker.clear();
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                if (mIsBeingDragged) {
                    final VelocityTracker velocityTracker = mVelocityTracker;
                    // Velocity in px per second, capped at the platform maximum, with its sign
                    // flipped: a finger moving left has negative x velocity, giving a positive vX
                    // that increases the scroll.
                    velocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                    int vX = -(int) velocityTracker.getXVelocity(mActivePointerId);

                    if (getChildCount() > 0) {
                        // Only speeds above the platform minimum fling. Distance and duration come
                        // from the spline helpers and are trimmed at the edges, then the animator
                        // plays mNeedScrollX from the current base.
                        if (Math.abs(vX) > mMinimumVelocity) {
                            mNeedScrollX = (int) (getSplineFlingDistance(vX) * Math.signum(vX));
                            int duration = getSplineFlingDuration(vX);
                            // 重设参数，避免滑动超出右边界
                            if (getIndicatorScrollX() + mHasScrollX + mNeedScrollX > maxScrollX) {
                                duration = (int) ((1.0 * (mNeedScrollX - ((getIndicatorScrollX() + mHasScrollX + mNeedScrollX - maxScrollX))) / mNeedScrollX) * duration);
                                mNeedScrollX -= getIndicatorScrollX() + mHasScrollX + mNeedScrollX - maxScrollX;
                            }// 重设参数，避免滑动超出左边界
                            else if (getIndicatorScrollX() + mHasScrollX + mNeedScrollX < 0) {
                                duration = (int) ((1.0 * (mNeedScrollX - (getIndicatorScrollX() + mHasScrollX + mNeedScrollX)) / mNeedScrollX) * duration);
                                mNeedScrollX -= getIndicatorScrollX() + mHasScrollX + mNeedScrollX;
                            }
                            // A fully trimmed fling or a zero duration starts nothing; abs keeps
                            // the value given to setDuration positive.
                            if (mNeedScrollX != 0.0f && duration != 0) {
                                duration = Math.abs(duration);
                                mAnimator.setDuration(duration);
                                mAnimator.start();
                            }
                        }
                    }
                    mActivePointerId = INVALID_POINTER;
                    mIsBeingDragged = false;
                    recycleVelocityTracker();
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag ends without a fling and releases the tracker.
                if (mIsBeingDragged) {
                    if (getChildCount() > 0) {
                        mActivePointerId = INVALID_POINTER;
                        mIsBeingDragged = false;
                        recycleVelocityTracker();
                    }
                }
                break;

            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
                        >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndex);
                // Same pointer handoff as in onInterceptTouchEvent.
                if (pointerId == mActivePointerId) {
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    mLastMotionX = (int) event.getX(newPointerIndex);
                    mActivePointerId = event.getPointerId(newPointerIndex);
                    mVelocityTracker.clear();
                }
                break;
            }
        }

        return true;
    }

    public void onRefreshVipNum(long vipItem) {
        // Formats the number with StringFormatUtil into the secondary text view found by
        // setTabItemTitles.
        if (mSecondaryIndicatorTextRight != null) {
            mSecondaryIndicatorTextRight.setText(StringFormatUtil.formatVipNum(vipItem));
        }
    }

    public void setOnPageChangeListener(PageChangeListener pageChangeListener) {
        this.onPageChangeListener = pageChangeListener;
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        this.mOnTitleClickListener = listener;
    }

    private PageTitleListener mPageTitleListener;

    public void setPageTitleListener(PageTitleListener pageTitleListener) {
        this.mPageTitleListener = pageTitleListener;
    }

    protected void highLightTextView(int position) {
        // With a PageTitleListener the listener decides how to highlight; otherwise only TextView
        // tabs get mHighLightColor and other views are left as they are.
        View tabView = getIndicatorChildAt(position);
        if (mPageTitleListener != null) {
            mPageTitleListener.onHighLight(position, tabView, mHighLightColor);
        } else if (tabView instanceof TextView) {
            ((TextView) tabView).setTextColor(mHighLightColor);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures every child, titles and splitters alike, at unspecified width, stores title and
        // splitter widths in alternating order, and sums them with margins. Without splitters,
        // widths 80, 100, 60, title margin 10 and tab margin 20 give (80 + 10 + 20) + (100 + 20) +
        // (60 + 10) = 300. The view width then follows updateViewWidth and the space left is split
        // to center the row.
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int totalWidth = 0;
        // 1简单的计算出本组件理论上所占用的宽度
        final int cCount = this.getChildCount();
        final int indicatorCount = getIndicatorCount();
        if (cCount > 0) {
            // The per-tab arrays are reallocated only when the tab count changes; new arrays start
            // at zero, and splitter widths stay 0 when there are no splitters.
            if (mTitleWidths == null || mTitleWidths.length != indicatorCount) {
                mTitleWidths = new int[indicatorCount];
                mToVisibleCenterXs = new int[indicatorCount];
                mTranslationXs = new int[indicatorCount];
                mSplitterWidths = new int[indicatorCount];
            }

            boolean isIndicatorFlag = true;
            for (int i = 0; i < this.getChildCount(); i++) {
                View child = this.getChildAt(i);
                final int childWidthSpec = MeasureSpec.makeMeasureSpec(
                        MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.UNSPECIFIED);
                child.measure(childWidthSpec, heightMeasureSpec);

                int subViewWidth = child.getMeasuredWidth();
                if (isIndicatorFlag) {
                    // Child indices 0, 2, 4 map to titles 0, 1, 2, and 1, 3 map to splitters 0, 1.
                    mTitleWidths[mHasSplitter ? i / 2 : i] = subViewWidth;
                } else {
                    mSplitterWidths[i / 2] = subViewWidth;
                }

                if (mHasSplitter) {
                    isIndicatorFlag = !isIndicatorFlag;
                }

                // Edge margins match those initLayout applies: left title margin on the first
                // child, right title margin on the last.
                if (i == 0) {
                    int left = mTitleMargin;
                    if (this.mTitleMarginLeft != INVALID_MARGIN) {
                        left = mTitleMarginLeft;
                    }
                    totalWidth += subViewWidth + left + mTabMargin;
                } else if (i == cCount - 1) {
                    int right = mTitleMargin;
                    if (this.mTitleMarginRight != INVALID_MARGIN) {
                        right = mTitleMarginRight;
                    }
                    totalWidth += subViewWidth + right;
                } else {
                    totalWidth += subViewWidth + mTabMargin;
                }
            }
        }

        //根据match_parent和wrap_content，重新计算设置View的宽高。
        mTotalWidth = totalWidth;
        mViewWidth = updateViewWidth(widthMode, width, totalWidth);
        // An AT_MOST width 400 with total 300 makes the view 300 wide with gap 0; an EXACTLY width
        // 400 gives gap 50. A negative gap, when the row is wider than the view, is clamped to 0.
        mSideGap = (mViewWidth - mTotalWidth) / 2;
        mSideGap = mSideGap >= 0 ? mSideGap : 0;

        // 根据模式获取到的mViewWidth，直接用作measure
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(mViewWidth, widthMode);

        // An IllegalStateException from LinearLayout's measuring is logged and measuring
        // continues.
        try {
            super.onMeasure(widthMeasureSpec,
                    heightMeasureSpec);
        } catch (IllegalStateException e) {
            GLog.e(TAG, "onMeasure error, e=" + e.getMessage());
            e.printStackTrace();
        }

        if (cCount > 0) {
            //由于indicator数据的动态设置，初始化tab的layout需要放到measure中
            initLayout();

            //重新根据包裹居中模式，计算自身的值
            if (mTotalWidth != totalWidth) {
                // autoResizeTabMargin may have changed mTotalWidth, so the width is recomputed
                // from it.
                mViewWidth = updateViewWidth(widthMode, width, mTotalWidth);
            }

            calculateNeedScrollToX();
        }

        // Width uses the chosen view width; height keeps what LinearLayout measured.
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(mViewWidth, widthMode),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), heightMode));

    }


    /**
     * 根据模式和总宽度，更新计算indicator View的视图宽度
     *
     * @param widthMode  EXACTLY模式下，直接返回width；AT_MOST有限制模式下，返回较小的width；UNSPECIFIED 无限制模式下，返回需要的totalWidth
     */
    private int updateViewWidth(int widthMode, int width, int totalWidth) {
        // Unknown modes return 0. With width 360 and total 500: EXACTLY gives 360, AT_MOST 360,
        // UNSPECIFIED 500.
        int viewWidth = 0;
        if (widthMode == MeasureSpec.EXACTLY) { //实际View改变宽度
            viewWidth = width;
        } else if (widthMode == MeasureSpec.AT_MOST) { //实际view选择重新计算的test宽度
            viewWidth = Math.min(totalWidth, width);
        } else if (widthMode == MeasureSpec.UNSPECIFIED) {
            viewWidth = Math.max(width, totalWidth);
        }

        return viewWidth;
    }

    public void enableScroll() {
        // Also set by the layout math during measuring, which can overwrite a manual call.
        mEnableScroll = true;
    }

    public void disableScroll() {
        mEnableScroll = false;
    }

    /**
     * Description: Calculate needing left need roll x value
     */
    private void calculateNeedScrollToX() {
        // Fills mToVisibleCenterXs with, per tab, the scroll x that puts its center mid-view,
        // clamped to 0..mMaxScrollX. A row that fits is centered by gravity, made unscrollable,
        // and the array keeps its old values. View 200, total 300 (max 100), left margin 10,
        // widths 80, 100, 60, tab margin 20: tab 0 gives 10 + 40 - 100, clamped to 0; tab 1 gives
        // 110 + 50 - 100 = 60; tab 2 gives 230 + 30 - 100, clamped to 100.
        int viewWidth = mViewWidth;
        int totalWidth = mTotalWidth;

        int selectedX = 0;
        int currentWidth = 0;

        if (viewWidth > 0 && totalWidth > 0) {
            if (totalWidth >= viewWidth) {
                enableScroll();
                this.setGravity(Gravity.LEFT);
            } else {
                this.setGravity(Gravity.CENTER_HORIZONTAL);
                disableScroll();
                return;
            }
        } else {
            return;
        }
        mMaxScrollX = totalWidth - viewWidth;

        int index = 0;
        boolean isIndicatorFlag = true;
        // 根据布局左边缘margin进行运算
        int marginLeft = mTitleMargin;
        if (this.mTitleMarginLeft != INVALID_MARGIN) {
            marginLeft = mTitleMarginLeft;
        }
        currentWidth = currentWidth + marginLeft;
        for (int i = 0; i < mTitleWidths.length; i++) {
            if (isIndicatorFlag) {

                selectedX = currentWidth + mTitleWidths[i] / 2 - viewWidth / 2;
                if (selectedX < 0) {
                    selectedX = 0;
                } else if (selectedX > mMaxScrollX) {
                    selectedX = (int) mMaxScrollX;
                }
                mToVisibleCenterXs[index++] = selectedX;
                currentWidth = currentWidth + mTitleWidths[i];
                if (i < mTitleWidths.length - 1) {
                    currentWidth = currentWidth + mTabMargin;
                }
            }

            // indicator跳过divider
            if (mHasSplitter) {
                // Splitter widths are added between titles so later centers account for them.
                if (i < mTitleWidths.length - 1) {
                    currentWidth = currentWidth + mSplitterWidths[i];
                }
            }
        }
    }

    private void scrollToX(int scrollX) {
        // Clamps to 0..mMaxScrollX before scrolling, so -5 becomes 0 and 130 with a max of 100
        // becomes 100; the vertical scroll is kept.
        if (scrollX < 0) {
            scrollX = 0;
        }

        if (scrollX > mMaxScrollX) {
            scrollX = (int) mMaxScrollX;
        }

        this.scrollTo(scrollX, this.getScrollY());
    }

    private void resetTextViewColor() {
        // Resets every tab to mNormalColor, through the listener when one is set; callers then
        // highlight the selected tab.
        for (int i = 0; i < getIndicatorCount(); i++) {
            View tabView = getIndicatorChildAt(i);
            if (mPageTitleListener != null) {
                mPageTitleListener.onReset(i, tabView, mNormalColor);
            } else if (tabView instanceof TextView) {
                ((TextView) tabView).setTextColor(mNormalColor);
            }
        }
    }

    /**
     * 导致滑动触发的地方。
     *
     * @param scrollOffset
     */
    public void scroll(float scrollOffset) {
        // Entry point for pager movement: stores the fractional position, scrolls to the
        // interpolated target and records it in mHasScrollX as the base for drags and flings;
        // invalidate redraws the bar.
        mCurOffset = scrollOffset;
        int scrollX = getNeedScrollToX();
        scrollToX(scrollX);
        mHasScrollX = scrollX;
        invalidate();
    }

    private int getNeedScrollToX() {
        // Interpolates between the centering scrolls of the two tabs around mCurOffset: centers 0,
        // 60, 100 at offset 0.5 give 30. On the last tab it returns mMaxScrollX; for a negative
        // offset or before centers exist it returns 0.
        int curPos = (int) mCurOffset;
        int toX = 0;
        if (curPos >= 0 && mToVisibleCenterXs != null) {
            if (curPos + 1 >= mToVisibleCenterXs.length) {
                toX = (int) mMaxScrollX;
            } else if (mCurOffset - (int) mCurOffset < 0.000001f) {
                toX = mToVisibleCenterXs[(int) mCurOffset];
            } else if (mCurOffset - (int) mCurOffset > 0.999999f) {
                toX = mToVisibleCenterXs[(int) (mCurOffset - 0.1f) + 1];
            } else {
                toX = (int) (mToVisibleCenterXs[(int) mCurOffset] + (mToVisibleCenterXs[(int) mCurOffset + 1] - mToVisibleCenterXs[(int) mCurOffset]) * (mCurOffset - curPos));
            }
        }

        return toX;
    }

    private int getIndicatorScrollX() {
        // Interpolates mTranslationXs between the entry for the current tab and the next, capped
        // at the next entry; on the last tab it takes that tab's entry, and with no widths yet it
        // returns 0. Drag and fling code adds mHasScrollX to this base.
        int oldX = 0;
        if (mTitleWidths == null) {
            return oldX;
        }

        // 完成X轴平移之后实际值，滑动、adapter初始化等起作用
        if ((int) mCurOffset >= 0 && (int) mCurOffset < mTitleWidths.length) {
            if ((int) (mCurOffset + 1) >= 0 && (int) (mCurOffset + 1) < mTitleWidths.length) {
                oldX = mTranslationXs[(int) mCurOffset] + (int) ((mTranslationXs[(int) (mCurOffset + 1)] - mTranslationXs[(int) mCurOffset]) * (mCurOffset - (int) mCurOffset));
                if (oldX > mTranslationXs[(int) (mCurOffset + 1)]) {
                    oldX = mTranslationXs[(int) (mCurOffset + 1)];
                }
            } else {
                oldX = mTranslationXs[(int) mCurOffset];
            }
        }

        return oldX;
    }


    public void setTabItemTitles(List<String> tabTitles) {
        // An empty list is ignored and the current tabs stay. Otherwise all children are rebuilt;
        // widths, margins and click handlers are applied on the next measure through initLayout.
        if (Checker.isEmpty(tabTitles)) {
            return;
        }

        mTitleList.clear();
        mTitleList.addAll(tabTitles);
        this.removeAllViews();
        // A splitter is requested after every title but the last, so 3 titles give up to 5
        // children; null views are skipped, and any added splitter switches index mapping to the
        // alternating form.
        if (mPageTitleListener != null) {//divider支持自定义的分隔符
            for (int i = 0; i < tabTitles.size(); i++) {
                View view = mPageTitleListener.generateTitle(i, tabTitles.get(i), mNormalColor);
                if (view != null) {
                    this.addView(view);
                }

                if (i < tabTitles.size() - 1) {
                    view = mPageTitleListener.generateSplitter(i);
                    if (view != null) {
                        mHasSplitter = true;
                        this.addView(view);
                    }
                }
            }
        } else {//使用默认的TextView
            // Without a listener, plain text views are added with no splitters.
            for (String title : tabTitles) {
                this.addView(generateTextView(title));
            }
        }

        mSecondaryIndicatorTextRight = (BaseTextView) findViewById(R.id.secondary_indicator_text_right);
    }

    /**
     * 根据ViewPager当前的滚动位置，重新计算指示器位置。
     */
    public void resetPosition() {
        // Same as onPageScrolled but divides by the screen width instead of the pager width;
        // requires setViewPager to have run.
        final int scrollX = mViewPager.getScrollX();
        final int viewPagerWidth = getScreenWidth();
        final float offset = mInitOffset + scrollX * 1.0f / viewPagerWidth;
        scroll(offset);
    }

    /**
     * 根据mViewWidth自动调整tab间距
     *
     * @return 返回tab间距的具体数值
     */
    private int autoResizeTabMargin() {
        // Used only without splitters, so child i is tab i. Measures titles against the screen
        // size, adds the title margin on both sides, and spreads the space left over the gaps.
        // View 400, titles 240 plus 2 * 10 = 260 leaves 140 for 2 gaps, giving 70; that is used if
        // within the bounds, else the original margin, or the minimum if that is 0.
        int totalWidth = 0;
        int viewWidth = mViewWidth;

        int cCount = getIndicatorCount();
        // 1简单的计算出本组件理论上所占用的宽度

        View child = null;
        for (int i = 0; i < getIndicatorCount(); i++) {
            child = this.getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec((int) DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext( ) ), MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec((int) DeviceInfoUtil.getHeight(BaseApplication.getApplicationContext( ) ), MeasureSpec.UNSPECIFIED));
            totalWidth += child.getMeasuredWidth();
        }
        //计算左右偏移
        totalWidth += 2 * mTitleMargin;
        int lessWidth = viewWidth - totalWidth;
        // A row already wider than the view keeps its margin; returning early leaves mTotalWidth
        // as onMeasure computed it.
        if (lessWidth < 0) {//总宽度小了，不处理。不然影响滚动逻辑
            return 0;
        }

        if (cCount > 1) {//只有一个tab，就不用调整。
            if (mEnableAutoTabMargin) {
                //自适应控制tab间距
                int newTabMargin = lessWidth / (cCount - 1);
                if (newTabMargin < mTabMarginMin || newTabMargin > mTabMarginMax) {
                    //新的间距超过间距边界，设置成默认值
                    mTabMargin = mTabMarginOriginal > 0 ? mTabMarginOriginal : mTabMarginMin;
                } else {
                    mTabMargin = newTabMargin;
                }
            }
        }
        // With margin 70 the total becomes 70 * 2 + 260 = 400, leaving no scroll range, so
        // scrolling is turned off.
        mTotalWidth = mTabMargin * (cCount - 1) + totalWidth;
        mMaxScrollX = mTotalWidth - mViewWidth;
        if (mMaxScrollX > 0) {
            enableScroll();
        } else {
            disableScroll();
            mMaxScrollX = 0;
        }

        // With the margin kept at 20, 140 - 40 = 100 is left, so the gap on each side is 50.
        mSideGap = lessWidth - mTabMargin * (cCount - 1) > 0 ? (lessWidth - mTabMargin * (cCount - 1)) / 2 : 0;

        return mTabMargin;
    }

    /**
     * Description: 初始化Layout,设置每个选项的左右间距
     */
    private void initLayout() {
        // Sets margins on title children only: the first gets the left title margin and a tab
        // margin on its right, middle tabs a tab margin on the right, the last the right title
        // margin. A single tab counts as first. It then highlights mCurPos and rebinds clicks,
        // which covers children replaced by setTabItemTitles.
        int cCount = getIndicatorCount();

        // Auto margin is skipped when splitters exist.
        if (!mHasSplitter) {
            autoResizeTabMargin();
        }

        for (int i = 0; i < cCount; i++) {
            View v = getIndicatorChildAt(i);
            LayoutParams params = (LayoutParams) v.getLayoutParams();
            int left = mTitleMargin;
            if (this.mTitleMarginLeft != INVALID_MARGIN) {
                left = mTitleMarginLeft;
            }

            int right = mTitleMargin;
            if (this.mTitleMarginRight != INVALID_MARGIN) {
                right = mTitleMarginRight;
            }
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (i == 0) {
                params.setMargins(left, 0, mTabMargin, 0);
            } else if (i == cCount - 1) {
                params.setMargins(0, 0, right, 0);
            } else {
                params.setMargins(0, 0, mTabMargin, 0);
            }

            v.setLayoutParams(params);
        }

        highLightTextView(mCurPos);

        setItemClickEvent();
    }

    /**
     * 使用默认的TextView形式组织
     */
    public TextView generateTextView(String title) {
        // Built-in tab: centered 16 dp text in mNormalColor with 12 dp top and 8 dp bottom
        // padding; its layout width is set later by initLayout.
        BaseTextView textView = new BaseTextView(getContext());
        textView.setText(title);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setTextColor(mNormalColor);
        int paddingBottom = (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication().getApplicationContext( ) , 8);
        textView.setPadding(0, (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication().getApplicationContext( ) , 12), 0, paddingBottom);
        return textView;
    }

    public int getScreenWidth() {
        // Device width from DeviceInfoUtil; resetPosition uses it as the page width.
        int screenWidth = (int) DeviceInfoUtil.getWidth(BaseApplication.getBaseApplication().getApplication());
        return screenWidth;
    }


    /**
     * Description: 获得VelocityTracker对象实例，如果mVelocityTracker为null则实例化,如果不为null则clear()
     */
    private void initOrResetVelocityTracker() {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        } else {
            mVelocityTracker.clear();
        }
    }

    /**
     * Description: 获得VelocityTracker对象实例，如果mVelocityTracker为null则实例化
     */
    private void initVelocityTrackerIfNotExists() {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
    }

    /**
     * Description: recycle the mVelocityTracker
     */
    private void recycleVelocityTracker() {
        // Returns the tracker to the platform pool; onTouchEvent obtains a fresh one on the next
        // event.
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }


    private int getSplineFlingDuration(int velocity) {
        // Duration in ms is 1000 * exp(l / (DECELERATION_RATE - 1)), with l from
        // getSplineDeceleration; faster flings have a larger l and so last longer.
        final double l = getSplineDeceleration(velocity);
        final double decelMinusOne = DECELERATION_RATE - 1.0;
        return (int) (1000.0 * Math.exp(l / decelMinusOne));
    }

    private double getSplineFlingDistance(int velocity) {
        // Distance is friction * mPhysicalCoeff * exp(DECELERATION_RATE / (DECELERATION_RATE - 1)
        // * l), about exp(1.736 l), so it grows faster with speed than duration does; the caller
        // applies the sign.
        final double l = getSplineDeceleration(velocity);
        final double decelMinusOne = DECELERATION_RATE - 1.0;
        return mFlingFriction * mPhysicalCoeff * Math.exp(DECELERATION_RATE / decelMinusOne * l);
    }

    private double getSplineDeceleration(int velocity) {
        // l = ln(INFLEXION * |v| / (friction * mPhysicalCoeff)); the velocity's sign is dropped
        // here.
        return Math.log(INFLEXION * Math.abs(velocity) / (mFlingFriction * mPhysicalCoeff));
    }

    public void setHighlightColor(@ColorInt int highLightColor) {
        // Takes effect at the next highlight; the tab shown now keeps its color.
        this.mHighLightColor = highLightColor;
    }

    public void setIndicatorColor(@ColorInt int indicatorColor) {
        if (mPaint != null) {
            mPaint.setColor(indicatorColor);
        }
    }

    public void setNormalColor(@ColorInt int normalColor) {
        // Takes effect at the next reset or new text view; current tabs keep their color.
        this.mNormalColor = normalColor;
    }

    public void setTabMargin(int margin) {
        // Used at the next measure; auto-resize may replace it, and mTabMarginOriginal, its
        // fallback, is not changed.
        this.mTabMargin = margin;
    }

    public void setTitleMargin(int margin) {
        this.mTitleMargin = margin;
    }

    public void setTitleMarginLeft(int margin) {
        // Passing INVALID_MARGIN (-1) restores the fallback to mTitleMargin.
        this.mTitleMarginLeft = margin;
    }

    public void setTitleMarginRight(int margin) {
        this.mTitleMarginRight = margin;
    }

    public void setOutsideMarginRight(int outsideMarginRight) {
        this.mOutsideMarginRight = outsideMarginRight;
    }

    public void setOutsideMarginLeft(int outsideMarginLeft) {
        this.mOutsideMarginLeft = outsideMarginLeft;
    }
}
