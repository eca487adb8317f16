/*
 * A bubble that shows one letter next to a side bar. setText moves it so its vertical centre sits
 * at the given y, aligned to the right edge. The view starts GONE and setText does not change
 * visibility, so the caller must show and hide it.
 */
package com.tencent.jaltalor.presentation.widget.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.widget.GlobalContext;
import com.tencent.jaltalor.widget.R;

public class QuickSideBarTipsView extends RelativeLayout {

    /**
     * Pixel sizes are computed once when the class loads, from GlobalContext.context, so that
     * context must exist before this class is first touched.
     */
    private static final int TIPS_ITEM_WIDTH = DensityUtil.dp2pxInt(GlobalContext.context, 42.9f);

    private static final int TIPS_ITEM_HEIGHT = DensityUtil.dp2pxInt(GlobalContext.context, 37.5f);

    private TextView mTipsView;

    public QuickSideBarTipsView(Context context) {
        this(context, null);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        // The inner TextView gets the same attributes as the container.
        mTipsView = new TextView(context, attrs);
        mTipsView.setBackgroundResource(R.drawable.quick_select_indicator);
        mTipsView.setGravity(Gravity.CENTER);
        mTipsView.setTextColor(Color.BLACK);
        mTipsView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
        LayoutParams params = new LayoutParams(TIPS_ITEM_WIDTH, TIPS_ITEM_HEIGHT);
        addView(mTipsView,params);
        setVisibility(GONE);
    }

    public void setText(String text, int position, float y){
        mTipsView.setText(text);
        LayoutParams params = (LayoutParams) mTipsView.getLayoutParams();
        //移动到当前按的高度
        params.topMargin = (int) ((y - TIPS_ITEM_HEIGHT * 0.5));
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        mTipsView.setLayoutParams(params);
    }
}
