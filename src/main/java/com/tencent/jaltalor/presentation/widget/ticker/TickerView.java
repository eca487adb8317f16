package com.tencent.jaltalor.presentation.widget.ticker;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.Interpolator;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text (a count) that rolls to its new value: with animation, the new text slides up into place. Only texts made
 * of the characters of the character lists roll; any other change is shown at once.
 */
public class TickerView extends AppCompatTextView {
    private String characters = "";
    private long animationDuration = 350;
    private Interpolator interpolator;

    public TickerView(Context context) {
        super(context);
    }

    public TickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The text size in pixels. */
    @Override
    public void setTextSize(float size) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setCharacterLists(String... characterLists) {
        StringBuilder builder = new StringBuilder();
        for (String list : characterLists) {
            builder.append(list);
        }
        characters = builder.toString();
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }

    public void setAnimationInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setText(String text, boolean animate) {
        String value = text == null ? "" : text;
        boolean changed = !value.contentEquals(getText());
        setText(value);
        if (animate && changed && rollable(value) && getHeight() > 0) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", getHeight(), 0f);
            animator.setDuration(animationDuration);
            if (interpolator != null) {
                animator.setInterpolator(interpolator);
            }
            animator.start();
        }
    }

    private boolean rollable(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (characters.indexOf(text.charAt(i)) < 0) {
                return false;
            }
        }
        return true;
    }
}
