package com.tencent.jaltalor.component.cloudgame

import android.content.Context
import com.tencent.cloudgame.pluginsdk.CloudGameSdk
import com.tencent.cloudgame.pluginsdk.InitApplication
import com.tencent.cloudgame.pluginsdk.manager.CloudGamePluginManager
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.VideoInfo
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.kotlin.anko.uiHandler
import com.tencent.jaltalor.kotlin.extensions.ui
import com.tencent.jaltalor.presentation.widget.cloudgame.FloatMenusLayout
import com.tencent.jaltalor.presentation.widget.cloudgame.FloatViewWidget
import io.reactivex.Observable
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's side of the cloud game: loads the plugin, sends it the game commands as JSON, and hands
 * the plugin's events on to the registered listeners on the main thread. It keeps the live room the
 * game was started from and the running game's state.
 */
object CloudGameManager {
    private const val TAG = "CloudGameManager"

    /** Held weakly; changed on the main thread by AddListenerTask and RemoveListenerTask. */
    val listenerList: MutableList<WeakReference<ICloudGameListener>> = CopyOnWriteArrayList()

    val liveRoomContext = LiveRoomContextParams()

    val contextParams = ContextParams()

    /** The stream quality levels the game can be played at. */
    enum class Clarity(val type: Int) {
        LOW(1),
        STANDARD(2),
        HIGH(3),
        SUPER(4),
    }

    /** The quality the game starts at; a start's "qualityLevel" or a later choice changes it. */
    var initClarity = Clarity.HIGH
        private set

    private var pluginLoaded = false

    private var pluginManager: CloudGamePluginManager? = null

    /** Danmaku show in the game only when no listener (e.g. the live room) has them off. */
    val danmakuSwitch: Boolean
        get() = listenerList.all { it.get()?.getDanmakuSwitch() ?: true }

    /** Back to the live room and the room's video are offered only when a room is registered. */
    val menus: Array<FloatMenusLayout.Menu>
        get() = FloatMenusLayout.Menu.values().filter {
            when (it) {
                FloatMenusLayout.Menu.NONE -> false
                FloatMenusLayout.Menu.OPEN_VIDEO -> liveRoomContext.videoInfo != null
                FloatMenusLayout.Menu.RETURN_LIVE -> liveRoomContext.anchorId != 0L
                else -> true
            }
        }.toTypedArray()

    fun isLoadPlugin(): Boolean = pluginLoaded

    fun addCloudGameListener(listener: ICloudGameListener) {
        ui(AddListenerTask(listener))
    }

    fun removeCloudGameListener(listener: ICloudGameListener) {
        uiHandler.post(RemoveListenerTask(listener))
    }

    fun registerLiveRoom(anchorId: Long, pid: String? = null, roomStyle: Long? = 1L) {
        liveRoomContext.anchorId = anchorId
        liveRoomContext.pid = pid
        liveRoomContext.roomStyle = roomStyle
    }

    fun registerLiveRoomVideoInfo(videoInfo: VideoInfo?, isLandVideo: Boolean) {
        liveRoomContext.videoInfo = videoInfo
        liveRoomContext.isLandVideo = isLandVideo
    }

    private fun pluginManager(context: Context): CloudGamePluginManager {
        return pluginManager ?: InitApplication.init(context).also {
            it.setEventListener(JsonEventListener)
            pluginManager = it
        }
    }

    /** Downloads or updates the plugin as needed and starts it; listeners get onLoadPlugin. */
    fun loadPlugin() {
        if (pluginLoaded) {
            notifyListeners { it.onLoadPlugin(true, "plugin already loaded") }
            return
        }
        pluginManager(BaseApplication.getApplicationContext()).loadPlugin(
            AppSetting.CHANNEL_NAME, AccountUtil.getUid().toString(),
            object : CloudGameSdk.PluginLoadListener {
                override fun onPluginLoaded(code: Int, message: String?) {
                    GLog.i(TAG, "onPluginLoaded code=$code msg=$message")
                    pluginLoaded = code == 0
                    notifyListeners { it.onLoadPlugin(code == 0, message ?: "") }
                }

                override fun onLoadProgress(loaded: Long, total: Long) {
                }
            })
    }

    fun startGame(context: Context, params: StartParams) {
        enterGame(context, params, "startGame")
    }

    fun resumeGame(context: Context, params: StartParams) {
        enterGame(context, params, "resumeGame")
    }

