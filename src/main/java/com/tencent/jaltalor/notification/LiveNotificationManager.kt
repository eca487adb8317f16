/*
 * Builds and posts two custom notifications, an app shortcut panel and a live-playback control
 * panel, and routes what a tap on them does. showNotification fetches LiveNotificationInfo and
 * hands it to the private handleData, while showLiveNotification registers a LiveNotificationBR
 * receiver and hands LiveNotificationData to the public handleData. Both build their RemoteViews
 * on the file thread, and getRemoteViews blocks that thread until the image downloads finish, so
 * the posted notification already carries its bitmaps. getClickIntent turns each button into a
 * PendingIntent: live controls become package-scoped broadcasts and the other buttons start
 * NotificationJumpActivity, and handleJumpAction maps a JumpType to a screen or deep link.
 * mContext, notificationManager and liveNotificationBR are shared by every path;
 * liveNotificationBR stays non-null while the live notification is showing.
 */
package com.tencent.jaltalor.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.data.model.app.LiveNotificationInfo
import com.tencent.jaltalor.domain.interactor.app.GetLiveNotificationInfo
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager
import com.tencent.jaltalor.helper.util.FrescoImageUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.presentation.activity.JumpActivity
import com.tencent.jaltalor.presentation.activity.MainActivity
import com.tencent.jaltalor.presentation.activity.NotificationJumpActivity
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabItem
import io.reactivex.disposables.CompositeDisposable
import java.net.URLEncoder

/**
 * The singleton keeps a Context in mContext, and this annotation silences the lint warning about
 * that static reference.
 */
@SuppressLint("StaticFieldLeak")
object LiveNotificationManager {
    private const val TAG = "LiveNotification"
    /**
     * Set by showNotification, or by showLiveNotification falling back to the application context;
     * the builders read it without a check, so one of those two must run first.
     */
    private lateinit var mContext: Context
    /**
     * Last fetched app info; the APP branch of getRemoteViews and setAnchorListIcon read it.
     */
    private var mLiveNotificationInfo: LiveNotificationInfo? = null
    /**
     * Used as the count in the tip text until the fetched info supplies liveNum.
     */
    private var anchorNum: Int = 5
    /**
     * Both flags are refreshed in the APP branch of getRemoteViews; setClickListener reads
     * mIsLogin afterwards, so the view must be built before the click targets are set.
     */
    private var mIsLogin: Boolean = false
    private var mIsSignIn: Boolean = false
    /**
     * Computed once per process on the first showLiveNotification; blackChecked stops the config
     * from being read again.
     */
    private var isBlack = false
    private var blackChecked = false
    private val iconList = mutableListOf<String>()
    /**
     * Cached on first post; while it is still null, cancelLiveNotification cancels nothing.
     */
    private var notificationManager: NotificationManager? = null
    /**
     * Each notification type posts to its own channel, which updateChannelOreo creates on API 26
     * and later.
     */
    private const val CHANNELID_APP = "jaltalor_channel_id_app_unvibrate_nosound"
    private const val CHANNELID_LIVE = "jaltalor_channel_id_live_unvibrate_nosound"
    private val compositeDisposable = CompositeDisposable()
    /**
     * Non-null exactly while the live receiver is registered, and showLiveNotification uses it as
     * the "already showing" guard.
     */
    private var liveNotificationBR: LiveNotificationBR? = null
    /**
     * Posting again with the same id replaces the visible notification instead of adding a second
     * one.
     */
    enum class NotificationType(val notificationId: Int) {
        LIVE(1002),
        APP(1001)
    }
    /**
     * Extra key holding the JumpType enum, read back by whatever handles the tap.
     */
    const val KEY_JUMP_TYPE = "KEY_JUMP_TYPE"
    /**
     * Action for the live-control broadcasts; the intents also set this package so only this app
     * receives them.
     */
    const val LIVE_NOTIFICATION_FILTER = "com.tencent.jaltalor.notification.live"
    const val KEY_SOURCE = "KEY_SOURCE"
    const val LIVE_NOTIFICATION_SOURCE_VIDEO_ROOM = 0
    const val LIVE_NOTIFICATION_SOURCE_FLOAT_WINDOW = 1
    /**
     * Captured by showLiveNotification and copied into each broadcast intent under KEY_SOURCE.
     */
    private var from = 0
    /**
     * The ordinal doubles as the PendingIntent request code, so each button gets a separate
     * PendingIntent; for example LIVE_START is 7 and LIVE_CLEAR is 11. Reordering the entries
     * changes those codes.
     */
    enum class JumpType {
        APP_ICON, FOLLOW_ANCHOR, HOT_ANCHOR, LOTTERY, LOCAL_ANCHOR,
        SIGN_IN, GOLD_MINER, LIVE_START, LIVE_STOP, LIVE_CLOSE, LIVE_ENTER, LIVE_CLEAR
    }
    /**
     * Stores the context before subscribing, so the later build on the file thread can use it;
     * fetch errors are only logged.
     */
    fun showNotification(context: Context) {
        try {
            mContext = context
            GetLiveNotificationInfo().execute()
                    .subscribe({
                        handleData(it)
                    }, { e ->
                        GLog.e(TAG, "get liveNotificationInfo error: ${e.message}")

                    })
        } catch (e: Exception) {
            GLog.e(TAG, "showNotification error: ${e.message}")
        }
    }

