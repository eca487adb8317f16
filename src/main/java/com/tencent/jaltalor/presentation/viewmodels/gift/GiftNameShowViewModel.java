/*
 * Shows who currently holds a named gift and counts down the time left on that naming. initData
 * copies a NameGiftInfo into observable fields bound by data binding, then starts a one-second
 * CountDownTimer from mTime. Each tick writes the remaining whole seconds back into mTime, which
 * the leftTime binding adapter formats for display. When the countdown finishes, refreshInfoMsg
 * asks the panel presenter for fresh info for the same gift id; if the view is still showing, it
 * reloads the fields and restarts the timer. release clears the showing flag and cancels the
 * timer, so a response that arrives later is ignored.
 */
package com.tencent.jaltalor.presentation.viewmodels.gift;

import android.content.Context;
import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.text.Html;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.giftpanel.store.request.IRequestCallback;
import com.tencent.jaltalor.component.giftpanel.store.request.RequestKey;
import com.tencent.jaltalor.component.giftpanel.widget.GiftPanelWidget;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.model.gift.NameGiftInfo;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.helper.rxevent.PlayingEntranceWeexEvent;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.presentation.widget.video.controller.NamingJumpDialog;

import org.jetbrains.annotations.Nullable;

public class GiftNameShowViewModel {
    private static final String TAG = "GiftNameShowViewModel";
    private Context mContext;
    private GiftPanelWidget panelWidget;
    private CountDownTimer countDownTimer;
    /**
     * Set by initData and cleared by release; refreshed data is applied only while this is true.
     */
    private boolean mIsShowing = false;
    public ObservableField<String> mIcon = new ObservableField<>("");
    public ObservableField<String> mName = new ObservableField<>("");
    /**
     * Remaining time in seconds. initTimer unboxes it to size a new timer, so it must be non-null
     * before initTimer runs.
     */
    public ObservableField<Long> mTime = new ObservableField<>();
    public ObservableField<String> mDes = new ObservableField<>("");
    public ObservableField<String> mGift = new ObservableField<>("");

    private String rankUrl;
    private boolean isWeex;
    private long anchorId;
    private long roomAnchorId;
    private int giftId;

    public GiftNameShowViewModel(final Context mContext, GiftPanelWidget panelWidget) {
        this.mContext = mContext;
        this.panelWidget = panelWidget;
    }

    public void onUserClick() {
        GLog.v(TAG, "OnUserClick : anchorId = " + anchorId + ", roomAnchorId = " + roomAnchorId);
        // Returns when no anchor is known (id 0) or when the holder is the current room's anchor,
        // so no dialog offers a jump to the room already open.
        if (anchorId == 0 || roomAnchorId == anchorId) {
            return;
        }

        // The room jump and its report run only from the dialog's callback, while the report below
        // is sent on every click that reaches the dialog.
        NamingJumpDialog.Companion.show(mContext, mName.get(), () -> {
            GLog.v(TAG, "OnUserClick : anchorId = " + anchorId);
            VideoActionBuilder.createBuilder(mContext, 1)
                    .setAnchorId(anchorId)
                    .build()
                    .action();
            ReportConfig.newBuilder("230021020040").setAnchorId(anchorId).report();
        });
        ReportConfig.newBuilder("230014020021")
                .setGiftId(String.valueOf(giftId))
                .setAnchorId(anchorId)
                .report();
    }

    public void onGiftClick() {
        GLog.v(TAG, "OnGiftClick : " + rankUrl);
        // The event type depends on whether the data flagged the ranking URL as Weex (flag value
        // 1); the animation type follows the current orientation.
        PlayingEntranceWeexEvent event = new PlayingEntranceWeexEvent(isWeex ? 2 : 6);
        if (isScreenOriatationPortrait(mContext)) {
            event.animateType = 1;
        } else {
            event.animateType = 3;
        }
        event.url = rankUrl;
        RxBus.getInstance().post(event);
        ReportConfig.newBuilder("230014020031").setAnchorId(anchorId).report();
    }

    public void initData(NameGiftInfo data, int giftId) {
        GLog.v(TAG, "initData : " + data.toString());
        // The flag is raised before the timer starts, so a refresh fired by that timer is
        // accepted.
        mIsShowing = true;
        setData(data, giftId);
        initTimer();
        ReportConfig.newBuilder("230014010011")
                .setGiftId(String.valueOf(giftId))
                .setAnchorId(anchorId)
                .report();
    }


    private void setData(NameGiftInfo data, int giftId) {
        GLog.v(TAG, "setData : " + data.toString());
        mIcon.set(data.getFaceUrl());
        mName.set(data.getNickName());
        mTime.set(data.getLeftTime());
        // The description is HTML; Html.fromHtml parses it and String.valueOf keeps only the plain
        // text, dropping any styling spans.
        mDes.set(String.valueOf(Html.fromHtml(data.getDesc())));
        mGift.set(data.getGiftDetail());

        rankUrl = data.getRankUrl();
        isWeex = data.getNaming_h5_url_is_weex() == 1;
        anchorId = data.getAnchorId();
        roomAnchorId = data.getRoomAnchorId();
        this.giftId = giftId;
    }

    @BindingAdapter(value = {"leftTime"})
    public static void leftTime(BaseTextView textView, Long leftTime) {
        String time = StringFormatUtil.formatTime(leftTime, false);

        GLog.v(TAG, "leftTime > " + leftTime + " > " + time);

        textView.setText(time);
    }

    @BindingAdapter(value = {"nickName"})
    public static void nickName(BaseTextView textView, String nickName) {
        GLog.v(TAG, "nickName > nickName = " + nickName);

        // A null or empty nickname falls back to the default name string resource.
        if (!Checker.isEmpty(nickName)) {
            textView.setText(nickName);
        } else {
            textView.setText(R.string.gift_naming_nick_default);
        }
    }

    private void initTimer() {
        // The old timer is cancelled before it is replaced, but only while mIsShowing is true.
        if (countDownTimer != null && mIsShowing) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Total duration is the seconds in mTime times 1000, with one tick per second. For
        // example, a left time of 90 gives a 90000 ms timer, and a tick with 89500 ms left stores
        // 89.
        countDownTimer = new CountDownTimer(mTime.get() * 1000, 1000) {
            @Override
            public void onTick(long l) {
                mTime.set((l / 1000));
            }

            @Override
            public void onFinish() {
                GLog.v(TAG, "countDownTimer : onFinish");
                refreshInfoMsg();
            }
        };
        countDownTimer.start();
    }

    private void refreshInfoMsg() {
        // The request completes asynchronously. A result that is not a NameGiftInfo, or one that
        // arrives after release, is dropped. error() does nothing, so no new timer starts and the
        // display stays at the last value.
        panelWidget.getPresenter().request(RequestKey.ReqNameGiftInfo, giftId, new IRequestCallback() {
            @Override
            public void success(@Nullable Object object) {
                if (object instanceof NameGiftInfo && mIsShowing) {
                    NameGiftInfo data = (NameGiftInfo) object;
                    setData(data, giftId);
                    initTimer();
                }
            }

            @Override
            public void error() {

            }
        });
    }

    public void release() {
        mIsShowing = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Returns true only for portrait; landscape or an undefined orientation gives false.
     */
    public boolean isScreenOriatationPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static int getBrId() {
        return 61;
    }
}
