/*
 * Shows a full-screen Lottie startup animation and then hands off to GuideActivity. onCreate hides
 * the title and status bars, makes the root view the tap target and this activity the animation
 * listener, then sends a report. The animation ending or a tap on the root both call
 * finishToGuide, which stops any running animation, starts the guide screen and finishes this one.
 */
package com.tencent.jaltalor.presentation.activity;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.helper.util.ReportHelper;

public class StartupAnimationActivity extends IphoneTitleBarActivity implements Animator.AnimatorListener, View.OnClickListener {
    private static final String TAG = "StartupAnimationActivity";
    View rootView;
    LottieAnimationView animationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disableTitleBar = true;
        hideStatusBar = true;
        setContentLayout(R.layout.activity_startup_animation);
        rootView = findViewById(R.id.root);
        animationView = findViewById(R.id.animation_view);
        rootView.setOnClickListener(this);
        animationView.addAnimatorListener(this);

        ReportHelper.newReport("90090101").report();
    }

    private void finishToGuide() {
        // onAnimationCancel only logs, so cancelling here cannot call finishToGuide a second time.
        if (animationView.isAnimating()) {
            animationView.cancelAnimation();
        }
        GuideActivity.start(this, null);
        finish();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Logger.debug(TAG, "onAnimationStart");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Logger.debug(TAG, "onAnimationEnd");
        finishToGuide();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Logger.debug(TAG, "onAnimationCancel");
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Logger.debug(TAG, "onAnimationRepeat");
    }

    public static void start(Activity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, StartupAnimationActivity.class));
            // Passing zero for both transition animations makes the switch to this screen instant;
            // a null activity does nothing.
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        // A tap skips the rest of the animation, and the skip is reported after navigation starts.
        finishToGuide();

        ReportHelper.newReport("90090102").report();
    }
}
