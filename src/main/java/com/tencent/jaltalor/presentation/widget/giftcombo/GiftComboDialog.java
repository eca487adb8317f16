/*
 * Shows the gift combo button as a full-window dialog bound to a GiftComboViewModel, and delays
 * closing until a fade-and-shrink animation on the button has finished. dismiss runs twice. The
 * first call starts the animation, and the animation's end callback calls dismiss again, which
 * posts "comboDialogHide" on the room's RxBus and really closes the dialog. show resets both flags
 * and posts "comboDialogShow". Each actual dismissal resets the combo in the view model and
 * notifies its dismiss callback if one is set.
 */
package com.tencent.jaltalor.presentation.widget.giftcombo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.giftbanner.widget.giftcombo.GiftComboView;
import com.tencent.jaltalor.helper.rxevent.RxEventMessage;
import com.tencent.jaltalor.presentation.viewmodels.video.gift.GiftComboViewModel;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;

public class GiftComboDialog extends BaseDialog {

    public final static int END_ANIM_DURATION = 300;
    private GiftComboViewModel mGiftComboViewModel;
    private GiftComboView mGiftComboView;
    /**
     * mIsEndAnimStart is true while the end animation runs. mIsEndAnimStop is set once the
     * animation has finished, and it lets the next dismiss call close the window.
     */
    private boolean mIsEndAnimStart;
    private boolean mIsEndAnimStop;
    private AnimationSet mEndAnim;

    public GiftComboDialog(Context context, GiftComboViewModel viewModel) {
        super(context, R.style.GiftComboDialogStyle);
        mGiftComboViewModel = viewModel;
        init();
    }

    private void init() {
        setContentView(R.layout.gift_combo_dialog);
        setCanceledOnTouchOutside(true);
        mGiftComboView = (GiftComboView) findViewById(R.id.gift_combo_btn);
        // Tapping the full-window layout resets the combo but does not close the dialog itself.
        findViewById(R.id.gift_combo_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGiftComboViewModel.resetCombo();
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mGiftComboViewModel.resetCombo();
                GiftComboViewModel.DismissCallback callback = mGiftComboViewModel.getDismissCallback();
                if (callback != null) {
                    callback.onDismiss();
                }
            }
        });
        mGiftComboViewModel.setComboView(mGiftComboView);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    @Override
    public void show() {
        if (DeviceInfoUtil.getOrientation(getContext()) == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mIsEndAnimStart = false;
        mIsEndAnimStop = false;
        // The end animation fills after, leaving the button faded and shrunk. Clearing it here
        // restores the button when the dialog is shown again.
        mGiftComboView.clearAnimation();
        mGiftComboViewModel.getRoomViewModel().getRxBus().post(new RxEventMessage("comboDialogShow", 0));
        super.show();
    }

    @Override
    public void dismiss() {
        // Calls made while the animation runs are ignored, so repeated dismiss requests do not
        // restart it.
        if (!mIsEndAnimStart) {
            if (!mIsEndAnimStop) {
                playEndAnim();
            } else {
                mGiftComboViewModel.getRoomViewModel().getRxBus().post(new RxEventMessage("comboDialogHide", 0));
                super.dismiss();
            }
        }
    }

    private void playEndAnim() {
        if (mEndAnim == null) {
            AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.0f);
            // Shrinks the button to 30% around its own centre while it fades to transparent.
            ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 0.3f, 1.0f, 0.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // Built once, on the first dismiss, and reused on later ones.
            mEndAnim = new AnimationSet(false);
            mEndAnim.addAnimation(alphaAnim);
            mEndAnim.addAnimation(scaleAnim);
            mEndAnim.setDuration(END_ANIM_DURATION);
            mEndAnim.setFillAfter(true);
            mEndAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    mIsEndAnimStart = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mIsEndAnimStart = false;
                    mIsEndAnimStop = true;
                    dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        mGiftComboView.startAnimation(mEndAnim);
    }
}
