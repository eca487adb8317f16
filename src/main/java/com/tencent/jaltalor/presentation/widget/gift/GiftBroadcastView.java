/*
 * Vertical LinearLayout that inflates the gift_broadcast_view layout into itself from every
 * constructor and lets callers move its arrow sideways.
 */
package com.tencent.jaltalor.presentation.widget.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.databinding.GiftBroadcastViewBinding;

/**
 * 礼物弹幕自定义view
 */
public class GiftBroadcastView extends LinearLayout {
    public static final String TAG = "GiftBroadcastView";

    private GiftBroadcastViewBinding mViewBinding;
    private Context mContext;

    public GiftBroadcastView(Context context) {
        super(context);
        initViews(context);
    }

    public GiftBroadcastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public GiftBroadcastView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {
        this.mContext = context;
        // attachToRoot is true, so the inflated layout becomes this view's child.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.gift_broadcast_view, this, true);
        setOrientation(VERTICAL);
    }

    /**
     * 设置箭头位置
     * @param arrowX 箭头中心的横坐标
     */
    public void setArrowLeft(int arrowX) {
        // The left margin puts the arrow's center at arrowX: with arrowX 100 and an arrow width of
        // 20 px, leftMargin is 90. Setting the params again makes the layout apply the new margin.
        int arrowWith = mContext.getResources().getDimensionPixelSize(R.dimen.gift_broadcast_arrow_width);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewBinding.giftArrow.getLayoutParams();
        layoutParams.leftMargin = arrowX - arrowWith/2;
        mViewBinding.giftArrow.setLayoutParams(layoutParams);
    }
}
