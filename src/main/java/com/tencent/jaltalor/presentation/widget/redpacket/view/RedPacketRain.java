/*
 * Builds and drives a one-shot red-packet effect. A bottom packet view bounces in and opens, a
 * RedPacketRainView rains packet bitmaps while the packet holds open, then the packet closes,
 * shrinks and flies off before everything is hidden and reset. The constructor inflates the
 * layout, or builds bare views if inflation throws, and layout() sizes the rain area and picks
 * fly-off distances from the screen type. playRain chooses the bitmaps, and playRedPacket runs one
 * AnimatorSet whose end callback notifies the widget and calls reset(). The set is built once and
 * reused until screenTypeChange discards it, so the next play picks up the new distances.
 */
package com.tencent.jaltalor.presentation.widget.redpacket.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.ImageUtil;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.presentation.widget.redpacket.IRedPacketWidget;

/**
 * Not a View itself: it owns the root view returned by getRootView() and the two child views it
 * animates.
 */
public class RedPacketRain {

    private static final String TAG = "RedPacketRain";

    /**
     * Resting alpha of the bottom packet. The fly-off fades from this value to 0, and reset()
     * restores it, so the constructor applies it before the first play.
     */
    private static final float ALPHA = 0.8f;

    private static final int ANIM_APPEAR_DURATION = 700;
    /**
     * The hold phase is a plain pause as long as RedPacketRainView.ANIM_DURATION, so the rain
     * started when the packet opens plays out while the packet stays open.
     */
    private static final int ANIM_REPEAT_DURATION = 2000;
    private static final int ANIM_REMOVE_DURATION = 400;

    /**
     * Keyframes for the entrance: the packet starts 50dp below its rest position (positive
     * translationY moves down), overshoots to 25dp above it at the halfway point, and settles at
     * 0.
     */
    private static final int APPEAR_TOP = (int) DensityUtil.dp2px(BaseApplication.getApplicationContext(), 50);
    private static final int APPEAR_BOTTOM = (int) -DensityUtil.dp2px(BaseApplication.getApplicationContext(), 25);

    /**
     * Portrait (P_) and landscape (L_) sets chosen by layout(). The REMOVE distances are the
     * fly-off target translation: positive X moves right and negative Y moves up.
     */
    private static final int P_BOTTOM_RED_PACKET_MARGIN = (int) -DensityUtil.dp2px(BaseApplication.getApplicationContext(), 123);
    private static final int P_RAIN_RED_PACKET_MARGIN = (int) DensityUtil.dp2px(BaseApplication.getApplicationContext(), 27);
    private static final int P_RAIN_RED_PACKET_WIDTH = (int) DensityUtil.dp2px(BaseApplication.getApplicationContext(), 280);
    private static final int P_RAIN_RED_PACKET_HEIGHT = (int) DensityUtil.dp2px(BaseApplication.getApplicationContext(), 300);
    public static final int P_REMOVE_X_DIS = (int) DensityUtil.dp2px(BaseApplication.getApplicationContext(), 250);
    public static final int P_REMOVE_Y_DIS = (int) -DensityUtil.dp2px(BaseApplication.getApplicationContext(), 200);

    private static final int L_BOTTOM_RED_PACKET_MARGIN = (int) -DensityUtil.dp2px(BaseApplication.getApplicationContext(), 143);
    private static final int L_RAIN_RED_PACKET_MARGIN = (int) DensityUtil.dp2px(BaseApplication.getApplicationContext(), 7);
    private static final int L_RAIN_RED_PACKET_WIDTH = (int) DensityUtil.dp2px(BaseApplication.getApplicationContext(), 240);
    private static final int L_RAIN_RED_PACKET_HEIGHT = (int) DensityUtil.dp2px(BaseApplication.getApplicationContext(), 240);
    private static final int L_REMOVE_X_DIS = (int) DensityUtil.dp2px(BaseApplication.getApplicationContext(), 500);
    private static final int L_REMOVE_Y_DIS = (int) -DensityUtil.dp2px(BaseApplication.getApplicationContext(), 180);

    private RedPacketRainBottomView mRedPacket;
    private RedPacketRainView mRainView;

    private AnimatorSet mBottomAnim;

    private View mRoot;
    /**
     * Set true when playRedPacket starts and set false only in the set's end callback.
     */
    private boolean mIsRunning = false;

    private IRedPacketWidget mRedPacketWidget;

    /**
     * Read only when mBottomAnim is built, so a later change reaches the animation only after the
     * set is dropped and rebuilt.
     */
    private int removeX;
    private int removeY;

