/*
 * Shows a combo count as "x" plus a number in two stacked text views that share a vertical
 * gradient chosen by a type code, and plays a pop animation each time start() is called.
 * setTextAndDraw writes the same span and gradient into both views. start() picks a short or a
 * long animation by how soon it follows the previous call. The main view shrinks from double size
 * to half and settles at normal size, while the shadow view, hidden until a mid keyframe, appears,
 * grows and fades behind it. Gradients and animators are built once and then reused.
 */
package com.tencent.jaltalor.component.gift.widget.giftcombo;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.BezierTimeUtil;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;

/**
 * 礼物连击使用的数字动画
 * **/
public class AnimTextView extends FrameLayout {

    private static final String TAG = "AnimTextView";

    /**
     * Text shown by reset() when the view is built, giving an initial "x1".
     */
    private static final String FIRST_TEXT = "1";
    /**
     * Animation lengths in milliseconds: the short one for normal taps, the long one for rapid
     * taps.
     */
    private static final int DURATION = 350;
    private static final int LONG_DURATION = 600;

    /**
     * Two start() calls at most this many milliseconds apart count as a rapid tap and get the long
     * animation.
     */
    private static final int SPEED_CLICK_LIMIT = 350;

    /**
     * Used both as the text size in dp and as the gradient height in dp, so one gradient spans the
     * full glyph height.
     */
    private static final int TEXT_SIZE = 32;

    private LinearGradient curLinearGradient;

    /**
     * Gradients cached by type code, so each type's shader is built only once.
     */
    private SparseArray<LinearGradient> linearGradients = new SparseArray<>();

    private BaseTextView mainText;
    /**
     * Drawn behind mainText because it is added first; it stays invisible except while an
     * animation raises its alpha.
     */
    private BaseTextView shadowText;

