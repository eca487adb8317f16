/*
 * Shows a combo count as "x" plus the text in two stacked text views with identical content and a
 * level-dependent vertical color gradient, and animates them on each playAnimation call. The top
 * view shrinks from double size to below normal and then settles at normal size. The view beneath,
 * which rests at alpha 0, flashes in and swells while fading out. Calls no more than 350 ms apart
 * get a slower 600 ms eased animation, and others get a 350 ms one. Both animators are built
 * lazily and reused, and setTextAndDraw changes content without touching them.
 */
package com.tencent.jaltalor.giftbanner.widget.giftcombo;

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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.BezierTimeUtil;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.Logger;

/**
 * 礼物连击，放大缩小渐隐与渐显动画
 */
public class AnimTextView extends FrameLayout {

    private final static String TAG = "AnimTextView";

    private final static int TEXT_SIZE = 32;
    // 礼物连击间隔
    private final static int COMBO_INTERVAL_MS = 350;
    private final static int LONG_ANIM_DURATION = 600;
    private final static int SHORT_ANIM_DURATION = 350;
    private final static String DEFAULT_TEXT = "1";
    private BaseTextView visibleText;
    /**
     * Drawn beneath visibleText because it is added first, and kept at alpha 0 except during the
     * flash in the combo animation.
     */
    private BaseTextView hiddenText;

    /**
     * Gradient most recently returned by getGradient.
     */
    private LinearGradient currentGradient;
    private SparseArray<LinearGradient> gradientCache = new SparseArray<>();

    /**
     * Uptime of the previous playAnimation call; starting at 0 makes the first call count as a
     * slow tap.
     */
    private long lastTriggerTime = 0;

    /**
     * Index 0 holds the short animation and index 1 the long one, each created on first use.
     */
    private Animator[] animators = new Animator[2];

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

