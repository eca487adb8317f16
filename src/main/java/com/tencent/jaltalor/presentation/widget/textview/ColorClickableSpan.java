package com.tencent.jaltalor.presentation.widget.textview;

/**
 * A clickable span in the given colour, without underline; the subclass says what a click does.
 */
public abstract class ColorClickableSpan extends MyClickableSpan {
    public ColorClickableSpan(int color) {
        super(color);
    }
}
