/*
 * Runs the prize reveal for a red packet result, using a prize image and a text label supplied by
 * the caller. set styles both views for a win or a loss and starts the show animation. A win pops
 * the image up, then the label, then holds; a loss shows only the label and holds. When the show
 * ends, hidePrize fades both views out, tells the widget onShowPrizeFinish and hides them. The
 * animators are built lazily and reused, and their distances come from the widget height at build
 * time; screenChange drops some so they are rebuilt.
 */
package com.tencent.jaltalor.presentation.widget.redpacket.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.presentation.widget.redpacket.IRedPacketWidget;

public class RedPacketPrize {

    private static final int ANIM_SHOW_PRIZE_DURATION = 600;
    private static final int ANIM_SHOW_TXT_DURATION = 500;
    private static final int ANIM_HIDE_PRIZE_DURATION = 500;
    private static final int ANIM_HIDE_TXT_DURATION = 200;
    /**
     * Time in milliseconds the revealed result stays on screen before it hides.
     */
    private static final int SHOW_DURATION_GAP = 800;

    private SimpleDraweeView mPrize;
    private TextView mTxt;

    /**
     * Kept because hidePrize runs later from an animator callback and needs the outcome.
     */
    private boolean mWin;

    private AnimatorSet mPrizeWinShowAnimator;
    private AnimatorSet mPrizeFailShowAnimator;
    private AnimatorSet mPrizeWinHideAnimator;
    private ObjectAnimator mTxtHideAnimator;
    private ObjectAnimator mPrizeFailHideAnimator;
    private IRedPacketWidget mRedPacketWidget;

    /**
     * showPrize and hidePrize read the widget height without a null check, so the widget must be
     * non-null before set is called.
     */
    public RedPacketPrize(SimpleDraweeView prize, TextView tv, IRedPacketWidget redPacketWidget) {
        mPrize = prize;
        mTxt = tv;
        mRedPacketWidget = redPacketWidget;
    }

    /**
     * @param win      是否赢了
     * @param iconUrl  奖品图标地址
     * @param showText 奖品文案
     */
    public void set(boolean win, String iconUrl, String showText) {
        mWin = win;
        // Made visible first so a win with an icon shows it; every other case turns it invisible
        // below.
        mPrize.setVisibility(View.VISIBLE);
        mTxt.setText(showText);
        if (win) {
            // A win without an icon URL still shows the win-styled label, with no image.
            if (TextUtils.isEmpty(iconUrl)) {
                mPrize.setVisibility(View.INVISIBLE);
            } else {
                mPrize.setImageURI(iconUrl);
            }
            mTxt.setBackground(mTxt.getResources().getDrawable(R.drawable.redpacket_prize_txt_win));
            mTxt.setTextColor(mTxt.getResources().getColor(R.color.first_level_text_color));
        } else {
            mPrize.setVisibility(View.INVISIBLE);
            mTxt.setBackground(mTxt.getResources().getDrawable(R.drawable.redpacket_prize_txt_fail));
            mTxt.setTextColor(mTxt.getResources().getColor(R.color.white));
        }
        showPrize(win);
    }

    public void screenChange() {
        // showPrize rebuilds when either show set is null, so clearing the win set rebuilds both
        // show sets from the current widget height; the win hide set is rebuilt on the next win.
        // The loss hide fade and the text fade do not use the height and are kept.
        mPrizeWinShowAnimator = null;
        mPrizeWinHideAnimator = null;
    }

