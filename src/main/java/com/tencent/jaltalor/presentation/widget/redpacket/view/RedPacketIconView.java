/*
 * Hosts three inflated child views of a red packet icon and plays an opening animation on them,
 * telling the attached widget when it ends. openPacket builds the alpha-style set from
 * RedPacketOpenUtil once and restarts it on later calls. reset cancels that set and returns the
 * children to their starting pose.
 */
package com.tencent.jaltalor.presentation.widget.redpacket.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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
import com.tencent.jaltalor.presentation.widget.redpacket.IRedPacketWidget;

public class RedPacketIconView extends FrameLayout {

    private static final int ANIM_FLAG_DURATION = 240;
    private static final int ANIM_OPEN_DURATION = 240;

    private View ivFlag;
    private View ivOpen1;
    private View ivOpen2;

    private AnimatorSet animOpen;
    private IRedPacketWidget mRedPacketWidget;

    public RedPacketIconView(Context context) {
        super(context);
        init(context);
    }

    public RedPacketIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RedPacketIconView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setRedPacketWidget(IRedPacketWidget redPacketWidget) {
        mRedPacketWidget = redPacketWidget;
    }

    private void init(Context context) {
        // Inflated with attachToRoot true, so the returned view is this layout and the children
        // are looked up inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.red_packet_icon_view, this, true);
        ivFlag = view.findViewById(R.id.rp_icon_flag);
        ivOpen1 = view.findViewById(R.id.rp_icon_open_1);
        ivOpen2 = view.findViewById(R.id.rp_icon_open_2);

        // Runs before any animator exists, only to set the starting pose.
        reset();
    }

    public void openPacket() {
        // Built lazily once, with a 240 ms flag phase and 240 ms of rotation, about 480 ms in all;
        // the listener is added only once, so each finish is reported once.
        if (animOpen == null) {
            animOpen = RedPacketOpenUtil.getOpenAnimatorAlpha(ivFlag, ivOpen1, ivOpen2,
                    ANIM_FLAG_DURATION, ANIM_OPEN_DURATION);
            animOpen.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (mRedPacketWidget != null) {
                        mRedPacketWidget.onOpenPacketFinish();
                    }
                }
            });
        }
        animOpen.start();
    }

    public void reset() {
        if (animOpen != null) {
            animOpen.cancel();
        }
        // Undoes the flag's scale-up and fade.
        ivFlag.setScaleX(1);
        ivFlag.setScaleY(1);
        ivFlag.setAlpha(1f);

        ivOpen1.setRotationX(0);
        // The second face starts edge-on at -90 degrees, so only the first face shows until the
        // rotations swap them.
        ivOpen2.setRotationX(-90);
    }
}
