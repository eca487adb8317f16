/*
 * Draws a vertical column of letters, each in a slot letterHeight tall, with the whole column
 * centred in the view by topOffset. A touch is mapped to a slot index. When the index changes, the
 * listener gets the letter, its index and the slot's centre y, which is the same y that onDraw
 * uses for the highlight circle. choosePosition holds the highlighted slot: touches and setChoose
 * set it, and ACTION_UP clears it to -1. topOffset is computed in onMeasure, so drawing and hit
 * testing depend on a measure pass having run.
 */
package com.tencent.jaltalor.presentation.widget.recyclerview.contact;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.StyleableIds;
import com.tencent.jaltalor.presentation.widget.recyclerview.OnQuickSideBarTouchListener;

import java.util.Arrays;
import java.util.List;

/**
 * 字母滚动效果
 */

public class QuickSideBarView extends View {
    /**
     * 绘制的字母列表
     */
    private List<String> letters;

    /**
     * 文本颜色
     */
    private int normalColor;

    /**
     * 滚动到的文本颜色
     */
    private int chooseColor;

    /**
     * view的宽度
     */
    private int viewWidth;

    /**
     * view的高度
     */
    private int viewHeight;

    /**
     * 被选中的字母
     */
    private int choosePosition = -1;

    /**
     * 画笔
     */
    private Paint textPaint = new Paint();


    /**
     * Fill paint for the circle drawn behind the chosen letter.
     */
    private Paint circlePaint = new Paint();

    /**
     * 单个字母的高度
     */
    private float letterHeight;

    private float normalTextSize;

    private float chooseTextSize;

    /**
     * Space above the first slot that centres the letter column vertically. It is negative when
     * the letters are taller than the view.
     */
    private float topOffset;

    private OnQuickSideBarTouchListener listener;

    public QuickSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    public QuickSideBarView(Context context) {
        this(context, null);
    }

    public QuickSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Resource defaults are read first, then replaced by any values set in XML.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        letters = Arrays.asList(context.getResources().getStringArray(R.array.quickSideBarLetters));
        normalColor = context.getResources().getColor(android.R.color.black);
        chooseColor = context.getResources().getColor(android.R.color.black);
        normalTextSize = context.getResources().getDimensionPixelSize(R.dimen.small_level_text_size);
        chooseTextSize = context.getResources().getDimensionPixelSize(R.dimen.small_level_text_size);
        letterHeight = context.getResources().getDimension(R.dimen.pickerview_textsize);
        if (attrs != null) {
            // The styleable is read by raw index: 1 is letter height, 2 and 3 are the colours, and
            // 4 and 5 are the text sizes.
            TypedArray array = getContext().obtainStyledAttributes(attrs, StyleableIds.styleable.QuickSideBarView);
            normalColor = array.getColor(2, normalColor);
            chooseColor = array.getColor(3, chooseColor);

            normalTextSize = array.getDimension(4, normalTextSize);
            chooseTextSize = array.getDimension(5, chooseTextSize);
            letterHeight = array.getDimension(1, letterHeight);
            array.recycle();
        }

        circlePaint.setColor(context.getResources().getColor(R.color.white_bg_highlight_txt_color));
        circlePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Returns -1 when the letter is not in the list.
     */
    public int getLetterIndex(String letter) {
        return letters.indexOf(letter);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < letters.size(); i++) {
            textPaint.setColor(normalColor);
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(normalTextSize);
            if (i == choosePosition) {
                textPaint.setColor(chooseColor);
                textPaint.setTextSize(chooseTextSize);
            }

            // Glyph bounds at the current text size, used for horizontal centring and for the
            // circle radius.
            Rect rect = new Rect();
            textPaint.getTextBounds(letters.get(i), 0, letters.get(i).length(), rect);

            // 字母中心坐标
            float x = (float) (0.5 * viewWidth);
            // Slot centre. With letterHeight 40 and topOffset 110, letter 2 is centred at 80 + 20
            // + 110 = 210.
            float y = i * letterHeight + (int) (0.5 * letterHeight) + topOffset;

            if (i == choosePosition) {
                // The radius is the larger side of the text bounds, so the circle's diameter is
                // twice that side.
                canvas.drawCircle(x, y, Math.max(rect.width(), rect.height()), circlePaint);
            }

            // 居中对齐
            // 获取Paint的FontMetrics
            Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
            // 重新计算控件中心坐标，若不计算则显示结果偏上
            int baseLine = (int) ((letterHeight - fm.bottom + fm.top) / 2 - fm.top);

            canvas.drawText(letters.get(i), (int) (0.5 * (viewWidth - rect.width())), letterHeight * i + baseLine + topOffset, textPaint);

            // reset clears colour, size and anti-aliasing, which is why all three are set again at
            // the start of each pass.
            textPaint.reset();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // Example: a height of 1000 with 20 letters of 30 px gives (1000 - 600) / 2 = 200.
        topOffset = (viewHeight - letters.size() * letterHeight) / 2;
    }

    public void setChoose(int position) {
        this.choosePosition = position;
        invalidate();
    }

    /**
     * An unknown letter gives -1, which clears the highlight.
     */
    public void setChoose(String letter) {
        this.choosePosition = letters.indexOf(letter);
        invalidate();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        final float y = event.getY();
        int oldChoose = choosePosition;
        // Slot under the finger. With topOffset 200, letterHeight 30 and y 275, 75 / 30 truncates
        // to 2. The int cast truncates toward zero, so a y less than one slot above the first
        // letter also gives 0.
        int c = (int) ((y - topOffset) / (letterHeight));
        switch (action) {
            // Every action except ACTION_UP lands here, including DOWN, MOVE and CANCEL.
            default:
                if (c >= 0 && c < letters.size()) {
                    // The listener fires only when the slot changes, so moving within one letter
                    // sends nothing.
                    if (oldChoose != c) {
                        choosePosition = c;

                        // 滚动到对应的字母
                        if (listener != null) {
                            float currentItemViewCenterY = letterHeight * choosePosition + (int) (0.5 * letterHeight) + topOffset;
                            listener.onLetterChanged(letters.get(c), choosePosition, currentItemViewCenterY);
                        }

                        invalidate();
                    }
                }

                // CANCEL reports that touching has ended but leaves choosePosition set; only
                // ACTION_UP clears it.
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (listener != null) {
                        listener.onLetterTouching(false);
                    }
                } else if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (listener != null) {
                        listener.onLetterTouching(true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                choosePosition = -1;
                if (listener != null) {
                    listener.onLetterTouching(false);
                }
                invalidate();
                break;
        }

        // Always consumes the event, even outside the letters, so the rest of the gesture keeps
        // coming to this view.
        return true;
    }

    public OnQuickSideBarTouchListener getListener() {
        return listener;
    }

    public void setOnQuickSideBarTouchListener(OnQuickSideBarTouchListener listener) {
        this.listener = listener;
    }

    public List<String> getLetters() {
        return letters;
    }

    /**
     * Replaces the letters and redraws. Indexes from getLetterIndex and setChoose refer to the new
     * list from now on.
     */
    public void setLetters(List<String> letters) {
        this.letters = letters;
        invalidate();
    }
}
