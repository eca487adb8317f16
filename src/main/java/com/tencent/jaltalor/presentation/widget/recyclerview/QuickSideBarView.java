/*
 * A vertical letter index. Letters sit in equal rows of mItemHeight, centred in the view by the
 * offset that onMeasure computes. The chosen letter is drawn in its own colour and size over a
 * filled circle. Touches map y to a row, update the choice, and pass the letter, its index and the
 * row's centre y to the listener, along with touch start and end. Drawing and touch handling both
 * depend on mItemStartY and mItemHeight agreeing.
 */
package com.tencent.jaltalor.presentation.widget.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.jaltalor.widget.R;

import java.util.Arrays;
import java.util.List;

/**
 * 字母侧边栏
 */
public class QuickSideBarView extends View {

    // 触摸事件
    private OnQuickSideBarTouchListener listener;

    /**
     * Loaded from a string array resource. setLetters replaces it and triggers a new layout.
     */
    private List<String> mLetters;

    /**
     * -1 means no letter is highlighted.
     */
    private int mCurChoosePosition = -1;

    private Paint mPaint = new Paint();

    private Paint mSelectedPaint = new Paint();

    private int mTextColor;
    private int mTextColorChoose;

    private float mTextSize;
    private float mTextSizeChoose;

    //整个字母表的起始位置
    private float mItemStartY;
    //每个字母所占用的高度
    private float mItemHeight;

    private int mHeight;
    private int mWidth;

    public QuickSideBarView(Context context) {
        this(context, null);
    }

