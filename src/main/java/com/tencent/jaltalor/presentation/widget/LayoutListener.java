package com.tencent.jaltalor.presentation.widget;

import android.text.Layout;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.ViewTreeObserver;

/**
 * Lays out an ExpandableTextView's text (its full text is kept in its tag) once it has a layout: collapsed, a text
 * longer than collapsedLines is cut to them and ends in the ellipsis and the expand action; expanded, the full text
 * ends in the collapse action.
 */
class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final ExpandableTextView view;

    LayoutListener(ExpandableTextView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        Layout layout = view.getLayout();
        Object tag = view.getTag();
        if (layout == null || !(tag instanceof CharSequence)) {
            return;
        }
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        String full = tag.toString();
        if (view.collapsed) {
            if (layout.getLineCount() <= view.collapsedLines || view.collapsedLines <= 0) {
                return;
            }
            String content = full.substring(0, Math.min(full.length(), layout.getLineEnd(view.collapsedLines - 1)));
            String shown = content.substring(0, Math.max(0, content.length() - view.measureVisibleChars(content)))
                    + view.ellipsis + " " + view.expandText;
            view.setText(view.buildSpannable(new SpannedString(shown), view.collapsedLines, view.expandText, false));
        } else {
            String shown = full + " " + view.collapseText;
            view.setText(view.buildSpannable(new SpannedString(shown), view.collapsedLines, view.collapseText, true));
        }
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
