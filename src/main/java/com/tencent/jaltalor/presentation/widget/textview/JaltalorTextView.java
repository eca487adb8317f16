/*
 * A subclass of BaseTextView that adds nothing of its own; each constructor passes straight
 * through to the matching one.
 */
package com.tencent.jaltalor.presentation.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.jaltalor.component.common.ui.BaseTextView;

/**
 * The app's text view, for layouts and the Anko views.
 */
public class JaltalorTextView extends BaseTextView {

    public JaltalorTextView(Context context) {
        super(context);
    }

    public JaltalorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets a default style attribute reach BaseTextView.
     */
    public JaltalorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
