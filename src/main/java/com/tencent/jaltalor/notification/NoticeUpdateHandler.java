/*
 * Turns download-state messages into system notifications. Each Message carries a NoticeParam in
 * its data Bundle under PARAM_KEY and a state code in what, labelled in the log lines as 1 or 2
 * pending, 4 downloading, 8 complete, 16 error, 32 pause and 6 installed. handleMessage has
 * getDefaultDonwloadBuilder set up a NotificationCompat builder for that state on this handler's
 * looper, then posts the build and notify step to ThreadManager's sub-thread handler.
 * handleClassifyNotification fills a custom RemoteViews layout in the notification field instead,
 * and setClickIntent attaches the tap intent to either that layout or the notification.
 */
package com.tencent.jaltalor.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.StringAddition;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NoticeUpdateHandler extends Handler {

    protected static final String TAG = "NoticeUpdateHandler";
    /**
     * Only state 6 has a named constant; both switches use the other codes as literals.
     */
    private static final int PACKAGE_INSTALLED = 6;
    /**
     * The same key is used for the message Bundle here and for the Intent extra read by
     * MessageReceiver.
     */
    public static final String PARAM_KEY = "notice_params";
    /**
     * The notification is kept between handleClassifyNotification calls. The first call fetches it
     * from AppNotificationManager, later calls swap in a new contentView, and the complete state
     * replaces the whole object.
     */
    protected Notification notification;
    /**
     * Progress ceiling, so param.progress is read as a percentage: progress 42 fills 42 of 100 and
     * the text shows "42%".
     */
    protected static final int max = 100;
    private OnNoticeCallback mCallback;

    public NoticeUpdateHandler(Looper looper) {
        super(looper);
    }

    /**
     * Called on this handler's looper thread when state 8 is processed, before the completion
     * notification is posted.
     */
    public interface OnNoticeCallback {
        public void onNoticeDownloadComplete();
    }

    @Override
    public void handleMessage(final Message msg) {
        super.handleMessage(msg);
        // A message with no NoticeParam in its data is ignored.
        final NoticeParam param = (NoticeParam) msg.getData().getSerializable(PARAM_KEY);
        if (param == null) {
            return;
        }
        try {
            // The builder is set up here, on the looper thread, before the Runnable exists. For
            // state 8 this step rewrites param.noticeType to 3, so the id looked up in the
            // Runnable uses type 3. If setup throws, it is logged and nothing is posted.
            final NotificationCompat.Builder builder = getDefaultDonwloadBuilder(param, msg);

            // The notify happens later on the sub-thread, so handleMessage returns before the
            // notification appears; the Runnable keeps the same param and builder objects.
            ThreadManager.getSubThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    // The id is derived from nKey and noticeType, so repeated progress messages
                    // for one key and type update one notification instead of adding new ones.
                    int notifyId = AppNotificationManager.getInstance().getNotificationId(param.nKey, param.noticeType);
                    // A null result means building failed, and nothing is shown for this message.
                    Notification notification = AppNotificationManager.safelyBuildNotification(builder);
                    if (notification != null) {
                        AppNotificationManager.getInstance().notify(notifyId, notification);
                    } else {
                        GLog.w(TAG, "notify default failed, notification is null");
                    }
                }
            });
        } catch (Exception e) {
            GLog.e(TAG, "init Notification>>>", e);
        }
    }

    /**
     * Same state machine as getDefaultDonwloadBuilder, but it writes into the RemoteViews of the
     * shared notification field and leaves showing it to the caller. It returns early if no
     * notification can be obtained.
     */
    private void handleClassifyNotification(final NoticeParam param, final Message msg) {
        if (notification == null) {
            notification = AppNotificationManager.getInstance().getNotification(param);
        } else {
            // A new RemoteViews replaces the earlier content view, so view settings made for a
            // previous state start over from the layout.
            RemoteViews views = new RemoteViews(BaseApplication.getBaseApplication().getApplication().getPackageName(), R.layout.download_notification);
            AppNotificationManager.getInstance().setContentView(views);
            notification.contentView = views;
        }
        if (notification == null) {
            return;
        }
        // Codes not listed here skip straight to the when and defaults update with the views
        // unchanged.
        switch (msg.what) {
            case 4:
                GLog.i(TAG, "handleClassifyNotification###>>downloading, url = "
                        + param.dUrl + ", size = " + param.progress);
                notification.tickerText = param.title;
                notification.contentView.setViewVisibility(R.id.notification_content, View.GONE);
                notification.contentView.setViewVisibility(R.id.notification_pro_bar_layout, View.VISIBLE);
                notification.contentView.setViewVisibility(R.id.notification_progress, View.VISIBLE);
                notification.contentView.setProgressBar(R.id.notification_pro_bar, max, param.progress, false);
                notification.contentView.setTextViewText(R.id.notification_progress, param.progress + "%");
                // The title gets a suffix string and is cut to 30 characters with a dot marker by
                // truncateWithDot.
                notification.contentView.setImageViewResource(R.id.notification_icon, R.drawable.icon);
                notification.contentView.setTextViewText(R.id.notification_title, StringAddition.truncateWithDot(
                        param.title + BaseApplication.getString(R.string.notice_update_handler_str_01), 30, true));
                setClickIntent(notification, AppNotificationManager.getNotificationIntent(2, param), true);
                String hintContent = "";
                boolean shouldShowDownloadHint = !TextUtils.isEmpty(hintContent);
                if (shouldShowDownloadHint) {
                    notification.contentView.setViewVisibility(R.id.notification_content, View.VISIBLE);
                    notification.contentView.setTextViewText(R.id.notification_content,
                            (CharSequence) Html.fromHtml(hintContent));
                } else {
                    notification.contentView.setViewVisibility(R.id.notification_content, View.GONE);
                }
                // Plain assignment drops any flags left from an earlier state, and the OR then
                // adds ongoing, so a download in progress cannot be swiped away.
                notification.flags = Notification.FLAG_NO_CLEAR;
                notification.flags |= Notification.FLAG_ONGOING_EVENT;
                break;
            case 1:
            case 2:
                GLog.i(TAG, "handleClassifyNotification###>>pending");
                notification.tickerText = param.title;
                // Pending shows the text line and hides both the progress bar and the percentage.
                notification.contentView.setViewVisibility(R.id.notification_content, View.VISIBLE);
                notification.contentView.setViewVisibility(R.id.notification_pro_bar_layout, View.GONE);
                notification.contentView.setViewVisibility(R.id.notification_progress, View.GONE);
                notification.contentView.setTextViewText(R.id.notification_title, StringAddition.truncateWithDot(
                        param.title, 30, true));
                notification.contentView.setTextViewText(R.id.notification_content,
                        BaseApplication.getString(R.string.notice_update_handler_str_02));
                notification.contentView.setImageViewResource(R.id.notification_icon, R.drawable.icon);
                setClickIntent(notification, AppNotificationManager.getNotificationIntent(2, param), true);
                // Flags are reset rather than ORed so leftover auto-cancel from a paused or failed
                // state is cleared.
                notification.flags = Notification.FLAG_NO_CLEAR; //不可关闭
                notification.flags |= Notification.FLAG_ONGOING_EVENT;
                AppNotificationManager.getInstance().cancelNotRemoveId(param.nKey);
                break;
            case 8:
                GLog.i(TAG, "handleClassifyNotification###>>complete:" + param.dUrl);
                // Complete changes the param's type to 3 and fetches a fresh notification for it,
                // replacing the reused one; the later when lookup also uses type 3.
                int noticeType = 3;
                param.noticeType = noticeType;
                notification = AppNotificationManager.getInstance().getNotification(param);
                if (notification == null) {
                    return;
                }
                notification.tickerText = BaseApplication.getString(R.string.notice_update_handler_str_03);
                notification.contentView.setViewVisibility(R.id.notification_content, View.VISIBLE);
                notification.contentView.setViewVisibility(R.id.notification_pro_bar_layout, View.GONE);
                notification.contentView.setViewVisibility(R.id.notification_progress, View.GONE);
                notification.contentView.setTextViewText(R.id.notification_content,
                        BaseApplication.getString(R.string.notice_update_handler_str_04));
                notification.contentView.setTextViewText(R.id.notification_title, StringAddition.truncateWithDot(
                        param.title, 30, true));
                setClickIntent(notification, AppNotificationManager.getNotificationIntent(4, param), true);
                notification.contentView.setImageViewResource(R.id.notification_icon, R.drawable.icon);
                // Assignment to auto-cancel removes the earlier no-clear and ongoing flags, so a
                // tap or swipe can dismiss the completed notice.
                notification.flags = Notification.FLAG_AUTO_CANCEL;
                notification.flags &= ~Notification.FLAG_ONGOING_EVENT;
                AppNotificationManager.getInstance().cancelNotRemoveId(param.nKey);
                if (mCallback != null) {
                    // The callback runs after the views are set, whether or not anything later
                    // posts this notification.
                    mCallback.onNoticeDownloadComplete();
                }
                break;

            // Installed only cancels by key and returns, so the when and defaults update below
            // never runs for it.
            case PACKAGE_INSTALLED: {
                GLog.i(TAG, "handleClassifyNotification###>>installed: key = " + param.nKey);
                AppNotificationManager.getInstance().cancelBySendTime(param.nKey);
            }
            return;
            case 32:
                GLog.i(TAG, "handleClassifyNotification###>>pause:" + param.dUrl);
                notification.tickerText = BaseApplication.getString(R.string.notice_update_handler_str_05);
                notification.contentView.setViewVisibility(R.id.notification_content, View.VISIBLE);
                notification.contentView.setViewVisibility(R.id.notification_pro_bar_layout, View.GONE);
                notification.contentView.setViewVisibility(R.id.notification_progress, View.GONE);
                notification.contentView.setImageViewResource(R.id.notification_icon, R.drawable.icon);
                notification.contentView.setTextViewText(R.id.notification_title, StringAddition.truncateWithDot(
                        param.title, 30, true));
                notification.contentView.setTextViewText(R.id.notification_content,
                        BaseApplication.getString(R.string.notice_update_handler_str_05));
                setClickIntent(notification, AppNotificationManager.getNotificationIntent(1, param), true);
                // Pause becomes dismissable, like complete, with tap intent 1 instead of 4.
                notification.flags = Notification.FLAG_AUTO_CANCEL;
                notification.flags &= ~Notification.FLAG_ONGOING_EVENT;
                AppNotificationManager.getInstance().cancelNotRemoveId(param.nKey);
                break;
            case 16:
                GLog.i(TAG, "handleClassifyNotification###>>error:" + param.dUrl);
                notification.contentView.setViewVisibility(R.id.notification_content, View.VISIBLE);
                notification.contentView.setViewVisibility(R.id.notification_pro_bar_layout, View.GONE);
                notification.contentView.setViewVisibility(R.id.notification_progress, View.GONE);
                notification.contentView.setImageViewResource(R.id.notification_icon, R.drawable.icon);
                // The error text comes from msg.obj; null or empty falls back to a default string,
                // which is also used as the ticker.
                String error = (String) msg.obj;
                if (TextUtils.isEmpty(error)) {
                    error = BaseApplication.getString(R.string.notice_update_handler_str_06);
                }
                notification.tickerText = error;
                notification.contentView.setTextViewText(R.id.notification_content, error);
                notification.contentView.setTextViewText(R.id.notification_title, StringAddition.truncateWithDot(
                        param.title, 30, true));
                setClickIntent(notification, AppNotificationManager.getNotificationIntent(1, param), true);
                notification.flags = Notification.FLAG_AUTO_CANCEL;
                notification.flags &= ~Notification.FLAG_ONGOING_EVENT;
                AppNotificationManager.getInstance().cancelNotRemoveId(param.nKey);
                break;
        }

        // The timestamp is looked up by key and type, after any type change made above.
        notification.when = AppNotificationManager.getInstance().getNotificationWhen(param
                .nKey, param.noticeType);
        // Zero clears the default sound, vibration and lights, so updates do not alert again.
        notification.defaults = 0;
    }


    /**
     * 设置内容点击事件
     */
    private void setClickIntent(Notification notification, PendingIntent pi, boolean classifyNotification) {
        // true binds the tap to the root view of the custom layout; false sets the notification's
        // own contentIntent. Every call in this class passes true.
        if (classifyNotification) {
            notification.contentView.setOnClickPendingIntent(R.id.notification_root, pi);
        } else {
            notification.contentIntent = pi;
        }
    }

    /**
     * There is a single callback slot: a later call replaces the earlier one, and null turns the
     * callback off.
     */
    public void setCallback(OnNoticeCallback callback) {
        mCallback = callback;
    }

    @Nullable
    private NotificationCompat.Builder getDefaultDonwloadBuilder(@NotNull NoticeParam param, @NotNull Message msg) {
        NotificationCompat.Builder builder = null;
        // when is computed once, before the switch, with the incoming noticeType, so for state 8
        // it uses the type from before the change to 3.
        long when = AppNotificationManager.getInstance().getNotificationWhen(param.nKey, param.noticeType);
        switch (msg.what) {
            case 4:
                GLog.i(TAG, "getDefaultDonwloadBuilder###>>downloading:" + param.dUrl);
                builder = AppNotificationManager.getInstance().getNotificationBuilder(param);
                if (builder == null) {
                    GLog.w(TAG, "get download running notification builder failed");
                    return null;
                }
                // The download builder is ongoing and not auto-cancel so it stays through updates.
                // The bar uses max with param.progress, and the empty content text clears text
                // left from an earlier state.
                builder.setContentTitle(StringAddition.truncateWithDot(param.title + BaseApplication.getString(
                        R.string.notice_update_handler_str_01), 30, true))
                        .setProgress(max, param.progress, false)
                        .setSmallIcon(R.drawable.icon)
                        .setTicker(param.title)
                        .setContentText("")
                        .setContentIntent(AppNotificationManager.getNotificationIntentWithFlags(2, param, Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT))
                        .setOngoing(true)
                        .setAutoCancel(false)
                        .setWhen(when)
                        .setDefaults(0);
                break;
            case 1:
                builder = AppNotificationManager.getInstance().getNotificationBuilder(param);
                if (builder == null) {
                    GLog.w(TAG, "get download pending notification builder failed");
                    return null;
                }
                // setProgress(0, 0, false) removes any progress bar left on a reused builder.
                builder.setContentTitle(StringAddition.truncateWithDot(param.title, 30, true))
                        .setTicker(param.title)
                        .setProgress(0, 0, false)
                        .setSmallIcon(R.drawable.icon)
                        .setContentIntent(AppNotificationManager.getNotificationIntentWithFlags(2, param, Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT))
                        .setContentText(BaseApplication.getString(R.string.notice_update_handler_str_02))
                        .setOngoing(true)
                        .setAutoCancel(false)
                        .setWhen(when)
                        .setDefaults(0);
                // cancelNotRemoveId runs only after a builder was obtained; the early return above
                // skips it.
                AppNotificationManager.getInstance().cancelNotRemoveId(param.nKey);
                break;
            case 32:
                GLog.i(TAG, "getDefaultDonwloadBuilder###>>pause:" + param.dUrl);
                builder = AppNotificationManager.getInstance().getNotificationBuilder(param);
                if (builder == null) {
                    GLog.w(TAG, "get download pause notification builder failed");
                    return null;
                }
                // Pause has no setOngoing or setAutoCancel calls, so those values stay as the
                // builder from getNotificationBuilder had them; only the tap intent carries
                // auto-cancel.
                builder.setContentText(BaseApplication.getString(R.string.notice_update_handler_str_05))
                        .setProgress(0, 0, false)
                        .setSmallIcon(R.drawable.icon)
                        .setContentTitle(StringAddition.truncateWithDot(param.title, 30, true))
                        .setTicker(BaseApplication.getString(R.string.notice_update_handler_str_05))
                        .setContentIntent(AppNotificationManager.getNotificationIntentWithFlags(1, param, Notification.FLAG_AUTO_CANCEL))
                        .setWhen(when)
                        .setDefaults(0);
                AppNotificationManager.getInstance().cancelNotRemoveId(param.nKey);
                break;
            case 16:
                GLog.i(TAG, "getDefaultDonwloadBuilder###>>error:" + param.dUrl);
                builder = AppNotificationManager.getInstance().getNotificationBuilder(param);
                if (builder == null) {
                    GLog.w(TAG, "get download pause notification builder failed");
                    return null;
                }
                // Same empty-error fallback as the custom-layout path; unlike the other states,
                // error does not call setDefaults(0).
                String error = (String) msg.obj;
                if (TextUtils.isEmpty(error)) {
                    error = BaseApplication.getString(R.string.notice_update_handler_str_06);
                }
                builder.setProgress(0, 0, false)
                        .setSmallIcon(R.drawable.icon)
                        .setTicker(error)
                        .setContentText(error)
                        .setContentTitle(StringAddition.truncateWithDot(param.title, 30, true))
                        .setAutoCancel(true)
                        .setOngoing(false)
                        .setContentIntent(AppNotificationManager.getNotificationIntentWithFlags(1, param, Notification.FLAG_AUTO_CANCEL))
                        .setWhen(when);
                AppNotificationManager.getInstance().cancelNotRemoveId(param.nKey);
                break;
            case 8:
                GLog.i(TAG, "getDefaultDonwloadBuilder###>>complete: url = "
                        + param.dUrl + ", key = " + param.nKey);
                // The type is changed on the shared param before getNotificationBuilder and before
                // the posted Runnable computes the notification id, so the completion notice is
                // fetched and posted under type 3.
                int noticeType = 3;
                param.noticeType = noticeType;
                builder = AppNotificationManager.getInstance().getNotificationBuilder(param);
                if (builder == null) {
                    GLog.w(TAG, "get download complete notification builder failed");
                    return null;
                }
                // Completion turns ongoing off and auto-cancel on, so the earlier sticky download
                // notice becomes dismissable.
                builder.setContentTitle(StringAddition.truncateWithDot(param.title, 30, true))
                        .setTicker(BaseApplication.getString(R.string.notice_update_handler_str_03))
                        .setProgress(0, 0, false)
                        .setSmallIcon(R.drawable.icon)
                        .setContentIntent(AppNotificationManager.getNotificationIntentWithFlags(4, param, Notification.FLAG_AUTO_CANCEL))
                        .setContentText(BaseApplication.getString(R.string.notice_update_handler_str_04))
                        .setAutoCancel(true)
                        .setOngoing(false)
                        .setWhen(when)
                        .setDefaults(0);
                AppNotificationManager.getInstance().cancelNotRemoveId(param.nKey);
                // Listeners are told before the Runnable posts the completion notification.
                if (mCallback != null) {
                    mCallback.onNoticeDownloadComplete();
                }
                break;
            case PACKAGE_INSTALLED: {
                GLog.i(TAG, "getDefaultDonwloadBuilder###>>installed: key = " + param.nKey);
                // No builder is made for installed; the null return reaches handleMessage's
                // Runnable.
                AppNotificationManager.getInstance().cancelBySendTime(param.nKey);
            }
            break;
        }
        return builder;
    }
}