    /**
     * Mirrors the state of the last posted live data; state 1 draws the stop icon.
     */
    var playState = 0
    var notifyData: LiveNotificationData? = null
    /**
     * Checks the guard, resolves the device block flag once, registers the receiver, posts the
     * notification and reports; any exception is logged and swallowed.
     */
    fun showLiveNotification(data: LiveNotificationData, from: Int) {
        try {
            // A second call while one is showing is ignored; cancelLiveNotification must run first
            // to show new data this way.
            if (liveNotificationBR != null) {
                GLog.e(TAG, "LiveNotification is showing")
                return
            }
            if (!blackChecked) {
                blackChecked = true
                val deviceType = Build.MODEL
                val versionCodesFromDelaySet = GrayFeaturesConfigManager.getInstance().getConfigValue("notification_live_black", "list")
                // When the config value contains the device model, getRemoteViews uses the small
                // layout with a rounded cover.
                isBlack = versionCodesFromDelaySet.contains(deviceType)
            }
            if (!::mContext.isInitialized) {
                mContext = BaseApplication.getApplicationContext()
            }
            this.from = from
            liveNotificationBR = LiveNotificationBR()
            // The receiver must be registered before posting, because the notification's buttons
            // send broadcasts to it.
            mContext.registerReceiver(liveNotificationBR, IntentFilter(LIVE_NOTIFICATION_FILTER), Context.RECEIVER_NOT_EXPORTED)
            handleData(data)
            // handleData only queues the build, so this report fires before the notification is
            // actually posted.
            ReportConfig.newBuilder("331083210091").setAnchorId(data.anchorId).setExt0(data.type.toString()).report()
        } catch (e: Exception) {
            GLog.e(TAG, "showLiveNotification error: ${e.message}")
        }
    }

    /**
     * Removes the live notification and then releases the receiver and the stored data.
     */
    fun cancelLiveNotification() {
        notificationManager?.cancel(NotificationType.LIVE.notificationId)
        onLiveNotificationDestroy()
    }

    /**
     * Acts only while a receiver is registered, so a second call does nothing; a failure from
     * unregisterReceiver is logged.
     */
    fun onLiveNotificationDestroy() {
        try {
            if (liveNotificationBR != null) {
                mContext.unregisterReceiver(liveNotificationBR)
                liveNotificationBR = null
                compositeDisposable.clear()
                notifyData = null
            }
        } catch (e: Exception) {
            GLog.e(TAG, "onLiveNotificationDestroy error: ${e.message}")
        }
    }

    /**
     * Runs on the file thread because getRemoteViews waits on image downloads.
     */
    private fun handleData(liveNotificationInfo: LiveNotificationInfo) {
        ThreadManager.executeOnFileThread {
            GLog.i(TAG, "handleData : Thread : ${Thread.currentThread().name}")
            mLiveNotificationInfo = liveNotificationInfo
            val type = LiveNotificationManager.NotificationType.APP
            // getRemoteViews must run before setClickListener, since it sets mIsLogin, which picks
            // the follow button's target.
            val contentView = getRemoteViews(mContext, type)
            setClickListener(mContext, contentView, type)
            val notificationBuilder = NotificationCompat.Builder(mContext, CHANNELID_APP)
            notificationBuilder.setContent(contentView)
                    .setOngoing(false)
                    .setSmallIcon(R.drawable.icon)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setAutoCancel(true)
            notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // On API 26 and later the channel is created or refreshed on every post, before
            // notify.
            updateChannelOreo(true, mContext, notificationManager!!, CHANNELID_APP)
            notificationManager!!.notify(LiveNotificationManager.NotificationType.APP.notificationId, notificationBuilder.build())
            ReportConfig.newBuilder("331083210011").report()
        }
    }

