/*
 * Runs a floating player as an Android Service that puts a FloatWindowView over other apps through
 * WindowManager, and passes network changes, call-state changes and the user's gestures on to the
 * current IFloatWindowPlayer. Callers use the companion object's static functions. These check the
 * switch, overlay permission and room state, then reach FloatWindowPlayerBinder through
 * FloatWindowPlayerConnection. The binder builds or reuses the player, and the player calls back
 * through IFloatWindow to add, show, hide or remove the window. Window position and size persist
 * in the "float_window_player" preferences under separate portrait and landscape keys. Companion
 * flags such as isRunning and isSeamlessJump hold the shared state seen by every caller.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.ServiceState
import android.telephony.TelephonyManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import com.tencent.hybrid.utils.SystemUtil
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.app.heartbeat.JaltaLorGlobalHeartBeatManager
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.component.utils.netinfo.INetInfoHandler
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.data.model.video.LiveVideoPlayState
import com.tencent.jaltalor.data.model.video.VideoInfo
import com.tencent.jaltalor.data.model.voice.VoiceBaseInfo
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl
import com.tencent.jaltalor.domain.interactor.video.GetFloatVideoProgramInfo
import com.tencent.jaltalor.helper.manager.ActionMonitor
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.DialogUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.SettingsCompat
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.kotlin.anko.string
import com.tencent.jaltalor.kotlin.extensions.ui
import com.tencent.jaltalor.presentation.activity.VideoMaskActivity
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.viewmodels.voice.VoiceRoomViewModel
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageBitmap

/**
 * Acts as FloatWindowView.Callback for drag, scale, close and open-room events, and as
 * IFloatWindow for the player's add, show and hide requests. It holds one window view and one
 * player at a time in floatWindowView and floatWindowPlayer.
 */
@Suppress("DEPRECATION")
class FloatWindowPlayerService : Service(), FloatWindowView.Callback, IFloatWindow {
    /**
     * Chooses the "p_" or "l_" prefix that oriKey puts on every saved coordinate and size.
     * addFloatWindow and onConfigurationChanged refresh it from the current configuration, so it
     * must match the screen before any read or write of saved geometry.
     */
    var orientation = Configuration.ORIENTATION_PORTRAIT

    /**
     * Assigned in onCreate. Any callback that arrives before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var windowManager: WindowManager
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * Null until addFloatWindow succeeds, after a failed add, and whenever a binder method
     * installs a new player. removeFloatWindow detaches the view but keeps this reference;
     * hasAddToWindow records whether it is attached.
     */
    private var floatWindowView: FloatWindowView? = null
    /**
     * Held weakly. Once the ImageView is collected, get() returns null: transitionStart then makes
     * a new one, and the binder's bitmap helpers do nothing.
     */
    private var transitionView: WeakReference<ImageView> = WeakReference(null)
    /**
     * The one player driven by network, phone and gesture events. Binder methods call destroy() on
     * the old player before they replace it.
     */
    private var floatWindowPlayer: IFloatWindowPlayer? = null

