/*
 * Drives one row of a program list: bindData stores a ProgramItem and fills observable fields that
 * the layout reads, and clicks either open the program or toggle its subscription.
 * handleProgramStatus does both jobs. With needJump false it picks which tips and flags to show,
 * and with needJump true the same branch opens the matching screen instead. Subscribing or
 * unsubscribing sends a request, updates the item and its count on success, then adds or removes a
 * calendar reminder; every Rx chain here goes into one CompositeDisposable that may be shared with
 * the caller. The isProtocolReturn flag lets only one subscription request run at a time per item.
 */
package com.tencent.jaltalor.presentation.viewmodels.program;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.data.model.live.ProgramSubscribeData;
import com.tencent.jaltalor.domain.interactor.program.SubscribeProgram;
import com.tencent.jaltalor.domain.interactor.program.UnSubscribeProgram;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.DialogUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.dialog.CustomDialog;
import com.tencent.jaltalor.presentation.widget.program.ProgramCalendarManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own click listener and is exposed through onClickListener so the layout can bind it;
 * bindData must run first, because onClick returns early while mProgramItem is null.
 */
public class ProgramItemViewModel implements View.OnClickListener {
    private static final String TAG = "ProgramItemViewModel";

    /**
     * Server error codes that the failure handlers treat as "already subscribed" and "already
     * unsubscribed": on these the local flag is set to match instead of staying unchanged.
     */
    private static final int ERROR_CODE_SUBSCRIBED = 387003;
    private static final int ERROR_CODE_UNSUBSCRIBED = 387005;

    public ObservableField<String> programTitle = new ObservableField<>("");
    public ObservableField<String> programTips = new ObservableField<>("");
    /**
     * isSubscribed drives the subscribe button through the binding adapter below.
     * isSubscribeStatus and isLiveing are only set by the show*Status methods, and each of those
     * leaves at most one of the two true.
     */
    public ObservableField<Boolean> isSubscribed = new ObservableField<>(false);
    public ObservableField<Boolean> isSubscribeStatus = new ObservableField<>(false);
    public ObservableField<Boolean> isLiveing = new ObservableField<>(false);
    public ObservableField<View.OnClickListener> onClickListener = new ObservableField<>();

    /**
     * A null subscription is replaced by a private one; either way the container is handed to
     * SubscriptionEvictor.
     */
    public ProgramItemViewModel(Activity activity, CompositeDisposable subscription) {
        mActivity = activity;
        onClickListener.set(this);
        mSubscription = subscription;
        if (mSubscription == null) {
            mSubscription = new CompositeDisposable();
        }
        SubscriptionEvictor.getInstance().register2Evictor(mSubscription);
    }

    private Activity mActivity;
    private CompositeDisposable mSubscription;

    private CustomDialog mCustomDialog;
    public ProgramSubscribeData.ProgramItem mProgramItem;
    /**
     * True while no subscribe or unsubscribe request is pending; onClick clears it before sending,
     * and both the success and error callbacks set it back. It is volatile so a write made in a
     * callback is seen by the next click.
     */
    private volatile boolean isProtocolReturn = true;

    /**
     * Null data is ignored, so the previously bound item stays. The title falls back to an empty
     * string, and the tips are filled through handleProgramStatus without navigating.
     */
    public void bindData(ProgramSubscribeData.ProgramItem data) {
        if (data != null) {
            mProgramItem = data;
            programTitle.set(Checker.isEmpty(mProgramItem.mTitle) ? "" : mProgramItem.mTitle);
            isSubscribed.set(mProgramItem.mIsSubscribed);
            GLog.i(TAG, "bindData : " + mProgramItem.toString());
            handleProgramStatus(false);
        }
    }