    public AnimTextView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public AnimTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AnimTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Adding shadowText before mainText matters because FrameLayout draws children in order, which
     * keeps the shadow underneath.
     */
    private void init(Context context) {
        shadowText = createTextView(context);
        shadowText.setAlpha(0f);
        addView(shadowText);

        mainText = createTextView(context);
        addView(mainText);

        reset();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the hardware layers that createTextView turned on for both views.
        shadowText.setLayerType(View.LAYER_TYPE_NONE, null);
        mainText.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    /**
     * Both views get identical styling, so the shadow lines up exactly with the main text. If the
     * font asset fails to load, the error is logged and the default typeface is kept.
     */
    private BaseTextView createTextView(Context context) {
        BaseTextView textView = new BaseTextView(context);
        try {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/num_game_update_ty.ttf");
            textView.setTypeface(typeface);
        } catch (Exception e) {
            GLog.e(TAG, e.toString());
        }
        textView.setTextColor(Color.BLACK);
        textView.setIncludeFontPadding(false);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        layoutParams.leftMargin = (int) DensityUtil.dp2px(context, 64);
        textView.setLayoutParams(layoutParams);
        // A hardware layer lets the scale and alpha animations reuse the cached layer instead of
        // redrawing the text on every frame.
        textView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        return textView;
    }


    /**
     * Uptime of the previous start() call. It starts at 0, so the first call normally gets the
     * short animation.
     */
    private long lastBeginTime = 0;

    /**
     * Index 0 holds the short animator and index 1 the long one. Each is created lazily by
     * start().
     */
    private Animator[] textAnimator = {null, null};

    /**
     * Each speed has one animator, built on first use and reused after. If either animator is still
     * running, end() jumps it to its final state before the chosen one restarts.
     */
    public void start() {
        // Example: calls at 1000 ms and 1300 ms are 300 ms apart (≤ 350), so index 1 is used; a
        // following call at 1700 ms is 400 ms later, so index 0 is used.
        final long cur = SystemClock.uptimeMillis();

        // 快速连击时使用较长的动画
        int index = cur - lastBeginTime <= SPEED_CLICK_LIMIT ? 1 : 0;
        lastBeginTime = cur;
        if (textAnimator[index] == null) {
            textAnimator[index] = createAnimator(mainText, shadowText, index != 0);
        }

        // Both animators drive the same two views, so any run still in progress is finished first.
        // This keeps two animations from fighting and leaves scale and alpha at their end values
        // before the restart.
        for (Animator animator : textAnimator) {
            if (animator != null && animator.isRunning()) {
                animator.end();
            }
        }

        textAnimator[index].start();

    }

    private void reset() {
        setTextAndDraw(FIRST_TEXT, 1);
    }

    /**
     * Prefixes the text with "x" and draws that first character through a 16dp vertically centred
     * span. type selects the gradient, and the same cached shader object is set on both paints.
     */
    public void setTextAndDraw(String text, int type) {
        SpannableString span = new SpannableString("x" + text);
        span.setSpan(new CustomVerticalCenterSpan(DensityUtil.dp2px(getContext(), 16f)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        mainText.setText(span);
        mainText.getPaint().setShader(setTextColor(type));
        mainText.getPaint().setAlpha(255);

        shadowText.setText(span);
        shadowText.getPaint().setShader(setTextColor(type));
        shadowText.getPaint().setAlpha(255);
    }

    /**
     * Keyframe fractions derive from the duration. For the short animation (350): midTime =
     * 200/350 ≈ 0.571 and midPoint = 0.6 × 0.571 ≈ 0.343, about 120 ms. For the long animation
     * (600): midTime = 0.75 and midPoint = 0.8 × 0.75 = 0.6, that is 360 ms. In both cases the
     * last 150 ms hold the main text at scale 1.
     */
    private Animator createAnimator(final View mainTextView, final View shadowTextView, final boolean isLongAnim) {
        final AnimatorSet set = new AnimatorSet();
        final float duration = isLongAnim ? LONG_DURATION : DURATION;
        final float scaleStart = 1f;
        final float scaleEnd = 1f;
        final float midTime = (duration - 150f) / (duration);
        final float midPoint = (isLongAnim ? 0.8f : 0.6f) * midTime;
        Keyframe keyframeS1 = Keyframe.ofFloat(0f, 2f);
        Keyframe keyframeS2 = Keyframe.ofFloat(midPoint, 0.5f);
        Keyframe keyframeS3 = Keyframe.ofFloat(midTime, scaleStart);
        Keyframe keyframeE = Keyframe.ofFloat(1f, scaleEnd);

        PropertyValuesHolder pvhSX = PropertyValuesHolder.ofKeyframe("scaleX", keyframeS1, keyframeS2,
                keyframeS3, keyframeE);
        PropertyValuesHolder pvhSY = PropertyValuesHolder.ofKeyframe("scaleY", keyframeS1, keyframeS2,
                keyframeS3, keyframeE);
        ObjectAnimator mainAnim = ObjectAnimator.ofPropertyValuesHolder(mainTextView, pvhSX, pvhSY);

        AnimatorSet set2 = new AnimatorSet();
        Keyframe kS1 = Keyframe.ofFloat(0f, 0.5f);
        Keyframe kS2 = Keyframe.ofFloat(midPoint, 0.5f);
        Keyframe kE = Keyframe.ofFloat(1f, 1.8f);

        // Two keyframes share the fraction midPoint, so the shadow's alpha jumps from 0 to 1 at
        // that instant and then fades back to 0 by the end.
        PropertyValuesHolder pvA = PropertyValuesHolder.ofKeyframe("alpha",
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(midPoint, 0f),
                Keyframe.ofFloat(midPoint, 1f),
                Keyframe.ofFloat(1f, 0f));
        PropertyValuesHolder pvhSX2 = PropertyValuesHolder.ofKeyframe("scaleX", kS1, kS2, kE);
        PropertyValuesHolder pvhSY2 = PropertyValuesHolder.ofKeyframe("scaleY", kS1, kS2, kE);
        Animator shadowAnimX = ObjectAnimator.ofPropertyValuesHolder(shadowTextView, pvhSX2, pvhSY2);
        Animator shadowAnimA = ObjectAnimator.ofPropertyValuesHolder(shadowTextView, pvA);
        set2.playTogether(shadowAnimX, shadowAnimA);

        // The set's duration is applied to every child animation, including those nested in set2,
        // so all parts end together.
        set.setDuration((long) duration);
        set.playTogether(mainAnim, set2);
        // Only the long animation gets the custom curve computed by BezierTimeUtil; the short one
        // keeps the default interpolator.
        if (isLongAnim) {
            final BezierTimeUtil util = new BezierTimeUtil(0.67f, 0.21f, 0.67f, 0.21f);
            set.setInterpolator(new TimeInterpolator() {
                @Override
                public float getInterpolation(float input) {
                    return util.getTime(input);
                }
            });
        }

        return set;
    }

    /**
     * Despite its name, this only returns a shader and changes no color itself. It returns the
     * cached gradient for type, or builds a top-to-bottom two-stop gradient and caches it. Types
     * 5, 6 and 7 share colors, and every unlisted type falls to the default pair.
     */
    public LinearGradient setTextColor(int type) {
        curLinearGradient = linearGradients.get(type);
        if (curLinearGradient != null) {
            return curLinearGradient;
        }
        int startColor;
        int endColor;
        switch (type) {
            case 1:
                startColor = 0xff64cf8a;
                endColor = 0xff00ad28;
                break;
            case 2:
                startColor = 0xffe5e619;
                endColor = 0xffc7ae02;
                break;
            case 3:
                startColor = 0xffffe035;
                endColor = 0xffff7f37;
                break;
            case 4:
                startColor = 0xfffcb13b;
                endColor = 0xffff310f;
                break;
            case 5:
            case 6:
            case 7:
                startColor = 0xffff0024;
                endColor = 0xffff3600;
                break;
            default:
                startColor = 0xff00df34;
                endColor = 0xff23d788;
                break;

        }
        float endY = DensityUtil.dp2px(getContext(), TEXT_SIZE);
        curLinearGradient = new LinearGradient(
                0, 0, 0, endY,
                new int[]{startColor, endColor},
                new float[]{0f, 1f},
                Shader.TileMode.CLAMP);
        linearGradients.put(type, curLinearGradient);
        return curLinearGradient;
    }
}
