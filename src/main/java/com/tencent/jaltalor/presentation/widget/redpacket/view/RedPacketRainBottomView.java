/*
 * Frame layout holding the bottom packet's three images, a flag and two flap halves, and supplying
 * the open and close animations that RedPacketRain places in its sequence. Both animators are
 * built by RedPacketOpenUtil on first request and cached, so every call returns the same instance
 * and listeners added to it persist across plays. reset() cancels them and returns the images to
 * the closed pose.
 */
package com.tencent.jaltalor.presentation.widget.redpacket.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;

public class RedPacketRainBottomView extends FrameLayout {

    private static final String TAG = "RedPacketRainBottomView";

    private static final int ANIM_OPEN_FLAG_DURATION = 200;
    private static final int ANIM_OPEN_DURATION = 200;
    private static final int ANIM_CLOSE_FLAG_DURATION = 200;
    private static final int ANIM_CLOSE_DURATION = 200;

    private static final int FLAG_TRANSLATION = 40;

    private View ivFlag;
    private View ivOpen1;
    private View ivOpen2;

    private AnimatorSet animOpen;
    private AnimatorSet animClose;

    public RedPacketRainBottomView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public RedPacketRainBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RedPacketRainBottomView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View root = null;
        try {
            // Inflates the layout straight into this frame (attachToRoot true), so the returned
            // root is this view itself.
            root = LayoutInflater.from(context).inflate(R.layout.red_packet_rain_bottom_view, this, true);
        } catch (Throwable e) {
            GLog.e(TAG, e.toString());
        }

        if (root != null) {
            ivFlag = root.findViewById(R.id.rp_icon_flag);
            ivOpen1 = root.findViewById(R.id.rp_icon_open_1);
            ivOpen2 = root.findViewById(R.id.rp_icon_open_2);
        } else {
            // Fallback views stand in for the images when inflation throws, so the animators and
            // reset() still have targets; they are not added to this layout.
            ivFlag = new View(context);
            ivOpen1 = new View(context);
            ivOpen2 = new View(context);
        }

        reset();
    }

    /**
     * FLAG_TRANSLATION is converted from dp when the animator is first built.
     */
    public Animator openPacket() {
        if (animOpen == null) {
            animOpen = RedPacketOpenUtil.getOpenAnimatorTranslation(ivFlag, ivOpen1, ivOpen2,
                    ANIM_OPEN_FLAG_DURATION, ANIM_OPEN_DURATION,
                    (int) DensityUtil.dp2px(getContext(), FLAG_TRANSLATION));
        }
        return animOpen;
    }

    public Animator closePacket() {
        if (animClose == null) {
            animClose = RedPacketOpenUtil.getCloseAnimator(ivFlag, ivOpen1, ivOpen2,
                    ANIM_CLOSE_FLAG_DURATION, ANIM_CLOSE_DURATION,
                    (int) DensityUtil.dp2px(getContext(), FLAG_TRANSLATION));
        }
        return animClose;
    }

    /**
     * Called once at construction as well as after each play, so the closed pose is the starting
     * state.
     */
    public void reset() {
        if (animOpen != null) {
            animOpen.cancel();
        }
        if (animClose != null) {
            animClose.cancel();
        }
        ivFlag.setTranslationY(0f);
        ivOpen1.setRotationX(0f);
        // The second flap starts rotated -90 degrees about the X axis, while the first lies flat
        // at 0.
        ivOpen2.setRotationX(-90f);
    }
}