    // when custom binding,android will call this method
    @BindingAdapter("isSubscribed")
    public static void isSubscribed(LinearLayout rootLayout, boolean subchribed) {
        // Runs when the bound isSubscribed value changes and expects rootLayout to contain views
        // with ids icon and subscribe. The background drawable and text colour are the same in
        // both states; only the icon visibility and the label text differ.
        ImageView iconView = (ImageView) rootLayout.findViewById(R.id.icon);
        TextView label = (TextView) rootLayout.findViewById(R.id.subscribe);
        label.setTextColor(rootLayout.getResources().getColorStateList(R.color.button_default_txt_color));
        // set text color and background
        rootLayout.setBackgroundResource(R.drawable.program_unsubscribed_button_bg);
        if (subchribed) {
            iconView.setVisibility(View.GONE);
            label.setText(R.string.subscribed);
            label.requestLayout();
        } else {
            iconView.setVisibility(View.VISIBLE);
            label.setText(R.string.subscribe);
            label.requestLayout();
        }
    }

    @Override
    public void onClick(final View v) {
        if (mProgramItem == null)
            return;
        switch (v.getId()) {
            // Tapping the row reuses handleProgramStatus with needJump true, so the screen opened
            // follows the same type and time rules as the status shown.
            case R.id.item_root:
                handleProgramStatus(true);
                ReportConfig.newBuilder("10011209").setAnchorId(mProgramItem.anchorId).setProgramId(String.valueOf(mProgramItem.mPid)).report();
                break;
            case R.id.subscribe_layout:
                // Without login the click only starts the login flow and is dropped; the user must
                // tap again afterwards.
                if (!AccountUtil.isLogin()) {
                    AccountUtil.loginAction(v.getContext());
                    return;
                }
                if (NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())) {
                    // Once server time is past the start time, subscribing is refused. Types 5 and
                    // 6 get one message, types 1, 2 and 4 another, and any other type, such as 3,
                    // returns without a toast.
                    if (BaseApplication.getBaseApplication().getServerTime() > mProgramItem.mStartTime) {
                        if (mProgramItem.mType == 5 || mProgramItem.mType == 6) {
                            QQToast.makeText(BaseApplication.getApplicationContext(), R.string.can_not_subscribe_demand, Toast.LENGTH_SHORT).show();
                        } else if (mProgramItem.mType == 1 || mProgramItem.mType == 4 || mProgramItem.mType == 2) {
                            QQToast.makeText(BaseApplication.getApplicationContext(), R.string.can_not_subscribe_live, Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    // A second tap while a request is pending is ignored here.
                    if (!isProtocolReturn) {
                        return;
                    }
                    isProtocolReturn = false;
                    // The current local flag decides the direction: subscribed items are
                    // unsubscribed, others subscribed.
                    if (mProgramItem.mIsSubscribed) {
                        UnSubscribeProgram unSubscribeProgram = new UnSubscribeProgram(mProgramItem.mId);
                        mSubscription.add(unSubscribeProgram.execute().subscribe(success -> {
                            isProtocolReturn = true;
                            mProgramItem.mIsSubscribed = false;
                            // The count is adjusted locally rather than fetched again, e.g. 10
                            // becomes 9, and the tip is rebuilt from it before isSubscribed
                            // updates the button.
                            mProgramItem.mSubscribedNum -= 1;
                            setProgramSubscribeTip();
                            isSubscribed.set(mProgramItem.mIsSubscribed);
                            QQToast.makeText(BaseApplication.getApplicationContext(), R.string.unsubscribe_success, Toast.LENGTH_SHORT).show();
                            // The calendar entry is removed only after the server confirms.
                            removeFromCalendar(v.getContext());
                        }, throwable -> {
                            isProtocolReturn = true;
                            GLog.e(TAG, "UnSubscribe Program : " + mProgramItem + " , exception : " + throwable);
                            // Only WnsException failures show a toast with the server message; any
                            // other error is only logged. On ERROR_CODE_UNSUBSCRIBED the item is
                            // marked unsubscribed but the count is left as it was.
                            if (throwable instanceof WnsException) {
                                WnsException e = ((WnsException) throwable);
                                if (e.getErrorCode() == ERROR_CODE_UNSUBSCRIBED) {
                                    mProgramItem.mIsSubscribed = false;
                                    isSubscribed.set(mProgramItem.mIsSubscribed);
                                }
                                QQToast.makeText(BaseApplication.getApplicationContext(), e.getErrorMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }));
                        // The report is sent as soon as the request is started, not when it
                        // completes.
                        ReportConfig.newBuilder("10011205").setAnchorId(mProgramItem.anchorId).setProgramId(String.valueOf(mProgramItem.mId)).report();
                    } else {
                        SubscribeProgram subscribeProgram = new SubscribeProgram(mProgramItem.mId);
                        mSubscription.add(subscribeProgram.execute().subscribe(success -> {
                            isProtocolReturn = true;
                            mProgramItem.mIsSubscribed = true;
                            mProgramItem.mSubscribedNum += 1;
                            setProgramSubscribeTip();
                            isSubscribed.set(mProgramItem.mIsSubscribed);
                            QQToast.makeText(BaseApplication.getApplicationContext(), R.string.subscribe_success, Toast.LENGTH_SHORT).show();
                            // The calendar entry and reminder are added only after the server
                            // confirms.
                            addToCalendar(v.getContext());
                        }, throwable -> {
                            isProtocolReturn = true;
                            GLog.e(TAG, "Subscribe Program : " + mProgramItem + " , exception : " + throwable);
                            if (throwable instanceof WnsException) {
                                WnsException e = ((WnsException) throwable);
                                // Mirrors the unsubscribe handler: ERROR_CODE_SUBSCRIBED marks the
                                // item subscribed without touching the count.
                                if (e.getErrorCode() == ERROR_CODE_SUBSCRIBED) {
                                    mProgramItem.mIsSubscribed = true;
                                    isSubscribed.set(mProgramItem.mIsSubscribed);
                                }
                                QQToast.makeText(BaseApplication.getApplicationContext(), e.getErrorMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }));
                        ReportConfig.newBuilder("10011203").setAnchorId(mProgramItem.anchorId).setProgramId(String.valueOf(mProgramItem.mId)).report();
                    }
                } else {
                    // Without a supported network nothing is sent and only a toast is shown.
                    QQToast.makeText(BaseApplication.getApplicationContext(), R.string.network_disconnect, Toast.LENGTH_SHORT).show();
                }
        }
    }

    /**
     * The calendar write runs on the lightTask scheduler and the result arrives on the Android
     * main thread, where the dialog can be shown.
     */
    private void addToCalendar(Context context) {
        if (mProgramItem == null) {
            return;
        }
        ReportConfig.newBuilder("10011208").setAnchorId(mProgramItem.anchorId).setProgramId(String.valueOf(mProgramItem.mId)).report();
        mSubscription.add(ProgramCalendarManager.getInstance()
                .addCalendarEventAndReminder(context,
                        mProgramItem.mId,
                        mProgramItem.mStartTime * 1000L, 1000L * mProgramItem.mEndTime,
                        mProgramItem.mTitle, mProgramItem.mDesc, mProgramItem.mLocation,
                        mProgramItem.mRemindAheadTime)
                .subscribeOn(RxSchedulers.lightTask())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // When the event was added but notifications are disabled for the app, a
                    // dialog is shown; a false result is only logged.
                    if (result) {
                        ReportConfig.newBuilder("10011206").setAnchorId(mProgramItem.anchorId).setProgramId(String.valueOf(mProgramItem.mId)).report();
                        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                            createDialog(context);
                            // The isShowing check keeps repeated subscriptions from showing the
                            // same dialog twice.
                            if (mCustomDialog != null && !mCustomDialog.isShowing()) {
                                mCustomDialog.show();
                            }
                        }
                    }
                    GLog.i(TAG, "addToCalendar , Program : " + mProgramItem + " result : " + result);
                }, err -> {
                    ReportConfig.newBuilder("10011207").setAnchorId(mProgramItem.anchorId).setProgramId(String.valueOf(mProgramItem.mId)).report();
                    GLog.e(TAG, err.toString());
                }));
    }

    /**
     * Same scheduler pattern as addToCalendar; the outcome is only logged, with no toast or
     * dialog.
     */
    private void removeFromCalendar(Context context) {
        if (mProgramItem == null) {
            return;
        }
        mSubscription.add(ProgramCalendarManager.getInstance()
                .removeCalendarEventAndReminder(context, mProgramItem.mId)
                .subscribeOn(RxSchedulers.lightTask())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    GLog.i(TAG, "removeFromCalendar , Program : " + mProgramItem + " result : " + result);
                }, err -> {
                    GLog.e(TAG, err.toString());
                }));
    }

    /**
     * The dialog is built once and then reused, so it keeps the context from the first call. The
     * first listener opens the app's details screen through ProgramCalendarManager; the second
     * dismisses the dialog.
     */
    private void createDialog(Context context) {
        if (mCustomDialog == null) {
            mCustomDialog = DialogUtil.createCustomDialog(
                    context,
                    context.getString(R.string.subscribe_success_title),
                    context.getString(R.string.subscribe_success_content),
                    R.string.ignore, R.string.go_to_open,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ProgramCalendarManager.getInstance().showInstalledAppDetails(context);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mCustomDialog.dismiss();
                        }
                    }
            );
        }
    }

    /**
     * 根据节目的状态，来更新 view 显示
     */
    public void handleProgramStatus(boolean needJump) {
        // Items whose type is not 1 to 6 leave the view and navigation unchanged.
        if (mProgramItem != null)
            switch (mProgramItem.mType) {
                case 1:
                case 2:
                case 4:
                    // With reservations enabled, a program that has not started shows the
                    // subscribe state; after start, an empty mVid means live and a present one
                    // means demand. E.g. type 2, server time 500, start 600 gives subscribe; at
                    // server time 700 with empty mVid it gives live.
                    if (mProgramItem.mEnableReserve) {
                        if (BaseApplication.getBaseApplication().getServerTime() < mProgramItem.mStartTime) {
                            showSubscribeStatus(needJump);
                        } else if (Checker.isEmpty(mProgramItem.mVid)) {
                            showLiveStatus(needJump);
                        } else {
                            showDemandStatus(needJump);
                        }
                    } else {
                        if (Checker.isEmpty(mProgramItem.mVid)) {
                            showLiveStatus(needJump);
                        } else {
                            showDemandStatus(needJump);
                        }
                    }
                    break;
                case 3:
                    showEventStatus(needJump);
                    break;
                case 5:
                case 6:
                    // Types 5 and 6 never reach the live state: once started, or without
                    // reservations, they always go to demand.
                    if (mProgramItem.mEnableReserve) {
                        if (BaseApplication.getBaseApplication().getServerTime() < mProgramItem.mStartTime) {
                            showSubscribeStatus(needJump);
                        } else {
                            showDemandStatus(needJump);
                        }
                    } else {
                        showDemandStatus(needJump);
                    }
                    break;
            }
    }

    private void setProgramSubscribeTip() {
        if (mProgramItem != null) {
            // The tip is the start date alone when nobody is subscribed; e.g. 0 gives just the
            // date, while 1500 gives the date, " | ", formatQuantity(1500) and the subscribe
            // suffix.
            String showDate = TimeUtil.covertToDay(mProgramItem.mStartTime, TimeUnit.SECONDS, true);
            String showSub = mProgramItem.mSubscribedNum > 0 ?
                    showDate + " | " + StringFormatUtil.formatQuantity(mProgramItem.mSubscribedNum)
                            + BaseApplication.getString(R.string.program_subscribe_item_view_model) : showDate;
            programTips.set(showSub);
        }
    }

    private void showSubscribeStatus(boolean needJump) {
        if (mProgramItem != null) {
            // Jumping opens the reservation detail page, whose URL comes from getProgramListUrl
            // with the same page type string.
            if (needJump) {
                // jump to program's detail
                BrowserActivity.start(mActivity, getProgramListUrl(mProgramItem.anchorId, mProgramItem.mAppid, mProgramItem.mId), "activity_reserve_detail");
            } else {
                // change view
                isSubscribeStatus.set(true);
                // Clearing isLiveing keeps the subscribe and live states exclusive.
                isLiveing.set(false);
                setProgramSubscribeTip();
            }
        }

    }

    private void showLiveStatus(boolean needJump) {
        if (mProgramItem != null) {
            if (needJump) {
                // jump to live room
                VideoActionBuilder.createBuilder(mActivity, 1).setAnchorId(mProgramItem.anchorId).build().action();
            } else {
                // change view
                isSubscribeStatus.set(false);
                isLiveing.set(true);
                // The live tip is the online count followed by the live suffix string.
                programTips.set(StringFormatUtil.formatQuantity(mProgramItem.onlineNum) + BaseApplication.getString(R.string.live_status_num));
            }
        }
    }

    private void showDemandStatus(boolean needJump) {
        if (mProgramItem != null) {
            if (needJump) {
                // jump to demand video
                VideoActionBuilder.createBuilder(mActivity, 3).setVideoId(mProgramItem.mVid).setAnchorId(mProgramItem.anchorId).setFrom(23).build().action();
            } else {
                // change view
                isSubscribeStatus.set(false);
                isLiveing.set(false);
                // The demand tip is the watch count followed by its suffix string.
                String val = StringFormatUtil.formatQuantity(mProgramItem.watchNum) + BaseApplication.getString(R.string.demand_status_num);
                // A positive issueid prefixes the episode text, e.g. issueid 3 is formatted into
                // demand_status and placed before the watch count.
                if (mProgramItem.issueid > 0) {
                    // 选集
                    val = String.format(BaseApplication.getString(R.string.demand_status), mProgramItem.issueid) + " " + val;
                }
                programTips.set(val);
            }
        }
    }

    private void showEventStatus(boolean needJump) {
        if (mProgramItem != null) {
            // With needJump true but an empty mDsturl, control falls into the else branch and
            // refreshes the view instead of navigating.
            if (needJump && !Checker.isEmpty(mProgramItem.mDsturl)) {
                BrowserActivity.start(mActivity, mProgramItem.mDsturl);
            } else {
                // change view
                isSubscribeStatus.set(false);
                isLiveing.set(false);
                // The event tip is the start and end times joined by "-", both converted from
                // seconds.
                programTips.set(TimeUtil.covertToDay(mProgramItem.mStartTime, TimeUnit.SECONDS, false) + "-" + TimeUtil.covertToDay(mProgramItem.mEndTime, TimeUnit.SECONDS, false));
            }
        }
    }

    /**
     * Fills the {anchorid}, {appid} and {programid} placeholders of the URL template that
     * WebViewHelper holds for the page type; appId is passed as given, the numbers as decimal
     * strings.
     */
    public static String getProgramListUrl(long anchorId, String appId, int programId) {
        ArrayList<WebViewHelper.MatcherPattern> matcherPatterns = new ArrayList<WebViewHelper.MatcherPattern>();
        matcherPatterns.add(new WebViewHelper.MatcherPattern("{anchorid}", String.valueOf(anchorId)));
        matcherPatterns.add(new WebViewHelper.MatcherPattern("{appid}", appId));
        matcherPatterns.add(new WebViewHelper.MatcherPattern("{programid}", String.valueOf(programId)));
        return WebViewHelper.getInstance().getUrlByType("activity_reserve_detail", matcherPatterns);
    }


    /**
     * Returns the constant 140 whatever the instance state; being static, it can be called without
     * a bound item.
     */
    public static int getBrId() {
        return 140;
    }
}
