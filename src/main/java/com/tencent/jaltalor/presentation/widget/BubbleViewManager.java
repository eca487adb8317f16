package com.tencent.jaltalor.presentation.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.video.PlayingEntrance;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

/**
 * Shows one BubbleView at a time at the lower right of a video room's screen and takes it away
 * after its duration. A new bubble replaces the one shown.
 */
public class BubbleViewManager {

    private final VideoRoomViewModel mViewModel;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            cancelAll();
        }
    };
    private BubbleView mBubbleView;

    public BubbleViewManager(VideoRoomViewModel viewModel) {
        mViewModel = viewModel;
    }

    /** The bubble on screen, or null. */
    public BubbleView getBubbleView() {
        return mBubbleView;
    }

    /**
     * Shows detail for duration ms. A tap on the title runs onTitleClick, a tap elsewhere on the
     * bubble onContentClick; either closes the bubble. A detail that is null or not to be shown
     * is ignored.
     */
    public void showBubble(PlayingEntrance.BubbleDetail detail, int duration, final Runnable onTitleClick,
                           final Runnable onContentClick) {
        Activity activity = mViewModel == null ? null : mViewModel.getContext();
        if (detail == null || !detail.isShow || activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        cancelAll();
        BubbleView bubble = new BubbleView(activity);
        bubble.setContent(detail.title, detail.content);
        bubble.mTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelAll();
                if (onTitleClick != null) {
                    onTitleClick.run();
                }
            }
        });
        bubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelAll();
                if (onContentClick != null) {
                    onContentClick.run();
                }
            }
        });
        int margin = DensityUtil.dp2pxInt(activity, 12);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        lp.setMargins(margin, margin, margin, DensityUtil.dp2pxInt(activity, 60));
        content.addView(bubble, lp);
        mBubbleView = bubble;
        mHandler.postDelayed(mHideRunnable, duration);
    }

    /** Takes the bubble away and drops its pending timeout. */
    public void cancelAll() {
        mHandler.removeCallbacks(mHideRunnable);
        if (mBubbleView != null && mBubbleView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mBubbleView.getParent()).removeView(mBubbleView);
        }
        mBubbleView = null;
    }
}
