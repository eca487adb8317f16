package com.tencent.jaltalor.presentation.widget.textview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A profile text that makeResizable folds to two lines, ending in an ellipsis, when it is longer;
 * a tap then unfolds or folds it and tells the ExpandClickListener which way it went.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 2;

    public interface ExpandClickListener {
        /** @param expand true when the text was unfolded */
        void onClick(boolean expand);
    }

    private ExpandClickListener mExpandClickListener;
    private boolean mExpanded;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpandClickListener(ExpandClickListener listener) {
        mExpandClickListener = listener;
    }

    /**
     * Folds the current text once it is laid out, if it takes more than two lines; shorter text
     * stays as it is and taps do nothing.
     */
    public void makeResizable() {
        mExpanded = false;
        setMaxLines(Integer.MAX_VALUE);
        setEllipsize(null);
        setOnClickListener(null);
        setClickable(false);
        post(new Runnable() {
            @Override
            public void run() {
                if (getLineCount() <= COLLAPSED_LINES) {
                    return;
                }
                collapse();
                setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mExpanded = !mExpanded;
                        if (mExpanded) {
                            setMaxLines(Integer.MAX_VALUE);
                            setEllipsize(null);
                        } else {
                            collapse();
                        }
                        if (mExpandClickListener != null) {
                            mExpandClickListener.onClick(mExpanded);
                        }
                    }
                });
            }
        });
    }

    private void collapse() {
        setMaxLines(COLLAPSED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
