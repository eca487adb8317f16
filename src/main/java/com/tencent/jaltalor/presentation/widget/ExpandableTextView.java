/*
 * A TextView that reads its collapsed line count, expand and collapse labels, ellipsis and label
 * colour from XML attributes, falling back to the class defaults. When constructed, it stores its
 * original text in the tag and registers a global layout listener. measureVisibleChars counts how
 * many trailing characters of a text fit within the byte size of the expand label plus ellipsis.
 * buildSpannable marks the last occurrence of an action label with a clickable span in the label
 * colour.
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.tencent.jaltalor.R;

public class ExpandableTextView extends TextView {
    private static final int DEFAULT_COLLAPSED_LINES = 3;
    private static final int DEFAULT_EXPAND_COLOR = 0xFFFFFF00;
    private static final String EXPAND_TEXT = "展开";
    private static final String COLLAPSE_TEXT = "收起";
    private static final String ELLIPSIS = "...";

    int collapsedLines;
    String expandText;
    String collapseText;
    String ellipsis;
    private int expandTextColor;
    boolean collapsed = true;
    /**
     * Created once per view, so that registerLayoutListener can remove this same instance before
     * adding it again.
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener = new LayoutListener(this);

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public void readAttributes(AttributeSet attrs) {
        // Indexes into the styleable are 0 for the collapse text, 1 for the expand text, 2 for the
        // colour, 3 for the line count and 4 for the ellipsis. An empty or missing string falls
        // back to the constant.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        collapsedLines = typedArray.getInt(3, DEFAULT_COLLAPSED_LINES);
        collapseText = typedArray.getString(0);
        if (TextUtils.isEmpty(collapseText)) {
            collapseText = COLLAPSE_TEXT;
        }
        expandText = typedArray.getString(1);
        if (TextUtils.isEmpty(expandText)) {
            expandText = EXPAND_TEXT;
        }
        ellipsis = typedArray.getString(4);
        if (TextUtils.isEmpty(ellipsis)) {
            ellipsis = ELLIPSIS;
        }
        expandTextColor = typedArray.getColor(2, DEFAULT_EXPAND_COLOR);
        typedArray.recycle();
        registerLayoutListener();
    }

    /**
     * @param collapsedLines the lines should shown by default
     */
    public void setCollapsedLines(int collapsedLines) {
        this.collapsedLines = collapsedLines;
    }

    public void setExpandText(String text) {
        expandText = text;
    }

    public void setCollapsedText(String text) {
        collapseText = text;
    }

    public void setEllipsis(String ellipsis) {
        this.ellipsis = ellipsis;
    }

    public void setExpandTextColor(int color) {
        this.expandTextColor = color;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    public void registerLayoutListener() {
        // The tag is only filled when empty, so the first text seen is kept there and later calls
        // do not replace it.
        if (this.getTag() == null) {
            this.setTag(getText());
        }
        final ViewTreeObserver observer = this.getViewTreeObserver();
        // Removing before adding keeps at most one registration of the listener on this observer,
        // even when the method runs more than once.
        observer.removeOnGlobalLayoutListener(layoutListener);
        observer.addOnGlobalLayoutListener(layoutListener);
    }

    int measureVisibleChars(String content) {
        // The limit counts bytes, not characters. With UTF-8, Android's default charset, the
        // default labels give 6 + 1 + 3 = 10 bytes.
        int limit = (expandText + " " + ellipsis).getBytes().length;
        int count = 0;
        int charCount = 0;
        // The walk starts from the end and stops at the first character that would push the byte
        // total past the limit. With a limit of 10, ASCII text counts 10 characters, while
        // three-byte characters count 3, because a fourth would reach 12.
        for (int i = content.length() - 1; i >= 0; --i) {
            String s = content.substring(i, i + 1);
            count = count + s.getBytes().length;
            if (count > limit) {
                break;
            }
            charCount++;
        }
        return charCount;
    }

    final SpannableStringBuilder buildSpannable(final Spanned text, final int limit, final String actionText, final boolean expanded) {
        String str = text.toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        final int start;
        final int end;
        // Only the last occurrence of actionText gets the span, with flags 0. When actionText is
        // absent, an unchanged copy of the text is returned.
        if (str.contains(actionText)) {
            start = str.lastIndexOf(actionText);
            end = start + actionText.length();
            builder.setSpan(new SpanClickListener(this, expandTextColor, expanded), start, end, 0);
        }
        return builder;
    }
}