    public QuickSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickSideBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Defaults come from resources first. Any XML attributes given then override them one by one,
     * and the TypedArray is recycled after reading.
     */
    private void init(Context conext, AttributeSet attrs) {
        mLetters = Arrays.asList(conext.getResources().getStringArray(R.array.quickSideBarLetters));

        mTextColor = conext.getResources().getColor(android.R.color.black);
        mTextColorChoose = conext.getResources().getColor(android.R.color.black);
        mTextSize = conext.getResources().getDimensionPixelSize(R.dimen.small_level_text_size);
        mTextSizeChoose = conext.getResources().getDimensionPixelSize(R.dimen.small_level_text_size);
        mItemHeight = conext.getResources().getDimension(R.dimen.pickerview_textsize);

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.QuickSideBarView);
            mTextColor = ta.getColor(R.styleable.QuickSideBarView_sidebarTextColor, mTextColor);
            mTextColorChoose = ta.getColor(R.styleable.QuickSideBarView_sidebarTextColorChoose, mTextColorChoose);
            mTextSize = ta.getDimension(R.styleable.QuickSideBarView_sidebarTextSize, mTextSize);
            mTextSizeChoose = ta.getDimension(R.styleable.QuickSideBarView_sidebarTextSizeChoose, mTextSizeChoose);
            mItemHeight = ta.getDimension(R.styleable.QuickSideBarView_sidebarItemHeight, mItemHeight);
            ta.recycle();
        }
        mSelectedPaint.setColor(conext.getResources().getColor(R.color.white_bg_highlight_txt_color));
        mSelectedPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Returns -1 for a letter that is not in the list.
     */
    public int getLetterIndex(String letter){
        return mLetters.indexOf(letter);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawSection(canvas);
    }

    /**
     * An unknown letter is ignored here and the current highlight is kept. setChoose(String) would
     * clear it instead.
     */
    public void onDrawSection(String letter) {
        int position = mLetters.indexOf(letter);
        if (position >= 0 && position < mLetters.size()) {
            mCurChoosePosition = position;
            invalidate();
        }
    }

    private void drawSection(Canvas canvas) {
        // The paint is reset at the end of each pass, so colour, antialias and size are set again
        // for every letter.
        for (int i = 0; i < mLetters.size(); ++i) {
            mPaint.setColor(mTextColor);
            mPaint.setAntiAlias(true);
            mPaint.setTextSize(mTextSize);
            //选中的状态
            if (i == mCurChoosePosition) {
                mPaint.setColor(mTextColorChoose);
                mPaint.setTextSize(mTextSizeChoose);
            }
            Rect bounds = new Rect();
            mPaint.getTextBounds(mLetters.get(i), 0, mLetters.get(i).length(), bounds);
            //计算每个item的高度和半径

            float x = mWidth * 0.5f;
            // This is the row centre. With mItemHeight 30, mItemStartY 10 and i 2, y = 60 + 15 +
            // 10 = 85.
            float y = i * mItemHeight + (int) (mItemHeight * 0.5f) + mItemStartY;
            if (i == mCurChoosePosition) {
                // The highlight radius is the larger of the glyph's width and height, so the
                // circle covers the letter.
                canvas.drawCircle(x, y, Math.max(bounds.width(), bounds.height()), mSelectedPaint);
            }
            Paint.FontMetricsInt fontMetrics = mPaint.getFontMetricsInt();
            //为了文字居中
            int baseline = (int) ((mItemHeight - fontMetrics.bottom + fontMetrics.top) / 2.0f - fontMetrics.top);

            x = (int) ((mWidth - bounds.width()) * 0.5f);
            y = i * mItemHeight + baseline + mItemStartY;
            canvas.drawText(mLetters.get(i), x, y, mPaint);
            mPaint.reset();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mHeight = getMeasuredHeight();
        mWidth = getMeasuredWidth();
        // Centres the letter block vertically. It goes negative when the letters are taller than
        // the view, which pushes the first rows above the top.
        mItemStartY = (mHeight - (mLetters.size() * mItemHeight)) / 2f;
    }

    /**
     * The index is not range-checked. An out-of-range value simply highlights nothing.
     */
    public void setChoose(int choose) {
        this.mCurChoosePosition = choose;
        invalidate();
    }

    public void setChoose(String letter) {
        this.mCurChoosePosition = mLetters.indexOf(letter);
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = mCurChoosePosition;
        // The int cast truncates toward zero. With mItemStartY 10 and mItemHeight 30, y 5 gives
        // -0.17, which maps to row 0. y 75 gives 2.17, which maps to row 2.
        final int c = (int) ((y - mItemStartY) / mItemHeight);
        switch (action) {
            // getAction is not masked, so multi-pointer actions fall into the default branch. Only
            // ACTION_UP clears the selection.
            case MotionEvent.ACTION_UP:
                mCurChoosePosition = -1;
                if (listener != null) {
                    listener.onLetterTouching(false);
                }
                invalidate();
                break;
            default:
                if (c >= 0 && c < mLetters.size()) {
                    // The listener fires once per row crossed, not on every move within the same
                    // row.
                    if (oldChoose != c) {
                        mCurChoosePosition = c;
                        if (listener != null) {
                            // Same row-centre formula as drawSection, so the reported y matches
                            // the highlight circle.
                            float itemY = (mCurChoosePosition * mItemHeight) + (int) (mItemHeight * 0.5f) + mItemStartY;
                            listener.onLetterChanged(mLetters.get(c), mCurChoosePosition, itemY);
                        }
                        invalidate();
                    }
                }
                // Cancel ends touching but keeps mCurChoosePosition as it was.
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (listener != null) {
                        listener.onLetterTouching(false);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (listener != null) {
                        listener.onLetterTouching(true);
                    }
                }
                break;
        }
        // Every event is consumed, including touches outside the letter rows.
        return true;
    }

    public OnQuickSideBarTouchListener getListener() {
        return listener;
    }

    public void setOnQuickSideBarTouchListener(OnQuickSideBarTouchListener listener) {
        this.listener = listener;
    }

    public List<String> getLetters() {
        return mLetters;
    }

    /**
     * requestLayout makes onMeasure recompute mItemStartY for the new letter count.
     */
    public void setLetters(List<String> letters) {
        this.mLetters = letters;
        requestLayout();
        invalidate();
    }

}
