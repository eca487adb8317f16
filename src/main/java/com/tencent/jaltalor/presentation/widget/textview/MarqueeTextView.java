package com.tencent.jaltalor.presentation.widget.textview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text that scrolls (marquee) without end when it is too long, whether or not it has the focus.
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    private ObjectAnimator scroller;

    /** Scrolls the text to its end, over durationMillis when animate is set, else at once. */
    public void scrollToEnd(int durationMillis, boolean animate) {
        reset();
        int end = Math.max(0, (int) getPaint().measureText(String.valueOf(getText())) - (getWidth() - getPaddingLeft() - getPaddingRight()));
        if (!animate || end == 0) {
            scrollTo(end, 0);
            return;
        }
        scroller = ObjectAnimator.ofInt(this, "scrollX", 0, end).setDuration(durationMillis);
        scroller.start();
    }

    /** Stops a scroll and shows the text from its start. */
    public void reset() {
        if (scroller != null) {
            scroller.cancel();
            scroller = null;
        }
        scrollTo(0, 0);
    }
}