    /**
     * Only 0 selects landscape. Every other value, including this default of 2, gets the portrait
     * layout.
     */
    private int mScreenType = 2;

    public RedPacketRain(Context context, IRedPacketWidget mRedPacketWidget) {
        try {
            // Inflated with no parent, so the caller attaches getRootView() itself. The children
            // keep the layout params of their parent in the layout, and layout() casts those to
            // MarginLayoutParams.
            mRoot = LayoutInflater.from(context).inflate(R.layout.red_packet_rain_layout, null, false);
        } catch (Throwable e) {
            GLog.e(TAG, e.toString());
        }

        if (mRoot != null) {
            mRoot.setVisibility(View.GONE);
            mRedPacket = (RedPacketRainBottomView) mRoot.findViewById(R.id.rp_rain_btm);
            mRainView = (RedPacketRainView) mRoot.findViewById(R.id.rp_rain_view);
        } else {
            // Fallback for a failed inflation: bare views with match-parent MarginLayoutParams, so
            // the casts in layout() still succeed.
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT,
                    ViewGroup.MarginLayoutParams.MATCH_PARENT);
            mRoot = new View(context);
            mRoot.setVisibility(View.GONE);
            mRedPacket = new RedPacketRainBottomView(context);
            mRedPacket.setLayoutParams(lp);
            mRainView = new RedPacketRainView(context);
            mRainView.setLayoutParams(lp);
        }

        mRedPacket.setAlpha(ALPHA);

        this.mRedPacketWidget = mRedPacketWidget;