    @SuppressLint("NewApi")
    fun handleData(data: LiveNotificationData) {
        ThreadManager.executeOnFileThread {
            notifyData = data
            // notifyData was assigned just above, so the non-null assertion holds here.
            playState = notifyData!!.state
            val type = LiveNotificationManager.NotificationType.LIVE
            val contentView = getRemoteViews(mContext, type, notifyData)
            setClickListener(mContext, contentView, type)
            val notificationBuilder = NotificationCompat.Builder(mContext, CHANNELID_LIVE)
            notificationBuilder.setContent(contentView)
                    .setOngoing(false)
                    .setSmallIcon(R.drawable.icon_round)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setDeleteIntent(getClickIntent(mContext, JumpType.LIVE_CLEAR.ordinal, JumpType.LIVE_CLEAR))
                    .setContentIntent(getClickIntent(mContext, JumpType.LIVE_ENTER.ordinal, JumpType.LIVE_ENTER))
            if (notificationManager == null) {
                notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The live channel is created only if it does not exist yet, unlike the app
                // channel.
                notificationManager?.getNotificationChannel(CHANNELID_LIVE) ?: run {
                    updateChannelOreo(true, mContext, notificationManager!!, CHANNELID_LIVE)
                }
            }
            notificationManager!!.notify(
                    LiveNotificationManager.NotificationType.LIVE.notificationId,
                    notificationBuilder.build()
            )
        }
    }

    /**
     * The LIVE layout gets play and close buttons. The APP layout gets six targets, and its follow
     * button opens FOLLOW_ANCHOR when logged in and HOT_ANCHOR otherwise.
     */
    fun setClickListener(context: Context, contentView: RemoteViews, type: LiveNotificationManager.NotificationType) {
        if (type == LiveNotificationManager.NotificationType.LIVE) {
            contentView.setOnClickPendingIntent(R.id.live_notify_state, getClickIntent(context, JumpType.LIVE_START.ordinal, JumpType.LIVE_START))
            contentView.setOnClickPendingIntent(R.id.live_notify_close, getClickIntent(context, JumpType.LIVE_CLOSE.ordinal, JumpType.LIVE_CLOSE))
        } else {
            contentView.setOnClickPendingIntent(R.id.app_icon, getClickIntent(context, JumpType.APP_ICON.ordinal, JumpType.APP_ICON))
            if (mIsLogin) {
                contentView.setOnClickPendingIntent(R.id.notification_follow, getClickIntent(context, JumpType.FOLLOW_ANCHOR.ordinal, JumpType.FOLLOW_ANCHOR))
            } else {
                contentView.setOnClickPendingIntent(R.id.notification_follow, getClickIntent(context, JumpType.HOT_ANCHOR.ordinal, JumpType.HOT_ANCHOR))
            }
            contentView.setOnClickPendingIntent(R.id.notification_lottery, getClickIntent(context, JumpType.LOTTERY.ordinal, JumpType.LOTTERY))
            contentView.setOnClickPendingIntent(R.id.notification_local, getClickIntent(context, JumpType.LOCAL_ANCHOR.ordinal, JumpType.LOCAL_ANCHOR))
            contentView.setOnClickPendingIntent(R.id.notification_sign_in, getClickIntent(context, JumpType.SIGN_IN.ordinal, JumpType.SIGN_IN))
            contentView.setOnClickPendingIntent(R.id.notification_gold_miner, getClickIntent(context, JumpType.GOLD_MINER.ordinal, JumpType.GOLD_MINER))
        }
    }

