package com.tencent.jaltalor.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.presentation.activity.JumpActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's status-bar notifications: push and update notices (noticeType 4, opened through
 * JumpActivity) and the download notices, whose taps go to MessageReceiver. Each key and type gets
 * one notification id and one "when", so updates replace the notice in place.
 */
public class AppNotificationManager {
    private static final String TAG = "AppNotificationManager";
    private static final String CHANNEL_ID = "app_notice";
    private static final String FLAGS_KEY = "notification_flags";

    public static final String ACTION_DOWNLOAD_OPEN = "com.tencent.jaltalor.notification.DOWNLOAD_OPEN";
    public static final String ACTION_DOWNLOAD_PAUSE = "com.tencent.jaltalor.notification.DOWNLOAD_PAUSE";
    public static final String ACTION_DOWNLOAD_START = "com.tencent.jaltalor.notification.DOWNLOAD_START";
    public static final String ACTION_DOWNLOAD_COMPLETE = "com.tencent.jaltalor.notification.DOWNLOAD_COMPLETE";
    public static final String ACTION_GRAY_DOWNLOAD_WAIT = "com.tencent.jaltalor.notification.GRAY_DOWNLOAD_WAIT";

    private static volatile AppNotificationManager sInstance;

    private final Map<String, Integer> mIds = new HashMap<>();
    private final Map<String, Long> mWhens = new HashMap<>();
    private int mNextId = 2000; // clear of LiveNotificationManager's fixed ids, 1001 (APP) and 1002 (LIVE)
    private RemoteViews mContentView;

    public static AppNotificationManager getInstance() {
        if (sInstance == null) {
            synchronized (AppNotificationManager.class) {
                if (sInstance == null) {
                    sInstance = new AppNotificationManager();
                }
            }
        }
        return sInstance;
    }

    private static Context context() {
        return BaseApplication.getBaseApplication().getApplication();
    }

    private NotificationManager manager() {
        NotificationManager nm = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && nm.getNotificationChannel(CHANNEL_ID) == null) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        return nm;
    }

    public synchronized int getNotificationId(String nKey, int noticeType) {
        String key = noticeType + "_" + nKey;
        Integer id = mIds.get(key);
        if (id == null) {
            id = mNextId++;
            mIds.put(key, id);
        }
        return id;
    }

    /** The time first shown for this key and type, so that updates keep their place in the list. */
    public synchronized long getNotificationWhen(String nKey, int noticeType) {
        String key = noticeType + "_" + nKey;
        Long when = mWhens.get(key);
        if (when == null) {
            when = System.currentTimeMillis();
            mWhens.put(key, when);
        }
        return when;
    }

    public static Notification safelyBuildNotification(NotificationCompat.Builder builder) {
        try {
            return builder.build();
        } catch (Exception e) {
            GLog.e(TAG, "build notification failed", e);
            return null;
        }
    }

    public NotificationCompat.Builder getNotificationBuilder(NoticeParam param) {
        manager();
        return new NotificationCompat.Builder(context(), CHANNEL_ID)
                .setWhen(getNotificationWhen(param.nKey, param.noticeType));
    }

    public void setContentView(RemoteViews views) {
        mContentView = views;
    }

    /** A download notice drawn with the download_notification layout (the views that set later). */
    public Notification getNotification(NoticeParam param) {
        if (mContentView == null) {
            mContentView = new RemoteViews(context().getPackageName(), R.layout.download_notification);
        }
        Notification notification = safelyBuildNotification(getNotificationBuilder(param)
                .setSmallIcon(R.drawable.icon)
                .setTicker(param.title)
                .setContent(mContentView));
        if (notification != null) {
            notification.contentView = mContentView;
        }
        return notification;
    }

    public static PendingIntent getNotificationIntent(int type, NoticeParam param) {
        return getNotificationIntentWithFlags(type, param, 0);
    }

    /**
     * A tap on a download notice: 2 pauses the running download, 1 starts it again, 4 installs the
     * finished file, 3 opens the installed app, 5 starts the waiting gray update. The notification
     * flags travel with the intent.
     */
    public static PendingIntent getNotificationIntentWithFlags(int type, NoticeParam param, int flags) {
        String action;
        switch (type) {
            case 1: action = ACTION_DOWNLOAD_START; break;
            case 2: action = ACTION_DOWNLOAD_PAUSE; break;
            case 3: action = ACTION_DOWNLOAD_OPEN; break;
            case 4: action = ACTION_DOWNLOAD_COMPLETE; break;
            default: action = ACTION_GRAY_DOWNLOAD_WAIT; break;
        }
        Intent intent = new Intent(action).setClass(context(), MessageReceiver.class)
                .putExtra(NoticeUpdateHandler.PARAM_KEY, param)
                .putExtra(FLAGS_KEY, flags);
        int requestCode = getInstance().getNotificationId(param.nKey, param.noticeType) * 8 + type;
        return PendingIntent.getBroadcast(context(), requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public void notify(int id, Notification notification) {
        try {
            manager().notify(id, notification);
        } catch (Exception e) {
            GLog.e(TAG, "notify failed, id=" + id, e);
        }
    }

    /** A notice with title and content; a tap opens its target through JumpActivity. */
    public void notify(NoticeParam param) {
        int id = getNotificationId(param.nKey, param.noticeType);
        Intent intent = new Intent(context(), JumpActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(JumpActivity.NOTIFY_KEY, param.nKey)
                .putExtra(JumpActivity.NOTIFY_PARAM, param);
        if (!TextUtils.isEmpty(param.dUrl)) {
            intent.setData(Uri.parse(param.dUrl));
        }
        PendingIntent pi = PendingIntent.getActivity(context(), id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = safelyBuildNotification(getNotificationBuilder(param)
                .setSmallIcon(R.drawable.icon)
                .setContentTitle(param.title)
                .setContentText(param.content)
                .setTicker(param.title)
                .setWhen(param.time > 0 ? param.time : getNotificationWhen(param.nKey, param.noticeType))
                .setContentIntent(pi)
                .setAutoCancel(true));
        if (notification != null) {
            notify(id, notification);
        }
    }

    /** Cancels the notices of this key; the key keeps its ids, so a later notice takes the same place. */
    public synchronized void cancelNotRemoveId(String nKey) {
        for (Map.Entry<String, Integer> e : mIds.entrySet()) {
            if (e.getKey().endsWith("_" + nKey)) {
                manager().cancel(e.getValue());
            }
        }
    }

    /** Cancels the notices of this key and forgets its ids and times. */
    public synchronized void cancelBySendTime(String nKey) {
        cancelNotRemoveId(nKey);
        mIds.keySet().removeIf(k -> k.endsWith("_" + nKey));
        mWhens.keySet().removeIf(k -> k.endsWith("_" + nKey));
    }

    public synchronized void cancelAll() {
        manager().cancelAll();
        mIds.clear();
        mWhens.clear();
    }
}
