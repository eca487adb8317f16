/*
 * Drives the countdown dialog shown when a live stream ends, through data binding. updateUi fills
 * the observable margin fields with pixel values chosen by orientation, and the static binding
 * adapters write those values into each view's layout params. setLiveStopInfo fills the name,
 * popularity and title texts, then starts a main-looper handler that ticks once per second and
 * updates countDownString. When the count passes zero, the handler calls
 * jumpToRecommendAnchor(true) on the dialog once. stopTimer halts the ticks.
 */
package com.tencent.jaltalor.presentation.viewmodels.gift;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.gift.LiveStopInfo;
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.presentation.widget.video.chat.LiveStopRecommendDlg;

/**
 * Suppresses the lint check for literal strings such as the suffixes appended to the display
 * texts.
 */
@SuppressLint("HardcodedStringDetector")
public class RankVideoAnimationVM {
    /**
     * Dialog that receives the jump call when the countdown ends; if it is null, the countdown
     * simply stops.
     */
    private LiveStopRecommendDlg mAnimationDlg;
    /**
     * Message code for countdown ticks; stopTimer and the final tick remove pending messages with
     * this code.
     */
    private final int MSG_COUNT_DOWN = 1;
    //viewMargin
    public ObservableInt topLineTopMargin = new ObservableInt();
    public ObservableInt bottomLineTopMargin = new ObservableInt();
    public ObservableInt blackViewTopMargin = new ObservableInt();
    public ObservableInt blackViewLeftMargin = new ObservableInt();
    public ObservableInt blackViewRightMargin = new ObservableInt();
    public ObservableInt giftViewTopMargin = new ObservableInt();
    public ObservableInt giftViewLeftMargin = new ObservableInt();
    public ObservableInt giftViewRightMargin = new ObservableInt();
    public ObservableInt containerLeftMargin = new ObservableInt();
    public ObservableInt containerRightMargin = new ObservableInt();
    public ObservableInt containerTopMargin = new ObservableInt();
    /**
     * The only margin applied through FrameLayout params rather than RelativeLayout params.
     */
    public ObservableInt bottomBarBottomMargin = new ObservableInt();
    public ObservableInt frameLeftMargin = new ObservableInt();
    public ObservableInt frameRightMargin = new ObservableInt();
    public ObservableInt frameTopMargin = new ObservableInt();
    public ObservableInt lightViewLeftMargin = new ObservableInt();
    public ObservableInt lightViewRightMargin = new ObservableInt();
    public ObservableInt lightViewTopMargin = new ObservableInt();
    public ObservableInt titleViewTopMargin = new ObservableInt();
    public ObservableInt countDownTopMargin = new ObservableInt();

    /**
     * Initial texts, shown until setLiveStopInfo replaces them.
     */
    public ObservableField<String> name = new ObservableField<>("小白");
    public ObservableField<String> count = new ObservableField<>("15万");
    public ObservableField<String> title = new ObservableField<>("王者荣耀第一");
    /**
     * Typed as CharSequence so the coloured span on the number reaches the bound view.
     */
    public ObservableField<CharSequence> countDownString = new ObservableField<>();
    /**
     * Background image URI, set by updateUi from remote config or a packaged resource.
     */
    public ObservableField<String> videoBackground = new ObservableField<>();

    /**
     * Seconds left; decremented after each display and ends at -1.
     */
    private int countDown = 0;
    /**
     * Volatile because stopTimer may run off the handler's thread. Nothing here ever clears it, so
     * a later setLiveStopInfo shows one frame but neither ticks on nor jumps.
     */
    private volatile boolean mTimerStop = false;

    public RankVideoAnimationVM(LiveStopRecommendDlg animationDlg) {
        mAnimationDlg = animationDlg;
    }

    /**
     * A countDown of 0 or less becomes 5. For example, 5 displays 5, 4, 3, 2, 1, 0 one second
     * apart, and the jump comes on the tick after 0 is shown.
     */
    public void setLiveStopInfo(LiveStopInfo liveStopInfo) {
        title.set(liveStopInfo.rankInfo);
        name.set(liveStopInfo.anchorName);
        // The popularity label is the formatted online count with a fixed suffix.
        count.set(StringFormatUtil.formatQuantity2(liveStopInfo.online) + "人气");
        countDown = liveStopInfo.countDown > 0 ? liveStopInfo.countDown : 5;
        startCountDown();
    }