    /**
     * The LIVE branch needs data and blocks until its cover download ends; the APP branch fills in
     * the shortcut panel and blocks on the anchor icons.
     */
    private fun getRemoteViews(context: Context, type: LiveNotificationManager.NotificationType, data: LiveNotificationData? = null): RemoteViews {
        if (type == LiveNotificationManager.NotificationType.LIVE) {
            val contentView: RemoteViews
            // Types 0 and 1 count as live and get the 16:9 cover slot; type 2, for example, gets
            // the 1:1 slot.
            val isLive = data!!.type <= 1
            // Blocked devices use the small layout with a single cover view, and the downloaded
            // cover is later rounded to 40dp.
            if (isBlack) {
                contentView = RemoteViews(context.applicationContext.packageName, R.layout.jaltalor_notification_live_small)
                contentView.setImageViewResource(R.id.live_notify_cover, R.drawable.app_default_place_holder_1x1)
            } else {
                contentView = RemoteViews(context.applicationContext.packageName, R.layout.jaltalor_notification_live)
                if (isLive) {
                    contentView.setViewVisibility(R.id.live_notify_cover_live, View.VISIBLE)
                    contentView.setImageViewResource(R.id.live_notify_cover_live, R.drawable.app_default_place_holder_16x9)
                } else {
                    contentView.setViewVisibility(R.id.live_notify_cover_show, View.VISIBLE)
                    contentView.setImageViewResource(R.id.live_notify_cover_show, R.drawable.app_default_place_holder_1x1)
                }
            }
            contentView.setTextViewText(R.id.live_notify_title, data.title)
            contentView.setTextViewText(R.id.live_notify_anchor, data.name)
            // State 1 shows the stop icon and any other state shows the refresh icon.
            if (data.state == 1) {
                contentView.setImageViewResource(R.id.live_notify_state, R.drawable.icon_live_notify_stop)
            } else {
                contentView.setImageViewResource(R.id.live_notify_state, R.drawable.icon_live_notify_refresh)
            }
            // The download callbacks notify this lock; the caller blocks until the cover is set.
            val lock = java.lang.Object()
            // The flag is read and written only inside synchronized(lock), and the while loop
            // below makes a callback that fires before wait() still release the thread.
            var coverDone = false
            // The download runs on the download scheduler and its result arrives on the light-task
            // scheduler, both threads other than the waiting one, so the callback can release the
            // wait.
            FrescoImageUtil.getImageObservable(data.img)
                    .subscribeOn(RxSchedulers.downloadTask())
                    .observeOn(RxSchedulers.lightTask())
                    .subscribe({
                        GLog.i(TAG, "download coverImg success : Thread : ${Thread.currentThread().name}")
                        val bitmap = FrescoImageUtil.getBitmap(it)
                        if (isBlack) {
                            bitmap?.let { source ->
                                FrescoImageUtil.getRoundedCornerBitmap(source, 10F, DensityUtil.dp2pxInt(mContext, 40f), DensityUtil.dp2pxInt(mContext, 40f), 15)?.let {
                                    // The source is recycled only when the helper returned a new
                                    // bitmap, since the returned one is still handed to the view.
                                    if (it != source) {
                                        source.recycle()
                                    }
                                    GLog.i(TAG, "setImageViewBitmap")
                                    contentView.setImageViewBitmap(R.id.live_notify_cover, it)
                                }
                            }
                        } else {
                            if (isLive) {
                                contentView.setImageViewBitmap(R.id.live_notify_cover_live, bitmap)
                            } else {
                                contentView.setImageViewBitmap(R.id.live_notify_cover_show, bitmap)
                            }
                        }
                        synchronized(lock) {
                            coverDone = true
                            lock.notifyAll()
                        }
                    }, { e ->
                        GLog.e(TAG, "download coverImg error ", e)
                        // A failed download also sets the flag, so the waiting thread resumes and
                        // the placeholder image stays.
                        synchronized(lock) {
                            coverDone = true
                            lock.notifyAll()
                        }
                    })
            synchronized(lock) {
                GLog.i(TAG, "download coverImg wait : Thread : ${Thread.currentThread().name}")
                while (!coverDone) {
                    lock.wait()
                }
            }
            return contentView
        } else {
            // Without fetched info, the previous counts and flags are kept.
            mLiveNotificationInfo?.let {
                anchorNum = it.liveNum
                mIsLogin = it.isLogin == 1
                mIsSignIn = it.isSignIn == 1
            }
            val contentView = RemoteViews(context.applicationContext.packageName, R.layout.jaltalor_notification)
            contentView.setImageViewResource(R.id.app_icon, R.drawable.icon_round)
            contentView.setImageViewResource(R.id.notification_line, R.drawable.notification_line)
            contentView.setImageViewResource(R.id.notification_line2, R.drawable.notification_line)
            contentView.setImageViewResource(R.id.notification_line3, R.drawable.notification_line)
            contentView.setImageViewResource(R.id.notification_line4, R.drawable.notification_line)
            val tipId = if (mIsLogin) R.string.notification_follow_live else R.string.notification_hot_live
            // Formats the chosen tip with the anchor count, so with the default the tip shows 5.
            val tips = context.getString(tipId, anchorNum)
            contentView.setTextViewText(R.id.notification_live_tips, tips)
            // The gold miner button is shown only when the user is both logged in and signed in;
            // otherwise the sign-in button takes its place.
            if (!mIsLogin || !mIsSignIn) {
                contentView.setViewVisibility(R.id.notification_gold_miner, View.GONE)
                contentView.setViewVisibility(R.id.notification_sign_in, View.VISIBLE)
            } else {
                contentView.setViewVisibility(R.id.notification_gold_miner, View.VISIBLE)
                contentView.setViewVisibility(R.id.notification_sign_in, View.GONE)
            }
            setAnchorListIcon(contentView)
            return contentView
        }
    }