    private void showPrize(boolean win) {
        // Both show sets are built together, so a null in either one rebuilds both.
        if (mPrizeWinShowAnimator == null || mPrizeFailShowAnimator == null) {
            //show win prize
            PropertyValuesHolder pvhTransWin = PropertyValuesHolder.ofKeyframe("translationY",
                    Keyframe.ofFloat(0f, 0),
                    Keyframe.ofFloat(.5f, -0.4f * mRedPacketWidget.getWidgetHeight()),
                    Keyframe.ofFloat(1f, 0));
            // The prize rises to 0.4 of the widget height halfway through and lands back at 0;
            // e.g. a 300 px widget gives 120 px up at 300 ms.
            ObjectAnimator transPrize = ObjectAnimator.ofPropertyValuesHolder(mPrize, pvhTransWin);
            ObjectAnimator scalePrizeY = ObjectAnimator.ofFloat(mPrize, "scaleY", 0.4f, 1f);
            ObjectAnimator scalePrizeX = ObjectAnimator.ofFloat(mPrize, "scaleX", 0.4f, 1f);
            ObjectAnimator alphaPrize = ObjectAnimator.ofFloat(mPrize, "alpha", 0.4f, 1f);
            AnimatorSet prizeShowAnimator = new AnimatorSet();
            prizeShowAnimator.playTogether(alphaPrize, transPrize, scalePrizeY, scalePrizeX);
            prizeShowAnimator.setDuration(ANIM_SHOW_PRIZE_DURATION);

            // The label follows the same rise, then overshoots 15 dp down at 80% and 5 dp up at
            // 90% before settling, a small bounce over its 500 ms.
            PropertyValuesHolder pvhTransTxt = PropertyValuesHolder.ofKeyframe("translationY",
                    Keyframe.ofFloat(0f, 0),
                    Keyframe.ofFloat(.5f, -0.4f * mRedPacketWidget.getWidgetHeight()),
                    Keyframe.ofFloat(.8f, DensityUtil.dp2px(mTxt.getContext(), 15f)),
                    Keyframe.ofFloat(.9f, -DensityUtil.dp2px(mTxt.getContext(), 5f)),
                    Keyframe.ofFloat(1f, 0));
            ObjectAnimator transTxt = ObjectAnimator.ofPropertyValuesHolder(mTxt, pvhTransTxt);
            transTxt.setInterpolator(new LinearInterpolator());
            ObjectAnimator scaleTxtY = ObjectAnimator.ofFloat(mTxt, "scaleY", 0f, 1f);
            ObjectAnimator scaleTxtX = ObjectAnimator.ofFloat(mTxt, "scaleX", 0f, 1f);
            ObjectAnimator alphaTxt = ObjectAnimator.ofFloat(mTxt, "alpha", 0f, 1f);
            AnimatorSet txtShowAnimator = new AnimatorSet();
            txtShowAnimator.playTogether(alphaTxt, transTxt, scaleTxtY, scaleTxtX);
            txtShowAnimator.setDuration(ANIM_SHOW_TXT_DURATION);
            // The label becomes visible only when its own step starts, so it stays hidden while
            // the prize pops.
            txtShowAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    mTxt.setVisibility(View.VISIBLE);
                }
            });

            // Animates nothing; it only holds the result for SHOW_DURATION_GAP before the end
            // listener fires.
            ValueAnimator stayAnimator = ValueAnimator.ofFloat(0, 1);
            stayAnimator.setDuration(SHOW_DURATION_GAP);

            mPrizeWinShowAnimator = new AnimatorSet();
            // Win order: prize 600 ms, label 500 ms, hold 800 ms, about 1.9 s before hidePrize.
            mPrizeWinShowAnimator.playSequentially(prizeShowAnimator, txtShowAnimator, stayAnimator);
            mPrizeWinShowAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    hidePrize();
                }
            });

            //show fail(没有中奖时)
            mPrizeFailShowAnimator = new AnimatorSet();
            // Reuses the label and hold animators that are also children of the win set; a loss
            // takes about 1.3 s.
            mPrizeFailShowAnimator.playSequentially(txtShowAnimator, stayAnimator);
            mPrizeFailShowAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    hidePrize();
                }
            });
        }
        if (win) {
            mPrizeWinShowAnimator.start();
        } else {
            mPrizeFailShowAnimator.start();
        }
    }

    private void hidePrize() {
        // Both branches end with onShowPrizeFinish and reset, fired from the prize animator's end
        // listener.
        if (mWin) {
            if (mPrizeWinHideAnimator == null) {
                // The prize sinks by half the widget height, as read now, while it shrinks to
                // nothing and fades.
                ObjectAnimator transPrize = ObjectAnimator.ofFloat(mPrize, "translationY", 0, mRedPacketWidget.getWidgetHeight() / 2);
                ObjectAnimator scalePrizeY = ObjectAnimator.ofFloat(mPrize, "scaleY", 1f, 0f);
                ObjectAnimator scalePrizeX = ObjectAnimator.ofFloat(mPrize, "scaleX", 1f, 0f);
                ObjectAnimator alphaPrize = ObjectAnimator.ofFloat(mPrize, "alpha", 1f, 0f);
                mPrizeWinHideAnimator = new AnimatorSet();
                mPrizeWinHideAnimator.playTogether(alphaPrize, transPrize, scalePrizeY, scalePrizeX);
                mPrizeWinHideAnimator.setDuration(ANIM_HIDE_PRIZE_DURATION);
                mPrizeWinHideAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (mRedPacketWidget != null) {
                            mRedPacketWidget.onShowPrizeFinish();
                        }
                        reset();
                    }
                });
            }
            mPrizeWinHideAnimator.start();
        } else {
            if (mPrizeFailHideAnimator == null) {
                // On a loss the prize is already invisible, so this fade only sets the 500 ms wait
                // before the finish callback.
                mPrizeFailHideAnimator = ObjectAnimator.ofFloat(mPrize, "alpha", 1f, 0f);
                mPrizeFailHideAnimator.setDuration(ANIM_HIDE_PRIZE_DURATION);
                mPrizeFailHideAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (mRedPacketWidget != null) {
                            mRedPacketWidget.onShowPrizeFinish();
                        }
                        reset();
                    }
                });
            }
            mPrizeFailHideAnimator.start();
        }
        // The label fades in 200 ms alongside the longer prize hide, so it is gone before the
        // finish callback.
        if (mTxtHideAnimator == null) {
            mTxtHideAnimator = ObjectAnimator.ofFloat(mTxt, "alpha", 1f, 0f);
            mTxtHideAnimator.setDuration(ANIM_HIDE_TXT_DURATION);
        }
        mTxtHideAnimator.start();
    }

    private void reset() {
        // GONE takes both views out of layout; the next set makes the prize visible again, and the
        // label's show step does the same for the text.
        mPrize.setVisibility(View.GONE);
        mTxt.setVisibility(View.GONE);
    }
}