        layout();
    }

    /**
     * Applies the size and margins for the current mScreenType to the rain view and the bottom
     * packet, and chooses the fly-off distance and the rain icon scale set.
     */
    private void layout() {
        ViewGroup.MarginLayoutParams rainLp = (ViewGroup.MarginLayoutParams) mRainView.getLayoutParams();
        ViewGroup.MarginLayoutParams bottomLp = (ViewGroup.MarginLayoutParams) mRedPacket.getLayoutParams();

        boolean isLand = (mScreenType == 0);

        if (isLand) {
            rainLp.width = L_RAIN_RED_PACKET_WIDTH;
            rainLp.height = L_RAIN_RED_PACKET_HEIGHT;
            rainLp.bottomMargin = L_RAIN_RED_PACKET_MARGIN;
            bottomLp.bottomMargin = L_BOTTOM_RED_PACKET_MARGIN;
            this.removeX = L_REMOVE_X_DIS;
            this.removeY = L_REMOVE_Y_DIS;

            mRainView.minIcon();
        } else {
            rainLp.width = P_RAIN_RED_PACKET_WIDTH;
            rainLp.height = P_RAIN_RED_PACKET_HEIGHT;
            rainLp.bottomMargin = P_RAIN_RED_PACKET_MARGIN;
            bottomLp.bottomMargin = P_BOTTOM_RED_PACKET_MARGIN;
            this.removeX = P_REMOVE_X_DIS;
            this.removeY = P_REMOVE_Y_DIS;

            // The widget's distances replace the portrait defaults only when both are non-zero.
            // For example, (0, -300) keeps P_REMOVE_X_DIS and P_REMOVE_Y_DIS.
            if (mRedPacketWidget != null) {
                int removeXDistance = mRedPacketWidget.getRemoveXDistance();
                int removeYDistance = mRedPacketWidget.getRemoveYDistance();
                if (removeXDistance != 0 && removeYDistance != 0) {
                    this.removeX = removeXDistance;
                    this.removeY = removeYDistance;
                }
            }

            mRainView.maxIcon();
        }

        mRainView.setLayoutParams(rainLp);
        mRedPacket.setLayoutParams(bottomLp);
    }

    /**
     * Stops any running effect and drops the built set, because it captured the old
     * removeX/removeY. It then lays out again for the new type.
     */
    public void screenTypeChange(int type) {
        this.mScreenType = type;
        stop();
        mBottomAnim = null;
        layout();
    }

    public View getRootView() {
        return mRoot;
    }

    /**
     * Uses the given bitmaps only when the array exists and none of its entries is null. Otherwise
     * it falls back to the default image, cached after its first decode.
     */
    public void playRain(Bitmap[] bitmaps) {
        int validCount = 0;
        if (bitmaps != null) {
            for (Bitmap bitmap : bitmaps) {
                if (bitmap != null) {
                    validCount++;
                }
            }
        }

        if (bitmaps != null && validCount == bitmaps.length) {
            playRedPacket(bitmaps);
        } else if (mDefaultRedPacketBitmap != null) {
            playRedPacket(mDefaultRedPacketBitmap);
        } else {
            // Decodes the default drawable, caches it for later plays, and posts the start to the
            // UI handler before touching any view.
            ImageUtil.decodeImage(mRoot.getResources(), R.drawable.red_packet_default, new ImageUtil.DecodeImageCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    mDefaultRedPacketBitmap = new Bitmap[]{bitmap};
                    ThreadManager.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            playRedPacket(mDefaultRedPacketBitmap);
                        }
                    });
                }

                @Override
                public void onError(Throwable e) {
                    ThreadManager.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (mRedPacketWidget != null) {
                                mRedPacketWidget.onRainFinish();
                            }
                            reset();
                        }
                    });
                }
            }, false);
        }
    }

    /**
     * Cancelling a started AnimatorSet also fires its end callback, so stopping mid-play reports
     * the finish and resets the packet. The rain view is stopped afterwards, which also ends any
     * rain started by the open animation's end callback during the cancel.
     */
    public void stop() {
        if (mBottomAnim != null) {
            mBottomAnim.cancel();
        }
        mRainView.stop();
    }

    public boolean isRunning() {
        return mIsRunning;
    }

    private Bitmap[] mDefaultRedPacketBitmap;

    /**
     * Shows and animates the bottom packet in sequence, and starts the rain with the given bitmaps
     * when the open step ends.
     */
    private void playRedPacket(final Bitmap[] bitmaps) {
        // The hardware layer covers the transform and alpha animation; reset() returns the view to
        // no layer.
        mRedPacket.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mIsRunning = true;

        if (mBottomAnim == null) {
            mBottomAnim = new AnimatorSet();

            PropertyValuesHolder translationYValues = PropertyValuesHolder.ofKeyframe("translationY",
                    Keyframe.ofFloat(0f, APPEAR_TOP),
                    Keyframe.ofFloat(0.5f, APPEAR_BOTTOM),
                    Keyframe.ofFloat(1f, 0f));
            ObjectAnimator anim1 = ObjectAnimator.ofPropertyValuesHolder(mRedPacket, translationYValues);
            anim1.setDuration(ANIM_APPEAR_DURATION);

            // Animates nothing; it only holds the open packet for ANIM_REPEAT_DURATION inside the
            // sequence.
            ValueAnimator anim2 = ValueAnimator.ofFloat(0f, 1f);
            anim2.setDuration(ANIM_REPEAT_DURATION);

            ObjectAnimator t = ObjectAnimator.ofFloat(mRedPacket, "translationY", new float[]{0, removeY});
            ObjectAnimator x = ObjectAnimator.ofFloat(mRedPacket, "translationX", new float[]{0, removeX});
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(mRedPacket, "scaleY", new float[]{1f, 0f});
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(mRedPacket, "scaleX", new float[]{1f, 0f});
            ObjectAnimator alpha = ObjectAnimator.ofFloat(mRedPacket, "alpha", new float[]{ALPHA, 0f});

            // Fly-off: over 400ms the packet moves by (removeX, removeY), scales to 0 on both axes
            // and fades from ALPHA to 0.
            AnimatorSet anim4 = new AnimatorSet();
            anim4.playTogether(x, t, scaleY, scaleX, alpha);
            anim4.setDuration(ANIM_REMOVE_DURATION);

            // Entrance, open, hold, close and fly-off run strictly one after another.
            mBottomAnim.playSequentially(anim1, mRedPacket.openPacket(), anim2, mRedPacket.closePacket(), anim4);
            mBottomAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mRoot.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mIsRunning = false;
                    if (mRedPacketWidget != null) {
                        mRedPacketWidget.onRainFinish();
                    }
                    reset();
                }
            });
        }

        // openPacket() returns the same cached animator each time. Clearing its listeners first
        // keeps callbacks from piling up across plays and makes the rain use this call's bitmaps.
        mRedPacket.openPacket().removeAllListeners();
        mRedPacket.openPacket().addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mRainView.start(bitmaps);
            }
        });

        mBottomAnim.start();
    }

    /**
     * Hides the root and undoes everything the sequence changed on the packet: layer, alpha,
     * scale, translation and the open pose.
     */
    private void reset() {
        mRoot.setVisibility(View.GONE);
        mRedPacket.setLayerType(View.LAYER_TYPE_NONE, null);
        mRedPacket.setAlpha(ALPHA);
        mRedPacket.setScaleX(1f);
        mRedPacket.setScaleY(1f);
        mRedPacket.setTranslationX(0);
        mRedPacket.setTranslationY(0);
        mRedPacket.reset();
    }
}