    private fun setAnchorListIcon(contentView: RemoteViews) {
        // The list is shared and refilled from the current info on each call.
        iconList.clear()
        mLiveNotificationInfo?.let {
            it.faceUrlList?.let {
                iconList.addAll(it)
            }
        }
        if (iconList.size > 0) {
            val lock = java.lang.Object()
            for (i in 0 until iconList.size) {
                val url = iconList[i]
                // Empty URLs are skipped but the index still advances, so each icon keeps the slot
                // of its list position.
                if (url.isNotEmpty()) {
                    var iconDone = false
                    FrescoImageUtil.getImageObservable(url)
                            .subscribeOn(RxSchedulers.downloadTask())
                            .observeOn(RxSchedulers.lightTask())
                            .subscribe({
                                FrescoImageUtil.getBitmap(it)?.let { bitmap ->
                                    FrescoImageUtil.getRoundedCornerBitmap(bitmap, 15F, DensityUtil.dp2pxInt(mContext, 20f), DensityUtil.dp2pxInt(mContext, 20f), 15)?.let {
                                        // The unrounded bitmap is recycled only if rounding
                                        // produced a different object.
                                        if (it != bitmap) {
                                            bitmap.recycle()
                                        }
                                        contentView.setImageViewBitmap(getAnchorIconId(i, contentView), it)
                                    }
                                }
                                synchronized(lock) {
                                    iconDone = true
                                    lock.notifyAll()
                                }
                                GLog.i(TAG, "download icon success")
                            }, { e ->
                                GLog.e(TAG, "download icon error, url = $url ", e)
                                synchronized(lock) {
                                    iconDone = true
                                    lock.notifyAll()
                                }
                            })
                    // Icons are loaded one after another; wait for this one before the next.
                    synchronized(lock) {
                        while (!iconDone) {
                            lock.wait()
                        }
                    }
                }
            }
        }
    }

    /**
     * Positions 0 to 3 map to four slots and make them visible; from position 4 on, slot 3 is
     * returned again. With six URLs, for example, indexes 3, 4 and 5 all write slot 3 and the last
     * download wins.
     */
    private fun getAnchorIconId(position: Int, contentView: RemoteViews): Int {
        if (position >= 4) return R.id.notification_anchor_icon3
        val id: Int
        id = when (position) {
            0 -> R.id.notification_anchor_icon0
            1 -> R.id.notification_anchor_icon1
            2 -> R.id.notification_anchor_icon2
            3 -> R.id.notification_anchor_icon3
            else -> R.id.notification_anchor_icon0
        }
        contentView.setViewVisibility(id, View.VISIBLE)
        return id
    }