    /**
     * Registers the network and call-state listeners that onDestroy unregisters, so the two
     * methods must stay paired.
     */
    override fun onCreate() {
        super.onCreate()
        GLog.i(TAG, "onCreate")
        windowManager = this.getSystemService(WINDOW_SERVICE) as WindowManager
        sharedPreferences = getSharedPreferences("float_window_player", Context.MODE_PRIVATE)
        NetInfoUtil.registerConnectionChangeReceiver(this, netEventHandler)
        // If listen throws, the failure is only logged and the service keeps running without
        // call-state events.
        try {
            (getSystemService(TELEPHONY_SERVICE) as? TelephonyManager)?.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE)
        } catch (t: Throwable) {
            GLog.e(TAG, "failed to listen phone", t)
        }
        // compositeDisposable lives in the companion, so each onCreate replaces the shared
        // instance that the static long-click path adds to and clears.
        compositeDisposable = CompositeDisposable()
    }

    /**
     * Removes the window and resets both running flags, so after the service dies the static
     * isStopPlayer reports true and tryStop does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        removeFloatWindow()
        GLog.i(TAG, "onDestroy")
        isRunning = false
        isInnerRunning = false
        NetInfoUtil.unregisterNetInfoHandler(this, netEventHandler)
        (getSystemService(TELEPHONY_SERVICE) as? TelephonyManager)?.listen(phoneListener, PhoneStateListener.LISTEN_NONE)
        // Disposes any pending long-click program-info request, so its result cannot reach a
        // service that is gone.
        compositeDisposable?.clear()
    }

    /**
     * Every bind gets a new binder. Because it is an inner class, all instances act on this
     * service's fields.
     */
    override fun onBind(intent: Intent): IBinder {
        return FloatWindowPlayerBinder()
    }

    /**
     * ACTION_STOP is the only action acted on. It stops the player with exitRoom and stopPlayer
     * both true but does not stop the service. Any other action, or a null intent, is just logged.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        GLog.i(TAG, "Receive Action: ${intent?.action}")

        when (intent?.action) {
            ACTION_STOP -> {
                floatWindowPlayer?.stop(true, true)
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * A change to mobile or wifi always re-checks the network. A change to no network re-checks
     * only when the player's needNoticeNoNetWork() returns true, so a player can ignore losing the
     * connection.
     */
    private val netEventHandler = object : INetInfoHandler {
        override fun onNetNone2Mobile(netinfo: String?) {
            onNetWorkChanged()
        }

        override fun onNetWifi2Mobile(netinfo: String?) {
            onNetWorkChanged()
        }

        override fun onNetWifi2None() {
            floatWindowPlayer?.let {
                if (it.needNoticeNoNetWork()) {
                    onNetWorkChanged()
                }
            }
        }

        override fun onNetMobile2None() {
            floatWindowPlayer?.let {
                if (it.needNoticeNoNetWork()) {
                    onNetWorkChanged()
                }
            }
        }

        override fun onNetMobile2Wifi(netinfo: String?) {
            onNetWorkChanged()
        }

        override fun onNetNone2Wifi(netinfo: String?) {
            onNetWorkChanged()
        }

    }

    /**
     * The checks run inside ui { } in a fixed order: no usable network first, then mobile, then
     * wifi. If mobile and wifi both report as connected, only onSwitchMobileNetwork is called. If
     * none matches, the player is not told anything.
     */
    private fun onNetWorkChanged() {
        ui {
            when {
                !NetInfoUtil.isNetSupport(this@FloatWindowPlayerService) -> {
                    floatWindowPlayer?.onSwitchNonNetwork()
                }
                NetInfoUtil.isMobileConn(this@FloatWindowPlayerService) -> {
                    floatWindowPlayer?.onSwitchMobileNetwork()
                }
                NetInfoUtil.isWifiConn(this@FloatWindowPlayerService) -> {
                    floatWindowPlayer?.onSwitchWifi()
                }
            }
        }
    }

    /**
     * onServiceStateChanged only calls super. In onCallStateChanged only IDLE and RINGING reach
     * the player; OFFHOOK and other states are ignored.
     */
    private val phoneListener = object : PhoneStateListener() {
        override fun onServiceStateChanged(serviceState: ServiceState?) {
            super.onServiceStateChanged(serviceState)
        }

        override fun onCallStateChanged(
                state: Int,
                incomingNumber: String?
        ) {
            super.onCallStateChanged(state, incomingNumber)
            when (state) {
                TelephonyManager.CALL_STATE_IDLE -> {
                    floatWindowPlayer?.onPhoneIdle()
                }
                TelephonyManager.CALL_STATE_RINGING -> {
                    floatWindowPlayer?.onPhoneRinging()
                }
            }
        }
    }

    /**
     * Returns the service itself as the Context used to inflate the player's float view and the
     * FloatWindowView.
     */
    override fun fetchContext(): Context {
        return this
    }

    /**
     * Any orientation other than portrait, including undefined, counts as landscape. In portrait
     * "coord_x" becomes "p_coord_x"; otherwise it becomes "l_coord_x".
     */
    private fun oriKey(key: String): String {
        return if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            "p_$key"
        } else {
            "l_$key"
        }
    }

    /**
     * -1 is the missing-value sentinel, so a stored -1 reads as absent. If either axis is missing,
     * the result is null and FloatWindowView gets no saved location.
     */
    fun readLastCoordinate(): Point? {
        val x = sharedPreferences.getInt(oriKey(SP_COORD_X), -1)
        val y = sharedPreferences.getInt(oriKey(SP_COORD_Y), -1)
        return if (x != -1 && y != -1) {
            Point(x, y)
        } else {
            null
        }
    }

    /**
     * Keys include the view type and the orientation, so each combination keeps its own size. For
     * example, view type 2 in landscape reads "l_2_size_width" and "l_2_size_height". Null is
     * returned unless both are present.
     */
    fun readLastSize(viewType: Int): Point? {
        GLog.e(TAG, "readLastSize: (${oriKey("${viewType}_$SP_SIZE_WIDTH")}, ${oriKey("${viewType}_$SP_SIZE_HEIGHT")})")
        val width = sharedPreferences.getInt(oriKey("${viewType}_$SP_SIZE_WIDTH"), -1)
        val height = sharedPreferences.getInt(oriKey("${viewType}_$SP_SIZE_HEIGHT"), -1)
        return if (width != -1 && height != -1) {
            GLog.w(TAG, "last size: ($width, $height)")
            Point(width, height)
        } else {
            null
        }
    }

    /**
     * Only a view that still has a parent is removed. hasAddToWindow is cleared first, so
     * showFloatWindow later sees the view as detached and builds a new window. The transition
     * cover is hidden first in every case.
     */
    override fun removeFloatWindow() {
        hideTransitionView()
        GLog.i(TAG, "removeFloatWindow")
        floatWindowView?.let { view ->
            try {
                view.parent?.let {
                    view.hasAddToWindow = false
                    windowManager.removeViewImmediate(view)
                }
            } catch (e: Exception) {
                GLog.e(TAG, "Failed to remove float window")
            }
        }
    }

    /**
     * If a window for the same play type exists and the player still has its float view, the call
     * returns and nothing changes. Otherwise the old window is removed before a new one is built.
     */
    override fun addFloatWindow(player: IFloatWindowPlayer, show: Boolean) {
        floatWindowView?.let {
            if (it.playerType == player.getPlayType() && player.fetchFloatView() != null) {
                return
            }
            removeFloatWindow()
        }
        val context = fetchContext()
        val videoView = player.initFloatView(context)

        GLog.i(
                TAG,
                "create new float window: playerType=${player.getPlayType()}, show=$show, videoView = $videoView"
        )

        val configuration = context.resources.configuration
        // orientation is refreshed before reading saved geometry, so oriKey picks the prefix for
        // the screen as it is now.
        orientation = configuration.orientation

        val viewType = player.fetchFloatViewType()
        val loc = readLastCoordinate()
        val size = readLastSize(viewType)

        // If initFloatView returns null, no window is added.
        videoView?.let {
            val floatWindowView = FloatWindowView(context, videoView, viewType, player.getPlayType(), loc, size).apply {
                callback = this@FloatWindowPlayerService
            }

            // buildLayoutParams starts the window untouchable. When show is false the view is also
            // fully transparent, so the window stays invisible and lets touches through until
            // showFloatWindow.
            val wlp = buildLayoutParams().apply {
                x = floatWindowView.windowLeft
                y = floatWindowView.windowTop
                // 默认不让点击，悬浮窗只有在触碰时才隐藏悬浮窗以显示操作栏
                if (show) {
                    // AND with the inverted flag clears only FLAG_NOT_TOUCHABLE and keeps every
                    // other flag.
                    flags = flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE.inv()
                    floatWindowView.setCanClick(true)
                } else {
                    floatWindowView.alpha = 0f
                }
            }

            // If addView throws, the player's float view is cleared and the field is set to null,
            // so the next add starts from nothing. The field is set only after addView returns.
            try {
                GLog.i(TAG, "add float view to window")
                windowManager.addView(floatWindowView, wlp)

                floatWindowView.hasAddToWindow = true

                this.floatWindowView = floatWindowView
            } catch (t: Throwable) {
                player.clearFloatView()
                this.floatWindowView = null
                GLog.e(TAG, "failed to display float window", t)
            }
        }
    }

    /**
     * Keeps the view attached but makes it transparent, unclickable and untouchable.
     * showFloatWindow undoes each of these steps. The preview view is removed before the window is
     * hidden.
     */
    override fun hideFloatWindow() {
        GLog.i(TAG, "hideFloatWindow, floatWindowView=$floatWindowView")
        floatWindowView?.let { view ->
            view.setCanClick(false)

            view.removePreviewView()

            // 在拖动消失后将悬浮窗透明，再在合适时机显示
            view.alpha = 0f

            val wlp = view.layoutParams as WindowManager.LayoutParams
            // OR sets FLAG_NOT_TOUCHABLE, so touches reach whatever is under the window.
            wlp.flags = wlp.flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE

            try {
                GLog.i(TAG, "hide float window view, update window layout")
                windowManager.updateViewLayout(view, wlp)
            } catch (e: Exception) {
                GLog.e(TAG, "hide float window error:$e")
            }
        }

    }

    /**
     * The attached window is reused only when the play type matches and hasAddToWindow is true. In
     * every other case it is removed, and addFloatWindow(player, true) builds a visible window.
     * The report call runs on both paths.
     */
    override fun showFloatWindow(player: IFloatWindowPlayer) {
        GLog.i(TAG, "showFloatWindow, floatWindowView=$floatWindowView")
        var addSuccess = false
        floatWindowView?.let { view ->
            if (view.playerType == player.getPlayType() && floatWindowView?.hasAddToWindow == true) {
                view.setCanClick(true)

                val wlp = view.layoutParams as WindowManager.LayoutParams
                wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE.inv()

                // 在恢复显示的时候不返回到利用率较高的横视频，这里把宽高设为默认值
                wlp.width = WindowManager.LayoutParams.WRAP_CONTENT
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT

                GLog.i(
                        TAG,
                        "show float window view, update window layout, player.fetchFloatViewType() = ${player.fetchFloatViewType()}"
                )

                try {
                    windowManager.updateViewLayout(view, wlp)

                    // Runs after the window is set back to WRAP_CONTENT, so the layout for the
                    // view type is applied to a window that no longer keeps the scaled size.
                    view.updateLayoutParams(player.fetchFloatViewType())
                    // When isSwitchVideoOrientation is set, the window moves back to the
                    // coordinate saved for the current orientation.
                    if (view.isSwitchVideoOrientation) {
                        view.resetLocation(readLastCoordinate())
                    }

                    view.resume()
                    // Fades in over 100 ms from the alpha 0 set by hideFloatWindow or by a hidden
                    // add.
                    view.animate().alpha(1F).setDuration(100L).start()
                    view.removePreviewView()
                    GLog.i(TAG, "showFloatWindow reuse")
                } catch (e: Exception) {
                    GLog.e(TAG, "show float window error: $e")
                    view.removePreviewView()
                    // Setting the field to null makes addSuccess false below, so a failed update
                    // leads to a new window.
                    floatWindowView = null
                }
                addSuccess = floatWindowView != null
            } else {
                removeFloatWindow()
            }
        }

        if (!addSuccess) {
            addFloatWindow(player, true)
        }
        player.report("10040126")
    }

    /**
     * Only turns off clicks on the view. Unlike hideFloatWindow, it leaves the window flags and
     * alpha as they are.
     */
    private fun setNotTouchFloatWindow() {
        floatWindowView?.let { view ->
            view.setCanClick(false)
        }
    }

    /**
     * Does nothing when no window view exists. When the orientation changes while attached, the
     * new orientation is stored first so readLastCoordinate and updateLayoutParams use the new
     * prefix.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        floatWindowView?.apply {
            // 当用户打开了分屏，关闭悬浮窗以保证用户体验
            if (hasAddToWindow && DeviceInfoUtil.isInMagicWindow(BaseApplication.getApplicationContext())) {
                closeFloatWindow()
            }
            if (newConfig.orientation != this@FloatWindowPlayerService.orientation && hasAddToWindow) {
                this@FloatWindowPlayerService.orientation = newConfig.orientation
                resetLocation(readLastCoordinate())
                updateLayoutParams(viewType)
            }
        }
    }

    override fun fetchFloatWindowView(): FloatWindowView? {
        return floatWindowView
    }

    /**
     * The window type depends on the API level. Below KitKat it is TYPE_PHONE. From KitKat to M it
     * is TYPE_TOAST, except TYPE_PHONE on M when SystemUtil.isMIUI is true. On N and N_MR1 it is
     * TYPE_PHONE, and from O on it is TYPE_APPLICATION_OVERLAY. For example, API 23 without that
     * check gives TYPE_TOAST, API 25 gives TYPE_PHONE and API 28 gives TYPE_APPLICATION_OVERLAY.
     */
    private fun buildLayoutParams(): WindowManager.LayoutParams {
        return WindowManager.LayoutParams().apply {
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    // 6.0 的 MIUI 使用 TYPE_PHONE，其余使用 TYPE_TOAST
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && SystemUtil.isMIUI(this@FloatWindowPlayerService)) {
                        WindowManager.LayoutParams.TYPE_PHONE
                    } else {
                        WindowManager.LayoutParams.TYPE_TOAST
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    WindowManager.LayoutParams.TYPE_PHONE
                }
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            }
            format = PixelFormat.RGBA_8888
            // FLAG_NOT_FOCUSABLE keeps key input with the app underneath. FLAG_NOT_TOUCHABLE is
            // the start state that addFloatWindow and showFloatWindow clear.
            flags =
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            // With TOP|LEFT gravity, x and y are offsets from the top-left corner of the screen,
            // the same values saved by onMove.
            gravity = Gravity.TOP or Gravity.LEFT
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * isBtn chooses the report id. Only a close by the button shows the one-time tip; the flag is
     * persisted, so the tip appears once per install. The player is stopped and the service
     * stopped, then the final report goes through the same player reference.
     */
    override fun onClose(view: FloatWindowView?, isBtn: Boolean) {
        GLog.i(TAG, "onClickClose, isBtn=$isBtn")
        ReportConfig.newBuilder(if (isBtn) "40090112" else "40090113").report()
        if (isBtn) {
            if (!sharedPreferences.getBoolean(SP_CLOSE_PROMPTED, false)) {
                ToastUtil.showToast(R.string.msg_close_float_window_player_tip)
                sharedPreferences.edit().putBoolean(SP_CLOSE_PROMPTED, true).apply()
            }
        }
        floatWindowPlayer?.stop(true, true)
        this@FloatWindowPlayerService.stopSelf()
        floatWindowPlayer?.report("10040127")
    }

    override fun onMove(view: FloatWindowView, x: Int, y: Int, save: Boolean) {
        if (AppSetting.isDebugVersion) {
        }
        // When the view is clickable, dragging it hides the transition cover, so a cover left from
        // an earlier room jump does not float detached from the window.
        if (view.isCanClick()) {
            hideTransitionView()
        }
        val wlp = view.layoutParams as WindowManager.LayoutParams
        wlp.x = x
        wlp.y = y
        windowManager.updateViewLayout(view, wlp)
        // The window position always follows the drag. It is saved under the current orientation's
        // keys only when save is true.
        if (save) {
            sharedPreferences.edit().putInt(oriKey(SP_COORD_X), x).putInt(oriKey(SP_COORD_Y), y).apply()
        }
    }

    /**
     * Resizes the window live while the user pinches. Nothing is persisted here; onScaleEnd does
     * that. Layout failures are logged and the gesture goes on.
     */
    override fun onScaleIng(x: Int, y: Int, width: Int, height: Int) {
        floatWindowView?.let { view ->
            val layoutParams = view.layoutParams as WindowManager.LayoutParams
            try {
                layoutParams.x = x
                layoutParams.y = y
                layoutParams.width = width
                layoutParams.height = height
                windowManager.updateViewLayout(view, layoutParams)
            } catch (e: Exception) {
                GLog.e(TAG, "scale float window error:$e")
            }
        }
    }

    /**
     * The report carries mAnchorId, which start and startOnLongClick set.
     */
    override fun onScaleEnd(x: Int, y: Int, width: Int, height: Int, viewType: Int) {
        GLog.e(TAG, "onScaleEnd: (${oriKey("${viewType}_$SP_SIZE_WIDTH")}, ${oriKey("${viewType}_$SP_SIZE_HEIGHT")})")
        GLog.w(TAG, "save size: ($width, $height)")
        ReportConfig.newBuilder("10040130").setAnchorId(mAnchorId.toString()).report()

        // A zero width or height keeps the size saved earlier. For example, a result of (0, 300)
        // writes nothing.
        if (width != 0 && height != 0) {
            sharedPreferences.edit()
                    .putInt(oriKey("${viewType}_$SP_SIZE_WIDTH"), width)
                    .putInt(oriKey("${viewType}_$SP_SIZE_HEIGHT"), height).apply()
        }
    }

    /**
     * isSwitchVideoOrientation is cleared first, so a later setTransitionViewBitmap is not
     * refused. If any VideoRoomActivity is already running, the player is not asked to open the
     * room and the window stays clickable.
     */
    override fun onOpenRoom(view: FloatWindowView) {
        floatWindowView?.let {
            it.isSwitchVideoOrientation = false
        }

        val videoRoomNum = BaseApplication.getBaseApplication().runningActivity.count {
            it is VideoRoomActivity
        }
        GLog.i(TAG, "onOpenRoom videoRoomNum=$videoRoomNum, isSeamlessJump=$isSeamlessJump")
        if (videoRoomNum > 0) {
            return
        }
        setNotTouchFloatWindow()
        floatWindowPlayer?.openRoom()
    }

    /**
     * 从悬浮窗打开直播间的过渡动画
     */
    override fun transitionStart(
            activity: Activity,
            roomIntent: Intent,
            transitionBmp: Bitmap?,
            floatViewWidth: Int,
            floatViewHeight: Int
    ) {
        // The cover image is given the float view's current size, so the shared-element animation
        // starts from the window's shape.
        val layoutParams = FrameLayout.LayoutParams(floatViewWidth, floatViewHeight)
        val mDecorView = activity.window.decorView
        val mRootView = mDecorView.rootView as ViewGroup

        // The id lets removeTransitionView find the cover in any activity. A collected view is
        // rebuilt from the application context.
        val imageView = transitionView.get() ?: AppCompatImageView(BaseApplication.getApplicationContext()).also {
            this.transitionView = WeakReference(it)
        }
        imageView.apply {
            id = R.id.transition_cover_view
            this.layoutParams = layoutParams
            imageBitmap = transitionBmp
            backgroundResource = R.color.black
            // Placed at the window's top-left plus 1.5 dp on each axis. With no window view it
            // falls back to 0, 0.
            val x = floatWindowView?.windowLeft ?: 0
            val y = floatWindowView?.windowTop ?: 0
            this.x = x.toFloat() + this@FloatWindowPlayerService.dp2pxInt(1.5f)
            this.y = y.toFloat() + this@FloatWindowPlayerService.dp2pxInt(1.5f)
            scaleType = ImageView.ScaleType.FIT_CENTER
            visibility = View.VISIBLE
        }

        // Added to this activity's root only when it has no parent. removeTransitionView detaches
        // it when an activity is destroyed, so it can be added again here.
        if (imageView.parent == null) {
            mRootView.addView(imageView)
        }

        // The same TRANSITION_NAME goes to makeSceneTransitionAnimation below, which makes this
        // image the shared element. hideTransitionView clears the name again.
        ViewCompat.setTransitionName(imageView, TRANSITION_NAME)

        // If a room activity is already running, the launch waits for an idle main-thread queue.
        // The idle handler returns false, so it is removed after one run.
        val videoRoomActivity = BaseApplication.getBaseApplication().runningActivity.findLast {
            it is VideoRoomActivity
        }
        val hasVideoRoom = videoRoomActivity != null
        val launch = {
            try {
                GLog.i(TAG, "launch transitionStart VideoRoomActivity")
                activity.startActivity(
                        roomIntent,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(
                                activity,
                                imageView,
                                TRANSITION_NAME
                        ).toBundle()
                )
            } catch (throwable: Throwable) {
                // If the animated start throws, seamless jump is cancelled, the floating player is
                // stopped, and the room starts with no transition.
                GLog.e(TAG, "failed to start To VideoRoom", throwable)
                isSeamlessJump = false
                floatWindowPlayer?.stop(true, true)
                activity.startActivity(roomIntent)
            }
        }
        if (hasVideoRoom) {
            // 已有直播间时等主线程空闲后再跳转
            Looper.myQueue().addIdleHandler {
                launch()
                false
            }
        } else {
            launch()
        }
    }

    /**
     * 隐藏过渡动画的占位图
     */
    override fun hideTransitionView() {
        // The view stays in the hierarchy. Clearing its transition name and bitmap stops it from
        // joining later transitions and drops its reference to the bitmap.
        transitionView.get()?.apply {
            GLog.i(TAG, "hideTransitionView  transitionView = $transitionView")
            ViewCompat.setTransitionName(this, null)
            visibility = View.GONE
            imageBitmap = null as Bitmap?
        }
    }

    /**
     * Obtained through FloatWindowPlayerConnection. Every method reads or replaces the outer
     * service's player and window fields, and the companion's static functions forward to these
     * methods.
     */
    inner class FloatWindowPlayerBinder : Binder() {

        /**
         * Skipped while isRunning is true. An existing player whose needUpdate is false is updated
         * in place. Otherwise its window is removed and it is destroyed.
         */
        fun prepare(videoRoomViewModel: VideoRoomViewModel) {
            val roomContext = videoRoomViewModel.videoRoomContext
            val videoController = videoRoomViewModel.videoController
            GLog.i(TAG, "binder prepare: videoController=$videoController, playerType=${videoController.getPlayType()}")
            if (isRunning) {
                return
            }
            var playService = floatWindowPlayer

            if (playService != null && !playService.needUpdate(roomContext)) {
                playService.update(videoRoomViewModel)
            } else {
                if (playService != null) {
                    removeFloatWindow()
                    playService.destroy()
                }
                // A player is built from the view model when none existed. When an old one was
                // replaced, it is built from the room context and the controller.
                playService = if (playService == null) {
                    buildFloatWindowPlayer(videoRoomViewModel)
                } else {
                    buildFloatWindowPlayer(videoRoomViewModel.videoRoomContext, videoController)
                }

                // Clearing the window reference lets addFloatWindow below build a window for the
                // new player instead of reusing the old one.
                floatWindowView = null
                floatWindowPlayer = playService
                GLog.i(TAG, "prepare with a new player")
            }

            // buildFloatWindowPlayer can return null. Then nothing is attached and no window is
            // added.
            if (playService == null) {
                GLog.w(TAG, "unsupported operation")
                return
            }
            playService.setFlowWindow(this@FloatWindowPlayerService)
            floatWindowPlayer = playService
            addFloatWindow(playService)
        }

        /**
         * Uses the same reuse rule as prepare, but a replacement player is always built from the
         * view model. There is no isRunning check. start() is called on whichever player ends up
         * in use, and is skipped if building returned null.
         */
        fun start(viewModel: VideoRoomViewModel) {
            var playService = floatWindowPlayer

            if (playService == null || playService.needUpdate(viewModel.videoRoomContext)) {
                if (playService != null) {
                    removeFloatWindow()
                    playService.destroy()
                }
                playService = buildFloatWindowPlayer(viewModel)
                playService?.setFlowWindow(this@FloatWindowPlayerService)

                floatWindowView = null
                floatWindowPlayer = playService
                GLog.i(TAG, "start with a new player")
            } else {
                playService.setFlowWindow(this@FloatWindowPlayerService)
                playService.update(viewModel)
                GLog.i(TAG, "start with update old player")
            }

            playService?.start()
        }

        /**
         * A new player is built only when none exists or needUpdate is true. Either way,
         * update(intent, videoContext) then runs on the player and its false result is only
         * logged.
         */
        fun startOnLongClick(
                intent: Intent,
                videoContext: VideoRoomContext
        ) {
            GLog.i(TAG, "startOnLongClick playUrl : ${videoContext.playUrl} , viewType : ${videoContext.videoOrientation}")
            var playService = floatWindowPlayer

            if (playService == null || playService.needUpdate(videoContext)) {
                if (playService != null) {
                    removeFloatWindow()
                    playService.destroy()
                }
                playService = buildFloatWindowPlayer(videoContext, intent)

                floatWindowView = null
                floatWindowPlayer = playService
                GLog.i(TAG, "start on long click with a new player")
            }

            playService?.setFlowWindow(this@FloatWindowPlayerService)
            floatWindowPlayer = playService

            if (playService != null) {
                if (!playService.update(intent, videoContext)) {
                    GLog.w(TAG, "update player failed")
                }
            } else {
                GLog.w(TAG, "unsupported type of click to play")
            }
        }

        fun stop(exitRoom: Boolean, stopPlayer: Boolean) {
            floatWindowPlayer?.stop(exitRoom, stopPlayer)
        }

        fun checkSeamlessJump(): Boolean {
            // Both the companion flag and the player's own check must be true. With no player the
            // result is false.
            return isSeamlessJump && floatWindowPlayer?.checkSeamlessJump() ?: false
        }

        fun getReportParams(from: Int): ActionMonitor.ReportParams? {
            return floatWindowPlayer?.getReportParams(from)
        }

        fun getVideoPlayer(): IFloatWindowPlayer? {
            return floatWindowPlayer
        }

        fun closeFloatWindow() {
            onClose(null, false)
        }

        /**
         * Drops the window reference and the player's float view without calling
         * removeFloatWindow.
         */
        fun onDestroyVideoPlayer() {
            floatWindowPlayer?.clearFloatView()
            floatWindowView = null
        }

        /**
         * True only while the transition cover is attached to some view tree and exactly one
         * VideoRoomActivity is running. With two room activities it returns false.
         */
        fun canTransitionFinish(): Boolean {
            val count = BaseApplication.getBaseApplication().runningActivity.count {
                it is VideoRoomActivity
            }
            return transitionView.get()?.parent != null && count == 1
        }

        /**
         * The result depends only on isRunning: it is true when not running.
         */
        fun isStopPlayer(source: Int): Boolean {
            return isStopPlayerInternal()
        }

        /**
         * Returns null when the cover was collected, has no drawable, or holds a recycled bitmap,
         * so callers never get a recycled bitmap.
         */
        fun getTransitionBitmap(): Bitmap? {
            val imageView = transitionView.get() ?: return null
            val drawable = imageView.drawable as BitmapDrawable?
            val bitmap = drawable?.bitmap
            return if (bitmap == null || bitmap.isRecycled) null else bitmap
        }

        fun recycleTransitionBitmap() {
            transitionView.get()?.let { imageView ->
                val drawable = imageView.drawable as BitmapDrawable?
                val bitmap = drawable?.bitmap
                // The image is detached from the view before recycling, so the view never draws a
                // recycled bitmap. A bitmap that is already recycled is not recycled again.
                imageView.imageBitmap = null as Bitmap?
                if (bitmap != null && !(bitmap.isRecycled)) {
                    bitmap.recycle()
                }
            }
        }

        /**
         * Returns early when the player has no float view.
         */
        fun setTransitionViewBitmap(bitmap: Bitmap?) {
            GLog.i(TAG, "setTransitionViewBitmap")
            val topView = floatWindowPlayer?.fetchFloatView() ?: return
            // "!= false" is true when the window view is null and when isSwitchVideoOrientation is
            // true, so in both cases the bitmap is not applied.
            if (bitmap == null || floatWindowView?.isSwitchVideoOrientation != false) {
                GLog.e(TAG, "setTransitionViewBitmap bitmap  null")
                return
            }
            // Only an existing cover is updated; none is created here. It takes the player view's
            // current size and a transparent background, where transitionStart uses black.
            transitionView.get()?.apply {
                this.layoutParams = FrameLayout.LayoutParams(topView.width, topView.height)
                imageBitmap = bitmap
                backgroundResource = R.color.trans
                val x = floatWindowView?.windowLeft ?: 0
                val y = floatWindowView?.windowTop ?: 0
                this.x = x.toFloat() + this@FloatWindowPlayerService.dp2pxInt(1.5f)
                this.y = y.toFloat() + this@FloatWindowPlayerService.dp2pxInt(1.5f)
                scaleType = ImageView.ScaleType.FIT_CENTER
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Static state and entry points shared by every caller in the process. Most calls reach the
     * running service through FloatWindowPlayerConnection, and the init block runs once when the
     * class is first initialized.
     */
    companion object {
        /**
         * The only intent action onStartCommand handles.
         */
        private const val ACTION_STOP = "FloatWindowPlayer.action.stop"

        const val TAG = "FloatWindowPlayerService"

        const val TRANSITION_NAME = "FloatWindow"

        const val FLOAT_WINDOW_BY_BACK_ROOM = 1

        const val FLOAT_WINDOW_BY_LONG_CLICK = 2

        /**
         * The coordinate and size keys are always stored through oriKey. The prompt flags and
         * SP_SWITCH_ON are stored without a prefix.
         */
        private const val SP_COORD_X = "coord_x"
        private const val SP_COORD_Y = "coord_y"
        private const val SP_SIZE_WIDTH = "size_width"
        private const val SP_SIZE_HEIGHT = "size_height"
        private const val SP_CLOSE_PROMPTED = "close_prompted"
        private const val SP_PERMISSION_PROMPTED = "permission_prompted"
        private const val SP_PERMISSION_PREVIEW = "permission_preview"
        const val SP_SWITCH_ON = "switch_on"

        /**
         * 当前悬浮窗是否正在运行
         */
        @JvmField
        var isRunning = false

        /**
         * Read by tryStop to decide whether to stop. onDestroy sets it to false.
         */
        var isInnerRunning = false

        /**
         * isSeamlessJump 指悬浮窗播放中点击悬浮窗进行无缝跳转过程
         */
        @JvmField
        var isSeamlessJump = false

        /**
         * Loaded from SP_SWITCH_ON, default true. Checked by canPlay, prepare, startOnLongClick
         * and both permission-dialog checks.
         */
        @JvmField
        var enabled = true

        /**
         * In-memory copies of the persisted prompt flags. They change only through
         * setPermissionPrompted and setPermissionPreview, which write the preference as well.
         */
        private var permissionPrompted = false
        private var permissionPreview = false

        @JvmField
        var agreeGrantPermission = false

        /**
         * Null until the first onCreate. Until then, add and clear on it are skipped by the safe
         * calls.
         */
        @JvmStatic
        var compositeDisposable: CompositeDisposable? = null

        /**
         * Set by start and startOnLongClick. Sent with the scale-end report.
         */
        private var mAnchorId = 0L

        /**
         * Both prompt flags are read from the shared file and passed through the setters, which
         * set the in-memory fields and write the same values back.
         */
        init {
            enabled = BaseApplication.getApplicationContext().getSharedPreferences(
                    "float_window_player",
                    Context.MODE_PRIVATE
            ).getBoolean(SP_SWITCH_ON, true)
            setPermissionPrompted(BaseApplication.getApplicationContext().getSharedPreferences(
                    "float_window_player",
                    Context.MODE_PRIVATE
            ).getBoolean(
                    SP_PERMISSION_PROMPTED,
                    false
            ))
            setPermissionPreview(BaseApplication.getApplicationContext().getSharedPreferences(
                    "float_window_player",
                    Context.MODE_PRIVATE
            ).getBoolean(
                    SP_PERMISSION_PREVIEW,
                    false
            ))

            // Registered once for the application. Of all the callbacks, only onActivityDestroyed
            // does any work: it detaches the transition cover from the dying activity.
            BaseApplication.getBaseApplication()
                    .registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                        override fun onActivityPaused(activity: Activity) {

                        }

                        override fun onActivityResumed(activity: Activity) {

                        }

                        override fun onActivityStarted(activity: Activity) {

                        }

                        override fun onActivityDestroyed(activity: Activity) {
                            removeTransitionView(activity)
                        }

                        override fun onActivitySaveInstanceState(
                                activity: Activity,
                                outState: Bundle
                        ) {

                        }

                        override fun onActivityStopped(activity: Activity) {

                        }

                        override fun onActivityCreated(
                                activity: Activity,
                                savedInstanceState: Bundle?
                        ) {
                        }

                    })
        }

        /**
         * Kept apart from the binder method so its result depends only on the static isRunning
         * flag.
         */
        private fun isStopPlayerInternal(): Boolean {
            return !isRunning
        }

        /**
         * Dismisses the dialog, then runs the caller's cancel action.
         */
        private class DismissClickListener(val cancelCallback: () -> Unit) : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                dialog?.dismiss()
                cancelCallback()
            }
        }

        private class DismissOnCancelCallbackListener(val cancelCallback: () -> Unit) : DialogInterface.OnCancelListener {
            override fun onCancel(dialog: DialogInterface?) {
                dialog?.dismiss()
                cancelCallback()
            }
        }

        /**
         * Dismisses the dialog, opens the overlay-permission settings through SettingsCompat, and
         * finishes the calling activity.
         */
        private class GrantOverlayPermissionListener(val activity: Activity) : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                dialog?.dismiss()
                SettingsCompat.manageDrawOverlays(activity)
                activity.finish()
            }
        }

        /**
         * Logs the cancel choice with position "2" before it runs the caller's cancel action.
         */
        private class ReportDismissClickListener(private val cancelCallback: () -> Unit) : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                dialog?.dismiss()
                ReportConfig.newBuilder("10010503").setPosition("2")
                        .report()
                cancelCallback()
            }
        }

        /**
         * Used for back press or touch outside: the dialog is dismissed and the same cancel action
         * runs.
         */
        private class DismissOnCancelListener(private val cancelCallback: () -> Unit) : DialogInterface.OnCancelListener {
            override fun onCancel(dialog: DialogInterface?) {
                dialog?.dismiss()
                cancelCallback()
            }
        }

        /**
         * Same steps as GrantOverlayPermissionListener, used by the preview-permission dialog.
         */
        private class OverlayPermissionClickListener(val activity: Activity) : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                dialog?.dismiss()
                SettingsCompat.manageDrawOverlays(activity)
                activity.finish()
            }
        }

        /**
         * The preference is written with apply(), so the disk write is asynchronous, while the
         * in-memory flag changes at once.
         */
        private fun setPermissionPrompted(isPrompted: Boolean) {
            BaseApplication.getApplicationContext().getSharedPreferences(
                    "float_window_player",
                    Context.MODE_PRIVATE
            ).edit()
                    .putBoolean(SP_PERMISSION_PROMPTED, isPrompted).apply()
            permissionPrompted = isPrompted
        }

        private fun setPermissionPreview(isPreview: Boolean) {
            BaseApplication.getApplicationContext().getSharedPreferences(
                    "float_window_player",
                    Context.MODE_PRIVATE
            ).edit()
                    .putBoolean(SP_PERMISSION_PREVIEW, isPreview).apply()
            permissionPreview = isPreview
        }

        /**
         * Takes the last activity in runningActivity that is not the view model's own context. The
         * result is true only when that activity is a VideoRoomActivity or VideoMaskActivity. An
         * empty list, or one that holds only that context, gives false.
         */
        private fun canShowInPreviousActivity(viewModel: VideoRoomViewModel): Boolean {
            val activities = BaseApplication.getBaseApplication().runningActivity
            // 判断前一个页面是否是 videoroom 的页面
            if (activities.size <= 0) {
                GLog.i(TAG, "canShowInPreviousActivity false")
                return false
            }
            val activity = activities.findLast {
                it != viewModel.context
            }
            if (activity != null) {
                val canShow = (activity is VideoRoomActivity || activity is VideoMaskActivity)
                GLog.i(TAG, "canShowInPreviousActivity: canShow=$canShow, activity=$activity")
                return canShow
            }
            return false
        }

        /**
         * Reads a separate preferences file and defaults to true. In the shown code it only sets
         * the report position in canPlay.
         */
        private fun isBackgroundPlay(): Boolean {
            return BaseApplication.getApplicationContext()
                    .getSharedPreferences("jaltalor_video_common", Context.MODE_PRIVATE)
                    .getBoolean("background_play", true)
        }

        /**
         * Checks run in order and the first failure returns false: the previous activity, a null
         * context, magic window, closeForOpenNewRoom, pay room, and then bit 0 of exitRoomFlag.
         */
        @JvmStatic
        fun canPlay(viewModel: VideoRoomViewModel): Boolean {
            val canShawInPreviousActivity = canShowInPreviousActivity(viewModel)
            if (canShawInPreviousActivity) {
                GLog.w(TAG, "canShowInPreviousActivity")
                return false
            }
            if (viewModel.context == null) {
                GLog.w(TAG, "viewModel.context is null")
                return false
            }
            if (DeviceInfoUtil.isInMagicWindow(BaseApplication.getApplicationContext())) {
                GLog.i(TAG, "isHuaWei magic window")
                return false
            }

            if (viewModel.closeForOpenNewRoom) {
                return false
            }

            viewModel.roomDecorators?.apply {
                if (this.isPayRoom()?.isPayRoom == true) {
                    GLog.w(TAG, "Pay videoRoom")
                    return false
                }
            }

            // Tests only bit 0. For example, exitRoomFlag 3 gives 3 and 1 = 1 and blocks the
            // window, while 2 gives 0 and lets the checks go on.
            if ((viewModel.exitRoomFlag and (1 shl 0)) == (1 shl 0)) {
                GLog.i(TAG, "can't use float windows")
                return false
            }
            val hasOverlayPermission = SettingsCompat.canDrawOverlays(viewModel.context)
            // Voice rooms return here and never reach the stop call or the report below. They need
            // the switch, overlay permission and the room state VOICE_ROOM_STATE_PLAY.
            if (viewModel.isVoiceScene) {
                var canVoiceRoomPlay = false
                val voiceRoomViewModel = viewModel as? VoiceRoomViewModel
                voiceRoomViewModel?.apply {
                    if (this.voiceRoomInfo?.roomInfo?.roomState == VoiceBaseInfo.VOICE_ROOM_STATE_PLAY) {
                        canVoiceRoomPlay = true
                    }
                }
                return enabled && hasOverlayPermission && canVoiceRoomPlay
            }

            val videoController = viewModel.videoController
            val isLiveRoom = viewModel.videoRoomContext.isLive
            // Live playback needs all three conditions: the controller is playing, the room is
            // live, and the live state is LIVE_VIDEO_PLAY_STATE_PLAY.
            val isLivePlay =
                    videoController.isPlaying() && isLiveRoom && viewModel.videoRoomContext.liveVideoPlayState == LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_PLAY
            GLog.i(
                    TAG,
                    "videoPlayer.isPlaying=${videoController.isPlaying()}, isLiveVideoRoom$isLiveRoom ,roomContext.liveVideoPlayState=${viewModel.videoRoomContext.liveVideoPlayState}"
            )
            val isBuffering = viewModel.roomDecorators?.bufferingView?.isShown ?: false

            GLog.i(
                    TAG,
                    "isLive=$isLivePlay, playState=${viewModel.videoRoomContext.liveVideoPlayState}, isBuffering=$isBuffering, isPlaying=${videoController.isPlaying()}, isPausing=${videoController.isPausing()}," + "" +
                            "  enable=${enabled}, permission=$hasOverlayPermission,videoPlayId=$videoController"
            )
            // The report is sent before the decision. Position "1" or "0" reflects background play
            // and content reflects the switch; when not live-playing, both fields are "-1".
            if (isLivePlay) {
                ReportConfig.newBuilder("10010505").setPosition(if (isBackgroundPlay()) "1" else "0")
                        .setContent(if (enabled) "1" else "0")
                        .report()
            } else {
                ReportConfig.newBuilder("10010505")
                        .setPosition("-1")
                        .setContent("-1")
                        .report()
            }
            // 不在直播播放或正在缓冲时，停止悬浮窗播放
            if (!isLivePlay || isBuffering) {
                // This side effect clears isRunning and stops any floating player even though the
                // call then returns false. For example, a live room that is buffering is stopped,
                // and the result is false.
                stop(exitRoom = true, stopPlayer = true)
            }
            if (isLivePlay && !isBuffering && enabled && hasOverlayPermission) {
                return true
            }
            return false
        }

        /**
         * True only when the switch is on, the preview dialog has not been shown, magic window is
         * off, and overlay permission is missing. After openPermission it stays false while the
         * stored flag remains set.
         */
        @JvmStatic
        fun canPreviewPermission(context: Context): Boolean {
            return (enabled && !permissionPreview) && !DeviceInfoUtil.isInMagicWindow(BaseApplication.getApplicationContext()) && !SettingsCompat.canDrawOverlays(
                    context
            )
        }

        /**
         * Same rule as canPreviewPermission but tracks permissionPrompted, and returns false when
         * the previous activity is a room page.
         */
        @JvmStatic
        fun canPromptPermission(viewModel: VideoRoomViewModel): Boolean {
            val content = canShowInPreviousActivity(viewModel)
            if (content) {
                return false
            }
            return (enabled && !permissionPrompted) && !DeviceInfoUtil.isInMagicWindow(BaseApplication.getApplicationContext()) && !SettingsCompat.canDrawOverlays(
                    viewModel.context
            )
        }

        /**
         * With no bound binder this returns false. checkSeamlessJump, getReportParams and
         * getVideoPlayer likewise fall back to false or null.
         */
        @JvmStatic
        fun canTransitionFinish(): Boolean {
            return FloatWindowPlayerConnection.binder?.canTransitionFinish() ?: false
        }

        @JvmStatic
        fun checkSeamlessJump(): Boolean {
            return FloatWindowPlayerConnection.binder?.checkSeamlessJump() ?: false
        }

        @JvmStatic
        fun closeFloatWindow() {
            // Goes through execute rather than reading binder directly, and ends in onClose with
            // isBtn false.
            FloatWindowPlayerConnection.execute { it.closeFloatWindow() }
        }

        @JvmStatic
        fun getReportParams(from: Int): ActionMonitor.ReportParams? {
            return FloatWindowPlayerConnection.binder?.getReportParams(from)
        }

        @JvmStatic
        fun getVideoPlayer(): IFloatWindowPlayer? {
            return FloatWindowPlayerConnection.binder?.getVideoPlayer()
        }

        @JvmStatic
        fun getTransitionBitmap(): Bitmap? {
            return FloatWindowPlayerConnection.binder?.getTransitionBitmap()
        }

        @JvmStatic
        fun isStopPlayer(source: Int): Boolean {
            // With no bound binder the player counts as stopped, so this returns true.
            return FloatWindowPlayerConnection.binder?.isStopPlayer(source) ?: true
        }

        @JvmStatic
        fun onDestroyVideoPlayer() {
            FloatWindowPlayerConnection.binder?.onDestroyVideoPlayer()
        }

        /**
         * The open button leads to overlay settings and finishes the activity. Cancel, back press
         * and touch outside all run cancelAction. The preview flag is set as soon as the dialog is
         * shown, whatever the user picks.
         */
        @JvmStatic
        fun openPermission(
                activity: Activity,
                cancelAction: () -> Unit
        ) {

            val dialog = DialogUtil.createCustomDialog(
                    activity,
                    null,
                    string(R.string.msg_grant_float_window_player_permission_for_preview_tip),
                    R.string.cancel,
                    R.string.open,
                    OverlayPermissionClickListener(activity),
                    DismissClickListener(cancelAction)
            )
            dialog.setCancelable(true)
            dialog.setOnCancelListener(DismissOnCancelListener(cancelAction))
            dialog.show()

            setPermissionPreview(true)
        }

        @JvmStatic
        fun prepare(videoRoomViewModel: VideoRoomViewModel) {
            val videoRoomContext = videoRoomViewModel.videoRoomContext
            // Reaches the binder only when videoType equals 1, overlay permission is granted and
            // the switch is on. Otherwise the call does nothing.
            if (videoRoomContext.videoType == 1 && SettingsCompat.canDrawOverlays(
                            BaseApplication.getApplicationContext()
                    ) && enabled
            ) {
                FloatWindowPlayerConnection.execute { it.prepare(videoRoomViewModel) }
            }
        }

        @JvmStatic
        fun promptPermission(
                activity: Activity,
                cancelAction: () -> Unit
        ) {

            // Confirming opens overlay settings. Cancel is reported and then runs cancelAction,
            // and a touch outside also runs cancelAction through the cancel listener.
            val dialog = DialogUtil.createCustomDialog(
                    activity,
                    null,
                    string(R.string.msg_grant_float_window_player_permission_tip).toString()
            )
                    .setPositiveButton(activity.getString(R.string.ok), GrantOverlayPermissionListener(activity))
                    .setNegativeButton(activity.getString(R.string.cancel), ReportDismissClickListener(cancelAction))
            dialog.setCanceledOnTouchOutside(true)
            dialog.setOnCancelListener(DismissOnCancelCallbackListener(cancelAction))
            dialog.show()

            // Set right after show, so canPromptPermission returns false from then on.
            setPermissionPrompted(true)
        }

        @JvmStatic
        fun recycleTransitionBitmap() {
            FloatWindowPlayerConnection.binder?.recycleTransitionBitmap()
        }

        @JvmStatic
        fun removeTransitionView(activity: Activity) {
            // Room activities are skipped, so the cover stays in place during the transition into
            // a room.
            if (activity is VideoRoomActivity) {
                return
            }
            // Returns when the activity has no cover. Otherwise it is detached, so transitionStart
            // sees no parent and can attach it to another activity.
            val temp = activity.findViewById<View>(R.id.transition_cover_view) ?: return
            if (temp.parent != null) {
                (temp.parent as? ViewGroup)?.removeView(temp)
            }
        }

        @JvmStatic
        fun setTransitionBitmap(bitmap: Bitmap?) {
            FloatWindowPlayerConnection.binder?.setTransitionViewBitmap(bitmap)
        }

        /**
         * In a voice scene, users who are not logged in never start the window. A null context
         * also returns here, before isRunning or mAnchorId change.
         */
        @JvmStatic
        fun start(viewModel: VideoRoomViewModel) {
            // 触发悬浮窗时，依然不允许匿名用户播放
            if (viewModel.isVoiceScene && !AccountUtil.isLogin()) {
                GLog.i(TAG, "not login,skip float window")
                return
            }
            GLog.i(TAG, "try to start FloatWindowPlayerService")
            viewModel.context ?: return
            val roomContext = viewModel.videoRoomContext
            mAnchorId = roomContext?.anchorId ?: 0L
            // Set before the binder call, so the binder's prepare is skipped from here on until
            // stop, tryStop or onDestroy clears it.
            isRunning = true
            FloatWindowPlayerConnection.execute { it.start(viewModel) }
        }

        /**
         * Builds a fresh room context from the intent, then fills it from the fetched VideoInfo.
         */
        internal fun updateRoomContext(intent: Intent, videoInfo: VideoInfo): VideoRoomContext {
            var roomContext = VideoRoomContext.createVideoRoomContext(intent)
            roomContext.updateRoomContext(videoInfo, intent, false)
            return roomContext
        }

        @JvmStatic
        fun startOnLongClick(intent: Intent, anchorId: Long) {
            // Requires overlay permission, the switch on and no magic window. Otherwise nothing is
            // fetched.
            if (!SettingsCompat.canDrawOverlays(BaseApplication.getApplicationContext())
                    || !enabled || DeviceInfoUtil.isInMagicWindow(BaseApplication.getApplicationContext())
            ) {
                GLog.w(TAG, "startOnLongClick not permission")
                return
            }
            val videoRoomContext = VideoRoomContext.createVideoRoomContext(intent)
            videoRoomContext.videoPlayerType = 4
            videoRoomContext.videoOrientation =
                    if (videoRoomContext.roomStyle == 1) {
                        2
                    } else {
                        1
                    }
            val videoRepository = VideoRepositoryImpl.getInstance()
            val getVideoInfoUseCase = GetFloatVideoProgramInfo(videoRepository, anchorId)
            // Clearing first disposes any earlier long-click fetch still pending, so only the
            // latest request can start playback. A fetch error is only logged.
            compositeDisposable?.clear()
            val disposable = getVideoInfoUseCase.execute().subscribe({ videoInfo ->
                startPlayOnLongClick(intent, updateRoomContext(intent, videoInfo))
            }, { throwable ->
                GLog.e(TAG, "startOnLongClick error: $throwable")
            })
            compositeDisposable?.add(disposable)

            mAnchorId = anchorId
        }

        /**
         * Checks the permission, switch and magic-window conditions again, because they can change
         * while the program-info fetch is pending.
         */
        internal fun startPlayOnLongClick(intent: Intent, videoContext: VideoRoomContext) {
            if (!SettingsCompat.canDrawOverlays(BaseApplication.getApplicationContext())
                    || !enabled || DeviceInfoUtil.isInMagicWindow(BaseApplication.getApplicationContext())
            ) {
                return
            }
            // isRunning is set and the heartbeat report is sent before the binder builds or
            // updates the player.
            isRunning = true
            JaltaLorGlobalHeartBeatManager.handleRoomReportByHand()
            FloatWindowPlayerConnection.execute { it.startOnLongClick(intent, videoContext) }
        }

        @JvmStatic
        fun stop(exitRoom: Boolean, stopPlayer: Boolean) {
            GLog.i(TAG, "stop exitRoom=$exitRoom, stopPlayer=$stopPlayer, isRunning=$isRunning")
            // Cleared before the binder call, so isStopPlayer reports true even if the service is
            // not bound. Pending long-click fetches are disposed too.
            isRunning = false
            FloatWindowPlayerConnection.execute { it.stop(exitRoom, stopPlayer) }
            compositeDisposable?.clear()
        }

        @JvmStatic
        fun tryStop() {
            GLog.i(TAG, "try stop isInnerRunning=$isInnerRunning")
            // Does nothing unless isInnerRunning is true. Otherwise it stops like stop(true,
            // true).
            if (isInnerRunning) {
                isRunning = false
                FloatWindowPlayerConnection.execute { it.stop(true, true) }
                compositeDisposable?.clear()
            }
        }
    }
}