    @BindingAdapter("topLineMarginTop")
    public static void topLineTopMargin(View view, int value) {
        // The cast requires the view's parent to be a RelativeLayout, or a ClassCastException is
        // thrown. Setting the params again is what requests the new layout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = value;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("bottomLineMarginTop")
    public static void bottomLineTopMargin(View view, int value) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = value;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("blackTopMargin")
    public static void blackViewTopMargin(View view, int value) {
        // updateUi stores pixel values already converted from dp, so the value is used as is.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = value;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("blackLeftMargin")
    public static void blackViewLeftMargin(View view, int value) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = value;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("blackRightMargin")
    public static void blackViewRightMargin(View view, int value) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.rightMargin = value;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("giftViewTopMargin")
    public static void giftViewTopMargin(View view, int value) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = value;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("giftViewLeftMargin")
    public static void giftViewLeftMargin(View view, int value) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = value;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("giftViewRightMargin")
    public static void giftViewRightMargin(View view, int value) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.rightMargin = value;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("containerLeftMargin")
    public static void containerLeftMargin(View view, int value) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = value;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("containerRightMargin")
    public static void containerRightMargin(View view, int value) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.rightMargin = value;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("containerTopMargin")
    public static void containerTopMargin(View view, int value) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = value;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("bottomBarBottomMargin")
    public static void bottombarBottomMargin(View view, int value) {
        // Uses FrameLayout params, so the bottom bar must sit directly inside a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.bottomMargin = value;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("frameTopMargin")
    public static void frameTopMargin(View view, int value) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = value;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("frameLeftMargin")
    public static void frameLeftMargin(View view, int value) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = value;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("frameRightMargin")
    public static void frameRightMargin(View view, int value) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.rightMargin = value;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("lightTopMargin")
    public static void lightTopMargin(View view, int value) {
        // A negative value from updateUi is passed straight through, shifting the view upward.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = value;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("lightLeftMargin")
    public static void lightLeftMargin(View view, int value) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = value;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("lightRightMargin")
    public static void lightRightMargin(View view, int value) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.rightMargin = value;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("titleTopMargin")
    public static void titleTopMargin(View view, int value) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = value;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("countDownTopMargin")
    public static void countDownTopMargin(View view, int value) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = value;
        view.setLayoutParams(layoutParams);
    }

    /**
     * direction is a Configuration orientation. Any other value leaves every margin unchanged but
     * still refreshes the background URI. Every size goes through dp2pxInt, so the fields hold
     * pixels.
     */
    public void updateUi(int direction) {
        Context context = BaseApplication.getApplicationContext();
        if (direction == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait reuses one 15dp value for most side margins, the black and gift top
            // offsets, and the countdown offset.
            int sideMargin = DensityUtil.dp2pxInt(context, 15);
            topLineTopMargin.set(DensityUtil.dp2pxInt(context, 107));
            bottomLineTopMargin.set(DensityUtil.dp2pxInt(context, 336));
            blackViewLeftMargin.set(sideMargin);
            blackViewRightMargin.set(sideMargin);
            blackViewTopMargin.set(sideMargin);
            giftViewLeftMargin.set(sideMargin);
            giftViewRightMargin.set(sideMargin);
            giftViewTopMargin.set(sideMargin);
            containerLeftMargin.set(sideMargin);
            containerRightMargin.set(sideMargin);
            containerTopMargin.set(0);
            bottomBarBottomMargin.set(DensityUtil.dp2pxInt(context, 24));
            // A negative top margin moves the frame 30dp up from its anchored position.
            frameTopMargin.set(DensityUtil.dp2pxInt(context, -30));
            frameLeftMargin.set(sideMargin);
            frameRightMargin.set(sideMargin);
            lightViewLeftMargin.set(DensityUtil.dp2pxInt(context, 0));
            lightViewRightMargin.set(DensityUtil.dp2pxInt(context, 0));
            lightViewTopMargin.set(DensityUtil.dp2pxInt(context, 0));
            titleViewTopMargin.set(DensityUtil.dp2pxInt(context, 117));
            countDownTopMargin.set(sideMargin);
        } else if (direction == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape uses wider 26dp sides and negative top margins for the container, frame
            // and light views.
            topLineTopMargin.set(DensityUtil.dp2pxInt(context, 103));
            bottomLineTopMargin.set(DensityUtil.dp2pxInt(context, 246));
            blackViewLeftMargin.set(DensityUtil.dp2pxInt(context, 26));
            blackViewRightMargin.set(DensityUtil.dp2pxInt(context, 26));
            blackViewTopMargin.set(DensityUtil.dp2pxInt(context, 6));
            giftViewLeftMargin.set(DensityUtil.dp2pxInt(context, 26));
            giftViewRightMargin.set(DensityUtil.dp2pxInt(context, 26));
            giftViewTopMargin.set(DensityUtil.dp2pxInt(context, 10));
            containerLeftMargin.set(DensityUtil.dp2pxInt(context, 26));
            containerRightMargin.set(DensityUtil.dp2pxInt(context, 26));
            containerTopMargin.set(DensityUtil.dp2pxInt(context, -25));
            bottomBarBottomMargin.set(DensityUtil.dp2pxInt(context, 15));
            frameTopMargin.set(DensityUtil.dp2pxInt(context, -24));
            frameLeftMargin.set(DensityUtil.dp2pxInt(context, 26));
            frameRightMargin.set(DensityUtil.dp2pxInt(context, 26));
            lightViewLeftMargin.set(DensityUtil.dp2pxInt(context, 3));
            lightViewRightMargin.set(DensityUtil.dp2pxInt(context, 3));
            lightViewTopMargin.set(DensityUtil.dp2pxInt(context, -15));
            titleViewTopMargin.set(DensityUtil.dp2pxInt(context, 93));
            countDownTopMargin.set(DensityUtil.dp2pxInt(context, 7));
        }

        //图片资源
        String url = GrayFeaturesConfigManager.getInstance()
                .getConfigValue("android_rank_tag_config",
                        "stop_star_image");
        // A null or empty config value falls back to a packaged resource URI.
        if(TextUtils.isEmpty(url)){
            url = "res://com.tencent.jaltalor/2131232774";
        }
        videoBackground.set(url);
    }

    private void startCountDown() {
        // The first tick runs as soon as the main looper handles it, so the starting number
        // appears without a one-second wait.
        mHandler.sendMessage(mHandler.obtainMessage(MSG_COUNT_DOWN));
    }

    public void stopTimer() {
        // The flag also stops a tick that has already been dispatched from reposting or jumping,
        // which removeMessages alone cannot do.
        mTimerStop = true;
        mHandler.removeMessages(MSG_COUNT_DOWN);
    }

    /**
     * Tied to the main looper, so ticks, the observable updates and the dialog call run on the UI
     * thread whatever thread started them.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_COUNT_DOWN) {
                // Builds the change_chanel text, a space, the number in golden_text_color and the
                // suffix " S". Only the digits carry the colour span.
                SpannableStringBuilder builder = new SpannableStringBuilder( BaseApplication.getApplicationContext().getResources().getString(R.string.change_chanel));
                builder.append(" ");
                String countText = "" + countDown;
                SpannableString countString = new SpannableString(countText);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(BaseApplication.getApplicationContext().getResources().getColor(R.color.golden_text_color));
                countString.setSpan(colorSpan, 0, countText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append(countString);
                builder.append(" S");
                countDownString.set(builder);
                // The decrement comes after the display, so the last frame shows 0 and the jump
                // happens on the tick that drops below zero.
                countDown--;
                if (countDown < 0) {
                    if (mAnimationDlg != null && !mTimerStop) {
                        // Set before jumping, so the dialog is told at most once even if another
                        // tick arrives.
                        mTimerStop = true;
                        mAnimationDlg.jumpToRecommendAnchor(true);
                    }
                    removeMessages(MSG_COUNT_DOWN);
                } else {
                    if (!mTimerStop) {
                        // Schedules the next tick in 1000 ms; a stopTimer call before then removes
                        // it.
                        sendEmptyMessageDelayed(MSG_COUNT_DOWN, 1000);
                    }
                }
            }
        }
    };
}