    /**
     * Live control types become broadcasts to the registered receiver and the other types open
     * NotificationJumpActivity. FLAG_UPDATE_CURRENT refreshes the extras of an existing matching
     * PendingIntent, such as the current from value.
     */
    private fun getClickIntent(context: Context, requestCode: Int, jumpType: JumpType): PendingIntent {
        if (jumpType == JumpType.LIVE_START || jumpType == JumpType.LIVE_ENTER
                || jumpType == JumpType.LIVE_CLEAR || jumpType == JumpType.LIVE_CLOSE) {
            val intent = Intent(LIVE_NOTIFICATION_FILTER)
            intent.setPackage(context.packageName)
            intent.putExtra(KEY_JUMP_TYPE, jumpType)
            // The source value is frozen into the intent when it is built.
            intent.putExtra(KEY_SOURCE, from)
            return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            val intent = Intent(context, NotificationJumpActivity::class.java)
            intent.putExtra(KEY_JUMP_TYPE, jumpType)
            return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    /**
     * Maps each shortcut type to a screen or deep link and reports it; the live control types
     * reach the else branch and are only logged.
     */
    fun handleJumpAction(context: Context, jumpType: JumpType) {
        GLog.e(TAG, "jumpType = ${jumpType.name}")
        when (jumpType) {
            JumpType.APP_ICON -> {
                MainActivity.startNotClearTask(context, "live", "hot", TopGameTabItem.RECOMMEND_TAB_NAME)
                ReportConfig.newBuilder("331083020021").report()
            }
            JumpType.FOLLOW_ANCHOR -> {
                MainActivity.startNotClearTask(context, "follow", null, null)
                ReportConfig.newBuilder("331083020031").report()
            }
            JumpType.HOT_ANCHOR -> {
                MainActivity.startNotClearTask(context, "follow", null, null)
                ReportConfig.newBuilder("331083020041").report()
            }
            JumpType.LOTTERY -> {
                // A fixed deep link handled by JumpActivity.
                val url = "qgameapi://game/detail?game_id=anchor_lottery&game_name=抽奖"
                JumpActivity.doJumpAction(context, url, -1)
                ReportConfig.newBuilder("331083020051").report()
            }
            JumpType.LOCAL_ANCHOR -> {
                MainActivity.startNotClearTask(context, "live", "40000001472", TopGameTabItem.NEARBY_TAB_NAME)
                ReportConfig.newBuilder("331083020061").report()
            }
            JumpType.SIGN_IN -> {
                val signWeexConfig = WebViewHelper.getInstance().getWeexConfigByType("task")
                // URLEncoder writes spaces as plus signs, so they are replaced with %20 before
                // being nested as query values in the deep link.
                val url = URLEncoder.encode(signWeexConfig.webUrl, "UTF-8").replace("+", "%20")
                val weex = URLEncoder.encode(signWeexConfig.jsBundle, "UTF-8").replace("+", "%20")

                val realUrl = "qgameapi://browser?url=$url&weex=$weex"

                JumpActivity.doJumpAction(context, realUrl, -1)
                ReportConfig.newBuilder("331083020071").report()
            }
            JumpType.GOLD_MINER -> {
                val minerUrl = "https://cdn.game-site.example/pgg_act/314134/index.html?_pggwv=16&tab=2"
                // Uses the same encoding as the sign-in case, so the page address can sit inside
                // the browser deep link.
                val url = URLEncoder.encode(minerUrl, "UTF-8").replace("+", "%20")
                val realUrl = "qgameapi://browser?url=$url"
                JumpActivity.doJumpAction(context, realUrl, -1)
                ReportConfig.newBuilder("331083020081").report()
            }
            else -> {
                GLog.e(TAG, "jumpType = ${jumpType.name}")
            }
        }
    }

    /**
     * Does nothing below API 26. The channel is named after the app and uses default importance,
     * and it has no sound while vibration is enabled with a one-entry zero-length pattern; both
     * callers pass badge as true.
     */
    private fun updateChannelOreo(badge: Boolean, context: Context, notifyManager: NotificationManager, channelId: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            channel.enableLights(true)
            channel.setShowBadge(badge)
            channel.lightColor = Color.GREEN
            channel.vibrationPattern = longArrayOf(0L)
            channel.enableVibration(true)
            channel.setSound(null, null)
            notifyManager.createNotificationChannel(channel)
        }
    }
}