    private void init(Context context) {
        hiddenText = createTextView(context);
        // Adding hiddenText first puts it below visibleText in the FrameLayout's drawing order.
        hiddenText.setAlpha(0);
        addView(hiddenText);
        visibleText = createTextView(context);
        addView(visibleText);
        showDefaultText();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the hardware layers requested in createTextView once the view leaves the
        // window.
        hiddenText.setLayerType(View.LAYER_TYPE_NONE, null);
        visibleText.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    private BaseTextView createTextView(Context context) {
        BaseTextView textView = new BaseTextView(context);
        try {
            // If the font asset cannot be loaded, the error is logged and the default typeface
            // stays.
            Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/num_game_update_ty.ttf");
            textView.setTypeface(tf);
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }
        textView.setTextColor(Color.BLACK);
        textView.setIncludeFontPadding(false);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        // Both views get the same 64 dp left margin and vertical centering, so the two copies
        // overlap exactly.
        lp.leftMargin = (int) DensityUtil.dp2px(context, 64);
        textView.setLayoutParams(lp);
        textView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        return textView;
    }

    public void playAnimation() {
        long when = SystemClock.uptimeMillis();
        // Calls at 1000 ms and 1200 ms uptime differ by 200, which is within 350, so the long
        // animation at index 1 plays.
        long duration = when - lastTriggerTime;
        boolean lengthCombo = duration <= COMBO_INTERVAL_MS;
        // 更新触发时间
        lastTriggerTime = when;
        int index = lengthCombo ? 1 : 0;
        if (animators[index] == null) {
            animators[index] = createComboAnimator(visibleText, hiddenText, lengthCombo);
        }
        // end() snaps any running animation to its final values before the chosen one restarts
        // from the beginning.
        for (Animator animator : animators) {
            if (animator != null && animator.isRunning()) {
                animator.end();
            }
        }
        animators[index].start();
    }

    private void showDefaultText() {
        setTextAndDraw(DEFAULT_TEXT, 1);
    }

    public void setTextAndDraw(String text, int level) {
        Logger.i(TAG, "setTextAndDraw:level=" + level + "，text=" + text);
        // For text "12" this shows "x12", with the span, given 16 dp converted to pixels, covering
        // only the leading "x".
        SpannableString tips = new SpannableString("x" + text);
        tips.setSpan(new TextSizeSpan(DensityUtil.dp2px(getContext(), 16)),
                0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        visibleText.setText(tips);
        // Both views get the same text, shader and full paint alpha so the flashing copy matches
        // the visible one. The view alpha driven by the animations is separate from this paint
        // alpha.
        visibleText.getPaint().setShader(getGradient(level));
        visibleText.getPaint().setAlpha(255);
        hiddenText.setText(tips);
        hiddenText.getPaint().setShader(getGradient(level));
        hiddenText.getPaint().setAlpha(255);
    }

    private Animator createComboAnimator(final View visibleView, final View hiddenView, boolean lengthCombo) {
        AnimatorSet as = new AnimatorSet();
        float totalTime = lengthCombo ? LONG_ANIM_DURATION : SHORT_ANIM_DURATION; // ms
        float delay = 150;

        // Share of the run before its last 150 ms: 450 / 600 = 0.75 for the long animation and 200
        // / 350 ≈ 0.571 for the short one.
        float delayPercent = (totalTime - delay) / totalTime;

        float startScale = 2.0f;
        float endScale = 1.0f;

        // Places the swap point as a fraction of delayPercent: 0.8 × 0.75 = 0.6 of the long run,
        // or 0.6 × 0.571 ≈ 0.343 of the short one.
        float delayFaceInPercent = lengthCombo ? 0.8f : 0.6f;

        Keyframe hiddenViewScaleXKeyFrame1 = Keyframe.ofFloat(0f, startScale);
        Keyframe hiddenViewScaleXKeyFrame2 = Keyframe.ofFloat(delayFaceInPercent * delayPercent, 0.5f);
        Keyframe hiddenViewScaleXKeyFrame3 = Keyframe.ofFloat(delayPercent, endScale);
        Keyframe hiddenViewScaleXKeyFrame4 = Keyframe.ofFloat(1f, endScale);
        PropertyValuesHolder hiddenViewScaleX = PropertyValuesHolder.ofKeyframe("scaleX",
                hiddenViewScaleXKeyFrame1, hiddenViewScaleXKeyFrame2, hiddenViewScaleXKeyFrame3, hiddenViewScaleXKeyFrame4);

        Keyframe hiddenViewScaleYKeyFrame1 = Keyframe.ofFloat(0f, startScale);
        Keyframe hiddenViewScaleYKeyFrame2 = Keyframe.ofFloat(delayFaceInPercent * delayPercent, 0.5f);
        Keyframe hiddenViewScaleYKeyFrame3 = Keyframe.ofFloat(delayPercent, endScale);
        Keyframe hiddenViewScaleYKeyFrame4 = Keyframe.ofFloat(1f, endScale);
        PropertyValuesHolder hiddenViewScaleY = PropertyValuesHolder.ofKeyframe("scaleY",
                hiddenViewScaleYKeyFrame1, hiddenViewScaleYKeyFrame2, hiddenViewScaleYKeyFrame3, hiddenViewScaleYKeyFrame4);

        // The hiddenViewScale holders are applied to visibleView. Its scale goes from 2.0 down to
        // 0.5 at the swap point, back to 1.0 at delayPercent, and then holds.
        ObjectAnimator ha = ObjectAnimator.ofPropertyValuesHolder(visibleView, hiddenViewScaleX, hiddenViewScaleY);

        AnimatorSet as2 = new AnimatorSet();
        Keyframe visibleViewScaleXKeyFrame1 = Keyframe.ofFloat(0, 0.5f);
        Keyframe visibleViewScaleXKeyFrame2 = Keyframe.ofFloat(delayFaceInPercent * delayPercent, 0.5f);
        Keyframe visibleViewScaleXKeyFrame3 = Keyframe.ofFloat(1, 1.8f);
        // hiddenView holds scale 0.5 until the swap point, then grows to 1.8 by the end; the same
        // keyframes serve both scaleX and scaleY.
        ObjectAnimator va1 = ObjectAnimator.ofPropertyValuesHolder(hiddenView,
                PropertyValuesHolder.ofKeyframe("scaleX", visibleViewScaleXKeyFrame1, visibleViewScaleXKeyFrame2,
                        visibleViewScaleXKeyFrame3),
                PropertyValuesHolder.ofKeyframe("scaleY", visibleViewScaleXKeyFrame1, visibleViewScaleXKeyFrame2,
                        visibleViewScaleXKeyFrame3));

        Keyframe visibleViewAlphaKeyFrame1 = Keyframe.ofFloat(0f, 0f);
        Keyframe visibleViewAlphaKeyFrame2 = Keyframe.ofFloat(delayFaceInPercent * delayPercent, 0f);
        // Two keyframes at the same fraction make the alpha jump from 0 to 1 at the swap point,
        // after which it fades to 0 by the end.
        Keyframe visibleViewAlphaKeyFrame3 = Keyframe.ofFloat(delayFaceInPercent * delayPercent, 1f);
        Keyframe visibleViewAlphaKeyFrame4 = Keyframe.ofFloat(1f, 0f);
        ObjectAnimator va2 = ObjectAnimator.ofPropertyValuesHolder(hiddenView,
                PropertyValuesHolder.ofKeyframe("alpha", visibleViewAlphaKeyFrame1, visibleViewAlphaKeyFrame2,
                        visibleViewAlphaKeyFrame3, visibleViewAlphaKeyFrame4));
        as2.playTogether(va1, va2);
        // On an AnimatorSet this duration is passed to every child animation, overriding the
        // children's own durations.
        as.setDuration((long) totalTime);
        as.playTogether(ha, as2);
        // Only the long animation maps its progress through BezierTimeUtil; the short one leaves the
        // set's interpolator unset.
        if (lengthCombo) {
            final BezierTimeUtil interpolator = new BezierTimeUtil(0.67f, 0.21f, 0.67f, 0.21f);
            as.setInterpolator(new TimeInterpolator() {
                @Override
                public float getInterpolation(float v) {
                    return interpolator.getTime(v);
                }
            });
        }
        return as;
    }

    public LinearGradient getGradient(int level) {
        // Gradients are cached per level, so levels 5 to 7 share colors but each gets its own
        // cached instance. An unlisted level gets the default colors cached under its own key.
        currentGradient = gradientCache.get(level);
        if (currentGradient != null) {
            return currentGradient;
        } else {
            int[] colors = new int[2];
            switch (level) {
                case 1:
                    colors[0] = 0xFF64CF8A;
                    colors[1] = 0xFF00AD28;
                    break;
                case 2:
                    colors[0] = 0xFFE5E619;
                    colors[1] = 0xFFC7AE02;
                    break;
                case 3:
                    colors[0] = 0xFFFFE035;
                    colors[1] = 0xFFFF7F37;
                    break;
                case 4:
                    colors[0] = 0xFFFCB13B;
                    colors[1] = 0xFFFF310F;
                    break;
                case 5:
                case 6:
                case 7:
                    colors[0] = 0xFFFF0024;
                    colors[1] = 0xFFFF3600;
                    break;
                default:
                    colors[0] = 0xFF00DF34;
                    colors[1] = 0xFF23D788;
                    break;
            }
            // The gradient runs top to bottom over TEXT_SIZE dp in pixels, matching the text size
            // set on the views, and CLAMP extends the end colors beyond that span.
            float height = DensityUtil.dp2px(getContext(), TEXT_SIZE);
            currentGradient = new LinearGradient(0, 0, 0, height, colors, new float[]{0.f, 1},
                    Shader.TileMode.CLAMP);
            gradientCache.put(level, currentGradient);
            return currentGradient;
        }
    }
}