    private fun enterGame(context: Context, params: StartParams, cmd: String) {
        contextParams.gameId = params.gameId
        contextParams.gameOrientation = params.gameOrientation
        contextParams.playWithAnchor = params.extraParams["playWithAnchor"]?.toIntOrNull() ?: 0
        Clarity.values().find { it.type == params.extraParams["qualityLevel"]?.toIntOrNull() }?.let { initClarity = it }
        pluginManager(context)
        val result = sendCommand(cmd, params)
        if (result != 0) {
            notifyListeners { it.onGameStart(false, "$cmd failed, code=$result") }
        }
    }

    /** The plugin answers with a "gameStatus" event, passed on as onQueryGameStatus. */
    fun queryGameStatus(params: StartParams) {
        val result = sendCommand("queryGameStatus", params)
        if (result != 0) {
            notifyListeners { it.onQueryGameStatus(false, "query failed, code=$result", 0, 0L) }
        }
    }

    /** Leaves the game running in the background and goes back to the live room. */
    fun suspendGame() {
        sendCommand("suspendGame", null)
    }

    fun exitGame() {
        sendCommand("exitGame", null)
    }

    fun clarifySelect(clarity: Clarity) {
        initClarity = clarity
        sendCommand("setClarity", null, JSONObject().put("type", clarity.type))
    }

    /** Sends a command to the plugin; 0 is success, anything else an error code. */
    private fun sendCommand(cmd: String, params: StartParams?, json: JSONObject = JSONObject()): Int {
        val manager = pluginManager
        if (!pluginLoaded || manager == null) {
            GLog.e(TAG, "$cmd: plugin not loaded")
            return -1
        }
        json.put("cmd", cmd)
        params?.let {
            json.put("openId", it.openId).put("loginType", it.loginType).put("channel", it.channel)
                .put("sceneId", it.sceneId).put("gameId", it.gameId).put("gameOrientation", it.gameOrientation)
                .put("extraInfo", it.extraInfo).put("floatPanel", it.clasz.java.name)
            it.extraParams.forEach { (key, value) -> json.put(key, value) }
        }
        return manager.executeCommand(json.toString())
    }

    fun notifyContext(context: Context, widget: FloatViewWidget) {
        notifyListeners { it.onContext(context, widget) }
    }

    fun notifyMenu(widget: FloatViewWidget, menu: FloatMenusLayout.Menu) {
        notifyListeners { it.onMenu(widget, menu) }
    }

    fun report(operId: String, ext: Any? = null) {
        ReportConfig.newBuilder(operId)
            .setAnchorId(liveRoomContext.anchorId)
            .setGameId(contextParams.gameId.toString())
            .setExt0(ext?.toString() ?: "")
            .report()
    }

    /** Called on the main thread with each event of the plugin (see JsonEventListener). */
    fun handleEvent(eventType: String, json: JSONObject, jsonEvent: String) {
        GLog.i(TAG, "handleEvent $jsonEvent")
        when (eventType) {
            "gameStart" -> {
                val success = json.optInt("result", -1) == 0
                contextParams.errorCode = json.optInt("result", -1)
                contextParams.errorMsg = json.optString("msg", "ok")
                if (success) {
                    contextParams.gameStartTime = System.currentTimeMillis()
                }
                notifyListeners { it.onGameStart(success, contextParams.errorMsg) }
            }
            "gameStatus" -> notifyListeners {
                it.onQueryGameStatus(
                    json.optInt("result", -1) == 0, json.optString("msg", ""),
                    json.optInt("status", 0), json.optLong("remainTime", 0L)
                )
            }
            "streamQt" -> contextParams.streamQt = StreamQtParams(
                json.optString("sid", ""), json.optLong("delay", 0L),
                json.optLong("blockTime", 0L), json.optInt("blockCount", 0)
            )
            "onCreate" -> notifyListeners { it.onCloudGameLifeCreate() }
            "onStart" -> notifyListeners { it.onCloudGameLifeStart() }
            "onResume" -> notifyListeners { it.onCloudGameLifeResume() }
            "onPause" -> notifyListeners { it.onCloudGameLifePause() }
            "onStop" -> notifyListeners { it.onCloudGameLifeStop() }
            "onDestroy" -> {
                reportPlayDuration()
                notifyListeners { it.onCloudGameLifeDestroy() }
                contextParams.clear()
            }
        }
        notifyListeners { it.onEvent(eventType, json) }
    }

    private fun reportPlayDuration() {
        if (contextParams.gameStartTime <= 0L) {
            return
        }
        val duration = (System.currentTimeMillis() - contextParams.gameStartTime) / 1000
        Observable.just(true).flatMap(PlayDurationReportTask(duration))
            .subscribe(ReportStatusConsumer, ReportDurationErrorConsumer)
    }

    private fun notifyListeners(action: (ICloudGameListener) -> Unit) {
        ui {
            listenerList.forEach { ref -> ref.get()?.let(action) }
        }
    }
}
