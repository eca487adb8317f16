/*
 * Adds a banner on top of the animated gift view, with handleOther routing message 3 to playBanner
 * and message 4 to stopBanner. The enter and exit AnimatorSets are built lazily on luxBannerLayout
 * from the view binding, then reused until resetAnimation discards them. playBanner calls the base
 * class's fixHeight, reloads the banner backgrounds from the current LuxGiftViewParam and starts
 * the red packet rain. It then slides the banner in from the right with a small overshoot while
 * fading it in. stopBanner slides the banner further left while fading it out, then sets it GONE.
 */
package com.tencent.jaltalor.presentation.widget.luxgift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.BezierTimeUtil;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;

/**
 * 豪礼礼物专用的View，包括横幅
 */
public class LuxGiftView extends LuxAnimView {
    /**
     * Horizontal offset in dp, converted to pixels: the banner enters this far right of centre and
     * leaves this far left of it.
     */
    public static final int BANNER_POSITION = 100;
    /**
     * Enter and exit durations, in milliseconds.
     */
    public static final int BANNER_START_ANIM_DURATION = 500;
    public static final int BANNER_STOP_ANIM_DURATION = 800;

    /**
     * Built on the first play or stop and reused; resetAnimation nulls both so they are rebuilt
     * against the current binding.
     */
    private AnimatorSet bannerBegin = null;
    private AnimatorSet bannerEnd = null;
    private int mBannerWidth = 0;//豪礼横幅宽度
    private int mBannerHeight = 0;//豪礼横幅高度
    private int mShowTimeBottomMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 32f);//显示时间底部margin

    public LuxGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBanner();
    }

    public LuxGiftView(Context context) {
        super(context);
        initBanner();
    }

    /**
     * The banner width centres the banner in both animations, and the height clamps its top in
     * doFixHeight.
     */
    public void initBanner() {
        mBannerWidth = getContext().getResources().getDimensionPixelSize(R.dimen.luxgift_banner_width);
        mBannerHeight = getContext().getResources().getDimensionPixelSize(R.dimen.luxgift_banner_height);
    }

    @Override
    public void handleOther(int msg) {
        switch (msg) {
            case 3:
                playBanner();
                break;
            case 4:
                stopBanner();
                break;
            default:
                //unknown msg
                GLog.w("LuxAnimView", "wrong msg:" + msg);
        }
    }

    public void playBanner() {

        if (bannerBegin == null && getViewBinding() != null) {
            bannerBegin = new AnimatorSet();
            FrameLayout layout = getViewBinding().luxBannerLayout;
            bannerBegin.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    GLog.w("LuxAnimView", "playBanner setVisibility(VISIBLE)");
                    if (getViewBinding() != null) {
                        getViewBinding().luxBannerLayout.setVisibility(VISIBLE);
                    }
                }
            });

            // Example: width 1080 px, 100 dp = 300 px, banner width 900 gives a start at
            // 540+300-450=390 and a rest position of (1080-900)/2=90.
            int width = (int) DeviceInfoUtil.getWidth(getContext());
            int banner = (int) DensityUtil.dp2px(getContext(), BANNER_POSITION);
            int position1 = width / 2 + banner - mBannerWidth / 2;
            int position2 = banner;
            int position3 = (width - mBannerWidth) / 2;
            Keyframe frame1 = Keyframe.ofFloat(0.0f, position1);
            // The path overshoots left of centre at half time, then slightly right at 0.8, then
            // settles. With the numbers above: 90-30=60, then 90+7.5=97.5, then 90.
            Keyframe frame2 = Keyframe.ofFloat(0.5f, position3 - 0.1f * position2);
            Keyframe frame3 = Keyframe.ofFloat(0.8f, position3 + 0.025f * position2);
            Keyframe frame4 = Keyframe.ofFloat(1.0f, position3);

            PropertyValuesHolder holder = PropertyValuesHolder.ofKeyframe("translationX", frame1, frame2, frame3, frame4);
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(layout, holder);
            animator.setInterpolator(new BezierEaseInterpolator());

            ObjectAnimator alpha = ObjectAnimator.ofFloat(layout, "alpha", 0f, 1f);
            // Alpha goes from 0 to 1 in the first half of the 500 ms, while the slide uses the
            // full duration.
            alpha.setInterpolator(new FadeInHalfInterpolator());

            bannerBegin.playTogether(alpha, animator);
            bannerBegin.setDuration(BANNER_START_ANIM_DURATION);
        }


        GLog.w("LuxAnimView", "playBanner");
        fixHeight();

        loadBg();


        // Cancelling a running exit set ends it early, and its listener may then set GONE. The
        // onAnimationStart of bannerBegin sets VISIBLE again once the entry starts.
        if (bannerEnd != null) {
            bannerEnd.cancel();
        }

        // The red packet id comes from the current param, and the rain starts together with the
        // banner.
        if (getParam() != null) {
            playRedPacketRain(getParam().redPacketId);
        }

        bannerBegin.start();
    }

    public void stopBanner() {

        if (bannerEnd == null && getViewBinding() != null) {
            bannerEnd = new AnimatorSet();
            FrameLayout layout = getViewBinding().luxBannerLayout;
            bannerEnd.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    getViewBinding().luxBannerLayout.setVisibility(GONE);
                    GLog.w("LuxAnimView", "stopBanner setVisibility(GONE)");
                }
            });

            int width = (int) DeviceInfoUtil.getWidth(getContext());

            ObjectAnimator alpha = ObjectAnimator.ofFloat(layout, "alpha", 1.0f, 0.0f);
            alpha.setInterpolator(new BezierOvershootInterpolator());
            // With the example numbers, the banner moves from 90 to 540-450-300=-210 px while
            // fading out.
            ObjectAnimator tanslation = ObjectAnimator.ofFloat(layout, "translationX", (width - mBannerWidth) / 2, (int) (width / 2 - mBannerWidth / 2 - DensityUtil.dp2px(getContext(), BANNER_POSITION)));
            tanslation.setInterpolator(new BezierOvershootInterpolator());
            bannerEnd.playTogether(alpha, tanslation);
            bannerEnd.setDuration(BANNER_STOP_ANIM_DURATION);
        }

        GLog.w("LuxAnimView", "stopBanner");
        bannerEnd.start();
    }

    @Override
    public void resetAnimation() {
        // Cleared before the base reset so the next play or stop builds fresh sets.
        bannerBegin = null;
        bannerEnd = null;
        super.resetAnimation();
    }

    @Override
    public int doFixHeight(int layoutTop, int bottom) {
        int suggestTop = layoutTop;
        if (layoutTop + mBannerHeight > bottom) {//调整后坐标超过了底坐标
            suggestTop = bottom - mBannerHeight;
        }
        return suggestTop;
    }

    /**
     * Reapplies all three banner drawables on every play. bannerShowType 1 selects the alternate
     * front/back pair and any other value uses the default pair. Any failure is logged and the
     * banner plays without the new backgrounds.
     */
    private void loadBg() {
        try {
            if (getViewBinding() != null) {
                Drawable bgDrawable = getContext().getResources().getDrawable(R.drawable.lux_gift_banner_bg);
                getViewBinding().luxBannerBg.setImageDrawable(bgDrawable);

                LuxGiftViewParam param = getParam();
                int bannerType = 0;
                if (param != null) {
                    bannerType = param.bannerShowType;
                }
                int frontTargetDrawableResId = R.drawable.lux_gift_banner_f;
                int backTargetDrawableResId = R.drawable.lux_gift_banner_b;

                if (bannerType == 1) {
                    frontTargetDrawableResId = R.drawable.lux_gift_banner_f_starwar;
                    backTargetDrawableResId = R.drawable.lux_gift_banner_b_starwar;
                }

                Drawable fBgDrawable = getContext().getResources().getDrawable(frontTargetDrawableResId);
                getViewBinding().luxBannerF.setBackground(fBgDrawable);

                Drawable bBgDrawable = getContext().getResources().getDrawable(backTargetDrawableResId);
                getViewBinding().luxBannerB.setBackground(bBgDrawable);

            }
        } catch (Throwable tr) {
            GLog.e("LuxAnimView", tr.getMessage());
        }
    }

    private class FadeInHalfInterpolator implements Interpolator {

        @Override
        public float getInterpolation(float t) {
            // Reaches full value halfway: t=0.25 gives 0.5, and every t from 0.5 on gives 1.
            if (t <= 0.5f) {
                return t / 0.5f;
            }
            return 1f;
        }
    }

    private class BezierEaseInterpolator implements Interpolator {
        /**
         * Four control values passed to BezierTimeUtil, which maps the animation fraction for the
         * entry slide.
         */
        private BezierTimeUtil bezier = new BezierTimeUtil(0.25f,.1f,0.25f,1.0f);

        @Override
        public float getInterpolation(float input) {
            return bezier.getTime(input);
        }
    }

    private class BezierOvershootInterpolator implements Interpolator {
        /**
         * Control values outside 0..1 for the exit set; BezierTimeUtil computes the resulting
         * timing.
         */
        private BezierTimeUtil bezier = new BezierTimeUtil(1,-0.63f,.25f,1.33f);

        @Override
        public float getInterpolation(float input) {
            return bezier.getTime(input);
        }
    }
}
