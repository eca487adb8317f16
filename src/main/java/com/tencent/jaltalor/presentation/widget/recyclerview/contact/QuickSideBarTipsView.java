/*
 * Floating bubble that shows the letter chosen on the side bar, placed so that its centre sits at
 * a given y. One TextView with a fixed-size background is added at construction, and the container
 * starts hidden. showTip changes only the text and the position, so visibility is left to the
 * caller.
 */
package com.tencent.jaltalor.presentation.widget.recyclerview.contact;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;

public class QuickSideBarTipsView extends RelativeLayout {

    /**
     * Bubble size in pixels, converted once when the class loads, using the application context
     * rather than the view's context.
     */
    private static final int WIDTH = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 42.9f);
    private static final int HEIGHT = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 37.5f);
    private TextView textView;

    public QuickSideBarTipsView(Context context) {
        this(context, null);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        textView = new TextView(context, attrs);
        textView.setBackgroundResource(R.drawable.quick_select_indicator);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
        LayoutParams layoutParams = new LayoutParams(WIDTH, HEIGHT);
        addView(textView, layoutParams);
        setVisibility(GONE);
    }

    public void showTip(String text, int currentPosition, float currentItemViewCenterY) {
        textView.setText(text);
        LayoutParams layoutParams = (LayoutParams) textView.getLayoutParams();
        // Moves the bubble so its middle lines up with the given y. With y 200 and a HEIGHT of 75
        // px, 200 - 37.5 = 162.5 is truncated to a top margin of 162.
        layoutParams.topMargin = (int) (currentItemViewCenterY - 0.5 * HEIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        textView.setLayoutParams(layoutParams);
    }
}
