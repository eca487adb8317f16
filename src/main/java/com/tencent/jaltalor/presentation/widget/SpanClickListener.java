package com.tencent.jaltalor.presentation.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * The expand / collapse action at the end of an ExpandableTextView: a click switches the view to the other state and
 * lays its full text out again.
 */
class SpanClickListener extends ClickableSpan {
    private final ExpandableTextView view;
    private final int color;
    private final boolean expanded;

    SpanClickListener(ExpandableTextView view, int color, boolean expanded) {
        this.view = view;
        this.color = color;
        this.expanded = expanded;
    }

    @Override
    public void onClick(@NonNull View widget) {
        view.collapsed = expanded;
        view.setText((CharSequence) view.getTag());
        view.registerLayoutListener();
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
