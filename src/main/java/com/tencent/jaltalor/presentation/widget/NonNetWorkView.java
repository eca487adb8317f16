/*
 * Placeholder view that inflates a fixed layout, centres it vertically and hands any click on
 * itself to a RefreshClickListener.
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.jaltalor.R;

public class NonNetWorkView extends LinearLayout {

    /**
     * Package-visible; null until setRefreshListener is called.
     */
    RefreshListener refreshListener;

	public NonNetWorkView(Context context) {
		super(context);
		init(context);
	}

	public NonNetWorkView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public NonNetWorkView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

    private void init(Context context) {
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        // With this as parent, inflate attaches the layout and returns this view, so the white
        // background covers the whole placeholder.
        final View view = LayoutInflater.from(context).inflate(R.layout.non_network_view, this);
        view.setBackgroundColor(Color.WHITE);
        setOnClickListener(new RefreshClickListener(this, context));
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }
}
