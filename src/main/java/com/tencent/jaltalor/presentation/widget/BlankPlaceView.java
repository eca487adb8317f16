/*
 * Centered vertical container that inflates the blank_place_view layout into itself, used to show
 * an empty or error state. setText changes the message in its blank_txt text view.
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.jaltalor.R;

/**
 * 空白页
 * 空白容器, 用于展示没有数据或者错误的现实
 */
public class BlankPlaceView extends LinearLayout {
    private TextView textView;

    public BlankPlaceView(Context context) {
        super(context);
        initView(context);
    }

    public BlankPlaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BlankPlaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.blank_place_view,
                this);
        // Every constructor runs initView, so setText can use this field once the view is
        // constructed.
        textView = (TextView) findViewById(R.id.blank_txt);
    }

    /**
     * Set the text
     *
     * @param resId the id of the text
     */
    public void setText(int resId) {
        textView.setText(resId);
    }
}
