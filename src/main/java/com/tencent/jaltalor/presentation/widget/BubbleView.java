/*
 * Lays out a bubble as a vertical LinearLayout with an 8dp padding on a rounded, translucent black
 * background. It holds a bold 13sp title above a 12sp content line, both in white. Each line is
 * hidden when its text is empty.
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.jaltalor.component.utils.DensityUtil;

/**
 * The bubble of a video room's playing entrance: a bold title above its content, on a rounded dark
 * background. BubbleViewManager shows it.
 */
public class BubbleView extends LinearLayout {

    /**
     * These views are package-private so that BubbleViewManager can put a click listener on the
     * title alone.
     */
    final TextView mTitleView;
    final TextView mContentView;

    public BubbleView(Context context) {
        this(context, null);
    }

    public BubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = DensityUtil.dp2pxInt(context, 8);
        setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // The alpha is 0xCC, which gives an opaque black at 80 percent.
        background.setColor(0xCC000000);
        background.setCornerRadius(DensityUtil.dp2pxInt(context, 6));
        setBackground(background);
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setTextSize(13);
        // Fake bold makes the paint draw the glyphs thicker without needing a bold typeface.
        mTitleView.getPaint().setFakeBoldText(true);
        addView(mTitleView);
        mContentView = new TextView(context);
        mContentView.setTextColor(Color.WHITE);
        mContentView.setTextSize(12);
        addView(mContentView);
    }

    /** An empty title or content leaves its line out. */
    public void setContent(CharSequence title, CharSequence content) {
        mTitleView.setText(title);
        mTitleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        mContentView.setText(content);
        mContentView.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
    }
}
