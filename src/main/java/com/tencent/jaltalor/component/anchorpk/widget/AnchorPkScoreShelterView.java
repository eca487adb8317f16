/*
 * Shows two cloud images that drift sideways in opposite directions for as long as the view is
 * attached. The shelterStyle attribute picks the left or right layout, and both layouts must
 * contain cloud_1 and cloud_2. The animator set is built once in initViews. It is started on
 * attach and cancelled on detach.
 */
package com.tencent.jaltalor.component.anchorpk.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.jaltalor.component.anchorpk.R;
import com.tencent.jaltalor.component.anchorpk.util.DensityUtil;

/**
 * PK两侧边云朵
 */

public class AnchorPkScoreShelterView extends RelativeLayout {

    private static final String TAG = "PKCard.ScoreShelterView";
    private static final int ANIM_SINGLE_DURATION = 4800;
    private static final int ANIM_MOVE_DISTANCE_DP = 10;

    private static final int SHOW_STYLE_LEFT = 1;
    private static final int SHOW_STYLE_RIGHT = 2;

    private int mShowStyle = SHOW_STYLE_LEFT;

    private View mRootView;
    private ImageView mLeftCloud;
    private ImageView mRightCloud;
    private AnimatorSet mAnimation;

    public AnchorPkScoreShelterView(Context context) {
        super(context);
        initViews(context);
    }

    public AnchorPkScoreShelterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnchorPkScoreShelterView);
        // Read before initViews because the layout choice depends on it; the one-argument
        // constructor keeps the left style.
        mShowStyle = typedArray.getInteger(R.styleable.AnchorPkScoreShelterView_shelterStyle, SHOW_STYLE_LEFT);
        typedArray.recycle();
        initViews(context);
    }

    private void initViews(Context context) {
        int res = mShowStyle == SHOW_STYLE_LEFT?R.layout.anchor_pk_score_shelter_left:R.layout.anchor_pk_score_shelter_right;
        mRootView = inflate(context, res, this);
        mLeftCloud = (ImageView) mRootView.findViewById(R.id.anchor_pk_score_cloud_1);
        mRightCloud = (ImageView) mRootView.findViewById(R.id.anchor_pk_score_cloud_2);
        createAnimators();
    }

    private void createAnimators() {
        mAnimation = new AnimatorSet();

        // The 10 dp distance is converted to pixels through DensityUtil so the drift looks the
        // same across densities.
        final float moveDistance = DensityUtil.dp2px(getContext(), ANIM_MOVE_DISTANCE_DP);
        // The keyframes go 0, -d, 0, so each 4800 ms cycle ends where it began and repeats without
        // a jump; the right cloud mirrors this toward +d.
        ObjectAnimator leftMoveAnim = ObjectAnimator.ofFloat(mLeftCloud, "translationX", 0, -moveDistance, 0);
        leftMoveAnim.setDuration(ANIM_SINGLE_DURATION);
        leftMoveAnim.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator rightMoveAnim = ObjectAnimator.ofFloat(mRightCloud, "translationX", 0, moveDistance, 0);
        rightMoveAnim.setDuration(ANIM_SINGLE_DURATION);
        rightMoveAnim.setRepeatCount(ObjectAnimator.INFINITE);

        // with() starts both clouds together, so their drift stays symmetric.
        mAnimation.play(leftMoveAnim).with(rightMoveAnim);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach starts the same set again, beginning from the first keyframe.
        mAnimation.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops the infinite repeats after detach, so they do not keep running.
        mAnimation.cancel();
    }
}
