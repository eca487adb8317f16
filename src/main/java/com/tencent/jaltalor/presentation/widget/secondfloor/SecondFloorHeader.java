/*
 * A header view that shows a background image, a refresh icon and a status text, driven only by
 * its public methods. init inflates the layout and prepares an endless one-second rotation.
 * Callers either turn the icon by pull distance with setRefreshRotation or spin it with
 * startAnimation. setPullStatus swaps the text and icon visibility when the status changes. The
 * PtrUIHandler callbacks are empty, so the pull-to-refresh frame's own notifications change
 * nothing here.
 */
package com.tencent.jaltalor.presentation.widget.secondfloor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class SecondFloorHeader extends FrameLayout implements PtrUIHandler {
    public JaltaLorDraweeView headerBgImg;
    private ImageView refreshImg;
    private TextView headerText;
    /**
     * Guards startAnimation and clearAnimation so each acts only on a real state change.
     */
    private boolean hasStartAnimate;
    private Animation rotate;

    //刷新状态，用于单独界面使用
    /**
     * 空闲状态（不刷新，不显示任何文案）
     **/
    public static final int HEADER_MESSAGE_TYPE_REFRESH_EMPTY = -1;

    /**
     * 下拉刷新，松开加载
     **/
    public static final int HEADER_MESSAGE_TYPE_REFRESH_BEFORE = 0;

    /**
     * 正在刷新中
     **/
    public static final int HEADER_MESSAGE_TYPE_REFRESH_REFRESHING = 1;

    /**
     * 释放进入二楼首页
     **/
    public static final int HEADER_MESSAGE_TYPE_SECOND_FLOOR =2;

    /**
     * 欢迎界面
     **/
    public static final int HEADER_MESSAGE_TYPE_WELCOME = 3;

    /**
     * 二楼下拉到欢迎界面位置
     */
    public static final int SECOND_FLOOR_HINT_POSY = 360;

    /**
     * 二楼下拉到跳转位置
     */
    public static final int SECOND_FLOOR_JUMP_POSY = 390;

    /**
     * 二楼下拉刷新界面位置
     */
    public static final int SECOND_FLOOR_CAN_REFRESH_POSY = 164;

    /**
     * 二楼下拉之后收起头部的位置
     */
    public static final int SECOND_FLOOR_HIDE_TOP_POSY = 30;

    /**
     * 二楼下拉过程中头部透明的位置
     */
    public static final int SECOND_FLOOR_TRANS_TOP_POSY = 100;

    /**
     * Starts at BEFORE, so a first setPullStatus call with BEFORE changes no views.
     */
    private int pullStatus = HEADER_MESSAGE_TYPE_REFRESH_BEFORE;

    public SecondFloorHeader(@NonNull Context context) {
        super(context);
        init();
    }

    public SecondFloorHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SecondFloorHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflated without a root and then added, so the layout root's own size attributes are
        // ignored and it gets this FrameLayout's default params.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.second_floor_header, null, false);
        addView(contentView);
        headerBgImg = contentView.findViewById(R.id.sec_header_bg);
        refreshImg = contentView.findViewById(R.id.sec_header_refresh);
        headerText = contentView.findViewById(R.id.sec_header_text);

        // One full turn around the icon's center every second, repeated forever at constant speed.
        rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatMode(Animation.RESTART);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
    }

    public void setHeaderBgImg(String imgUrl) {
        headerBgImg.setImageURI(imgUrl);
    }

    public void setRefreshRotation(float dy) {
        // The rotation in degrees is three times dy, so dy 30 turns the icon 90 degrees.
        refreshImg.setRotation(dy * 3);
    }

    public void setHeaderText(int text) {
        headerText.setText(text);
    }

    public void setHeaderText(String text) {
        // Empty text falls back to the welcome string resource.
        if (Checker.isEmpty(text)) {
            setHeaderText(R.string.second_header_text_welcome);
            return;
        }
        headerText.setText(text);
    }

    public void startAnimation() {
        if (hasStartAnimate) {
            return;
        }
        hasStartAnimate = true;
        refreshImg.startAnimation(rotate);
    }

    @Override
    public void clearAnimation() {
        if (!hasStartAnimate) {
            return;
        }
        hasStartAnimate = false;
        refreshImg.clearAnimation();
        headerText.setText("");
        refreshImg.setVisibility(GONE);
    }

    public int getPullStatus() {
        return pullStatus;
    }

    public void setPullStatus(int pullStatus) {
        // Repeating the current status does nothing.
        if (this.pullStatus != pullStatus) {

            this.pullStatus = pullStatus;

            // Only EMPTY, BEFORE and REFRESHING change views; SECOND_FLOOR, WELCOME and any other
            // value are stored with no visible effect. REFRESHING keeps the icon's current
            // visibility.
            switch (pullStatus) {

                case HEADER_MESSAGE_TYPE_REFRESH_EMPTY:
                    headerText.setText("");
                    refreshImg.setVisibility(GONE);
                    break;

                case HEADER_MESSAGE_TYPE_REFRESH_BEFORE:
                    setHeaderText(R.string.second_header_text_before);
                    refreshImg.setVisibility(VISIBLE);
                    break;

                case HEADER_MESSAGE_TYPE_REFRESH_REFRESHING:
                    setHeaderText(R.string.second_header_text_refreshing);
                    break;

            }
        }
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
    }
}
